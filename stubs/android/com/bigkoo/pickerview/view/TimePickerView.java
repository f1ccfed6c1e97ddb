/* Stand-in for Android-PickerView's TimePickerView (com.contrarywind:Android-PickerView, an AAR):
   a title bar (cancel, title, submit — tagged "cancel" and "submit") over one platform NumberPicker
   per shown field (year, month, day, hour, minute, second). Submit calls the OnTimeSelectListener
   with the chosen date, kept inside the range, and closes the picker. */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar start;
    private final Calendar end;
    private final TextView submit;

    public TimePickerView(PickerOptions options) {
        super(options);
        Context ctx = options.context;
        start = copy(options.startDate, 1900, 0, 1, 0, 0, 0);
        end = copy(options.endDate, 2100, 11, 31, 23, 59, 59);

        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(ctx);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(options.bgColorTitle);
        TextView cancel = text(ctx, options.textContentCancel, options.textColorCancel, options.textSizeSubmitCancel);
        cancel.setTag("cancel");
        cancel.setOnClickListener(v -> dismiss());
        TextView title = text(ctx, options.textContentTitle, options.textColorTitle, options.textSizeTitle);
        title.setGravity(Gravity.CENTER);
        submit = text(ctx, options.textContentConfirm, options.textColorConfirm, options.textSizeSubmitCancel);
        submit.setTag("submit");
        submit.setOnClickListener(v -> returnData());
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout row = new LinearLayout(ctx);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            NumberPicker wheel = new NumberPicker(ctx);
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            String label = options.labels[i] == null ? "" : options.labels[i];
            if (!options.isCenterLabel) wheel.setFormatter(value -> value + label);
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> updateDays());
            wheels[i] = wheel;
            if (options.type.length > i && options.type[i]) {
                row.addView(wheel);
                if (options.isCenterLabel && !label.isEmpty()) {
                    row.addView(text(ctx, label, Color.BLACK, options.textSizeContent));
                }
            }
        }
        root.addView(row);
        wheels[0].setMinValue(start.get(Calendar.YEAR));
        wheels[0].setMaxValue(end.get(Calendar.YEAR));
        wheels[1].setMinValue(1);
        wheels[1].setMaxValue(12);
        wheels[2].setMinValue(1);
        wheels[3].setMaxValue(23);
        wheels[4].setMaxValue(59);
        wheels[5].setMaxValue(59);
        for (NumberPicker w : wheels) w.setWrapSelectorWheel(options.cyclic);
        initDialog(root);
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    public void setDate(Calendar date) {
        Calendar c = clamp(date);
        for (int i = 0; i < 6; i++) {
            int value = c.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            if (i == 2) updateDays();
            wheels[i].setValue(value);
        }
        updateDays();
    }

    /** Reads the wheels, calls the listener with that date and closes the picker. */
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(clamp(read()).getTime(), submit);
        }
        dismiss();
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (wheels[2].getMaxValue() != max) {
            wheels[2].setMaxValue(max);
            wheels[2].setWrapSelectorWheel(mPickerOptions.cyclic);
        }
    }

    private Calendar read() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(wheels[0].getValue(), wheels[1].getValue() - 1, wheels[2].getValue(),
                wheels[3].getValue(), wheels[4].getValue(), wheels[5].getValue());
        return c;
    }

    private Calendar clamp(Calendar date) {
        Calendar c = (Calendar) date.clone();
        if (c.before(start)) c = (Calendar) start.clone();
        if (c.after(end)) c = (Calendar) end.clone();
        return c;
    }

    private static Calendar copy(Calendar given, int y, int mo, int d, int h, int mi, int s) {
        if (given != null) return (Calendar) given.clone();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, mo, d, h, mi, s);
        return c;
    }

    private static TextView text(Context ctx, String s, int color, int sizeSp) {
        TextView t = new TextView(ctx);
        t.setText(s);
        t.setTextColor(color);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        int pad = (int) (12 * ctx.getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        return t;
    }
}
