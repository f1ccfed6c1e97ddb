/*
 * Binds the fragment_mine_case layout, whose root must be a LinearLayout and which exposes no
 * child views; both inflate overloads end in bind, which only wraps the root.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvevo.lawyer.R;

/**
 * View binding for R.layout.fragment_mine_case.
 */
public final class FragmentMineCaseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentMineCaseBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added by addView only when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineCaseBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check makes a null root fail here, with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentMineCaseBinding((LinearLayout) rootView);
  }
}
