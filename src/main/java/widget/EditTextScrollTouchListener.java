/*
 * Lets a scrollable EditText keep its own scroll gestures inside a scrolling parent by asking the
 * parent not to intercept while the text can scroll.
 */
package widget;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * 滚动触摸事件
 * ScrollView+EditText，EditText滚动时，ScrollView不滚动
 */
public class EditTextScrollTouchListener implements View.OnTouchListener {
    public EditText editText;

    public EditTextScrollTouchListener(EditText et){
        this.editText=et;
    }

    /**
     * 检查输入框内的EditText是否可以滑动
     *
     * @return 是否可以滑动
     */
    public final boolean canScroll(EditText editText) {
        int scrollY = editText.getScrollY();
        // Text layout height minus the visible inner height; zero or a negative value means all
        // the text fits.
        int scrollRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());

        if (scrollRange == 0) {
            return false;
        }

        // With a range of 2 or more, an unscrolled field still counts as scrollable, since 0 <
        // range - 1.
        return (scrollY > 0) || (scrollY < (scrollRange - 1));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == editText.getId() && canScroll(editText)) {
            // 禁止ScrollView滚动
            v.getParent().requestDisallowInterceptTouchEvent(true);
            // 滚动完毕后放开由ScrollView接管
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }

        // Returning false leaves the EditText to handle the touch itself, for cursor placement and
        // scrolling.
        return false;
    }
}
