/*
 * Provides a compound input field: it inflates a layout holding an EditText, a clear ImageButton
 * and a divider, then wires listeners to them. setType uses a numeric string code to choose the
 * hint, the input type and the length filter. A TextWatcher switches between bold/large and
 * normal/small text, shows or hides the clear button, and for type "5" regroups digits into 3-4-4
 * blocks separated by spaces while keeping the cursor in place. For type "5", getPhoneNum returns
 * the digits with those spaces removed.
 */
package com.cyvevo.lawyer.views.edittext;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.files.EditTextUtils;
import util.TextHelper;

import com.cyvevo.lawyer.R;

public class CleanPhoneNoEditText extends LinearLayout {
    public static final String TAG = "CleanPhoneNoEditText";

    public EditText editText;
    public ImageButton clearButton;
    public View divider;
    /**
     * The default "-1" matches no branch in setType or the watcher, so only the generic
     * bold/clear-button behavior applies.
     */
    public String phoneType = "-1"; // 输入框的类型，1：手机号，2：限长10，3：性别，4：验证码，5：带空格的手机号，6：密码，7：律师执业证号
    /**
     * Holds characters added minus characters removed by the latest change, and is updated only
     * for type "5". Reformatting runs only when it is positive, so a backspace is not regrouped
     * and can remove a space.
     */
    public int lastDelta;
    /**
     * A reused buffer for the regrouped text. It is also compared against the current text to
     * detect the watcher call caused by this class's own setText.
     */
    public StringBuilder formattedText = new StringBuilder();
    public final char spaceChar = ' ';
    /**
     * This is 11 digits plus the 2 group separators.
     */
    public final int maxLength = 13;

    public CleanPhoneNoEditText(@NonNull Context context) {
        this(context, null);
    }

    public CleanPhoneNoEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CleanPhoneNoEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public EditText getEditText(){
        return this.editText;
    }

    public String getPhoneNum(){
        Editable catNumText = this.editText.getText();
        // All spaces are stripped, so "123 4567 8901" becomes "12345678901".
        return null == catNumText ? null : catNumText.toString().replace(String.valueOf(' '), "");
    }

    public String getText(){
        Editable catNumText = this.editText.getText();
        return null == catNumText ? null : catNumText.toString().trim();
    }

    public void setTextChangedListener(TextChangedListener listener){
    }

    public void setHint(CharSequence hint){
        this.editText.setHint(hint);
    }

    public void setText(CharSequence text){
        this.editText.setText(text);
        // The cursor is moved to the end, which requires text to be non-null.
        this.editText.setSelection(text.length());
    }

    /**
     * Each branch installs a new filters array, replacing any earlier filters. A code not listed
     * here leaves the EditText unchanged, and type "5" allows 13 characters so that the two
     * separators fit.
     */
    public void setType(String type){
        this.phoneType = type;
        if (TextHelper.isSameText("1", type)){
            this.editText.setHint("请输入您的手机号");
            this.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            this.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        } else if (TextHelper.isSameText("2", type)){
            this.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
            EditTextUtils.setMaxLength(editText,10);
        } else if (TextHelper.isSameText("3", type)){
            this.editText.setHint("请填写您的性别");
            EditTextUtils.setMaxLength(editText,1);
        } else if (TextHelper.isSameText("4", type)){
            this.editText.setHint("请输入验证码");
            this.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            this.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        } else if (TextHelper.isSameText("5", type)){
            this.editText.setHint("请设置手机号");
            this.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            this.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        } else if (TextHelper.isSameText("6", type)){
            this.editText.setHint("请设置密码");
            this.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            this.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        }else if (TextHelper.isSameText("7", type)){
            this.editText.setHint("请输入律师执业证号");
            this.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        }
    }

    public final void initView(Context context){
        // attachToRoot is true, so the inflated children become children of this LinearLayout and
        // the findViewById calls below can locate them.
        LayoutInflater.from(context).inflate(R.layout.cus_clean_phone_no_edittext, this, true);

        this.editText = (EditText) this.findViewById(R.id.edit_num);
        this.clearButton = (ImageButton) this.findViewById(R.id.edit_clear);
        this.divider = this.findViewById(R.id.divider);

        // 设置监听
        this.clearButton.setOnClickListener(v -> {
            clearText(v);
        });

        this.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text is shown bold at 18sp; empty text returns to normal at 15sp,
                // hides the clear button and resets the divider color.
                if (s != null && s.length() != 0){
                    editText.setTypeface(null, Typeface.BOLD);
                    editText.setTextSize(18);
                    // 验证码类型不显示清空按钮
                    if (!TextHelper.isSameText("4",phoneType)){
                        clearButton.setVisibility(VISIBLE);
                    }
                }else{
                    editText.setTypeface(null, Typeface.NORMAL);
                    editText.setTextSize(15);
                    clearButton.setVisibility(GONE);
                    divider.setBackgroundResource(R.color.line_color);
                }
                if (TextHelper.isSameText("5",phoneType)) {
                    // Typing one character gives 1, a backspace gives -1, and pasting three
                    // characters over one gives 2.
                    lastDelta = count - before;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextHelper.isSameText("5", phoneType)){
                    // When the text already equals formattedText, this call came from the setText
                    // below, so skipping it stops the watcher from re-entering itself.
                    if (lastDelta > 0 && !TextHelper.isSameText(s.toString(), formattedText.toString())) {
                        formattedText.delete(0, formattedText.length());
                        int selection = editText.getSelectionStart();

                        // Non-space characters are copied, and a space is appended whenever the
                        // buffer length reaches 3 or 8. For "1234" the buffer becomes "123 " after
                        // the third digit and "123 4" after the fourth; 11 digits give "123 4567
                        // 8901".
                        for(int i = 0; i < s.length(); ++i) {
                            char c = s.charAt(i);
                            if (c != ' ') {
                                formattedText.append(c);
                            }

                            if (isSpacePosition(formattedText.length())) {
                                formattedText.append(' ');
                            }
                        }

                        if (formattedText.length() > maxLength) {
                            formattedText.delete(maxLength, formattedText.length());
                        }

                        // The cursor captured before the rewrite is shifted by the number of
                        // separators added or removed in front of it.
                        selection += countSpaceShift(s, selection);
                        // This class's setText moves the cursor to the end and fires the watcher
                        // again, so the saved position is restored next, clamped to the new
                        // length.
                        setText(formattedText.toString());
                        editText.setSelection(Math.min(selection, formattedText.length()));
                    }

                    Log.i(TAG, "getPhoneCode:" + getPhoneNum());
                }

            }
        });

        this.editText.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
    }

    // 手机号按 3-4-4 分组，在第3、8位后插入空格
    public final boolean isSpacePosition(int length) {
        // The positions are lengths of the formatted buffer: 3 digits, then 3 + 1 space + 4 digits
        // = 8.
        return length == 3 || length == 8;
    }

    // 计算重新格式化后光标前空格数量的变化
    public final int countSpaceShift(Editable s, int selection) {
        int shift = 0;
        for (int i = 0, len = Math.min(formattedText.length(), s.length());
             i < len && i <= selection - 1; i++) {
            if (s.charAt(i) == ' ' && formattedText.charAt(i) != ' ') {
                --shift;
            } else if (s.charAt(i) != ' ' && formattedText.charAt(i) == ' ') {
                ++shift;
            }
        }
        return shift;
    }

    public final void clearText(View view){
        // Setting empty text runs the watcher's empty branch, which hides the clear button and
        // restores the normal style.
        this.editText.setText("");
    }

    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event){
        // Returns true, consuming the event, for the search action or an Enter key event; anything
        // else returns false so the default editor handling runs.
        return actionId == EditorInfo.IME_ACTION_SEARCH || (null != event && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
    }

    public interface TextChangedListener {

    }
}
