/*
 * Binds five child views of an inflated layout with a RelativeLayout root: a ClearEditText, an
 * AppCompatImageView, a ViewPager, a SlidingTabLayout and a SmallBoldTextView. inflate creates the
 * view tree and passes its root to bind. bind looks each child up in turn and throws a
 * NullPointerException naming the first missing id instead of building a partial binding. The
 * pager and the tab layout are only bound here; this class sets no adapter and no link between
 * them.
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

import com.cyvevo.lawyer.views.edittext.ClearEditText;
import com.cyvevo.lawyer.views.tab.SlidingTabLayout;
import com.jalvonor.common_lib.widget.SmallBoldTextView;

public final class ActivityHandlingCasesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ClearEditText clearEditText;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * The view with this id in the layout must be this androidx ViewPager class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final SmallBoldTextView boldTextView;

  /**
   * Stores the views as given; bind is the path that guarantees none of them is null.
   */
  public ActivityHandlingCasesBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText clearEditText, @NonNull AppCompatImageView imageView,
      @NonNull ViewPager viewPager, @NonNull SlidingTabLayout tabLayout,
      @NonNull SmallBoldTextView boldTextView) {
    this.rootView = rootView;
    this.clearEditText = clearEditText;
    this.imageView = imageView;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.boldTextView = boldTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandlingCasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandlingCasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root that bind needs, not
    // the parent.
    View root = inflater.inflate(2131492943, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandlingCasesBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = 2131296589;
      ClearEditText clearEditText = ViewBindings.findChildViewById(rootView, id);
      if (clearEditText == null) {
        break missingId;
      }

      id = 2131296749;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131297031;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = 2131297750;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // 2131298448 is also looked up in the face recognition binding. These lookups only need an
      // id to be unique within one root's tree.
      id = 2131298448;
      SmallBoldTextView boldTextView = ViewBindings.findChildViewById(rootView, id);
      if (boldTextView == null) {
        break missingId;
      }

      // Reached only if all five lookups succeeded. It still throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityHandlingCasesBinding((RelativeLayout) rootView, clearEditText, imageView,
          viewPager, tabLayout, boldTextView);
    }
    // Builds the message from the resource name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
