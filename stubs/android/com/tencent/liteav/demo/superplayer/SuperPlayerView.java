/* Stand-in for Tencent SuperPlayer (the demo player module of LiteAVSDK, source-only AAR): SuperPlayerView, a view over
   a TXCloudVideoView that reports to its OnSuperPlayerViewCallback. playWithModelNeedLicence runs the SDK's licence
   check, and the app sets no licence: nothing plays, and once the check has run (after the call returns) the callback's
   onError gets TXLiveConstants.PLAY_ERR_LICENCE_CHECK_FAIL and the player stands at END. The window mode's own
   return control (a 返回 word at its top left) calls onClickSmallReturnBtn. */
package com.tencent.liteav.demo.superplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.rtmp.TXLiveConstants;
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
    private OnSuperPlayerViewCallback callback;
    private SuperPlayerDef.PlayerMode playerMode = SuperPlayerDef.PlayerMode.WINDOW;
    private SuperPlayerDef.PlayerState playerState = SuperPlayerDef.PlayerState.INIT;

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
        TextView back = new TextView(context);
        back.setText("返回");
        back.setTextColor(0xFFFFFFFF);
        back.setPadding(32, 32, 32, 32);
        back.setOnClickListener(v -> {
            if (callback != null) callback.onClickSmallReturnBtn();
        });
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        this.callback = callback;
    }

    public void playWithModelNeedLicence(SuperPlayerModel model) {
        playerState = SuperPlayerDef.PlayerState.LOADING;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (playerState != SuperPlayerDef.PlayerState.LOADING) return;
                playerState = SuperPlayerDef.PlayerState.END;
                if (callback != null) callback.onError(TXLiveConstants.PLAY_ERR_LICENCE_CHECK_FAIL);
            }
        });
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

    /**
     * Empty in this stub, so pausing the host does nothing to the player; the real SuperPlayerView
     * pauses its playback here.
     */
    public void onPause() {
    }

    /**
     * Empty in this stub; the real SuperPlayerView resumes the paused playback here.
     */
    public void onResume() {
    }

    public void setNeedToPause(boolean needToPause) {
    }

    public boolean isShowingVipView() {
        return false;
    }

    public void resetPlayer() {
        playerState = SuperPlayerDef.PlayerState.INIT;
    }

    public void release() {
        videoView.onDestroy();
    }
}
