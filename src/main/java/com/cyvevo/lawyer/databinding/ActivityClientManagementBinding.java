/*
 * Holds typed references to one inflated layout's root RelativeLayout, a RecyclerView and two bold
 * text views. The inflate overloads inflate the layout without attaching it, add it to a parent
 * only on request, and pass the root to bind. bind looks up the three children in a fixed order
 * and throws, naming the first one that is missing.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonor.common_lib.widget.SmallBoldTextView;

public final class ActivityClientManagementBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final SmallBoldTextView boldTextOne;

  public final SmallBoldTextView boldTextTwo;

  public final RecyclerView recyclerView;

  /**
   * bind passes the two SmallBoldTextView arguments by position, so swapping them still compiles
   * but binds each field to the other's view.
   */
  public ActivityClientManagementBinding(RelativeLayout rootView,
      RecyclerView recyclerView, SmallBoldTextView boldTextOne,
      SmallBoldTextView boldTextTwo) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.boldTextOne = boldTextOne;
    this.boldTextTwo = boldTextTwo;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityClientManagementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityClientManagementBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root comes back for bind. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(2131492922, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityClientManagementBinding bind(View rootView) {
    // Looks up each child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = 2131297025;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297869;
      SmallBoldTextView boldTextOne = ViewBindings.findChildViewById(rootView, id);
      if (boldTextOne == null) {
        break missingId;
      }

      id = 2131298266;
      SmallBoldTextView boldTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (boldTextTwo == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root throws ClassCastException
      // rather than the missing-view error.
      return new ActivityClientManagementBinding((RelativeLayout) rootView, recyclerView,
          boldTextOne, boldTextTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
