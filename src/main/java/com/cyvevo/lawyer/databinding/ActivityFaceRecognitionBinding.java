/*
 * Binds eight child views of an inflated layout with a RelativeLayout root to final fields: a
 * CheckBox, an AppCompatImageView, a LinearLayout, a TextView and four SmallBoldTextViews. inflate
 * builds the tree from one layout resource and passes its root to bind. bind looks the children up
 * in a fixed order and throws a NullPointerException naming the first missing id, so a binding
 * built by bind never holds a null view.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonor.common_lib.widget.SmallBoldTextView;

public final class ActivityFaceRecognitionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  /**
   * The four SmallBoldTextView fields are numbered in the order bind looks them up; the numbers
   * carry no other meaning.
   */
  @NonNull
  public final SmallBoldTextView boldTextView1;

  @NonNull
  public final SmallBoldTextView boldTextView2;

  @NonNull
  public final SmallBoldTextView boldTextView3;

  @NonNull
  public final SmallBoldTextView boldTextView4;

  public ActivityFaceRecognitionBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkBox, @NonNull AppCompatImageView imageView,
      @NonNull LinearLayout linearLayout, @NonNull TextView textView,
      @NonNull SmallBoldTextView boldTextView1, @NonNull SmallBoldTextView boldTextView2,
      @NonNull SmallBoldTextView boldTextView3, @NonNull SmallBoldTextView boldTextView4) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.textView = textView;
    this.boldTextView1 = boldTextView1;
    this.boldTextView2 = boldTextView2;
    this.boldTextView3 = boldTextView3;
    this.boldTextView4 = boldTextView4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so LayoutInflater returns the root itself for bind to search and
    // cast rather than returning the parent.
    View root = inflater.inflate(2131492941, parent, false);
    // attachToParent true requires a non-null parent, because the view is added here by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceRecognitionBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Ids 2131296749 and 2131297982 are also used by other bindings shown here. Each lookup
    // searches only under this root, so they do not interfere.
    missingId: {
      id = 2131296423;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131296749;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131296987;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131297895;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131297982;
      SmallBoldTextView boldTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (boldTextView1 == null) {
        break missingId;
      }

      id = 2131298448;
      SmallBoldTextView boldTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (boldTextView2 == null) {
        break missingId;
      }

      id = 2131298452;
      SmallBoldTextView boldTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (boldTextView3 == null) {
        break missingId;
      }

      id = 2131298476;
      SmallBoldTextView boldTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (boldTextView4 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; otherwise it throws
      // ClassCastException after all lookups pass.
      return new ActivityFaceRecognitionBinding((RelativeLayout) rootView, checkBox, imageView,
          linearLayout, textView, boldTextView1, boldTextView2, boldTextView3, boldTextView4);
    }
    // Reports the resource name of the first id that was not found, taken from id as it stood when
    // the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
