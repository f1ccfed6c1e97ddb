/*
 * Binds fragment_arrival_amount_info: a root LinearLayout with twenty-seven required children,
 * nine LinearLayout containers and eighteen TextViews, each held in a final field. inflate creates
 * the tree and hands it to bind. bind resolves the ids in a fixed order inside one labeled block
 * and either builds the binding from all of them or throws, naming the first id that is absent. A
 * missing view is therefore reported at bind time, not later when a field would be read.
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
 * View binding for R.layout.fragment_arrival_amount_info.
 */
public final class FragmentArrivalAmountInfoBinding implements ViewBinding {
  /**
   * Holds the same view that bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Like every field below, it is assigned once in the constructor. Through bind it is never null,
   * because a missing view throws before construction.
   */
  @NonNull
  public final LinearLayout layoutQuotedAmount;

  @NonNull
  public final LinearLayout layoutMatterFailure;

  @NonNull
  public final TextView tvMatterFailureType;

  @NonNull
  public final LinearLayout layoutInvolvesRefund;

  @NonNull
  public final LinearLayout layoutRefundReason;

  @NonNull
  public final LinearLayout layoutRefundAmount;

  @NonNull
  public final LinearLayout layoutArbitration;

  @NonNull
  public final LinearLayout layoutAddWords;

  @NonNull
  public final LinearLayout layoutSupplementContract;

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
  public final TextView tvMatterCloseCategory;

  @NonNull
  public final TextView tvMatterCloseValue;

  @NonNull
  public final TextView tvMatterCloseRemarks;

  /**
   * Declared after the TextViews rather than with the other containers; the constructor parameters
   * and the lookups in bind follow this same position.
   */
  @NonNull
  public final LinearLayout layoutMatterSuccess;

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

  /**
   * The twenty-eight parameters must arrive in field order. Most are TextViews, so an argument
   * placed one slot off still compiles and silently binds one view to another's field.
   */
  public FragmentArrivalAmountInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutQuotedAmount, @NonNull LinearLayout layoutMatterFailure, @NonNull TextView tvMatterFailureType, @NonNull LinearLayout layoutInvolvesRefund, @NonNull LinearLayout layoutRefundReason, @NonNull LinearLayout layoutRefundAmount, @NonNull LinearLayout layoutArbitration, @NonNull LinearLayout layoutAddWords, @NonNull LinearLayout layoutSupplementContract, @NonNull TextView tvQuotedStatus, @NonNull TextView tvMatterSuccessful, @NonNull TextView tvMatterAmount, @NonNull TextView tvQuotedAmount, @NonNull TextView tvContractAmount, @NonNull TextView tvReceivedAmount, @NonNull TextView tvFinalAmount, @NonNull TextView tvFinalAmountTime, @NonNull TextView tvPayType, @NonNull TextView tvMatterCloseCategory, @NonNull TextView tvMatterCloseValue, @NonNull TextView tvMatterCloseRemarks, @NonNull LinearLayout layoutMatterSuccess, @NonNull TextView tvRiskLevel, @NonNull TextView tvRiskCategory, @NonNull TextView tvProxyMethod, @NonNull TextView tvProxyProgram, @NonNull TextView tvProxySource) {
    this.rootView = rootView;
    this.layoutQuotedAmount = layoutQuotedAmount;
    this.layoutMatterFailure = layoutMatterFailure;
    this.tvMatterFailureType = tvMatterFailureType;
    this.layoutInvolvesRefund = layoutInvolvesRefund;
    this.layoutRefundReason = layoutRefundReason;
    this.layoutRefundAmount = layoutRefundAmount;
    this.layoutArbitration = layoutArbitration;
    this.layoutAddWords = layoutAddWords;
    this.layoutSupplementContract = layoutSupplementContract;
    this.tvQuotedStatus = tvQuotedStatus;
    this.tvMatterSuccessful = tvMatterSuccessful;
    this.tvMatterAmount = tvMatterAmount;
    this.tvQuotedAmount = tvQuotedAmount;
    this.tvContractAmount = tvContractAmount;
    this.tvReceivedAmount = tvReceivedAmount;
    this.tvFinalAmount = tvFinalAmount;
    this.tvFinalAmountTime = tvFinalAmountTime;
    this.tvPayType = tvPayType;
    this.tvMatterCloseCategory = tvMatterCloseCategory;
    this.tvMatterCloseValue = tvMatterCloseValue;
    this.tvMatterCloseRemarks = tvMatterCloseRemarks;
    this.layoutMatterSuccess = layoutMatterSuccess;
    this.tvRiskLevel = tvRiskLevel;
    this.tvRiskCategory = tvRiskCategory;
    this.tvProxyMethod = tvProxyMethod;
    this.tvProxyProgram = tvProxyProgram;
    this.tvProxySource = tvProxySource;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArrivalAmountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArrivalAmountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only shapes layout params, and addView
    // below attaches the root. With attachToParent true and parent null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_arrival_amount_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArrivalAmountInfoBinding bind(@NonNull View rootView) {
    // id is declared outside the block so the value from the step that broke out is still
    // available to the throw below.
    int id;
    missingId: {
      // Each step assigns id before searching. If a lookup returns null, the break leaves id
      // holding exactly the failing resource, and no later id is searched.
      id = R.id.layoutQuotedAmount;
      LinearLayout layoutQuotedAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuotedAmount == null) {
        break missingId;
      }

      id = R.id.layoutMatterFailure;
      LinearLayout layoutMatterFailure = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatterFailure == null) {
        break missingId;
      }

      id = R.id.tvMatterFailureType;
      // findChildViewById is generic, so the assignment casts its result; a view with this id that
      // is not a TextView throws ClassCastException rather than breaking out.
      TextView tvMatterFailureType = ViewBindings.findChildViewById(rootView, id);
      if (tvMatterFailureType == null) {
        break missingId;
      }

      id = R.id.layoutInvolvesRefund;
      LinearLayout layoutInvolvesRefund = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvolvesRefund == null) {
        break missingId;
      }

      id = R.id.layoutRefundReason;
      LinearLayout layoutRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefundReason == null) {
        break missingId;
      }

      id = R.id.layoutRefundAmount;
      LinearLayout layoutRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefundAmount == null) {
        break missingId;
      }

      id = R.id.layoutArbitration;
      LinearLayout layoutArbitration = ViewBindings.findChildViewById(rootView, id);
      if (layoutArbitration == null) {
        break missingId;
      }

      id = R.id.layoutAddWords;
      LinearLayout layoutAddWords = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddWords == null) {
        break missingId;
      }

      id = R.id.layoutSupplementContract;
      LinearLayout layoutSupplementContract = ViewBindings.findChildViewById(rootView, id);
      if (layoutSupplementContract == null) {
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

      // With twenty-seven checks in a row, the reported id depends on order. If tvMatterAmount and
      // tvProxySource were both absent, only tvMatterAmount would be named, because its step comes
      // first.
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

      id = R.id.tvMatterCloseCategory;
      TextView tvMatterCloseCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvMatterCloseCategory == null) {
        break missingId;
      }

      id = R.id.tvMatterCloseValue;
      TextView tvMatterCloseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMatterCloseValue == null) {
        break missingId;
      }

      id = R.id.tvMatterCloseRemarks;
      TextView tvMatterCloseRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvMatterCloseRemarks == null) {
        break missingId;
      }

      // The only container looked up after the TextViews; moving it in bind changes which id is
      // reported when several views are missing.
      id = R.id.layoutMatterSuccess;
      LinearLayout layoutMatterSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatterSuccess == null) {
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

      // Last check: reaching the return below means all twenty-seven lookups returned non-null
      // views.
      id = R.id.tvProxySource;
      TextView tvProxySource = ViewBindings.findChildViewById(rootView, id);
      if (tvProxySource == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout,
      // even when every child was found.
      return new FragmentArrivalAmountInfoBinding((LinearLayout) rootView, layoutQuotedAmount, layoutMatterFailure, tvMatterFailureType, layoutInvolvesRefund, layoutRefundReason, layoutRefundAmount, layoutArbitration, layoutAddWords, layoutSupplementContract, tvQuotedStatus, tvMatterSuccessful, tvMatterAmount, tvQuotedAmount, tvContractAmount, tvReceivedAmount, tvFinalAmount, tvFinalAmountTime, tvPayType, tvMatterCloseCategory, tvMatterCloseValue, tvMatterCloseRemarks, layoutMatterSuccess, tvRiskLevel, tvRiskCategory, tvProxyMethod, tvProxyProgram, tvProxySource);
    }
    // getResourceName turns id into a package:type/entry string; a missing R.id.tvPayType, for
    // example, gives a message ending in id/tvPayType. An id these resources do not know would
    // throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
