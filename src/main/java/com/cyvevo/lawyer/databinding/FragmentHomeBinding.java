/*
 * Binds a RelativeLayout-rooted layout built around a ViewPager with a SlidingTabLayout, plus two
 * images, a LinearLayout, a rounded container, two text views and two divider views. inflate
 * creates the layout and passes its root to bind. bind checks the ten children in the order
 * written and constructs the holder only when each is found; otherwise it throws, naming the first
 * missing id. getRoot returns the root that bind received.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyvevo.lawyer.views.tab.SlidingTabLayout;
import com.jalvonor.common_lib.widget.SmallBoldTextView;
import com.minminaya.widget.GeneralRoundRelativeLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final AppCompatImageView imageTwo;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final GeneralRoundRelativeLayout roundLayout;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final SmallBoldTextView boldText;

  @NonNull
  public final TextView text;

  /**
   * The dividers are stored as plain View, so any view class under these ids is accepted.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  public FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageOne, @NonNull AppCompatImageView imageTwo,
      @NonNull LinearLayout linearLayout, @NonNull ViewPager viewPager,
      @NonNull GeneralRoundRelativeLayout roundLayout,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull SmallBoldTextView boldText,
      @NonNull TextView text, @NonNull View dividerOne, @NonNull View dividerTwo) {
    this.rootView = rootView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.linearLayout = linearLayout;
    this.viewPager = viewPager;
    this.roundLayout = roundLayout;
    this.slidingTabLayout = slidingTabLayout;
    this.boldText = boldText;
    this.text = text;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent is dereferenced and must not be null.
    View root = inflater.inflate(2131493090, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first view that was not found.
    int id;
    missingId: {
      id = 2131296846;
      AppCompatImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = 2131296857;
      AppCompatImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = 2131296922;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131297031;
      // The result is cast to ViewPager at this assignment, so a different class under this id
      // fails with ClassCastException rather than reaching the null check.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = 2131297516;
      GeneralRoundRelativeLayout roundLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundLayout == null) {
        break missingId;
      }

      // The same id is read as CommonTabLayout by other bindings; each binding checks only the
      // layout it was handed, so the types need not agree across layouts.
      id = 2131297750;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = 2131298513;
      SmallBoldTextView boldText = ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      // This id is smaller than the previous one yet checked after it; the reported id on failure
      // depends on this written order.
      id = 2131298408;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = 2131298612;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      // The last check; the holder below is built only when all ten lookups succeeded.
      id = 2131298613;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so bind on any other root class throws
      // ClassCastException.
      return new FragmentHomeBinding((RelativeLayout) rootView, imageOne, imageTwo, linearLayout,
          viewPager, roundLayout, slidingTabLayout, boldText, text, dividerOne, dividerTwo);
    }
    // Runs only after a break, when id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
