/*
 * Holds typed references to the views of the activity_audit_results layout. It can be built by
 * inflating that layout or by wrapping a view tree already inflated from it. Both inflate
 * overloads end in bind, which looks up ten descendant views by id in a fixed order and passes
 * them, with the root, to the constructor. Every field is final and is set once there.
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
import com.jalvonor.common_lib.widget.SmallBoldTextView;
import com.minminaya.widget.GeneralRoundRelativeLayout;

public final class ActivityAuditResultsBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind requires the inflated root to be a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ClearEditText inputEditText;

  @NonNull
  public final AppCompatImageView imageLeft;

  @NonNull
  public final AppCompatImageView imageRight;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final GeneralRoundRelativeLayout roundLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final SmallBoldTextView titleText;

  @NonNull
  public final SmallBoldTextView contentText;

  @NonNull
  public final View divider;

  /**
   * Stores the given views as they are, with no lookup or checking, so bind is how a binding gets
   * views that all come from one layout.
   */
  public ActivityAuditResultsBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText inputEditText, @NonNull AppCompatImageView imageLeft,
      @NonNull AppCompatImageView imageRight, @NonNull LinearLayout containerLayout,
      @NonNull ViewPager viewPager, @NonNull GeneralRoundRelativeLayout roundLayout,
      @NonNull SlidingTabLayout tabLayout, @NonNull SmallBoldTextView titleText,
      @NonNull SmallBoldTextView contentText, @NonNull View divider) {
    this.rootView = rootView;
    this.inputEditText = inputEditText;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.containerLayout = containerLayout;
    this.viewPager = viewPager;
    this.roundLayout = roundLayout;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.contentText = contentText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not resolve the root's layout_ params from XML against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout root rather than the parent,
    // which is the view bind needs, so attaching is done by hand afterwards. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_audit_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditResultsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the error names the first missing view.
    int id;
    // A failed lookup breaks out of this labelled block to the throw below, and id still holds the
    // id that was not found; reaching the return means all ten views were found.
    missingId: {
      id = R.id.input_edit_text;
      // findChildViewById searches inside rootView's children, so a match on rootView itself is
      // not counted.
      ClearEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.image_left;
      AppCompatImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.image_right;
      AppCompatImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.container_layout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.round_layout;
      GeneralRoundRelativeLayout roundLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundLayout == null) {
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

      id = R.id.content_text;
      SmallBoldTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new ActivityAuditResultsBinding((RelativeLayout) rootView, inputEditText, imageLeft,
          imageRight, containerLayout, viewPager, roundLayout, tabLayout, titleText, contentText,
          divider);
    }
    // getResourceName returns the full package:type/entry name, so the message names the missing
    // id rather than printing its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
