/*
 * Holds typed references to the views of the fragment_look_schedule layout, so callers can reach
 * them without their own findViewById calls. Either inflate overload builds the layout and hands
 * its root to bind. bind finds every required child by id, stops at the first one absent, and
 * otherwise passes them all, in a fixed order, to the constructor. The references are final and
 * set once, so a binding stays tied to the one view tree it was built from. The fields fall into
 * an unprefixed group and groups with a Morning, Afternoon or Duty prefix.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvevo.lawyer.R;

/**
 * View binding for R.layout.fragment_look_schedule.
 */
public final class FragmentLookScheduleBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is typed LinearLayout because bind casts the root view to that
   * class, so the layout's top-level element has to be one.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * First view bind checks; if it is absent, the error names this id before any other id is looked
   * for.
   */
  @NonNull
  public final TextView tvScheduleDate;

  @NonNull
  public final ImageView ivDayType;

  /**
   * llSingleSchedule and llSplitSchedule are stored as plain references. Nothing in this class
   * shows or hides either one, so any choice between them is made by the code using the binding.
   */
  @NonNull
  public final LinearLayout llSingleSchedule;

  @NonNull
  public final LinearLayout llSplitSchedule;

  @NonNull
  public final TextView tvScheduleType;

  @NonNull
  public final TextView tvBeginTime;

  /**
   * Bound from R.id.tv_end_time rather than from an id spelled like the field, so renaming that id
   * in the layout means changing the lookup in bind as well.
   */
  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvBeginTimeLabel;

  @NonNull
  public final TextView tvEndTimeLabel;

  /**
   * Containers such as llActualBeginTime and text views such as tvActualBeginTime are looked up
   * independently. bind does not check that one sits inside the other, only that both exist under
   * the root.
   */
  @NonNull
  public final LinearLayout llActualBeginTime;

  @NonNull
  public final LinearLayout llActualEndTime;

  /**
   * Bound from R.id.ll_remark, an underscored id unlike most of the ids around it.
   */
  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final TextView tvActualBeginTime;

  @NonNull
  public final TextView tvActualEndTime;

  @NonNull
  public final LinearLayout llLawCase;

  @NonNull
  public final TextView tvLawCase;

  @NonNull
  public final TextView tvRemarkLabel;

  @NonNull
  public final TextView tvRemark;

  /**
   * From here, the Morning-prefixed fields and then the Afternoon-prefixed fields mirror the
   * unprefixed set above: schedule type, remark, actual begin and end times, begin and end times
   * with their labels, and law case.
   */
  @NonNull
  public final TextView tvMorningScheduleType;

  @NonNull
  public final LinearLayout llMorningRemark;

  @NonNull
  public final LinearLayout llMorningActualBeginTime;

  @NonNull
  public final LinearLayout llMorningActualEndTime;

  @NonNull
  public final TextView tvAfternoonScheduleType;

  @NonNull
  public final LinearLayout llAfternoonRemark;

  @NonNull
  public final LinearLayout llAfternoonActualBeginTime;

  @NonNull
  public final LinearLayout llAfternoonActualEndTime;

  @NonNull
  public final TextView tvMorningBeginTimeLabel;

  @NonNull
  public final TextView tvMorningBeginTime;

  @NonNull
  public final TextView tvMorningEndTimeLabel;

  @NonNull
  public final TextView tvMorningEndTime;

  @NonNull
  public final TextView tvAfternoonBeginTimeLabel;

  @NonNull
  public final TextView tvAfternoonBeginTime;

  @NonNull
  public final TextView tvAfternoonEndTimeLabel;

  @NonNull
  public final TextView tvAfternoonEndTime;

  /**
   * The Duty-prefixed views cover only actual begin and end times, with one container and one text
   * view for each, and have no label, remark or law-case counterpart.
   */
  @NonNull
  public final LinearLayout llDutyActualBeginTime;

  @NonNull
  public final LinearLayout llDutyActualEndTime;

  @NonNull
  public final TextView tvDutyActualBeginTime;

  @NonNull
  public final TextView tvDutyActualEndTime;

  @NonNull
  public final TextView tvMorningActualBeginTime;

  @NonNull
  public final TextView tvMorningActualEndTime;

  @NonNull
  public final LinearLayout llMorningLawCase;

  @NonNull
  public final TextView tvMorningLawCase;

  @NonNull
  public final TextView tvMorningRemarkLabel;

  @NonNull
  public final TextView tvMorningRemark;

  @NonNull
  public final TextView tvAfternoonActualBeginTime;

  @NonNull
  public final TextView tvAfternoonActualEndTime;

  @NonNull
  public final LinearLayout llAfternoonLawCase;

  @NonNull
  public final TextView tvAfternoonLawCase;

  @NonNull
  public final TextView tvAfternoonRemarkLabel;

  @NonNull
  public final TextView tvAfternoonRemark;

  public FragmentLookScheduleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvScheduleDate, @NonNull ImageView ivDayType, @NonNull LinearLayout llSingleSchedule, @NonNull LinearLayout llSplitSchedule, @NonNull TextView tvScheduleType, @NonNull TextView tvBeginTime, @NonNull TextView tvEndTime, @NonNull TextView tvBeginTimeLabel, @NonNull TextView tvEndTimeLabel, @NonNull LinearLayout llActualBeginTime, @NonNull LinearLayout llActualEndTime, @NonNull LinearLayout llRemark, @NonNull TextView tvActualBeginTime, @NonNull TextView tvActualEndTime, @NonNull LinearLayout llLawCase, @NonNull TextView tvLawCase, @NonNull TextView tvRemarkLabel, @NonNull TextView tvRemark, @NonNull TextView tvMorningScheduleType, @NonNull LinearLayout llMorningRemark, @NonNull LinearLayout llMorningActualBeginTime, @NonNull LinearLayout llMorningActualEndTime, @NonNull TextView tvAfternoonScheduleType, @NonNull LinearLayout llAfternoonRemark, @NonNull LinearLayout llAfternoonActualBeginTime, @NonNull LinearLayout llAfternoonActualEndTime, @NonNull TextView tvMorningBeginTimeLabel, @NonNull TextView tvMorningBeginTime, @NonNull TextView tvMorningEndTimeLabel, @NonNull TextView tvMorningEndTime, @NonNull TextView tvAfternoonBeginTimeLabel, @NonNull TextView tvAfternoonBeginTime, @NonNull TextView tvAfternoonEndTimeLabel, @NonNull TextView tvAfternoonEndTime, @NonNull LinearLayout llDutyActualBeginTime, @NonNull LinearLayout llDutyActualEndTime, @NonNull TextView tvDutyActualBeginTime, @NonNull TextView tvDutyActualEndTime, @NonNull TextView tvMorningActualBeginTime, @NonNull TextView tvMorningActualEndTime, @NonNull LinearLayout llMorningLawCase, @NonNull TextView tvMorningLawCase, @NonNull TextView tvMorningRemarkLabel, @NonNull TextView tvMorningRemark, @NonNull TextView tvAfternoonActualBeginTime, @NonNull TextView tvAfternoonActualEndTime, @NonNull LinearLayout llAfternoonLawCase, @NonNull TextView tvAfternoonLawCase, @NonNull TextView tvAfternoonRemarkLabel, @NonNull TextView tvAfternoonRemark) {
    this.rootView = rootView;
    this.tvScheduleDate = tvScheduleDate;
    this.ivDayType = ivDayType;
    this.llSingleSchedule = llSingleSchedule;
    this.llSplitSchedule = llSplitSchedule;
    this.tvScheduleType = tvScheduleType;
    this.tvBeginTime = tvBeginTime;
    this.tvEndTime = tvEndTime;
    this.tvBeginTimeLabel = tvBeginTimeLabel;
    this.tvEndTimeLabel = tvEndTimeLabel;
    this.llActualBeginTime = llActualBeginTime;
    this.llActualEndTime = llActualEndTime;
    this.llRemark = llRemark;
    this.tvActualBeginTime = tvActualBeginTime;
    this.tvActualEndTime = tvActualEndTime;
    this.llLawCase = llLawCase;
    this.tvLawCase = tvLawCase;
    this.tvRemarkLabel = tvRemarkLabel;
    this.tvRemark = tvRemark;
    this.tvMorningScheduleType = tvMorningScheduleType;
    this.llMorningRemark = llMorningRemark;
    this.llMorningActualBeginTime = llMorningActualBeginTime;
    this.llMorningActualEndTime = llMorningActualEndTime;
    this.tvAfternoonScheduleType = tvAfternoonScheduleType;
    this.llAfternoonRemark = llAfternoonRemark;
    this.llAfternoonActualBeginTime = llAfternoonActualBeginTime;
    this.llAfternoonActualEndTime = llAfternoonActualEndTime;
    this.tvMorningBeginTimeLabel = tvMorningBeginTimeLabel;
    this.tvMorningBeginTime = tvMorningBeginTime;
    this.tvMorningEndTimeLabel = tvMorningEndTimeLabel;
    this.tvMorningEndTime = tvMorningEndTime;
    this.tvAfternoonBeginTimeLabel = tvAfternoonBeginTimeLabel;
    this.tvAfternoonBeginTime = tvAfternoonBeginTime;
    this.tvAfternoonEndTimeLabel = tvAfternoonEndTimeLabel;
    this.tvAfternoonEndTime = tvAfternoonEndTime;
    this.llDutyActualBeginTime = llDutyActualBeginTime;
    this.llDutyActualEndTime = llDutyActualEndTime;
    this.tvDutyActualBeginTime = tvDutyActualBeginTime;
    this.tvDutyActualEndTime = tvDutyActualEndTime;
    this.tvMorningActualBeginTime = tvMorningActualBeginTime;
    this.tvMorningActualEndTime = tvMorningActualEndTime;
    this.llMorningLawCase = llMorningLawCase;
    this.tvMorningLawCase = tvMorningLawCase;
    this.tvMorningRemarkLabel = tvMorningRemarkLabel;
    this.tvMorningRemark = tvMorningRemark;
    this.tvAfternoonActualBeginTime = tvAfternoonActualBeginTime;
    this.tvAfternoonActualEndTime = tvAfternoonActualEndTime;
    this.llAfternoonLawCase = llAfternoonLawCase;
    this.tvAfternoonLawCase = tvAfternoonLawCase;
    this.tvAfternoonRemarkLabel = tvAfternoonRemarkLabel;
    this.tvAfternoonRemark = tvAfternoonRemark;
  }

  /**
   * Returns the same LinearLayout passed to the constructor, the top of the bound tree, which is
   * the view a caller shows or attaches.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout_ attributes produce no
   * LayoutParams until something adds it to a container.
   */
  @NonNull
  public static FragmentLookScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, the one combination in which the null
    // parent never reaches addView.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. When attachToParent is true, parent has to be non-null,
   * because the root is added to it with addView.
   */
  @NonNull
  public static FragmentLookScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to
    // parent's type while still returning the inflated root itself. Attaching separately below
    // keeps the value handed to bind as the root rather than parent.
    View root = inflater.inflate(R.layout.fragment_look_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. If a view is missing, bind throws while the root may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Builds a binding over an existing view tree, such as one already inflated elsewhere. Each
   * required view is found by id under rootView. The first absent one, in the order listed below,
   * stops the search and is reported by name in a NullPointerException, so the method returns only
   * a fully populated binding.
   */
  @NonNull
  public static FragmentLookScheduleBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    // A break from this block skips the return and falls through to the error path after it.
    // Reaching the end of the block means every lookup succeeded.
    missingId: {
      // Each step sets id before searching, so the value left in id at a break matches the lookup
      // that failed.
      id = R.id.tvScheduleDate;
      TextView tvScheduleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleDate == null) {
        break missingId;
      }

      id = R.id.ivDayType;
      ImageView ivDayType = ViewBindings.findChildViewById(rootView, id);
      if (ivDayType == null) {
        break missingId;
      }

      id = R.id.llSingleSchedule;
      LinearLayout llSingleSchedule = ViewBindings.findChildViewById(rootView, id);
      if (llSingleSchedule == null) {
        break missingId;
      }

      id = R.id.llSplitSchedule;
      LinearLayout llSplitSchedule = ViewBindings.findChildViewById(rootView, id);
      if (llSplitSchedule == null) {
        break missingId;
      }

      id = R.id.tvScheduleType;
      TextView tvScheduleType = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleType == null) {
        break missingId;
      }

      id = R.id.tvBeginTime;
      TextView tvBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginTime == null) {
        break missingId;
      }

      // The id here is tv_end_time, not tvEndTime; the local and field names differ from the
      // resource name.
      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvBeginTimeLabel;
      TextView tvBeginTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvEndTimeLabel;
      TextView tvEndTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeLabel == null) {
        break missingId;
      }

      id = R.id.llActualBeginTime;
      LinearLayout llActualBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (llActualBeginTime == null) {
        break missingId;
      }

      id = R.id.llActualEndTime;
      LinearLayout llActualEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llActualEndTime == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.tvActualBeginTime;
      TextView tvActualBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActualBeginTime == null) {
        break missingId;
      }

      id = R.id.tvActualEndTime;
      TextView tvActualEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActualEndTime == null) {
        break missingId;
      }

      id = R.id.llLawCase;
      LinearLayout llLawCase = ViewBindings.findChildViewById(rootView, id);
      if (llLawCase == null) {
        break missingId;
      }

      id = R.id.tvLawCase;
      TextView tvLawCase = ViewBindings.findChildViewById(rootView, id);
      if (tvLawCase == null) {
        break missingId;
      }

      id = R.id.tvRemarkLabel;
      TextView tvRemarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkLabel == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Lookups from here interleave Morning, Afternoon and Duty ids, following the constructor's
      // parameter order. The missing view is reported by this order, so with two views absent only
      // the earlier one appears in the message.
      id = R.id.tvMorningScheduleType;
      TextView tvMorningScheduleType = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningScheduleType == null) {
        break missingId;
      }

      id = R.id.llMorningRemark;
      LinearLayout llMorningRemark = ViewBindings.findChildViewById(rootView, id);
      if (llMorningRemark == null) {
        break missingId;
      }

      id = R.id.llMorningActualBeginTime;
      LinearLayout llMorningActualBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (llMorningActualBeginTime == null) {
        break missingId;
      }

      id = R.id.llMorningActualEndTime;
      LinearLayout llMorningActualEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llMorningActualEndTime == null) {
        break missingId;
      }

      id = R.id.tvAfternoonScheduleType;
      TextView tvAfternoonScheduleType = ViewBindings.findChildViewById(rootView, id);
      if (tvAfternoonScheduleType == null) {
        break missingId;
      }

      id = R.id.llAfternoonRemark;
      LinearLayout llAfternoonRemark = ViewBindings.findChildViewById(rootView, id);
      if (llAfternoonRemark == null) {
        break missingId;
      }

      id = R.id.llAfternoonActualBeginTime;
      LinearLayout llAfternoonActualBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (llAfternoonActualBeginTime == null) {
        break missingId;
      }

      id = R.id.llAfternoonActualEndTime;
      LinearLayout llAfternoonActualEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llAfternoonActualEndTime == null) {
        break missingId;
      }

      id = R.id.tvMorningBeginTimeLabel;
      TextView tvMorningBeginTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningBeginTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvMorningBeginTime;
      TextView tvMorningBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningBeginTime == null) {
        break missingId;
      }

      id = R.id.tvMorningEndTimeLabel;
      TextView tvMorningEndTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningEndTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvMorningEndTime;
      TextView tvMorningEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningEndTime == null) {
        break missingId;
      }

      id = R.id.tvAfternoonBeginTimeLabel;
      TextView tvAfternoonBeginTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAfternoonBeginTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvAfternoonBeginTime;
      TextView tvAfternoonBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAfternoonBeginTime == null) {
        break missingId;
      }

      id = R.id.tvAfternoonEndTimeLabel;
      TextView tvAfternoonEndTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAfternoonEndTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvAfternoonEndTime;
      TextView tvAfternoonEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAfternoonEndTime == null) {
        break missingId;
      }

      id = R.id.llDutyActualBeginTime;
      LinearLayout llDutyActualBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (llDutyActualBeginTime == null) {
        break missingId;
      }

      id = R.id.llDutyActualEndTime;
      LinearLayout llDutyActualEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llDutyActualEndTime == null) {
        break missingId;
      }

      id = R.id.tvDutyActualBeginTime;
      TextView tvDutyActualBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDutyActualBeginTime == null) {
        break missingId;
      }

      id = R.id.tvDutyActualEndTime;
      TextView tvDutyActualEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDutyActualEndTime == null) {
        break missingId;
      }

      id = R.id.tvMorningActualBeginTime;
      TextView tvMorningActualBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningActualBeginTime == null) {
        break missingId;
      }

      id = R.id.tvMorningActualEndTime;
      TextView tvMorningActualEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningActualEndTime == null) {
        break missingId;
      }

      id = R.id.llMorningLawCase;
      LinearLayout llMorningLawCase = ViewBindings.findChildViewById(rootView, id);
      if (llMorningLawCase == null) {
        break missingId;
      }

      id = R.id.tvMorningLawCase;
      TextView tvMorningLawCase = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningLawCase == null) {
        break missingId;
      }

      id = R.id.tvMorningRemarkLabel;
      TextView tvMorningRemarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningRemarkLabel == null) {
        break missingId;
      }

      id = R.id.tvMorningRemark;
      TextView tvMorningRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningRemark == null) {
        break missingId;
      }

      id = R.id.tvAfternoonActualBeginTime;
      TextView tvAfternoonActualBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAfternoonActualBeginTime == null) {
        break missingId;
      }

      id = R.id.tvAfternoonActualEndTime;
      TextView tvAfternoonActualEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAfternoonActualEndTime == null) {
        break missingId;
      }

      id = R.id.llAfternoonLawCase;
      LinearLayout llAfternoonLawCase = ViewBindings.findChildViewById(rootView, id);
      if (llAfternoonLawCase == null) {
        break missingId;
      }

      id = R.id.tvAfternoonLawCase;
      TextView tvAfternoonLawCase = ViewBindings.findChildViewById(rootView, id);
      if (tvAfternoonLawCase == null) {
        break missingId;
      }

      id = R.id.tvAfternoonRemarkLabel;
      TextView tvAfternoonRemarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAfternoonRemarkLabel == null) {
        break missingId;
      }

      // Last lookup. Only after it passes does control reach the constructor call.
      id = R.id.tvAfternoonRemark;
      TextView tvAfternoonRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvAfternoonRemark == null) {
        break missingId;
      }

      // Every lookup succeeded. The cast requires the root to be a LinearLayout; any other root
      // type fails here with a ClassCastException rather than the missing-view error.
      return new FragmentLookScheduleBinding((LinearLayout) rootView, tvScheduleDate, ivDayType, llSingleSchedule, llSplitSchedule, tvScheduleType, tvBeginTime, tvEndTime, tvBeginTimeLabel, tvEndTimeLabel, llActualBeginTime, llActualEndTime, llRemark, tvActualBeginTime, tvActualEndTime, llLawCase, tvLawCase, tvRemarkLabel, tvRemark, tvMorningScheduleType, llMorningRemark, llMorningActualBeginTime, llMorningActualEndTime, tvAfternoonScheduleType, llAfternoonRemark, llAfternoonActualBeginTime, llAfternoonActualEndTime, tvMorningBeginTimeLabel, tvMorningBeginTime, tvMorningEndTimeLabel, tvMorningEndTime, tvAfternoonBeginTimeLabel, tvAfternoonBeginTime, tvAfternoonEndTimeLabel, tvAfternoonEndTime, llDutyActualBeginTime, llDutyActualEndTime, tvDutyActualBeginTime, tvDutyActualEndTime, tvMorningActualBeginTime, tvMorningActualEndTime, llMorningLawCase, tvMorningLawCase, tvMorningRemarkLabel, tvMorningRemark, tvAfternoonActualBeginTime, tvAfternoonActualEndTime, llAfternoonLawCase, tvAfternoonLawCase, tvAfternoonRemarkLabel, tvAfternoonRemark);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, if
    // tvScheduleDate is found but ivDayType is not, id still holds R.id.ivDayType and the message
    // ends in id/ivDayType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
