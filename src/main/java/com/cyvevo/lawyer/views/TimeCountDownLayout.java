/*
 * Displays a remaining duration as zero-padded day, hour, minute and second fields, inflated from
 * a layout into this LinearLayout. startCountDown first fills the fields from the full duration
 * and cancels any earlier timer. It then starts a CountdownTimer whose tick callback recomputes
 * the fields from the remaining milliseconds. The finish callback zeroes the fields and notifies
 * the optional finish listener.
 */
package com.cyvevo.lawyer.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvevo.lawyer.R;

import java.text.DecimalFormat;

import app.files.CountdownTimer;

import util.Logger;

/**
 * Shows the remaining days, hours, minutes and seconds as separate number fields, updated by a
 * CountdownTimer with a 1000 ms interval.
 */
public class TimeCountDownLayout extends LinearLayout implements View.OnClickListener {

    public interface OnCountDownFinishListener {
        void onCountDownFinish();
    }

    public final String logTag = TimeCountDownLayout.class.getSimpleName();
    /**
     * The "00" pattern pads to at least two digits, so 5 shows as "05" while 123 still shows all
     * three digits.
     */
    public DecimalFormat decimalFormat;
    public FontTextView dayText, hourText, minuteText, secondText;
    public TextView dayLabel, hourLabel, minuteLabel, secondLabel;
    public CountdownTimer countDownTimer;

    public OnCountDownFinishListener finishListener;

    public TimeCountDownLayout(@NonNull Context context) {
        this(context, null);
    }

    public TimeCountDownLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeCountDownLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        decimalFormat = new DecimalFormat("00");
        initViews(context);
        initState();
    }

    public final void initViews(Context context) {
        // Construction throws unless the context is an Activity, so inflating this view with any
        // other context fails.
        if (!(context instanceof Activity)) {
            throw new RuntimeException("must use activity create video item");
        }
        // Passing this as the root attaches the inflated children directly to this layout.
        LayoutInflater.from(context).inflate(R.layout.common_time_count_down, this);
        dayText = findViewById(R.id.day_text);
        hourText = findViewById(R.id.hour_text);
        minuteText = findViewById(R.id.minute_text);
        secondText = findViewById(R.id.second_text);

        dayLabel = findViewById(R.id.day_label);
        hourLabel = findViewById(R.id.hour_label);
        minuteLabel = findViewById(R.id.minute_label);
        secondLabel = findViewById(R.id.second_label);
    }

    public final void initState() {

    }

    public void setOnCountDownFinishListener(OnCountDownFinishListener listener) {
        finishListener = listener;
    }

    /**
     * @param ms 设置倒计时时间
     */
    public void startCountDown(long ms) {
        // Filling the fields before the timer exists makes the full duration visible at once.
        // Cancelling first ensures that only one timer writes to these fields.
        setDefaultCountDownDateTime(ms);
        cancelTimer();
        countDownTimer = new CountdownTimer(ms, 1000) {
            @Override
            public void onFinish() {
                Logger.debug(logTag, "onFinish -- 倒计时结束");
                dayText.setText("00");
                hourText.setText("00");
                minuteText.setText("00");
                secondText.setText("00");
                if (finishListener != null) {
                    finishListener.onCountDownFinish();
                }
            }

            @Override
            public void onTick(long millisUntilFinished, int percentage) {
                Logger.debug(logTag, "onTick   " + millisUntilFinished / 1000);
                try {
                    // The day constant, 86,400,000, fits in an int. Example: 90,061,000 ms gives 1
                    // day and leaves 3,661,000 ms, which gives 1 hour. Then 61,000 ms gives 1
                    // minute and 1,000 ms gives 1 second. Partial seconds are truncated, so 1,999
                    // ms shows 01.
                    long day = millisUntilFinished / (24 * 60 * 60 * 1000);
                    long hour = (millisUntilFinished % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
                    long minute = (millisUntilFinished % (60 * 60 * 1000)) / (60 * 1000);
                    long second = (millisUntilFinished % (60 * 1000)) / 1000;
                    dayText.setText(decimalFormat.format(day));
                    hourText.setText(decimalFormat.format(hour));
                    minuteText.setText(decimalFormat.format(minute));
                    secondText.setText(decimalFormat.format(second));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * 设置默认显示的倒计时时间
     * 时间间隔
     */
    private void setDefaultCountDownDateTime(long interval) {
        try {
            long temp = interval;
            // Subtracting each whole unit leaves the same remainder as the modulo arithmetic in
            // onTick, so both paths show identical fields. A negative interval yields negative
            // fields formatted with a minus sign.
            long day = temp / (24 * 60 * 60 * 1000);
            temp = temp - day * (24 * 60 * 60 * 1000);

            long hour = temp / (60 * 60 * 1000);
            temp = temp - hour * (60 * 60 * 1000);

            long minute = temp / (60 * 1000);
            temp = temp - minute * (60 * 1000);

            long second = temp / 1000;

            //计时时间
            dayText.setText(decimalFormat.format(day));
            hourText.setText(decimalFormat.format(hour));
            minuteText.setText(decimalFormat.format(minute));
            secondText.setText(decimalFormat.format(second));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void cancelTimer() {
        // Nulling the reference makes repeated calls harmless. The class itself calls this only
        // from startCountDown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onClick(View v) {

    }

    public void setTextSize(float size) {
        dayText.setTextSize(size);
        hourText.setTextSize(size);
        minuteText.setTextSize(size);
        secondText.setTextSize(size);

        // Labels are kept two units smaller than the numbers. TextView.setTextSize(float)
        // interprets the value in sp.
        dayLabel.setTextSize(size - 2);
        hourLabel.setTextSize(size - 2);
        minuteLabel.setTextSize(size - 2);
        secondLabel.setTextSize(size - 2);
    }
}
