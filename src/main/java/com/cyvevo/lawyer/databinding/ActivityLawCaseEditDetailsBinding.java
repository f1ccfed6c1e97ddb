package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvevo.lawyer.R;

/**
 * View binding for R.layout.activity_law_case_edit_details.
 */
public final class ActivityLawCaseEditDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnReload;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final AppCompatEditText etCaseRemarks;

  @NonNull
  public final AppCompatEditText etEntrustedMatters;

  @NonNull
  public final LinearLayout llAcceptDate;

  @NonNull
  public final LinearLayout llAgencyPermission;

  @NonNull
  public final LinearLayout llAgentLevel;

  @NonNull
  public final LinearLayout llCaseOrigin;

  @NonNull
  public final LinearLayout llCaseTeam;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llCharitable;

  @NonNull
  public final LinearLayout llExternalInvolvement;

  @NonNull
  public final LinearLayout llLawyerSupportTeam;

  @NonNull
  public final LinearLayout llLegalAid;

  @NonNull
  public final LinearLayout llRepresentedParty;

  @NonNull
  public final LinearLayout llRiskLevel;

  @NonNull
  public final TextView tvAcceptDate;

  @NonNull
  public final TextView tvAgencyPermission;

  @NonNull
  public final TextView tvAgentLevel;

  @NonNull
  public final TextView tvCaseLawyerTeam;

  @NonNull
  public final TextView tvCaseOrigin;

  @NonNull
  public final TextView tvCaseRemarksCount;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCharitable;

  @NonNull
  public final TextView tvConsignorIdCard;

  @NonNull
  public final TextView tvConsignorMobile;

  @NonNull
  public final TextView tvConsignorName;

  @NonNull
  public final TextView tvEntrustedMattersCount;

  @NonNull
  public final TextView tvExternalInvolvement;

  @NonNull
  public final TextView tvLawyerAssistant;

  @NonNull
  public final TextView tvLawyerSupportTeam;

  @NonNull
  public final TextView tvLegalAid;

  @NonNull
  public final TextView tvLitigant;

  @NonNull
  public final TextView tvLitigantMobile;

  @NonNull
  public final TextView tvRepresentedParty;

  @NonNull
  public final TextView tvRiskLevel;

  public ActivityLawCaseEditDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnReload, @NonNull TextView btnSubmit, @NonNull AppCompatEditText etCaseRemarks, @NonNull AppCompatEditText etEntrustedMatters, @NonNull LinearLayout llAcceptDate, @NonNull LinearLayout llAgencyPermission, @NonNull LinearLayout llAgentLevel, @NonNull LinearLayout llCaseOrigin, @NonNull LinearLayout llCaseTeam, @NonNull LinearLayout llCategory, @NonNull LinearLayout llCharitable, @NonNull LinearLayout llExternalInvolvement, @NonNull LinearLayout llLawyerSupportTeam, @NonNull LinearLayout llLegalAid, @NonNull LinearLayout llRepresentedParty, @NonNull LinearLayout llRiskLevel, @NonNull TextView tvAcceptDate, @NonNull TextView tvAgencyPermission, @NonNull TextView tvAgentLevel, @NonNull TextView tvCaseLawyerTeam, @NonNull TextView tvCaseOrigin, @NonNull TextView tvCaseRemarksCount, @NonNull TextView tvCategory, @NonNull TextView tvCharitable, @NonNull TextView tvConsignorIdCard, @NonNull TextView tvConsignorMobile, @NonNull TextView tvConsignorName, @NonNull TextView tvEntrustedMattersCount, @NonNull TextView tvExternalInvolvement, @NonNull TextView tvLawyerAssistant, @NonNull TextView tvLawyerSupportTeam, @NonNull TextView tvLegalAid, @NonNull TextView tvLitigant, @NonNull TextView tvLitigantMobile, @NonNull TextView tvRepresentedParty, @NonNull TextView tvRiskLevel) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.btnSubmit = btnSubmit;
    this.etCaseRemarks = etCaseRemarks;
    this.etEntrustedMatters = etEntrustedMatters;
    this.llAcceptDate = llAcceptDate;
    this.llAgencyPermission = llAgencyPermission;
    this.llAgentLevel = llAgentLevel;
    this.llCaseOrigin = llCaseOrigin;
    this.llCaseTeam = llCaseTeam;
    this.llCategory = llCategory;
    this.llCharitable = llCharitable;
    this.llExternalInvolvement = llExternalInvolvement;
    this.llLawyerSupportTeam = llLawyerSupportTeam;
    this.llLegalAid = llLegalAid;
    this.llRepresentedParty = llRepresentedParty;
    this.llRiskLevel = llRiskLevel;
    this.tvAcceptDate = tvAcceptDate;
    this.tvAgencyPermission = tvAgencyPermission;
    this.tvAgentLevel = tvAgentLevel;
    this.tvCaseLawyerTeam = tvCaseLawyerTeam;
    this.tvCaseOrigin = tvCaseOrigin;
    this.tvCaseRemarksCount = tvCaseRemarksCount;
    this.tvCategory = tvCategory;
    this.tvCharitable = tvCharitable;
    this.tvConsignorIdCard = tvConsignorIdCard;
    this.tvConsignorMobile = tvConsignorMobile;
    this.tvConsignorName = tvConsignorName;
    this.tvEntrustedMattersCount = tvEntrustedMattersCount;
    this.tvExternalInvolvement = tvExternalInvolvement;
    this.tvLawyerAssistant = tvLawyerAssistant;
    this.tvLawyerSupportTeam = tvLawyerSupportTeam;
    this.tvLegalAid = tvLegalAid;
    this.tvLitigant = tvLitigant;
    this.tvLitigantMobile = tvLitigantMobile;
    this.tvRepresentedParty = tvRepresentedParty;
    this.tvRiskLevel = tvRiskLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLawCaseEditDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLawCaseEditDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_law_case_edit_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLawCaseEditDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnReload;
      TextView btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etCaseRemarks;
      AppCompatEditText etCaseRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etCaseRemarks == null) {
        break missingId;
      }

      id = R.id.etEntrustedMatters;
      AppCompatEditText etEntrustedMatters = ViewBindings.findChildViewById(rootView, id);
      if (etEntrustedMatters == null) {
        break missingId;
      }

      id = R.id.llAcceptDate;
      LinearLayout llAcceptDate = ViewBindings.findChildViewById(rootView, id);
      if (llAcceptDate == null) {
        break missingId;
      }

      id = R.id.llAgencyPermission;
      LinearLayout llAgencyPermission = ViewBindings.findChildViewById(rootView, id);
      if (llAgencyPermission == null) {
        break missingId;
      }

      id = R.id.llAgentLevel;
      LinearLayout llAgentLevel = ViewBindings.findChildViewById(rootView, id);
      if (llAgentLevel == null) {
        break missingId;
      }

      id = R.id.llCaseOrigin;
      LinearLayout llCaseOrigin = ViewBindings.findChildViewById(rootView, id);
      if (llCaseOrigin == null) {
        break missingId;
      }

      id = R.id.llCaseTeam;
      LinearLayout llCaseTeam = ViewBindings.findChildViewById(rootView, id);
      if (llCaseTeam == null) {
        break missingId;
      }

      id = R.id.llCategory;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.llCharitable;
      LinearLayout llCharitable = ViewBindings.findChildViewById(rootView, id);
      if (llCharitable == null) {
        break missingId;
      }

      id = R.id.llExternalInvolvement;
      LinearLayout llExternalInvolvement = ViewBindings.findChildViewById(rootView, id);
      if (llExternalInvolvement == null) {
        break missingId;
      }

      id = R.id.llLawyerSupportTeam;
      LinearLayout llLawyerSupportTeam = ViewBindings.findChildViewById(rootView, id);
      if (llLawyerSupportTeam == null) {
        break missingId;
      }

      id = R.id.llLegalAid;
      LinearLayout llLegalAid = ViewBindings.findChildViewById(rootView, id);
      if (llLegalAid == null) {
        break missingId;
      }

      id = R.id.llRepresentedParty;
      LinearLayout llRepresentedParty = ViewBindings.findChildViewById(rootView, id);
      if (llRepresentedParty == null) {
        break missingId;
      }

      id = R.id.llRiskLevel;
      LinearLayout llRiskLevel = ViewBindings.findChildViewById(rootView, id);
      if (llRiskLevel == null) {
        break missingId;
      }

      id = R.id.tvAcceptDate;
      TextView tvAcceptDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptDate == null) {
        break missingId;
      }

      id = R.id.tvAgencyPermission;
      TextView tvAgencyPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvAgencyPermission == null) {
        break missingId;
      }

      id = R.id.tvAgentLevel;
      TextView tvAgentLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentLevel == null) {
        break missingId;
      }

      id = R.id.tvCaseLawyerTeam;
      TextView tvCaseLawyerTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseLawyerTeam == null) {
        break missingId;
      }

      id = R.id.tvCaseOrigin;
      TextView tvCaseOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseOrigin == null) {
        break missingId;
      }

      id = R.id.tvCaseRemarksCount;
      TextView tvCaseRemarksCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseRemarksCount == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvCharitable;
      TextView tvCharitable = ViewBindings.findChildViewById(rootView, id);
      if (tvCharitable == null) {
        break missingId;
      }

      id = R.id.tvConsignorIdCard;
      TextView tvConsignorIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignorIdCard == null) {
        break missingId;
      }

      id = R.id.tvConsignorMobile;
      TextView tvConsignorMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignorMobile == null) {
        break missingId;
      }

      id = R.id.tv_consignor_name;
      TextView tvConsignorName = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignorName == null) {
        break missingId;
      }

      id = R.id.tvEntrustedMattersCount;
      TextView tvEntrustedMattersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustedMattersCount == null) {
        break missingId;
      }

      id = R.id.tvExternalInvolvement;
      TextView tvExternalInvolvement = ViewBindings.findChildViewById(rootView, id);
      if (tvExternalInvolvement == null) {
        break missingId;
      }

      id = R.id.tvLawyerAssistant;
      TextView tvLawyerAssistant = ViewBindings.findChildViewById(rootView, id);
      if (tvLawyerAssistant == null) {
        break missingId;
      }

      id = R.id.tvLawyerSupportTeam;
      TextView tvLawyerSupportTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvLawyerSupportTeam == null) {
        break missingId;
      }

      id = R.id.tvLegalAid;
      TextView tvLegalAid = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalAid == null) {
        break missingId;
      }

      id = R.id.tvLitigant;
      TextView tvLitigant = ViewBindings.findChildViewById(rootView, id);
      if (tvLitigant == null) {
        break missingId;
      }

      id = R.id.tvLitigantMobile;
      TextView tvLitigantMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvLitigantMobile == null) {
        break missingId;
      }

      id = R.id.tvRepresentedParty;
      TextView tvRepresentedParty = ViewBindings.findChildViewById(rootView, id);
      if (tvRepresentedParty == null) {
        break missingId;
      }

      id = R.id.tvRiskLevel;
      TextView tvRiskLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskLevel == null) {
        break missingId;
      }

      return new ActivityLawCaseEditDetailsBinding((LinearLayout) rootView, btnReload, btnSubmit, etCaseRemarks, etEntrustedMatters, llAcceptDate, llAgencyPermission, llAgentLevel, llCaseOrigin, llCaseTeam, llCategory, llCharitable, llExternalInvolvement, llLawyerSupportTeam, llLegalAid, llRepresentedParty, llRiskLevel, tvAcceptDate, tvAgencyPermission, tvAgentLevel, tvCaseLawyerTeam, tvCaseOrigin, tvCaseRemarksCount, tvCategory, tvCharitable, tvConsignorIdCard, tvConsignorMobile, tvConsignorName, tvEntrustedMattersCount, tvExternalInvolvement, tvLawyerAssistant, tvLawyerSupportTeam, tvLegalAid, tvLitigant, tvLitigantMobile, tvRepresentedParty, tvRiskLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
