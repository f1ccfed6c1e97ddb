/*
 * Binds a RelativeLayout root to one image view and two text views found by resource id, keeping
 * them in final fields for callers. The static bind method looks the children up in a fixed order
 * and builds the binding only when every lookup succeeds; otherwise it throws, naming the first id
 * that was not found.
 */
package com.cyvevo.lawyer.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutViewEmptyBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final AppCompatImageView imageView;

  public final RelativeLayout containerLayout;

  public final TextView firstTextView;

  public final TextView secondTextView;

  public LayoutViewEmptyBinding(RelativeLayout rootView,
      AppCompatImageView imageView, RelativeLayout containerLayout,
      TextView firstTextView, TextView secondTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.containerLayout = containerLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutViewEmptyBinding bind(View rootView) {
    // id holds the view looked up last, so the error names the missing one
    int id;
    missingId: {
      id = 2131296847;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is reused, so containerLayout and rootView refer
      // to the same object, and the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = 2131298510;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131298364;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      return new LayoutViewEmptyBinding((RelativeLayout) rootView, imageView, containerLayout,
          firstTextView, secondTextView);
    }
    // Reached only through a break, so id still holds the failed lookup; if the image is found but
    // the first text view is not, the message names the second id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
