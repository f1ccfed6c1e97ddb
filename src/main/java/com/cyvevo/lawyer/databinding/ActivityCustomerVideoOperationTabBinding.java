/*
 * Wraps the activity_customer_video_operation_tab layout as a ViewBinding holding an image view, a
 * ViewPager and a SlidingTabLayout under a LinearLayout root. The inflate overloads build the tree
 * and hand the root to bind. bind resolves the three children by id in order, reports the first
 * one missing, and otherwise builds the binding. Wiring the tab layout to the pager is left to the
 * caller, since this class only stores references.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.views.tab.SlidingTabLayout;

public final class ActivityCustomerVideoOperationTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The field named after its type is filled from the view whose id is iv_back.
   */
  @NonNull
  public final AppCompatImageView AppCompatImageView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * vpBar holds the SlidingTabLayout found by the id tabBar.
   */
  @NonNull
  public final SlidingTabLayout vpBar;

  public ActivityCustomerVideoOperationTabBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView AppCompatImageView, @NonNull ViewPager viewPager,
      @NonNull SlidingTabLayout vpBar) {
    this.rootView = rootView;
    this.AppCompatImageView = AppCompatImageView;
    this.viewPager = viewPager;
    this.vpBar = vpBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerVideoOperationTabBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerVideoOperationTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the root, but false leaves attaching to the check
    // below, which throws NullPointerException if the flag is true and parent is null.
    View root = inflater.inflate(R.layout.activity_customer_video_operation_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerVideoOperationTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView AppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (AppCompatImageView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tabBar;
      SlidingTabLayout vpBar = ViewBindings.findChildViewById(rootView, id);
      if (vpBar == null) {
        break missingId;
      }

      // All three lookups have passed before the root is cast to LinearLayout, so a wrong root
      // type is reported only when no child is missing.
      return new ActivityCustomerVideoOperationTabBinding((LinearLayout) rootView, AppCompatImageView,
          viewPager, vpBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
