/*
 * Extends RegexEditText with a clear icon that appears as the right compound drawable while the
 * field is focused and non-empty; tapping the icon empties the field. The class registers itself
 * as the touch, focus and text listener through the super setters, while its overridden setters
 * only store outside listeners, which it then calls from its own handlers. An optional amount mode
 * limits the digits typed and reformats the value when focus is lost.
 */
package com.cyvevo.lawyer.views.edittext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.cyvevo.lawyer.R;

import util.NumberUtils;
import util.TextHelper;

public class ClearEditText extends RegexEditText implements View.OnTouchListener,
        View.OnFocusChangeListener, TextWatcher {

    /**
     * 删除按钮的引用
     */
    public Drawable clearIcon;
    /**
     * 外部设置的焦点监听
     */
    public View.OnFocusChangeListener userFocusListener;
    /**
     * Consulted only for touches outside the clear icon's area.
     */
    public View.OnTouchListener userTouchListener;
    /**
     * 是否为输入金额界面
     */
    public boolean isInputAmount = false;

    public OnClearListener clearListener;

    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {
        super.initAttributes(context, attrs);

        //获取EditText的DrawableRight, 并在没有输入时把删除按钮隐藏起来
        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.clear_empty);
        // setBounds is needed because setCompoundDrawables uses the drawable's bounds as set,
        // unlike the IntrinsicBounds variant.
        this.clearIcon = DrawableCompat.wrap(drawable);
        this.clearIcon.setBounds(0, 0, this.clearIcon.getIntrinsicWidth(), this.clearIcon.getIntrinsicHeight());
        // A new drawable reports itself as visible, so this call gets past the early return and
        // removes the icon from the right slot.
        setDrawableVisible(false);

        // 设置监听
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        super.addTextChangedListener(this);
    }

    /**
     * 设置清除图标显隐(设置在有输入内容的时候才显示删除按钮)
     * @param visible 传入清除图标是显示还是隐藏
     */
    private void setDrawableVisible(boolean visible) {
        try {
            // The drawable's own visibility doubles as the state flag, so repeated calls with the
            // same value do not reset the compound drawables.
            if (this.clearIcon.isVisible() == visible) return;
            this.clearIcon.setVisible(visible, false);
            Drawable[] compoundDrawables = getCompoundDrawables();
            // The left, top and bottom drawables are kept, and only the right slot is replaced.
            setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], visible ? clearIcon : null, compoundDrawables[3]);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * 当ClearEditText焦点发生变化的时候, 判断里面字符串长度设置清除图标的显示与隐藏
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && getText() != null) {
            setDrawableVisible(getText().length() > 0);
        } else {
            setDrawableVisible(false);
        }
        if (userFocusListener != null) {
            userFocusListener.onFocusChange(v, hasFocus);
        }

        // 格式化数字金额
        if(this.isInputAmount){
            // The text is reformatted through NumberUtils.formatDecimal only when focus leaves a
            // non-empty amount field; the setText call then passes through afterTextChanged's
            // limits.
            if (!hasFocus && TextHelper.isNotEmpty(getText())){
                String formatAmount = NumberUtils.formatDecimal(getText().toString());
                setText(formatAmount);
            }
        }
    }

    /**
     * 当输入结束后判断是否显示清除图标
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (isFocused()) {
            setDrawableVisible(s.length() > 0);
        }
        // onClear fires whenever the text becomes empty, including deletion by typing. A tap on
        // the icon calls onClear before setText("") and again from here, so a listener may run
        // more than once for one clear.
        if (s == null || s.length() == 0) {
            if (this.clearListener != null) {
                this.clearListener.onClear();
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 判断手指放开的时候, 手指的坐标在清除图标的范围内, 如果是, 清空editText内容
        int x = (int) event.getX();
        // The hit area is the icon's column at the right edge, for example width 600, paddingRight
        // 20 and icon width 48 give x > 532. All events in that area are consumed so that they do
        // not move the caret, and the text is cleared only on ACTION_UP.
        if (this.clearIcon.isVisible() && (x > getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth())) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (clearListener != null) {
                    clearListener.onClear();
                }
                setText("");
            }
            return true;
        }
        // With no outside listener this returns false, so the view's normal touch handling
        // continues.
        return userTouchListener != null && userTouchListener.onTouch(v, event);
    }

    /**
     * 保存外部的焦点监听, 自身监听由父类持有
     */
    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        this.userFocusListener = onFocusChangeListener;
    }

    /**
     * 保存外部的触摸监听, 自身监听由父类持有
     */
    @Override
    public void setOnTouchListener(View.OnTouchListener onTouchListener) {
        this.userTouchListener = onTouchListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // In amount mode at most two digits are kept after the point, so for "12.345" the point
        // index is 2 and 6 - 2 = 4 > 3 cuts it to "12.34". Otherwise text with a point is capped
        // at 12 characters and text without one at 9. Each setText re-enters this method, which
        // then finds the text within limits and stops.
        if (this.isInputAmount){
            String amountStr = s.toString();
            if (amountStr.contains(".")){
                int index = amountStr.indexOf(".");
                if (amountStr.length() - index > 3){
                    amountStr = amountStr.substring(0, index + 3);
                    setText(amountStr);
                    setSelection(length());
                } else if (amountStr.length() > 12){
                    amountStr = amountStr.substring(0, 12);
                    setText(amountStr);
                    setSelection(length());
                }
            } else {
                if (amountStr.length() > 9){
                    amountStr = amountStr.substring(0, 9);
                    setText(amountStr);
                    setSelection(length());
                }
            }
        }
    }

    /**
     * The flag controls both the typing limits in afterTextChanged and the formatting applied when
     * focus is lost.
     */
    public void setIsInputAmount(boolean isInputAmount){
        this.isInputAmount = isInputAmount;
    }

    /**
     * 设置清除的监听器
     * @param listener listener
     */
    public void setOnClearListener(OnClearListener listener) {
        this.clearListener = listener;
    }

    /**
     * 清除回调接口, 内容被清空时回调该接口
     */
    public interface OnClearListener {
        /**
         * 数据清空的回调
         */
        void onClear();
    }

}
