/*
 * Exposes the activity_my_talk_details layout as a LinearLayout root plus 34 typed child views: 22
 * TextViews, 11 LinearLayouts and one RelativeLayout. Callers obtain an instance through either
 * inflate overload or through bind on a tree they already inflated. Every path ends in bind, which
 * resolves the 34 ids one by one in field order. It calls the constructor only when all of them
 * are found, so a binding from bind holds no null view. The first id that cannot be resolved stops
 * the search and becomes the text of a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvevo.lawyer.R;

/**
 * View binding for R.layout.activity_my_talk_details.
 */
public final class ActivityMyTalkDetailsBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, returned by getRoot; bind obtains it by casting the
   * view it was given.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Fields are declared in the same order that bind looks them up, which is also the constructor's
   * parameter order.
   */
  @NonNull
  public final TextView tvRefresh;

  /**
   * This is the only RelativeLayout child; if the layout gives this id another view type, the
   * lookup fails with ClassCastException, not the missing-id message.
   */
  @NonNull
  public final RelativeLayout rlRelease;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llRelease;

  @NonNull
  public final TextView tvCategory;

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

  /**
   * Declared as a TextView even though the other ll-prefixed fields are LinearLayouts; bind
   * fetches it as a TextView, so treat it as text, not a container.
   */
  @NonNull
  public final TextView llResultTitle;

  /**
   * From here through llPayType the LinearLayout fields include one TextView, tvMatterSuccessful,
   * which must keep its place in the lookup and parameter order.
   */
  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llQuotedAmount;

  @NonNull
  public final TextView tvMatterSuccessful;

  @NonNull
  public final LinearLayout llFailureReason;

  @NonNull
  public final LinearLayout llMatterAmount;

  @NonNull
  public final LinearLayout llContractAmount;

  @NonNull
  public final LinearLayout llReceivedAmount;

  @NonNull
  public final LinearLayout llFinalAmount;

  @NonNull
  public final LinearLayout llFinalAmountTime;

  @NonNull
  public final LinearLayout llPayType;

  /**
   * The remaining ten fields are all TextViews, so a reordering mistake among them in the
   * constructor call compiles without complaint.
   */
  @NonNull
  public final TextView tvMatterFailureReason;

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

  /**
   * Last field and last lookup; it is resolved only after all 33 others have been found.
   */
  @NonNull
  public final TextView tvErrorMessage;

  /**
   * All 35 parameters are required and positional; with 22 TextViews among them the compiler
   * cannot catch a swap, so the argument list in bind must keep exactly this order.
   */
  public ActivityMyTalkDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRefresh, @NonNull RelativeLayout rlRelease, @NonNull LinearLayout llError, @NonNull LinearLayout llRelease, @NonNull TextView tvCategory, @NonNull TextView tvMatterValue, @NonNull TextView tvRemarks, @NonNull TextView tvRoomName, @NonNull TextView tvInvitationCode, @NonNull TextView tvLeadLawyer, @NonNull TextView tvJointLawyer, @NonNull TextView tvLeadLawyerAssistant, @NonNull TextView tvJointLawyerAssistant, @NonNull TextView llResultTitle, @NonNull LinearLayout llResult, @NonNull LinearLayout llQuotedAmount, @NonNull TextView tvMatterSuccessful, @NonNull LinearLayout llFailureReason, @NonNull LinearLayout llMatterAmount, @NonNull LinearLayout llContractAmount, @NonNull LinearLayout llReceivedAmount, @NonNull LinearLayout llFinalAmount, @NonNull LinearLayout llFinalAmountTime, @NonNull LinearLayout llPayType, @NonNull TextView tvMatterFailureReason, @NonNull TextView tvQuotedStatus, @NonNull TextView tvMatterAmount, @NonNull TextView tvQuotedAmount, @NonNull TextView tvContractAmount, @NonNull TextView tvReceivedAmount, @NonNull TextView tvFinalAmount, @NonNull TextView tvFinalAmountTime, @NonNull TextView tvPayType, @NonNull TextView tvErrorMessage) {
    this.rootView = rootView;
    this.tvRefresh = tvRefresh;
    this.rlRelease = rlRelease;
    this.llError = llError;
    this.llRelease = llRelease;
    this.tvCategory = tvCategory;
    this.tvMatterValue = tvMatterValue;
    this.tvRemarks = tvRemarks;
    this.tvRoomName = tvRoomName;
    this.tvInvitationCode = tvInvitationCode;
    this.tvLeadLawyer = tvLeadLawyer;
    this.tvJointLawyer = tvJointLawyer;
    this.tvLeadLawyerAssistant = tvLeadLawyerAssistant;
    this.tvJointLawyerAssistant = tvJointLawyerAssistant;
    this.llResultTitle = llResultTitle;
    this.llResult = llResult;
    this.llQuotedAmount = llQuotedAmount;
    this.tvMatterSuccessful = tvMatterSuccessful;
    this.llFailureReason = llFailureReason;
    this.llMatterAmount = llMatterAmount;
    this.llContractAmount = llContractAmount;
    this.llReceivedAmount = llReceivedAmount;
    this.llFinalAmount = llFinalAmount;
    this.llFinalAmountTime = llFinalAmountTime;
    this.llPayType = llPayType;
    this.tvMatterFailureReason = tvMatterFailureReason;
    this.tvQuotedStatus = tvQuotedStatus;
    this.tvMatterAmount = tvMatterAmount;
    this.tvQuotedAmount = tvQuotedAmount;
    this.tvContractAmount = tvContractAmount;
    this.tvReceivedAmount = tvReceivedAmount;
    this.tvFinalAmount = tvFinalAmount;
    this.tvFinalAmountTime = tvFinalAmountTime;
    this.tvPayType = tvPayType;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout, narrower than the View the interface declares, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityMyTalkDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTalkDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while forcing false lets the inflater derive layout params from it but
    // never attach. The flag below decides attachment, and true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_my_talk_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTalkDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out past the constructor call, leaving id set to the
    // id that was being searched.
    missingId: {
      // The first four lookups cover tvRefresh, rlRelease, llError and llRelease; if the layout
      // lacked both tvRefresh and llError, the message would name tvRefresh only, since the search
      // stops at the first null.
      id = R.id.tvRefresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.rlRelease;
      RelativeLayout rlRelease = ViewBindings.findChildViewById(rootView, id);
      if (rlRelease == null) {
        break missingId;
      }

      id = R.id.llError;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.llRelease;
      LinearLayout llRelease = ViewBindings.findChildViewById(rootView, id);
      if (llRelease == null) {
        break missingId;
      }

      // The nine TextViews from tvCategory to tvJointLawyerAssistant follow; each null check exits
      // before later ids are tried, so one run reports at most one missing view.
      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvMatterValue;
      TextView tvMatterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMatterValue == null) {
        break missingId;
      }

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

      // llResultTitle is looked up into a TextView variable; if the view with this id were a
      // LinearLayout, the generic return would fail with ClassCastException on assignment rather
      // than reach the missing-id message.
      id = R.id.llResultTitle;
      TextView llResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (llResultTitle == null) {
        break missingId;
      }

      id = R.id.llResult;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.llQuotedAmount;
      LinearLayout llQuotedAmount = ViewBindings.findChildViewById(rootView, id);
      if (llQuotedAmount == null) {
        break missingId;
      }

      id = R.id.tvMatterSuccessful;
      TextView tvMatterSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (tvMatterSuccessful == null) {
        break missingId;
      }

      // Seven LinearLayout lookups follow in a row, llFailureReason through llPayType; only the id
      // of the first missing one reaches the exception.
      id = R.id.llFailureReason;
      LinearLayout llFailureReason = ViewBindings.findChildViewById(rootView, id);
      if (llFailureReason == null) {
        break missingId;
      }

      id = R.id.llMatterAmount;
      LinearLayout llMatterAmount = ViewBindings.findChildViewById(rootView, id);
      if (llMatterAmount == null) {
        break missingId;
      }

      id = R.id.llContractAmount;
      LinearLayout llContractAmount = ViewBindings.findChildViewById(rootView, id);
      if (llContractAmount == null) {
        break missingId;
      }

      id = R.id.llReceivedAmount;
      LinearLayout llReceivedAmount = ViewBindings.findChildViewById(rootView, id);
      if (llReceivedAmount == null) {
        break missingId;
      }

      id = R.id.llFinalAmount;
      LinearLayout llFinalAmount = ViewBindings.findChildViewById(rootView, id);
      if (llFinalAmount == null) {
        break missingId;
      }

      id = R.id.llFinalAmountTime;
      LinearLayout llFinalAmountTime = ViewBindings.findChildViewById(rootView, id);
      if (llFinalAmountTime == null) {
        break missingId;
      }

      id = R.id.llPayType;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      // The final ten lookups are TextViews. As a worked case, if tvQuotedAmount is absent, id
      // stays R.id.tvQuotedAmount, tvContractAmount onward are never searched, and getResourceName
      // turns the id into its full package:type/entry name for the message.
      id = R.id.tvMatterFailureReason;
      TextView tvMatterFailureReason = ViewBindings.findChildViewById(rootView, id);
      if (tvMatterFailureReason == null) {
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

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      // Reached only after all 34 lookups succeed; the root cast requires the layout's top-level
      // element to be a LinearLayout, else ClassCastException is thrown here.
      return new ActivityMyTalkDetailsBinding((LinearLayout) rootView, tvRefresh, rlRelease, llError, llRelease, tvCategory, tvMatterValue, tvRemarks, tvRoomName, tvInvitationCode, tvLeadLawyer, tvJointLawyer, tvLeadLawyerAssistant, tvJointLawyerAssistant, llResultTitle, llResult, llQuotedAmount, tvMatterSuccessful, llFailureReason, llMatterAmount, llContractAmount, llReceivedAmount, llFinalAmount, llFinalAmountTime, llPayType, tvMatterFailureReason, tvQuotedStatus, tvMatterAmount, tvQuotedAmount, tvContractAmount, tvReceivedAmount, tvFinalAmount, tvFinalAmountTime, tvPayType, tvErrorMessage);
    }
    // Only reachable through a break, so id is one of the 34 ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
