/*
 * Wraps the activity_dept_exam_results layout as a ViewBinding holding an image view, a recycler
 * list inside a SmartRefreshLayout, a bold title and a second text view, all under a
 * RelativeLayout root. Both inflate overloads inflate and pass the root to bind. bind looks the
 * five children up in declaration order, and the first absent id breaks out to an exception. When
 * all five are found, bind casts the root and constructs the binding.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvevo.lawyer.R;
import com.jalvonor.common_lib.widget.SmallBoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDeptExamResultsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView AppCompatImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Declared as SmallBoldTextView, so the view with id tv_title in this layout must be of that
   * class.
   */
  @NonNull
  public final SmallBoldTextView tvTitle;

  @NonNull
  public final TextView tvTodo;

  public ActivityDeptExamResultsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView AppCompatImageView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SmallBoldTextView tvTitle,
      @NonNull TextView tvTodo) {
    this.rootView = rootView;
    this.AppCompatImageView = AppCompatImageView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
    this.tvTodo = tvTodo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeptExamResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeptExamResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; false keeps the inflater from attaching, so the
    // root is added at most once.
    View root = inflater.inflate(R.layout.activity_dept_exam_results, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before any child
      // lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeptExamResultsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView AppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (AppCompatImageView == null) {
        break missingId;
      }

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

      id = R.id.tv_title;
      // The generic lookup casts to SmallBoldTextView, so a plain TextView at this id would throw
      // ClassCastException rather than take the missing-view path.
      SmallBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_todo;
      TextView tvTodo = ViewBindings.findChildViewById(rootView, id);
      if (tvTodo == null) {
        break missingId;
      }

      // The root cast happens after the five lookups, so a non-RelativeLayout root fails only when
      // every child exists.
      return new ActivityDeptExamResultsBinding((RelativeLayout) rootView, AppCompatImageView,
          recyclerView, refreshLayout, tvTitle, tvTodo);
    }
    // If refreshLayout and tvTodo are both absent, the message names refreshLayout, since its
    // lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
