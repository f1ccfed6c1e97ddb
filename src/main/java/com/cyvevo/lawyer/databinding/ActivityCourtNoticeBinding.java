/*
 * Wraps the activity_court_notice layout as a ViewBinding that holds typed references to a list, a
 * refresh container and three layout children, so callers skip repeated lookups. Both inflate
 * overloads build the view tree and hand its root to bind. bind resolves each required child by id
 * in a fixed order and then calls the constructor. bind can also be called directly on a view
 * inflated elsewhere. Every field is final and set once, so the binding reflects the tree as it
 * stood when bind ran.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvevo.lawyer.R;
import com.minminaya.widget.GeneralRoundRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCourtNoticeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final GeneralRoundRelativeLayout rrlFirst;

  @NonNull
  public final GeneralRoundRelativeLayout rrlSecond;

  public ActivityCourtNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlContent, @NonNull GeneralRoundRelativeLayout rrlFirst,
      @NonNull GeneralRoundRelativeLayout rrlSecond) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.rrlFirst = rrlFirst;
    this.rrlSecond = rrlSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view the binding was built on; every other field was looked up beneath it.
    return rootView;
  }

  @NonNull
  public static ActivityCourtNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater gives the root no parent-derived layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourtNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater derive layout params from it without
    // attaching, so attaching stays with this method; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_court_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before the lookups, so if a child is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCourtNoticeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // Lookups run in field order, and the first id not found is the one reported; if both
      // recyclerView and refreshLayout are absent, the message names recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The rlContent field is filled from the view whose id is rl_notice.
      id = R.id.rl_notice;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rrl_first;
      GeneralRoundRelativeLayout rrlFirst = ViewBindings.findChildViewById(rootView, id);
      if (rrlFirst == null) {
        break missingId;
      }

      id = R.id.rrl_second;
      GeneralRoundRelativeLayout rrlSecond = ViewBindings.findChildViewById(rootView, id);
      if (rrlSecond == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing child is reported before a root that
      // is not a RelativeLayout fails with ClassCastException.
      return new ActivityCourtNoticeBinding((RelativeLayout) rootView, recyclerView, refreshLayout,
          rlContent, rrlFirst, rrlSecond);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in id/ followed
    // by the missing child's id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
