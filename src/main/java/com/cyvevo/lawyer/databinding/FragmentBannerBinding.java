/*
 * Binds the fragment_banner layout, whose RelativeLayout root holds a Banner child, to typed
 * fields. inflate inflates the layout, optionally adds it to parent, and then calls bind. bind
 * finds the Banner by ID and throws a NullPointerException naming that ID when it is absent.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvevo.lawyer.R;
import com.youth.banner.Banner;

public final class FragmentBannerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Banner banner;

  /**
   * Same object as rootLayout, because bind fills both from the root view.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  public FragmentBannerBinding(@NonNull RelativeLayout rootLayout, @NonNull Banner banner,
      @NonNull RelativeLayout containerLayout) {
    this.rootLayout = rootLayout;
    this.banner = banner;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * With attachToParent true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296375;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The container is the root itself, so no lookup or null check applies here; a root that is
      // not a RelativeLayout fails with ClassCastException.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      return new FragmentBannerBinding((RelativeLayout) rootView, banner, containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
