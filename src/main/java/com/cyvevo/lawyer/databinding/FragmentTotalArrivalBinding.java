/*
 * Binds a LinearLayout-rooted tree that holds a RecyclerView, a SmartRefreshLayout and three
 * TextViews, giving callers direct field access to each. inflate builds the tree and calls bind.
 * bind looks up the five children in order and builds the binding only when all are present;
 * otherwise it throws, naming the first missing ID.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentTotalArrivalBinding implements ViewBinding {
  
  public final LinearLayout linearLayout;
  
  public final RecyclerView recyclerView;
  
  public final SmartRefreshLayout smartRefreshLayout;
  
  public final TextView textView1;
  
  public final TextView textView2;
  
  public final TextView textView3;
  
  public FragmentTotalArrivalBinding(LinearLayout linearLayout, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView textView1, TextView textView2, TextView textView3) {
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }
  
  
  public static FragmentTotalArrivalBinding bind(View view) {
    // Carries the ID of the failed lookup out of the nested checks to the error message.
    int i;
    RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, 2131297025);
    if (recyclerView != null) {
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout)ViewBindings.findChildViewById(view, 2131297026);
      if (smartRefreshLayout != null) {
        // Field order differs from lookup order: this view is stored in textView1 and the one
        // found last in textView3, while the middle one stays in textView2.
        TextView textView3 = (TextView)ViewBindings.findChildViewById(view, 2131297898);
        if (textView3 != null) {
          TextView textView2 = (TextView)ViewBindings.findChildViewById(view, 2131298456);
          if (textView2 != null) {
            TextView textView1 = (TextView)ViewBindings.findChildViewById(view, 2131298461);
            // The root must be a LinearLayout for the cast in the constructor call to succeed.
            if (textView1 != null)
              return new FragmentTotalArrivalBinding((LinearLayout)view, recyclerView, smartRefreshLayout, textView3, textView2, textView1); 
            i = 2131298461;
          } else {
            i = 2131298456;
          } 
        } else {
          i = 2131297898;
        } 
      } else {
        i = 2131297026;
      } 
    } else {
      i = 2131297025;
    } 
    // Only reached after a failure; resolving the name gives a readable message.
    String str = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  
  public static FragmentTotalArrivalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to parent only on request, so parent may be null when
    // attachToParent is false.
    View view = inflater.inflate(2131493115, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @Override
  public LinearLayout getRoot() {
    return this.linearLayout;
  }
}
