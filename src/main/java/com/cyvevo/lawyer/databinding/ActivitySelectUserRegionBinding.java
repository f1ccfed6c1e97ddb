/*
 * Holds typed references to a RelativeLayout root and fourteen child views: a clearable search
 * field, two images, two LinearLayouts, two RecyclerViews, a refresh container, text views and a
 * divider. inflate builds the tree from one layout resource and passes its root to bind. bind
 * fetches each child by ID in a fixed sequence and returns a complete binding only if every lookup
 * succeeds. Otherwise it throws a NullPointerException carrying the first missing view's resource
 * name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvevo.lawyer.views.edittext.ClearEditText;
import com.jalvonor.common_lib.widget.SmallBoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySelectUserRegionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * ClearEditText is the app's own edit-text widget; bind casts the found view to it, so the
   * layout must use that class under this ID.
   */
  @NonNull
  public final ClearEditText searchInput;

  @NonNull
  public final AppCompatImageView imageViewFirst;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final RecyclerView recyclerViewFirst;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerViewSecond;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final SmallBoldTextView boldTextViewFirst;

  @NonNull
  public final SmallBoldTextView boldTextViewSecond;

  @NonNull
  public final TextView textViewSecond;

  /**
   * Kept as plain View, so any widget type with the divider ID satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imageViewSecond;

  /**
   * Parameter order matches the argument order of the final call in bind. Both must change
   * together when a view is added or removed.
   */
  public ActivitySelectUserRegionBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText searchInput, @NonNull AppCompatImageView imageViewFirst,
      @NonNull LinearLayout layoutFirst, @NonNull LinearLayout layoutSecond,
      @NonNull RecyclerView recyclerViewFirst, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerViewSecond, @NonNull RelativeLayout layout,
      @NonNull TextView textViewFirst, @NonNull SmallBoldTextView boldTextViewFirst,
      @NonNull SmallBoldTextView boldTextViewSecond, @NonNull TextView textViewSecond,
      @NonNull View divider, @NonNull AppCompatImageView imageViewSecond) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.imageViewFirst = imageViewFirst;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.recyclerViewFirst = recyclerViewFirst;
    this.refreshLayout = refreshLayout;
    this.recyclerViewSecond = recyclerViewSecond;
    this.layout = layout;
    this.textViewFirst = textViewFirst;
    this.boldTextViewFirst = boldTextViewFirst;
    this.boldTextViewSecond = boldTextViewSecond;
    this.textViewSecond = textViewSecond;
    this.divider = divider;
    this.imageViewSecond = imageViewSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectUserRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root stays detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectUserRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to compute layout params, since attachment is forced off here. A true
    // flag then attaches via addView and needs a non-null parent.
    View root = inflater.inflate(2131492990, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectUserRegionBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so when a break leaves the block, id holds exactly
    // the ID that returned null and no earlier one.
    missingId: {
      // The lookup order fixes which view gets reported when several are missing. For example, if
      // both the search input and the divider are absent, only the search input's name appears.
      id = 2131296589;
      ClearEditText searchInput = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = 2131296846;
      AppCompatImageView imageViewFirst = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewFirst == null) {
        break missingId;
      }

      id = 2131296922;
      LinearLayout layoutFirst = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = 2131296972;
      LinearLayout layoutSecond = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      // This ID and the next two match the refresh-list views of the tananren binding, and
      // 2131297331 further down is shared with it as well.
      id = 2131297025;
      RecyclerView recyclerViewFirst = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFirst == null) {
        break missingId;
      }

      id = 2131297026;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131297110;
      RecyclerView recyclerViewSecond = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSecond == null) {
        break missingId;
      }

      id = 2131297331;
      RelativeLayout layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131297836;
      TextView textViewFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewFirst == null) {
        break missingId;
      }

      id = 2131297982;
      SmallBoldTextView boldTextViewFirst = (SmallBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (boldTextViewFirst == null) {
        break missingId;
      }

      // This lookup runs before the one for textViewSecond even though its ID is larger. If both
      // are missing, boldTextViewSecond is the one reported.
      id = 2131298513;
      SmallBoldTextView boldTextViewSecond = (SmallBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (boldTextViewSecond == null) {
        break missingId;
      }

      id = 2131298461;
      TextView textViewSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewSecond == null) {
        break missingId;
      }

      id = 2131298612;
      // No cast: any view carrying this ID is accepted as the divider.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131298606;
      AppCompatImageView imageViewSecond = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewSecond == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null views. The root must be a
      // RelativeLayout or this cast throws ClassCastException.
      return new ActivitySelectUserRegionBinding((RelativeLayout) rootView, searchInput,
          imageViewFirst, layoutFirst, layoutSecond, recyclerViewFirst, refreshLayout,
          recyclerViewSecond, layout, textViewFirst, boldTextViewFirst, boldTextViewSecond,
          textViewSecond, divider, imageViewSecond);
    }
    // On the break path only, the stored id becomes its resource name inside the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
