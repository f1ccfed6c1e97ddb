/*
 * Holds direct references to the 19 child views of the fragment_case_homepage_schedule layout,
 * whose root must be a NestedScrollView, so callers can use them without their own id lookups. A
 * caller either calls inflate, which builds the view tree from the layout and hands its root to
 * bind, or calls bind on a root it already has. bind looks up each child by id in a fixed order
 * and passes all of them, with the root, to the constructor. If a child cannot be found, bind
 * throws instead of returning a partly filled object. Every field is final, so the references
 * never change after construction.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvevo.lawyer.R;
import com.jalvonor.common_lib.widget.SmallBoldTextView;
import com.necer.calendar.NCalendar;

/**
 * Each instance points only into the one tree it was bound to, so a new tree needs its own inflate
 * or bind call.
 */
public final class FragmentCaseHomepageScheduleBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final NCalendar calendar;

  @NonNull
  public final AppCompatImageView monthPrevImage;

  @NonNull
  public final AppCompatImageView monthNextImage;

  @NonNull
  public final AppCompatImageView todayImage;

  @NonNull
  public final AppCompatImageView addScheduleImage;

  /**
   * Bound to R.id.line1 rather than an id that matches the field name, so renaming this field does
   * not change which view is found; secondLine likewise comes from R.id.line2.
   */
  @NonNull
  public final View firstLine;

  @NonNull
  public final View secondLine;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView dateText;

  /**
   * Declared as SmallBoldTextView while dateText and countText are plain TextView. The view at
   * R.id.weekText must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SmallBoldTextView weekText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final SmallBoldTextView firstBoldText;

  @NonNull
  public final SmallBoldTextView secondBoldText;

  @NonNull
  public final SmallBoldTextView thirdBoldText;

  /**
   * Stores the given references as they are, with no null or type checks of its own; bind checks
   * every argument before calling it.
   */
  public FragmentCaseHomepageScheduleBinding(@NonNull NestedScrollView rootView,
      @NonNull NCalendar calendar, @NonNull AppCompatImageView monthPrevImage,
      @NonNull AppCompatImageView monthNextImage, @NonNull AppCompatImageView todayImage,
      @NonNull AppCompatImageView addScheduleImage, @NonNull View firstLine,
      @NonNull View secondLine, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull LinearLayout thirdLayout,
      @NonNull RelativeLayout headerLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView dateText,
      @NonNull SmallBoldTextView weekText, @NonNull TextView countText,
      @NonNull SmallBoldTextView firstBoldText, @NonNull SmallBoldTextView secondBoldText,
      @NonNull SmallBoldTextView thirdBoldText) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.monthPrevImage = monthPrevImage;
    this.monthNextImage = monthNextImage;
    this.todayImage = todayImage;
    this.addScheduleImage = addScheduleImage;
    this.firstLine = firstLine;
    this.secondLine = secondLine;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.weekText = weekText;
    this.countText = countText;
    this.firstBoldText = firstBoldText;
    this.secondBoldText = secondBoldText;
    this.thirdBoldText = thirdBoldText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaseHomepageScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while still
    // returning the layout's own root. With true it would return the parent, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_case_homepage_schedule, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before it is bound, so if a lookup fails the exception is thrown with the
    // view already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCaseHomepageScheduleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is then reported.
    int id;
    // Each failed lookup breaks out of this labelled block past the return, leaving id set to the
    // id that failed. Code after the block runs only on that failure path.
    missingId: {
      // The lookup order decides which id is reported. For example, if both todayImage and line2
      // are missing, the checks stop at todayImage and only that id is named.
      id = R.id.calendar;
      NCalendar calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.monthPrevImage;
      AppCompatImageView monthPrevImage = ViewBindings.findChildViewById(rootView, id);
      if (monthPrevImage == null) {
        break missingId;
      }

      id = R.id.monthNextImage;
      AppCompatImageView monthNextImage = ViewBindings.findChildViewById(rootView, id);
      if (monthNextImage == null) {
        break missingId;
      }

      id = R.id.todayImage;
      AppCompatImageView todayImage = ViewBindings.findChildViewById(rootView, id);
      if (todayImage == null) {
        break missingId;
      }

      id = R.id.addScheduleImage;
      AppCompatImageView addScheduleImage = ViewBindings.findChildViewById(rootView, id);
      if (addScheduleImage == null) {
        break missingId;
      }

      id = R.id.line1;
      View firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.line2;
      View secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.thirdLayout;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.weekText;
      SmallBoldTextView weekText = ViewBindings.findChildViewById(rootView, id);
      if (weekText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.firstBoldText;
      SmallBoldTextView firstBoldText = ViewBindings.findChildViewById(rootView, id);
      if (firstBoldText == null) {
        break missingId;
      }

      id = R.id.secondBoldText;
      SmallBoldTextView secondBoldText = ViewBindings.findChildViewById(rootView, id);
      if (secondBoldText == null) {
        break missingId;
      }

      id = R.id.thirdBoldText;
      SmallBoldTextView thirdBoldText = ViewBindings.findChildViewById(rootView, id);
      if (thirdBoldText == null) {
        break missingId;
      }

      // The cast requires the root itself to be a NestedScrollView. Any other root type throws
      // ClassCastException here, even after every child was found.
      return new FragmentCaseHomepageScheduleBinding((NestedScrollView) rootView, calendar,
          monthPrevImage, monthNextImage, todayImage, addScheduleImage, firstLine, secondLine,
          firstLayout, secondLayout, thirdLayout, headerLayout, titleText, subtitleText, dateText,
          weekText, countText, firstBoldText, secondBoldText, thirdBoldText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with a null field, which is what the
    // @NonNull fields promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
