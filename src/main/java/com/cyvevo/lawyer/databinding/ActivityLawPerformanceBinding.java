/*
 * Binds the ten child views of the activity_law_performance layout, among them a ViewPager and a
 * SlidingTabLayout, to typed final fields. inflate builds the layout and passes its root to bind.
 * bind looks up every child in a fixed order and calls the constructor only after all of them are
 * found, so a returned instance never holds a null child. A missing child ends binding with a
 * NullPointerException naming that resource.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.views.tab.SlidingTabLayout;
import com.jalvonor.common_lib.widget.SmallBoldTextView;

public final class ActivityLawPerformanceBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final SmallBoldTextView acceptance;

  public final AppCompatImageView ivBack;

  public final SmallBoldTextView job;

  public final LinearLayout llTab;

  public final RelativeLayout rlLawHeader;

  public final SlidingTabLayout stlTab;

  public final TextView tvTitle;

  public final SmallBoldTextView tvWeekFifteenCase;

  public final ViewPager vpContent;

  /**
   * Typed as plain View, so bind accepts a view of any class at this id.
   */
  public final View divider;

  /**
   * The parameter order differs from the field order: ivBack, llTab, vpContent and rlLawHeader
   * come first, then stlTab, tvTitle, acceptance and job. Positional callers must follow this
   * signature rather than the field list, as bind does.
   */
  public ActivityLawPerformanceBinding(RelativeLayout rootView,
      AppCompatImageView ivBack, LinearLayout llTab, ViewPager vpContent,
      RelativeLayout rlLawHeader, SlidingTabLayout stlTab,
      TextView tvTitle, SmallBoldTextView acceptance, SmallBoldTextView job,
      SmallBoldTextView tvWeekFifteenCase, View divider) {
    this.rootView = rootView;
    this.acceptance = acceptance;
    this.ivBack = ivBack;
    this.job = job;
    this.llTab = llTab;
    this.rlLawHeader = rlLawHeader;
    this.stlTab = stlTab;
    this.tvTitle = tvTitle;
    this.tvWeekFifteenCase = tvWeekFifteenCase;
    this.vpContent = vpContent;
    this.divider = divider;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityLawPerformanceBinding inflate(LayoutInflater inflater) {
    // A null parent means no parent layout params for the root and no attaching.
    return inflate(inflater, null, false);
  }

  public static ActivityLawPerformanceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root, which bind
    // requires. LayoutInflater would return the parent if it were true. Attaching, when asked for,
    // happens on the next line instead.
    View root = inflater.inflate(R.layout.activity_law_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLawPerformanceBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = 2131296749;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = 2131296991;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = 2131297031;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      id = 2131297490;
      RelativeLayout rlLawHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlLawHeader == null) {
        break missingId;
      }

      id = 2131297750;
      SlidingTabLayout stlTab = ViewBindings.findChildViewById(rootView, id);
      if (stlTab == null) {
        break missingId;
      }

      id = 2131298031;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131298248;
      SmallBoldTextView acceptance = ViewBindings.findChildViewById(rootView, id);
      if (acceptance == null) {
        break missingId;
      }

      id = 2131298448;
      SmallBoldTextView job = ViewBindings.findChildViewById(rootView, id);
      if (job == null) {
        break missingId;
      }

      id = 2131298497;
      SmallBoldTextView tvWeekFifteenCase = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekFifteenCase == null) {
        break missingId;
      }

      id = 2131298596;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, not the field order. The cast throws
      // ClassCastException when the root is not a RelativeLayout.
      return new ActivityLawPerformanceBinding((RelativeLayout) rootView, ivBack, llTab,
          vpContent, rlLawHeader, stlTab, tvTitle, acceptance, job, tvWeekFifteenCase, divider);
    }
    // Only a break reaches this. For example, if every lookup through stlTab succeeds but tvTitle
    // is missing, id still holds tvTitle's value, so the message names it, and acceptance, job,
    // tvWeekFifteenCase and divider are never searched. getResourceName itself throws
    // Resources.NotFoundException when the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
