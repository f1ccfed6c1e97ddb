package app.files;

import android.text.InputFilter;
import android.widget.EditText;

public class EditTextUtils {
    /** Limits the text to maxLength characters (replacing any other input filters). */
    public static void setMaxLength(EditText editText, int maxLength) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }
}
