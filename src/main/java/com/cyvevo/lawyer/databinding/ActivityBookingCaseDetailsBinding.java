/*
 * Binds the activity_booking_case_details layout to typed fields, so screen code reads and changes
 * those views without id lookups. inflate inflates the layout, optionally adds it to a parent and
 * passes the root to bind. bind finds each required child under that root in a fixed sequence and
 * either builds the object with all of them or throws, naming the first one absent. Unlike the
 * arrival-details binding, this one holds no nested binding and no pager, tab or refresh views,
 * only LinearLayout and TextView children under an outer LinearLayout.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvevo.lawyer.R;

/**
 * View binding for R.layout.activity_booking_case_details.
 */
public final class ActivityBookingCaseDetailsBinding implements ViewBinding {
  /**
   * Outer view returned by getRoot; bind casts its argument to LinearLayout, so the layout's root
   * must be that class or a subclass.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvReload;

  /**
   * Typed TextView, so the view under R.id.btnConfirmAmount must be a TextView or a subclass of
   * it, such as Button, for bind's assignment to succeed.
   */
  @NonNull
  public final TextView btnConfirmAmount;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final LinearLayout layoutConfirmBar;

  @NonNull
  public final TextView tvMatterCategory;

  @NonNull
  public final TextView tvMatterValue;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvInvitationCode;

  @NonNull
  public final TextView tvLeadLawyer;

  @NonNull
  public final TextView tvJointLawyer;

  @NonNull
  public final TextView tvLeadLawyerAssistant;

  @NonNull
  public final TextView tvJointLawyerAssistant;

  @NonNull
  public final LinearLayout layoutQuotedAmount;

  @NonNull
  public final TextView tvMatterSuccessful;

  @NonNull
  public final LinearLayout layoutFailureReason;

  @NonNull
  public final LinearLayout layoutMatterAmount;

  @NonNull
  public final LinearLayout layoutContractAmount;

  @NonNull
  public final LinearLayout layoutReceivedAmount;

  @NonNull
  public final LinearLayout layoutFinalAmount;

  @NonNull
  public final LinearLayout layoutFinalAmountTime;

  @NonNull
  public final LinearLayout layoutPayType;

  @NonNull
  public final TextView tvFailureReason;

  @NonNull
  public final TextView tvQuotedStatus;

  @NonNull
  public final TextView tvMatterAmount;

  @NonNull
  public final TextView tvQuotedAmount;

  @NonNull
  public final TextView tvContractAmount;

  @NonNull
  public final TextView tvReceivedAmount;

  @NonNull
  public final TextView tvFinalAmount;

  @NonNull
  public final TextView tvFinalAmountTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRiskLevel;

  @NonNull
  public final TextView tvRiskCategory;

  @NonNull
  public final TextView tvProxyMethod;

  @NonNull
  public final TextView tvProxyProgram;

  @NonNull
  public final TextView tvProxySource;

  @NonNull
  public final LinearLayout layoutFeeInfo;

  @NonNull
  public final TextView tvErrorMessage;

  /**
   * Assigns references only; no lookup or null check happens here. With this many TextView
   * parameters, two swapped arguments compile yet bind the wrong widgets, so bind passes them in
   * exactly this order.
   */
  public ActivityBookingCaseDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvReload, @NonNull TextView btnConfirmAmount, @NonNull LinearLayout layoutError, @NonNull LinearLayout layoutConfirmBar, @NonNull TextView tvMatterCategory, @NonNull TextView tvMatterValue, @NonNull TextView tvRemarks, @NonNull TextView tvRoomName, @NonNull TextView tvInvitationCode, @NonNull TextView tvLeadLawyer, @NonNull TextView tvJointLawyer, @NonNull TextView tvLeadLawyerAssistant, @NonNull TextView tvJointLawyerAssistant, @NonNull LinearLayout layoutQuotedAmount, @NonNull TextView tvMatterSuccessful, @NonNull LinearLayout layoutFailureReason, @NonNull LinearLayout layoutMatterAmount, @NonNull LinearLayout layoutContractAmount, @NonNull LinearLayout layoutReceivedAmount, @NonNull LinearLayout layoutFinalAmount, @NonNull LinearLayout layoutFinalAmountTime, @NonNull LinearLayout layoutPayType, @NonNull TextView tvFailureReason, @NonNull TextView tvQuotedStatus, @NonNull TextView tvMatterAmount, @NonNull TextView tvQuotedAmount, @NonNull TextView tvContractAmount, @NonNull TextView tvReceivedAmount, @NonNull TextView tvFinalAmount, @NonNull TextView tvFinalAmountTime, @NonNull TextView tvPayType, @NonNull TextView tvRiskLevel, @NonNull TextView tvRiskCategory, @NonNull TextView tvProxyMethod, @NonNull TextView tvProxyProgram, @NonNull TextView tvProxySource, @NonNull LinearLayout layoutFeeInfo, @NonNull TextView tvErrorMessage) {
    this.rootView = rootView;
    this.tvReload = tvReload;
    this.btnConfirmAmount = btnConfirmAmount;
    this.layoutError = layoutError;
    this.layoutConfirmBar = layoutConfirmBar;
    this.tvMatterCategory = tvMatterCategory;
    this.tvMatterValue = tvMatterValue;
    this.tvRemarks = tvRemarks;
    this.tvRoomName = tvRoomName;
    this.tvInvitationCode = tvInvitationCode;
    this.tvLeadLawyer = tvLeadLawyer;
    this.tvJointLawyer = tvJointLawyer;
    this.tvLeadLawyerAssistant = tvLeadLawyerAssistant;
    this.tvJointLawyerAssistant = tvJointLawyerAssistant;
    this.layoutQuotedAmount = layoutQuotedAmount;
    this.tvMatterSuccessful = tvMatterSuccessful;
    this.layoutFailureReason = layoutFailureReason;
    this.layoutMatterAmount = layoutMatterAmount;
    this.layoutContractAmount = layoutContractAmount;
    this.layoutReceivedAmount = layoutReceivedAmount;
    this.layoutFinalAmount = layoutFinalAmount;
    this.layoutFinalAmountTime = layoutFinalAmountTime;
    this.layoutPayType = layoutPayType;
    this.tvFailureReason = tvFailureReason;
    this.tvQuotedStatus = tvQuotedStatus;
    this.tvMatterAmount = tvMatterAmount;
    this.tvQuotedAmount = tvQuotedAmount;
    this.tvContractAmount = tvContractAmount;
    this.tvReceivedAmount = tvReceivedAmount;
    this.tvFinalAmount = tvFinalAmount;
    this.tvFinalAmountTime = tvFinalAmountTime;
    this.tvPayType = tvPayType;
    this.tvRiskLevel = tvRiskLevel;
    this.tvRiskCategory = tvRiskCategory;
    this.tvProxyMethod = tvProxyMethod;
    this.tvProxyProgram = tvProxyProgram;
    this.tvProxySource = tvProxySource;
    this.layoutFeeInfo = layoutFeeInfo;
    this.tvErrorMessage = tvErrorMessage;
  }

  /**
   * Returns the view bind was given, already typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment, so the root's layout_
   * attributes produce no LayoutParams until something adds the view to a container.
   */
  @NonNull
  public static ActivityBookingCaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only to give the inflated root suitable LayoutParams and, when attachToParent is
   * true, to receive the view; a true flag with a null parent reaches addView on null.
   */
  @NonNull
  public static ActivityBookingCaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root rather than parent, which is the view bind must
    // search.
    View root = inflater.inflate(R.layout.activity_booking_case_details, parent, false);
    if (attachToParent) {
      // Appends root as the last child of parent, keeping the LayoutParams created during
      // inflation.
      parent.addView(root);
    }
    // bind runs even after the view was attached, so a missing child throws with root already
    // inside parent.
    return bind(root);
  }

  /**
   * Finds each required view under rootView in a fixed order, recording the id being looked up
   * before each search. Any null result breaks out of the labeled block and skips construction;
   * for example, if tvReload is found but btnConfirmAmount is not, id holds R.id.btnConfirmAmount
   * and the thrown message names that resource.
   */
  @NonNull
  public static ActivityBookingCaseDetailsBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failing id is still available after the break.
    int id;
    // The label and the later String share a name, which Java allows because labels and variables
    // are separate namespaces.
    missingId: {
      // Each lookup searches the descendants of rootView only, not rootView itself, and returns
      // null when the id is not found.
      id = R.id.tvReload;
      // The generic result is cast to TextView here, so a view of another class under this id
      // throws ClassCastException rather than triggering the missing-view path.
      TextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      id = R.id.btnConfirmAmount;
      TextView btnConfirmAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmAmount == null) {
        break missingId;
      }

      id = R.id.layoutError;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layoutConfirmBar;
      LinearLayout layoutConfirmBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirmBar == null) {
        break missingId;
      }

      id = R.id.tvMatterCategory;
      TextView tvMatterCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvMatterCategory == null) {
        break missingId;
      }

      id = R.id.tvMatterValue;
      TextView tvMatterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMatterValue == null) {
        break missingId;
      }

      // Id tv_remarks, bound to the field tvRemarks.
      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tvInvitationCode;
      TextView tvInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCode == null) {
        break missingId;
      }

      id = R.id.tvLeadLawyer;
      TextView tvLeadLawyer = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadLawyer == null) {
        break missingId;
      }

      id = R.id.tvJointLawyer;
      TextView tvJointLawyer = ViewBindings.findChildViewById(rootView, id);
      if (tvJointLawyer == null) {
        break missingId;
      }

      id = R.id.tvLeadLawyerAssistant;
      TextView tvLeadLawyerAssistant = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadLawyerAssistant == null) {
        break missingId;
      }

      id = R.id.tvJointLawyerAssistant;
      TextView tvJointLawyerAssistant = ViewBindings.findChildViewById(rootView, id);
      if (tvJointLawyerAssistant == null) {
        break missingId;
      }

      // The order of lookups matters only for error reporting: when several views are absent, the
      // earliest in this sequence is named.
      id = R.id.layoutQuotedAmount;
      LinearLayout layoutQuotedAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuotedAmount == null) {
        break missingId;
      }

      id = R.id.tvMatterSuccessful;
      TextView tvMatterSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (tvMatterSuccessful == null) {
        break missingId;
      }

      id = R.id.layoutFailureReason;
      LinearLayout layoutFailureReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutFailureReason == null) {
        break missingId;
      }

      id = R.id.layoutMatterAmount;
      LinearLayout layoutMatterAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatterAmount == null) {
        break missingId;
      }

      id = R.id.layoutContractAmount;
      LinearLayout layoutContractAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutContractAmount == null) {
        break missingId;
      }

      id = R.id.layoutReceivedAmount;
      LinearLayout layoutReceivedAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceivedAmount == null) {
        break missingId;
      }

      id = R.id.layoutFinalAmount;
      LinearLayout layoutFinalAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinalAmount == null) {
        break missingId;
      }

      id = R.id.layoutFinalAmountTime;
      LinearLayout layoutFinalAmountTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinalAmountTime == null) {
        break missingId;
      }

      id = R.id.layoutPayType;
      LinearLayout layoutPayType = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayType == null) {
        break missingId;
      }

      // The layout wrappers are looked up before the text views they are named after, so a layout
      // missing both reports the layout id first.
      id = R.id.tvFailureReason;
      TextView tvFailureReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFailureReason == null) {
        break missingId;
      }

      id = R.id.tvQuotedStatus;
      TextView tvQuotedStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotedStatus == null) {
        break missingId;
      }

      id = R.id.tvMatterAmount;
      TextView tvMatterAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMatterAmount == null) {
        break missingId;
      }

      id = R.id.tvQuotedAmount;
      TextView tvQuotedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotedAmount == null) {
        break missingId;
      }

      id = R.id.tvContractAmount;
      TextView tvContractAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvContractAmount == null) {
        break missingId;
      }

      id = R.id.tvReceivedAmount;
      TextView tvReceivedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivedAmount == null) {
        break missingId;
      }

      id = R.id.tvFinalAmount;
      TextView tvFinalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalAmount == null) {
        break missingId;
      }

      id = R.id.tvFinalAmountTime;
      TextView tvFinalAmountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalAmountTime == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvRiskLevel;
      TextView tvRiskLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskLevel == null) {
        break missingId;
      }

      id = R.id.tvRiskCategory;
      TextView tvRiskCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskCategory == null) {
        break missingId;
      }

      id = R.id.tvProxyMethod;
      TextView tvProxyMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvProxyMethod == null) {
        break missingId;
      }

      id = R.id.tvProxyProgram;
      TextView tvProxyProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvProxyProgram == null) {
        break missingId;
      }

      id = R.id.tvProxySource;
      TextView tvProxySource = ViewBindings.findChildViewById(rootView, id);
      if (tvProxySource == null) {
        break missingId;
      }

      // layoutFeeInfo is required like the rest, even though it is looked up near the end.
      id = R.id.layoutFeeInfo;
      LinearLayout layoutFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeeInfo == null) {
        break missingId;
      }

      // Last check; past it every local is known to be non-null.
      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after every lookup passes; argument order must
      // match the constructor's parameters one for one.
      return new ActivityBookingCaseDetailsBinding((LinearLayout) rootView, tvReload, btnConfirmAmount, layoutError, layoutConfirmBar, tvMatterCategory, tvMatterValue, tvRemarks, tvRoomName, tvInvitationCode, tvLeadLawyer, tvJointLawyer, tvLeadLawyerAssistant, tvJointLawyerAssistant, layoutQuotedAmount, tvMatterSuccessful, layoutFailureReason, layoutMatterAmount, layoutContractAmount, layoutReceivedAmount, layoutFinalAmount, layoutFinalAmountTime, layoutPayType, tvFailureReason, tvQuotedStatus, tvMatterAmount, tvQuotedAmount, tvContractAmount, tvReceivedAmount, tvFinalAmount, tvFinalAmountTime, tvPayType, tvRiskLevel, tvRiskCategory, tvProxyMethod, tvProxyProgram, tvProxySource, layoutFeeInfo, tvErrorMessage);
    }
    // Reached only by a break; getResourceName gives the package:type/entry name and throws
    // Resources.NotFoundException if id is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException whose message ends with the resource name,
    // for example <package>:id/tvErrorMessage when only the final lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
