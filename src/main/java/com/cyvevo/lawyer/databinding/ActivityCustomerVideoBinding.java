/*
 * Wraps the activity_customer_video layout as a ViewBinding exposing a container layout and a
 * SuperPlayerView from the Tencent player library. The inflate overloads build the tree and pass
 * its root to bind. bind finds the container first and then the player, and stops at the first
 * absence. The constructor just stores the three views.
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
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

public final class ActivityCustomerVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final SuperPlayerView superPlayerView;

  public ActivityCustomerVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContainer, @NonNull SuperPlayerView superPlayerView) {
    this.rootView = rootView;
    this.rlContainer = rlContainer;
    this.superPlayerView = superPlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching, when asked, is done below with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_customer_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      // The lookup casts to SuperPlayerView, so a view with this id of another class throws
      // ClassCastException instead of being reported as missing.
      id = R.id.superPlayerView;
      SuperPlayerView superPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (superPlayerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; this cast runs only after both children are found.
      return new ActivityCustomerVideoBinding((RelativeLayout) rootView, rlContainer,
          superPlayerView);
    }
    // If both children are missing, the message names rl_container, because that lookup runs
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
