/*
 * Holds a RelativeLayout root for the ViewBinding interface; getRoot returns rootLayout, which
 * stays null until a caller assigns it.
 */
package com.cyvevo.lawyer.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityLawCaseListBinding implements ViewBinding {
  public RelativeLayout rootLayout;

  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }
}
