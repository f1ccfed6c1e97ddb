/*
 * Wraps the view tree inflated from activity_case_schedule_details and holds typed, non-null
 * references to its LinearLayout root and nine descendant views. Callers can use either inflate
 * overload, both of which end in bind, or call bind on a tree they already have. bind resolves
 * each ID in a fixed order and builds the binding only when every lookup succeeds. The first
 * missing ID aborts with a NullPointerException that names it. Every field is final and set once
 * by the constructor, so a binding never changes after it is built.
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
import com.jalvonor.common_lib.widget.SmallBoldTextView;

/**
 * View binding for R.layout.activity_case_schedule_details.
 */
public final class ActivityCaseScheduleDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind gets it by casting the view it was given, so a root of any
   * other type fails with ClassCastException before the constructor runs.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final SmallBoldTextView boldTitleText;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView12;

  /**
   * Stores the references without checking them; the non-null guarantee comes from bind, which
   * reaches this constructor only after all nine lookups have returned a view.
   */
  public ActivityCaseScheduleDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView textView13, @NonNull TextView textView8, @NonNull TextView textView7, @NonNull SmallBoldTextView boldTitleText, @NonNull TextView textView11, @NonNull TextView textView6, @NonNull TextView textView10, @NonNull TextView textView9, @NonNull TextView textView12) {
    this.rootView = rootView;
    this.textView13 = textView13;
    this.textView8 = textView8;
    this.textView7 = textView7;
    this.boldTitleText = boldTitleText;
    this.textView11 = textView11;
    this.textView6 = textView6;
    this.textView10 = textView10;
    this.textView9 = textView9;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root gets no layout params from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent forced to false means parent only supplies layout params and
    // the returned view is the layout's own root, which bind needs. Attaching is done separately
    // by addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_case_schedule_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseScheduleDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so breaking out of this block leaves it
    // naming the first view that was not found. For example, if textView8 and textView12 are both
    // absent, textView13 passes, the search stops at textView8, and the error reports textView8.
    missingId: {
      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.boldTitleText;
      SmallBoldTextView boldTitleText = ViewBindings.findChildViewById(rootView, id);
      if (boldTitleText == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      return new ActivityCaseScheduleDetailsBinding((LinearLayout) rootView, textView13, textView8, textView7, boldTitleText, textView11, textView6, textView10, textView9, textView12);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
