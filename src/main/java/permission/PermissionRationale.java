package permission;

/** The title and message shown before the system permission prompt. */
public class PermissionRationale {
    public final String title;
    public final String message;

    public PermissionRationale(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
