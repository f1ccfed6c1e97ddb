/*
 * Gives typed access to the views of a layout that combines an NCalendar, a RecyclerView, a
 * SmartRefreshLayout, three image views and several text views under a RelativeLayout root.
 * inflate creates the tree from a fixed layout resource. bind then resolves eleven children by ID
 * in declaration order, stops at the first absent one and throws with its resource name. All
 * fields are final and assigned once in the constructor.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonor.common_lib.widget.SmallBoldTextView;
import com.necer.calendar.NCalendar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCaseCourtScheduleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NCalendar calendar;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView filterButton;

  @NonNull
  public final AppCompatImageView settingsButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final SmallBoldTextView firstBoldText;

  @NonNull
  public final SmallBoldTextView secondBoldText;

  @NonNull
  public final SmallBoldTextView thirdBoldText;

  @NonNull
  public final TextView emptyText;

  /**
   * Assigns each reference as given with no runtime null checks. Instances built through bind
   * always hold non-null views from one tree.
   */
  public ActivityCaseCourtScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull NCalendar calendar, @NonNull AppCompatImageView backButton,
      @NonNull AppCompatImageView filterButton, @NonNull AppCompatImageView settingsButton,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout headerLayout, @NonNull SmallBoldTextView firstBoldText,
      @NonNull SmallBoldTextView secondBoldText, @NonNull SmallBoldTextView thirdBoldText,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.backButton = backButton;
    this.filterButton = filterButton;
    this.settingsButton = settingsButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.headerLayout = headerLayout;
    this.firstBoldText = firstBoldText;
    this.secondBoldText = secondBoldText;
    this.thirdBoldText = thirdBoldText;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseCourtScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseCourtScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout params here. Attachment happens in the addView
    // call below, so bind still receives the inflated root rather than parent.
    View root = inflater.inflate(2131492909, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseCourtScheduleBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first and breaks out on null, so after the block id is the first ID
    // missing under rootView, in the order calendar, then the three image views, and so on.
    missingId: {
      id = 2131296416;
      NCalendar calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      // The same numeric ID is used for an image view in other bindings of this package under
      // different field names. Lookups search only beneath this root, so the reuse does not clash.
      id = 2131296749;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = 2131296793;
      AppCompatImageView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = 2131296807;
      AppCompatImageView settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = 2131297025;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297026;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131297331;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131298014;
      SmallBoldTextView firstBoldText = ViewBindings.findChildViewById(rootView, id);
      if (firstBoldText == null) {
        break missingId;
      }

      id = 2131298507;
      SmallBoldTextView secondBoldText = ViewBindings.findChildViewById(rootView, id);
      if (secondBoldText == null) {
        break missingId;
      }

      id = 2131298448;
      SmallBoldTextView thirdBoldText = ViewBindings.findChildViewById(rootView, id);
      if (thirdBoldText == null) {
        break missingId;
      }

      id = 2131298461;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires the inflated root to be
      // a RelativeLayout.
      return new ActivityCaseCourtScheduleBinding((RelativeLayout) rootView, calendar, backButton,
          filterButton, settingsButton, recyclerView, refreshLayout, headerLayout, firstBoldText,
          secondBoldText, thirdBoldText, emptyText);
    }
    // getResourceName converts the numeric ID into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
