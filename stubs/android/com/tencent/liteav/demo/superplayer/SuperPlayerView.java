/* Stand-in for Tencent SuperPlayer (the demo player module of LiteAVSDK, source-only AAR): SuperPlayerView, a view that plays a SuperPlayerModel through the TXVodPlayer stand-in (no real
   decoding) and reports to its OnSuperPlayerViewCallback; a tap pauses or resumes. */
package com.tencent.liteav.demo.superplayer;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class SuperPlayerView extends FrameLayout {

    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();

        void onPlaying();

        void onPlayEnd();

        void onError(int code);

        void onShowCacheListClick();
    }

    private final TXCloudVideoView videoView;
    private final TXVodPlayer vodPlayer;
    private OnSuperPlayerViewCallback callback;
    private SuperPlayerDef.PlayerMode playerMode = SuperPlayerDef.PlayerMode.WINDOW;
    private SuperPlayerDef.PlayerState playerState = SuperPlayerDef.PlayerState.INIT;
    private boolean autoPlay;
    private boolean needToPause;

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        videoView = new TXCloudVideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        vodPlayer = new TXVodPlayer(context);
        vodPlayer.setPlayerView(videoView);
        vodPlayer.setAutoPlay(false);
        vodPlayer.setVodListener(new ITXVodPlayListener() {
            public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
                onPlayerEvent(event);
            }

            public void onNetStatus(TXVodPlayer player, Bundle status) {
            }
        });
        setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (playerState == SuperPlayerDef.PlayerState.PLAYING) {
                    onPause();
                } else if (playerState == SuperPlayerDef.PlayerState.PAUSE || playerState == SuperPlayerDef.PlayerState.END) {
                    vodPlayer.resume();
                }
            }
        });
    }

    private void onPlayerEvent(int event) {
        if (event == TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED) {
            playerState = SuperPlayerDef.PlayerState.PAUSE;
            if (autoPlay && !needToPause) vodPlayer.resume();
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            playerState = SuperPlayerDef.PlayerState.PLAYING;
            if (callback != null) callback.onPlaying();
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            playerState = SuperPlayerDef.PlayerState.END;
            if (callback != null) callback.onPlayEnd();
        } else if (event < 0) {
            playerState = SuperPlayerDef.PlayerState.END;
            if (callback != null) callback.onError(event);
        }
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        this.callback = callback;
    }

    public void playWithModelNeedLicence(SuperPlayerModel model) {
        autoPlay = model.playAction == SuperPlayerModel.PLAY_ACTION_AUTO_PLAY;
        playerState = SuperPlayerDef.PlayerState.LOADING;
        vodPlayer.startVodPlay(model.url);
    }

    public SuperPlayerDef.PlayerMode getPlayerMode() {
        return playerMode;
    }

    public SuperPlayerDef.PlayerState getPlayerState() {
        return playerState;
    }

    public void switchPlayMode(SuperPlayerDef.PlayerMode mode) {
        if (mode == playerMode) return;
        SuperPlayerDef.PlayerMode old = playerMode;
        playerMode = mode;
        if (callback == null) return;
        if (old == SuperPlayerDef.PlayerMode.FULLSCREEN) callback.onStopFullScreenPlay();
        if (mode == SuperPlayerDef.PlayerMode.FULLSCREEN) callback.onStartFullScreenPlay();
        if (mode == SuperPlayerDef.PlayerMode.FLOAT) callback.onStartFloatWindowPlay();
    }

    public void onPause() {
        if (playerState == SuperPlayerDef.PlayerState.PLAYING) {
            vodPlayer.pause();
            playerState = SuperPlayerDef.PlayerState.PAUSE;
        }
    }

    public void onResume() {
        if (playerState == SuperPlayerDef.PlayerState.PAUSE) {
            vodPlayer.resume();
        }
    }

    public void setNeedToPause(boolean needToPause) {
        this.needToPause = needToPause;
    }

    public boolean isShowingVipView() {
        return false;
    }

    public void resetPlayer() {
        vodPlayer.stopPlay(true);
        playerState = SuperPlayerDef.PlayerState.INIT;
    }

    public void release() {
        vodPlayer.stopPlay(true);
        videoView.onDestroy();
    }
}
