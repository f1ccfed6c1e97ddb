/*
 * Binds a RelativeLayout screen holding a back icon, a ViewPager paired with a SlidingTabLayout, a
 * content RelativeLayout and three bold text views, exposing each as a final field. Callers either
 * call inflate, which loads the layout resource and hands the new root to bind, or pass an already
 * inflated root straight to bind. bind looks each child up by resource id in a fixed order and
 * builds the instance only when every one is found; otherwise it throws, naming the first absent
 * id.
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

import com.cyvevo.lawyer.views.tab.SlidingTabLayout;
import com.jalvonor.common_lib.widget.SmallBoldTextView;

public final class ActivityMyArrivalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final SmallBoldTextView textFirst;

  @NonNull
  public final SmallBoldTextView textSecond;

  @NonNull
  public final SmallBoldTextView textThird;

  public ActivityMyArrivalBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backIcon, @NonNull ViewPager viewPager,
      @NonNull RelativeLayout contentLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull SmallBoldTextView textFirst, @NonNull SmallBoldTextView textSecond,
      @NonNull SmallBoldTextView textThird) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.viewPager = viewPager;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, the same object bind cast the root
   * to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyArrivalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater derive layout params from it without adding
    // the view; attaching happens separately below, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(2131492965, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyArrivalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break leaves this block with id still holding the lookup that failed; if the ViewPager is
    // absent, id keeps the value set just before that lookup and the later lookups never run.
    missingId: {
      id = 2131296749;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = 2131297031;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = 2131297331;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131297750;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131297866;
      SmallBoldTextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = 2131298448;
      SmallBoldTextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = 2131298467;
      SmallBoldTextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ActivityMyArrivalBinding((RelativeLayout) rootView, backIcon, viewPager,
          contentLayout, tabLayout, textFirst, textSecond, textThird);
    }
    // getResourceName turns the numeric id into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
