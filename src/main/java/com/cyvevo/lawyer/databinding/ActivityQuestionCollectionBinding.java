/*
 * Binds the question-collection activity layout: a RelativeLayout root holding a FrameLayout, an
 * image, a content RelativeLayout and a CommonTabLayout. inflate builds the layout, and bind
 * either returns a binding with all four children or throws naming the first one absent.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.views.tab.CommonTabLayout;

public final class ActivityQuestionCollectionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * Keeps the references as passed. bind guarantees they are non-null before calling this.
   */
  public ActivityQuestionCollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull AppCompatImageView imageView,
      @NonNull RelativeLayout contentLayout, @NonNull CommonTabLayout tabLayout) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the returned view is this layout's root even when
    // parent is given. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_question_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionCollectionBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by resource name.
    int id;
    // Lookups run in this order and stop at the first null, so at most one missing view is ever
    // reported.
    missingId: {
      id = 2131296627;
      // Searches only beneath rootView. If rootView is not a ViewGroup, this first lookup returns
      // null and bind throws naming this view.
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = 2131296749;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131297485;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131297750;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the root passed to bind is some
      // other view type.
      return new ActivityQuestionCollectionBinding((RelativeLayout) rootView, frameContainer,
          imageView, contentLayout, tabLayout);
    }
    // id still holds the value of the failed lookup when control arrives here, since nothing
    // reassigns it after the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
