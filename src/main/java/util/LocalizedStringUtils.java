package util;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

/** A text of the face/OCR pages: the host's text under key in the custom UI ("texts"), else the string resource. */
public class LocalizedStringUtils {
    public static String getLocalizedString(Context context, int resId, String key) {
        JSONObject custom = CustomUIHelper.getCurrent();
        JSONObject texts = custom != null ? custom.getJSONObject("texts") : null;
        String text = texts != null ? texts.getString(key) : null;
        return text != null ? text : context.getString(resId);
    }
}
