/*
 * Binds the related-cases activity layout: a RelativeLayout root containing a ClearEditText, a
 * RecyclerView, a SmartRefreshLayout and a SmallBoldTextView. inflate creates the layout and hands
 * its root to bind, which finds the four children and builds the binding, or throws naming the
 * first one missing.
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
import com.cyvevo.lawyer.views.edittext.ClearEditText;
import com.jalvonor.common_lib.widget.SmallBoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityRelatedCasesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ClearEditText searchEditText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SmallBoldTextView boldText;

  /**
   * Assigns the four children and the root with no validation, relying on bind to have found each
   * one.
   */
  public ActivityRelatedCasesBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText searchEditText, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SmallBoldTextView boldText) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.boldText = boldText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelatedCasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelatedCasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root, which bind requires. The
    // separate addView attaches it when asked, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_related_cases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelatedCasesBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by resource name.
    int id;
    // Exiting this labeled block by break bypasses the return, so only a complete set of four
    // views produces a binding.
    missingId: {
      id = 2131296590;
      // Searches the descendants of rootView. If a view with this id is not assignable to
      // ClearEditText, a ClassCastException is thrown instead of a break.
      ClearEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = 2131297025;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297026;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131298266;
      SmallBoldTextView boldText = ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout fails with ClassCastException if bind is given a root
      // of another type.
      return new ActivityRelatedCasesBinding((RelativeLayout) rootView, searchEditText,
          recyclerView, refreshLayout, boldText);
    }
    // id holds the value from the lookup that returned null, and getResourceName turns it into a
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
