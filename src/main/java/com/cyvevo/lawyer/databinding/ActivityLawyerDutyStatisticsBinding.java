/*
 * Binds the eighteen child views of the activity_lawyer_duty_statistics layout to typed final
 * fields. These are five image views, a RecyclerView, four RelativeLayouts and eight text views.
 * inflate builds the layout and hands its root to bind. bind searches for each child in a fixed
 * order and constructs the binding only once all are found, so a returned instance has no null
 * field. If any child is absent, binding stops at the first gap and a NullPointerException names
 * that resource.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvevo.lawyer.R;
import com.jalvonor.common_lib.widget.SmallBoldTextView;

public final class ActivityLawyerDutyStatisticsBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind obtains it by casting the incoming view.
   */
  public final RelativeLayout rootView;

  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivCalendar;

  public final AppCompatImageView ivFilter;

  public final AppCompatImageView ivSave;

  public final AppCompatImageView ivShare;

  /**
   * The binding only stores this reference and sets no adapter or layout manager on it.
   */
  public final RecyclerView recycler;

  /**
   * These four RelativeLayout fields are bound like the others; this class attaches no listeners
   * or state to them.
   */
  public final RelativeLayout rlDay;

  public final RelativeLayout rlMonth;

  public final RelativeLayout rlWeek;

  public final RelativeLayout rlYear;

  public final TextView tvDate;

  public final SmallBoldTextView tvDuty;

  public final SmallBoldTextView tvDutyData;

  public final SmallBoldTextView tvDutyHour;

  public final TextView tvDutyMax;

  public final TextView tvDutyMin;

  public final SmallBoldTextView tvMax;

  public final SmallBoldTextView tvMin;

  /**
   * Parameters are in the same order as the field declarations. No null checks happen here, so a
   * direct caller must pass every view.
   */
  public ActivityLawyerDutyStatisticsBinding(RelativeLayout rootView,
      AppCompatImageView ivBack, AppCompatImageView ivCalendar,
      AppCompatImageView ivFilter, AppCompatImageView ivSave,
      AppCompatImageView ivShare, RecyclerView recycler,
      RelativeLayout rlDay, RelativeLayout rlMonth,
      RelativeLayout rlWeek, RelativeLayout rlYear, TextView tvDate,
      SmallBoldTextView tvDuty, SmallBoldTextView tvDutyData,
      SmallBoldTextView tvDutyHour, TextView tvDutyMax,
      TextView tvDutyMin, SmallBoldTextView tvMax,
      SmallBoldTextView tvMin) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCalendar = ivCalendar;
    this.ivFilter = ivFilter;
    this.ivSave = ivSave;
    this.ivShare = ivShare;
    this.recycler = recycler;
    this.rlDay = rlDay;
    this.rlMonth = rlMonth;
    this.rlWeek = rlWeek;
    this.rlYear = rlYear;
    this.tvDate = tvDate;
    this.tvDuty = tvDuty;
    this.tvDutyData = tvDutyData;
    this.tvDutyHour = tvDutyHour;
    this.tvDutyMax = tvDutyMax;
    this.tvDutyMin = tvDutyMin;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityLawyerDutyStatisticsBinding inflate(LayoutInflater inflater) {
    // Uses no parent, so the root receives no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  public static ActivityLawyerDutyStatisticsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout's own root and not the parent,
    // which bind needs. The parent, when present, still decides the root's layout params, and
    // adding to it happens in the following step.
    View root = inflater.inflate(R.layout.activity_lawyer_duty_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLawyerDutyStatisticsBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each step stores the id before searching, so after any break id identifies the child that
      // was not found.
      id = 2131296720;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = 2131296721;
      AppCompatImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = 2131296731;
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = 2131296733;
      AppCompatImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = 2131296749;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = 2131297025;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = 2131297301;
      RelativeLayout rlDay = ViewBindings.findChildViewById(rootView, id);
      if (rlDay == null) {
        break missingId;
      }

      id = 2131297303;
      RelativeLayout rlMonth = ViewBindings.findChildViewById(rootView, id);
      if (rlMonth == null) {
        break missingId;
      }

      id = 2131297429;
      RelativeLayout rlWeek = ViewBindings.findChildViewById(rootView, id);
      if (rlWeek == null) {
        break missingId;
      }

      id = 2131297431;
      RelativeLayout rlYear = ViewBindings.findChildViewById(rootView, id);
      if (rlYear == null) {
        break missingId;
      }

      id = 2131298050;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = 2131298227;
      SmallBoldTextView tvDuty = ViewBindings.findChildViewById(rootView, id);
      if (tvDuty == null) {
        break missingId;
      }

      id = 2131298228;
      SmallBoldTextView tvDutyData = ViewBindings.findChildViewById(rootView, id);
      if (tvDutyData == null) {
        break missingId;
      }

      id = 2131298229;
      SmallBoldTextView tvDutyHour = ViewBindings.findChildViewById(rootView, id);
      if (tvDutyHour == null) {
        break missingId;
      }

      id = 2131298332;
      TextView tvDutyMax = ViewBindings.findChildViewById(rootView, id);
      if (tvDutyMax == null) {
        break missingId;
      }

      id = 2131298425;
      TextView tvDutyMin = ViewBindings.findChildViewById(rootView, id);
      if (tvDutyMin == null) {
        break missingId;
      }

      id = 2131298448;
      SmallBoldTextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = 2131298473;
      SmallBoldTextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout. The arguments follow the
      // constructor's declaration order.
      return new ActivityLawyerDutyStatisticsBinding((RelativeLayout) rootView, ivBack, ivCalendar,
          ivFilter, ivSave, ivShare, recycler, rlDay, rlMonth, rlWeek, rlYear, tvDate, tvDuty,
          tvDutyData, tvDutyHour, tvDutyMax, tvDutyMin, tvMax, tvMin);
    }
    // Reached only through a break. For example, if the eleven lookups up to tvDate succeed but
    // tvDuty is missing, id holds tvDuty's value, the message names that resource, and the
    // remaining six children are never looked up. getResourceName throws
    // Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
