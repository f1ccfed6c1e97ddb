/*
 * Binds the activity_classic_case layout, whose LinearLayout root contains two further
 * LinearLayouts, roundLayout1 and roundLayout2. bind finds both by ID beneath the root and throws
 * a NullPointerException naming whichever is missing first, so a returned binding always has all
 * three references set.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvevo.lawyer.R;

/**
 * View binding for R.layout.activity_classic_case.
 */
public final class ActivityClassicCaseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout roundLayout1;

  @NonNull
  public final LinearLayout roundLayout2;

  public ActivityClassicCaseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout roundLayout1, @NonNull LinearLayout roundLayout2) {
    this.rootView = rootView;
    this.roundLayout1 = roundLayout1;
    this.roundLayout2 = roundLayout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassicCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassicCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and addView attaches the view afterwards, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_classic_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassicCaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search runs over the children of rootView and their descendants, not over rootView
      // itself, so a root carrying this ID would not satisfy the check.
      id = R.id.roundLayout1;
      LinearLayout roundLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (roundLayout1 == null) {
        break missingId;
      }

      id = R.id.roundLayout2;
      LinearLayout roundLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (roundLayout2 == null) {
        break missingId;
      }

      return new ActivityClassicCaseBinding((LinearLayout) rootView, roundLayout1, roundLayout2);
    }
    // If roundLayout1 is missing, the search stops there: roundLayout2 is never checked and id
    // still names roundLayout1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
