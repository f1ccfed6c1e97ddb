/*
 * Holds typed references to the views of the review submission layout. inflate builds the view
 * tree from the layout resource, adds it to a parent if asked, and passes it to bind. bind looks
 * up each required child by id and then either builds the holder or throws a NullPointerException.
 * The fields are final and set once, so a holder keeps pointing at the same views.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.jalvonor.common_lib.widget.SmallBoldTextView;

public final class ActivityReviewSubmissionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ClearEditText searchEdit;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final SmallBoldTextView titleText;

  public ActivityReviewSubmissionBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText searchEdit, @NonNull AppCompatImageView imageView,
      @NonNull ViewPager viewPager, @NonNull SlidingTabLayout tabLayout,
      @NonNull SmallBoldTextView titleText) {
    this.rootView = rootView;
    this.searchEdit = searchEdit;
    this.imageView = imageView;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so the parent can supply layout
   * params for the root without the root being added to it. Attaching then happens through
   * addView, so attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static ActivityReviewSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_review_submission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewSubmissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The layout id review_search_edit is exposed as searchEdit, so renaming this id in the
      // layout breaks the lookup even though the field name stays the same.
      id = R.id.review_search_edit;
      ClearEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      SmallBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root to be a RelativeLayout; any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityReviewSubmissionBinding((RelativeLayout) rootView, searchEdit, imageView,
          viewPager, tabLayout, titleText);
    }
    // This line is reached only through a break, so id holds the first lookup that failed. For
    // example, if view_pager and title_text are both absent, only view_pager is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
