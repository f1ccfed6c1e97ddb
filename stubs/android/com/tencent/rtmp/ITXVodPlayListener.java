/* Stand-in for Tencent LiteAV (com.tencent.liteav:LiteAVSDK_Player, AAR, needs native decoders): ITXVodPlayListener. */
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
