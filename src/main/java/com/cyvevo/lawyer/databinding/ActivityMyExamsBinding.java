/*
 * Binds a RelativeLayout screen holding a back icon, a ViewPager driven by a SlidingTabLayout, a
 * LinearLayout content area and a bold title text view. inflate loads the layout resource and
 * passes the root to bind. bind resolves the five children by id in order and returns a binding
 * only if all are present; otherwise it throws with the name of the first missing id.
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

public final class ActivityMyExamsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final SmallBoldTextView textTitle;

  public ActivityMyExamsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backIcon, @NonNull ViewPager viewPager,
      @NonNull LinearLayout contentLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull SmallBoldTextView textTitle) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.viewPager = viewPager;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyExamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyExamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that layout params are generated; the view is attached below
    // only when asked.
    View root = inflater.inflate(2131492966, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyExamsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = 2131296749;
      // The generic result is cast to the local's type on assignment, so a view with this id but
      // another class throws ClassCastException instead of breaking out.
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = 2131297031;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = 2131297485;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131297750;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131298448;
      SmallBoldTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast requires a RelativeLayout.
      return new ActivityMyExamsBinding((RelativeLayout) rootView, backIcon, viewPager,
          contentLayout, tabLayout, textTitle);
    }
    // Runs only through a break, so id is the last value assigned, which is the lookup that came
    // back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
