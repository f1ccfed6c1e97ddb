/*
 * Holds typed references to a RelativeLayout root and fourteen children: two LinearLayouts, nine
 * RelativeLayouts and three text views. inflate builds the tree from one layout resource and
 * passes the root to bind. bind looks up each child by ID in ascending ID order and creates the
 * binding only if all of them are found. The first missing child ends the search and is named in a
 * NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonor.common_lib.widget.SmallBoldTextView;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The first two layout fields are LinearLayouts and the remaining nine are RelativeLayouts.
   * Changing a container's type in the layout requires changing the matching field, parameter and
   * cast in bind.
   */
  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final RelativeLayout layoutThird;

  @NonNull
  public final RelativeLayout layoutFourth;

  @NonNull
  public final RelativeLayout layoutFifth;

  @NonNull
  public final RelativeLayout layoutSixth;

  @NonNull
  public final RelativeLayout layoutSeventh;

  @NonNull
  public final RelativeLayout layoutEighth;

  @NonNull
  public final RelativeLayout layoutNinth;

  @NonNull
  public final RelativeLayout layoutTenth;

  @NonNull
  public final RelativeLayout layoutEleventh;

  @NonNull
  public final TextView textViewFirst;

  /**
   * SmallBoldTextView comes from a shared widget library; the layout must declare that class under
   * its ID for the cast in bind to succeed.
   */
  @NonNull
  public final SmallBoldTextView boldTextView;

  @NonNull
  public final TextView textViewSecond;

  /**
   * Fifteen positional parameters with many of the same type, so the argument order in bind is the
   * only thing keeping each layout in the right field. Swapping two RelativeLayout arguments would
   * compile but bind the wrong rows.
   */
  public ActivitySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutFirst, @NonNull LinearLayout layoutSecond,
      @NonNull RelativeLayout layoutThird, @NonNull RelativeLayout layoutFourth,
      @NonNull RelativeLayout layoutFifth, @NonNull RelativeLayout layoutSixth,
      @NonNull RelativeLayout layoutSeventh, @NonNull RelativeLayout layoutEighth,
      @NonNull RelativeLayout layoutNinth, @NonNull RelativeLayout layoutTenth,
      @NonNull RelativeLayout layoutEleventh, @NonNull TextView textViewFirst,
      @NonNull SmallBoldTextView boldTextView, @NonNull TextView textViewSecond) {
    this.rootView = rootView;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.layoutFifth = layoutFifth;
    this.layoutSixth = layoutSixth;
    this.layoutSeventh = layoutSeventh;
    this.layoutEighth = layoutEighth;
    this.layoutNinth = layoutNinth;
    this.layoutTenth = layoutTenth;
    this.layoutEleventh = layoutEleventh;
    this.textViewFirst = textViewFirst;
    this.boldTextView = boldTextView;
    this.textViewSecond = textViewSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it shape layout params without the inflater attaching the
    // root. The explicit addView then runs only for a true flag and requires a non-null parent.
    View root = inflater.inflate(2131492992, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first. Any null result breaks out of the block, so id then holds
    // that child's ID and the constructor call is skipped.
    missingId: {
      // The two LinearLayout IDs are consecutive, as are several later pairs. The lookup order
      // follows ascending ID values, which decides which view is reported first when several are
      // absent.
      id = 2131296900;
      LinearLayout layoutFirst = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = 2131296901;
      LinearLayout layoutSecond = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = 2131297290;
      RelativeLayout layoutThird = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutThird == null) {
        break missingId;
      }

      id = 2131297309;
      RelativeLayout layoutFourth = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFourth == null) {
        break missingId;
      }

      id = 2131297347;
      RelativeLayout layoutFifth = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFifth == null) {
        break missingId;
      }

      id = 2131297418;
      RelativeLayout layoutSixth = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSixth == null) {
        break missingId;
      }

      id = 2131297436;
      RelativeLayout layoutSeventh = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSeventh == null) {
        break missingId;
      }

      id = 2131297455;
      RelativeLayout layoutEighth = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEighth == null) {
        break missingId;
      }

      id = 2131297488;
      RelativeLayout layoutNinth = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutNinth == null) {
        break missingId;
      }

      id = 2131297500;
      RelativeLayout layoutTenth = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTenth == null) {
        break missingId;
      }

      id = 2131297503;
      RelativeLayout layoutEleventh = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEleventh == null) {
        break missingId;
      }

      // From here the three text views are resolved; only the middle one is cast to the library's
      // bold text class.
      id = 2131297938;
      TextView textViewFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewFirst == null) {
        break missingId;
      }

      id = 2131298275;
      SmallBoldTextView boldTextView = (SmallBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (boldTextView == null) {
        break missingId;
      }

      id = 2131298480;
      TextView textViewSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewSecond == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded, so no field is null. The root must
      // itself be a RelativeLayout for this cast.
      return new ActivitySettingBinding((RelativeLayout) rootView, layoutFirst, layoutSecond,
          layoutThird, layoutFourth, layoutFifth, layoutSixth, layoutSeventh, layoutEighth,
          layoutNinth, layoutTenth, layoutEleventh, textViewFirst, boldTextView, textViewSecond);
    }
    // Turns the remembered id into its resource name so the exception names the missing view; this
    // is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
