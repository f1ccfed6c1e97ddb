/*
 * Binds the fragment_case_homepage_doc layout, which has a SmartRefreshLayout and a RecyclerView
 * under a LinearLayout root. Callers use inflate to build the tree and bind, or use bind on an
 * existing root. bind resolves refresh_layout and then recycler_view and throws on the first
 * absent one.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * View binding for R.layout.fragment_case_homepage_doc.
 */
public final class FragmentCaseHomepageDocBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentCaseHomepageDocBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaseHomepageDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaseHomepageDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation means the inflater returns this root and not the parent. The
    // parent's layout parameters still apply.
    View root = inflater.inflate(R.layout.fragment_case_homepage_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaseHomepageDocBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Two lookups in a fixed order. id keeps the last one tried, so the error names the first
      // view found missing.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Builds the object only when both children exist. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentCaseHomepageDocBinding((LinearLayout) rootView, refreshLayout, recyclerView);
    }
    // Reached only by a break. getResourceName gives the readable form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
