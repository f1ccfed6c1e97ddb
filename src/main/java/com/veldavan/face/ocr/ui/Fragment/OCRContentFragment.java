/*
 * Drives the document OCR page: it binds the views of the content layout to their contract
 * interfaces, forwards user actions to the OCRCallback presenter, and redraws itself from the
 * presenter's answers. onCreateView looks up and caches views, casts them to typed fields, wires
 * click listeners, then renders the current stage. When a photo is taken, onPhotoTakenCompleted
 * crops it and hands it to the presenter, and onIdentityResult later fills the form and shows the
 * cropped card. The take-photo fragment is added to its own container by getFragment and removed
 * by finishTakePhotoPage after a slide-out animation. When no callback has been set, the page
 * treats the stage as front.
 */
package com.veldavan.face.ocr.ui.Fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.veldavan.face.api.IDTUICallBack;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.ui.overlay.OcrCommonOverlay;
import com.veldavan.face.ocr.ui.overlay.OcrLoadingOverlay;
import com.veldavan.face.ocr.ui.overlay.OcrPhotoRequiredOverlay;
import com.veldavan.face.ocr.ui.widget.PhotoSourceChooseOverlay;
import com.veldavan.face.utils.ClientConfigUtil;

import base.BaseFragment;

import app.doc.ocr.DocCapturePresenter;
import app.doc.ocr.DocUiConfig;
import app.doc.ocr.DocVerifyStage;
import app.face.FaceSession;

import util.DialogConfigUtils;
import util.LocalizedStringUtils;
import util.Md5Utils;

import contract.IOCRView;
import contract.OCRCallback;
import contract.IOCRTakePhotoView;
import contract.OcrContract;
import contract.OcrViewContract;
import model.IdentityResult;
import util.ViewUtil;

/**
 * ocr内容Fragment, 实现OCRView, 处理UI相关,  具体业务处理由presenter处理
 */

public class OCRContentFragment extends BaseFragment implements IOCRView {

    /**
     * Views are looked up lazily from the content layout and cached here; each typed field holds
     * the same view cast to its contract interface and stays null when the layout's view does not
     * implement it, so every use checks for null first.
     */
    public View infoView; // info面板
    public OcrViewContract.StageIndicator iGuideStageView; // 引导Stage
    public View livenessGuide; // 脸部识别Loading
    public View loadingView; // Loading
    public OcrContract.PhotoView iCardPhotoView; // 卡片照片
    public OcrViewContract.InfoForm iOCRInfoView; // Info信息
    public OcrViewContract.BottomButton iBottomBtnView; // 确定按钮
    public View bottomView; // 确定按钮容器
    public View takeRequiredDialog; // 照片要求提示Dialog
    public View commonDialog; // 通用对话框
    public View photoSourceChooseOverlay; // 拍照身份证,相册选取 选择界面
    public FrameLayout takePhotoFragmentContainer; // 拍照Fragment container
    /**
     * A non-null value means the take-photo page is open: showTakePhotoFragment sets it, the end
     * of the slide-out animation clears it, and onBackPressed uses it to decide whether back
     * closes that page.
     */
    public Fragment ocrTakePhotoFragment; // 拍照FragmentView
    /**
     * Read in pixels in onCreateView; it is how far the slide-out animation moves the take-photo
     * container to the right.
     */
    public int screenWidth; // 屏幕宽度

    /**
     * Read at click time by every listener, so it may be set after the views are bound; while it
     * is null, isFront reports the front side.
     */
    public OCRCallback iOCRCallback; // OCR触发回调Presenter
    /**
     * Shared by the image-click and bottom-button guards; the comparison is strict, so a second
     * click exactly 1000 ms later is still ignored.
     */
    public final long minDoubleClickInterval = 1000L; // 设置双击/重复点击间隔
    /**
     * The start value of -1 makes the first click always pass, because the current time minus -1
     * is far above the interval.
     */
    public long lastBottomClickTime = -1L; // 记录用户底部按键点击的最后时间
    public long imageClickTime = -1L; // 记录用户图片点击最后时间
    /**
     * Set from the photo in onPhotoTakenCompleted, which crops it to the capture rect, and cropped
     * again in onIdentityResult to the card box returned by recognition; the latest version is the
     * one shown in the photo view.
     */
    public Bitmap bitmapCrop = null; // 用户裁剪好的小图（身份证图片）

    public OCRContentFragment() {
    }

    /**
     * 外部应用自定义UI配置.
     */
    private void applyUIConfig() {

        // Each view is recolored only when the layout contains it, so a layout without the
        // container or the divider is simply skipped; this runs after updateStateUI in
        // onCreateView.
        View rootView = findViewById(R.id.ocr_container);
        if (rootView != null) {
            int rootColor = DocUiConfig.getConfig().getInfoPageBgColor(FaceSession.getInstance().getAppContext(),
                    R.color.dtf_ocr_white);
            rootView.setBackgroundColor(rootColor);
        }

        View dividerView = findViewById(R.id.view_divider); //这里是分割线颜色
        if (dividerView != null) {
            int dividerColor = DocUiConfig.getConfig().getInfoDividerColor(FaceSession.getInstance().getAppContext(), R.color.dtf_ocr_background_gray);
            dividerView.setBackgroundColor(dividerColor);
        }


    }

    /**
     * 获取TakePhotoFragment container.
     */
    private FrameLayout getTakePhotoFragmentContainer() {
        // Looked up once and cached; both showTakePhotoFragment and finishTakePhotoPage go through
        // this getter.
        if (takePhotoFragmentContainer == null) {
            takePhotoFragmentContainer = (FrameLayout) findViewById(R.id.fl_ocr_take_photo_container);
        }
        return takePhotoFragmentContainer;
    }

    /**
     * The card view is redrawn for the side that isFront reads from the presenter, not from the
     * stage argument. Then only two stages get extra work: back hides the info form and resets the
     * button, and transition shows the liveness guide, hides the guide section and shows loading
     * with the face-guide text. The front stage gets only the first two steps.
     */
    private void updateStateUI(DocVerifyStage stage) {
        if (iGuideStageView != null) {
            iGuideStageView.setStage(stage);
        }

        if (iCardPhotoView != null) {
            iCardPhotoView.showPhoto(isFront(), null);
        }

        if (DocVerifyStage.DTFOCRVerifyBack == stage) {
            infoView = getInfoView();
            ViewUtil.setVisibility(View.INVISIBLE, infoView);
            if (iBottomBtnView != null) {
                // The false flag is the same one used before recognition; onIdentityResult passes
                // true once a result is accepted.
                iBottomBtnView.updateNextButton(LocalizedStringUtils.getLocalizedString(FaceSession.getInstance().getAppContext(),
                        R.string.dtf_ocr_next_step, "nextTxt"), false);
            }
        } else if (DocVerifyStage.DTFOCRVerifyTransition == stage) {
            livenessGuide = getLivenessGuide();
            ViewUtil.setVisibility(View.VISIBLE, livenessGuide);
            ViewUtil.setVisibility(View.GONE, findViewById(R.id.ll_ocr_guide));
            // Passing true also makes setLoadingVisibility swap in the face-guide loading text.
            setLoadingVisibility(View.VISIBLE, true);
        }
    }

    /**
     * Slides the container right by the screen width over 250 ms and removes the fragment only
     * when the animation ends. It then clears the field, sets the navigation bar to white, hides
     * the container and resets its offset. It does nothing when no take-photo fragment is open.
     */
    @Override
    public void finishTakePhotoPage() {
        if (ocrTakePhotoFragment != null) {
            takePhotoFragmentContainer = getTakePhotoFragmentContainer();
            Animator animator = ObjectAnimator.ofFloat(takePhotoFragmentContainer, "translationX", 0, screenWidth).setDuration(250);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The field stays set while the animation runs, so a second back press can
                    // start a second animation; whichever ends later finds the field already
                    // cleared and returns here.
                    if (ocrTakePhotoFragment == null) {
                        return;
                    }
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.remove(ocrTakePhotoFragment);
                    fragmentTransaction.commit();
                    ocrTakePhotoFragment = null;
                    getOCRActivity().getWindow().setNavigationBarColor(Color.WHITE);
                    ViewUtil.setVisibility(View.INVISIBLE, takePhotoFragmentContainer);
                    // The container stays in the layout, so without resetting the offset the next
                    // showTakePhotoFragment would make it visible but still off screen.
                    takePhotoFragmentContainer.setTranslationX(0);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            animator.start();
        }
    }

    public View getBottomBtnView() {
        if (bottomView == null) {
            bottomView = findViewById(R.id.view_ocr_bottom);
        }
        return bottomView;
    }

    /**
     * Not cached; the view is looked up on every call.
     */
    public View getCardPhotoView() {
        return findViewById(R.id.view_photo);
    }

    /**
     * Unlike the cached getters, this looks the view up again and overwrites the field on every
     * call.
     */
    public View getCommonDialog() {
        commonDialog = findViewById(R.id.common_overlay);
        return commonDialog;
    }

    /**
     * The tag joins this class's simple name, the container id and the class's string form, so the
     * same class reuses a fragment already in the manager by attaching it. A new instance is
     * placed in the container only when it implements IOCRTakePhotoView; otherwise the activity is
     * notified and the unplaced instance is still returned, and showTakePhotoFragment rejects it
     * by the same check.
     */
    public Fragment getFragment() {
        Fragment toFragment = null;
        int layout = R.id.fl_ocr_take_photo_container;

        Class toClz = getFragmentClass();
        if (toClz == null) {
            RecordService.getInstance().recordEvent(4, "OCRActivityInit", "msg", "OCRTakePhotoFragmentClz Null");
            return null;
        }

        try {
            String tag = this.getClass().getSimpleName() + ":" + layout + ":" + toClz;

            FragmentManager fm = getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            toFragment = fm.findFragmentByTag(tag);
            if (toFragment != null) {
                ft.attach(toFragment);
            } else {
                // newInstance needs an accessible no-argument constructor; any failure lands in
                // the catch below, which logs it and returns the value assigned so far.
                toFragment = (Fragment) toClz.newInstance();

                if (toFragment instanceof IOCRTakePhotoView) {
                    ft.replace(layout, toFragment, tag);
                } else {
                    RecordService.getInstance().recordEvent(4, "invalidOCRTakePhotoFragment", "errMsg", toFragment.getClass().getName());
                    getOCRActivity().onTakePhotoFragmentInvalid();
                }
            }

            // commitAllowingStateLoss lets the commit go through even after the activity saved its
            // state, at the cost that the change may not survive a restore.
            ft.commitAllowingStateLoss();
        } catch (Exception ex) {
            RecordService.getInstance().recordEvent(2, "OCRActivityInit", "msg", RecordService.getStackTraceString(ex));
        }

        return toFragment;
    }

    /**
     * A configured class is used only when it is a Fragment subclass; a missing class or a
     * non-Fragment class both fall back to OCRTakePhotoFragment.
     */
    public Class getFragmentClass() {
        Class clz = DocUiConfig.getInstance().getTakePhotoClass();

        if (clz != null && !Fragment.class.isAssignableFrom(clz)) {
            clz = null;
        }

        if (clz == null) {
            clz = OCRTakePhotoFragment.class;
        }

        return clz;
    }

    public View getInfoView() {
        if (infoView == null) {
            infoView = findViewById(R.id.view_ocr_info);
        }

        return infoView;
    }

    @Override
    public int getLayoutID() {
        return R.layout.dtf_fragment_ocr_content;
    }

    public View getLivenessGuide() {
        if (livenessGuide == null) {
            livenessGuide = findViewById(R.id.view_liveness_guide);
        }

        return livenessGuide;
    }

    public View getLoadingView() {
        if (loadingView == null) {
            loadingView = findViewById(R.id.view_loading);
        }

        return loadingView;
    }

    public View getPhotoSourceChooseView() {
        if (photoSourceChooseOverlay == null) {
            photoSourceChooseOverlay = findViewById(R.id.view_photo_source_choose);
        }

        return photoSourceChooseOverlay;
    }

    public View getStageView() {
        return findViewById(R.id.view_stage);
    }

    /**
     * The view is looked up once, but the OK/cancel listener is registered again on every call. On
     * OK, the listener reads photoSourceChooseOverlay at click time, which matters because
     * onCreateView calls this getter before the chooser field is filled. It shows the chooser when
     * client config enables it and the overlay exists; otherwise it goes straight to
     * showTakePhotoFragment.
     */
    public View getTakeRequiredDialog() {
        if (takeRequiredDialog == null) {
            takeRequiredDialog = findViewById(R.id.view_require_overlay);
        }

        if (takeRequiredDialog instanceof OcrPhotoRequiredOverlay) {
            ((OcrPhotoRequiredOverlay)takeRequiredDialog).setOnClickListener(new IDTUICallBack.MessageBoxCallBack() {
                public void onOK() {
                    if (ClientConfigUtil.isPhotoSourceChooseEnabled() && photoSourceChooseOverlay != null) {
                        photoSourceChooseOverlay.setVisibility(View.VISIBLE);
                    } else {
                        showTakePhotoFragment();
                    }
                }

                public void onCancel() {
                }
            });
        }

        return takeRequiredDialog;
    }

    public View getTitleView() {
        return findViewById(R.id.view_title);
    }

    @Override
    public void hideLoading() {
        // The false flag leaves any loading text set earlier as it is.
        setLoadingVisibility(View.INVISIBLE, false);
    }

    /**
     * Front means no presenter or a presenter reporting the front stage; onIdentityResult instead
     * tests for not back, so the transition stage counts as front there but not here.
     */
    public boolean isFront() {
        return this.iOCRCallback == null || DocVerifyStage.DTFOCRVerifyFront == this.iOCRCallback.getCurrentStage();
    }

    /**
     * Handles back in priority order: close the source chooser, else slide out the take-photo
     * page, else ask for exit confirmation. It returns true in every branch.
     */
    @Override
    public boolean onBackPressed() {
        if (photoSourceChooseOverlay != null && photoSourceChooseOverlay.getVisibility() == View.VISIBLE) {
            photoSourceChooseOverlay.setVisibility(View.GONE);
        } else if (ocrTakePhotoFragment != null) {
            finishTakePhotoPage();
        } else {
            String title = LocalizedStringUtils.getLocalizedString(FaceSession.getInstance().getAppContext(), R.string.dtf_ocr_exit_title, "dialogExitTitle");
            String okText = LocalizedStringUtils.getLocalizedString(FaceSession.getInstance().getAppContext(), R.string.dtf_ocr_exit_sure, "dialogExitConfirm");
            String content = LocalizedStringUtils.getLocalizedString(FaceSession.getInstance().getAppContext(), R.string.dtf_ocr_exit_tip_message, "dialogExitMsg");
            String cancel = LocalizedStringUtils.getLocalizedString(FaceSession.getInstance().getAppContext(), R.string.dtf_ocr_exit_cancel, "dialogExitCancel");
            // "Z1008" is passed as the error code, which onMessageBoxShow uses to pick the dialog
            // configuration.
            this.onMessageBoxShow(title, content, okText, cancel, "Z1008", new IDTUICallBack.MessageBoxCallBack() {
                public void onOK() {
                    if (iOCRCallback != null) {
                        iOCRCallback.onExit();
                    }

                }

                public void onCancel() {
                    // Cancel only hides the dialog; OK leaves it visible and hands the exit to the
                    // presenter.
                    ViewUtil.setVisibility(View.INVISIBLE, commonDialog);
                }
            });
        }

        return true;
    }

    /**
     * On the front side, the edited name and number go to the presenter first, and two message
     * codes stop the flow with a toast. For example, a presenter reply of "ocr_cert_no_invalid"
     * shows the invalid-number toast and the stage stays unchanged. Any other reply, or a missing
     * form, info or presenter, goes on to the stage step.
     */
    public void onClickNext() {
        if (isFront()) {
            if (iOCRInfoView != null) {
                OCRInfo ocrInfo = iOCRInfoView.getInfo();
                if (ocrInfo != null) {
                    if (iOCRCallback != null) {
                        String msg = iOCRCallback.updateOcrInfo(ocrInfo);
                        if (msg.equals("ocr_cert_name_invalid")) {
                            // A duration of 0 is Toast.LENGTH_SHORT.
                            Toast.makeText(FaceSession.getInstance().getAppContext(),
                                    LocalizedStringUtils.getLocalizedString(FaceSession.getInstance().getAppContext(),
                                            R.string.dtf_ocr_invalid_cert_name, "invalidCertName"), 0).show();
                            return;
                        } else if (msg.equals("ocr_cert_no_invalid")) {
                            Toast.makeText(FaceSession.getInstance().getAppContext(),
                                    LocalizedStringUtils.getLocalizedString(FaceSession.getInstance().getAppContext(),
                                            R.string.dtf_ocr_invalid_cert_no, "invalidCertNo"), 0).show();
                            return;
                        }
                    }
                }
            }
        }

        // The presenter reports a failure by filling code; the stage it returns is then ignored
        // and the UI keeps its current state.
        IdentityResult result = new IdentityResult();
        if (iOCRCallback != null) {
            DocVerifyStage stage = iOCRCallback.nextStage(result);
            if (TextUtils.isEmpty(result.code)) {
                updateStateUI(stage);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout first, because every lookup below searches this root.
        mRootView = super.onCreateView(inflater, container, savedInstanceState);
        // If the face step already finished in this session, the activity is told before any view
        // is bound.
        if (FaceSession.getInstance().isFaceFinished()) {
            this.getOCRActivity().onFaceFinished();
        }

        // x is the screen width, used as the slide-out distance.
        this.screenWidth = ViewUtil.getScreenSize(FaceSession.getInstance().getAppContext()).x;
        View titleView = getTitleView();
        if (titleView instanceof OcrContract.TitleView) {
            ((OcrContract.TitleView)titleView).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

        View stageView = getStageView();
        if (stageView instanceof OcrViewContract.StageIndicator) {
            iGuideStageView = (OcrViewContract.StageIndicator)stageView;
        }

        View cardPhotoView = getCardPhotoView();
        if (cardPhotoView != null && cardPhotoView instanceof OcrContract.PhotoView) {
            iCardPhotoView = (OcrContract.PhotoView)cardPhotoView;
            iCardPhotoView.setOnClickListener(new OcrContract.PhotoView.OnPhotoClickListener() {
                public void onRequirementClick() {
                    showRequireDialog();
                }

                // Example: a tap at time t is accepted, and a tap at t+400 ms is dropped because
                // 400 is not above 1000.
                public void onImageClick() {
                    // 1s内只能点击一次,重复点击无效 (避免两次点击触发了两次ocr拍照流程)
                    if (System.currentTimeMillis() - imageClickTime > minDoubleClickInterval) {
                        imageClickTime = System.currentTimeMillis();
                        // When the chooser is enabled, it is shown and the click ends there; only
                        // a missing overlay is logged and falls through to the camera path.
                        if (ClientConfigUtil.isPhotoSourceChooseEnabled()) {
                            if (photoSourceChooseOverlay != null) {
                                if (photoSourceChooseOverlay instanceof PhotoSourceChooseOverlay) {
                                    ((PhotoSourceChooseOverlay) photoSourceChooseOverlay).slideIn(mOCRActivity);
                                } else {
                                    photoSourceChooseOverlay.setVisibility(View.VISIBLE);
                                }
                                return;
                            } else {
                                RecordService.getInstance().recordEvent(4, "ocrSourceEx", "errMsg", "photoSourceChooseOverlayIsNull");
                            }
                        }

                        // The camera opens only if the permission check passes; otherwise nothing
                        // opens here, and onPermissionGranted is the other entry that opens the
                        // page.
                        if (iOCRCallback != null && iOCRCallback.checkPermission()) {
                            showTakePhotoFragment();
                        }
                    }

                }
            });
        }

        View tempInfoView = getInfoView();
        if (tempInfoView != null) {
            infoView = tempInfoView;
            if (infoView instanceof OcrViewContract.InfoForm) {
                iOCRInfoView = (OcrViewContract.InfoForm)infoView;
            }

            // The form stays hidden until a successful recognition fills it in onIdentityResult.
            ViewUtil.setVisibility(View.INVISIBLE, infoView);
        }

        View btnView = getBottomBtnView();
        this.bottomView = btnView;
        if (bottomView != null && bottomView instanceof OcrViewContract.BottomButton) {
            iBottomBtnView = (OcrViewContract.BottomButton)this.bottomView;
            iBottomBtnView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Same one-second guard as the image click, with its own timestamp, so a tap
                    // on the image does not block the button.
                    if (System.currentTimeMillis() - lastBottomClickTime > minDoubleClickInterval) {
                        lastBottomClickTime = System.currentTimeMillis();
                        onClickNext();
                    }

                }
            });
            // The button starts with the next-step label and the false flag, matching the reset in
            // updateStateUI.
            iBottomBtnView.updateNextButton(LocalizedStringUtils.getLocalizedString(FaceSession.getInstance().getAppContext(),
                    R.string.dtf_ocr_next_step, "nextTxt"), false);
        }

        // This call also installs the requirements-dialog listener.
        takeRequiredDialog = getTakeRequiredDialog();
        commonDialog = getCommonDialog();
        View photoSourceChooseView = getPhotoSourceChooseView();
        photoSourceChooseOverlay = photoSourceChooseView;
        // Picking from the album goes straight to the presenter, while taking a photo passes the
        // same permission gate as the image click.
        if (photoSourceChooseView != null && photoSourceChooseView instanceof OcrContract.PhotoSourceChooser) {
            ((OcrContract.PhotoSourceChooser)photoSourceChooseView).setPhotoSourceChooseClickListener(new OcrContract.PhotoSourceChooser.OnChooseListener() {
                @Override
                public void onChooseFromAlbum() {
                    if (iOCRCallback != null) {
                        iOCRCallback.choosePhoto();
                    }
                }

                @Override
                public void onTakePhoto() {
                    if (iOCRCallback != null && iOCRCallback.checkPermission()) {
                        showTakePhotoFragment();
                    }
                }
            });
        }

        // With no presenter yet, the page renders as the front stage.
        DocVerifyStage stage = DocVerifyStage.DTFOCRVerifyFront;
        if (iOCRCallback != null) {
            stage = iOCRCallback.getCurrentStage();
        }

        updateStateUI(stage);
        applyUIConfig();
        // Empty hook called last, once every view is bound and styled.
        onUILoadSuccess();
        return mRootView;
    }

    /**
     * Any code other than "1000" is a failure, and a null retCode counts as success. "Z6001" shows
     * a message box built from the presenter's texts and callback and leaves the photo alone.
     * Other failures show the error overlay, clear the card photo, hide the form on the front side
     * and reset the button. On success the front form is filled, the button is enabled, and the
     * card is cropped and shown.
     */
    @Override
    public void onIdentityResult(OCRInfo ocrInfo, IdentityResult retCode) {
        boolean isFront = iOCRCallback == null ||
                !DocVerifyStage.DTFOCRVerifyBack.equals(iOCRCallback.getCurrentStage());
        if (retCode != null && !"1000".equals(retCode.code)) {
            if ("Z6001".equals(retCode.code)) {
                onMessageBoxShow(retCode.title, retCode.content, retCode.okText, retCode.cancelText, retCode.code, retCode.callback);
            } else {
                showIdentifyErrDialog(retCode.errorMsg);
                if (iCardPhotoView != null) {
                    iCardPhotoView.showPhoto(isFront, null);
                }

                if (isFront) {
                    ViewUtil.setVisibility(View.INVISIBLE, infoView);
                }

                if (iBottomBtnView != null) {
                    iBottomBtnView.updateNextButton(LocalizedStringUtils.getLocalizedString(FaceSession.getInstance().getAppContext(),
                            R.string.dtf_ocr_next_step, "nextTxt"), false);
                }
            }
        } else {
            if (isFront) {
                if (iOCRInfoView == null || ocrInfo == null) {
                    RecordService.getInstance().recordEvent(3, "ocrContentEx", "errMsg",
                            iBottomBtnView == null ? "iBottomBtnViewIsNull" : "OcrInfoIsNull", "isFront", String.valueOf(isFront));
                } else {
                    iOCRInfoView.setInfo(ocrInfo.name, ocrInfo.num);
                    ViewUtil.setVisibility(View.VISIBLE, this.infoView);
                }
            }

            // The front side gets the confirm label and the back side the next-step label, both
            // with the enabled flag set to true.
            int rid;
            String id;
            if (iBottomBtnView != null) {
                rid = R.string.dtf_action_id_info_sure;
                id = "confirmTxt";
                Context ctx = FaceSession.getInstance().getAppContext();
                if (!isFront) {
                    rid = R.string.dtf_ocr_next_step;
                    id = "nextTxt";
                }

                iBottomBtnView.updateNextButton(LocalizedStringUtils.getLocalizedString(ctx, rid, id), true);
            } else {
                RecordService.getInstance().recordEvent(3, "ocrContentEx", "errMsg", "iBottomBtnViewIsNull", "isFront", String.valueOf(false));
            }
            // 根据识别返回的卡片位置计算相对裁剪区域
            RectF subRect = null;
            try {
                // The card box comes as strings in pixels of bitmapCrop and is turned into
                // fractions. Example: a 1000x600 bitmap with left 100, top 60, width 800 and
                // height 480 gives RectF(0.1, 0.1, 0.9, 0.9). A parse error or any other throwable
                // is logged and leaves subRect null, so the uncropped photo is shown.
                if (ocrInfo != null && !TextUtils.isEmpty(ocrInfo.cardLeft) && !TextUtils.isEmpty(ocrInfo.cardTop) && !TextUtils.isEmpty(ocrInfo.cardWidth) && !TextUtils.isEmpty(ocrInfo.cardHeight)) {
                    int iw = bitmapCrop.getWidth();
                    int ih = bitmapCrop.getHeight();
                    subRect = new RectF(Float.parseFloat(ocrInfo.cardLeft) / (float) iw, Float.parseFloat(ocrInfo.cardTop) / (float) ih,
                            (Float.parseFloat(ocrInfo.cardLeft) + Float.parseFloat(ocrInfo.cardWidth)) / (float) iw,
                            (Float.parseFloat(ocrInfo.cardTop) + Float.parseFloat(ocrInfo.cardHeight)) / (float) ih);
                }
            } catch (Throwable throwable) {
                RecordService.getInstance().recordException(throwable);
            }

            if (subRect != null) {
                // This crops the image that was sent to startOCRIdentify, already cut to the
                // capture rect, so the box is taken relative to that image.
                this.bitmapCrop = Md5Utils.cropBitmap(this.bitmapCrop, subRect);
            }

            if (iCardPhotoView != null && this.bitmapCrop != null) {
                iCardPhotoView.showPhoto(isFront, this.bitmapCrop);
            }
        }
    }

    @Override
    public boolean onMessageBoxShow(String title, String msg, String ok, String cancel, String errCode, IDTUICallBack.MessageBoxCallBack callback) {
        // The overlay is shown only when present; the return value tells the caller whether a
        // dialog actually appeared.
        OcrCommonOverlay commonOverlay = ((OcrCommonOverlay)commonDialog);
        DialogConfigUtils.applyDialogConfig(commonOverlay, DocUiConfig.getDialogConfig(FaceSession.getInstance().getAppContext(), errCode));
        if (commonOverlay != null) {
            commonOverlay.showAlert(title, msg, ok, cancel, callback);
            ViewUtil.setVisibility(View.VISIBLE, commonOverlay);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onPermissionGranted() {
        showTakePhotoFragment();
    }

    @Override
    public void onPhotoTakenCompleted(Bitmap bitmap, RectF rectf, String extra) {
        // The capture is kept first, so without a rect the full bitmap is both stored and sent;
        // the recognition answer comes back through onIdentityResult, which crops it again.
        this.bitmapCrop = bitmap;
        if (rectf != null) {
            this.bitmapCrop = Md5Utils.cropBitmap(bitmap, rectf);
        }

        if (iOCRCallback != null) {
            iOCRCallback.startOCRIdentify(bitmapCrop, extra);
        }

    }

    /**
     * Empty here, so subclasses can react once onCreateView has finished binding.
     */
    public void onUILoadSuccess() {
    }

    @Override
    public void onVerifyBegin() {
    }

    @Override
    public void onVerifyEnd() {
    }

    /**
     * Shows or hides the loading view; the face-guide text is applied only when the flag is true
     * and the view is an OcrLoadingOverlay, and calls with false never reset it.
     */
    public void setLoadingVisibility(int visibility, boolean ocrFaceGuideUseOne) {
        ViewUtil.setVisibility(visibility, getLoadingView());
        if (ocrFaceGuideUseOne && this.loadingView instanceof OcrLoadingOverlay) {
            ((OcrLoadingOverlay)loadingView).setLoadingText(LocalizedStringUtils.getLocalizedString(FaceSession.getInstance().getAppContext(),
                    R.string.dtf_ocr_face_guid_loading, "livenessLoadingMsg"));
        }

    }

    @Override
    public void setOCRCallback(OCRCallback iOCRCallback) {
        this.iOCRCallback = iOCRCallback;
    }

    /**
     * Reuses the requirements overlay in error mode with the recognition message; nothing is shown
     * when the layout lacks the overlay.
     */
    public void showIdentifyErrDialog(String msg) {
        if (takeRequiredDialog != null) {
            if (takeRequiredDialog instanceof OcrPhotoRequiredOverlay) {
                ((OcrPhotoRequiredOverlay)takeRequiredDialog).showIdentityError(true, msg);
            }

            ViewUtil.setVisibility(View.VISIBLE, takeRequiredDialog);
        }

    }

    @Override
    public void showLoading() {
        setLoadingVisibility(View.VISIBLE, false);
    }

    /**
     * The same overlay in requirements mode, passing false and "photo" instead of an error
     * message.
     */
    public void showRequireDialog() {
        if (takeRequiredDialog != null) {
            if (takeRequiredDialog instanceof OcrPhotoRequiredOverlay) {
                ((OcrPhotoRequiredOverlay)takeRequiredDialog).showIdentityError(false, "photo");
            }

            ViewUtil.setVisibility(View.VISIBLE, takeRequiredDialog);
        }

    }

    /**
     * The capture presenter is fetched before the fragment is built. Only a fragment implementing
     * IOCRTakePhotoView is shown and recorded as the open page, which lets back close it. The
     * capture presenter is then started with the activity and that view, and gets the OCR callback
     * after start.
     */
    public void showTakePhotoFragment() {
        DocCapturePresenter presenter = this.iOCRCallback.getOCRTakePhotoPresenter();
        Fragment fragment = this.getFragment();
        if (fragment != null && fragment instanceof IOCRTakePhotoView) {
            ViewUtil.setVisibility(View.VISIBLE, getTakePhotoFragmentContainer());
            OCRContentFragment.this.ocrTakePhotoFragment = fragment;
            IOCRTakePhotoView view = (IOCRTakePhotoView)fragment;
            presenter.start(getOCRActivity(),view);
            presenter.setCallback(iOCRCallback);
        }
    }
}
