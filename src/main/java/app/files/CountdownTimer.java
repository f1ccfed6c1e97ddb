package app.files;

import android.os.CountDownTimer;

/**
 * Counts down from a total time, ticking every interval: onTick(remaining ms, percent done) and
 * onFinish(), which by default pass on to the TickListener (remaining whole seconds).
 */
public class CountdownTimer {

    public interface TickListener {
        void onTick2(int second);

        void onFinish();
    }

    private final long totalMillis;
    private final long intervalMillis;
    private TickListener listener;
    private CountDownTimer timer;

    public CountdownTimer(long totalMillis, long intervalMillis) {
        this.totalMillis = totalMillis;
        this.intervalMillis = intervalMillis;
    }

    public void setListener(TickListener listener) {
        this.listener = listener;
    }

    /** Starts again from the full time; a running count is dropped. */
    public void start() {
        cancel();
        timer = new CountDownTimer(totalMillis, intervalMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
                int percentage = (int) ((totalMillis - millisUntilFinished) * 100 / Math.max(1, totalMillis));
                CountdownTimer.this.onTick(millisUntilFinished, percentage);
            }

            @Override
            public void onFinish() {
                CountdownTimer.this.onFinish();
            }
        };
        timer.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void onTick(long millisUntilFinished, int percentage) {
        if (listener != null) {
            listener.onTick2((int) Math.round(millisUntilFinished / 1000.0));
        }
    }

    public void onFinish() {
        if (listener != null) {
            listener.onFinish();
        }
    }
}
