/*
 * Shows one side of an identity document in the photo-capture section. It displays either the
 * captured bitmap or a placeholder for that side, along with top and bottom hint texts and a
 * requirements button. The constructor looks up the child views once, colors them from
 * DocUiConfig, and wires the image and requirements clicks to a single OnPhotoClickListener. That
 * listener is read at click time, so it may be set later through setOnClickListener. showPhoto is
 * the main entry point: it swaps the image, posts a resize so the image height follows its
 * laid-out width, and resets the hints only when no bitmap is given.
 */
package com.veldavan.face.ocr.ui.widget;

import contract.OcrContract;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.doc.ocr.DocUiConfig;
import app.face.FaceSession;

import com.veldavan.face.ocr.R;

import util.LocalizedStringUtils;

import ocrverify.OcrSectionView;

import icon.IconUtil;

public class OCRPhotoView extends OcrSectionView implements OcrContract.PhotoView {

    public final TextView topTipsView;
    public final TextView bottomTipsView;
    public final TextView requireButton;
    /**
     * Read on every click rather than captured, so while it is null both the image click and the
     * requirements click do nothing.
     */
    public OcrContract.PhotoView.OnPhotoClickListener clickListener;
    public final Drawable frontPlaceholder;
    public final Drawable backPlaceholder;
    public OCRPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Every lookup in this constructor may return null, and each use is guarded, so a layout
        // that lacks one of these views just skips that piece of setup.
        ImageView imgView = findViewById(R.id.ocr_take_photo_img_content);
        if (imgView != null) {
            imgView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onImageClick();
                    }
                }
            });
        }

        requireButton = findViewById(R.id.ocr_take_photo_require_button);
        if (requireButton != null) {
            requireButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onRequirementClick();
                    }
                }
            });

            requireButton.setTextColor(DocUiConfig.getConfig().getTakeRequestColor(FaceSession.getInstance().getAppContext(), R.color.dtf_ocr_theme));
        }

        topTipsView = findViewById(R.id.ocr_take_photo_top_tips);
        if (topTipsView != null) {
            topTipsView.setTextColor(DocUiConfig.getConfig().getInfoTipsColor(FaceSession.getInstance().getAppContext(), R.color.dtf_ocr_black_text));
        }

        bottomTipsView = findViewById(R.id.ocr_take_photo_bottom_tips);
        if (bottomTipsView != null) {
            bottomTipsView.setTextColor(DocUiConfig.getConfig().getBottomTipsColor(FaceSession.getInstance().getAppContext(), R.color.dtf_ocr_gray_text));
        }

        View takeButtonImg = findViewById(R.id.ocr_take_photo_take_button);
        if (takeButtonImg != null) {
            IconUtil.setIcon(takeButtonImg, DocUiConfig.getChooseEnterIcon());
        }


        // The placeholders are read once here, so a later change in DocUiConfig is not picked up
        // by showPhoto.
        frontPlaceholder = DocUiConfig.getFrontDefaultImg();
        backPlaceholder = DocUiConfig.getBackDefaultImg();

    }

    @Override
    public int getLayoutID() {
        return R.layout.dtf_ocr_section_layout_photo;
    }

    @Override
    public void showPhoto(boolean isFront, Bitmap bitmap) {
        // The image view is looked up again as a plain View so a non-ImageView layout still works;
        // in that case the bitmap is set as a background drawable instead.
        View imgView = findViewById(R.id.ocr_take_photo_img_content);
        if (imgView != null) {
            if (bitmap != null) {
                if (imgView instanceof ImageView) {
                    ((ImageView) imgView).setImageBitmap(bitmap);
                } else {
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(FaceSession.getInstance().getAppContext().getResources(), bitmap);
                    imgView.setBackground(bitmapDrawable);
                }
            } else {
                Drawable defaultDrawable;
                int defaultResource;
                // Each side has a configured drawable and a bundled mipmap resource, and both are
                // handed to IconUtil.setIconOrDefault.
                if (isFront) {
                    defaultDrawable = frontPlaceholder;
                    defaultResource = R.mipmap.dtf_ocr_idcard_front_default;
                } else {
                    defaultDrawable = backPlaceholder;
                    defaultResource = R.mipmap.dtf_ocr_idcad_back_default;
                }

                IconUtil.setIconOrDefault(imgView, defaultDrawable, defaultResource);
            }

            final View finalImgView = imgView;
            // Posted so it runs after layout, when getWidth returns the measured width instead of
            // 0; it relies on the view already having layout params, whose height it overwrites.
            imgView.post(new Runnable() {
                @Override
                public void run() {
                    int selfWidth = finalImgView.getWidth();
                    // 按证件宽高比调整高度
                    int height = (int) (selfWidth * 0.60655737F);
                    ViewGroup.LayoutParams layoutParams = finalImgView.getLayoutParams();
                    layoutParams.height = height;
                    finalImgView.setLayoutParams(layoutParams);
                }
            });
        }

        // Hints are reset only for the placeholder state, so with a bitmap the texts already shown
        // are kept. Each lookup gets a resource id and a key chosen by side.
        if (bitmap == null) {
            String top = LocalizedStringUtils.getLocalizedString(
                    FaceSession.getInstance().getAppContext(),
                    isFront ? R.string.dtf_ocr_top_tips_front : R.string.dtf_ocr_top_tips_back, isFront ? "frontInfoTips" : "backInfoTips");
            String bottom = LocalizedStringUtils.getLocalizedString(FaceSession.getInstance().getAppContext(),
                    isFront ? R.string.dtf_ocr_bottom_tips_front : R.string.dtf_ocr_bottom_tips_back, isFront ? "frontInfoBottomTips" : "backInfoBottomTips");


            setTips(top, bottom);
        }
    }


    /**
     * Public, so callers can set their own hint texts; each call also re-fetches the localized
     * requirements label, so that button text is refreshed whenever the hints change.
     */
    public void setTips(String top, String bottom) {
        if (topTipsView != null) {
            topTipsView.setText(top);
        }

        if (bottomTipsView != null) {
            bottomTipsView.setText(bottom);
        }

        if (requireButton != null) {
            String btnStr = LocalizedStringUtils.getLocalizedString(FaceSession.getInstance().getAppContext(), R.string.dtf_ocr_take_requirements, "takeRequireTxt");
            requireButton.setText(btnStr);
        }
    }

    /**
     * This overload takes the photo listener type, not View.OnClickListener, and replaces any
     * earlier listener.
     */
    @Override
    public void setOnClickListener(OcrContract.PhotoView.OnPhotoClickListener clickListener) {
        this.clickListener = clickListener;

    }
}
