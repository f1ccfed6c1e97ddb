/* Stand-in for Tencent SuperPlayer (the demo player module of LiteAVSDK, source-only AAR): PictureInPictureHelper.hasPipPermission, read from AppOpsManager. */
package com.tencent.liteav.demo.superplayer.helper;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;

public class PictureInPictureHelper {
    public static boolean hasPipPermission(Activity activity) {
        AppOpsManager ops = (AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE);
        if (ops == null) return false;
        return ops.checkOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, Process.myUid(),
                activity.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }
}
