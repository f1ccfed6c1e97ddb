/*
 * Holds typed references to every view of the activity_add_again_arrival_details layout. inflate
 * parses the layout without attaching it, adds it to the parent only when asked, and hands the
 * root to bind. bind looks up the views one by one in a fixed order and stops at the first that is
 * absent, throwing with that id's resource name. It builds the binding only after all of them are
 * found, so no field is ever null. The layout's root must be a LinearLayout.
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

/**
 * View binding for R.layout.activity_add_again_arrival_details.
 */
public final class ActivityAddAgainArrivalDetailsBinding implements ViewBinding {
  /**
   * This is the layout's root. bind casts the view it receives to LinearLayout, so a layout whose
   * root is another type fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText appCompatEditText1;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView24;

  /**
   * Typed as android.widget.Switch, so the view found under switch3 at run time must be a Switch
   * or a subclass; the assignment in bind casts to this type.
   */
  @NonNull
  public final Switch switch3;

  @NonNull
  public final RelativeLayout relativeLayout7;

  @NonNull
  public final Switch switch4;

  @NonNull
  public final RelativeLayout relativeLayout6;

  @NonNull
  public final Switch switch5;

  @NonNull
  public final RelativeLayout relativeLayout15;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final Switch switch2;

  /**
   * Held as RelativeLayout, so the view in the layout may be any RelativeLayout subclass; only the
   * RelativeLayout members are reachable through this field.
   */
  @NonNull
  public final RelativeLayout roundRelativeLayout2;

  /**
   * The amount inputs are typed AppCompatEditText, so each view found at run time must be that
   * class or a subclass, or the cast in bind throws.
   */
  @NonNull
  public final AppCompatEditText amountInput3;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final RelativeLayout relativeLayout9;

  /**
   * Held as LinearLayout; any subclass declared in the layout passes the cast, but callers see
   * only the LinearLayout API.
   */
  @NonNull
  public final LinearLayout roundLinearLayout4;

  @NonNull
  public final AppCompatEditText amountInput1;

  @NonNull
  public final AppCompatEditText amountInput4;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final AppCompatEditText editText1;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView40;

  /**
   * A plain ImageView, unlike imageView1 and imageView5, which must be AppCompatImageView at run
   * time.
   */
  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final RelativeLayout relativeLayout16;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * Typed AppCompatImageView, so a view at this id that is only an ImageView would fail the cast
   * in bind.
   */
  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final TextView textView13;

  /**
   * Filled from the id relative_layout4, not relativeLayout4. bind ties the two names together, so
   * renaming the id in the layout means changing that lookup as well.
   */
  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final RelativeLayout relativeLayout5;

  @NonNull
  public final RelativeLayout relativeLayout8;

  @NonNull
  public final RelativeLayout relativeLayout10;

  @NonNull
  public final RelativeLayout relativeLayout11;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final RelativeLayout relativeLayout12;

  @NonNull
  public final RelativeLayout relativeLayout13;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout roundLinearLayout3;

  @NonNull
  public final LinearLayout roundLinearLayout1;

  @NonNull
  public final LinearLayout roundLinearLayout2;

  @NonNull
  public final TextView tvLeadLawyerNameDesc;

  @NonNull
  public final TextView tvJointLawyerNameDesc;

  @NonNull
  public final TextView tvTanAnRenNameDesc;

  /**
   * This is the last field and the last lookup; bind's argument list must end with it to match the
   * constructor.
   */
  @NonNull
  public final AppCompatImageView imageView5;

  /**
   * Takes the views in field order. bind passes them by position, so swapping two arguments of the
   * same type would still compile but would cross the references.
   */
  public ActivityAddAgainArrivalDetailsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText appCompatEditText1, @NonNull TextView textView30, @NonNull TextView textView47, @NonNull TextView textView25, @NonNull TextView textView48, @NonNull TextView textView24, @NonNull Switch switch3, @NonNull RelativeLayout relativeLayout7, @NonNull Switch switch4, @NonNull RelativeLayout relativeLayout6, @NonNull Switch switch5, @NonNull RelativeLayout relativeLayout15, @NonNull TextView textView15, @NonNull TextView textView19, @NonNull TextView textView18, @NonNull TextView textView16, @NonNull Switch switch2, @NonNull RelativeLayout roundRelativeLayout2, @NonNull AppCompatEditText amountInput3, @NonNull Switch switch1, @NonNull RelativeLayout relativeLayout9, @NonNull LinearLayout roundLinearLayout4, @NonNull AppCompatEditText amountInput1, @NonNull AppCompatEditText amountInput4, @NonNull TextView textView1, @NonNull TextView textView21, @NonNull TextView textView32, @NonNull TextView textView12, @NonNull TextView textView11, @NonNull AppCompatEditText editText1, @NonNull TextView textView43, @NonNull TextView textView41, @NonNull TextView textView33, @NonNull TextView textView35, @NonNull TextView textView37, @NonNull TextView textView29, @NonNull TextView textView27, @NonNull TextView textView45, @NonNull TextView textView40, @NonNull ImageView imageView7, @NonNull RelativeLayout relativeLayout16, @NonNull TextView textView34, @NonNull RelativeLayout relativeLayout2, @NonNull AppCompatImageView imageView1, @NonNull TextView textView13, @NonNull RelativeLayout relativeLayout4, @NonNull RelativeLayout relativeLayout5, @NonNull RelativeLayout relativeLayout8, @NonNull RelativeLayout relativeLayout10, @NonNull RelativeLayout relativeLayout11, @NonNull TextView textView17, @NonNull TextView textView14, @NonNull RelativeLayout relativeLayout12, @NonNull RelativeLayout relativeLayout13, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout roundLinearLayout3, @NonNull LinearLayout roundLinearLayout1, @NonNull LinearLayout roundLinearLayout2, @NonNull TextView tvLeadLawyerNameDesc, @NonNull TextView tvJointLawyerNameDesc, @NonNull TextView tvTanAnRenNameDesc, @NonNull AppCompatImageView imageView5) {
    this.rootView = rootView;
    this.appCompatEditText1 = appCompatEditText1;
    this.textView30 = textView30;
    this.textView47 = textView47;
    this.textView25 = textView25;
    this.textView48 = textView48;
    this.textView24 = textView24;
    this.switch3 = switch3;
    this.relativeLayout7 = relativeLayout7;
    this.switch4 = switch4;
    this.relativeLayout6 = relativeLayout6;
    this.switch5 = switch5;
    this.relativeLayout15 = relativeLayout15;
    this.textView15 = textView15;
    this.textView19 = textView19;
    this.textView18 = textView18;
    this.textView16 = textView16;
    this.switch2 = switch2;
    this.roundRelativeLayout2 = roundRelativeLayout2;
    this.amountInput3 = amountInput3;
    this.switch1 = switch1;
    this.relativeLayout9 = relativeLayout9;
    this.roundLinearLayout4 = roundLinearLayout4;
    this.amountInput1 = amountInput1;
    this.amountInput4 = amountInput4;
    this.textView1 = textView1;
    this.textView21 = textView21;
    this.textView32 = textView32;
    this.textView12 = textView12;
    this.textView11 = textView11;
    this.editText1 = editText1;
    this.textView43 = textView43;
    this.textView41 = textView41;
    this.textView33 = textView33;
    this.textView35 = textView35;
    this.textView37 = textView37;
    this.textView29 = textView29;
    this.textView27 = textView27;
    this.textView45 = textView45;
    this.textView40 = textView40;
    this.imageView7 = imageView7;
    this.relativeLayout16 = relativeLayout16;
    this.textView34 = textView34;
    this.relativeLayout2 = relativeLayout2;
    this.imageView1 = imageView1;
    this.textView13 = textView13;
    this.relativeLayout4 = relativeLayout4;
    this.relativeLayout5 = relativeLayout5;
    this.relativeLayout8 = relativeLayout8;
    this.relativeLayout10 = relativeLayout10;
    this.relativeLayout11 = relativeLayout11;
    this.textView17 = textView17;
    this.textView14 = textView14;
    this.relativeLayout12 = relativeLayout12;
    this.relativeLayout13 = relativeLayout13;
    this.linearLayout3 = linearLayout3;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.roundLinearLayout3 = roundLinearLayout3;
    this.roundLinearLayout1 = roundLinearLayout1;
    this.roundLinearLayout2 = roundLinearLayout2;
    this.tvLeadLawyerNameDesc = tvLeadLawyerNameDesc;
    this.tvJointLawyerNameDesc = tvJointLawyerNameDesc;
    this.tvTanAnRenNameDesc = tvTanAnRenNameDesc;
    this.imageView5 = imageView5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so an activity can set it as its content
    // view.
    return rootView;
  }

  @NonNull
  public static ActivityAddAgainArrivalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached, and its XML layout
    // parameters are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAgainArrivalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards means bind always receives the layout's
    // own root; inflating attached would return the parent instead.
    View root = inflater.inflate(R.layout.activity_add_again_arrival_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAgainArrivalDetailsBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so the code after the block can tell which view was
    // missing.
    int id;
    // Any break leaves the labelled block and falls through to the throw. The return at the end of
    // the block is reached only if all 64 lookups found their view.
    missingId: {
      id = R.id.appCompatEditText1;
      // findChildViewById starts its search at the root's children and returns null when nothing
      // matches, so the root's own id is never matched. A view of the wrong class throws
      // ClassCastException at this assignment instead of reaching the null check. If rootView is
      // not a ViewGroup, this very first lookup already fails and the error names
      // appCompatEditText1.
      AppCompatEditText appCompatEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatEditText1 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      // Example: if textView47 is absent, the first two lookups succeed, id becomes
      // R.id.textView47, the check breaks out, and the exception names that id. The views already
      // found are simply dropped.
      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      // Only the first missing id in this order is reported. With both switch3 and switch5 absent,
      // the error names switch3, and switch5 shows up only after switch3 is restored.
      id = R.id.switch3;
      // The found view is cast to Switch here; a different widget under this id throws before the
      // null check.
      Switch switch3 = ViewBindings.findChildViewById(rootView, id);
      if (switch3 == null) {
        break missingId;
      }

      id = R.id.relativeLayout7;
      RelativeLayout relativeLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout7 == null) {
        break missingId;
      }

      id = R.id.switch4;
      Switch switch4 = ViewBindings.findChildViewById(rootView, id);
      if (switch4 == null) {
        break missingId;
      }

      id = R.id.relativeLayout6;
      RelativeLayout relativeLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout6 == null) {
        break missingId;
      }

      id = R.id.switch5;
      Switch switch5 = ViewBindings.findChildViewById(rootView, id);
      if (switch5 == null) {
        break missingId;
      }

      id = R.id.relativeLayout15;
      RelativeLayout relativeLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout15 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.switch2;
      Switch switch2 = ViewBindings.findChildViewById(rootView, id);
      if (switch2 == null) {
        break missingId;
      }

      id = R.id.roundRelativeLayout2;
      // This lookup accepts any RelativeLayout subclass under roundRelativeLayout2, because the
      // local is typed as the base class.
      RelativeLayout roundRelativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (roundRelativeLayout2 == null) {
        break missingId;
      }

      id = R.id.amountInput3;
      // The view must be an AppCompatEditText at run time; a plain EditText under this id would
      // fail this cast.
      AppCompatEditText amountInput3 = ViewBindings.findChildViewById(rootView, id);
      if (amountInput3 == null) {
        break missingId;
      }

      id = R.id.switch1;
      Switch switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.relativeLayout9;
      RelativeLayout relativeLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout9 == null) {
        break missingId;
      }

      id = R.id.roundLinearLayout4;
      LinearLayout roundLinearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (roundLinearLayout4 == null) {
        break missingId;
      }

      id = R.id.amountInput1;
      AppCompatEditText amountInput1 = ViewBindings.findChildViewById(rootView, id);
      if (amountInput1 == null) {
        break missingId;
      }

      id = R.id.amountInput4;
      AppCompatEditText amountInput4 = ViewBindings.findChildViewById(rootView, id);
      if (amountInput4 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.editText1;
      AppCompatEditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      // Only ImageView is required here, so a wider range of image views passes than for
      // imageView1 or imageView5.
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.relativeLayout16;
      RelativeLayout relativeLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout16 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      // Needs an AppCompatImageView, a stricter type than the ImageView that imageView7 accepts.
      AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      // The lookup uses the underscored id relative_layout4, although the field and local are
      // named relativeLayout4. If the layout used relativeLayout4 as the id, this lookup would
      // fail.
      id = R.id.relative_layout4;
      RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      id = R.id.relativeLayout5;
      RelativeLayout relativeLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout5 == null) {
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

      id = R.id.relativeLayout11;
      RelativeLayout relativeLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout11 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.relativeLayout12;
      RelativeLayout relativeLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout12 == null) {
        break missingId;
      }

      id = R.id.relativeLayout13;
      // If the layout repeats an id, the first match found while searching the root's children
      // wins, and later duplicates are never bound.
      RelativeLayout relativeLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout13 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.roundLinearLayout3;
      LinearLayout roundLinearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (roundLinearLayout3 == null) {
        break missingId;
      }

      id = R.id.roundLinearLayout1;
      LinearLayout roundLinearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (roundLinearLayout1 == null) {
        break missingId;
      }

      id = R.id.roundLinearLayout2;
      LinearLayout roundLinearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (roundLinearLayout2 == null) {
        break missingId;
      }

      id = R.id.tvLeadLawyerNameDesc;
      TextView tvLeadLawyerNameDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadLawyerNameDesc == null) {
        break missingId;
      }

      id = R.id.tvJointLawyerNameDesc;
      TextView tvJointLawyerNameDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvJointLawyerNameDesc == null) {
        break missingId;
      }

      id = R.id.tvTanAnRenNameDesc;
      TextView tvTanAnRenNameDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTanAnRenNameDesc == null) {
        break missingId;
      }

      // On success id ends up holding R.id.imageView5, but id is read only on the failure path, so
      // its final value never matters after a full pass.
      id = R.id.imageView5;
      AppCompatImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      // Arguments follow the constructor order. The cast of rootView to LinearLayout happens only
      // here, after all lookups have passed, and throws ClassCastException if the root is another
      // type.
      return new ActivityAddAgainArrivalDetailsBinding((LinearLayout) rootView, appCompatEditText1, textView30, textView47, textView25, textView48, textView24, switch3, relativeLayout7, switch4, relativeLayout6, switch5, relativeLayout15, textView15, textView19, textView18, textView16, switch2, roundRelativeLayout2, amountInput3, switch1, relativeLayout9, roundLinearLayout4, amountInput1, amountInput4, textView1, textView21, textView32, textView12, textView11, editText1, textView43, textView41, textView33, textView35, textView37, textView29, textView27, textView45, textView40, imageView7, relativeLayout16, textView34, relativeLayout2, imageView1, textView13, relativeLayout4, relativeLayout5, relativeLayout8, relativeLayout10, relativeLayout11, textView17, textView14, relativeLayout12, relativeLayout13, linearLayout3, linearLayout1, linearLayout2, roundLinearLayout3, roundLinearLayout1, roundLinearLayout2, tvLeadLawyerNameDesc, tvJointLawyerNameDesc, tvTanAnRenNameDesc, imageView5);
    }
    // getResourceName returns the full name, in the form package:id/textView47, which the message
    // below reports.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException with this message, so callers catching the
    // failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
