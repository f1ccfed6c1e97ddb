/*
 * Binds the five child views of the activity_login layout to typed final fields, including a
 * ViewPager and a SlidingTabLayout. inflate creates the layout and hands its root to bind. bind
 * finds each child in order and constructs the binding only when all are present; otherwise it
 * throws a NullPointerException naming the first missing resource.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.views.tab.SlidingTabLayout;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The root returned by getRoot, taken in bind by casting the view it receives.
   */
  public final RelativeLayout rootView;

  public final AppCompatImageView ivLogo;

  public final AppCompatImageView ivRight;

  public final ViewPager login;

  public final LinearLayout llForm;

  public final SlidingTabLayout stlLoign;

  /**
   * Stores the given views as-is without checks, so direct callers must supply non-null ones.
   */
  public ActivityLoginBinding(RelativeLayout rootView, AppCompatImageView ivLogo,
      AppCompatImageView ivRight, ViewPager login, LinearLayout llForm,
      SlidingTabLayout stlLoign) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivRight = ivRight;
    this.login = login;
    this.llForm = llForm;
    this.stlLoign = stlLoign;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    // Passing a null parent leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root rather than the
    // parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoginBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = 2131296754;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = 2131296802;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = 2131297031;
      ViewPager login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = 2131297485;
      LinearLayout llForm = ViewBindings.findChildViewById(rootView, id);
      if (llForm == null) {
        break missingId;
      }

      id = 2131297750;
      SlidingTabLayout stlLoign = ViewBindings.findChildViewById(rootView, id);
      if (stlLoign == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, ivLogo, ivRight, login, llForm,
          stlLoign);
    }
    // Only a break gets here. For example, if ivLogo and ivRight are found but login is not, id
    // holds login's value and the message names that resource, while llForm and stlLoign are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
