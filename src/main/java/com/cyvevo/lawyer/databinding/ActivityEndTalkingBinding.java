/*
 * Binds forty-four child views of an inflated layout whose root is a RelativeLayout to public
 * final fields, so callers reach each view without running their own lookups. The two inflate
 * methods build the view tree from one layout resource and pass its root to bind. bind looks every
 * child id up in a fixed order and builds the binding only when all of them are found. On the
 * first lookup that returns null it throws a NullPointerException naming that resource, so a
 * binding produced by bind never holds a null view. The fields are final and set once in the
 * constructor; this class keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvevo.lawyer.views.edittext.AmountEditText;
import com.cyvevo.lawyer.views.edittext.ClearEditText;
import com.jalvonor.common_lib.widget.SmallBoldTextView;
import com.minminaya.widget.GeneralRoundLinearLayout;
import com.minminaya.widget.GeneralRoundRelativeLayout;

/**
 * Implements ViewBinding through getRoot. Instances come from inflate or bind, which check every
 * view, or from the public constructor, which checks none.
 */
public final class ActivityEndTalkingBinding implements ViewBinding {
  /**
   * The view bind received, cast to RelativeLayout. getRoot returns it, and it is the tree that
   * every other field was found under.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AmountEditText amountEditText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final AmountEditText secondAmountEditText;

  @NonNull
  public final ClearEditText clearEditText;

  @NonNull
  public final AmountEditText thirdAmountEditText;

  @NonNull
  public final AmountEditText fourthAmountEditText;

  @NonNull
  public final EditText remarkEditText;

  /**
   * The container fields must be declared with the same class as the matching XML element, or a
   * subclass of it. findChildViewById hands back whatever view has the id, and the assignment in
   * bind throws ClassCastException if the types do not match.
   */
  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final RelativeLayout firstRelativeLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final RelativeLayout thirdRelativeLayout;

  @NonNull
  public final RelativeLayout fourthRelativeLayout;

  @NonNull
  public final RelativeLayout fifthRelativeLayout;

  @NonNull
  public final GeneralRoundRelativeLayout roundRelativeLayout;

  @NonNull
  public final GeneralRoundLinearLayout roundLinearLayout;

  @NonNull
  public final RelativeLayout sixthRelativeLayout;

  @NonNull
  public final RelativeLayout seventhRelativeLayout;

  @NonNull
  public final RelativeLayout eighthRelativeLayout;

  @NonNull
  public final RelativeLayout ninthRelativeLayout;

  /**
   * The two Switch widgets are only looked up here. This class sets no listener and no checked
   * state on them.
   */
  @NonNull
  public final Switch firstSwitch;

  @NonNull
  public final Switch secondSwitch;

  /**
   * The plain TextView fields are numbered in the order bind looks them up; the numbers carry no
   * other meaning.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Sits between textView9 and textView10 because fields follow the lookup order in bind, where
   * its id 2131297982 falls between 2131297967 and 2131298080.
   */
  @NonNull
  public final SmallBoldTextView boldTextView;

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
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  public ActivityEndTalkingBinding(@NonNull RelativeLayout rootView,
      @NonNull AmountEditText amountEditText, @NonNull TextView labelText,
      @NonNull AmountEditText secondAmountEditText, @NonNull ClearEditText clearEditText,
      @NonNull AmountEditText thirdAmountEditText, @NonNull AmountEditText fourthAmountEditText,
      @NonNull EditText remarkEditText, @NonNull LinearLayout firstLinearLayout,
      @NonNull RelativeLayout firstRelativeLayout, @NonNull LinearLayout secondLinearLayout,
      @NonNull RelativeLayout thirdRelativeLayout, @NonNull RelativeLayout fourthRelativeLayout,
      @NonNull RelativeLayout fifthRelativeLayout,
      @NonNull GeneralRoundRelativeLayout roundRelativeLayout,
      @NonNull GeneralRoundLinearLayout roundLinearLayout,
      @NonNull RelativeLayout sixthRelativeLayout, @NonNull RelativeLayout seventhRelativeLayout,
      @NonNull RelativeLayout eighthRelativeLayout, @NonNull RelativeLayout ninthRelativeLayout,
      @NonNull Switch firstSwitch, @NonNull Switch secondSwitch, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull SmallBoldTextView boldTextView, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull TextView textView14, @NonNull TextView textView15, @NonNull TextView textView16,
      @NonNull TextView textView17, @NonNull TextView textView18, @NonNull TextView textView19,
      @NonNull TextView textView20, @NonNull TextView textView21, @NonNull TextView textView22) {
    this.rootView = rootView;
    this.amountEditText = amountEditText;
    this.labelText = labelText;
    this.secondAmountEditText = secondAmountEditText;
    this.clearEditText = clearEditText;
    this.thirdAmountEditText = thirdAmountEditText;
    this.fourthAmountEditText = fourthAmountEditText;
    this.remarkEditText = remarkEditText;
    this.firstLinearLayout = firstLinearLayout;
    this.firstRelativeLayout = firstRelativeLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdRelativeLayout = thirdRelativeLayout;
    this.fourthRelativeLayout = fourthRelativeLayout;
    this.fifthRelativeLayout = fifthRelativeLayout;
    this.roundRelativeLayout = roundRelativeLayout;
    this.roundLinearLayout = roundLinearLayout;
    this.sixthRelativeLayout = sixthRelativeLayout;
    this.seventhRelativeLayout = seventhRelativeLayout;
    this.eighthRelativeLayout = eighthRelativeLayout;
    this.ninthRelativeLayout = ninthRelativeLayout;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.boldTextView = boldTextView;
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEndTalkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEndTalkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root itself rather than the parent.
    // bind needs that root to search its children and to cast it.
    View root = inflater.inflate(2131492939, parent, false);
    // The root is added to the parent before bind runs. bind searches only below root, so the
    // outcome is the same whether or not the view is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEndTalkingBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Each path through this block either breaks out or reaches the return, so the code after the
    // block runs only when a lookup has failed.
    missingId: {
      // id is reassigned before each lookup so that, on break, it holds the id of the view that
      // was missing. For example, if the first three views are found but the ClearEditText is not,
      // id is 2131296532 when the block is left.
      id = 2131296529;
      // ViewBindings.findChildViewById searches the descendants of rootView and does not match
      // rootView itself.
      AmountEditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = 2131296530;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131296531;
      AmountEditText secondAmountEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondAmountEditText == null) {
        break missingId;
      }

      id = 2131296532;
      ClearEditText clearEditText = ViewBindings.findChildViewById(rootView, id);
      if (clearEditText == null) {
        break missingId;
      }

      id = 2131296534;
      AmountEditText thirdAmountEditText = ViewBindings.findChildViewById(rootView, id);
      if (thirdAmountEditText == null) {
        break missingId;
      }

      id = 2131296535;
      AmountEditText fourthAmountEditText = ViewBindings.findChildViewById(rootView, id);
      if (fourthAmountEditText == null) {
        break missingId;
      }

      id = 2131296553;
      EditText remarkEditText = ViewBindings.findChildViewById(rootView, id);
      if (remarkEditText == null) {
        break missingId;
      }

      id = 2131296965;
      LinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = 2131297308;
      RelativeLayout firstRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstRelativeLayout == null) {
        break missingId;
      }

      // Ids do not have to be looked up in ascending order: this one, 2131297506, comes before
      // 2131297332. Only the sequence of checks decides which id is reported first.
      id = 2131297506;
      LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = 2131297332;
      RelativeLayout thirdRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdRelativeLayout == null) {
        break missingId;
      }

      id = 2131297341;
      RelativeLayout fourthRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthRelativeLayout == null) {
        break missingId;
      }

      id = 2131297342;
      RelativeLayout fifthRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthRelativeLayout == null) {
        break missingId;
      }

      id = 2131297393;
      GeneralRoundRelativeLayout roundRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundRelativeLayout == null) {
        break missingId;
      }

      id = 2131297394;
      GeneralRoundLinearLayout roundLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundLinearLayout == null) {
        break missingId;
      }

      id = 2131297434;
      RelativeLayout sixthRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixthRelativeLayout == null) {
        break missingId;
      }

      id = 2131297458;
      RelativeLayout seventhRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (seventhRelativeLayout == null) {
        break missingId;
      }

      id = 2131297471;
      RelativeLayout eighthRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (eighthRelativeLayout == null) {
        break missingId;
      }

      id = 2131297473;
      RelativeLayout ninthRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (ninthRelativeLayout == null) {
        break missingId;
      }

      id = 2131297745;
      Switch firstSwitch = ViewBindings.findChildViewById(rootView, id);
      if (firstSwitch == null) {
        break missingId;
      }

      id = 2131297746;
      Switch secondSwitch = ViewBindings.findChildViewById(rootView, id);
      if (secondSwitch == null) {
        break missingId;
      }

      id = 2131297837;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131297848;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131297850;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131297851;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131297852;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131297893;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131297937;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = 2131297966;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = 2131297967;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = 2131297982;
      // This same id is also looked up in the face recognition and feedback bindings. Each lookup
      // searches only under its own root, so sharing an id across layouts causes no clash.
      SmallBoldTextView boldTextView = ViewBindings.findChildViewById(rootView, id);
      if (boldTextView == null) {
        break missingId;
      }

      id = 2131298080;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = 2131298204;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = 2131298209;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = 2131298255;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = 2131298320;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = 2131298324;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = 2131298385;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = 2131298386;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = 2131298387;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = 2131298388;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = 2131298389;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = 2131298390;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = 2131298396;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Many of them share a type,
      // such as TextView or RelativeLayout, so a swapped pair would still compile and would
      // silently bind the wrong views.
      return new ActivityEndTalkingBinding((RelativeLayout) rootView, amountEditText, labelText,
          secondAmountEditText, clearEditText, thirdAmountEditText, fourthAmountEditText,
          remarkEditText, firstLinearLayout, firstRelativeLayout, secondLinearLayout,
          thirdRelativeLayout, fourthRelativeLayout, fifthRelativeLayout, roundRelativeLayout,
          roundLinearLayout, sixthRelativeLayout, seventhRelativeLayout, eighthRelativeLayout,
          ninthRelativeLayout, firstSwitch, secondSwitch, textView1, textView2, textView3, textView4,
          textView5, textView6, textView7, textView8, textView9, boldTextView, textView10, textView11,
          textView12, textView13, textView14, textView15, textView16, textView17, textView18,
          textView19, textView20, textView21, textView22);
    }
    // Turns the failing id into its resource name for the message. Resources.getResourceName
    // throws Resources.NotFoundException if the id has no named resource, and that exception would
    // then take the place of this one.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so every binding returned from bind has all of its fields
    // set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
