/*
 * Form section for the recognized name and ID number. It has two editable fields with titles,
 * hints, a notice banner and a clear button for each field, all styled from DocUiConfig in the
 * constructor. setInfo writes the two values into the fields. getInfo reads them back into a fresh
 * OCRInfo. cleanClickListener empties whichever field belongs to the tapped clear button.
 */
package com.veldavan.face.ocr.ui.widget;

import contract.OcrViewContract;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.face.ocr.R;

import util.LocalizedStringUtils;

import ocrverify.OcrSectionView;

import app.doc.ocr.DocUiConfig;

import app.face.FaceSession;

import util.ViewUtil;

public class OCRInfoView extends OcrSectionView implements OcrViewContract.InfoForm {

    public OCRInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TextView tvNameTitle = findViewById(R.id.dtf_ocr_idcard_name_title); //姓名标题
        if (tvNameTitle != null) {
            tvNameTitle.setText(LocalizedStringUtils.getLocalizedString(context, R.string.dtf_ocr_idcard_info_certname, "certNameTitle"));
            tvNameTitle.setHint(LocalizedStringUtils.getLocalizedString(context, R.string.dtf_ocr_info_name_hint, "certNameHint"));
            tvNameTitle.setTextColor(DocUiConfig.getConfig().getInfoCertNameColor(FaceSession.getInstance().getAppContext(), R.color.dtf_ocr_black_text));
        }
        TextView tvIdNumber = findViewById(R.id.dtf_ocr_idcard_number_title); //证件号码标题
        if (tvIdNumber != null) {
            tvIdNumber.setText(LocalizedStringUtils.getLocalizedString(context, R.string.dtf_ocr_idcard_info_certno, "certNoTitle"));
            tvIdNumber.setHint(LocalizedStringUtils.getLocalizedString(context, R.string.dtf_ocr_info_no_hint, "certNoHint"));
            tvIdNumber.setTextColor(DocUiConfig.getConfig().getInfoCertNoColor(FaceSession.getInstance().getAppContext(), R.color.dtf_ocr_black_text));
        }

        TextView tvRecheckTip = findViewById(R.id.dtf_ocr_identity_recheck_tip); //确认信息提示
        if (tvRecheckTip != null) {
            tvRecheckTip.setText(LocalizedStringUtils.getLocalizedString(context, R.string.dtf_ocr_idcard_info_confirm, "resultCheckTips"));
            tvRecheckTip.setTextColor(DocUiConfig.getConfig().getInfoNoticeTxtColor(FaceSession.getInstance().getAppContext(), R.color.dtf_ocr_theme));
        }

        // May be null; the name button applies it only when non-null, while the number button
        // passes it through as is.
        Drawable cleanIcon = DocUiConfig.getCleanIcon();
        View ivCleanName = findViewById(R.id.iv_clean_name); //清除按钮
        if (ivCleanName != null) {
            // cleanClickListener is a field initializer, so it is already assigned when this
            // constructor body runs.
            ivCleanName.setOnClickListener(cleanClickListener);
            if (cleanIcon != null) {
                ViewUtil.setDrawable(ivCleanName, cleanIcon);
            }
        }

        ImageView ivCleanId = findViewById(R.id.iv_clean_no); //清除按钮
        if (ivCleanId != null) {
            ivCleanId.setOnClickListener(cleanClickListener);
            ViewUtil.setDrawable(ivCleanId, cleanIcon);
        }

        LinearLayout infoNoticeLayout = findViewById(R.id.ll_notice_container);
        if (infoNoticeLayout != null) {
            // The banner background and icon come from config, with the resource color as the
            // fallback argument.
            infoNoticeLayout.setBackgroundColor(DocUiConfig.getConfig().getInfoNoticeBgColor(FaceSession.getInstance().getAppContext(), R.color.dtf_ocr_notice_bg));
        }
        View ivInfoNoticeIcon = findViewById(R.id.iv_notice_icon);
        if (ivInfoNoticeIcon != null) {
            ViewUtil.setDrawable(ivInfoNoticeIcon, DocUiConfig.getInfoNoticeIcon());
        }

        //姓名填写框
        TextView editName = findViewById(R.id.ocr_identity_info_name);
        if (editName != null) {
            // The name field uses the result name color for typed text and the shared hint color
            // for its hint.
            editName.setTextColor(DocUiConfig.getConfig().getResultCertNameColor(FaceSession.getInstance().getAppContext(), R.color.dtf_ocr_black_text));
            editName.setHintTextColor(DocUiConfig.getConfig().getInfoHintColor(FaceSession.getInstance().getAppContext(), R.color.dtf_ocr_result_hint));
            editName.setHint(LocalizedStringUtils.getLocalizedString(context, R.string.dtf_ocr_info_name_hint, "certNameHint"));
        }

        //身份证号填写框
        TextView editId = findViewById(R.id.ocr_identity_info_idcard); 
        if (editId != null) {
            // The number field mirrors the name field but uses the result number color.
            editId.setTextColor(DocUiConfig.getConfig().getResultCertNoColor(FaceSession.getInstance().getAppContext(), R.color.dtf_ocr_black_text));
            editId.setHintTextColor(DocUiConfig.getConfig().getInfoHintColor(FaceSession.getInstance().getAppContext(), R.color.dtf_ocr_result_hint));
            editId.setHint(LocalizedStringUtils.getLocalizedString(context, R.string.dtf_ocr_info_no_hint, "certNoHint"));
        }

    }


    //清除输入框 清除按钮的点击事件
    public final View.OnClickListener cleanClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // -1 is View.NO_ID, for which findViewById returns null, so a view other than the two
            // clear buttons clears nothing.
            int id = -1;
            // For example, tapping iv_clean_no maps to ocr_identity_info_idcard, and that field's
            // text becomes "".
            if (v.getId() == R.id.iv_clean_name) {
                id = R.id.ocr_identity_info_name; //姓名
            } else if (v.getId() == R.id.iv_clean_no) {
                id = R.id.ocr_identity_info_idcard; //身份证号
            }
            EditText userName = findViewById(id);
            if (userName != null) {
                userName.setText("");
            }
        }
    };


    @Override
    public void setInfo(String name, String number) {
        // Fields are looked up on each call; a missing field is skipped without error.
        TextView editName = findViewById(R.id.ocr_identity_info_name); //姓名
        if (editName != null) {
            editName.setText(name);
        }

        TextView editId = findViewById(R.id.ocr_identity_info_idcard); //身份证号
        if (editId != null) {
            editId.setText(number);
        }
    }

    @Override
    public OCRInfo getInfo() { //获取用户输入的信息
        // A new object is built on every call; a missing field leaves its value as OCRInfo's
        // constructor sets it.
        OCRInfo info = new OCRInfo();
        //姓名
        TextView editName = findViewById(R.id.ocr_identity_info_name); 
        if (editName != null) {
            // Text is returned exactly as typed, with no trimming; an empty field gives "".
            info.certName = editName.getText().toString();
        }
        //身份证号
        TextView editId = findViewById(R.id.ocr_identity_info_idcard); 
        if (editId != null) {
            info.certNo = editId.getText().toString();
        }
        return info;
    }

    @Override
    public int getLayoutID() {
        return R.layout.dtf_ocr_section_layout_idcard_infos;
    }
}
