/*
 * Runs the camera screen for photographing one side of a document. It shows a live preview, a
 * framing rectangle under a translucent mask, and after capture the still image with retake and
 * confirm buttons. onCreateView attaches the callback's SurfaceView and initView wires the
 * buttons. onSurfaceChanged posts a runnable that sizes the preview, photo and mask once layout is
 * done. The shutter asks the callback to capture, and the callback hands the bitmap back through
 * setTakenPicture. Confirm then passes the bitmap and a crop rectangle, in fractions of the mask,
 * back to the callback. The callback has to be set through setOCRCallback before onCreateView, or
 * no preview is attached and the buttons do nothing.
 */
package com.veldavan.face.ocr.ui.Fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseOCRFragment;

import app.doc.ocr.DocUiConfig;
import app.doc.ocr.DocVerifyStage;

import contract.IOCRTakePhotoView;

import com.veldavan.face.api.IDTUICallBack;
import com.veldavan.face.api.IDTUIListener;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.ui.widget.RectMaskView;

import icon.IconUtil;

import app.face.FaceSession;

import util.LocalizedStringUtils;

import util.ViewUtil;

public class OCRTakePhotoFragment extends BaseOCRFragment implements IOCRTakePhotoView {
    public View btnTakePhoto, btnConfirmPhoto, btnRetake, btnFlash;
    public View btnClose;
    public View viewMask;
    public View viewPhotoRect;
    public ImageView ivTakenPhoto;
    public IOCRTakePhotoView.IOCRTakePhotoCallback iOCRTakePhotoCallback;
    public SurfaceView surfaceView;
    /**
     * Crop box as fractions of the mask's width and height. It stays null until the first picture
     * arrives through setTakenPicture.
     */
    public RectF rectCrop = null;
    public Bitmap takenPicture;
    public boolean isFlashOpen = false;
    public DocVerifyStage stage;
    /**
     * Mask alpha while the live preview is shown. initView replaces it with the configured value,
     * and review mode uses full opacity instead.
     */
    public double takePhotoAlpha = 0.8f;
    /**
     * Last screen size in dp, compared in onConfigurationChanged to spot a width change.
     */
    public Point screenSizeDp = new Point(0, 0);

    public OCRTakePhotoFragment() {
    }

    @Override
    public int getLayoutID() {
        return R.layout.dtf_fragment_ocr_take_photo;
    }

    @Override
    public void initView() {
        super.initView();
        takePhotoAlpha = DocUiConfig.getConfig().getTakePhotoCoverAlpha();
        viewPhotoRect = getPhotoRect();
        btnTakePhoto = getBtnTakePhoto();

        if (btnTakePhoto != null) {
            btnTakePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iOCRTakePhotoCallback != null) {
                        // The shutter stays disabled after a tap so repeated taps start only one
                        // capture. Only the retake path turns it back on, through
                        // enableTakePhotoButtons(true).
                        btnTakePhoto.setEnabled(false);
                        iOCRTakePhotoCallback.takePhoto();
                    }
                }
            });
            Drawable drawable = DocUiConfig.getTakePhotoIcon();
            if (drawable != null) {
                IconUtil.setIcon(btnTakePhoto, drawable);
            }
        }
        btnConfirmPhoto = getBtnConfirm();
        if (btnConfirmPhoto != null) {
            btnConfirmPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iOCRTakePhotoCallback != null) {
                        // All three buttons are disabled before the picture is handed off, so no
                        // further click can run while the screen finishes.
                        enableTakePhotoButtons(false);
                        iOCRTakePhotoCallback.onConfirmPhoto(takenPicture, rectCrop);
                        iOCRTakePhotoCallback.finishTakePhoto();
                    }
                }
            });
            Drawable drawable = DocUiConfig.getPhotoConfirmIcon();
            if (drawable != null) {
                IconUtil.setIcon(btnConfirmPhoto, drawable);
            }
        }
        btnRetake = getBtnRetake();
        if (btnRetake != null) {
            btnRetake.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iOCRTakePhotoCallback != null) {
                        // Leaves review mode. enableTakePhotoButtons(true) then re-enables the
                        // shutter, retake and confirm buttons together.
                        iOCRTakePhotoCallback.onRetakePhoto();
                    }
                    btnRetake.setEnabled(false);
                    showTakenPicture(false, null);
                    enableTakePhotoButtons(true);
                }
            });
            Drawable retakeImage = DocUiConfig.getPhotoRetakeIcon();
            if (retakeImage != null) {
                IconUtil.setIcon(btnRetake, retakeImage);
            }
        }
        btnClose = getBtnClose();
        if (btnClose != null) {
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            Drawable closeImage = DocUiConfig.getTakePhotoExitIcon();
            IconUtil.setIcon(btnClose, closeImage);
        }
        btnFlash = getBtnFlash();
        if (btnFlash != null) {
            final Drawable flashCloseIcon = DocUiConfig.getFlashOffIcon();
            final View flashImage = findViewById(R.id.ocr_close_shark_img);
            if (flashImage != null) {
                IconUtil.setIconOrDefault(flashImage, flashCloseIcon, R.mipmap.dtf_ocr_close_shark);
            }
            btnFlash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iOCRTakePhotoCallback != null) {
                        // The flash state is taken from the callback's return value rather than
                        // the requested value. The icon below therefore follows what the callback
                        // reports, even if switching did not happen.
                        isFlashOpen = iOCRTakePhotoCallback.switchFlash(!isFlashOpen);
                    }
                    if (flashImage != null) {
                        Drawable flashOpenIcon = DocUiConfig.getFlashOnIcon();
                        if (isFlashOpen) {
                            IconUtil.setIconOrDefault(flashImage, flashOpenIcon, R.mipmap.dtf_ocr_open_shark);
                        } else {
                            IconUtil.setIconOrDefault(flashImage, flashCloseIcon, R.mipmap.dtf_ocr_close_shark);
                        }
                    }
                }
            });
        }
        // The close and flash buttons go on opposite sides: when the listener puts close on the
        // left, flash goes on the right.
        IDTUIListener uiListener = FaceSession.getInstance().getUiListener();
        if (uiListener != null) {
            boolean closeLeft = uiListener.onIsPageScanCloseImageLeft();
            ViewUtil.alignLeft(closeLeft, btnClose, findViewById(R.id.ocr_close_icon));
            ViewUtil.alignLeft(!closeLeft, btnFlash, findViewById(R.id.ocr_close_shark_img));
        }
        setTakePhotoTips();
    }

    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        // On enter, the view slides in from the right screen edge over 250 ms. Otherwise an empty
        // set is returned, so the exit has no animation.
        AnimatorSet animatorSet = new AnimatorSet();
        if (enter) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            ObjectAnimator objAnimator = ObjectAnimator.ofFloat(getView(), "translationX", new float[]{dm.widthPixels, 0});
            animatorSet.setInterpolator(new AccelerateInterpolator());
            animatorSet.setDuration(250);
            animatorSet.play(objAnimator);
        }
        return animatorSet;
    }

    /**
     * Turns the mask's pixel rectangle into fractions of the mask size. For example, a 1000x2000
     * mask with rect left 100, top 400, width 800 and height 500 gives left 0.1, top 0.2, right
     * 0.9 and bottom 0.45. If the mask is not a RectMaskView, the previous rectCrop is returned.
     */
    private RectF getCropRect() {
        if (viewMask != null && viewMask instanceof RectMaskView) {
            RectMaskView maskView = (RectMaskView) viewMask;
            int viewWidth = maskView.getWidth();
            int viewHeight = maskView.getHeight();
            int left = (int) maskView.getRectLeft();
            int top = (int) maskView.getRectTop();
            int cropWidth = (int) maskView.getRectWidth();
            int cropHeight = (int) maskView.getRectHeigth();
            // Crop rectangle relative to the mask size
            RectF rect = new RectF();
            rect.left = left / (float) viewWidth;
            rect.top = top / (float) viewHeight;
            rect.right = rect.left + cropWidth / (float) viewWidth;
            rect.bottom = rect.top + cropHeight / (float) viewHeight;
            return rect;
        }
        return rectCrop;
    }

    @Override
    public boolean onBackPressed() {
        if (iOCRTakePhotoCallback != null) {
            iOCRTakePhotoCallback.finishTakePhoto();
        }
        return true;
    }

    @Override
    public boolean onMessageBoxShow(String scene, String title, String content, String positiveButton, String negativeButton, IDTUICallBack.MessageBoxCallBack messageBoxCallBack) {
        return false;
    }

    @Override
    public void setOCRCallback(IOCRTakePhotoView.IOCRTakePhotoCallback callback) {
        this.iOCRTakePhotoCallback = callback;
    }

    @Override
    public void setTakenPicture(Bitmap takenPicture) {
        this.takenPicture = takenPicture;
        showTakenPicture(true, takenPicture);
        rectCrop = getCropRect();
    }

    /**
     * Gives the review image and the mask the same size as the preview. This keeps fractions taken
     * from the mask in line with the displayed picture.
     */
    private void adjustPictureViews(int width, int height) {
        ivTakenPhoto = getIvTakenPhoto();
        if (ivTakenPhoto != null) {
            ViewGroup.LayoutParams params = ivTakenPhoto.getLayoutParams();
            params.width = width;
            params.height = height;
            ivTakenPhoto.setLayoutParams(params);
        }
        viewMask = getMask();
        if (viewMask != null) {
            ViewGroup.LayoutParams params = viewMask.getLayoutParams();
            params.width = width;
            params.height = height;
            viewMask.setLayoutParams(params);
        }
    }

    /**
     * Toggles between capture mode (shutter and frame shown) and review mode (picture and
     * retake/confirm row shown). Views are fetched again through the getters, so calls before
     * layout still work.
     */
    private void showTakenPicture(boolean isShow, Bitmap bitmap) {
        btnTakePhoto = getBtnTakePhoto();
        View btnRetakeConfirm = findViewById(R.id.ocr_take_photo_button_retry_confirm);
        viewPhotoRect = getPhotoRect();
        viewMask = getMask();
        RectMaskView maskView = null;
        if (viewMask != null && viewMask instanceof RectMaskView) {
            maskView = (RectMaskView) viewMask;
        }
        ivTakenPhoto = getIvTakenPhoto();
        if (isShow) {
            if (ivTakenPhoto != null) {
                ivTakenPhoto.setImageBitmap(bitmap);
            }
            ViewUtil.setVisibility(View.INVISIBLE, btnTakePhoto, viewPhotoRect);
            ViewUtil.setVisibility(View.VISIBLE, btnRetakeConfirm, ivTakenPhoto);
        } else {
            ViewUtil.setVisibility(View.INVISIBLE, ivTakenPhoto, btnRetakeConfirm);
            ViewUtil.setVisibility(View.VISIBLE, btnTakePhoto, viewPhotoRect);
        }
        if (maskView != null) {
            // In review mode the mask is fully opaque, which hides everything outside the frame
            // around the still picture.
            maskView.setAlpha(isShow ? 1f : (float) takePhotoAlpha);
        }
    }

    private void enableTakePhotoButtons(boolean isEnable) {
        btnTakePhoto = getBtnTakePhoto();
        if (btnTakePhoto != null) {
            btnTakePhoto.setEnabled(isEnable);
        }
        btnRetake = findViewById(R.id.ocr_take_photo_retry);
        if (btnRetake != null) {
            btnRetake.setEnabled(isEnable);
        }
        btnConfirmPhoto = getBtnConfirm();
        if (btnConfirmPhoto != null) {
            btnConfirmPhoto.setEnabled(isEnable);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        Point point = ViewUtil.getScreenSizeDp(newConfig);
        // Only a change in width counts, and a width of 0 is ignored. A change is logged and ends
        // the capture, because the mask and crop geometry were computed for the old size.
        if ((point.x != 0) && screenSizeDp.x != point.x) {
            RecordService.getInstance().recordEvent(2, "ocrScreenSizeChanged", "screenSize", screenSizeDp.toString(), "newScreenSize", point.toString());
            if (iOCRTakePhotoCallback != null) {
                iOCRTakePhotoCallback.finishTakePhoto();
            }
        }
        // The stored size is updated even when no change was detected.
        screenSizeDp = point;
    }

    /**
     * Sizes the preview to cover the frame and then places the mask rectangle. If the frame view
     * is missing, both preview sizes stay 0.
     */
    public void initRectMaskUI(final double previewHeight, final double previewWidth, float screenWidth) {
        int realPreviewHeight = 0;
        int realPreviewWidth = 0;
        View btnTakePhotoExtra = findViewById(R.id.take_photo_screen_frame);
        if (btnTakePhotoExtra != null) {
            realPreviewWidth = btnTakePhotoExtra.getWidth();
            realPreviewHeight = btnTakePhotoExtra.getHeight();
            // Enlarge one side so the preview keeps its aspect ratio and covers the frame
            double ratio = previewWidth / previewHeight;
            // For example, a 1920x1080 preview gives a ratio of about 1.78. With a 1080x2000
            // frame, 2000/1080 is about 1.85, which is larger, so the width becomes 2000/1.78,
            // about 1125. With a 1080x1800 frame, 1.67 is smaller, so the height becomes
            // 1080*1.78, about 1920.
            if (ratio < realPreviewHeight / (double) realPreviewWidth) {
                realPreviewWidth = (int) (realPreviewHeight / ratio);
            } else {
                realPreviewHeight = (int) (realPreviewWidth * ratio);
            }
        }
        if (surfaceView != null) {
            ViewGroup.LayoutParams params = surfaceView.getLayoutParams();
            params.width = realPreviewWidth;
            params.height = realPreviewHeight;
            surfaceView.setLayoutParams(params);
        }
        adjustPictureViews(realPreviewWidth, realPreviewHeight);

        int biggestBoxWidth = 0;
        int biggestBoxHeight = 0;
        int biggestBoxLeft = 0;
        if (viewPhotoRect != null) {
            biggestBoxWidth = viewPhotoRect.getWidth();
            biggestBoxHeight = viewPhotoRect.getHeight();
            // The rectangle's top is taken from the frame view's top, despite the variable name.
            biggestBoxLeft = viewPhotoRect.getTop();
        }
        // The rectangle is inset by the shared margin dimension from the left and from the frame
        // view's top.
        int rectLeft = (int) (FaceSession.getInstance().getAppContext().getResources().getDimension(R.dimen.dtf_comm_margin_size_30));
        int rectTop = (int) (biggestBoxLeft + FaceSession.getInstance().getAppContext().getResources().getDimension(R.dimen.dtf_comm_margin_size_30));

        viewMask = getMask();
        if (viewMask != null && viewMask instanceof RectMaskView) {
            RectMaskView maskView = (RectMaskView) viewMask;
            maskView.setRectTop(rectTop);
            // When isGuardReady is true, the rectangle is half the screen wide and starts at a
            // quarter of the width, so it sits centred. Otherwise it uses the margin and the frame
            // view's width.
            maskView.setRectLeft(FaceSession.getInstance().isGuardReady() ? (int) (screenWidth * 0.5 * 0.5) : rectLeft);
            maskView.setRectWidth(FaceSession.getInstance().isGuardReady() ? (int) (screenWidth * 0.5) : biggestBoxWidth);
            maskView.setRectHeight(biggestBoxHeight);
            maskView.setRectRoundCx(1);
            viewMask.setAlpha((float) takePhotoAlpha);
            // Redraws the mask so the new rectangle and alpha take effect.
            maskView.invalidate();
        }
    }

    /**
     * Posted to the root view so it runs after layout, when the view widths and heights are known.
     */
    private class SurfaceChangeRunnable implements Runnable {
        private final double previewHeight;
        private final double previewWidth;

        public SurfaceChangeRunnable(double previewHeight, double previewWidth) {
            this.previewHeight = previewHeight;
            this.previewWidth = previewWidth;
        }

        @Override
        public void run() {
            Point mScreenSize = ViewUtil.getScreenSize(FaceSession.getInstance().getAppContext());
            float screenWidth = mScreenSize.x;
            // When isGuardReady is true, the frame view is first resized to half the screen width.
            // Building the mask is then posted again, so it reads the frame view's new size after
            // relayout.
            if (FaceSession.getInstance().isGuardReady()) {
                viewPhotoRect = getPhotoRect();
                //这里需要根据屏幕宽度特殊适配
                ViewGroup.LayoutParams params =  viewPhotoRect.getLayoutParams();
                params.width = (int) (screenWidth * 0.5);
                viewPhotoRect.setLayoutParams(params);
                viewPhotoRect.post(new PhotoRectRunnable(screenWidth));
            } else {
                initRectMaskUI((int) previewHeight, (int) previewWidth, screenWidth);
            }
        }

        private class PhotoRectRunnable implements Runnable {
            private final float screenWidth;

            public PhotoRectRunnable(float screenWidth) {
                this.screenWidth = screenWidth;
            }

            @Override
            public void run() {
                initRectMaskUI((int) previewHeight, (int) previewWidth, screenWidth);
            }
        }
    }

    /**
     * Each getter looks the view up only once and caches it in the field. If the view is absent it
     * returns null, and the next call looks again.
     */
    public View getPhotoRect() {
        if (viewPhotoRect == null) {
            viewPhotoRect = findViewById(R.id.ocr_photo_rect);
        }
        return viewPhotoRect;
    }

    public View getMask() {
        if (viewMask == null) {
            viewMask = findViewById(R.id.ocr_take_photo_rect_mask);
        }
        return viewMask;
    }

    public View getBtnFlash() {
        if (btnFlash == null) {
            btnFlash = findViewById(R.id.ocr_take_photo_shark);
        }
        return btnFlash;
    }

    public View getBtnConfirm() {
        if (btnConfirmPhoto == null) {
            btnConfirmPhoto = findViewById(R.id.ocr_take_photo_confirm);
        }
        return btnConfirmPhoto;
    }

    public View getBtnRetake() {
        if (btnRetake == null) {
            btnRetake = findViewById(R.id.ocr_take_photo_retry);
        }
        return btnRetake;
    }

    public View getBtnTakePhoto() {
        if (btnTakePhoto == null) {
            btnTakePhoto = findViewById(R.id.ocr_do_take_picture);
        }
        return btnTakePhoto;
    }

    public View getBtnClose() {
        if (btnClose == null) {
            btnClose = findViewById(R.id.ocr_take_photo_close);
        }
        return btnClose;
    }

    public ImageView getIvTakenPhoto() {
        if (ivTakenPhoto == null) {
            ivTakenPhoto = (ImageView) findViewById(R.id.ocr_taken_picture_img);
        }
        return ivTakenPhoto;
    }

    /**
     * The stage is resolved once and cached. Without a callback it defaults to the front side, so
     * the callback must be set before the first call (from setTakePhotoTips in initView) for
     * back-side tips to appear.
     */
    public boolean isFront() {
        if (stage == null) {
            stage = iOCRTakePhotoCallback != null ? iOCRTakePhotoCallback.getVerifyStage() : DocVerifyStage.DTFOCRVerifyFront;
        }
        return DocVerifyStage.DTFOCRVerifyFront == stage;
    }

    public void setTakePhotoTips() {
        TextView rectFrameTip = (TextView) findViewById(R.id.ocr_take_photo_rect_frame_tips);
        if (null == rectFrameTip) {
            return;
        }
        // The tip colour comes from the UI config, with the white colour resource as a fallback.
        // The text is the localized front or back prompt, looked up by its key.
        rectFrameTip.setTextColor(DocUiConfig.getConfig().getTakePhotoTipColor(FaceSession.getInstance().getAppContext(),R.color.dtf_ocr_white));
        if (isFront()) {
            rectFrameTip.setText(LocalizedStringUtils.getLocalizedString(FaceSession.getInstance().getAppContext(),R.string.dtf_ocr_take_photo_front_tips,"takeFrontTips"));
        } else {
            rectFrameTip.setText(LocalizedStringUtils.getLocalizedString(FaceSession.getInstance().getAppContext(),R.string.dtf_ocr_take_photo_back_tips,"takeBackTips"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // If the face step has already finished, the activity is told before the camera screen is
        // built.
        if (FaceSession.getInstance().isFaceFinished()) {
            getOCRActivity().onFaceFinished();
        }
        getOCRActivity().getWindow().setNavigationBarColor(Color.BLACK);
        // Records the starting screen size, which onConfigurationChanged compares against.
        screenSizeDp = ViewUtil.getScreenSizeDp(null);

        // The preview surface is attached only when the callback is already set at this point.
        if (iOCRTakePhotoCallback != null) {
            ViewGroup previewContainer = (FrameLayout) findViewById(R.id.preview_container);
            surfaceView = iOCRTakePhotoCallback.getSurfaceView();
            if (previewContainer != null && surfaceView != null) {
                previewContainer.addView(surfaceView);
            }
        }
        return mRootView;
    }

    @Override
    public void onVerifyBegin() {

    }

    @Override
    public void onVerifyEnd() {

    }

    @Override
    public void onSurfaceChanged(double previewHeight, double previewWidth) {
        // If the root view does not exist yet, this surface change triggers no resizing.
        if (null != mRootView) {
            mRootView.post(new SurfaceChangeRunnable(previewHeight, previewWidth));
        }
    }

}
