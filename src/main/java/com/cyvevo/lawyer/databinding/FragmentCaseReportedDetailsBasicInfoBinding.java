/*
 * Binds the 30 child views of the fragment_case_reported_details_basic_info layout, under a
 * RelativeLayout root, into final fields. These are seven TextViews named for case number, name,
 * type, court, judge, stage and date, one LinearLayout, ten RelativeLayout items and twelve value
 * texts. inflate builds the tree and passes its root to bind. bind finds each child by id in
 * declared order and hands the set to the constructor. The first id it cannot find makes it throw
 * a NullPointerException naming that id. The seventh and twelfth value texts are
 * SmallBoldTextView, so the layout must use that class at those two ids.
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
import com.jalvonor.common_lib.widget.SmallBoldTextView;

/**
 * All fields are public and final, so callers read the views directly and cannot swap them after
 * binding.
 */
public final class FragmentCaseReportedDetailsBasicInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView caseNumberText;

  @NonNull
  public final TextView caseNameText;

  @NonNull
  public final TextView caseTypeText;

  @NonNull
  public final TextView courtText;

  @NonNull
  public final TextView judgeText;

  @NonNull
  public final TextView stageText;

  /**
   * Found under R.id.dateText, but only among the descendants of the root passed to this class's
   * bind. Other bindings that use the same id name search their own roots.
   */
  @NonNull
  public final TextView dateText;

  /**
   * The view at R.id.detailLayout must be a LinearLayout. Any other class there makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout detailLayout;

  /**
   * There are ten item layouts but twelve value texts, so eleventhValueText and twelfthValueText
   * have no item layout with the same ordinal.
   */
  @NonNull
  public final RelativeLayout firstItemLayout;

  @NonNull
  public final RelativeLayout secondItemLayout;

  @NonNull
  public final RelativeLayout thirdItemLayout;

  @NonNull
  public final RelativeLayout fourthItemLayout;

  @NonNull
  public final RelativeLayout fifthItemLayout;

  @NonNull
  public final RelativeLayout sixthItemLayout;

  @NonNull
  public final RelativeLayout seventhItemLayout;

  @NonNull
  public final RelativeLayout eighthItemLayout;

  @NonNull
  public final RelativeLayout ninthItemLayout;

  @NonNull
  public final RelativeLayout tenthItemLayout;

  @NonNull
  public final TextView firstValueText;

  @NonNull
  public final TextView secondValueText;

  @NonNull
  public final TextView thirdValueText;

  @NonNull
  public final TextView fourthValueText;

  @NonNull
  public final TextView fifthValueText;

  @NonNull
  public final TextView sixthValueText;

  /**
   * Unlike the surrounding value texts, this one is typed SmallBoldTextView. A plain TextView at
   * R.id.seventhValueText would fail the assignment in bind.
   */
  @NonNull
  public final SmallBoldTextView seventhValueText;

  @NonNull
  public final TextView eighthValueText;

  @NonNull
  public final TextView ninthValueText;

  @NonNull
  public final TextView tenthValueText;

  @NonNull
  public final TextView eleventhValueText;

  /**
   * The second of the two SmallBoldTextView value fields; the same type rule as seventhValueText
   * applies.
   */
  @NonNull
  public final SmallBoldTextView twelfthValueText;

  /**
   * Takes the root first and then all 30 children in field order. Many parameters share a type, so
   * a reordered call still compiles but wires the wrong views; bind keeps the order.
   */
  public FragmentCaseReportedDetailsBasicInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView caseNumberText, @NonNull TextView caseNameText,
      @NonNull TextView caseTypeText, @NonNull TextView courtText, @NonNull TextView judgeText,
      @NonNull TextView stageText, @NonNull TextView dateText, @NonNull LinearLayout detailLayout,
      @NonNull RelativeLayout firstItemLayout, @NonNull RelativeLayout secondItemLayout,
      @NonNull RelativeLayout thirdItemLayout, @NonNull RelativeLayout fourthItemLayout,
      @NonNull RelativeLayout fifthItemLayout, @NonNull RelativeLayout sixthItemLayout,
      @NonNull RelativeLayout seventhItemLayout, @NonNull RelativeLayout eighthItemLayout,
      @NonNull RelativeLayout ninthItemLayout, @NonNull RelativeLayout tenthItemLayout,
      @NonNull TextView firstValueText, @NonNull TextView secondValueText,
      @NonNull TextView thirdValueText, @NonNull TextView fourthValueText,
      @NonNull TextView fifthValueText, @NonNull TextView sixthValueText,
      @NonNull SmallBoldTextView seventhValueText, @NonNull TextView eighthValueText,
      @NonNull TextView ninthValueText, @NonNull TextView tenthValueText,
      @NonNull TextView eleventhValueText, @NonNull SmallBoldTextView twelfthValueText) {
    this.rootView = rootView;
    this.caseNumberText = caseNumberText;
    this.caseNameText = caseNameText;
    this.caseTypeText = caseTypeText;
    this.courtText = courtText;
    this.judgeText = judgeText;
    this.stageText = stageText;
    this.dateText = dateText;
    this.detailLayout = detailLayout;
    this.firstItemLayout = firstItemLayout;
    this.secondItemLayout = secondItemLayout;
    this.thirdItemLayout = thirdItemLayout;
    this.fourthItemLayout = fourthItemLayout;
    this.fifthItemLayout = fifthItemLayout;
    this.sixthItemLayout = sixthItemLayout;
    this.seventhItemLayout = seventhItemLayout;
    this.eighthItemLayout = eighthItemLayout;
    this.ninthItemLayout = ninthItemLayout;
    this.tenthItemLayout = tenthItemLayout;
    this.firstValueText = firstValueText;
    this.secondValueText = secondValueText;
    this.thirdValueText = thirdValueText;
    this.fourthValueText = fourthValueText;
    this.fifthValueText = fifthValueText;
    this.sixthValueText = sixthValueText;
    this.seventhValueText = seventhValueText;
    this.eighthValueText = eighthValueText;
    this.ninthValueText = ninthValueText;
    this.tenthValueText = tenthValueText;
    this.eleventhValueText = eleventhValueText;
    this.twelfthValueText = twelfthValueText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaseReportedDetailsBasicInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params while returning the
    // layout's own root; true would return parent, and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_case_reported_details_basic_info, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaseReportedDetailsBasicInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is then reported.
    int id;
    // Each null check breaks out of this labelled block past the return, so id still holds the id
    // that failed when the throw below runs.
    missingId: {
      // Lookups stop at the first miss. For example, if courtText and tenthValueText are both
      // absent, only courtText is reported, because it is checked earlier.
      id = R.id.caseNumberText;
      TextView caseNumberText = ViewBindings.findChildViewById(rootView, id);
      if (caseNumberText == null) {
        break missingId;
      }

      id = R.id.caseNameText;
      TextView caseNameText = ViewBindings.findChildViewById(rootView, id);
      if (caseNameText == null) {
        break missingId;
      }

      id = R.id.caseTypeText;
      TextView caseTypeText = ViewBindings.findChildViewById(rootView, id);
      if (caseTypeText == null) {
        break missingId;
      }

      id = R.id.courtText;
      TextView courtText = ViewBindings.findChildViewById(rootView, id);
      if (courtText == null) {
        break missingId;
      }

      id = R.id.judgeText;
      TextView judgeText = ViewBindings.findChildViewById(rootView, id);
      if (judgeText == null) {
        break missingId;
      }

      id = R.id.stageText;
      TextView stageText = ViewBindings.findChildViewById(rootView, id);
      if (stageText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // The single LinearLayout in this binding, checked after all seven case texts.
      id = R.id.detailLayout;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.firstItemLayout;
      RelativeLayout firstItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstItemLayout == null) {
        break missingId;
      }

      id = R.id.secondItemLayout;
      RelativeLayout secondItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondItemLayout == null) {
        break missingId;
      }

      id = R.id.thirdItemLayout;
      RelativeLayout thirdItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdItemLayout == null) {
        break missingId;
      }

      id = R.id.fourthItemLayout;
      RelativeLayout fourthItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthItemLayout == null) {
        break missingId;
      }

      id = R.id.fifthItemLayout;
      RelativeLayout fifthItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthItemLayout == null) {
        break missingId;
      }

      id = R.id.sixthItemLayout;
      RelativeLayout sixthItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixthItemLayout == null) {
        break missingId;
      }

      id = R.id.seventhItemLayout;
      RelativeLayout seventhItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (seventhItemLayout == null) {
        break missingId;
      }

      id = R.id.eighthItemLayout;
      RelativeLayout eighthItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (eighthItemLayout == null) {
        break missingId;
      }

      id = R.id.ninthItemLayout;
      RelativeLayout ninthItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (ninthItemLayout == null) {
        break missingId;
      }

      id = R.id.tenthItemLayout;
      RelativeLayout tenthItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (tenthItemLayout == null) {
        break missingId;
      }

      // Value texts are looked up only after all ten item layouts were found, so a missing value
      // text is reported only when every item layout exists.
      id = R.id.firstValueText;
      TextView firstValueText = ViewBindings.findChildViewById(rootView, id);
      if (firstValueText == null) {
        break missingId;
      }

      id = R.id.secondValueText;
      TextView secondValueText = ViewBindings.findChildViewById(rootView, id);
      if (secondValueText == null) {
        break missingId;
      }

      id = R.id.thirdValueText;
      TextView thirdValueText = ViewBindings.findChildViewById(rootView, id);
      if (thirdValueText == null) {
        break missingId;
      }

      id = R.id.fourthValueText;
      TextView fourthValueText = ViewBindings.findChildViewById(rootView, id);
      if (fourthValueText == null) {
        break missingId;
      }

      id = R.id.fifthValueText;
      TextView fifthValueText = ViewBindings.findChildViewById(rootView, id);
      if (fifthValueText == null) {
        break missingId;
      }

      id = R.id.sixthValueText;
      TextView sixthValueText = ViewBindings.findChildViewById(rootView, id);
      if (sixthValueText == null) {
        break missingId;
      }

      // The assignment to SmallBoldTextView is where a wrongly typed view at this id fails, with
      // ClassCastException rather than the missing-view exception.
      id = R.id.seventhValueText;
      SmallBoldTextView seventhValueText = ViewBindings.findChildViewById(rootView, id);
      if (seventhValueText == null) {
        break missingId;
      }

      id = R.id.eighthValueText;
      TextView eighthValueText = ViewBindings.findChildViewById(rootView, id);
      if (eighthValueText == null) {
        break missingId;
      }

      id = R.id.ninthValueText;
      TextView ninthValueText = ViewBindings.findChildViewById(rootView, id);
      if (ninthValueText == null) {
        break missingId;
      }

      id = R.id.tenthValueText;
      TextView tenthValueText = ViewBindings.findChildViewById(rootView, id);
      if (tenthValueText == null) {
        break missingId;
      }

      id = R.id.eleventhValueText;
      TextView eleventhValueText = ViewBindings.findChildViewById(rootView, id);
      if (eleventhValueText == null) {
        break missingId;
      }

      id = R.id.twelfthValueText;
      SmallBoldTextView twelfthValueText = ViewBindings.findChildViewById(rootView, id);
      if (twelfthValueText == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException. The
      // arguments follow the constructor's parameter order exactly.
      return new FragmentCaseReportedDetailsBasicInfoBinding((RelativeLayout) rootView,
          caseNumberText, caseNameText, caseTypeText, courtText, judgeText, stageText, dateText,
          detailLayout, firstItemLayout, secondItemLayout, thirdItemLayout, fourthItemLayout,
          fifthItemLayout, sixthItemLayout, seventhItemLayout, eighthItemLayout, ninthItemLayout,
          tenthItemLayout, firstValueText, secondValueText, thirdValueText, fourthValueText,
          fifthValueText, sixthValueText, seventhValueText, eighthValueText, ninthValueText,
          tenthValueText, eleventhValueText, twelfthValueText);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
