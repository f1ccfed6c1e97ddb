/*
 * Records finger strokes into one shared Path and draws it with a round-capped stroke paint. Touch
 * events extend the path, onDraw paints it, clear resets it and isEmpty tests its bounds.
 * saveSignature crops the path to its bounds plus a margin, scales that crop into a 1100×500
 * bitmap through getScaledSignatureBitmap and fitBitmap, and writes it as a PNG.
 */
package com.cyvevo.lawyer.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.cyvevo.lawyer.R;

import java.io.File;
import java.io.FileOutputStream;

public class SignatureView extends View {
    public Paint paint;
    public Path path;
    public float lastX, lastY;
    public int strokeColor = Color.BLACK;
    public float strokeWidth = 5f;

    public SignatureView(Context context) {
        super(context);
        initPaint();
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Index 0 is read as the stroke colour and index 1 as the width in pixels. Both must be
        // set before initPaint copies them into the paint.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SignatureView);
        strokeColor = a.getColor(0, Color.BLACK);
        strokeWidth = a.getDimension(1, 5f);
        a.recycle();
        initPaint();
    }

    public SignatureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        path = new Path();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            // Returning true on down is what lets the view receive the later move and up events.
            // moveTo starts a new subpath, so separate strokes are not joined.
            case MotionEvent.ACTION_DOWN:
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                return true;

            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                break;

            case MotionEvent.ACTION_UP:
                break;

            // Other actions, such as cancel or secondary-pointer events, are not consumed and
            // trigger no redraw.
            default:
                return false;
        }

        invalidate();
        return true;
    }

    public void clear() {
        path.reset();
        invalidate();
    }

    public boolean isEmpty() {
        RectF bounds = new RectF();
        // A lone tap (moveTo with no lineTo) has zero-size bounds. A perfectly horizontal or
        // vertical stroke has zero height or width. Each of these counts as empty.
        path.computeBounds(bounds, true);
        return bounds.width() <= 0 || bounds.height() <= 0;
    }

    /**
     * Returns the PNG's absolute path, or null when the signature is empty or any step throws. A
     * file with the same name in that directory is overwritten.
     */
    public String saveSignature(Context context, String fileName) {
        if (isEmpty()) {
            return null;
        }

        try {
            // 直接使用路径绘制到位图上
            Bitmap bmp = getScaledSignatureBitmap();

            // 保存到文件
            File directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // 如果外部存储不可用，尝试使用内部存储
            if (directory == null) {
                directory = context.getFilesDir();
            }

            File file = new File(directory, fileName);

            try (FileOutputStream fos = new FileOutputStream(file)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }

            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // 缩放并居中填充到固定尺寸的辅助方法
    public final Bitmap fitBitmap(Bitmap source, int targetWidth, int targetHeight) {
        // 计算缩放比例
        float widthRatio = (float) targetWidth / source.getWidth();
        float heightRatio = (float) targetHeight / source.getHeight();
        // The smaller ratio keeps the aspect ratio and fits both sides. Example: a 320×120 source
        // gives ratios 3.4375 and about 4.17. Scale 3.4375 then yields roughly 1100×412, centred
        // with about 44 px of transparent space above and below.
        float scale = Math.min(widthRatio, heightRatio);

        // 创建缩放矩阵
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);

        // 应用缩放
        Bitmap scaledBitmap = Bitmap.createBitmap(
                source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);

        // 创建固定尺寸的位图
        Bitmap resultBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);

        // 在固定尺寸位图上居中绘制缩放后的内容
        Canvas canvas = new Canvas(resultBitmap);
        float left = (targetWidth - scaledBitmap.getWidth()) / 2f;
        float top = (targetHeight - scaledBitmap.getHeight()) / 2f;
        canvas.drawBitmap(scaledBitmap, left, top, null);

        return resultBitmap;
    }

    // 获取适合尺寸的签名位图
    public Bitmap getScaledSignatureBitmap() {
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);

        // 创建一个合适大小的位图
        int padding = 10;
        // Bounds cover only the path geometry, and the stroke extends half its width beyond that
        // geometry. The 10 px margin on every side leaves room for it.
        Bitmap sourceBitmap = Bitmap.createBitmap(
                (int) bounds.width() + padding * 2,
                (int) bounds.height() + padding * 2,
                Bitmap.Config.ARGB_8888);

        // 绘制路径到位图
        Canvas tempCanvas = new Canvas(sourceBitmap);
        // This puts the path's top-left bound at (10, 10) in the bitmap, wherever on the view it
        // was drawn.
        tempCanvas.translate(padding - bounds.left, padding - bounds.top);

        // A copy keeps the on-screen colour, width, caps and joins without touching the view's own
        // paint.
        Paint tempPaint = new Paint(paint);
        tempPaint.setStyle(Paint.Style.STROKE);
        tempCanvas.drawPath(path, tempPaint);

        // 调整到指定尺寸
        return fitBitmap(sourceBitmap, 1100, 500);
    }
}
