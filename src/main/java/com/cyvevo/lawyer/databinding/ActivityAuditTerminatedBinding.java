/*
 * Gives typed, non-null references to the views of the audit-terminated screen: a search input, a
 * tab strip with its ViewPager, and several images and bold labels. inflate builds the tree from
 * R.layout.activity_audit_terminated and passes the root to bind. bind resolves each id in a fixed
 * order and either returns a binding with every field set or throws naming the first id not found.
 * Three fields are filled from ids named unlike the fields, and bind is where that mapping is
 * kept.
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

public final class ActivityAuditTerminatedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SmallBoldTextView boldTextOne;

  @NonNull
  public final SmallBoldTextView boldTextTwo;

  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final AppCompatImageView imageTwo;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final GeneralRoundRelativeLayout roundLayout;

  @NonNull
  public final ClearEditText searchInput;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final View viewLine;

  /**
   * The parameter order mirrors the lookup order in bind rather than the order the fields are
   * declared in. A new view must go into both the signature and the call in bind at matching
   * positions.
   */
  public ActivityAuditTerminatedBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText searchInput, @NonNull AppCompatImageView imageOne,
      @NonNull AppCompatImageView imageTwo, @NonNull LinearLayout layoutOne,
      @NonNull ViewPager pager, @NonNull GeneralRoundRelativeLayout roundLayout,
      @NonNull SlidingTabLayout tabLayout, @NonNull SmallBoldTextView boldTextOne,
      @NonNull SmallBoldTextView boldTextTwo, @NonNull View viewLine) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.layoutOne = layoutOne;
    this.pager = pager;
    this.roundLayout = roundLayout;
    this.tabLayout = tabLayout;
    this.boldTextOne = boldTextOne;
    this.boldTextTwo = boldTextTwo;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditTerminatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to provide layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditTerminatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Adding the root happens below,
    // and only when attachToParent is true, which needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_audit_terminated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditTerminatedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // search_input is checked first, so if it is missing along with other views, it is the only id
    // reported.
    missingId: {
      id = R.id.search_input;
      ClearEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // imageOne is filled from the view with id image_start.
      id = R.id.image_start;
      AppCompatImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      // imageTwo is filled from the view with id image_end.
      id = R.id.image_end;
      AppCompatImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.layout_one;
      LinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.round_layout;
      // The found view is cast on assignment, so round_layout has to be a
      // GeneralRoundRelativeLayout in the XML, or this throws ClassCastException.
      GeneralRoundRelativeLayout roundLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.bold_text_one;
      SmallBoldTextView boldTextOne = ViewBindings.findChildViewById(rootView, id);
      if (boldTextOne == null) {
        break missingId;
      }

      // boldTextTwo is filled from id text_title, not from a bold_text_two id.
      id = R.id.text_title;
      SmallBoldTextView boldTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (boldTextTwo == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as plain View, so any widget carrying the view_line id satisfies this lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All ten lookups returned non-null. The root is cast to RelativeLayout, so a layout with
      // any other root type fails here.
      return new ActivityAuditTerminatedBinding((RelativeLayout) rootView, searchInput, imageOne,
          imageTwo, layoutOne, pager, roundLayout, tabLayout, boldTextOne, boldTextTwo, viewLine);
    }
    // id holds whichever lookup broke out of the block. It is turned into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
