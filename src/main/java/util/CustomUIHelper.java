package util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.veldavan.face.config.CustomUIConfig;

import app.face.FaceSession;

/**
 * The host's custom UI for a document type, read from a JSON asset. The last parsed one is kept
 * until reset().
 */
public class CustomUIHelper {
    private static JSONObject current;

    public static CustomUIConfig parse(int docType, String assetPath) {
        try {
            String text = StreamUtil.readString(FaceSession.getInstance().getAppContext().getAssets().open(assetPath));
            JSONObject json = JSON.parseObject(text);
            if (json == null) return new CustomUIConfig(false, "empty custom ui: " + assetPath);
            json.put("docType", docType);
            current = json;
            return new CustomUIConfig(true, "");
        } catch (Exception e) {
            return new CustomUIConfig(false, "custom ui " + assetPath + ": " + e.getMessage());
        }
    }

    public static JSONObject getCurrent() {
        return current;
    }

    public static void reset() {
        current = null;
    }
}
