/*
 * Binds a layout whose root is a LinearLayout to typed references for a RecyclerView, a
 * SmartRefreshLayout and a TextView. inflate builds the tree and passes it to bind, which looks up
 * the three children in order and throws on the first one missing, so each field of a bound
 * instance is non-null.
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

public final class FragmentSelectLawyerBinding implements ViewBinding {
  
  public final LinearLayout linearLayout;
  
  public final RecyclerView recyclerView;
  
  public final SmartRefreshLayout smartRefreshLayout;
  
  public final TextView textView;
  
  public FragmentSelectLawyerBinding(LinearLayout linearLayout, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView textView) {
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.textView = textView;
  }
  
  
  public static FragmentSelectLawyerBinding bind(View view) {
    // Set to the ID of whichever lookup failed first; read only for the error message.
    int i;
    RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, 2131297025);
    if (recyclerView != null) {
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout)ViewBindings.findChildViewById(view, 2131297026);
      if (smartRefreshLayout != null) {
        TextView textView = (TextView)ViewBindings.findChildViewById(view, 2131298461);
        // All three were found. The root itself is cast to LinearLayout, so a different root type
        // throws ClassCastException.
        if (textView != null)
          return new FragmentSelectLawyerBinding((LinearLayout)view, recyclerView, smartRefreshLayout, textView); 
        i = 2131298461;
      } else {
        i = 2131297026;
      } 
    } else {
      i = 2131297025;
    } 
    // Resolves the failed ID to its resource name for the exception text.
    String str = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  
  public static FragmentSelectLawyerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when attachToParent is true; parent must then
    // be non-null.
    View view = inflater.inflate(2131493112, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @Override
  public LinearLayout getRoot() {
    return this.linearLayout;
  }
}
