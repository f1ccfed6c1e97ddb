/*
 * Binds the activity_law_case_edit_details layout, holding typed references to its LinearLayout
 * root and 36 descendant views. These are two TextViews named btnReload and btnSubmit, twelve
 * RelativeLayouts, two AppCompatEditText inputs and twenty other TextViews. The inflate overloads
 * build the tree and hand it to bind, which resolves every ID in one fixed sequence and constructs
 * the binding only if none is missing. The class only looks views up: it attaches no listeners and
 * sets no text, so any wiring between these views lives in the code that uses the binding.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
  /**
   * Layout root; bind obtains it by casting the view it was given, so the layout's top-level
   * element must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as a plain TextView; the binding attaches no click handling, so any behaviour has to
   * be added by the caller.
   */
  @NonNull
  public final TextView btnReload;

  /**
   * First of twelve RelativeLayout fields; each is resolved by an ID of the same name and, like
   * every field here, is non-null once bind returns.
   */
  @NonNull
  public final RelativeLayout llCategory;

  @NonNull
  public final RelativeLayout llAcceptDate;

  @NonNull
  public final RelativeLayout llRiskLevel;

  @NonNull
  public final RelativeLayout llCaseOrigin;

  @NonNull
  public final RelativeLayout llAgencyPermission;

  @NonNull
  public final RelativeLayout llCharitable;

  @NonNull
  public final RelativeLayout llExternalInvolvement;

  @NonNull
  public final RelativeLayout llLegalAid;

  @NonNull
  public final RelativeLayout llAgentLevel;

  @NonNull
  public final RelativeLayout llRepresentedParty;

  @NonNull
  public final RelativeLayout llCaseTeam;

  @NonNull
  public final RelativeLayout llLawyerSupportTeam;

  /**
   * Held as AppCompatEditText so callers use the EditText API directly; this class does not
   * connect it to tvEntrustedMattersCount in any way.
   */
  @NonNull
  public final AppCompatEditText etEntrustedMatters;

  @NonNull
  public final TextView tvEntrustedMattersCount;

  /**
   * Same arrangement as etEntrustedMatters: this input and tvCaseRemarksCount are separate
   * references, with no link made in this class.
   */
  @NonNull
  public final AppCompatEditText etCaseRemarks;

  @NonNull
  public final TextView tvCaseRemarksCount;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView tvConsignorName;

  @NonNull
  public final TextView tvConsignorIdCard;

  @NonNull
  public final TextView tvConsignorMobile;

  @NonNull
  public final TextView tvLitigant;

  @NonNull
  public final TextView tvLitigantMobile;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvAcceptDate;

  @NonNull
  public final TextView tvRiskLevel;

  @NonNull
  public final TextView tvCaseOrigin;

  @NonNull
  public final TextView tvAgencyPermission;

  @NonNull
  public final TextView tvCharitable;

  @NonNull
  public final TextView tvExternalInvolvement;

  @NonNull
  public final TextView tvLegalAid;

  @NonNull
  public final TextView tvAgentLevel;

  @NonNull
  public final TextView tvRepresentedParty;

  @NonNull
  public final TextView tvCaseLawyerTeam;

  @NonNull
  public final TextView tvLawyerAssistant;

  /**
   * Last field; it is also the last lookup in bind, so it is checked only after every other view
   * has been found.
   */
  @NonNull
  public final TextView tvLawyerSupportTeam;

  /**
   * Assigns the 37 references in parameter order without null checks, so callers other than bind
   * must pass views they already know exist. Many parameters share a type, so the argument order
   * at the call in bind must match this signature exactly: a swap would still compile and silently
   * bind the wrong views.
   */
  public ActivityLawCaseEditDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnReload, @NonNull RelativeLayout llCategory, @NonNull RelativeLayout llAcceptDate, @NonNull RelativeLayout llRiskLevel, @NonNull RelativeLayout llCaseOrigin, @NonNull RelativeLayout llAgencyPermission, @NonNull RelativeLayout llCharitable, @NonNull RelativeLayout llExternalInvolvement, @NonNull RelativeLayout llLegalAid, @NonNull RelativeLayout llAgentLevel, @NonNull RelativeLayout llRepresentedParty, @NonNull RelativeLayout llCaseTeam, @NonNull RelativeLayout llLawyerSupportTeam, @NonNull AppCompatEditText etEntrustedMatters, @NonNull TextView tvEntrustedMattersCount, @NonNull AppCompatEditText etCaseRemarks, @NonNull TextView tvCaseRemarksCount, @NonNull TextView btnSubmit, @NonNull TextView tvConsignorName, @NonNull TextView tvConsignorIdCard, @NonNull TextView tvConsignorMobile, @NonNull TextView tvLitigant, @NonNull TextView tvLitigantMobile, @NonNull TextView tvCategory, @NonNull TextView tvAcceptDate, @NonNull TextView tvRiskLevel, @NonNull TextView tvCaseOrigin, @NonNull TextView tvAgencyPermission, @NonNull TextView tvCharitable, @NonNull TextView tvExternalInvolvement, @NonNull TextView tvLegalAid, @NonNull TextView tvAgentLevel, @NonNull TextView tvRepresentedParty, @NonNull TextView tvCaseLawyerTeam, @NonNull TextView tvLawyerAssistant, @NonNull TextView tvLawyerSupportTeam) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.llCategory = llCategory;
    this.llAcceptDate = llAcceptDate;
    this.llRiskLevel = llRiskLevel;
    this.llCaseOrigin = llCaseOrigin;
    this.llAgencyPermission = llAgencyPermission;
    this.llCharitable = llCharitable;
    this.llExternalInvolvement = llExternalInvolvement;
    this.llLegalAid = llLegalAid;
    this.llAgentLevel = llAgentLevel;
    this.llRepresentedParty = llRepresentedParty;
    this.llCaseTeam = llCaseTeam;
    this.llLawyerSupportTeam = llLawyerSupportTeam;
    this.etEntrustedMatters = etEntrustedMatters;
    this.tvEntrustedMattersCount = tvEntrustedMattersCount;
    this.etCaseRemarks = etCaseRemarks;
    this.tvCaseRemarksCount = tvCaseRemarksCount;
    this.btnSubmit = btnSubmit;
    this.tvConsignorName = tvConsignorName;
    this.tvConsignorIdCard = tvConsignorIdCard;
    this.tvConsignorMobile = tvConsignorMobile;
    this.tvLitigant = tvLitigant;
    this.tvLitigantMobile = tvLitigantMobile;
    this.tvCategory = tvCategory;
    this.tvAcceptDate = tvAcceptDate;
    this.tvRiskLevel = tvRiskLevel;
    this.tvCaseOrigin = tvCaseOrigin;
    this.tvAgencyPermission = tvAgencyPermission;
    this.tvCharitable = tvCharitable;
    this.tvExternalInvolvement = tvExternalInvolvement;
    this.tvLegalAid = tvLegalAid;
    this.tvAgentLevel = tvAgentLevel;
    this.tvRepresentedParty = tvRepresentedParty;
    this.tvCaseLawyerTeam = tvCaseLawyerTeam;
    this.tvLawyerAssistant = tvLawyerAssistant;
    this.tvLawyerSupportTeam = tvLawyerSupportTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind; this is the view to hand to
    // setContentView when this layout fills an activity.
    return rootView;
  }

  @NonNull
  public static ActivityLawCaseEditDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent; the inflated root then has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLawCaseEditDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout's root, which bind must cast to
    // LinearLayout; with true, inflate would return parent instead. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_law_case_edit_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLawCaseEditDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it still holds the ID that failed.
    missingId: {
      // Lookups follow the constructor's parameter order, and that order decides which ID is
      // reported when several are absent. Example: if llRiskLevel and tvCharitable are both
      // missing, btnReload, llCategory and llAcceptDate succeed, llRiskLevel returns null, the
      // block is left with id set to R.id.llRiskLevel, and tvCharitable is never checked.
      id = R.id.btnReload;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself; if an ID appears twice, it returns the first match found in child order.
      TextView btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.llCategory;
      RelativeLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.llAcceptDate;
      RelativeLayout llAcceptDate = ViewBindings.findChildViewById(rootView, id);
      if (llAcceptDate == null) {
        break missingId;
      }

      id = R.id.llRiskLevel;
      RelativeLayout llRiskLevel = ViewBindings.findChildViewById(rootView, id);
      if (llRiskLevel == null) {
        break missingId;
      }

      id = R.id.llCaseOrigin;
      RelativeLayout llCaseOrigin = ViewBindings.findChildViewById(rootView, id);
      if (llCaseOrigin == null) {
        break missingId;
      }

      id = R.id.llAgencyPermission;
      RelativeLayout llAgencyPermission = ViewBindings.findChildViewById(rootView, id);
      if (llAgencyPermission == null) {
        break missingId;
      }

      id = R.id.llCharitable;
      RelativeLayout llCharitable = ViewBindings.findChildViewById(rootView, id);
      if (llCharitable == null) {
        break missingId;
      }

      id = R.id.llExternalInvolvement;
      RelativeLayout llExternalInvolvement = ViewBindings.findChildViewById(rootView, id);
      if (llExternalInvolvement == null) {
        break missingId;
      }

      id = R.id.llLegalAid;
      RelativeLayout llLegalAid = ViewBindings.findChildViewById(rootView, id);
      if (llLegalAid == null) {
        break missingId;
      }

      id = R.id.llAgentLevel;
      RelativeLayout llAgentLevel = ViewBindings.findChildViewById(rootView, id);
      if (llAgentLevel == null) {
        break missingId;
      }

      id = R.id.llRepresentedParty;
      RelativeLayout llRepresentedParty = ViewBindings.findChildViewById(rootView, id);
      if (llRepresentedParty == null) {
        break missingId;
      }

      id = R.id.llCaseTeam;
      RelativeLayout llCaseTeam = ViewBindings.findChildViewById(rootView, id);
      if (llCaseTeam == null) {
        break missingId;
      }

      id = R.id.llLawyerSupportTeam;
      RelativeLayout llLawyerSupportTeam = ViewBindings.findChildViewById(rootView, id);
      if (llLawyerSupportTeam == null) {
        break missingId;
      }

      // The type argument is inferred from the declared variable, so a view with this ID that is
      // not an AppCompatEditText throws ClassCastException here instead of producing null.
      id = R.id.etEntrustedMatters;
      AppCompatEditText etEntrustedMatters = ViewBindings.findChildViewById(rootView, id);
      if (etEntrustedMatters == null) {
        break missingId;
      }

      id = R.id.tvEntrustedMattersCount;
      TextView tvEntrustedMattersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustedMattersCount == null) {
        break missingId;
      }

      id = R.id.etCaseRemarks;
      AppCompatEditText etCaseRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etCaseRemarks == null) {
        break missingId;
      }

      id = R.id.tvCaseRemarksCount;
      TextView tvCaseRemarksCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseRemarksCount == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The snake_case ID maps to the camelCase field tvConsignorName; if the layout changes, both
      // spellings must be kept in step.
      id = R.id.tv_consignor_name;
      TextView tvConsignorName = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignorName == null) {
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

      // Like tv_consignor_name, this ID is snake_case while its neighbours are camelCase; renaming
      // it in the layout requires changing this lookup too.
      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvAcceptDate;
      TextView tvAcceptDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptDate == null) {
        break missingId;
      }

      id = R.id.tvRiskLevel;
      TextView tvRiskLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskLevel == null) {
        break missingId;
      }

      id = R.id.tvCaseOrigin;
      TextView tvCaseOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseOrigin == null) {
        break missingId;
      }

      id = R.id.tvAgencyPermission;
      TextView tvAgencyPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvAgencyPermission == null) {
        break missingId;
      }

      id = R.id.tvCharitable;
      TextView tvCharitable = ViewBindings.findChildViewById(rootView, id);
      if (tvCharitable == null) {
        break missingId;
      }

      id = R.id.tvExternalInvolvement;
      TextView tvExternalInvolvement = ViewBindings.findChildViewById(rootView, id);
      if (tvExternalInvolvement == null) {
        break missingId;
      }

      id = R.id.tvLegalAid;
      TextView tvLegalAid = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalAid == null) {
        break missingId;
      }

      id = R.id.tvAgentLevel;
      TextView tvAgentLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentLevel == null) {
        break missingId;
      }

      id = R.id.tvRepresentedParty;
      TextView tvRepresentedParty = ViewBindings.findChildViewById(rootView, id);
      if (tvRepresentedParty == null) {
        break missingId;
      }

      id = R.id.tvCaseLawyerTeam;
      TextView tvCaseLawyerTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseLawyerTeam == null) {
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

      // Reached only after all 36 lookups have succeeded; the LinearLayout cast is the last check
      // and throws ClassCastException if the root has another type.
      return new ActivityLawCaseEditDetailsBinding((LinearLayout) rootView, btnReload, llCategory, llAcceptDate, llRiskLevel, llCaseOrigin, llAgencyPermission, llCharitable, llExternalInvolvement, llLegalAid, llAgentLevel, llRepresentedParty, llCaseTeam, llLawyerSupportTeam, etEntrustedMatters, tvEntrustedMattersCount, etCaseRemarks, tvCaseRemarksCount, btnSubmit, tvConsignorName, tvConsignorIdCard, tvConsignorMobile, tvLitigant, tvLitigantMobile, tvCategory, tvAcceptDate, tvRiskLevel, tvCaseOrigin, tvAgencyPermission, tvCharitable, tvExternalInvolvement, tvLegalAid, tvAgentLevel, tvRepresentedParty, tvCaseLawyerTeam, tvLawyerAssistant, tvLawyerSupportTeam);
    }
    // Builds the message from the full resource name of the failed ID, a name of the form
    // package:id/llRiskLevel in the example above. It is thrown as a NullPointerException, so a
    // missing view surfaces when bind runs rather than when a field is first used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
