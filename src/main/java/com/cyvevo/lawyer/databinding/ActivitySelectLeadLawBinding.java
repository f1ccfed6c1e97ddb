/*
 * Binds a RelativeLayout root to eleven child views: a ViewPager, a tab strip, three
 * RecyclerViews, text views, an image and a divider. inflate builds the tree from one layout
 * resource and delegates to bind. bind looks the children up by ID in a fixed order and stops at
 * the first one it cannot find. Callers therefore get either a fully populated instance or a
 * NullPointerException naming that view.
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
import androidx.viewpager.widget.ViewPager;

import com.cyvevo.lawyer.views.tab.SlidingTabLayout;
import com.jalvonor.common_lib.widget.SmallBoldTextView;

public final class ActivitySelectLeadLawBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RecyclerView recyclerViewFirst;

  @NonNull
  public final RecyclerView recyclerViewSecond;

  @NonNull
  public final RecyclerView recyclerViewThird;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewSecond;

  /**
   * SmallBoldTextView comes from a shared widget library, so the layout must declare that exact
   * class under this ID, not a plain TextView.
   */
  @NonNull
  public final SmallBoldTextView boldTextView;

  /**
   * Typed as plain View, so whatever widget carries the divider ID is accepted without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Arguments are stored in the same order bind passes them. Adding a view means extending the
   * fields, this constructor and the final call in bind together.
   */
  public ActivitySelectLeadLawBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager viewPager, @NonNull RelativeLayout layout,
      @NonNull RecyclerView recyclerViewFirst,
      @NonNull RecyclerView recyclerViewSecond, @NonNull RecyclerView recyclerViewThird,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView textViewFirst,
      @NonNull TextView textViewSecond, @NonNull SmallBoldTextView boldTextView,
      @NonNull View divider, @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.layout = layout;
    this.recyclerViewFirst = recyclerViewFirst;
    this.recyclerViewSecond = recyclerViewSecond;
    this.recyclerViewThird = recyclerViewThird;
    this.tabLayout = tabLayout;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.boldTextView = boldTextView;
    this.divider = divider;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLeadLawBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is not attached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLeadLawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params, because attachToParent is forced false
    // here. The explicit addView afterwards makes a true flag depend on parent being non-null.
    View root = inflater.inflate(2131492988, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLeadLawBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, and id is reassigned before each one. When any lookup yields
    // null, the break skips construction, and id still names the view that was missing.
    missingId: {
      id = 2131297031;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This ID also appears for the layout field in the tananren and user-region bindings, so all
      // three layouts share one resource name for that RelativeLayout.
      id = 2131297331;
      RelativeLayout layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131297539;
      RecyclerView recyclerViewFirst = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFirst == null) {
        break missingId;
      }

      id = 2131297541;
      RecyclerView recyclerViewSecond = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSecond == null) {
        break missingId;
      }

      id = 2131297543;
      RecyclerView recyclerViewThird = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewThird == null) {
        break missingId;
      }

      id = 2131297750;
      // The cast to the app's own SlidingTabLayout throws ClassCastException if a different widget
      // type carries this ID.
      SlidingTabLayout tabLayout = (SlidingTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131297836;
      TextView textViewFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewFirst == null) {
        break missingId;
      }

      id = 2131297837;
      TextView textViewSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewSecond == null) {
        break missingId;
      }

      id = 2131297982;
      SmallBoldTextView boldTextView = (SmallBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (boldTextView == null) {
        break missingId;
      }

      id = 2131298596;
      // No cast is needed here because the field accepts any View.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131298606;
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Only reached when all eleven lookups succeeded, so every @NonNull field really is
      // non-null. The root must itself be a RelativeLayout or this cast fails.
      return new ActivitySelectLeadLawBinding((RelativeLayout) rootView, viewPager, layout,
          recyclerViewFirst, recyclerViewSecond, recyclerViewThird, tabLayout, textViewFirst,
          textViewSecond, boldTextView, divider, imageView);
    }
    // Runs only after a break; the resource name of the remembered id is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
