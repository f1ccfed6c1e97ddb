/*
 * Binds a layout whose root is a RelativeLayout and which holds a search input, icons, two
 * containers, a view pager, a sliding tab layout and a row of bold text views. Callers get typed
 * final fields for fourteen children plus the root. inflate builds the tree and hands it to bind.
 * bind resolves the children one at a time in a fixed order and returns a complete binding, or
 * stops at the first missing id and throws with that id's resource name. The constructor only
 * stores what bind found.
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

import com.cyvevo.lawyer.views.edittext.ClearEditText;
import com.cyvevo.lawyer.views.tab.SlidingTabLayout;
import com.jalvonor.common_lib.widget.SmallBoldTextView;
import com.minminaya.widget.GeneralRoundRelativeLayout;

public final class ActivityCaseReportedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as the project's ClearEditText, so the view declared at its id must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ClearEditText searchInput;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final GeneralRoundRelativeLayout roundLayout;

  /**
   * Id 2131297750 is also used in ActivityCaseHomepageBinding, where it is cast to
   * CommonTabLayout. Here it is cast to SlidingTabLayout, so the class checked depends on the
   * binding, not on the id.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SmallBoldTextView firstButton;

  @NonNull
  public final SmallBoldTextView secondButton;

  @NonNull
  public final SmallBoldTextView thirdButton;

  /**
   * Plain View, so any view class is accepted at this id.
   */
  @NonNull
  public final View divider;

  /**
   * Assigns each argument to its field as given. Only bind guarantees the values are non-null.
   */
  public ActivityCaseReportedBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText searchInput, @NonNull AppCompatImageView backIcon,
      @NonNull AppCompatImageView searchIcon, @NonNull LinearLayout leftContainer,
      @NonNull LinearLayout rightContainer, @NonNull ViewPager viewPager,
      @NonNull RelativeLayout headerLayout, @NonNull GeneralRoundRelativeLayout roundLayout,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView titleText,
      @NonNull SmallBoldTextView firstButton, @NonNull SmallBoldTextView secondButton,
      @NonNull SmallBoldTextView thirdButton, @NonNull View divider) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.backIcon = backIcon;
    this.searchIcon = searchIcon;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.viewPager = viewPager;
    this.headerLayout = headerLayout;
    this.roundLayout = roundLayout;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseReportedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, parent.addView throws NullPointerException. With
   * a non-null parent and false, the root takes that parent's layout params but stays detached.
   */
  @NonNull
  public static ActivityCaseReportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492915, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters only for error reporting. If both backIcon and viewPager are absent, the
   * exception names backIcon's id because that lookup comes first.
   */
  @NonNull
  public static ActivityCaseReportedBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break skips the return below and leaves id set to the failing lookup.
    missingId: {
      id = 2131296589;
      // The generic result is cast on assignment, so a view of a different class at this id throws
      // ClassCastException here rather than counting as missing.
      ClearEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = 2131296749;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = 2131296846;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = 2131296973;
      LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = 2131296979;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = 2131297031;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = 2131297331;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131297516;
      GeneralRoundRelativeLayout roundLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundLayout == null) {
        break missingId;
      }

      id = 2131297750;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131297991;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131298409;
      SmallBoldTextView firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131298448;
      SmallBoldTextView secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131298467;
      SmallBoldTextView thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = 2131298612;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityCaseReportedBinding((RelativeLayout) rootView, searchInput, backIcon,
          searchIcon, leftContainer, rightContainer, viewPager, headerLayout, roundLayout, tabLayout,
          titleText, firstButton, secondButton, thirdButton, divider);
    }
    // Example: if leftContainer is absent while the earlier lookups succeed, id holds 2131296973
    // at the break, and getResourceName turns it into a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is used for every missing view. Only the appended resource name
    // differs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
