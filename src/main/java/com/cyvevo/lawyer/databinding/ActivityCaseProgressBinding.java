/*
 * Keeps a LinearLayout in a public, non-final field and returns whatever it holds from getRoot,
 * the only member ViewBinding requires.
 */
package com.cyvevo.lawyer.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityCaseProgressBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
