package permission;

import java.util.List;

/** What a {@link PermissionRequest} reports back. Override the cases of interest. */
public class PermissionListener {

    /** Every requested permission is granted. */
    public void onGranted(int requestCode) {
    }

    /** Some permissions were refused; they are listed. */
    public void onDenied(int requestCode, List<String> permissions) {
    }

    /** Some permissions were refused with "don't ask again"; only the settings screen can grant them. */
    public void onDeniedForever(List<String> permissions) {
    }
}
