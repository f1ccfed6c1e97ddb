/*
 * Holds a mutable RelativeLayout field that getRoot returns, unchanged, as this ViewBinding's
 * root.
 */
package com.cyvevo.lawyer.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutSelectCalendarDialogBinding implements ViewBinding {
  public RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
