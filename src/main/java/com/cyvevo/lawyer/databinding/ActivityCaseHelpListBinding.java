/*
 * Binds a list-style layout under a RelativeLayout root: an image view, a RecyclerView, a
 * SmartRefreshLayout and two text views. inflate builds the tree from a fixed layout resource.
 * bind looks up the five children in order and either constructs the immutable binding or throws,
 * naming the first missing ID.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCaseHelpListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SmallBoldTextView titleBoldText;

  @NonNull
  public final TextView emptyText;

  /**
   * Stores the given references without checks; bind is the path that ensures each is non-null.
   */
  public ActivityCaseHelpListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView iconImage, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SmallBoldTextView titleBoldText,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBoldText = titleBoldText;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseHelpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseHelpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only provides layout params. Attachment, if requested,
    // is done by addView below and requires a non-null parent.
    View root = inflater.inflate(2131492910, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseHelpListBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it set to the first ID not found. That
    // ID is the one reported by the throw after the block.
    missingId: {
      // This ID and the refresh and list IDs below recur in the court-schedule binding, each bound
      // to a view of the same type.
      id = 2131296749;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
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

      id = 2131298448;
      SmallBoldTextView titleBoldText = ViewBindings.findChildViewById(rootView, id);
      if (titleBoldText == null) {
        break missingId;
      }

      id = 2131298461;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; casting rootView assumes a RelativeLayout
      // root.
      return new ActivityCaseHelpListBinding((RelativeLayout) rootView, iconImage, recyclerView,
          refreshLayout, titleBoldText, emptyText);
    }
    // getResourceName produces a readable resource name for the message. It throws
    // Resources.NotFoundException instead if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
