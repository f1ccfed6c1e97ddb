/* Stand-in for the in-house face-verification SDK core (com.veldavan.face, not in the tree):
   FaceBaseActivity, the base of the SDK's screens: draws under the status bar when immersiveMode is
   set, asks for the camera permission and hands the granted permissions to onPermissionsResult. */
package com.veldavan.face.ui;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;

public class FaceBaseActivity extends Activity {
    private static final int PERMISSION_REQUEST = 1001;
    private static final String[] REQUIRED = {Manifest.permission.CAMERA};

    protected boolean immersiveMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (immersiveMode) requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        if (immersiveMode) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(0);
        }
        if (!hasRequiredPermissions()) {
            requestPermissions(REQUIRED, PERMISSION_REQUEST);
        } else {
            List<String> granted = new ArrayList<>();
            for (String p : REQUIRED) granted.add(p);
            onPermissionsResult(granted);
        }
    }

    public boolean hasRequiredPermissions() {
        for (String p : REQUIRED) {
            if (checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST) return;
        List<String> granted = new ArrayList<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) granted.add(permissions[i]);
        }
        onPermissionsResult(granted);
    }

    public void onPermissionsResult(List grantedPermissions) {
    }
}
