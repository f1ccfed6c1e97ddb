/*
 * Binds the activity_kingkong_details layout and exposes its RelativeLayout root and ten child
 * views as final fields. The children are an image, a pager, header and round layouts, a tab
 * strip, a list and a title. inflate produces the tree and routes it through bind. bind checks the
 * ten ids in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that id's resource. A binding made through bind therefore never
 * holds a null field.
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
import androidx.viewpager.widget.ViewPager;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.views.tab.SlidingTabLayout;
import com.minminaya.widget.GeneralRoundRelativeLayout;

public final class ActivityKingkongDetailsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final GeneralRoundRelativeLayout firstRoundLayout;

  @NonNull
  public final GeneralRoundRelativeLayout secondRoundLayout;

  @NonNull
  public final RelativeLayout thirdLayout;

  @NonNull
  public final RelativeLayout fourthLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from the view with id kingkongTitleText, so the field name does not match the layout
   * id.
   */
  @NonNull
  public final TextView titleText;

  public ActivityKingkongDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView iconImage, @NonNull ViewPager viewPager,
      @NonNull RelativeLayout headerLayout, @NonNull GeneralRoundRelativeLayout firstRoundLayout,
      @NonNull GeneralRoundRelativeLayout secondRoundLayout,
      @NonNull RelativeLayout thirdLayout, @NonNull RelativeLayout fourthLayout,
      @NonNull SlidingTabLayout tabLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.viewPager = viewPager;
    this.headerLayout = headerLayout;
    this.firstRoundLayout = firstRoundLayout;
    this.secondRoundLayout = secondRoundLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.tabLayout = tabLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKingkongDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKingkongDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true, the root is added to
    // parent after inflation, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_kingkong_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKingkongDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block acts as a single exit for every failed lookup. Each check breaks out with
    // id still set to the view that was not found.
    missingId: {
      id = R.id.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.firstRoundLayout;
      GeneralRoundRelativeLayout firstRoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstRoundLayout == null) {
        break missingId;
      }

      id = R.id.secondRoundLayout;
      GeneralRoundRelativeLayout secondRoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondRoundLayout == null) {
        break missingId;
      }

      id = R.id.thirdLayout;
      RelativeLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.fourthLayout;
      RelativeLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The id used here differs from the field name. Renaming the layout id without changing this
      // reference makes bind throw for kingkongTitleText.
      id = R.id.kingkongTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a different root type raises
      // ClassCastException rather than the missing-view error.
      return new ActivityKingkongDetailsBinding((RelativeLayout) rootView, iconImage, viewPager,
          headerLayout, firstRoundLayout, secondRoundLayout, thirdLayout, fourthLayout, tabLayout,
          recyclerView, titleText);
    }
    // For example, if thirdLayout is absent, the first six lookups succeed and id is left at
    // R.id.thirdLayout, so the message names that resource. fourthLayout and the views after it
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
