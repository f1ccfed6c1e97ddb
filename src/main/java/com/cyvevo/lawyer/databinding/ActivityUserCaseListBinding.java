/*
 * Builds or wraps the activity_user_case_list view tree and exposes its root LinearLayout and four
 * required children as final fields. Both inflate overloads end in bind. bind looks up each id
 * under the root in a fixed order and stops at the first one that is absent, throwing with that
 * id's resource name. A binding object therefore exists only when all four children were found.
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

/**
 * View binding for R.layout.activity_user_case_list.
 */
public final class ActivityUserCaseListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final LinearLayout tabContainer;

  /**
   * Only stores the references and does no lookups, so a caller using it directly must pass views
   * that really belong to rootView.
   */
  public ActivityUserCaseListBinding(@NonNull LinearLayout rootView, @NonNull ViewPager viewPager, @NonNull SlidingTabLayout slidingTabLayout, @NonNull AppCompatImageView backImage, @NonNull LinearLayout tabContainer) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.slidingTabLayout = slidingTabLayout;
    this.backImage = backImage;
    this.tabContainer = tabContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCaseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent only supplies layout params;
    // attaching is done by hand below. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_case_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCaseListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so after a break id still names the first missing
    // view and later ids are never looked up.
    missingId: {
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.slidingTabLayout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.backImage;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, even though all four
      // children were found.
      return new ActivityUserCaseListBinding((LinearLayout) rootView, viewPager, slidingTabLayout, backImage, tabContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
