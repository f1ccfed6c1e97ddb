/*
 * Holds typed references to the search screen layout: an editable query field, two lists, a
 * header, and an empty-state block with hint text and an icon. inflate builds the tree from the
 * layout resource and passes it to bind. bind looks up each required child by id and either builds
 * the holder or throws a NullPointerException naming the first missing id. Every field is final
 * and set once by the constructor. The root must be a LinearLayout, because bind casts it to that
 * type.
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

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.views.edittext.ClearEditText;
import com.jalvonor.common_lib.widget.SmallBoldTextView;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ClearEditText searchEdit;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final SmallBoldTextView searchText;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * The field is named emptyLayout but is bound from the content_layout id, so changes to that id
   * in the layout affect this field.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final AppCompatImageView iconView;

  /**
   * Both RecyclerView parameters share a type, so swapping recyclerView1 and recyclerView2 would
   * compile but attach adapters to the wrong list.
   */
  public ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText searchEdit,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull SmallBoldTextView searchText, @NonNull RelativeLayout headerLayout,
      @NonNull LinearLayout emptyLayout, @NonNull TextView hintText,
      @NonNull AppCompatImageView iconView) {
    this.rootView = rootView;
    this.searchEdit = searchEdit;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.searchText = searchText;
    this.headerLayout = headerLayout;
    this.emptyLayout = emptyLayout;
    this.hintText = hintText;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only for layout params. The root is attached with addView
   * when asked, which needs a non-null parent in that case.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.search_edit;
      ClearEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.search_text;
      SmallBoldTextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // The header uses the search_header_layout id, so a layout that renames it to a shared
      // header id fails this lookup.
      id = R.id.search_header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The icon is bound from search_icon and stored as iconView.
      id = R.id.search_icon;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here after all the lookups
      // have passed.
      return new ActivitySearchBinding((LinearLayout) rootView, searchEdit, recyclerView1,
          recyclerView2, searchText, headerLayout, emptyLayout, hintText, iconView);
    }
    // Only the first absent view in the order above is reported. For example, if recyclerView2 and
    // hint_text are both absent, the message names recyclerView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
