/*
 * Wraps the inflated activity_honor_details layout so that its three named child views can be used
 * as typed fields instead of repeated lookups. Both inflate overloads build the view tree and then
 * pass its root to bind. bind finds each child by id in a fixed order and builds the object only
 * when all of them are present; otherwise it throws an exception naming the first id it could not
 * find.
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

public final class ActivityHonorDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final SmallBoldTextView titleText;

  @NonNull
  public final LinearLayout contentLayout;

  public ActivityHonorDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentText, @NonNull SmallBoldTextView titleText,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHonorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHonorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the inflater can give the root layout params suited to it.
    // Attaching is done separately below, so attachToParent true requires a non-null parent, or
    // addView fails.
    View root = inflater.inflate(R.layout.activity_honor_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHonorDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.titleText;
      SmallBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityHonorDetailsBinding((LinearLayout) rootView, contentText, titleText,
          contentLayout);
    }
    // This line is reached only through a break, so id still holds the lookup that failed. For
    // example, if titleText is absent, id is R.id.titleText and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
