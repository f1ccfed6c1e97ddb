/*
 * Holds the latest camera frame as NV21 bytes with its size and rotation, and turns it on demand
 * into a rotated, horizontally mirrored bitmap that stays cached until releaseBitmap. Alongside,
 * it tracks the best frame seen by face quality and a bounded list of recent face attributes.
 * Callers set a frame, then decode or encode it, and must call releaseBitmap before a newer frame
 * can be decoded, because the cache is returned whatever the frame. faceAttrs starts null, so
 * reset or clearFaceAttrs must run before addFaceAttr records anything.
 */
package app.face;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.veldavan.face.log.RecordService;
import com.veldavan.face.utils.ClientConfigUtil;
import com.veldavan.toyger.base.algorithm.TGFaceAttr;
import com.veldavan.toyger.base.face.ToygerFaceAttr;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import util.BitmapUtil;
import util.ImageEncoder;

public class FrameBuffer {

    /**
     * Eagerly created shared instance; the public constructor also allows separate ones.
     */
    public static FrameBuffer instance = new FrameBuffer();

    public byte[] frameData;
    public int frameWidth;
    public int frameHeight;
    public int frameRotation;
    public byte[] bestFrame;
    public ToygerFaceAttr bestAttr;
    public ArrayList faceAttrs;
    public Bitmap cachedBitmap = null;

    public FrameBuffer() {
    }

    public static FrameBuffer getInstance() {
        return instance;
    }

    /**
     * Null data is ignored and keeps the previous frame; the array is stored by reference, and the
     * cached bitmap is not invalidated.
     */
    public void setFrame(byte[] data, int width, int height, int rotation) {
        if (data == null) {
            return;
        }
        frameData = data;
        frameWidth = width;
        frameHeight = height;
        frameRotation = rotation;
    }

    public Bitmap getBitmap() {
        return decodeFrame(frameData, frameWidth, frameHeight, frameRotation, true);
    }

    /**
     * Synchronized so concurrent callers build the cache once. While a bitmap is cached the
     * arguments are ignored; a null array or a zero width or height returns null.
     */
    public final synchronized Bitmap decodeFrame(byte[] data, int width, int height, int rotation, boolean mirror) {
        if (cachedBitmap != null) {
            return cachedBitmap;
        }
        if (data == null || width == 0 || height == 0) {
            return null;
        }
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            YuvImage yuv = new YuvImage(data, ImageFormat.NV21, width, height, null);
            // Compresses the whole frame to JPEG at quality 100, then decodes bounds only to pick
            // a sample size aimed at half the width and height (for 1280x720 the target is
            // 640x360).
            yuv.compressToJpeg(new Rect(0, 0, width, height), 100, baos);
            byte[] jpegBytes = baos.toByteArray();
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length, opts);
            opts.inSampleSize = BitmapUtil.calculateInSampleSize(opts, opts.outWidth / 2, opts.outHeight / 2);
            opts.inJustDecodeBounds = false;
            opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
            opts.inPurgeable = true;
            opts.inInputShareable = true;
            Bitmap rawBitmap = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length, opts);
            if (rawBitmap != null) {
                Matrix rotateMatrix = new Matrix();
                // Rotation is applied in degrees about the origin before any mirroring.
                rotateMatrix.setRotate(rotation);
                Bitmap rotated = Bitmap.createBitmap(rawBitmap, 0, 0, rawBitmap.getWidth(), rawBitmap.getHeight(), rotateMatrix, false);
                if (mirror) {
                    Matrix flipMatrix = new Matrix();
                    // This matrix negates x, flipping the image horizontally.
                    flipMatrix.setValues(new float[]{-1, 0, 0, 0, 1, 0, 0, 0, 1});
                    Bitmap flipped = Bitmap.createBitmap(rotated, 0, 0, rotated.getWidth(), rotated.getHeight(), flipMatrix, true);
                    // createBitmap can return its input unchanged, so intermediates are recycled
                    // only when a new bitmap was made.
                    if (rotated != flipped) {
                        rotated.recycle();
                    }
                    rotated = flipped;
                }
                if (rawBitmap != rotated && !rawBitmap.isRecycled()) {
                    rawBitmap.recycle();
                }
                cachedBitmap = rotated;
            }
        } catch (Exception ignored) {
        }
        // Decode errors are swallowed, leaving the previous cache, possibly null, as the result.
        return cachedBitmap;
    }

    /**
     * Drops the frame and recycles the cached bitmap, which lets the next decode build from a new
     * frame; a bitmap obtained earlier is recycled and must not be used.
     */
    public void releaseBitmap() {
        frameData = null;
        try {
            if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
                cachedBitmap.recycle();
            }
            cachedBitmap = null;
        } catch (Throwable t) {
            // ignore
        }
    }

    /**
     * Encodes the same mirrored bitmap getBitmap returns; null when no frame can be decoded.
     */
    public byte[] encodeFrameJpeg() {
        Bitmap bitmap = decodeFrame(frameData, frameWidth, frameHeight, frameRotation, true);
        if (bitmap == null) {
            return null;
        }
        return ImageEncoder.encode(bitmap);
    }

    /**
     * Records nothing while the list is null or the configured limit is zero or less. Once the
     * size exceeds the limit the oldest entry is removed before adding; failures are logged rather
     * than thrown.
     */
    public void addFaceAttr(ToygerFaceAttr attr) {
        if (faceAttrs == null || ClientConfigUtil.getFaceAttrLimit() <= 0) {
            return;
        }
        try {
            if (faceAttrs.size() > ClientConfigUtil.getFaceAttrLimit()) {
                faceAttrs.remove(0);
            }
            faceAttrs.add(attr);
        } catch (Throwable t) {
            RecordService.getInstance().recordException(t);
        }
    }

    /**
     * The first call adopts the current frame whether or not it has a face; later calls replace it
     * only for a frame with a face and strictly higher quality, so ties keep the earlier frame.
     * bestFrame shares the frameData array.
     */
    public void updateBestFrame(ToygerFaceAttr attr) {
        if (bestFrame == null) {
            bestFrame = frameData;
            bestAttr = attr;
            return;
        }
        if (bestAttr != null && attr.hasFace && attr.quality > bestAttr.quality) {
            bestAttr = attr;
            bestFrame = frameData;
        } else if (bestAttr == null) {
            bestAttr = attr;
            bestFrame = frameData;
        }
    }

    /**
     * Joins each attribute's toString with commas inside brackets, as "[a,b]", or "[]" when the
     * list is empty or null.
     */
    public String attrsToString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        if (faceAttrs != null) {
            for (int i = 0; i < faceAttrs.size(); i++) {
                TGFaceAttr attr = (ToygerFaceAttr) faceAttrs.get(i);
                if (i != 0) {
                    sb.append(",");
                }
                sb.append(attr.toString());
            }
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * Replaces the list with a fresh empty one, which also lets addFaceAttr start recording.
     */
    public void clearFaceAttrs() {
        if (faceAttrs != null) {
            faceAttrs.clear();
        }
        faceAttrs = new ArrayList();
    }

    /**
     * Leaves the current frame and cached bitmap alone; releaseBitmap frees those.
     */
    public void reset() {
        clearFaceAttrs();
        bestFrame = null;
        bestAttr = null;
    }

    public void release() {
        reset();
    }
}
