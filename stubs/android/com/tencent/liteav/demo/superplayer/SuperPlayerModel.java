/* Stand-in for Tencent SuperPlayer (the demo player module of LiteAVSDK, source-only AAR): SuperPlayerModel, what to play (playAction 0 = play at once). */
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerModel {
    public static final int PLAY_ACTION_AUTO_PLAY = 0;

    public String url = "";
    public String coverPictureUrl = "";
    public int playAction = PLAY_ACTION_AUTO_PLAY;
}
