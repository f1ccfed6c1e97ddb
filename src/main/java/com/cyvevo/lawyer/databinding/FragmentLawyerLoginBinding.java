/*
 * Binds a layout under a RelativeLayout root containing a CheckBox, two CleanPhoneNoEditText
 * inputs, two LinearLayouts, a GeneralRoundRelativeLayout, two TextViews and a SmallBoldTextView.
 * inflate builds the tree from a numeric layout resource and hands the root to bind. bind checks
 * the nine children in field order and throws NullPointerException with the resource name of the
 * first one missing. Only when all are present does it construct the binding, which holds
 * references and sets no listeners or text.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvevo.lawyer.views.edittext.CleanPhoneNoEditText;
import com.jalvonor.common_lib.widget.SmallBoldTextView;
import com.minminaya.widget.GeneralRoundRelativeLayout;

public final class FragmentLawyerLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * phoneInput and codeInput share the type CleanPhoneNoEditText and differ only by id, so which
   * field gets which view is decided solely by the two ids used in bind.
   */
  @NonNull
  public final CleanPhoneNoEditText phoneInput;

  @NonNull
  public final CleanPhoneNoEditText codeInput;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final GeneralRoundRelativeLayout roundLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final SmallBoldTextView boldTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Arguments are assigned in declaration order. Because phoneInput and codeInput share a type, as
   * do the two LinearLayouts, swapping either pair at the call in bind would still compile and
   * bind the wrong views.
   */
  public FragmentLawyerLoginBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox,
      @NonNull CleanPhoneNoEditText phoneInput, @NonNull CleanPhoneNoEditText codeInput,
      @NonNull LinearLayout firstContainer, @NonNull LinearLayout secondContainer,
      @NonNull GeneralRoundRelativeLayout roundLayout, @NonNull TextView firstTextView,
      @NonNull SmallBoldTextView boldTextView, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.roundLayout = roundLayout;
    this.firstTextView = firstTextView;
    this.boldTextView = boldTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLawyerLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind requires;
    // attaching is done afterwards and needs a non-null parent when the flag is true.
    View root = inflater.inflate(2131493097, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLawyerLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296423;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The two inputs are looked up separately and in order, so if both are missing only
      // phoneInput's id appears in the message.
      id = 2131296541;
      CleanPhoneNoEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = 2131296542;
      CleanPhoneNoEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = 2131296974;
      LinearLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = 2131296987;
      LinearLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = 2131297417;
      GeneralRoundRelativeLayout roundLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundLayout == null) {
        break missingId;
      }

      id = 2131297895;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131298191;
      SmallBoldTextView boldTextView = ViewBindings.findChildViewById(rootView, id);
      if (boldTextView == null) {
        break missingId;
      }

      id = 2131298421;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // Only reached after all nine views are found; rootView must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new FragmentLawyerLoginBinding((RelativeLayout) rootView, checkBox, phoneInput,
          codeInput, firstContainer, secondContainer, roundLayout, firstTextView, boldTextView,
          secondTextView);
    }
    // Converts the failing id into its resource name for the message; an id unknown to rootView's
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
