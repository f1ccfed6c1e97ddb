/*
 * Gives typed, non-null access to the views of the activity_arrival_details layout, so screen code
 * never looks them up by id itself. A caller gets an instance in one of two ways: through inflate,
 * which inflates the layout and hands its root to bind, or by calling bind directly on a root it
 * already holds. bind finds each required child under that root in a fixed sequence and either
 * builds the object with all of them or throws, naming the first one that is absent. The instance
 * keeps each view in a public final field and returns the outer LinearLayout from getRoot. The
 * errorView child is wrapped in a LayoutErrorViewBinding, so its own views are reached through
 * that nested object.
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
import androidx.viewpager.widget.ViewPager;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.views.tab.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * View binding for R.layout.activity_arrival_details.
 */
public final class ActivityArrivalDetailsBinding implements ViewBinding {
  /**
   * Outer view of the layout; bind casts the view it was given to LinearLayout, so a root of any
   * other class fails with ClassCastException and no binding is built.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds a nested binding built from the view found under R.id.errorView rather than that raw
   * view, so the included layout's children are reached through this object's fields.
   */
  @NonNull
  public final LayoutErrorViewBinding errorView;

  /**
   * Every field here is non-null because bind refuses to construct a binding when any lookup
   * returns null; code using tvReject or any sibling therefore needs no null checks.
   */
  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvApprove;

  @NonNull
  public final LinearLayout auditLayout;

  /**
   * Declared as plain View, so whatever widget class sits under R.id.auditDivider satisfies the
   * lookup; only its presence is checked, not its type.
   */
  @NonNull
  public final View auditDivider;

  @NonNull
  public final LinearLayout errorContainer;

  /**
   * The view under this field's id must be a ViewPager or a subclass, because bind narrows the
   * lookup result to this type on assignment.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Custom tab widget; the layout must declare this exact class or a subclass under the id, or
   * bind's assignment throws ClassCastException.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library, required like every other
   * field.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerPhone;

  @NonNull
  public final TextView tvMeetingTime;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvLawFirm;

  @NonNull
  public final TextView tvInvitationAddress;

  @NonNull
  public final TextView tvMatterValue;

  @NonNull
  public final TextView tvCustomerNum;

  @NonNull
  public final TextView tvVisitCount;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final LinearLayout layoutNotes;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvFollowUpStatus;

  @NonNull
  public final TextView tvInvitationCode;

  @NonNull
  public final TextView tvMatterCloseCategory;

  @NonNull
  public final TextView tvMatterCloseMatterValue;

  @NonNull
  public final TextView tvMatterCloseRemarks;

  @NonNull
  public final LinearLayout layoutRoom;

  @NonNull
  public final LinearLayout layoutLeadLawyerAssistant;

  @NonNull
  public final LinearLayout layoutJointLawyerAssistant;

  @NonNull
  public final LinearLayout layoutLeadLawyer;

  @NonNull
  public final LinearLayout layoutJointLawyer;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvLeadLawyer;

  @NonNull
  public final TextView tvJointLawyer;

  @NonNull
  public final TextView tvLeadLawyerAssistant;

  @NonNull
  public final TextView tvJointLawyerAssistant;

  @NonNull
  public final LinearLayout layoutChangeInfo;

  @NonNull
  public final TextView tvPrevInvitationCode;

  @NonNull
  public final TextView tvOldLeadLawyer;

  @NonNull
  public final TextView tvLeadLawyerChange;

  @NonNull
  public final TextView tvExpectLeadLawyer;

  @NonNull
  public final TextView tvOldJointLawyer;

  @NonNull
  public final TextView tvJointLawyerChange;

  @NonNull
  public final TextView tvExpectJointLawyer;

  @NonNull
  public final TextView tvOldJointLawyerAssistant;

  @NonNull
  public final TextView tvJointLawyerAssistantChange;

  @NonNull
  public final TextView tvExpectJointLawyerAssistant;

  /**
   * Typed as TextView even though its name reads like a layout, so the view under
   * R.id.layoutDealTitle must be a TextView or subclass for bind to accept it.
   */
  @NonNull
  public final TextView layoutDealTitle;

  @NonNull
  public final LinearLayout layoutDealInfo;

  @NonNull
  public final LinearLayout layoutQuotedAmount;

  @NonNull
  public final LinearLayout layoutFailureReason;

  @NonNull
  public final TextView tvFailureReason;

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
  public final TextView tvQuotedStatus;

  @NonNull
  public final TextView tvMatterSuccessful;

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
  public final TextView tvErrorMessage;

  /**
   * Only stores references and performs no lookup or check, so views must arrive in exactly this
   * parameter order. Most parameters share the type TextView, so swapping two of them still
   * compiles but binds the wrong widgets; bind is the caller that supplies them in matching order.
   */
  public ActivityArrivalDetailsBinding(@NonNull LinearLayout rootView, @NonNull LayoutErrorViewBinding errorView, @NonNull TextView tvReject, @NonNull TextView tvApprove, @NonNull LinearLayout auditLayout, @NonNull View auditDivider, @NonNull LinearLayout errorContainer, @NonNull ViewPager viewPager, @NonNull SlidingTabLayout tabLayout, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvReload, @NonNull LinearLayout layoutError, @NonNull TextView tvCustomerName, @NonNull TextView tvCustomerPhone, @NonNull TextView tvMeetingTime, @NonNull TextView tvCategory, @NonNull TextView tvLawFirm, @NonNull TextView tvInvitationAddress, @NonNull TextView tvMatterValue, @NonNull TextView tvCustomerNum, @NonNull TextView tvVisitCount, @NonNull TextView tvRemarks, @NonNull LinearLayout layoutNotes, @NonNull TextView tvNotes, @NonNull TextView tvFollowUpStatus, @NonNull TextView tvInvitationCode, @NonNull TextView tvMatterCloseCategory, @NonNull TextView tvMatterCloseMatterValue, @NonNull TextView tvMatterCloseRemarks, @NonNull LinearLayout layoutRoom, @NonNull LinearLayout layoutLeadLawyerAssistant, @NonNull LinearLayout layoutJointLawyerAssistant, @NonNull LinearLayout layoutLeadLawyer, @NonNull LinearLayout layoutJointLawyer, @NonNull TextView tvRoomName, @NonNull TextView tvLeadLawyer, @NonNull TextView tvJointLawyer, @NonNull TextView tvLeadLawyerAssistant, @NonNull TextView tvJointLawyerAssistant, @NonNull LinearLayout layoutChangeInfo, @NonNull TextView tvPrevInvitationCode, @NonNull TextView tvOldLeadLawyer, @NonNull TextView tvLeadLawyerChange, @NonNull TextView tvExpectLeadLawyer, @NonNull TextView tvOldJointLawyer, @NonNull TextView tvJointLawyerChange, @NonNull TextView tvExpectJointLawyer, @NonNull TextView tvOldJointLawyerAssistant, @NonNull TextView tvJointLawyerAssistantChange, @NonNull TextView tvExpectJointLawyerAssistant, @NonNull TextView layoutDealTitle, @NonNull LinearLayout layoutDealInfo, @NonNull LinearLayout layoutQuotedAmount, @NonNull LinearLayout layoutFailureReason, @NonNull TextView tvFailureReason, @NonNull LinearLayout layoutMatterAmount, @NonNull LinearLayout layoutContractAmount, @NonNull LinearLayout layoutReceivedAmount, @NonNull LinearLayout layoutFinalAmount, @NonNull LinearLayout layoutFinalAmountTime, @NonNull LinearLayout layoutPayType, @NonNull TextView tvQuotedStatus, @NonNull TextView tvMatterSuccessful, @NonNull TextView tvMatterAmount, @NonNull TextView tvQuotedAmount, @NonNull TextView tvContractAmount, @NonNull TextView tvReceivedAmount, @NonNull TextView tvFinalAmount, @NonNull TextView tvFinalAmountTime, @NonNull TextView tvPayType, @NonNull TextView tvErrorMessage) {
    // Each field is final and set only here, so a binding can never be re-pointed at other views
    // after construction.
    this.rootView = rootView;
    this.errorView = errorView;
    this.tvReject = tvReject;
    this.tvApprove = tvApprove;
    this.auditLayout = auditLayout;
    this.auditDivider = auditDivider;
    this.errorContainer = errorContainer;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.refreshLayout = refreshLayout;
    this.tvReload = tvReload;
    this.layoutError = layoutError;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvMeetingTime = tvMeetingTime;
    this.tvCategory = tvCategory;
    this.tvLawFirm = tvLawFirm;
    this.tvInvitationAddress = tvInvitationAddress;
    this.tvMatterValue = tvMatterValue;
    this.tvCustomerNum = tvCustomerNum;
    this.tvVisitCount = tvVisitCount;
    this.tvRemarks = tvRemarks;
    this.layoutNotes = layoutNotes;
    this.tvNotes = tvNotes;
    this.tvFollowUpStatus = tvFollowUpStatus;
    this.tvInvitationCode = tvInvitationCode;
    this.tvMatterCloseCategory = tvMatterCloseCategory;
    this.tvMatterCloseMatterValue = tvMatterCloseMatterValue;
    this.tvMatterCloseRemarks = tvMatterCloseRemarks;
    this.layoutRoom = layoutRoom;
    this.layoutLeadLawyerAssistant = layoutLeadLawyerAssistant;
    this.layoutJointLawyerAssistant = layoutJointLawyerAssistant;
    this.layoutLeadLawyer = layoutLeadLawyer;
    this.layoutJointLawyer = layoutJointLawyer;
    this.tvRoomName = tvRoomName;
    this.tvLeadLawyer = tvLeadLawyer;
    this.tvJointLawyer = tvJointLawyer;
    this.tvLeadLawyerAssistant = tvLeadLawyerAssistant;
    this.tvJointLawyerAssistant = tvJointLawyerAssistant;
    this.layoutChangeInfo = layoutChangeInfo;
    this.tvPrevInvitationCode = tvPrevInvitationCode;
    this.tvOldLeadLawyer = tvOldLeadLawyer;
    this.tvLeadLawyerChange = tvLeadLawyerChange;
    this.tvExpectLeadLawyer = tvExpectLeadLawyer;
    this.tvOldJointLawyer = tvOldJointLawyer;
    this.tvJointLawyerChange = tvJointLawyerChange;
    this.tvExpectJointLawyer = tvExpectJointLawyer;
    this.tvOldJointLawyerAssistant = tvOldJointLawyerAssistant;
    this.tvJointLawyerAssistantChange = tvJointLawyerAssistantChange;
    this.tvExpectJointLawyerAssistant = tvExpectJointLawyerAssistant;
    this.layoutDealTitle = layoutDealTitle;
    this.layoutDealInfo = layoutDealInfo;
    this.layoutQuotedAmount = layoutQuotedAmount;
    this.layoutFailureReason = layoutFailureReason;
    this.tvFailureReason = tvFailureReason;
    this.layoutMatterAmount = layoutMatterAmount;
    this.layoutContractAmount = layoutContractAmount;
    this.layoutReceivedAmount = layoutReceivedAmount;
    this.layoutFinalAmount = layoutFinalAmount;
    this.layoutFinalAmountTime = layoutFinalAmountTime;
    this.layoutPayType = layoutPayType;
    this.tvQuotedStatus = tvQuotedStatus;
    this.tvMatterSuccessful = tvMatterSuccessful;
    this.tvMatterAmount = tvMatterAmount;
    this.tvQuotedAmount = tvQuotedAmount;
    this.tvContractAmount = tvContractAmount;
    this.tvReceivedAmount = tvReceivedAmount;
    this.tvFinalAmount = tvFinalAmount;
    this.tvFinalAmountTime = tvFinalAmountTime;
    this.tvPayType = tvPayType;
    this.tvErrorMessage = tvErrorMessage;
  }

  /**
   * Returns the same view bind received, already narrowed to LinearLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the inflater creates no
   * LayoutParams from the root's layout_ attributes, so whoever later adds the view supplies them.
   */
  @NonNull
  public static ActivityArrivalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets LayoutParams that parent generates, but does the
   * attaching itself afterwards; bind runs on the root in both cases. When attachToParent is true,
   * parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityArrivalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root, which bind needs; with true it
    // would return parent instead.
    View root = inflater.inflate(R.layout.activity_arrival_details, parent, false);
    if (attachToParent) {
      // addView appends root as the last child and reuses the LayoutParams set during inflation.
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a required view is missing the exception is thrown
    // while root is already a child of parent.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order and keeps the id of the current
   * lookup in id. Any failed lookup breaks out of the labeled block, skipping the constructor
   * call, so the return is reached only when every local is non-null. For example, if errorView is
   * found but R.id.tvReject is absent, id still equals R.id.tvReject at the break and the message
   * names that entry, as in <package>:id/tvReject.
   */
  @NonNull
  public static ActivityArrivalDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the block so that its last value survives the break and can be reported.
    int id;
    // The label has the same spelling as the String declared after the block; labels and variables
    // live in separate namespaces in Java, so both compile.
    missingId: {
      // id is assigned before each lookup rather than after it, so that when a lookup fails id
      // already names the view that was missing.
      id = R.id.errorView;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id; rootView itself is not matched.
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The found view is wrapped right after its lookup, before any later id is checked, and the
      // wrapper, not the raw view, goes to the constructor.
      LayoutErrorViewBinding binding_errorView = LayoutErrorViewBinding.bind(errorView);

      id = R.id.tvReject;
      // The generic lookup result is cast to TextView on assignment, so a view of an unrelated
      // class under this id throws ClassCastException instead of yielding null.
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tvApprove;
      TextView tvApprove = ViewBindings.findChildViewById(rootView, id);
      if (tvApprove == null) {
        break missingId;
      }

      id = R.id.auditLayout;
      LinearLayout auditLayout = ViewBindings.findChildViewById(rootView, id);
      if (auditLayout == null) {
        break missingId;
      }

      id = R.id.auditDivider;
      // Held as View, so this lookup involves no narrowing cast.
      View auditDivider = ViewBindings.findChildViewById(rootView, id);
      if (auditDivider == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      // The id is spelled view_pager while the local and the field are viewPager; search the
      // layout for the snake_case name.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Id tab_layout, bound to tabLayout.
      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Id refresh_layout, bound to refreshLayout.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvReload;
      TextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      id = R.id.layoutError;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvCustomerPhone;
      TextView tvCustomerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerPhone == null) {
        break missingId;
      }

      id = R.id.tvMeetingTime;
      TextView tvMeetingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingTime == null) {
        break missingId;
      }

      // Id tv_category, bound to tvCategory.
      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvLawFirm;
      TextView tvLawFirm = ViewBindings.findChildViewById(rootView, id);
      if (tvLawFirm == null) {
        break missingId;
      }

      id = R.id.tvInvitationAddress;
      TextView tvInvitationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationAddress == null) {
        break missingId;
      }

      id = R.id.tvMatterValue;
      TextView tvMatterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMatterValue == null) {
        break missingId;
      }

      id = R.id.tvCustomerNum;
      TextView tvCustomerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerNum == null) {
        break missingId;
      }

      id = R.id.tvVisitCount;
      TextView tvVisitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitCount == null) {
        break missingId;
      }

      // Id tv_remarks, bound to tvRemarks.
      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.layoutNotes;
      LinearLayout layoutNotes = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotes == null) {
        break missingId;
      }

      id = R.id.tvNotes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tvFollowUpStatus;
      TextView tvFollowUpStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowUpStatus == null) {
        break missingId;
      }

      id = R.id.tvInvitationCode;
      TextView tvInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCode == null) {
        break missingId;
      }

      id = R.id.tvMatterCloseCategory;
      TextView tvMatterCloseCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvMatterCloseCategory == null) {
        break missingId;
      }

      id = R.id.tvMatterCloseMatterValue;
      TextView tvMatterCloseMatterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMatterCloseMatterValue == null) {
        break missingId;
      }

      id = R.id.tvMatterCloseRemarks;
      TextView tvMatterCloseRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvMatterCloseRemarks == null) {
        break missingId;
      }

      // The lookup order only decides which id is reported when several are absent: the first
      // missing one in this sequence wins, so with both layoutRoom and tvRoomName absent the error
      // names layoutRoom.
      id = R.id.layoutRoom;
      LinearLayout layoutRoom = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoom == null) {
        break missingId;
      }

      id = R.id.layoutLeadLawyerAssistant;
      LinearLayout layoutLeadLawyerAssistant = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeadLawyerAssistant == null) {
        break missingId;
      }

      id = R.id.layoutJointLawyerAssistant;
      LinearLayout layoutJointLawyerAssistant = ViewBindings.findChildViewById(rootView, id);
      if (layoutJointLawyerAssistant == null) {
        break missingId;
      }

      id = R.id.layoutLeadLawyer;
      LinearLayout layoutLeadLawyer = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeadLawyer == null) {
        break missingId;
      }

      id = R.id.layoutJointLawyer;
      LinearLayout layoutJointLawyer = ViewBindings.findChildViewById(rootView, id);
      if (layoutJointLawyer == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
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

      id = R.id.layoutChangeInfo;
      LinearLayout layoutChangeInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeInfo == null) {
        break missingId;
      }

      id = R.id.tvPrevInvitationCode;
      TextView tvPrevInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevInvitationCode == null) {
        break missingId;
      }

      id = R.id.tvOldLeadLawyer;
      TextView tvOldLeadLawyer = ViewBindings.findChildViewById(rootView, id);
      if (tvOldLeadLawyer == null) {
        break missingId;
      }

      id = R.id.tvLeadLawyerChange;
      TextView tvLeadLawyerChange = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadLawyerChange == null) {
        break missingId;
      }

      id = R.id.tvExpectLeadLawyer;
      TextView tvExpectLeadLawyer = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectLeadLawyer == null) {
        break missingId;
      }

      id = R.id.tvOldJointLawyer;
      TextView tvOldJointLawyer = ViewBindings.findChildViewById(rootView, id);
      if (tvOldJointLawyer == null) {
        break missingId;
      }

      id = R.id.tvJointLawyerChange;
      TextView tvJointLawyerChange = ViewBindings.findChildViewById(rootView, id);
      if (tvJointLawyerChange == null) {
        break missingId;
      }

      id = R.id.tvExpectJointLawyer;
      TextView tvExpectJointLawyer = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectJointLawyer == null) {
        break missingId;
      }

      id = R.id.tvOldJointLawyerAssistant;
      TextView tvOldJointLawyerAssistant = ViewBindings.findChildViewById(rootView, id);
      if (tvOldJointLawyerAssistant == null) {
        break missingId;
      }

      id = R.id.tvJointLawyerAssistantChange;
      TextView tvJointLawyerAssistantChange = ViewBindings.findChildViewById(rootView, id);
      if (tvJointLawyerAssistantChange == null) {
        break missingId;
      }

      id = R.id.tvExpectJointLawyerAssistant;
      TextView tvExpectJointLawyerAssistant = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectJointLawyerAssistant == null) {
        break missingId;
      }

      // The view under layoutDealTitle goes through the same TextView cast as the tv lookups,
      // because its local is typed TextView.
      id = R.id.layoutDealTitle;
      TextView layoutDealTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutDealTitle == null) {
        break missingId;
      }

      id = R.id.layoutDealInfo;
      LinearLayout layoutDealInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDealInfo == null) {
        break missingId;
      }

      id = R.id.layoutQuotedAmount;
      LinearLayout layoutQuotedAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuotedAmount == null) {
        break missingId;
      }

      id = R.id.layoutFailureReason;
      LinearLayout layoutFailureReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutFailureReason == null) {
        break missingId;
      }

      id = R.id.tvFailureReason;
      TextView tvFailureReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFailureReason == null) {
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

      id = R.id.tvQuotedStatus;
      TextView tvQuotedStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotedStatus == null) {
        break missingId;
      }

      id = R.id.tvMatterSuccessful;
      TextView tvMatterSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (tvMatterSuccessful == null) {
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

      // Last lookup; once it passes, every local has been checked for null.
      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout happens only here, after all lookups, so a missing child
      // is reported before a root of the wrong class. Arguments must follow the constructor's
      // parameter order exactly.
      return new ActivityArrivalDetailsBinding((LinearLayout) rootView, binding_errorView, tvReject, tvApprove, auditLayout, auditDivider, errorContainer, viewPager, tabLayout, refreshLayout, tvReload, layoutError, tvCustomerName, tvCustomerPhone, tvMeetingTime, tvCategory, tvLawFirm, tvInvitationAddress, tvMatterValue, tvCustomerNum, tvVisitCount, tvRemarks, layoutNotes, tvNotes, tvFollowUpStatus, tvInvitationCode, tvMatterCloseCategory, tvMatterCloseMatterValue, tvMatterCloseRemarks, layoutRoom, layoutLeadLawyerAssistant, layoutJointLawyerAssistant, layoutLeadLawyer, layoutJointLawyer, tvRoomName, tvLeadLawyer, tvJointLawyer, tvLeadLawyerAssistant, tvJointLawyerAssistant, layoutChangeInfo, tvPrevInvitationCode, tvOldLeadLawyer, tvLeadLawyerChange, tvExpectLeadLawyer, tvOldJointLawyer, tvJointLawyerChange, tvExpectJointLawyer, tvOldJointLawyerAssistant, tvJointLawyerAssistantChange, tvExpectJointLawyerAssistant, layoutDealTitle, layoutDealInfo, layoutQuotedAmount, layoutFailureReason, tvFailureReason, layoutMatterAmount, layoutContractAmount, layoutReceivedAmount, layoutFinalAmount, layoutFinalAmountTime, layoutPayType, tvQuotedStatus, tvMatterSuccessful, tvMatterAmount, tvQuotedAmount, tvContractAmount, tvReceivedAmount, tvFinalAmount, tvFinalAmountTime, tvPayType, tvErrorMessage);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form and throws Resources.NotFoundException if the id does not name a
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException with the resource name appended; if only the
    // last lookup fails, for example, the message ends with <package>:id/tvErrorMessage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
