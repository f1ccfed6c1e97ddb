/*
 * Maps the activity_modify_schedule layout onto typed fields: the LinearLayout root plus eleven
 * children, namely a container LinearLayout, one EditText, one ImageView and eight TextViews.
 * inflate creates the tree and hands it to bind. bind resolves the children by id in declaration
 * order and constructs the binding only after all eleven are found. The first lookup that comes
 * back null ends the search and raises a NullPointerException carrying that view's resource name.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvevo.lawyer.R;

/**
 * View binding for R.layout.activity_modify_schedule.
 */
public final class ActivityModifyScheduleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView tvCourtDate;

  @NonNull
  public final TextView textEleven;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView textThirteen;

  @NonNull
  public final TextView textTwelve;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final TextView titleView;

  /**
   * Eight arguments are TextViews, so the compiler cannot catch two of them swapped; keep this
   * order identical to the call at the end of bind.
   */
  public ActivityModifyScheduleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerLayout, @NonNull TextView tvCourtDate, @NonNull TextView textEleven, @NonNull EditText editText, @NonNull TextView tvStartTime, @NonNull TextView tvEndTime, @NonNull TextView tvRemind, @NonNull TextView textThirteen, @NonNull TextView textTwelve, @NonNull ImageView leftImage, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.tvCourtDate = tvCourtDate;
    this.textEleven = textEleven;
    this.editText = editText;
    this.tvStartTime = tvStartTime;
    this.tvEndTime = tvEndTime;
    this.tvRemind = tvRemind;
    this.textThirteen = textThirteen;
    this.textTwelve = textTwelve;
    this.leftImage = leftImage;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build layout params for the parent's type while
    // attachment waits for the flag; with the flag true and parent null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_modify_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyScheduleBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the failed view and
    // the later lookups never run.
    missingId: {
      id = R.id.container_layout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.tvCourtDate;
      TextView tvCourtDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCourtDate == null) {
        break missingId;
      }

      id = R.id.textEleven;
      TextView textEleven = ViewBindings.findChildViewById(rootView, id);
      if (textEleven == null) {
        break missingId;
      }

      id = R.id.editText;
      // The target type must match the XML widget: if the view with this id is not an EditText,
      // the assignment throws ClassCastException instead of taking the missing-id path.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvRemind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.textThirteen;
      TextView textThirteen = ViewBindings.findChildViewById(rootView, id);
      if (textThirteen == null) {
        break missingId;
      }

      id = R.id.textTwelve;
      TextView textTwelve = ViewBindings.findChildViewById(rootView, id);
      if (textTwelve == null) {
        break missingId;
      }

      id = R.id.leftImage;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top-level element has to be one.
      return new ActivityModifyScheduleBinding((LinearLayout) rootView, containerLayout, tvCourtDate, textEleven, editText, tvStartTime, tvEndTime, tvRemind, textThirteen, textTwelve, leftImage, titleView);
    }
    // For example, with textTwelve absent but the first eight found, id is still R.id.textTwelve
    // and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
