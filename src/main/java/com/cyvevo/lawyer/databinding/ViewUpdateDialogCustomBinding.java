/*
 * Exposes a LinearLayout as a view binding root through a mutable field that getRoot returns.
 */
package com.cyvevo.lawyer.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ViewUpdateDialogCustomBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
