/* Stand-in for weigan LoopView (com.weigan:loopview, JitPack): a wheel of strings, built on the
   platform NumberPicker. It loops until setNotLoop(); the listener gets the index of each new
   selection. Sizes are in sp. */
package com.weigan.loopview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class LoopView extends NumberPicker {
    private final List<String> items = new ArrayList<>();
    private boolean loop = true;
    private int initPosition;
    private OnItemSelectedListener listener;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (listener != null && !items.isEmpty()) listener.onItemSelected(newVal);
        });
    }

    public void setNotLoop() {
        loop = false;
        setWrapSelectorWheel(false);
    }

    public void setItems(List<String> list) {
        items.clear();
        if (list != null) items.addAll(list);
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, items.size() - 1));
        setDisplayedValues(items.isEmpty() ? new String[]{""} : items.toArray(new String[0]));
        setWrapSelectorWheel(loop);
        setValue(Math.min(initPosition, getMaxValue()));
    }

    public void setInitPosition(int initPosition) {
        this.initPosition = Math.max(0, initPosition);
        setCurrentPosition(initPosition);
    }

    public void setCurrentPosition(int position) {
        if (position >= 0 && position <= getMaxValue()) setValue(position);
    }

    public int getSelectedItem() {
        return getValue();
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void setTextSize(float size) {
        super.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
    }

    public void setCenterTextColor(int color) {
        setTextColor(color);
    }

    /** The platform wheel draws every row in one colour: the centre colour wins. */
    public void setOuterTextColor(int color) {
    }

    /**
     * The multiplier is ignored in this stub, so rows keep the platform picker's spacing, unlike
     * the library's LoopView, which scales each row's height by it.
     */
    public void setLineSpacingMultiplier(float multiplier) {
    }

    /**
     * The count is ignored here and the platform picker shows its own number of rows, unlike the
     * library's LoopView, which shows as many rows as asked.
     */
    public void setItemsVisibleCount(int count) {
    }
}
