/*
 * Binds the thirteen child views of the activity_lawyer_audit_close layout to typed final fields.
 * These include a ClearEditText, a SlidingTabLayout with its ViewPager, and a
 * GeneralRoundRelativeLayout from an external widget library. inflate creates the layout and
 * passes its root to bind. bind resolves every child before it builds the instance, so the fields
 * are all non-null once construction succeeds. The first child that cannot be found stops binding,
 * and a NullPointerException carrying that child's resource name is thrown.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.views.edittext.ClearEditText;
import com.cyvevo.lawyer.views.tab.SlidingTabLayout;
import com.jalvonor.common_lib.widget.SmallBoldTextView;
import com.minminaya.widget.GeneralRoundRelativeLayout;

public final class ActivityLawyerAuditCloseBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot and obtained in bind by casting the view passed in.
   */
  public final RelativeLayout rootView;

  public final ClearEditText ciName;

  public final AppCompatImageView iButton;

  public final AppCompatImageView ivClose;

  public final LinearLayout llTab;

  public final ViewPager pager;

  /**
   * The field type must match the class declared in the layout, or the assignment from
   * findChildViewById fails with a ClassCastException.
   */
  public final GeneralRoundRelativeLayout rlLawInsert;

  public final SlidingTabLayout stlTab;

  public final TextView tAnon;

  public final TextView tDelete;

  public final TextView tName;

  public final SmallBoldTextView tvWeekFifteenCase;

  public final SmallBoldTextView tvWeekFifteenSuccessRate;

  /**
   * Declared as plain View, so any view class at this id satisfies bind.
   */
  public final View vSplit;

  /**
   * Parameters follow the field declaration order. Nothing is validated here, so direct callers
   * are responsible for passing non-null views.
   */
  public ActivityLawyerAuditCloseBinding(RelativeLayout rootView,
      ClearEditText ciName, AppCompatImageView iButton,
      AppCompatImageView ivClose, LinearLayout llTab, ViewPager pager,
      GeneralRoundRelativeLayout rlLawInsert, SlidingTabLayout stlTab,
      TextView tAnon, TextView tDelete, TextView tName,
      SmallBoldTextView tvWeekFifteenCase,
      SmallBoldTextView tvWeekFifteenSuccessRate, View vSplit) {
    this.rootView = rootView;
    this.ciName = ciName;
    this.iButton = iButton;
    this.ivClose = ivClose;
    this.llTab = llTab;
    this.pager = pager;
    this.rlLawInsert = rlLawInsert;
    this.stlTab = stlTab;
    this.tAnon = tAnon;
    this.tDelete = tDelete;
    this.tName = tName;
    this.tvWeekFifteenCase = tvWeekFifteenCase;
    this.tvWeekFifteenSuccessRate = tvWeekFifteenSuccessRate;
    this.vSplit = vSplit;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityLawyerAuditCloseBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent; the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  public static ActivityLawyerAuditCloseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout's own root rather than
    // the parent, which is what bind expects. The parent still contributes layout params, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_lawyer_audit_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLawyerAuditCloseBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in declaration order from ciName to vSplit. Each assigns id before searching,
      // so that id always names the most recent attempt.
      id = 2131296589;
      ClearEditText ciName = ViewBindings.findChildViewById(rootView, id);
      if (ciName == null) {
        break missingId;
      }

      id = 2131296749;
      AppCompatImageView iButton = ViewBindings.findChildViewById(rootView, id);
      if (iButton == null) {
        break missingId;
      }

      id = 2131296846;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = 2131296973;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = 2131297031;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = 2131297516;
      GeneralRoundRelativeLayout rlLawInsert = ViewBindings.findChildViewById(rootView, id);
      if (rlLawInsert == null) {
        break missingId;
      }

      id = 2131297750;
      SlidingTabLayout stlTab = ViewBindings.findChildViewById(rootView, id);
      if (stlTab == null) {
        break missingId;
      }

      id = 2131297945;
      TextView tAnon = ViewBindings.findChildViewById(rootView, id);
      if (tAnon == null) {
        break missingId;
      }

      id = 2131298288;
      TextView tDelete = ViewBindings.findChildViewById(rootView, id);
      if (tDelete == null) {
        break missingId;
      }

      id = 2131298380;
      TextView tName = ViewBindings.findChildViewById(rootView, id);
      if (tName == null) {
        break missingId;
      }

      id = 2131298409;
      SmallBoldTextView tvWeekFifteenCase = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekFifteenCase == null) {
        break missingId;
      }

      id = 2131298448;
      SmallBoldTextView tvWeekFifteenSuccessRate = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekFifteenSuccessRate == null) {
        break missingId;
      }

      id = 2131298612;
      View vSplit = ViewBindings.findChildViewById(rootView, id);
      if (vSplit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when all thirteen
      // children were found.
      return new ActivityLawyerAuditCloseBinding((RelativeLayout) rootView, ciName, iButton,
          ivClose, llTab, pager, rlLawInsert, stlTab, tAnon, tDelete, tName, tvWeekFifteenCase,
          tvWeekFifteenSuccessRate, vSplit);
    }
    // Runs only after a break. For example, with ciName through rlLawInsert present and stlTab
    // absent, id holds stlTab's value, the message names that resource, and the six later lookups
    // never happen. getResourceName throws Resources.NotFoundException if the id is unknown to the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
