/*
 * Binds the fragment_base_recyclerview layout, a SmartRefreshLayout root wrapping a RecyclerView,
 * to typed fields. inflate inflates the layout and optionally attaches it before handing it to
 * bind. bind requires the RecyclerView and throws a NullPointerException naming its resource ID
 * when that child is missing.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvevo.lawyer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentBaseRecyclerviewBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The first argument goes to rootRefreshLayout and the third to refreshLayout; bind passes
   * rootView for both, so after bind the two fields hold the same object.
   */
  public FragmentBaseRecyclerviewBinding(@NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout rootRefreshLayout) {
    this.rootRefreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = rootRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootRefreshLayout;
  }

  @NonNull
  public static FragmentBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind always receives the layout's root;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_base_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131297025;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is made here: the refresh layout is rootView itself, cast to its type, and a
      // root of another type throws ClassCastException.
      SmartRefreshLayout rootRefreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentBaseRecyclerviewBinding((SmartRefreshLayout) rootView, recyclerView,
          rootRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
