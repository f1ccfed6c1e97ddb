/*
 * Holds a LinearLayout root for the ViewBinding interface; getRoot returns rootLayout, which stays
 * null until a caller assigns it.
 */
package com.cyvevo.lawyer.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityLawCaseProgressBinding implements ViewBinding {
  public LinearLayout rootLayout;

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
