/*
 * Wraps the activity_customer_issue_tab layout, whose root is a LinearLayout, as a ViewBinding
 * holding two recycler lists. The inflate overloads build the tree and pass the root to bind. bind
 * finds both lists by id, reports the first one missing, and otherwise constructs the binding.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvevo.lawyer.R;

public final class ActivityCustomerIssueTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFirst;

  @NonNull
  public final RecyclerView rvThird;

  public ActivityCustomerIssueTabBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFirst, @NonNull RecyclerView rvThird) {
    this.rootView = rootView;
    this.rvFirst = rvFirst;
    this.rvThird = rvThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerIssueTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerIssueTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_customer_issue_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerIssueTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // rvFirst is filled from the view whose id is rv_issue, while rvThird uses rv_third.
      id = R.id.rv_issue;
      RecyclerView rvFirst = ViewBindings.findChildViewById(rootView, id);
      if (rvFirst == null) {
        break missingId;
      }

      id = R.id.rv_third;
      RecyclerView rvThird = ViewBindings.findChildViewById(rootView, id);
      if (rvThird == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails with ClassCastException here, after
      // both lookups have succeeded.
      return new ActivityCustomerIssueTabBinding((LinearLayout) rootView, rvFirst, rvThird);
    }
    // The message names only the first missing id, so a layout missing both lists reports
    // rv_issue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
