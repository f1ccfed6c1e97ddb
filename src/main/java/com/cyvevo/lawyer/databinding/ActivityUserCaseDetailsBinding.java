/*
 * Binds the activity_user_case_details layout to typed fields: its LinearLayout root, a
 * SmartRefreshLayout, a RelativeLayout and thirteen TextViews. inflate produces the tree and
 * passes it to bind. bind resolves the fifteen children by id in field order and creates the
 * binding only after every one is found. The first id that resolves to null halts the search and
 * is reported by resource name in a NullPointerException.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * View binding for R.layout.activity_user_case_details.
 */
public final class ActivityUserCaseDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the SmartRefreshLayout class from its library, so the view with this id must be that
   * class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * The extraText fields run 3, 2, 1 here and 4 at the end; bind's lookups and the constructor's
   * parameters share that order.
   */
  @NonNull
  public final TextView extraText3;

  @NonNull
  public final TextView extraText2;

  @NonNull
  public final TextView extraText1;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView caseTypeText;

  @NonNull
  public final TextView caseNumberText;

  @NonNull
  public final TextView courtText;

  @NonNull
  public final TextView stageText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView extraText4;

  /**
   * Thirteen TextView parameters sit side by side, so a swap such as extraText1 with extraText3
   * compiles and silently binds the wrong view; match the argument order in bind.
   */
  public ActivityUserCaseDetailsBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout headerLayout, @NonNull TextView extraText3, @NonNull TextView extraText2, @NonNull TextView extraText1, @NonNull TextView summaryText, @NonNull TextView remarkText, @NonNull TextView caseTypeText, @NonNull TextView caseNumberText, @NonNull TextView courtText, @NonNull TextView stageText, @NonNull TextView priceText, @NonNull TextView noteText, @NonNull TextView timeText, @NonNull TextView extraText4) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.headerLayout = headerLayout;
    this.extraText3 = extraText3;
    this.extraText2 = extraText2;
    this.extraText1 = extraText1;
    this.summaryText = summaryText;
    this.remarkText = remarkText;
    this.caseTypeText = caseTypeText;
    this.caseNumberText = caseNumberText;
    this.courtText = courtText;
    this.stageText = stageText;
    this.priceText = priceText;
    this.noteText = noteText;
    this.timeText = timeText;
    this.extraText4 = extraText4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrowed to LinearLayout from the View in the interface, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityUserCaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params here; the flag decides attachment,
    // and true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_user_case_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCaseDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before searching, so breaking out leaves the failing id in place for
    // the message below.
    missingId: {
      // The two layout containers are resolved first; a missing refresh_layout is reported even if
      // every TextView is also absent.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The thirteen TextView lookups follow. For example, if courtText is missing, the nine
      // lookups before it succeed, stageText onward are skipped, and the exception names
      // courtText.
      id = R.id.extraText3;
      TextView extraText3 = ViewBindings.findChildViewById(rootView, id);
      if (extraText3 == null) {
        break missingId;
      }

      id = R.id.extraText2;
      TextView extraText2 = ViewBindings.findChildViewById(rootView, id);
      if (extraText2 == null) {
        break missingId;
      }

      id = R.id.extraText1;
      TextView extraText1 = ViewBindings.findChildViewById(rootView, id);
      if (extraText1 == null) {
        break missingId;
      }

      id = R.id.summaryText;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.remarkText;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.caseTypeText;
      TextView caseTypeText = ViewBindings.findChildViewById(rootView, id);
      if (caseTypeText == null) {
        break missingId;
      }

      id = R.id.caseNumberText;
      TextView caseNumberText = ViewBindings.findChildViewById(rootView, id);
      if (caseNumberText == null) {
        break missingId;
      }

      id = R.id.courtText;
      TextView courtText = ViewBindings.findChildViewById(rootView, id);
      if (courtText == null) {
        break missingId;
      }

      id = R.id.stageText;
      TextView stageText = ViewBindings.findChildViewById(rootView, id);
      if (stageText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // extraText4 is checked last, after all fourteen other children have been found.
      id = R.id.extraText4;
      TextView extraText4 = ViewBindings.findChildViewById(rootView, id);
      if (extraText4 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the root cast needs a LinearLayout
      // top-level element.
      return new ActivityUserCaseDetailsBinding((LinearLayout) rootView, refreshLayout, headerLayout, extraText3, extraText2, extraText1, summaryText, remarkText, caseTypeText, caseNumberText, courtText, stageText, priceText, noteText, timeText, extraText4);
    }
    // getResourceName expands the id into its full package:type/entry name, so the message
    // identifies the view by its XML id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
