/*
 * Gives typed access to a RelativeLayout-rooted tree containing a CheckBox, two
 * CleanPhoneNoEditText fields, two linear layouts, a GeneralRoundRelativeLayout and three text
 * views. inflate builds the tree, optionally attaches it to parent and calls bind. bind looks up
 * the nine children by ID in order and builds the binding only if all are found. Otherwise it
 * throws a NullPointerException naming the first one missing.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvevo.lawyer.views.edittext.CleanPhoneNoEditText;
import com.jalvonor.common_lib.widget.SmallBoldTextView;
import com.minminaya.widget.GeneralRoundRelativeLayout;

public final class FragmentUserLoginBinding implements ViewBinding {
  
  public final RelativeLayout rootLayout;
  
  public final CheckBox checkBox;
  
  public final CleanPhoneNoEditText phoneEditText1;
  
  public final CleanPhoneNoEditText phoneEditText2;
  
  public final LinearLayout linearLayout1;
  
  public final LinearLayout linearLayout2;
  
  public final GeneralRoundRelativeLayout roundRelativeLayout;
  
  public final TextView textView1;
  
  public final SmallBoldTextView smallBoldTextView;
  
  public final TextView textView2;
  
  /**
   * Assigns fields straight from the arguments; positions matter because bind passes locals whose
   * names differ from these parameters.
   */
  public FragmentUserLoginBinding(RelativeLayout rootLayout, CheckBox checkBox, CleanPhoneNoEditText phoneEditText1, CleanPhoneNoEditText phoneEditText2, LinearLayout linearLayout1, LinearLayout linearLayout2, GeneralRoundRelativeLayout roundRelativeLayout, TextView textView1, SmallBoldTextView smallBoldTextView, TextView textView2) {
    this.rootLayout = rootLayout;
    this.checkBox = checkBox;
    this.phoneEditText1 = phoneEditText1;
    this.phoneEditText2 = phoneEditText2;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.roundRelativeLayout = roundRelativeLayout;
    this.textView1 = textView1;
    this.smallBoldTextView = smallBoldTextView;
    this.textView2 = textView2;
  }
  
  
  public static FragmentUserLoginBinding bind(View view) {
    // Receives the ID of the first failed lookup and is read only on the failure path.
    int i;
    // Lookup order fixes which view is reported when more than one is absent; the check box is
    // tested first.
    CheckBox checkBox = (CheckBox)ViewBindings.findChildViewById(view, 2131296423);
    if (checkBox != null) {
      // Local suffixes 1 and 2 match the fields phoneEditText1 and phoneEditText2.
      CleanPhoneNoEditText cleanPhoneNoEditText1 = (CleanPhoneNoEditText)ViewBindings.findChildViewById(view, 2131296541);
      if (cleanPhoneNoEditText1 != null) {
        CleanPhoneNoEditText cleanPhoneNoEditText2 = (CleanPhoneNoEditText)ViewBindings.findChildViewById(view, 2131296542);
        if (cleanPhoneNoEditText2 != null) {
          // Names shift here: this local is stored in linearLayout1, and local linearLayout1 below
          // is stored in linearLayout2.
          LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, 2131296974);
          if (linearLayout != null) {
            LinearLayout linearLayout1 = (LinearLayout)ViewBindings.findChildViewById(view, 2131296987);
            if (linearLayout1 != null) {
              GeneralRoundRelativeLayout generalRoundRelativeLayout = (GeneralRoundRelativeLayout)ViewBindings.findChildViewById(view, 2131297417);
              if (generalRoundRelativeLayout != null) {
                // Stored in field textView1; local textView1 further down ends up in field
                // textView2.
                TextView textView2 = (TextView)ViewBindings.findChildViewById(view, 2131297895);
                if (textView2 != null) {
                  SmallBoldTextView smallBoldTextView = (SmallBoldTextView)ViewBindings.findChildViewById(view, 2131298191);
                  if (smallBoldTextView != null) {
                    TextView textView1 = (TextView)ViewBindings.findChildViewById(view, 2131298421);
                    // Every lookup succeeded; the root is cast to RelativeLayout, which throws
                    // ClassCastException for any other root type.
                    if (textView1 != null)
                      return new FragmentUserLoginBinding((RelativeLayout)view, checkBox, cleanPhoneNoEditText1, cleanPhoneNoEditText2, linearLayout, linearLayout1, generalRoundRelativeLayout, textView2, smallBoldTextView, textView1); 
                    i = 2131298421;
                  } else {
                    i = 2131298191;
                  } 
                } else {
                  i = 2131297895;
                } 
              } else {
                i = 2131297417;
              } 
            } else {
              i = 2131296987;
            } 
          } else {
            i = 2131296974;
          } 
        } else {
          i = 2131296542;
        } 
      } else {
        i = 2131296541;
      } 
    } else {
      i = 2131296423;
    } 
    // Turns the failed ID into its resource name for the exception text.
    String str = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  
  public static FragmentUserLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout parameters but never lets the inflater attach; attachToParent true
    // with a null parent throws at addView.
    View view = inflater.inflate(2131493118, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @Override
  public RelativeLayout getRoot() {
    return this.rootLayout;
  }
}
