/*
 * Holds a mutable FrameLayout field that getRoot returns, unchanged, as the ViewBinding root.
 */
package com.cyvevo.lawyer.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class MfrMessageLayoutBinding implements ViewBinding {
  public FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
