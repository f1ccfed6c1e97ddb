/*
 * Binds a LinearLayout-rooted layout holding a FrameLayout container, a RelativeLayout and a
 * CommonTabLayout. inflate creates the layout and passes its root to bind. bind checks the three
 * ids in order, builds the holder when all are present, and otherwise throws naming the first
 * missing one.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvevo.lawyer.views.tab.CommonTabLayout;

public final class FragmentHomeHonorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Uses the CommonTabLayout type; another layout stores a SlidingTabLayout under the same id,
   * which works because each binding inspects only its own layout.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  public FragmentHomeHonorBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull RelativeLayout contentLayout,
      @NonNull CommonTabLayout tabLayout) {
    this.rootView = rootView;
    this.container = container;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent manually, so parent must be non-null.
    View root = inflater.inflate(2131493092, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHonorBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first view that was not found.
    int id;
    missingId: {
      id = 2131296627;
      // The cast to FrameLayout happens at this assignment, so a mismatched class throws
      // ClassCastException here rather than giving null.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131297485;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The final lookup; all three must succeed before the constructor runs.
      id = 2131297750;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new FragmentHomeHonorBinding((LinearLayout) rootView, container, contentLayout,
          tabLayout);
    }
    // Only reached after a break; id is the value of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
