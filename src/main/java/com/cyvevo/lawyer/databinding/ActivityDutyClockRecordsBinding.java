/*
 * Holds typed references to the five required child views of the activity_duty_clock_records
 * layout, plus its root RelativeLayout. inflate builds the tree and hands it to bind. bind finds
 * the children by ID in order, then either builds the binding or throws, naming the first ID it
 * could not find.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvevo.lawyer.R;
import com.jalvonor.common_lib.widget.SmallBoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDutyClockRecordsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backImage;

  /**
   * Holds the view found under R.id.recordRecyclerView; the field name differs from the layout ID.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the view found under R.id.recordBoldText, while secondBoldText below is looked up by an
   * ID matching its name.
   */
  @NonNull
  public final SmallBoldTextView firstBoldText;

  @NonNull
  public final SmallBoldTextView secondBoldText;

  public ActivityDutyClockRecordsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backImage, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SmallBoldTextView firstBoldText,
      @NonNull SmallBoldTextView secondBoldText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.firstBoldText = firstBoldText;
    this.secondBoldText = secondBoldText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDutyClockRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDutyClockRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching, when requested, is done by the addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_duty_clock_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDutyClockRecordsBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out with id still set to that view's constant, so the exception below
    // reports it; for instance, a missing recordRecyclerView after a found backImage yields a
    // message ending in :id/recordRecyclerView.
    missingId: {
      id = R.id.backImage;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.recordRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recordBoldText;
      SmallBoldTextView firstBoldText = ViewBindings.findChildViewById(rootView, id);
      if (firstBoldText == null) {
        break missingId;
      }

      id = R.id.secondBoldText;
      SmallBoldTextView secondBoldText = ViewBindings.findChildViewById(rootView, id);
      if (secondBoldText == null) {
        break missingId;
      }

      // All five lookups succeeded by this point; the root must be a RelativeLayout for this cast
      // to succeed.
      return new ActivityDutyClockRecordsBinding((RelativeLayout) rootView, backImage, recyclerView,
          refreshLayout, firstBoldText, secondBoldText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
