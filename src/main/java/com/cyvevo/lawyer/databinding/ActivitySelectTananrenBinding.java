/*
 * Wraps a RelativeLayout root and seven children: two RecyclerViews, a pull-to-refresh container,
 * a RelativeLayout and three text views. inflate creates the tree from a single layout resource
 * and hands the root to bind. bind resolves each child by ID, one after another, and builds the
 * instance only when none is missing. Otherwise it throws with the missing view's resource name.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonor.common_lib.widget.SmallBoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySelectTananrenBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewFirst;

  /**
   * SmartRefreshLayout is the third-party pull-to-refresh container. The layout must declare that
   * class under this ID, or the cast in bind fails.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerViewSecond;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final SmallBoldTextView boldTextView;

  @NonNull
  public final TextView textViewSecond;

  /**
   * Fields are final and set once from these arguments, so the binding stays tied to the tree it
   * was bound to.
   */
  public ActivitySelectTananrenBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewFirst, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerViewSecond, @NonNull RelativeLayout layout,
      @NonNull TextView textViewFirst, @NonNull SmallBoldTextView boldTextView,
      @NonNull TextView textViewSecond) {
    this.rootView = rootView;
    this.recyclerViewFirst = recyclerViewFirst;
    this.refreshLayout = refreshLayout;
    this.recyclerViewSecond = recyclerViewSecond;
    this.layout = layout;
    this.textViewFirst = textViewFirst;
    this.boldTextView = boldTextView;
    this.textViewSecond = textViewSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTananrenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller decides where the root goes, for
    // example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTananrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation. Attaching is done by
    // addView when the flag is true, which requires a non-null parent.
    View root = inflater.inflate(2131492989, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTananrenBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup. Because id is updated
    // before each search, the code after the block always knows which ID was not found.
    missingId: {
      // These first two IDs are adjacent and also bound, with the same types, in the user-region
      // binding, which suggests shared child views between the two layouts.
      id = 2131297025;
      RecyclerView recyclerViewFirst = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFirst == null) {
        break missingId;
      }

      id = 2131297026;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131297110;
      RecyclerView recyclerViewSecond = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSecond == null) {
        break missingId;
      }

      // The same ID is bound as a RelativeLayout in the lead-law and user-region bindings too.
      id = 2131297331;
      RelativeLayout layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131297836;
      TextView textViewFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewFirst == null) {
        break missingId;
      }

      id = 2131297982;
      SmallBoldTextView boldTextView = (SmallBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (boldTextView == null) {
        break missingId;
      }

      id = 2131298461;
      TextView textViewSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewSecond == null) {
        break missingId;
      }

      // Construction happens only after all seven lookups succeed. The root must be a
      // RelativeLayout, otherwise a ClassCastException is thrown here.
      return new ActivitySelectTananrenBinding((RelativeLayout) rootView, recyclerViewFirst,
          refreshLayout, recyclerViewSecond, layout, textViewFirst, boldTextView, textViewSecond);
    }
    // Converts the remembered numeric id to its resource name for a readable message; this runs
    // only on the break path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
