/*
 * Holds final, typed references to the views of the add-schedule layout, so callers can reach them
 * without their own findViewById calls. A caller normally starts at one of the inflate overloads,
 * which inflate R.layout.activity_add_schedule and pass the root to bind. bind can also be called
 * on its own with a root that is already inflated. bind looks up every listed id below the root in
 * a fixed order. It either builds the binding through the constructor or stops at the first id it
 * cannot find and throws a NullPointerException naming that id. The root must itself be a
 * LinearLayout, and once bind returns, no field of the result is null.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvevo.lawyer.R;
import com.jalvonor.common_lib.widget.SmallBoldTextView;

/**
 * View binding for R.layout.activity_add_schedule.
 */
public final class ActivityAddScheduleBinding implements ViewBinding {
  /**
   * Top of the bound hierarchy and the value getRoot returns. bind fills it by casting the view it
   * was given, so it is the same object the caller passed in or the inflate overloads produced.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as AppCompatEditText, so the view carrying R.id.tvRemark in the layout must be that
   * class or a subclass. Any other class makes bind fail with a ClassCastException instead of the
   * missing-id error.
   */
  @NonNull
  public final AppCompatEditText tvRemark;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final AppCompatEditText tvMorningRemark;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final AppCompatEditText tvAfternoonRemark;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final RelativeLayout relativeLayout12;

  /**
   * Typed as the framework android.widget.Switch, so bind requires that class, or a subclass of
   * it, under R.id.switchOption.
   */
  @NonNull
  public final Switch switchOption;

  @NonNull
  public final RelativeLayout relativeLayout5;

  @NonNull
  public final RelativeLayout relativeLayout9;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout13;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final RelativeLayout relativeLayout6;

  @NonNull
  public final RelativeLayout relativeLayout7;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final RelativeLayout relativeLayout11;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final RelativeLayout relativeLayout8;

  @NonNull
  public final RelativeLayout relativeLayout10;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Named relativeLayout4 but bound from R.id.relative_layout4. It is the only field whose id is
   * spelled differently from the field itself, so the lookup in bind, not the field name, tells
   * which layout id it refers to.
   */
  @NonNull
  public final RelativeLayout relativeLayout4;

  /**
   * AppCompatImageView here and in imageView5, while imageView9, imageView13 and imageView17 are
   * plain ImageView. The declared type decides which class the layout must supply for each id.
   */
  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final LinearLayout linearLayout1;

  /**
   * Custom text view from common_lib. bind only requires that the view under
   * R.id.smallBoldTextView be of this class.
   */
  @NonNull
  public final SmallBoldTextView smallBoldTextView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * Stores each reference without checks, so callers other than bind must pass non-null views
   * themselves. Many parameters share a type, which means two TextView arguments swapped in a call
   * still compile but leave fields pointing at the wrong views. bind passes its locals in exactly
   * this parameter order.
   */
  public ActivityAddScheduleBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText tvRemark, @NonNull TextView textView14, @NonNull AppCompatEditText tvMorningRemark, @NonNull TextView textView20, @NonNull AppCompatEditText tvAfternoonRemark, @NonNull TextView textView6, @NonNull RelativeLayout relativeLayout12, @NonNull Switch switchOption, @NonNull RelativeLayout relativeLayout5, @NonNull RelativeLayout relativeLayout9, @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout13, @NonNull LinearLayout linearLayout6, @NonNull TextView textView26, @NonNull RelativeLayout relativeLayout6, @NonNull RelativeLayout relativeLayout7, @NonNull ImageView imageView13, @NonNull RelativeLayout relativeLayout11, @NonNull ImageView imageView9, @NonNull TextView textView22, @NonNull RelativeLayout relativeLayout8, @NonNull RelativeLayout relativeLayout10, @NonNull LinearLayout linearLayout4, @NonNull RelativeLayout relativeLayout4, @NonNull AppCompatImageView imageView2, @NonNull TextView textView8, @NonNull RelativeLayout relativeLayout1, @NonNull RelativeLayout relativeLayout3, @NonNull LinearLayout linearLayout1, @NonNull SmallBoldTextView smallBoldTextView, @NonNull TextView textView10, @NonNull TextView textView12, @NonNull ImageView imageView17, @NonNull TextView textView15, @NonNull TextView textView18, @NonNull TextView textView1, @NonNull TextView textView4, @NonNull TextView textView9, @NonNull AppCompatImageView imageView5, @NonNull TextView textView23, @NonNull TextView textView11, @NonNull TextView textView13, @NonNull TextView textView17, @NonNull TextView textView21, @NonNull TextView textView16, @NonNull TextView textView19, @NonNull TextView textView3, @NonNull TextView textView7, @NonNull TextView textView2, @NonNull TextView textView5, @NonNull TextView textView25, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout5) {
    this.rootView = rootView;
    this.tvRemark = tvRemark;
    this.textView14 = textView14;
    this.tvMorningRemark = tvMorningRemark;
    this.textView20 = textView20;
    this.tvAfternoonRemark = tvAfternoonRemark;
    this.textView6 = textView6;
    this.relativeLayout12 = relativeLayout12;
    this.switchOption = switchOption;
    this.relativeLayout5 = relativeLayout5;
    this.relativeLayout9 = relativeLayout9;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout13 = relativeLayout13;
    this.linearLayout6 = linearLayout6;
    this.textView26 = textView26;
    this.relativeLayout6 = relativeLayout6;
    this.relativeLayout7 = relativeLayout7;
    this.imageView13 = imageView13;
    this.relativeLayout11 = relativeLayout11;
    this.imageView9 = imageView9;
    this.textView22 = textView22;
    this.relativeLayout8 = relativeLayout8;
    this.relativeLayout10 = relativeLayout10;
    this.linearLayout4 = linearLayout4;
    this.relativeLayout4 = relativeLayout4;
    this.imageView2 = imageView2;
    this.textView8 = textView8;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout3 = relativeLayout3;
    this.linearLayout1 = linearLayout1;
    this.smallBoldTextView = smallBoldTextView;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.imageView17 = imageView17;
    this.textView15 = textView15;
    this.textView18 = textView18;
    this.textView1 = textView1;
    this.textView4 = textView4;
    this.textView9 = textView9;
    this.imageView5 = imageView5;
    this.textView23 = textView23;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView17 = textView17;
    this.textView21 = textView21;
    this.textView16 = textView16;
    this.textView19 = textView19;
    this.textView3 = textView3;
    this.textView7 = textView7;
    this.textView2 = textView2;
    this.textView5 = textView5;
    this.textView25 = textView25;
    this.linearLayout3 = linearLayout3;
    this.linearLayout5 = linearLayout5;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers get the root
   * without a cast. It is the view to attach or show when the layout is displayed.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for when no parent is known. Inflating with a null parent means LayoutInflater does
   * not turn the root's own layout_ attributes into LayoutParams, so whoever later adds the root
   * must supply them.
   */
  @NonNull
  public static ActivityAddScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one call. parent may be null only when attachToParent is
   * false, because with true the code calls parent.addView on it.
   */
  @NonNull
  public static ActivityAddScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true. With attach set, LayoutInflater
    // returns the parent rather than the inflated root, and bind needs the layout's own root
    // LinearLayout. Passing parent still lets the root's layout_ attributes resolve against it.
    View root = inflater.inflate(R.layout.activity_add_schedule, parent, false);
    // Attachment is done by hand after inflation, which adds the root as the last child of parent.
    // A null parent at this point throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id is reported here by bind. When attachToParent was true, the root has already
    // been added to parent by the time that exception is thrown.
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout whose descendants include every id looked up below. It
   * works on any such view, whether this class inflated it or something else did.
   */
  @NonNull
  public static ActivityAddScheduleBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed; the error message at the end needs that value.
    int id;
    // Labeled block used as a single exit for failures. Each step assigns id first, then breaks
    // out on null, which skips the remaining lookups and jumps past the return straight to the
    // throw. A run that completes never reaches the code after the block, because the last
    // statement inside is a return.
    missingId: {
      id = R.id.tvRemark;
      // findChildViewById returns null when no view with the id exists below rootView. Its generic
      // result is narrowed to the declared local type, so a view of another class under this id
      // raises a ClassCastException here rather than the missing-id error.
      AppCompatEditText tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.textView14;
      // The order of these checks decides which id gets reported when several are missing. For
      // example, with both tvRemark and textView14 absent, the block breaks at tvRemark and only
      // that name appears in the message.
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.tvMorningRemark;
      AppCompatEditText tvMorningRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningRemark == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.tvAfternoonRemark;
      AppCompatEditText tvAfternoonRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvAfternoonRemark == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.relativeLayout12;
      RelativeLayout relativeLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout12 == null) {
        break missingId;
      }

      // Every step repeats the same assign, look up, null-check pattern. Adding a view means a new
      // step here, a new field, and a new constructor parameter whose position matches the
      // argument order of the final constructor call.
      id = R.id.switchOption;
      Switch switchOption = ViewBindings.findChildViewById(rootView, id);
      if (switchOption == null) {
        break missingId;
      }

      id = R.id.relativeLayout5;
      RelativeLayout relativeLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout5 == null) {
        break missingId;
      }

      id = R.id.relativeLayout9;
      RelativeLayout relativeLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout9 == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout13;
      RelativeLayout relativeLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout13 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.relativeLayout6;
      RelativeLayout relativeLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout6 == null) {
        break missingId;
      }

      id = R.id.relativeLayout7;
      RelativeLayout relativeLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout7 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      // Plain ImageView lookup. An AppCompatImageView placed under this id would still pass, since
      // that class extends ImageView.
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.relativeLayout11;
      RelativeLayout relativeLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout11 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.relativeLayout8;
      RelativeLayout relativeLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout8 == null) {
        break missingId;
      }

      id = R.id.relativeLayout10;
      RelativeLayout relativeLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout10 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // Uses the underscore form relative_layout4 from the layout, while the field, parameter and
      // local all use relativeLayout4.
      id = R.id.relative_layout4;
      RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.smallBoldTextView;
      SmallBoldTextView smallBoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (smallBoldTextView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      AppCompatImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      // Last required lookup. Passing it means every listed id was found, so the constructor call
      // below can run.
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast of rootView to LinearLayout is the only
      // type check on the root, so a root of another class throws a ClassCastException here, after
      // every child lookup has already passed.
      return new ActivityAddScheduleBinding((LinearLayout) rootView, tvRemark, textView14, tvMorningRemark, textView20, tvAfternoonRemark, textView6, relativeLayout12, switchOption, relativeLayout5, relativeLayout9, relativeLayout2, relativeLayout13, linearLayout6, textView26, relativeLayout6, relativeLayout7, imageView13, relativeLayout11, imageView9, textView22, relativeLayout8, relativeLayout10, linearLayout4, relativeLayout4, imageView2, textView8, relativeLayout1, relativeLayout3, linearLayout1, smallBoldTextView, textView10, textView12, imageView17, textView15, textView18, textView1, textView4, textView9, imageView5, textView23, textView11, textView13, textView17, textView21, textView16, textView19, textView3, textView7, textView2, textView5, textView25, linearLayout3, linearLayout5);
    }
    // The label and this local can share the name missingId because Java keeps labels and
    // variables in separate namespaces. getResourceName turns the failing int id into its
    // package:type/entry form; for example, a failure at R.id.textView8 yields a name ending in
    // id/textView8.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing view as a NullPointerException, so a layout that lacks a required
    // id fails at bind time rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
