/*
 * Holds typed references to one inflated layout's root LinearLayout and its ViewPager,
 * RelativeLayout and SlidingTabLayout children. inflate builds the view tree, attaches it to a
 * parent only when asked, and hands it to bind. bind must find all three children or throw an
 * exception naming the first missing ID.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyvevo.lawyer.views.tab.SlidingTabLayout;

public final class ActivityCollectionBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RelativeLayout panel;

  public final ViewPager pager;

  public final SlidingTabLayout tabLayout;

  /**
   * The constructor takes pager before panel while the fields list panel first; the call in bind
   * follows the constructor's order.
   */
  public ActivityCollectionBinding(LinearLayout rootView,
      ViewPager pager, RelativeLayout panel,
      SlidingTabLayout tabLayout) {
    this.rootView = rootView;
    this.pager = pager;
    this.panel = panel;
    this.tabLayout = tabLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityCollectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCollectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(2131492923, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCollectionBinding bind(View rootView) {
    // Looks up each child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = 2131297031;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = 2131297485;
      RelativeLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = 2131297750;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a LinearLayout, or the cast
      // throws.
      return new ActivityCollectionBinding((LinearLayout) rootView, pager, panel, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
