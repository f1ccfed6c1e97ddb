/*
 * Binds a LinearLayout-rooted tree to a RecyclerView, a SmartRefreshLayout and a TextView, using
 * the same three child IDs as FragmentSelectLawyerBinding but inflating a different layout. bind
 * looks the children up in order, and the constructor runs only if all three exist; otherwise a
 * NullPointerException names the first one missing.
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

public final class FragmentUserCaseListBinding implements ViewBinding {
  
  public final LinearLayout linearLayout;
  
  public final RecyclerView recyclerView;
  
  public final SmartRefreshLayout smartRefreshLayout;
  
  public final TextView textView;
  
  public FragmentUserCaseListBinding(LinearLayout linearLayout, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView textView) {
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.textView = textView;
  }
  
  
  public static FragmentUserCaseListBinding bind(View view) {
    // Holds the failed ID for the message built after the checks.
    int i;
    RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, 2131297025);
    if (recyclerView != null) {
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout)ViewBindings.findChildViewById(view, 2131297026);
      if (smartRefreshLayout != null) {
        TextView textView = (TextView)ViewBindings.findChildViewById(view, 2131298461);
        // Casting the root to LinearLayout throws ClassCastException if the layout's root is of
        // another type.
        if (textView != null)
          return new FragmentUserCaseListBinding((LinearLayout)view, recyclerView, smartRefreshLayout, textView); 
        i = 2131298461;
      } else {
        i = 2131297026;
      } 
    } else {
      i = 2131297025;
    } 
    String str = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  
  public static FragmentUserCaseListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; added to parent only when attachToParent is true, before bind runs.
    View view = inflater.inflate(2131493117, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @Override
  public LinearLayout getRoot() {
    return this.linearLayout;
  }
}
