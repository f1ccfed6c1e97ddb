/*
 * getRoot hands back the public rootView field as is; callers assign that LinearLayout directly.
 */
package com.cyvevo.lawyer.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutSelectFileMoreDialogBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
