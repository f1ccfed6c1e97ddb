/*
 * Binds the views of the activity_law_case_help layout to typed final fields, so callers use them
 * without repeated lookups. A caller either calls inflate, which builds the layout and hands its
 * root to bind, or calls bind on a view tree it already has. bind checks all eight required
 * children before the constructor runs, so any instance it returns holds a non-null reference for
 * every child and the root.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvevo.lawyer.R;
import com.jalvonor.common_lib.widget.SmallBoldTextView;

public final class ActivityLawCaseHelpBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind fills it by casting the view it is given.
   */
  public final RelativeLayout rootView;

  public final AppCompatEditText etReason;

  public final AppCompatImageView ivClose;

  public final RelativeLayout layoutContent;

  public final TextView tvEdit;

  public final TextView tvPrompt;

  public final TextView tvSubmit;

  public final SmallBoldTextView tvTitle;

  public final TextView tvWhite;

  /**
   * Only stores references and checks nothing, so a caller that invokes it directly must pass
   * non-null views itself.
   */
  public ActivityLawCaseHelpBinding(RelativeLayout rootView,
      AppCompatEditText etReason, AppCompatImageView ivClose,
      RelativeLayout layoutContent, TextView tvEdit, TextView tvPrompt,
      TextView tvSubmit, SmallBoldTextView tvTitle, TextView tvWhite) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.ivClose = ivClose;
    this.layoutContent = layoutContent;
    this.tvEdit = tvEdit;
    this.tvPrompt = tvPrompt;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvWhite = tvWhite;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityLawCaseHelpBinding inflate(LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityLawCaseHelpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, because with true
    // LayoutInflater returns the parent rather than the layout's own root, and bind needs the
    // layout root. The parent, if any, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_law_case_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLawCaseHelpBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = 2131296548;
      AppCompatEditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = 2131296734;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = 2131297316;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = 2131297851;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = 2131297852;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = 2131297921;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = 2131297985;
      SmallBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131298203;
      TextView tvWhite = ViewBindings.findChildViewById(rootView, id);
      if (tvWhite == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a RelativeLayout.
      return new ActivityLawCaseHelpBinding((RelativeLayout) rootView, etReason, ivClose,
          layoutContent, tvEdit, tvPrompt, tvSubmit, tvTitle, tvWhite);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if
    // etReason is found but ivClose is not, the message names the ivClose resource and the six
    // later children are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
