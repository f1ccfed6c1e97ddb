/*
 * Holds direct references to the views of one inflated layout, so callers can reach them without
 * repeated lookups. inflate builds the view tree from a fixed layout resource and passes its root
 * to bind. bind resolves fifteen child views by resource ID and either constructs the binding from
 * them or throws, naming the first ID it could not find. Every field is final and set once in the
 * constructor, so an instance always refers to the single tree it was built from. getRoot returns
 * the top-level RelativeLayout.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonor.common_lib.widget.SmallBoldTextView;
import com.minminaya.widget.GeneralRoundRelativeLayout;

public final class ActivityAuthBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the root to RelativeLayout, so a root of any other
   * type fails with ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText firstEditText;

  @NonNull
  public final AppCompatEditText secondEditText;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final View divider;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final GeneralRoundRelativeLayout roundLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final SmallBoldTextView boldTitleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final SmallBoldTextView boldLabelText;

  @NonNull
  public final TextView footerText;

  public ActivityAuthBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText firstEditText, @NonNull AppCompatEditText secondEditText,
      @NonNull AppCompatImageView imageView, @NonNull View divider, @NonNull View line1,
      @NonNull LinearLayout contentLayout, @NonNull RelativeLayout headerLayout,
      @NonNull GeneralRoundRelativeLayout roundLayout, @NonNull RelativeLayout bottomLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull SmallBoldTextView boldTitleText, @NonNull TextView hintText,
      @NonNull SmallBoldTextView boldLabelText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.imageView = imageView;
    this.divider = divider;
    this.line1 = line1;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.roundLayout = roundLayout;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.boldTitleText = boldTitleText;
    this.hintText = hintText;
    this.boldLabelText = boldLabelText;
    this.footerText = footerText;
  }

  /**
   * Satisfies ViewBinding with a covariant RelativeLayout return type, so callers get the concrete
   * root type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater generate layout params from parent
    // while returning the layout's own root rather than parent. Attaching is done separately
    // below, so bind always receives the inflated root.
    View root = inflater.inflate(2131492907, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id holding the first ID that
    // failed. The labeled block lets every failure share the single error path after it instead of
    // repeating the throw.
    missingId: {
      id = 2131296538;
      AppCompatEditText firstEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstEditText == null) {
        break missingId;
      }

      id = 2131296539;
      AppCompatEditText secondEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = 2131296749;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131296887;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Unlike the other lookups, this ID is a named constant from a library R class rather than a
      // literal, and is searched for under this root like the rest.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = 2131296900;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131297345;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131297350;
      GeneralRoundRelativeLayout roundLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundLayout == null) {
        break missingId;
      }

      id = 2131297432;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131297836;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131297837;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131297982;
      SmallBoldTextView boldTitleText = ViewBindings.findChildViewById(rootView, id);
      if (boldTitleText == null) {
        break missingId;
      }

      id = 2131298111;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131298448;
      SmallBoldTextView boldLabelText = ViewBindings.findChildViewById(rootView, id);
      if (boldLabelText == null) {
        break missingId;
      }

      id = 2131298476;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new ActivityAuthBinding((RelativeLayout) rootView, firstEditText, secondEditText,
          imageView, divider, line1, contentLayout, headerLayout, roundLayout, bottomLayout,
          titleText, subtitleText, boldTitleText, hintText, boldLabelText, footerText);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. It
    // throws Resources.NotFoundException instead if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
