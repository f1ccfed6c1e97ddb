/*
 * Holds references to seventeen child views of the fragment_case_homepage_process layout plus its
 * LinearLayout root: three RecyclerViews, a SmartRefreshLayout, nested layouts and several text
 * views. inflate builds the tree and passes the root to bind. bind resolves every child by id in a
 * fixed order, and the first one absent stops the lookup and raises an exception naming that id.
 * The constructor just stores what bind found, so every field is non-null when the object comes
 * from bind or inflate.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvevo.lawyer.R;
import com.jalvonor.common_lib.widget.SmallBoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * View binding for R.layout.fragment_case_homepage_process.
 */
public final class FragmentCaseHomepageProcessBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. The LinearLayout fields secondLayout and
   * firstLayout are separate views inside it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final TextView tvApplyClosed;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final SmallBoldTextView boldTextView1;

  @NonNull
  public final TextView tvReviewStatus;

  @NonNull
  public final SmallBoldTextView boldTextView2;

  @NonNull
  public final TextView textView3;

  /**
   * Stores all eighteen references without checks. The argument order must match the call in bind,
   * because several parameters share a type and swapped arguments would still compile.
   */
  public FragmentCaseHomepageProcessBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView textView5, @NonNull LinearLayout secondLayout, @NonNull RecyclerView recyclerView1, @NonNull TextView tvApplyClosed, @NonNull TextView textView8, @NonNull TextView textView1, @NonNull TextView textView6, @NonNull TextView textView4, @NonNull RelativeLayout relativeLayout1, @NonNull LinearLayout firstLayout, @NonNull SmallBoldTextView boldTextView1, @NonNull TextView tvReviewStatus, @NonNull SmallBoldTextView boldTextView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.refreshLayout = refreshLayout;
    this.textView5 = textView5;
    this.secondLayout = secondLayout;
    this.recyclerView1 = recyclerView1;
    this.tvApplyClosed = tvApplyClosed;
    this.textView8 = textView8;
    this.textView1 = textView1;
    this.textView6 = textView6;
    this.textView4 = textView4;
    this.relativeLayout1 = relativeLayout1;
    this.firstLayout = firstLayout;
    this.boldTextView1 = boldTextView1;
    this.tvReviewStatus = tvReviewStatus;
    this.boldTextView2 = boldTextView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaseHomepageProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaseHomepageProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is this layout's root.
    // Attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.fragment_case_homepage_process, parent, false);
    // With attachToParent true, a null parent makes this call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaseHomepageProcessBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on a break it identifies the missing view.
    int id;
    missingId: {
      // Lookups run in field order, not in numeric order of the names: recyclerView2 and
      // recyclerView3 are checked before recyclerView1. If recyclerView1 and recyclerView3 are
      // both absent, the error names recyclerView3.
      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.recyclerView3;
      RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView3 == null) {
        break missingId;
      }

      // Uses the underscore id refresh_layout, while the other ids in this method use camel case.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // secondLayout and firstLayout, which is looked up later, are each assigned to LinearLayout
      // variables. A view of another type under either id throws ClassCastException here or below.
      id = R.id.secondLayout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.tvApplyClosed;
      TextView tvApplyClosed = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyClosed == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Assigned as a RelativeLayout. The type must match the view declared with this id.
      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      // Typed as SmallBoldTextView. A plain TextView under this id would fail the assignment with
      // ClassCastException.
      id = R.id.boldTextView1;
      SmallBoldTextView boldTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (boldTextView1 == null) {
        break missingId;
      }

      id = R.id.tvReviewStatus;
      TextView tvReviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewStatus == null) {
        break missingId;
      }

      id = R.id.boldTextView2;
      SmallBoldTextView boldTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (boldTextView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The final cast requires the root to be a
      // LinearLayout.
      return new FragmentCaseHomepageProcessBinding((LinearLayout) rootView, recyclerView2, recyclerView3, refreshLayout, textView5, secondLayout, recyclerView1, tvApplyClosed, textView8, textView1, textView6, textView4, relativeLayout1, firstLayout, boldTextView1, tvReviewStatus, boldTextView2, textView3);
    }
    // Converts the failing id to its resource name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never receive a partly
    // filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
