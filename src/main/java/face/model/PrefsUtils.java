package face.model;

import android.content.Context;

import app.face.FaceSession;

/** The model store's saved values (the face SDK's preferences); a null value removes the key. */
class PrefsUtils {
    static void putString(String key, String value) {
        Context context = FaceSession.getInstance().getAppContext();
        if (context == null) return;
        if (value == null) {
            context.getSharedPreferences("dtf_model", Context.MODE_PRIVATE).edit().remove(key).apply();
        } else {
            context.getSharedPreferences("dtf_model", Context.MODE_PRIVATE).edit().putString(key, value).apply();
        }
    }
}
