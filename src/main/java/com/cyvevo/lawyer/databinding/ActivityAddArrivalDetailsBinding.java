/*
 * Holds typed references to the views of one inflated layout, so callers can use fields instead of
 * looking views up by id each time. Control enters through either inflate overload. It turns the
 * layout resource into a view tree, may add that tree to a parent, and passes the root to bind.
 * bind can also be called alone on a tree inflated elsewhere. It finds each required child by id
 * in a fixed order and stops at the first absent one. If none is absent, it passes all of them,
 * with the root cast to RelativeLayout, to the constructor, which only stores them. getRoot later
 * hands back that root.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.cyvevo.lawyer.views.edittext.AmountEditText;
import com.jalvonor.common_lib.widget.MediumBoldTextView;
import com.jalvonor.common_lib.widget.SmallBoldTextView;
import com.minminaya.widget.GeneralRoundLinearLayout;
import com.minminaya.widget.GeneralRoundRelativeLayout;

/**
 * Implements ViewBinding, whose only method here is getRoot. An instance has no behavior beyond
 * holding references; all checking happens in bind before the constructor runs. An instance built
 * through bind therefore has every field non-null. One built by calling the constructor directly
 * holds whatever was passed, because the NonNull annotations are not checked at run time.
 */
public final class ActivityAddArrivalDetailsBinding implements ViewBinding {
  /**
   * Every field is final and assigned once in the constructor, so a binding never switches to
   * another view later. The references are ordinary strong ones: while this object is reachable,
   * the whole inflated tree stays reachable too. An owner that outlives its views should drop the
   * binding when the views are discarded.
   */
  @NonNull
  public final AmountEditText amountEditText1;

  /**
   * amountEditText1 to amountEditText4 are the first views bind checks, with textView1 between the
   * first and second. Each lookup result is assigned to an AmountEditText variable, so the view at
   * each id must be that class or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final AmountEditText amountEditText2;

  @NonNull
  public final AmountEditText amountEditText3;

  @NonNull
  public final AmountEditText amountEditText4;

  /**
   * appCompatEditText1 to appCompatEditText8 are checked near the start of bind, but
   * appCompatEditText9 is checked much later, right after textView47. The number in a field name
   * does not show where it is checked, so match fields to ids through bind rather than by suffix.
   */
  @NonNull
  public final AppCompatEditText appCompatEditText1;

  @NonNull
  public final AppCompatEditText appCompatEditText2;

  @NonNull
  public final AppCompatEditText appCompatEditText3;

  @NonNull
  public final AppCompatEditText appCompatEditText4;

  @NonNull
  public final AppCompatEditText appCompatEditText5;

  @NonNull
  public final AppCompatEditText appCompatEditText6;

  @NonNull
  public final AppCompatEditText appCompatEditText7;

  @NonNull
  public final AppCompatEditText appCompatEditText8;

  @NonNull
  public final AppCompatEditText appCompatEditText9;

  /**
   * These fields are declared in text order (1, then 10 to 15, then 2 to 9), which is not the
   * constructor's order. Declaration order has no effect on behavior; only the constructor
   * parameter order must match the argument order in bind's call.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView1;

  @NonNull
  public final AppCompatImageView appCompatImageView10;

  @NonNull
  public final AppCompatImageView appCompatImageView11;

  @NonNull
  public final AppCompatImageView appCompatImageView12;

  @NonNull
  public final AppCompatImageView appCompatImageView13;

  @NonNull
  public final AppCompatImageView appCompatImageView14;

  @NonNull
  public final AppCompatImageView appCompatImageView15;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final AppCompatImageView appCompatImageView8;

  @NonNull
  public final AppCompatImageView appCompatImageView9;

  /**
   * The three LinearLayout views are checked in bind between appCompatImageView14 and
   * appCompatImageView15. In the constructor, appCompatImageView15 therefore comes after
   * linearLayout3 rather than next to the other image views.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * SmallBoldTextView and MediumBoldTextView come from a library widget package. bind assigns each
   * lookup to a variable of that exact declared type, so a view of an unrelated class at that id
   * fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final SmallBoldTextView smallBoldTextView1;

  @NonNull
  public final SmallBoldTextView smallBoldTextView2;

  @NonNull
  public final MediumBoldTextView mediumBoldTextView1;

  /**
   * Typed as the framework Switch, so code using these fields gets only the platform Switch API.
   * The two are checked one after the other in bind.
   */
  @NonNull
  public final Switch switch1;

  @NonNull
  public final Switch switch2;

  /**
   * The GeneralRound layouts come from a library widget package, and each is checked at its own
   * place in bind. generalRoundRelativeLayout1 comes after appCompatEditText6 and
   * generalRoundLinearLayout after relativeLayout11. The other two sit among the later relative
   * layouts. The constructor keeps those same positions.
   */
  @NonNull
  public final GeneralRoundLinearLayout generalRoundLinearLayout;

  @NonNull
  public final GeneralRoundRelativeLayout generalRoundRelativeLayout1;

  @NonNull
  public final GeneralRoundRelativeLayout generalRoundRelativeLayout2;

  @NonNull
  public final GeneralRoundRelativeLayout generalRoundRelativeLayout3;

  /**
   * textView1 is the only TextView checked among the early edit fields, directly after
   * amountEditText1. textView2 to textView65 follow much later in bind, so textView1 is the third
   * constructor parameter instead of being grouped with the other text views.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * view1 and view2 are typed as plain View, so bind accepts any view class at their ids and
   * checks only that the views exist. They are the last two lookups, and their ids are the largest
   * that bind checks.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * rootLayout is the view passed to bind, not a view found by id. bind casts it to RelativeLayout
   * only after all child lookups succeed. A tree whose root is another class therefore passes
   * every id check and then fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * relativeLayout1 to relativeLayout27 are descendants found by id and are distinct from
   * rootLayout, even though they share its type. The root's own id is never among the ids bind
   * checks.
   */
  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final RelativeLayout relativeLayout5;

  @NonNull
  public final RelativeLayout relativeLayout6;

  @NonNull
  public final RelativeLayout relativeLayout7;

  @NonNull
  public final RelativeLayout relativeLayout8;

  @NonNull
  public final RelativeLayout relativeLayout9;

  /**
   * editText is a framework EditText, unlike the AppCompatEditText fields, so only the platform
   * EditText API is reachable through this field. bind checks it between appCompatEditText1 and
   * appCompatEditText2.
   */
  @NonNull
  public final EditText editText;

  /**
   * Although declared after editText, relativeLayout10 onward are ordered in bind by id.
   * relativeLayout10 and relativeLayout11 come before generalRoundLinearLayout, and
   * relativeLayout12 comes after it.
   */
  @NonNull
  public final RelativeLayout relativeLayout10;

  @NonNull
  public final RelativeLayout relativeLayout11;

  @NonNull
  public final RelativeLayout relativeLayout12;

  @NonNull
  public final RelativeLayout relativeLayout13;

  @NonNull
  public final RelativeLayout relativeLayout14;

  @NonNull
  public final RelativeLayout relativeLayout15;

  @NonNull
  public final RelativeLayout relativeLayout16;

  @NonNull
  public final RelativeLayout relativeLayout17;

  @NonNull
  public final RelativeLayout relativeLayout18;

  @NonNull
  public final RelativeLayout relativeLayout19;

  @NonNull
  public final RelativeLayout relativeLayout20;

  @NonNull
  public final RelativeLayout relativeLayout21;

  @NonNull
  public final RelativeLayout relativeLayout22;

  @NonNull
  public final RelativeLayout relativeLayout23;

  @NonNull
  public final RelativeLayout relativeLayout24;

  @NonNull
  public final RelativeLayout relativeLayout25;

  @NonNull
  public final RelativeLayout relativeLayout26;

  @NonNull
  public final RelativeLayout relativeLayout27;

  /**
   * Stores each argument in the matching field and does nothing else: no null checks, no
   * listeners, no changes to the views. Its parameter order is the order in which bind checks the
   * views, which is ascending id order, not field declaration order. Many neighbouring parameters
   * share a type, such as the long TextView runs. Swapping two arguments in bind's call would
   * still compile and silently tie fields to the wrong views, so any change here must be mirrored
   * in that call.
   */
  public ActivityAddArrivalDetailsBinding(@NonNull RelativeLayout rootLayout,
      @NonNull AmountEditText amountEditText1, @NonNull TextView textView1,
      @NonNull AmountEditText amountEditText2, @NonNull AmountEditText amountEditText3,
      @NonNull AmountEditText amountEditText4, @NonNull AppCompatEditText appCompatEditText1,
      @NonNull EditText editText, @NonNull AppCompatEditText appCompatEditText2,
      @NonNull AppCompatEditText appCompatEditText3, @NonNull AppCompatEditText appCompatEditText4,
      @NonNull AppCompatEditText appCompatEditText5, @NonNull AppCompatEditText appCompatEditText6,
      @NonNull GeneralRoundRelativeLayout generalRoundRelativeLayout1,
      @NonNull AppCompatEditText appCompatEditText7, @NonNull AppCompatEditText appCompatEditText8,
      @NonNull AppCompatImageView appCompatImageView1, @NonNull AppCompatImageView appCompatImageView2,
      @NonNull AppCompatImageView appCompatImageView3, @NonNull AppCompatImageView appCompatImageView4,
      @NonNull AppCompatImageView appCompatImageView5, @NonNull AppCompatImageView appCompatImageView6,
      @NonNull AppCompatImageView appCompatImageView7, @NonNull AppCompatImageView appCompatImageView8,
      @NonNull AppCompatImageView appCompatImageView9, @NonNull AppCompatImageView appCompatImageView10,
      @NonNull AppCompatImageView appCompatImageView11, @NonNull AppCompatImageView appCompatImageView12,
      @NonNull AppCompatImageView appCompatImageView13, @NonNull AppCompatImageView appCompatImageView14,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull AppCompatImageView appCompatImageView15,
      @NonNull RelativeLayout relativeLayout1, @NonNull RelativeLayout relativeLayout2,
      @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayout4,
      @NonNull RelativeLayout relativeLayout5, @NonNull RelativeLayout relativeLayout6,
      @NonNull RelativeLayout relativeLayout7, @NonNull RelativeLayout relativeLayout8,
      @NonNull RelativeLayout relativeLayout9, @NonNull RelativeLayout relativeLayout10,
      @NonNull RelativeLayout relativeLayout11, @NonNull GeneralRoundLinearLayout generalRoundLinearLayout,
      @NonNull RelativeLayout relativeLayout12, @NonNull RelativeLayout relativeLayout13,
      @NonNull RelativeLayout relativeLayout14, @NonNull RelativeLayout relativeLayout15,
      @NonNull RelativeLayout relativeLayout16, @NonNull RelativeLayout relativeLayout17,
      @NonNull RelativeLayout relativeLayout18, @NonNull RelativeLayout relativeLayout19,
      @NonNull RelativeLayout relativeLayout20,
      @NonNull GeneralRoundRelativeLayout generalRoundRelativeLayout2,
      @NonNull RelativeLayout relativeLayout21, @NonNull RelativeLayout relativeLayout22,
      @NonNull RelativeLayout relativeLayout23, @NonNull RelativeLayout relativeLayout24,
      @NonNull GeneralRoundRelativeLayout generalRoundRelativeLayout3,
      @NonNull RelativeLayout relativeLayout25, @NonNull RelativeLayout relativeLayout26,
      @NonNull Switch switch1, @NonNull Switch switch2, @NonNull RelativeLayout relativeLayout27,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull TextView textView14, @NonNull TextView textView15, @NonNull TextView textView16,
      @NonNull TextView textView17, @NonNull TextView textView18, @NonNull TextView textView19,
      @NonNull TextView textView20, @NonNull TextView textView21, @NonNull TextView textView22,
      @NonNull TextView textView23, @NonNull TextView textView24, @NonNull TextView textView25,
      @NonNull TextView textView26, @NonNull TextView textView27, @NonNull TextView textView28,
      @NonNull TextView textView29, @NonNull TextView textView30, @NonNull TextView textView31,
      @NonNull TextView textView32, @NonNull TextView textView33, @NonNull TextView textView34,
      @NonNull TextView textView35, @NonNull TextView textView36, @NonNull TextView textView37,
      @NonNull TextView textView38, @NonNull TextView textView39, @NonNull TextView textView40,
      @NonNull TextView textView41, @NonNull TextView textView42, @NonNull TextView textView43,
      @NonNull TextView textView44, @NonNull TextView textView45, @NonNull TextView textView46,
      @NonNull TextView textView47, @NonNull AppCompatEditText appCompatEditText9,
      @NonNull SmallBoldTextView smallBoldTextView1, @NonNull TextView textView48,
      @NonNull TextView textView49, @NonNull TextView textView50, @NonNull TextView textView51,
      @NonNull TextView textView52, @NonNull TextView textView53, @NonNull TextView textView54,
      @NonNull TextView textView55, @NonNull TextView textView56,
      @NonNull SmallBoldTextView smallBoldTextView2, @NonNull TextView textView57,
      @NonNull TextView textView58, @NonNull TextView textView59, @NonNull TextView textView60,
      @NonNull TextView textView61, @NonNull TextView textView62,
      @NonNull MediumBoldTextView mediumBoldTextView1, @NonNull TextView textView63,
      @NonNull TextView textView64, @NonNull TextView textView65, @NonNull View view1,
      @NonNull View view2) {
    // rootLayout is assigned first to match its first place in the parameter list. The order of
    // assignments has no effect, since nothing reads the fields during construction.
    this.rootLayout = rootLayout;
    this.amountEditText1 = amountEditText1;
    this.textView1 = textView1;
    this.amountEditText2 = amountEditText2;
    this.amountEditText3 = amountEditText3;
    this.amountEditText4 = amountEditText4;
    this.appCompatEditText1 = appCompatEditText1;
    this.editText = editText;
    this.appCompatEditText2 = appCompatEditText2;
    this.appCompatEditText3 = appCompatEditText3;
    this.appCompatEditText4 = appCompatEditText4;
    this.appCompatEditText5 = appCompatEditText5;
    this.appCompatEditText6 = appCompatEditText6;
    // The first library round layout is stored at the position bind reached its id, between the
    // AppCompatEditText lookups.
    this.generalRoundRelativeLayout1 = generalRoundRelativeLayout1;
    this.appCompatEditText7 = appCompatEditText7;
    this.appCompatEditText8 = appCompatEditText8;
    this.appCompatImageView1 = appCompatImageView1;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatImageView4 = appCompatImageView4;
    this.appCompatImageView5 = appCompatImageView5;
    this.appCompatImageView6 = appCompatImageView6;
    this.appCompatImageView7 = appCompatImageView7;
    this.appCompatImageView8 = appCompatImageView8;
    this.appCompatImageView9 = appCompatImageView9;
    this.appCompatImageView10 = appCompatImageView10;
    this.appCompatImageView11 = appCompatImageView11;
    this.appCompatImageView12 = appCompatImageView12;
    this.appCompatImageView13 = appCompatImageView13;
    this.appCompatImageView14 = appCompatImageView14;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.appCompatImageView15 = appCompatImageView15;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.relativeLayout5 = relativeLayout5;
    this.relativeLayout6 = relativeLayout6;
    this.relativeLayout7 = relativeLayout7;
    this.relativeLayout8 = relativeLayout8;
    this.relativeLayout9 = relativeLayout9;
    this.relativeLayout10 = relativeLayout10;
    this.relativeLayout11 = relativeLayout11;
    // generalRoundLinearLayout sits between relativeLayout11 and relativeLayout12, mirroring where
    // bind checked it.
    this.generalRoundLinearLayout = generalRoundLinearLayout;
    this.relativeLayout12 = relativeLayout12;
    this.relativeLayout13 = relativeLayout13;
    this.relativeLayout14 = relativeLayout14;
    this.relativeLayout15 = relativeLayout15;
    this.relativeLayout16 = relativeLayout16;
    this.relativeLayout17 = relativeLayout17;
    this.relativeLayout18 = relativeLayout18;
    this.relativeLayout19 = relativeLayout19;
    this.relativeLayout20 = relativeLayout20;
    this.generalRoundRelativeLayout2 = generalRoundRelativeLayout2;
    this.relativeLayout21 = relativeLayout21;
    this.relativeLayout22 = relativeLayout22;
    this.relativeLayout23 = relativeLayout23;
    this.relativeLayout24 = relativeLayout24;
    this.generalRoundRelativeLayout3 = generalRoundRelativeLayout3;
    this.relativeLayout25 = relativeLayout25;
    this.relativeLayout26 = relativeLayout26;
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.relativeLayout27 = relativeLayout27;
    // textView2 starts the long TextView run in both bind and this constructor; textView1 was
    // stored much earlier.
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView47 = textView47;
    // appCompatEditText9 and smallBoldTextView1 fall inside the TextView run because that is where
    // bind reaches their ids.
    this.appCompatEditText9 = appCompatEditText9;
    this.smallBoldTextView1 = smallBoldTextView1;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.smallBoldTextView2 = smallBoldTextView2;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.textView60 = textView60;
    this.textView61 = textView61;
    this.textView62 = textView62;
    this.mediumBoldTextView1 = mediumBoldTextView1;
    this.textView63 = textView63;
    this.textView64 = textView64;
    this.textView65 = textView65;
    // The last two assignments fill the plain View fields. After this every field is set, and
    // nothing in this class changes them again.
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Returns the same RelativeLayout that bind received. The return type is narrowed from View to
   * RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * For callers with no parent: behaves exactly like the three-argument form called with a null
   * parent and false.
   */
  @NonNull
  public static ActivityAddArrivalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Trace: inflate(inflater) calls inflate(inflater, null, false), which calls
    // inflater.inflate(res, null, false). No addView happens, and bind(root) runs. With a null
    // parent, the inflater gets no parent from which to build layout params for the root. The
    // caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds. The returned binding's getRoot is always the
   * layout's own root, never parent.
   */
  @NonNull
  public static ActivityAddArrivalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachToRoot, even when attaching is requested, so
    // LayoutInflater returns the layout's root rather than parent. Passing parent still lets the
    // inflater build layout params for that parent type. If true were passed here, inflate would
    // return parent, and bind would search and cast the parent instead.
    View root = inflater.inflate(2131492895, parent, false);
    // Attaching by hand after inflation keeps the root variable pointing at the layout's own view.
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required view is absent, the exception is thrown with the root
    // already added to parent, and nothing here removes it.
    return bind(root);
  }

  // Throws a NullPointerException naming the first required child view that is missing.
  @NonNull
  public static ActivityAddArrivalDetailsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value survives a break. Each step
    // writes it before the lookup, which lets the code after the block report the exact id that
    // failed.
    int id;
    // The labeled block gives every failure one exit. Each null check breaks out of it, skipping
    // the return at its end, and control falls to the exception code after the block. Lookups run
    // in ascending id order and stop at the first absent view, so later views are not checked.
    // Example: if the views for textView2 and textView3 are both absent, the break at textView2
    // leaves id at 2131297836, and only that one is reported.
    missingId: {
      // Setting id before the search matters. If the lookup below returns null, the break happens
      // while id still holds this value, so the report names this view.
      id = 2131296529;
      // findChildViewById searches the children of rootView rather than rootView itself and
      // returns null when none has the id. Its generic result is cast to this variable's declared
      // type at the assignment.
      AmountEditText amountEditText1 = ViewBindings.findChildViewById(rootView, id);
      // A null here means no view under the root has this id. The same check follows every lookup,
      // so every value that reaches the constructor is non-null.
      if (amountEditText1 == null) {
        break missingId;
      }

      id = 2131296530;
      // textView1 is checked second, between two AmountEditText lookups, because its id falls
      // there in ascending order. That is why it is the third constructor parameter.
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131296531;
      AmountEditText amountEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText2 == null) {
        break missingId;
      }

      id = 2131296534;
      AmountEditText amountEditText3 = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText3 == null) {
        break missingId;
      }

      id = 2131296535;
      AmountEditText amountEditText4 = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText4 == null) {
        break missingId;
      }

      id = 2131296537;
      AppCompatEditText appCompatEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatEditText1 == null) {
        break missingId;
      }

      id = 2131296547;
      // Assigned to a framework EditText variable, so any EditText subclass at this id is
      // accepted.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // Example: if no view has this id, id stays 2131296554 and the break skips every later
      // lookup. The exception message then ends with the resource name of 2131296554.
      id = 2131296554;
      AppCompatEditText appCompatEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatEditText2 == null) {
        break missingId;
      }

      id = 2131296555;
      AppCompatEditText appCompatEditText3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatEditText3 == null) {
        break missingId;
      }

      id = 2131296560;
      AppCompatEditText appCompatEditText4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatEditText4 == null) {
        break missingId;
      }

      id = 2131296561;
      AppCompatEditText appCompatEditText5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatEditText5 == null) {
        break missingId;
      }

      id = 2131296562;
      AppCompatEditText appCompatEditText6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatEditText6 == null) {
        break missingId;
      }

      id = 2131296563;
      // A view of an unrelated class at this id fails at this assignment with ClassCastException
      // rather than taking the missing-view path.
      GeneralRoundRelativeLayout generalRoundRelativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (generalRoundRelativeLayout1 == null) {
        break missingId;
      }

      id = 2131296582;
      AppCompatEditText appCompatEditText7 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatEditText7 == null) {
        break missingId;
      }

      id = 2131296583;
      AppCompatEditText appCompatEditText8 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatEditText8 == null) {
        break missingId;
      }

      id = 2131296723;
      AppCompatImageView appCompatImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView1 == null) {
        break missingId;
      }

      id = 2131296724;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = 2131296725;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = 2131296730;
      AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView4 == null) {
        break missingId;
      }

      id = 2131296732;
      AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView5 == null) {
        break missingId;
      }

      id = 2131296734;
      AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView6 == null) {
        break missingId;
      }

      id = 2131296735;
      AppCompatImageView appCompatImageView7 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView7 == null) {
        break missingId;
      }

      id = 2131296736;
      AppCompatImageView appCompatImageView8 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView8 == null) {
        break missingId;
      }

      id = 2131296737;
      AppCompatImageView appCompatImageView9 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView9 == null) {
        break missingId;
      }

      id = 2131296767;
      AppCompatImageView appCompatImageView10 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView10 == null) {
        break missingId;
      }

      id = 2131296787;
      AppCompatImageView appCompatImageView11 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView11 == null) {
        break missingId;
      }

      id = 2131296792;
      AppCompatImageView appCompatImageView12 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView12 == null) {
        break missingId;
      }

      id = 2131296796;
      AppCompatImageView appCompatImageView13 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView13 == null) {
        break missingId;
      }

      id = 2131296815;
      AppCompatImageView appCompatImageView14 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView14 == null) {
        break missingId;
      }

      id = 2131296909;
      // The three LinearLayout lookups accept LinearLayout or any subclass of it.
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = 2131296912;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = 2131296966;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = 2131297017;
      // appCompatImageView15's id is larger than the three LinearLayout ids, so it is checked here
      // and not with the other image views.
      AppCompatImageView appCompatImageView15 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView15 == null) {
        break missingId;
      }

      id = 2131297311;
      // From here the RelativeLayout lookups run in ascending id order, broken up only by the
      // round layouts and the two switches.
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = 2131297312;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = 2131297341;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = 2131297342;
      RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      id = 2131297361;
      RelativeLayout relativeLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout5 == null) {
        break missingId;
      }

      id = 2131297362;
      RelativeLayout relativeLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout6 == null) {
        break missingId;
      }

      id = 2131297363;
      RelativeLayout relativeLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout7 == null) {
        break missingId;
      }

      id = 2131297381;
      RelativeLayout relativeLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout8 == null) {
        break missingId;
      }

      id = 2131297382;
      RelativeLayout relativeLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout9 == null) {
        break missingId;
      }

      id = 2131297389;
      RelativeLayout relativeLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout10 == null) {
        break missingId;
      }

      id = 2131297391;
      RelativeLayout relativeLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout11 == null) {
        break missingId;
      }

      id = 2131297394;
      // The round linear layout is checked between relativeLayout11 and relativeLayout12, which
      // fixes its constructor position inside the RelativeLayout run.
      GeneralRoundLinearLayout generalRoundLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (generalRoundLinearLayout == null) {
        break missingId;
      }

      id = 2131297400;
      RelativeLayout relativeLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout12 == null) {
        break missingId;
      }

      id = 2131297401;
      RelativeLayout relativeLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout13 == null) {
        break missingId;
      }

      id = 2131297406;
      RelativeLayout relativeLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout14 == null) {
        break missingId;
      }

      id = 2131297414;
      RelativeLayout relativeLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout15 == null) {
        break missingId;
      }

      id = 2131297421;
      RelativeLayout relativeLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout16 == null) {
        break missingId;
      }

      id = 2131297434;
      RelativeLayout relativeLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout17 == null) {
        break missingId;
      }

      id = 2131297457;
      RelativeLayout relativeLayout18 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout18 == null) {
        break missingId;
      }

      id = 2131297459;
      RelativeLayout relativeLayout19 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout19 == null) {
        break missingId;
      }

      id = 2131297460;
      RelativeLayout relativeLayout20 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout20 == null) {
        break missingId;
      }

      id = 2131297461;
      GeneralRoundRelativeLayout generalRoundRelativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (generalRoundRelativeLayout2 == null) {
        break missingId;
      }

      id = 2131297471;
      RelativeLayout relativeLayout21 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout21 == null) {
        break missingId;
      }

      id = 2131297472;
      RelativeLayout relativeLayout22 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout22 == null) {
        break missingId;
      }

      id = 2131297474;
      RelativeLayout relativeLayout23 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout23 == null) {
        break missingId;
      }

      id = 2131297481;
      RelativeLayout relativeLayout24 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout24 == null) {
        break missingId;
      }

      id = 2131297483;
      GeneralRoundRelativeLayout generalRoundRelativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (generalRoundRelativeLayout3 == null) {
        break missingId;
      }

      id = 2131297487;
      RelativeLayout relativeLayout25 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout25 == null) {
        break missingId;
      }

      id = 2131297502;
      RelativeLayout relativeLayout26 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout26 == null) {
        break missingId;
      }

      id = 2131297743;
      // The two switches are checked one after the other. A non-Switch view at either id throws
      // ClassCastException at the assignment.
      Switch switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = 2131297744;
      Switch switch2 = ViewBindings.findChildViewById(rootView, id);
      if (switch2 == null) {
        break missingId;
      }

      id = 2131297810;
      RelativeLayout relativeLayout27 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout27 == null) {
        break missingId;
      }

      id = 2131297836;
      // The remaining lookups are mostly TextViews in ascending id order, broken up only by
      // appCompatEditText9, the two SmallBoldTextViews and the MediumBoldTextView. A TextView
      // variable accepts any TextView subclass, such as EditText or Button, so a change of class
      // at these ids is not caught here.
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131297837;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131297838;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131297839;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131297840;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131297841;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = 2131297842;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = 2131297843;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = 2131297849;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = 2131297850;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = 2131297851;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = 2131297853;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = 2131297854;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = 2131297855;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = 2131297856;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = 2131297902;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = 2131297903;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = 2131297904;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = 2131297905;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = 2131297966;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = 2131297967;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = 2131298000;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = 2131298017;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = 2131298021;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = 2131298022;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = 2131298024;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = 2131298025;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = 2131298080;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = 2131298081;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = 2131298092;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = 2131298098;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = 2131298099;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = 2131298109;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = 2131298123;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = 2131298125;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = 2131298135;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = 2131298142;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = 2131298154;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = 2131298176;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = 2131298195;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = 2131298203;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = 2131298204;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = 2131298205;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = 2131298206;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = 2131298207;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = 2131298255;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      id = 2131298263;
      // appCompatEditText9's id is larger than most TextView ids, so it is checked this late. It
      // is passed to the constructor right after textView47.
      AppCompatEditText appCompatEditText9 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatEditText9 == null) {
        break missingId;
      }

      id = 2131298266;
      // The view at this id must be a SmallBoldTextView or a subclass of it.
      SmallBoldTextView smallBoldTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (smallBoldTextView1 == null) {
        break missingId;
      }

      id = 2131298280;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = 2131298321;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = 2131298323;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = 2131298325;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = 2131298328;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = 2131298329;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      id = 2131298331;
      TextView textView54 = ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
        break missingId;
      }

      id = 2131298339;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      id = 2131298352;
      TextView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      id = 2131298353;
      SmallBoldTextView smallBoldTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (smallBoldTextView2 == null) {
        break missingId;
      }

      id = 2131298390;
      TextView textView57 = ViewBindings.findChildViewById(rootView, id);
      if (textView57 == null) {
        break missingId;
      }

      id = 2131298392;
      TextView textView58 = ViewBindings.findChildViewById(rootView, id);
      if (textView58 == null) {
        break missingId;
      }

      id = 2131298393;
      TextView textView59 = ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
        break missingId;
      }

      id = 2131298395;
      TextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      id = 2131298397;
      TextView textView61 = ViewBindings.findChildViewById(rootView, id);
      if (textView61 == null) {
        break missingId;
      }

      id = 2131298442;
      TextView textView62 = ViewBindings.findChildViewById(rootView, id);
      if (textView62 == null) {
        break missingId;
      }

      id = 2131298448;
      // mediumBoldTextView1 is checked between textView62 and textView63, and it holds the same
      // position in the constructor.
      MediumBoldTextView mediumBoldTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (mediumBoldTextView1 == null) {
        break missingId;
      }

      id = 2131298491;
      TextView textView63 = ViewBindings.findChildViewById(rootView, id);
      if (textView63 == null) {
        break missingId;
      }

      id = 2131298492;
      TextView textView64 = ViewBindings.findChildViewById(rootView, id);
      if (textView64 == null) {
        break missingId;
      }

      id = 2131298499;
      TextView textView65 = ViewBindings.findChildViewById(rootView, id);
      if (textView65 == null) {
        break missingId;
      }

      id = 2131298588;
      // Because the variable is typed View, this check confirms only that the view exists, not its
      // class.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = 2131298589;
      // This is the last lookup; passing this check means every required view exists.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after all lookups, so a root of another
      // class throws ClassCastException rather than the missing-view exception. Arguments are
      // passed in lookup order, one for one with the constructor parameters. The compiler checks
      // their count and types, but not that same-typed neighbours are in the right places.
      return new ActivityAddArrivalDetailsBinding((RelativeLayout) rootView, amountEditText1, textView1,
          amountEditText2, amountEditText3, amountEditText4, appCompatEditText1, editText,
          appCompatEditText2, appCompatEditText3, appCompatEditText4, appCompatEditText5,
          appCompatEditText6, generalRoundRelativeLayout1, appCompatEditText7, appCompatEditText8,
          appCompatImageView1, appCompatImageView2, appCompatImageView3, appCompatImageView4,
          appCompatImageView5, appCompatImageView6, appCompatImageView7, appCompatImageView8,
          appCompatImageView9, appCompatImageView10, appCompatImageView11, appCompatImageView12,
          appCompatImageView13, appCompatImageView14, linearLayout1, linearLayout2, linearLayout3,
          appCompatImageView15, relativeLayout1, relativeLayout2, relativeLayout3, relativeLayout4,
          relativeLayout5, relativeLayout6, relativeLayout7, relativeLayout8, relativeLayout9,
          relativeLayout10, relativeLayout11, generalRoundLinearLayout, relativeLayout12,
          relativeLayout13, relativeLayout14, relativeLayout15, relativeLayout16, relativeLayout17,
          relativeLayout18, relativeLayout19, relativeLayout20, generalRoundRelativeLayout2,
          relativeLayout21, relativeLayout22, relativeLayout23, relativeLayout24,
          generalRoundRelativeLayout3, relativeLayout25, relativeLayout26, switch1, switch2,
          relativeLayout27, textView2, textView3, textView4, textView5, textView6, textView7, textView8,
          textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16,
          textView17, textView18, textView19, textView20, textView21, textView22, textView23, textView24,
          textView25, textView26, textView27, textView28, textView29, textView30, textView31, textView32,
          textView33, textView34, textView35, textView36, textView37, textView38, textView39, textView40,
          textView41, textView42, textView43, textView44, textView45, textView46, textView47,
          appCompatEditText9, smallBoldTextView1, textView48, textView49, textView50, textView51,
          textView52, textView53, textView54, textView55, textView56, smallBoldTextView2, textView57,
          textView58, textView59, textView60, textView61, textView62, mediumBoldTextView1, textView63,
          textView64, textView65, view1, view2);
    }
    // Reached only through a break, with id holding the first absent view's id. getResourceName
    // turns that id into a full name of the form package:type/entry so the message is readable. If
    // the id has no name in rootView's resources, it throws Resources.NotFoundException instead.
    String resourceName = rootView.getResources().getResourceName(id);
    // Appends the name to a fixed prefix and throws. Callers therefore get either a complete
    // binding or an exception, never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
