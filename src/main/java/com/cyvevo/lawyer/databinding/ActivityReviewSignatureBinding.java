/*
 * Binds the review-signature activity layout: a RelativeLayout root with an image, a LinearLayout,
 * a SignatureView, two SmallBoldTextViews and a TextView. inflate builds the views and passes the
 * root to bind. bind checks the six children in a fixed order and returns a binding only if all
 * are present; otherwise it throws with the first missing view's resource name. Every field is
 * final, so a binding always refers to the tree it was created from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.views.SignatureView;
import com.jalvonor.common_lib.widget.SmallBoldTextView;

public final class ActivityReviewSignatureBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The SignatureView from the layout, exposed with its own class so callers can use its methods
   * without casting.
   */
  @NonNull
  public final SignatureView signatureView;

  @NonNull
  public final SmallBoldTextView firstBoldText;

  @NonNull
  public final SmallBoldTextView secondBoldText;

  @NonNull
  public final TextView text;

  /**
   * Stores references only. Presence and type are already established by bind.
   */
  public ActivityReviewSignatureBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull LinearLayout linearLayout,
      @NonNull SignatureView signatureView, @NonNull SmallBoldTextView firstBoldText,
      @NonNull SmallBoldTextView secondBoldText, @NonNull TextView text) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.signatureView = signatureView;
    this.firstBoldText = firstBoldText;
    this.secondBoldText = secondBoldText;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout parameters are not
    // generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_review_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewSignatureBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by resource name.
    int id;
    // Each break from this block carries control past the return to the throw, with id still
    // holding the value of the view just looked up.
    missingId: {
      id = 2131296830;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131296914;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131297593;
      // The SignatureView is checked like any other child. A view with this id but of another
      // class fails this assignment with ClassCastException.
      SignatureView signatureView = ViewBindings.findChildViewById(rootView, id);
      if (signatureView == null) {
        break missingId;
      }

      id = 2131297976;
      SmallBoldTextView firstBoldText = ViewBindings.findChildViewById(rootView, id);
      if (firstBoldText == null) {
        break missingId;
      }

      id = 2131297983;
      SmallBoldTextView secondBoldText = ViewBindings.findChildViewById(rootView, id);
      if (secondBoldText == null) {
        break missingId;
      }

      id = 2131298320;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root cast throws ClassCastException if the
      // view given to bind is not a RelativeLayout.
      return new ActivityReviewSignatureBinding((RelativeLayout) rootView, imageView, linearLayout,
          signatureView, firstBoldText, secondBoldText, text);
    }
    // Example: if the fourth lookup returns null, id holds the fourth value and the message names
    // that view. Views later in the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
