/*
 * Gives typed access to a RelativeLayout-rooted tree holding a LinearLayout, a RecyclerView, a
 * SmartRefreshLayout, three relative layouts and four text views. inflate builds the tree
 * unattached, adds it to parent on request and hands it to bind. bind checks ten children in a
 * fixed order, records the ID of the first one missing and throws with its resource name. Only
 * when none is missing does bind call the constructor, so a bound instance has no null fields.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonor.common_lib.widget.SmallBoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentUserCaseBinding implements ViewBinding {
  
  public final RelativeLayout rootLayout;
  
  public final LinearLayout linearLayout;
  
  public final RecyclerView recyclerView;
  
  public final SmartRefreshLayout smartRefreshLayout;
  
  public final RelativeLayout relativeLayout1;
  
  public final RelativeLayout relativeLayout2;
  
  public final RelativeLayout relativeLayout3;
  
  public final TextView textView1;
  
  public final SmallBoldTextView smallBoldTextView1;
  
  public final TextView textView2;
  
  public final SmallBoldTextView smallBoldTextView2;
  
  /**
   * Stores the views by position without checks; bind passes some locals into differently named
   * parameters, so the argument order there decides each field.
   */
  public FragmentUserCaseBinding(RelativeLayout rootLayout, LinearLayout linearLayout, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TextView textView1, SmallBoldTextView smallBoldTextView1, TextView textView2, SmallBoldTextView smallBoldTextView2) {
    this.rootLayout = rootLayout;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.textView1 = textView1;
    this.smallBoldTextView1 = smallBoldTextView1;
    this.textView2 = textView2;
    this.smallBoldTextView2 = smallBoldTextView2;
  }
  
  
  public static FragmentUserCaseBinding bind(View view) {
    // Assigned in whichever else branch matches the first failed lookup.
    int i;
    // Each findChildViewById call returns null if no view under view has that ID, which sends
    // control to the matching else branch.
    LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, 2131296900);
    if (linearLayout != null) {
      RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, 2131297025);
      if (recyclerView != null) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout)ViewBindings.findChildViewById(view, 2131297026);
        if (smartRefreshLayout != null) {
          RelativeLayout relativeLayout1 = (RelativeLayout)ViewBindings.findChildViewById(view, 2131297339);
          if (relativeLayout1 != null) {
            // By position in the constructor call, this view is stored in relativeLayout2, and the
            // next one, local relativeLayout2, in relativeLayout3.
            RelativeLayout relativeLayout3 = (RelativeLayout)ViewBindings.findChildViewById(view, 2131297353);
            if (relativeLayout3 != null) {
              RelativeLayout relativeLayout2 = (RelativeLayout)ViewBindings.findChildViewById(view, 2131297493);
              if (relativeLayout2 != null) {
                // Likewise for text: this local becomes field textView1 and local textView1 below
                // becomes field textView2, while both SmallBoldTextView locals keep their names.
                TextView textView2 = (TextView)ViewBindings.findChildViewById(view, 2131297851);
                if (textView2 != null) {
                  SmallBoldTextView smallBoldTextView1 = (SmallBoldTextView)ViewBindings.findChildViewById(view, 2131297852);
                  if (smallBoldTextView1 != null) {
                    TextView textView1 = (TextView)ViewBindings.findChildViewById(view, 2131297853);
                    if (textView1 != null) {
                      SmallBoldTextView smallBoldTextView2 = (SmallBoldTextView)ViewBindings.findChildViewById(view, 2131297854);
                      // All ten were found. The root is cast to RelativeLayout, which throws
                      // ClassCastException if the inflated root has another type.
                      if (smallBoldTextView2 != null)
                        return new FragmentUserCaseBinding((RelativeLayout)view, linearLayout, recyclerView, smartRefreshLayout, relativeLayout1, relativeLayout3, relativeLayout2, textView2, smallBoldTextView1, textView1, smallBoldTextView2); 
                      // Only the last lookup failed here; the outer else branches record earlier
                      // IDs in the same way.
                      i = 2131297854;
                    } else {
                      i = 2131297853;
                    } 
                  } else {
                    i = 2131297852;
                  } 
                } else {
                  i = 2131297851;
                } 
              } else {
                i = 2131297493;
              } 
            } else {
              i = 2131297353;
            } 
          } else {
            i = 2131297339;
          } 
        } else {
          i = 2131297026;
        } 
      } else {
        i = 2131297025;
      } 
    } else {
      i = 2131296900;
    } 
    // Names the missing view by resource name; the message covers only the first miss in lookup
    // order.
    String str = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  
  public static FragmentUserCaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so attachment happens only through the explicit addView
    // below, which needs a non-null parent.
    View view = inflater.inflate(2131493116, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @Override
  public RelativeLayout getRoot() {
    return this.rootLayout;
  }
}
