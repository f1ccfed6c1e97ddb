/*
 * Binds a layout whose root is itself a SmartRefreshLayout holding a RecyclerView and a
 * RelativeLayout. inflate creates the layout and passes its root to bind. bind looks up only two
 * ids and exposes the root twice: once as the root and once as refreshLayout.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHomeDirectorBinding implements ViewBinding {
  /**
   * Same object as refreshLayout; getRoot returns it typed as SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  public FragmentHomeDirectorBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDirectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the root is attached manually only when asked, and parent must
    // then be non-null.
    View root = inflater.inflate(2131493091, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDirectorBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first view that was not found.
    int id;
    missingId: {
      // Only this id and the one below can trigger the missing-view exception.
      id = 2131297024;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view is the refresh layout itself.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // Checked after the refresh layout is taken from the root, so that step can never be the one
      // reported missing.
      id = 2131297809;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Both the cast here and the earlier one act on the same root, so a non-SmartRefreshLayout
      // root fails at the first cast.
      return new FragmentHomeDirectorBinding((SmartRefreshLayout) rootView, recyclerView,
          refreshLayout, relativeLayout);
    }
    // id holds whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
