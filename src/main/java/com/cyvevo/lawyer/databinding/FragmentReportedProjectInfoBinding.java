/*
 * Collects typed references to the child views of one inflated layout whose root is a
 * RelativeLayout: two linear layouts, a RecyclerView, five relative layouts, a NestedScrollView
 * and ten text views. inflate builds the view tree and passes it to bind. bind looks each required
 * child up by resource ID in a fixed order and stops at the first one that is absent. The
 * constructor runs only after all nineteen lookups succeed, so a binding made by bind never holds
 * a null field. All fields are final and set once, and getRoot hands out the root.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.R;
import com.jalvonor.common_lib.widget.SmallBoldTextView;

public final class FragmentReportedProjectInfoBinding implements ViewBinding {
  
  /**
   * The view handed to bind, cast to RelativeLayout; getRoot returns this same object.
   */
  public final RelativeLayout rootLayout;
  
  public final LinearLayout firstLinearLayout;
  
  public final LinearLayout secondLinearLayout;
  
  public final RecyclerView recyclerView;
  
  public final RelativeLayout relativeLayout1;
  
  public final RelativeLayout relativeLayout2;
  
  public final RelativeLayout relativeLayout3;
  
  public final RelativeLayout relativeLayout4;
  
  public final RelativeLayout relativeLayout5;
  
  public final NestedScrollView scrollView;
  
  public final SmallBoldTextView smallBoldTextView1;
  
  public final TextView textView1;
  
  public final TextView textView2;
  
  public final TextView textView3;
  
  public final TextView textView4;
  
  public final SmallBoldTextView smallBoldTextView2;
  
  public final TextView textView5;
  
  public final SmallBoldTextView smallBoldTextView3;
  
  public final TextView textView6;
  
  public final TextView textView7;
  
  /**
   * Stores each argument as given, with no null checks; bind is what guarantees non-null values.
   * Arguments are matched by position, so the order bind passes them in decides which view lands
   * in which field.
   */
  public FragmentReportedProjectInfoBinding(RelativeLayout rootLayout, LinearLayout firstLinearLayout, LinearLayout secondLinearLayout, RecyclerView recyclerView, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, NestedScrollView scrollView, SmallBoldTextView smallBoldTextView1, TextView textView1, TextView textView2, TextView textView3, TextView textView4, SmallBoldTextView smallBoldTextView2, TextView textView5, SmallBoldTextView smallBoldTextView3, TextView textView6, TextView textView7) {
    this.rootLayout = rootLayout;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.recyclerView = recyclerView;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.relativeLayout5 = relativeLayout5;
    this.scrollView = scrollView;
    this.smallBoldTextView1 = smallBoldTextView1;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.smallBoldTextView2 = smallBoldTextView2;
    this.textView5 = textView5;
    this.smallBoldTextView3 = smallBoldTextView3;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }
  
  
  public static FragmentReportedProjectInfoBinding bind(View view) {
    // Receives the ID of the first child found missing; it is set on every failure path and read
    // only after the nested checks, to build the error message.
    int i;
    // findChildViewById searches the views under view for the ID and returns null when none
    // matches; each check nests inside the previous one, so the first miss ends the chain.
    LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, 2131296911);
    if (linearLayout != null) {
      LinearLayout linearLayout1 = (LinearLayout)ViewBindings.findChildViewById(view, 2131296916);
      if (linearLayout1 != null) {
        RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, 2131297025);
        if (recyclerView != null) {
          RelativeLayout relativeLayout1 = (RelativeLayout)ViewBindings.findChildViewById(view, 2131297335);
          if (relativeLayout1 != null) {
            // From here on, local names differ from field names. By position in the constructor
            // call, this view is stored in relativeLayout2, local relativeLayout2 in
            // relativeLayout3, relativeLayout6 in relativeLayout4 and relativeLayout3 in
            // relativeLayout5.
            RelativeLayout relativeLayout5 = (RelativeLayout)ViewBindings.findChildViewById(view, 2131297401);
            if (relativeLayout5 != null) {
              RelativeLayout relativeLayout2 = (RelativeLayout)ViewBindings.findChildViewById(view, 2131297414);
              if (relativeLayout2 != null) {
                RelativeLayout relativeLayout6 = (RelativeLayout)ViewBindings.findChildViewById(view, 2131297433);
                if (relativeLayout6 != null) {
                  RelativeLayout relativeLayout3 = (RelativeLayout)ViewBindings.findChildViewById(view, 2131297486);
                  if (relativeLayout3 != null) {
                    // This ID comes from the imported R class rather than a numeric literal, and
                    // its failure branch records the same constant.
                    NestedScrollView nestedScrollView = (NestedScrollView)ViewBindings.findChildViewById(view, R.id.scrollView);
                    if (nestedScrollView != null) {
                      // The same shift applies to the text views: this view goes to
                      // smallBoldTextView1, textView5 to textView1, textView1 to textView2,
                      // textView6 to textView3 and textView3 to textView4.
                      SmallBoldTextView smallBoldTextView2 = (SmallBoldTextView)ViewBindings.findChildViewById(view, 2131297869);
                      if (smallBoldTextView2 != null) {
                        TextView textView5 = (TextView)ViewBindings.findChildViewById(view, 2131297951);
                        if (textView5 != null) {
                          TextView textView1 = (TextView)ViewBindings.findChildViewById(view, 2131298142);
                          if (textView1 != null) {
                            TextView textView6 = (TextView)ViewBindings.findChildViewById(view, 2131298176);
                            if (textView6 != null) {
                              TextView textView3 = (TextView)ViewBindings.findChildViewById(view, 2131298180);
                              if (textView3 != null) {
                                // Stored in smallBoldTextView2. Below, textView4 goes to
                                // textView5, smallBoldTextView to smallBoldTextView3, textView7 to
                                // textView6 and textView2 to textView7.
                                SmallBoldTextView smallBoldTextView1 = (SmallBoldTextView)ViewBindings.findChildViewById(view, 2131298252);
                                if (smallBoldTextView1 != null) {
                                  TextView textView4 = (TextView)ViewBindings.findChildViewById(view, 2131298254);
                                  if (textView4 != null) {
                                    SmallBoldTextView smallBoldTextView = (SmallBoldTextView)ViewBindings.findChildViewById(view, 2131298312);
                                    if (smallBoldTextView != null) {
                                      TextView textView7 = (TextView)ViewBindings.findChildViewById(view, 2131298440);
                                      if (textView7 != null) {
                                        TextView textView2 = (TextView)ViewBindings.findChildViewById(view, 2131298447);
                                        // Reached only when every lookup succeeded; the root is
                                        // cast to RelativeLayout, so a root of another type throws
                                        // ClassCastException instead of returning.
                                        if (textView2 != null)
                                          return new FragmentReportedProjectInfoBinding((RelativeLayout)view, linearLayout, linearLayout1, recyclerView, relativeLayout1, relativeLayout5, relativeLayout2, relativeLayout6, relativeLayout3, nestedScrollView, smallBoldTextView2, textView5, textView1, textView6, textView3, smallBoldTextView1, textView4, smallBoldTextView, textView7, textView2); 
                                        // Runs only when the last lookup failed; every else branch
                                        // below likewise records the ID of the lookup that failed
                                        // at its own nesting level.
                                        i = 2131298447;
                                      } else {
                                        i = 2131298440;
                                      } 
                                    } else {
                                      i = 2131298312;
                                    } 
                                  } else {
                                    i = 2131298254;
                                  } 
                                } else {
                                  i = 2131298252;
                                } 
                              } else {
                                i = 2131298180;
                              } 
                            } else {
                              i = 2131298176;
                            } 
                          } else {
                            i = 2131298142;
                          } 
                        } else {
                          i = 2131297951;
                        } 
                      } else {
                        i = 2131297869;
                      } 
                    } else {
                      i = R.id.scrollView;
                    } 
                  } else {
                    i = 2131297486;
                  } 
                } else {
                  i = 2131297433;
                } 
              } else {
                i = 2131297414;
              } 
            } else {
              i = 2131297401;
            } 
          } else {
            i = 2131297335;
          } 
        } else {
          i = 2131297025;
        } 
      } else {
        i = 2131296916;
      } 
    } else {
      i = 2131296911;
    } 
    // Resolves the numeric ID to its resource name so the message names the view; when several
    // views are missing, only the first in lookup order is reported.
    String str = view.getResources().getResourceName(i);
    // Reported as a NullPointerException even though nothing was dereferenced, so a caller that
    // wants to recover must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  
  /**
   * Inflates with attachToRoot false, which still lets the inflater take layout parameters from
   * parent, then attaches by hand only if asked; with attachToParent true, a null parent throws at
   * addView.
   */
  public static FragmentReportedProjectInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(2131493111, parent, false);
    if (attachToParent)
      parent.addView(view); 
    // bind runs after the view has been added, so a missing child throws while the view stays
    // attached to parent.
    return bind(view);
  }
  
  @Override
  public RelativeLayout getRoot() {
    return this.rootLayout;
  }
}
