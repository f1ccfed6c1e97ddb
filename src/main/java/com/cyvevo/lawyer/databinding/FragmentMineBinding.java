/*
 * Holds typed references to the fragment_mine layout's views under a LinearLayout root. These are
 * a SmartRefreshLayout, a GeneralRoundRelativeLayout, four RelativeLayouts, two
 * AppCompatImageViews, a CircleImageView, a SmallBoldTextView and two TextViews. Either inflate
 * overload builds the layout and passes its root to bind. bind looks up each view by id, stops at
 * the first one missing with a NullPointerException naming that id, and otherwise hands them all
 * to the constructor. The fields are final and set once, so a binding stays tied to a single view
 * tree.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.views.CircleImageView;
import com.jalvonor.common_lib.widget.SmallBoldTextView;
import com.minminaya.widget.GeneralRoundRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * View binding for R.layout.fragment_mine.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final GeneralRoundRelativeLayout generalRoundRelativeLayout;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * relativeLayout4 comes before relativeLayout3, both in the constructor and in bind; the numbers
   * in these names do not give their order.
   */
  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final AppCompatImageView appCompatImageView1;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final SmallBoldTextView smallBoldTextView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView1;

  /**
   * Arguments are positional. Four RelativeLayouts, two AppCompatImageViews and two TextViews
   * share types, so swapping any such pair compiles and binds fields to the wrong views.
   * References are stored without null checks.
   */
  public FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull GeneralRoundRelativeLayout generalRoundRelativeLayout, @NonNull AppCompatImageView appCompatImageView2, @NonNull RelativeLayout relativeLayout1, @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout4, @NonNull RelativeLayout relativeLayout3, @NonNull AppCompatImageView appCompatImageView1, @NonNull CircleImageView circleImageView, @NonNull SmallBoldTextView smallBoldTextView, @NonNull TextView textView2, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.generalRoundRelativeLayout = generalRoundRelativeLayout;
    this.appCompatImageView2 = appCompatImageView2;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout4 = relativeLayout4;
    this.relativeLayout3 = relativeLayout3;
    this.appCompatImageView1 = appCompatImageView1;
    this.circleImageView = circleImageView;
    this.smallBoldTextView = smallBoldTextView;
    this.textView2 = textView2;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the root's layout_ attributes produce no LayoutParams at
   * this point.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams. The attach is done by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path after the labeled block can name
    // the view that was missing.
    int id;
    missingId: {
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.generalRoundRelativeLayout;
      GeneralRoundRelativeLayout generalRoundRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (generalRoundRelativeLayout == null) {
        break missingId;
      }

      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // The id is relative_layout4, underscored unlike relativeLayout3 and the rest, while the
      // field keeps the camel-case name.
      id = R.id.relative_layout4;
      RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView1;
      AppCompatImageView appCompatImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView1 == null) {
        break missingId;
      }

      id = R.id.circleImageView;
      CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.smallBoldTextView;
      SmallBoldTextView smallBoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (smallBoldTextView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all twelve child views were found.
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentMineBinding((LinearLayout) rootView, smartRefreshLayout, generalRoundRelativeLayout, appCompatImageView2, relativeLayout1, relativeLayout2, relativeLayout4, relativeLayout3, appCompatImageView1, circleImageView, smallBoldTextView, textView2, textView1);
    }
    // getResourceName gives the full resource name. For example, if relativeLayout4 was the first
    // view missing, the message ends in id/relative_layout4, which points at the layout entry to
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
