/*
 * Wraps the fragment_case_homepage_case_reason layout: a LinearLayout root holding a RecyclerView
 * and a TextView. inflate builds the view tree and passes it to bind. bind looks up the list first
 * and then the text, and fails on the first absent one. All fields are final and set once by the
 * constructor.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvevo.lawyer.R;

/**
 * View binding for R.layout.fragment_case_homepage_case_reason.
 */
public final class FragmentCaseHomepageCaseReasonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  public FragmentCaseHomepageCaseReasonBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaseHomepageCaseReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaseHomepageCaseReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the returned view is this layout's root. The root is added to the
    // parent only when attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_case_homepage_case_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaseHomepageCaseReasonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Checked only after recycler_view is found. If both are missing, the message names
      // recycler_view.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentCaseHomepageCaseReasonBinding((LinearLayout) rootView, recyclerView, textView);
    }
    // id is either R.id.recycler_view or R.id.textView, whichever lookup failed. The name is
    // resolved through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
