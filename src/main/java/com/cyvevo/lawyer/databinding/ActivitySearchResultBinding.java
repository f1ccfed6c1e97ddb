/*
 * Holds typed references to the search result layout: a query field, an icon, a header, and a tab
 * strip over a view pager inside a content block. inflate builds the tree and passes it to bind.
 * bind resolves each required child by id in order and either builds the holder or throws a
 * NullPointerException naming the first id not found. All fields are final, and the root must be a
 * LinearLayout.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.views.edittext.ClearEditText;
import com.cyvevo.lawyer.views.tab.SlidingTabLayout;

public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ClearEditText searchEdit;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * This is bound from the content_layout id. Lookups search only this root's descendants, so
   * another layout using the same id name does not interfere.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * The header uses the result_header_layout id, not a generic header id.
   */
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Every argument is stored as given. bind passes views only after each lookup has returned
   * non-null.
   */
  public ActivitySearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText searchEdit, @NonNull AppCompatImageView iconView,
      @NonNull ViewPager viewPager, @NonNull LinearLayout contentLayout,
      @NonNull RelativeLayout headerLayout, @NonNull SlidingTabLayout tabLayout) {
    this.rootView = rootView;
    this.searchEdit = searchEdit;
    this.iconView = iconView;
    this.viewPager = viewPager;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation without attaching. Attaching then happens
   * through addView, so attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.search_edit;
      ClearEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.icon_view;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.result_header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The tab strip is looked up after the view pager, so if both are absent the error names
      // view_pager.
      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ActivitySearchResultBinding((LinearLayout) rootView, searchEdit, iconView,
          viewPager, contentLayout, headerLayout, tabLayout);
    }
    // id holds the first failed lookup, because each break leaves the block before id is
    // reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
