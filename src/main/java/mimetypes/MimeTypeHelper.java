package mimetypes;

import android.content.Context;

/**
 * MIME-type helper; MainActivity releases it when destroyed. This build keeps no MIME-type state,
 * so there is nothing to release.
 */
public final class MimeTypeHelper {
    private MimeTypeHelper() {
    }

    public static void release(Context context) {
    }
}
