/*
 * Binds four child views of an inflated layout whose root is a LinearLayout: an EditText, a
 * GeneralRoundRelativeLayout, a SmallBoldTextView and a TextView. inflate builds the tree and
 * hands the root to bind. bind finds each child by id and either returns a binding with every
 * field set or throws a NullPointerException naming the first id it could not find.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonor.common_lib.widget.SmallBoldTextView;
import com.minminaya.widget.GeneralRoundRelativeLayout;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final GeneralRoundRelativeLayout roundRelativeLayout;

  @NonNull
  public final SmallBoldTextView boldTextView;

  @NonNull
  public final TextView textView;

  public ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull GeneralRoundRelativeLayout roundRelativeLayout,
      @NonNull SmallBoldTextView boldTextView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.editText = editText;
    this.roundRelativeLayout = roundRelativeLayout;
    this.boldTextView = boldTextView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching, so the root itself is returned. The parent, if
    // any, only shapes the root's LayoutParams.
    View root = inflater.inflate(2131492942, parent, false);
    // A true attachToParent needs a non-null parent, since the view is added here by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // If the EditText is absent, id still holds 2131296552 when the block is left, and that is
      // the id named in the exception.
      id = 2131296552;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = 2131297350;
      GeneralRoundRelativeLayout roundRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundRelativeLayout == null) {
        break missingId;
      }

      id = 2131297982;
      SmallBoldTextView boldTextView = ViewBindings.findChildViewById(rootView, id);
      if (boldTextView == null) {
        break missingId;
      }

      id = 2131298203;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Unlike the other bindings shown, this root must be a LinearLayout for the cast to succeed.
      return new ActivityFeedBackBinding((LinearLayout) rootView, editText, roundRelativeLayout,
          boldTextView, textView);
    }
    // Runs only after a break, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
