/*
 * Gives typed access to a LinearLayout-rooted tree holding a RecyclerView, a SmartRefreshLayout
 * and a TextView. inflate creates the tree without attaching it, optionally attaches it, then
 * calls bind. bind checks the children one by one and constructs the binding only if none is
 * missing.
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

public final class FragmentTitleBaseRecyclerviewBinding implements ViewBinding {
  
  public final LinearLayout linearLayout;
  
  public final RecyclerView recyclerView;
  
  public final SmartRefreshLayout smartRefreshLayout;
  
  public final TextView textView;
  
  public FragmentTitleBaseRecyclerviewBinding(LinearLayout linearLayout, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView textView) {
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.textView = textView;
  }
  
  
  public static FragmentTitleBaseRecyclerviewBinding bind(View view) {
    // Remembers which ID failed so the exception can name it.
    int i;
    RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, 2131297025);
    if (recyclerView != null) {
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout)ViewBindings.findChildViewById(view, 2131297026);
      if (smartRefreshLayout != null) {
        TextView textView = (TextView)ViewBindings.findChildViewById(view, 2131298261);
        // Uses the same list and refresh IDs as FragmentSelectLawyerBinding, but a different text
        // view ID, so a layout built for one binding fails bind on the other.
        if (textView != null)
          return new FragmentTitleBaseRecyclerviewBinding((LinearLayout)view, recyclerView, smartRefreshLayout, textView); 
        i = 2131298261;
      } else {
        i = 2131297026;
      } 
    } else {
      i = 2131297025;
    } 
    // Only one missing ID is reported, the first in lookup order.
    String str = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  
  public static FragmentTitleBaseRecyclerviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout parameters from it even though attachToRoot
    // is false.
    View view = inflater.inflate(2131493114, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @Override
  public LinearLayout getRoot() {
    return this.linearLayout;
  }
}
