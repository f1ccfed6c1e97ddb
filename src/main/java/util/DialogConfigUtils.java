package util;

import com.alibaba.fastjson.JSONObject;
import com.veldavan.face.ui.overlay.CommAlertOverlay;

/** Puts the host's texts for a dialog (title, message, confirm, cancel) on an alert; a null overlay or config changes nothing. */
public class DialogConfigUtils {
    public static void applyDialogConfig(CommAlertOverlay overlay, JSONObject config) {
        if (overlay == null || config == null) return;
        if (config.containsKey("title")) overlay.setTitleText(config.getString("title"), true);
        if (config.containsKey("message")) overlay.setMessageText(config.getString("message"), true);
        if (config.containsKey("confirm")) overlay.setConfirmText(config.getString("confirm"), true);
        if (config.containsKey("cancel")) overlay.setCancelText(config.getString("cancel"), true);
    }
}
