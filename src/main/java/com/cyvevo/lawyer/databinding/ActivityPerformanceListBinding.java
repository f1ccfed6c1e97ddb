/*
 * Binds a RelativeLayout-rooted layout to a LinearLayout, a RecyclerView, two bold text views and
 * a plain TextView held as final fields. Both inflate overloads end in bind. bind resolves the
 * five children by id in field order and returns them together, or throws a NullPointerException
 * naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonor.common_lib.widget.SmallBoldTextView;

public final class ActivityPerformanceListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * firstText and secondText share a type, so only the ids in bind tell them apart. firstText's id
   * here differs from the one ActivityOpposingPartyBinding uses for its own firstText.
   */
  @NonNull
  public final SmallBoldTextView firstText;

  @NonNull
  public final SmallBoldTextView secondText;

  @NonNull
  public final TextView textView;

  public ActivityPerformanceListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmallBoldTextView firstText, @NonNull SmallBoldTextView secondText,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerformanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerformanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned view is the layout root. When attachToParent
    // is true, addView attaches it and parent must be non-null.
    View root = inflater.inflate(2131492974, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerformanceListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = 2131296985;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // This is the same id as the RecyclerView in ActivityOpposingPartyBinding. The search stays
      // under this root, so they do not collide.
      id = 2131297025;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297866;
      SmallBoldTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131298266;
      SmallBoldTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131298446;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // This is reached only when all five lookups return non-null. The root must be a
      // RelativeLayout or the cast throws.
      return new ActivityPerformanceListBinding((RelativeLayout) rootView, linearLayout,
          recyclerView, firstText, secondText, textView);
    }
    // For example, with the LinearLayout present but the RecyclerView absent, id still holds the
    // RecyclerView's id, and that name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
