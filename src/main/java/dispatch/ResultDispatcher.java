package dispatch;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import permission.PermissionRequest;

/**
 * Receives the results that BaseActivity gets from the system and hands each to whoever asked:
 * permission answers go to the pending {@link PermissionRequest} with the same request code.
 */
public class ResultDispatcher {
    private static final ResultDispatcher instance = new ResultDispatcher();

    private final Map<Integer, PermissionRequest> permissionRequests = new HashMap<>();

    public static ResultDispatcher getInstance() {
        return instance;
    }

    public void addPermissionRequest(int requestCode, PermissionRequest request) {
        permissionRequests.put(requestCode, request);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Nothing in the app starts activities for a result through here yet.
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Activity activity) {
        PermissionRequest request = permissionRequests.remove(requestCode);
        if (request != null) {
            request.onResult(activity, permissions, grantResults);
        }
    }
}
