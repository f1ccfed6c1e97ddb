/*
 * Binds the 15 child views of the fragment_case_reported_details_amount_info layout, under a
 * RelativeLayout root, to final fields: a title text, a RecyclerView, five RelativeLayouts and
 * eight TextViews. inflate builds the tree and forwards its root to bind. bind finds each child by
 * id in declared order and passes them to the constructor. The first id it cannot find ends the
 * binding with a NullPointerException that names it. There are five layout fields and eight text
 * fields, so they do not pair one to one by ordinal.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvevo.lawyer.R;

public final class FragmentCaseReportedDetailsAmountInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * Held only as a reference; no adapter or layout manager is attached here.
   */
  @NonNull
  public final RecyclerView amountList;

  /**
   * The view at R.id.firstAmountLayout must be a RelativeLayout. Any other widget class there
   * makes bind throw ClassCastException during assignment; the same holds for the other four
   * layout fields.
   */
  @NonNull
  public final RelativeLayout firstAmountLayout;

  @NonNull
  public final RelativeLayout secondAmountLayout;

  @NonNull
  public final RelativeLayout thirdAmountLayout;

  @NonNull
  public final RelativeLayout fourthAmountLayout;

  @NonNull
  public final RelativeLayout fifthAmountLayout;

  @NonNull
  public final TextView firstAmountText;

  @NonNull
  public final TextView secondAmountText;

  @NonNull
  public final TextView thirdAmountText;

  @NonNull
  public final TextView fourthAmountText;

  @NonNull
  public final TextView fifthAmountText;

  /**
   * sixthAmountText, seventhAmountText and eighthAmountText have no ...AmountLayout field with a
   * matching ordinal.
   */
  @NonNull
  public final TextView sixthAmountText;

  @NonNull
  public final TextView seventhAmountText;

  @NonNull
  public final TextView eighthAmountText;

  /**
   * The parameters follow the field order. Several share a type, so swapping two arguments still
   * compiles but binds the wrong views; bind passes them in the right order.
   */
  public FragmentCaseReportedDetailsAmountInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleText, @NonNull RecyclerView amountList,
      @NonNull RelativeLayout firstAmountLayout, @NonNull RelativeLayout secondAmountLayout,
      @NonNull RelativeLayout thirdAmountLayout, @NonNull RelativeLayout fourthAmountLayout,
      @NonNull RelativeLayout fifthAmountLayout, @NonNull TextView firstAmountText,
      @NonNull TextView secondAmountText, @NonNull TextView thirdAmountText,
      @NonNull TextView fourthAmountText, @NonNull TextView fifthAmountText,
      @NonNull TextView sixthAmountText, @NonNull TextView seventhAmountText,
      @NonNull TextView eighthAmountText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.amountList = amountList;
    this.firstAmountLayout = firstAmountLayout;
    this.secondAmountLayout = secondAmountLayout;
    this.thirdAmountLayout = thirdAmountLayout;
    this.fourthAmountLayout = fourthAmountLayout;
    this.fifthAmountLayout = fifthAmountLayout;
    this.firstAmountText = firstAmountText;
    this.secondAmountText = secondAmountText;
    this.thirdAmountText = thirdAmountText;
    this.fourthAmountText = fourthAmountText;
    this.fifthAmountText = fifthAmountText;
    this.sixthAmountText = sixthAmountText;
    this.seventhAmountText = seventhAmountText;
    this.eighthAmountText = eighthAmountText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaseReportedDetailsAmountInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root its layout params while still returning the
    // layout's own root; true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_case_reported_details_amount_info, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaseReportedDetailsAmountInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is then reported.
    int id;
    // Every null check breaks out of this labelled block to the throw below, with id set to the id
    // that failed.
    missingId: {
      // Lookups run in declared order and stop at the first miss. For example, with titleText
      // present and both amountList and eighthAmountText absent, only amountList is reported.
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.amountList;
      RecyclerView amountList = ViewBindings.findChildViewById(rootView, id);
      if (amountList == null) {
        break missingId;
      }

      id = R.id.firstAmountLayout;
      RelativeLayout firstAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstAmountLayout == null) {
        break missingId;
      }

      id = R.id.secondAmountLayout;
      RelativeLayout secondAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondAmountLayout == null) {
        break missingId;
      }

      id = R.id.thirdAmountLayout;
      RelativeLayout thirdAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdAmountLayout == null) {
        break missingId;
      }

      id = R.id.fourthAmountLayout;
      RelativeLayout fourthAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthAmountLayout == null) {
        break missingId;
      }

      id = R.id.fifthAmountLayout;
      RelativeLayout fifthAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthAmountLayout == null) {
        break missingId;
      }

      // Text lookups start only after all five layouts were found, so a missing text is reported
      // only when every layout is present.
      id = R.id.firstAmountText;
      TextView firstAmountText = ViewBindings.findChildViewById(rootView, id);
      if (firstAmountText == null) {
        break missingId;
      }

      id = R.id.secondAmountText;
      TextView secondAmountText = ViewBindings.findChildViewById(rootView, id);
      if (secondAmountText == null) {
        break missingId;
      }

      id = R.id.thirdAmountText;
      TextView thirdAmountText = ViewBindings.findChildViewById(rootView, id);
      if (thirdAmountText == null) {
        break missingId;
      }

      id = R.id.fourthAmountText;
      TextView fourthAmountText = ViewBindings.findChildViewById(rootView, id);
      if (fourthAmountText == null) {
        break missingId;
      }

      id = R.id.fifthAmountText;
      TextView fifthAmountText = ViewBindings.findChildViewById(rootView, id);
      if (fifthAmountText == null) {
        break missingId;
      }

      id = R.id.sixthAmountText;
      TextView sixthAmountText = ViewBindings.findChildViewById(rootView, id);
      if (sixthAmountText == null) {
        break missingId;
      }

      id = R.id.seventhAmountText;
      TextView seventhAmountText = ViewBindings.findChildViewById(rootView, id);
      if (seventhAmountText == null) {
        break missingId;
      }

      id = R.id.eighthAmountText;
      TextView eighthAmountText = ViewBindings.findChildViewById(rootView, id);
      if (eighthAmountText == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout, even when every child
      // was found.
      return new FragmentCaseReportedDetailsAmountInfoBinding((RelativeLayout) rootView, titleText,
          amountList, firstAmountLayout, secondAmountLayout, thirdAmountLayout, fourthAmountLayout,
          fifthAmountLayout, firstAmountText, secondAmountText, thirdAmountText, fourthAmountText,
          fifthAmountText, sixthAmountText, seventhAmountText, eighthAmountText);
    }
    // getResourceName gives the package:type/entry form of the failing id, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding with a null field ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
