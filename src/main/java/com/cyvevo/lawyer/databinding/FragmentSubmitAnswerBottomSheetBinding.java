/*
 * Exposes a RelativeLayout root that getRoot returns as is; the field is mutable and null until
 * something assigns it.
 */
package com.cyvevo.lawyer.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentSubmitAnswerBottomSheetBinding implements ViewBinding {
  
  public RelativeLayout rootLayout;
  
  @Override
  public RelativeLayout getRoot() {
    return this.rootLayout;
  }
}
