/*
 * Binds a layout whose root is a RelativeLayout to final fields for five of its child views,
 * including a ViewPager and a SlidingTabLayout. Callers either inflate the layout or hand an
 * existing tree to bind, and both paths end in bind. It looks up each child by id in a fixed order
 * and returns one object holding them all, or throws a NullPointerException naming the first child
 * it could not find.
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

import com.cyvevo.lawyer.views.tab.SlidingTabLayout;
import com.jalvonor.common_lib.widget.SmallBoldTextView;

public final class ActivityMyTalkHistoryBinding implements ViewBinding {
  /**
   * The layout root itself. bind casts its argument to RelativeLayout, so handing it a view of
   * another class throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final SmallBoldTextView titleText;

  public ActivityMyTalkHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull ViewPager viewPager,
      @NonNull LinearLayout linearLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull SmallBoldTextView titleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.viewPager = viewPager;
    this.linearLayout = linearLayout;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTalkHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTalkHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false for attachToRoot even when attaching, so the call returns the layout root
    // rather than the parent. The parent, if given, still supplies the root's layout params, and
    // attaching is then done by hand.
    View root = inflater.inflate(2131492968, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTalkHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = 2131296749;
      // findChildViewById returns null when no view under the root has this id. Its generic result
      // is cast to the declared type, so a view of another class under this id throws
      // ClassCastException instead.
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131297031;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = 2131297485;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131297750;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131298448;
      SmallBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivityMyTalkHistoryBinding((RelativeLayout) rootView, imageView, viewPager,
          linearLayout, tabLayout, titleText);
    }
    // This is reached only by a break, and id still holds the failed lookup. For example, if the
    // image is found but the ViewPager is absent, the message carries the ViewPager id's resource
    // name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
