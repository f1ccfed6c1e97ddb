/*
 * Provides a bottom-sheet overlay offering take-photo, choose-from-album and cancel actions. The
 * constructor inflates its layout into itself and styles the container background and the three
 * labels from DocUiConfig and localized strings. It then wires the clicks. slideIn makes the
 * overlay visible and animates the container up from below. Take-photo and album clicks call the
 * stored OnChooseListener and then hide the overlay, while cancel hides it directly.
 */
package com.veldavan.face.ocr.ui.widget;

import contract.OcrContract;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.doc.ocr.DocUiConfig;
import app.face.FaceSession;

import com.veldavan.face.log.RecordService;
import com.veldavan.face.ocr.R;

import util.LocalizedStringUtils;

import util.ScreenUtils;

/**
 * 照片获取渠道选择弹层
 *
 */
public class PhotoSourceChooseOverlay extends FrameLayout implements OcrContract.PhotoSourceChooser {

    /**
     * Null until setPhotoSourceChooseClickListener is called; while it is null, the take-photo and
     * album buttons do nothing and the overlay stays open.
     */
    public OcrContract.PhotoSourceChooser.OnChooseListener chooseListener = null;

    public PhotoSourceChooseOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 拦截不处理，防止点击蒙层触发关闭
        setClickable(true);

        LayoutInflater.from(context).inflate(R.layout.dtf_layout_ocr_photo_source_choose, this);

        LinearLayout container = findViewById(R.id.ll_container);
        if (container != null) {
            Drawable background = container.getBackground();
            // Only a GradientDrawable background can be recolored and reshaped here; any other
            // background is left as inflated.
            if (background instanceof GradientDrawable) {
                try {
                    GradientDrawable gradientDrawable = (GradientDrawable) background;
                    int maskColor = DocUiConfig.getConfig().getOcrActionSheetMaskColor(context, R.color.dtf_ocr_white);
                    gradientDrawable.setColor(maskColor);

                    // GradientDrawable corner radii come as x,y pairs in the order top-left,
                    // top-right, bottom-right, bottom-left. Entries 0 to 3 therefore round the two
                    // top corners by 8 dp, and entries 4 to 7 leave the bottom corners square.
                    float[] radius = new float[8];
                    float radiusPx = ScreenUtils.dpToPx(8);
                    for (int i = 0; i < 4; i++) {
                        radius[i] = radiusPx;
                    }

                    for (int i = 4; i < 8; i++) {
                        radius[i] = 0;
                    }

                    gradientDrawable.setCornerRadii(radius);
                } catch (Throwable t) {
                    // A failure here loses only the background styling, and construction of the
                    // overlay continues.
                    RecordService.getInstance().recordException(t);
                }
            }
        }

        TextView cancelBtn = findViewById(R.id.txt_cancel);
        if (cancelBtn != null) {
            String cancelTitle = LocalizedStringUtils.getLocalizedString(FaceSession.getInstance().getAppContext(), R.string.dtf_ocr_photo_source_choose_cancel, "chooseCancel");
            cancelBtn.setText(cancelTitle);

            int cancelColor = DocUiConfig.getConfig().getChooseCancelColor(context, R.color.dtf_ocr_choose_photo_source_cancel_txt);
            cancelBtn.setTextColor(cancelColor);
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hides the overlay without any listener callback, so cancel is not reported
                    // to the OnChooseListener.
                    setVisibility(GONE);
                }
            });
        }

        TextView takePhotoBtn = findViewById(R.id.txt_take_photo);
        if (takePhotoBtn != null) {

            String title = LocalizedStringUtils.getLocalizedString(FaceSession.getInstance().getAppContext(), R.string.dtf_ocr_take_photo, "chooseTakePhoto");
            takePhotoBtn.setText(title);

            int txtColor = DocUiConfig.getConfig().getChooseTakePhotoColor(context, R.color.dtf_ocr_choose_photo_source_txt);
            takePhotoBtn.setTextColor(txtColor);

            takePhotoBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chooseListener != null) {
                        // The callback runs before hiding, so during it the overlay is still
                        // visible.
                        chooseListener.onTakePhoto();
                        setVisibility(GONE);
                    }
                }
            });
        }

        TextView choosePhotoBtn = findViewById(R.id.txt_choose_photo);
        if (choosePhotoBtn != null) {
            String title = LocalizedStringUtils.getLocalizedString(FaceSession.getInstance().getAppContext(), R.string.dtf_ocr_choose_photo_from_album, "chooseFromAlbum");
            choosePhotoBtn.setText(title);

            int txtColor = DocUiConfig.getConfig().getChooseFromAlbumColor(context, R.color.dtf_ocr_choose_photo_source_txt);
            choosePhotoBtn.setTextColor(txtColor);

            choosePhotoBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chooseListener != null) {
                        chooseListener.onChooseFromAlbum();
                        setVisibility(GONE);
                    }
                }
            });
        }
    }

    /**
     * Changes visibility and starts an animator, so it must be called on the UI thread.
     */
    public void slideIn(Activity activity) {

        setVisibility(VISIBLE);
        final LinearLayout container = findViewById(R.id.ll_container);
        if (container != null) {
            try {
                DisplayMetrics metrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

                // Right after leaving GONE, the container may not be laid out yet and report a
                // height of 0, so 164 dp is used as the start offset instead. A measured height of
                // 400 px, for example, starts the sheet 400 px down, fully below its resting
                // place.
                int height = container.getHeight();
                float offset = height;
                if (height == 0) {
                    offset = ScreenUtils.dpToPx(164);
                }
                // Set before the animator starts so the first drawn frame already shows the
                // container shifted down rather than at its final position.
                container.setTranslationY(offset);

                // Animates translationY from the offset back to 0 over 300 ms, slowing as it
                // arrives.
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(container, "translationY", offset, 0);
                objectAnimator.setDuration(300);
                objectAnimator.setInterpolator(new DecelerateInterpolator());
                objectAnimator.start();
            } catch (Throwable t) {
                RecordService.getInstance().recordException(t);
                //  异常情况直接显示
                container.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null makes the take-photo and album buttons do
     * nothing.
     */
    @Override
    public void setPhotoSourceChooseClickListener(OcrContract.PhotoSourceChooser.OnChooseListener listener) {
        this.chooseListener = listener;
    }
}
