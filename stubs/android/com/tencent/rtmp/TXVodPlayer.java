/* Stand-in for Tencent LiteAV (com.tencent.liteav:LiteAVSDK_Player, AAR, needs native decoders): TXVodPlayer.
   Nothing is decoded: the media's duration is read with MediaMetadataRetriever, then a clock on the
   main looper plays it, so play, pause, resume and seek change the position and fire the player's
   events (prepared, begin, progress every 500 ms, end); media whose duration can't be read fires
   PLAY_ERR_NET_DISCONNECT. */
package com.tencent.rtmp;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;

public class TXVodPlayer {
    private static final long TICK_MS = 500;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TXCloudVideoView playerView;
    /**
     * The listener's onNetStatus is never called in this stub, unlike LiteAV, which reports
     * network status to it periodically during playback.
     */
    private ITXVodPlayListener listener;
    private boolean autoPlay = true;
    private int generation;
    private boolean prepared;
    private boolean playing;
    private long durationMs;
    private long positionMs;
    private long lastTick;

    private final Runnable tick = new Runnable() {
        public void run() {
            if (!playing) return;
            advance();
            if (positionMs >= durationMs) {
                playing = false;
                event(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS);
                event(TXLiveConstants.PLAY_EVT_PLAY_END);
            } else {
                event(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS);
                handler.postDelayed(this, TICK_MS);
            }
        }
    };

    public TXVodPlayer(Context context) {
        this.context = context;
    }

    /**
     * The view is only stored: no frame is ever drawn into it in this stub, unlike LiteAV, which
     * renders the decoded video there.
     */
    public void setPlayerView(TXCloudVideoView view) {
        this.playerView = view;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public int startVodPlay(final String url) {
        stopPlay(true);
        final int gen = generation;
        new Thread(new Runnable() {
            public void run() {
                long duration = readDuration(url);
                handler.post(new Runnable() {
                    public void run() {
                        if (gen != generation) return;
                        if (duration <= 0) {
                            event(TXLiveConstants.PLAY_ERR_NET_DISCONNECT);
                            return;
                        }
                        durationMs = duration;
                        prepared = true;
                        event(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED);
                        if (autoPlay) resume();
                    }
                });
            }
        }, "TXVodPlayer").start();
        return 0;
    }

    private static long readDuration(String url) {
        if (url == null || url.isEmpty()) return 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? 0 : Long.parseLong(d);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public void resume() {
        if (!prepared || playing) return;
        if (positionMs >= durationMs) positionMs = 0;
        playing = true;
        lastTick = SystemClock.uptimeMillis();
        event(TXLiveConstants.PLAY_EVT_PLAY_BEGIN);
        handler.postDelayed(tick, TICK_MS);
    }

    public void pause() {
        if (!playing) return;
        advance();
        playing = false;
        handler.removeCallbacks(tick);
    }

    public void seek(float seconds) {
        if (!prepared) return;
        advance();
        positionMs = Math.max(0, Math.min(durationMs, (long) (seconds * 1000)));
        event(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS);
    }

    public float getCurrentPlaybackTime() {
        advance();
        return positionMs / 1000f;
    }

    public float getDuration() {
        return durationMs / 1000f;
    }

    /**
     * clearLastFrame is ignored in this stub, since no frame is ever shown, unlike LiteAV, which
     * clears the view's last picture when it is true.
     */
    public int stopPlay(boolean clearLastFrame) {
        generation++;
        handler.removeCallbacks(tick);
        playing = false;
        prepared = false;
        positionMs = 0;
        durationMs = 0;
        return 0;
    }

    private void advance() {
        long now = SystemClock.uptimeMillis();
        if (playing) positionMs = Math.min(durationMs, positionMs + (now - lastTick));
        lastTick = now;
    }

    private void event(int code) {
        if (listener == null) return;
        Bundle bundle = new Bundle();
        bundle.putInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS, (int) positionMs);
        bundle.putInt(TXLiveConstants.EVT_PLAY_DURATION_MS, (int) durationMs);
        listener.onPlayEvent(this, code, bundle);
    }
}
