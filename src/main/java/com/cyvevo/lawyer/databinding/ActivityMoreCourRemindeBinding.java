/*
 * Wraps the activity_more_cour_reminde layout as a LinearLayout root with typed access to an
 * AppCompatImageView, a RecyclerView and a TextView. Inflation goes through bind, which requires
 * all three children and otherwise throws with the name of the first id it could not find.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvevo.lawyer.R;

/**
 * View binding for R.layout.activity_more_cour_reminde.
 */
public final class ActivityMoreCourRemindeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  /**
   * All fields are final and set only here, so one binding stays tied to the views of a single
   * inflated tree.
   */
  public ActivityMoreCourRemindeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView backImage, @NonNull RecyclerView recyclerView, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreCourRemindeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreCourRemindeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it shapes the root's layout params; attaching waits for the flag,
    // which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_more_cour_reminde, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreCourRemindeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backImage;
      // The view under backImage must be an AppCompatImageView or a subclass, or this assignment
      // throws ClassCastException.
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This is the last check: if only emptyText is missing, the image and list were found, but
      // no binding is returned and the message names emptyText.
      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      return new ActivityMoreCourRemindeBinding((LinearLayout) rootView, backImage, recyclerView, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
