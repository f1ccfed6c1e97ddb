/*
 * Wraps the activity_dept_scheduling layout as a ViewBinding holding a calendar view, three image
 * views, a ViewPager, a SlidingTabLayout, a content layout and two bold text views under a
 * RelativeLayout root. Both inflate overloads build the tree and pass the root to bind. bind
 * fetches the nine children by id in declaration order and stops at the first that is absent,
 * throwing with that id's name. The constructor only stores references, so linking the tab bar to
 * the pager is up to the caller.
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
import com.cyvevo.lawyer.views.tab.SlidingTabLayout;
import com.jalvonor.common_lib.widget.SmallBoldTextView;
import com.necer.calendar.NCalendar;

public final class ActivityDeptSchedulingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The calendar widget comes from the com.necer calendar library and is found by the id
   * ncCalendarView.
   */
  @NonNull
  public final NCalendar ncCalendarView;

  @NonNull
  public final AppCompatImageView AppCompatImageView;

  /**
   * The numbered image view fields map one-to-one onto the ids appCompatImageView1 and
   * appCompatImageView2.
   */
  @NonNull
  public final AppCompatImageView AppCompatImageView1;

  @NonNull
  public final AppCompatImageView AppCompatImageView2;

  /**
   * pager holds the ViewPager found by the id viewPager.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final SlidingTabLayout tabBar;

  @NonNull
  public final SmallBoldTextView tvEvent;

  /**
   * tvDate is filled from the view whose id is tv_title.
   */
  @NonNull
  public final SmallBoldTextView tvDate;

  public ActivityDeptSchedulingBinding(@NonNull RelativeLayout rootView,
      @NonNull NCalendar ncCalendarView, @NonNull AppCompatImageView AppCompatImageView,
      @NonNull AppCompatImageView AppCompatImageView1,
      @NonNull AppCompatImageView AppCompatImageView2, @NonNull ViewPager pager,
      @NonNull RelativeLayout rlContent, @NonNull SlidingTabLayout tabBar,
      @NonNull SmallBoldTextView tvEvent, @NonNull SmallBoldTextView tvDate) {
    // No checks happen here; a binding built directly with this constructor skips the presence
    // checks that bind performs.
    this.rootView = rootView;
    this.ncCalendarView = ncCalendarView;
    this.AppCompatImageView = AppCompatImageView;
    this.AppCompatImageView1 = AppCompatImageView1;
    this.AppCompatImageView2 = AppCompatImageView2;
    this.pager = pager;
    this.rlContent = rlContent;
    this.tabBar = tabBar;
    this.tvEvent = tvEvent;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeptSchedulingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the three-argument overload with a null parent and false, leaving the root detached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeptSchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; false keeps inflation from attaching, so the addView
    // below is the only attach.
    View root = inflater.inflate(R.layout.activity_dept_scheduling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeptSchedulingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // Lookups start with the calendar, so with it and any later view both missing, the message
      // names ncCalendarView.
      id = R.id.ncCalendarView;
      NCalendar ncCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (ncCalendarView == null) {
        break missingId;
      }

      id = R.id.appCompatImageView;
      AppCompatImageView AppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (AppCompatImageView == null) {
        break missingId;
      }

      id = R.id.appCompatImageView1;
      AppCompatImageView AppCompatImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (AppCompatImageView1 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView2;
      AppCompatImageView AppCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (AppCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tabBar;
      SlidingTabLayout tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.tv_event;
      SmallBoldTextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      // The id is tv_title, and the result goes into tvDate; a view at this id that is not a
      // SmallBoldTextView throws ClassCastException.
      id = R.id.tv_title;
      SmallBoldTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all nine lookups succeed.
      return new ActivityDeptSchedulingBinding((RelativeLayout) rootView, ncCalendarView,
          AppCompatImageView, AppCompatImageView1, AppCompatImageView2, pager, rlContent, tabBar,
          tvEvent, tvDate);
    }
    // id still holds the lookup that failed, so a missing tab bar produces a message ending in
    // id/tabBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
