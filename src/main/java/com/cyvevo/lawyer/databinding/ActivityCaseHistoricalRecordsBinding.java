/*
 * Binds a layout with a RelativeLayout root containing an included list layout and an image view.
 * bind finds the included layout's root by ID and wraps it in its own binding type, so callers
 * reach its inner views through recordsList. It then resolves the image view, throwing with the
 * first missing ID's resource name when a lookup returns null.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCaseHistoricalRecordsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Binding for an included layout rather than a plain view; its own fields reach the views inside
   * that included subtree.
   */
  @NonNull
  public final LayoutBaseRecyclerviewBinding recordsList;

  @NonNull
  public final AppCompatImageView iconImage;

  public ActivityCaseHistoricalRecordsBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBaseRecyclerviewBinding recordsList, @NonNull AppCompatImageView iconImage) {
    this.rootView = rootView;
    this.recordsList = recordsList;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseHistoricalRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseHistoricalRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is attached below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(2131492911, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseHistoricalRecordsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296704;
      View recordsList = ViewBindings.findChildViewById(rootView, id);
      if (recordsList == null) {
        break missingId;
      }
      // The included view is wrapped by the nested binding's bind before the image view is looked
      // up. That nested binding is therefore built even when the later lookup fails.
      LayoutBaseRecyclerviewBinding binding_recordsList = LayoutBaseRecyclerviewBinding.bind(recordsList);

      id = 2131296749;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new ActivityCaseHistoricalRecordsBinding((RelativeLayout) rootView,
          binding_recordsList, iconImage);
    }
    // id still holds whichever lookup failed last set, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
