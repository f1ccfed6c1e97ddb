/*
 * Binds a layout whose root is a LinearLayout and whose only required child is one TextView,
 * exposing both through final fields. inflate builds the tree and passes it to bind, which looks
 * up the text view by id and either returns the binding or throws, naming the missing id.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCaseRemarksBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView remarksText;

  public ActivityCaseRemarksBinding(@NonNull LinearLayout rootView,
      @NonNull TextView remarksText) {
    this.rootView = rootView;
    this.remarksText = remarksText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseRemarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens on the next lines, and only when
    // attachToParent is true.
    View root = inflater.inflate(2131492914, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, every failure reports 2131297961, resolved to its resource name.
   */
  @NonNull
  public static ActivityCaseRemarksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131297961;
      TextView remarksText = ViewBindings.findChildViewById(rootView, id);
      if (remarksText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root class throws
      // ClassCastException.
      return new ActivityCaseRemarksBinding((LinearLayout) rootView, remarksText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
