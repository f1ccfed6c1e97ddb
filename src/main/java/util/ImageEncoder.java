/*
 * Compresses a bitmap to JPEG at quality 90 in an in-memory buffer and returns the bytes.
 */
package util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/** A bitmap as JPEG bytes (quality 90). */
public class ImageEncoder {
    public static byte[] encode(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
