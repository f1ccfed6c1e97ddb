/*
 * Holds typed references to the select-all layout: two lists, a refresh container, a header with
 * title and action text, and a hint with an icon. inflate builds the tree and passes it to bind.
 * bind resolves each required child by id in a fixed order and either builds the holder or throws
 * a NullPointerException naming the first id not found. The refresh container here is a child
 * found by id, and the root must be a RelativeLayout.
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

import com.cyvevo.lawyer.R;
import com.jalvonor.common_lib.widget.SmallBoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySelectAllLawBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This is bound from the recyclerView_sel id. It is a separate list from listView, and the two
   * share a type, so callers must keep their adapters apart by field.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * The field is named titleText but is bound from the label_a id and typed as a plain TextView.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final SmallBoldTextView actionText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final AppCompatImageView iconView;

  /**
   * Three pairs of parameters share a type: the two RecyclerViews, the two RelativeLayouts, and
   * the two TextViews. A swapped argument would compile but bind the wrong view.
   */
  public ActivitySelectAllLawBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView listView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout headerLayout,
      @NonNull TextView titleText, @NonNull SmallBoldTextView actionText, @NonNull TextView hintText,
      @NonNull AppCompatImageView iconView) {
    this.rootView = rootView;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.actionText = actionText;
    this.hintText = hintText;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAllLawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params without attaching. addView then attaches the root, which
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivitySelectAllLawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_all_law, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAllLawBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Unlike the root, this refresh container is looked up as a child, so the layout must
      // contain a refresh_layout view below the root.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView_sel;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.label_a;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.action_text;
      SmallBoldTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // The hint and icon use the select_hint_text and select_icon ids, not generic ones.
      id = R.id.select_hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.select_icon;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, otherwise it throws
      // ClassCastException once every lookup has passed.
      return new ActivitySelectAllLawBinding((RelativeLayout) rootView, listView, refreshLayout,
          recyclerView, headerLayout, titleText, actionText, hintText, iconView);
    }
    // Only the first failed lookup is reported. For example, if label_a and select_icon are both
    // absent, the message names label_a.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
