/*
 * Binds a larger RelativeLayout-rooted screen of 26 child views: a container frame, images, a
 * Lottie animation, several LinearLayout and RelativeLayout rows, two RecyclerViews, a
 * SmartRefreshLayout, mixed text views and an included empty-state layout. inflate creates the
 * layout and passes its root to bind. bind resolves every child in one pass, in the order written,
 * so a missing view stops the pass at that point. The included layout is turned into its own
 * binding during the pass, and the finished object exposes that nested binding rather than a bare
 * view.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.R;
import com.cyvevo.lawyer.views.FontTextView;
import com.jalvonor.common_lib.widget.SmallBoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentEmployeeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final AppCompatImageView imageTwo;

  @NonNull
  public final AppCompatImageView imageThree;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout firstLinearLayout;

  /**
   * A nested binding, not a View; the included layout's children are reached through it.
   */
  @NonNull
  public final LayoutViewEmptyBinding emptyBinding;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final LinearLayout thirdLinearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found as a descendant of the root here, unlike the director layout, where the refresh layout
   * is the root itself.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout firstRow;

  @NonNull
  public final RelativeLayout secondRow;

  @NonNull
  public final RelativeLayout thirdRow;

  @NonNull
  public final RelativeLayout fourthRow;

  @NonNull
  public final RelativeLayout fifthRow;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final FontTextView titleText;

  @NonNull
  public final SmallBoldTextView boldTextOne;

  @NonNull
  public final SmallBoldTextView boldTextTwo;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final FontTextView subtitleText;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final SmallBoldTextView boldTextThree;

  @NonNull
  public final SmallBoldTextView boldTextFour;

  @NonNull
  public final TextView tvHint;

  public FragmentEmployeeBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout container,
      @NonNull AppCompatImageView imageOne, @NonNull AppCompatImageView imageTwo,
      @NonNull AppCompatImageView imageThree, @NonNull LottieAnimationView animationView,
      @NonNull LinearLayout firstLinearLayout, @NonNull LayoutViewEmptyBinding emptyBinding,
      @NonNull LinearLayout secondLinearLayout, @NonNull LinearLayout thirdLinearLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout firstRow, @NonNull RelativeLayout secondRow,
      @NonNull RelativeLayout thirdRow, @NonNull RelativeLayout fourthRow,
      @NonNull RelativeLayout fifthRow, @NonNull RecyclerView secondRecyclerView,
      @NonNull FontTextView titleText, @NonNull SmallBoldTextView boldTextOne,
      @NonNull SmallBoldTextView boldTextTwo, @NonNull TextView textOne,
      @NonNull FontTextView subtitleText, @NonNull TextView textTwo,
      @NonNull SmallBoldTextView boldTextThree, @NonNull SmallBoldTextView boldTextFour,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.container = container;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.animationView = animationView;
    this.firstLinearLayout = firstLinearLayout;
    this.emptyBinding = emptyBinding;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdLinearLayout = thirdLinearLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.fifthRow = fifthRow;
    this.secondRecyclerView = secondRecyclerView;
    this.titleText = titleText;
    this.boldTextOne = boldTextOne;
    this.boldTextTwo = boldTextTwo;
    this.textOne = textOne;
    this.subtitleText = subtitleText;
    this.textTwo = textTwo;
    this.boldTextThree = boldTextThree;
    this.boldTextFour = boldTextFour;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view manually keeps the return value the layout root whatever
    // attachToParent says; with true, parent must be non-null.
    View root = inflater.inflate(2131493088, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeeBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first view that was not found.
    int id;
    missingId: {
      // This id constant is read from the Material library's R class imported above, while tvHint
      // further down uses the app's own R class; each is just an int handed to the same lookup.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131296752;
      AppCompatImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = 2131296766;
      AppCompatImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = 2131296809;
      AppCompatImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = 2131296821;
      // findChildViewById is generic, so any View subtype can be assigned; if the layout holds a
      // different class under this id, the failure is a ClassCastException at this assignment, not
      // the null check below.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = 2131296901;
      LinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = 2131296994;
      // Held first as a plain View, since only its presence is tested before its contents are
      // bound.
      View emptyBinding = ViewBindings.findChildViewById(rootView, id);
      if (emptyBinding == null) {
        break missingId;
      }
      // The include's root is bound right away, so the constructor receives a
      // LayoutViewEmptyBinding and the View itself is not stored.
      LayoutViewEmptyBinding binding_emptyBinding = LayoutViewEmptyBinding.bind(emptyBinding);

      id = 2131297002;
      LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = 2131296990;
      LinearLayout thirdLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLinearLayout == null) {
        break missingId;
      }

      id = 2131297025;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297026;
      // This lookup runs after both the first RecyclerView and the nested binding; if several
      // views are absent, only the earliest in this sequence is reported.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131297315;
      RelativeLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = 2131297326;
      RelativeLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = 2131297358;
      RelativeLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      id = 2131297446;
      RelativeLayout fourthRow = ViewBindings.findChildViewById(rootView, id);
      if (fourthRow == null) {
        break missingId;
      }

      id = 2131297519;
      RelativeLayout fifthRow = ViewBindings.findChildViewById(rootView, id);
      if (fifthRow == null) {
        break missingId;
      }

      id = 2131297754;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = 2131297956;
      // Declared as FontTextView rather than TextView, so the view in the layout must be that
      // class or a subclass for the assignment to succeed.
      FontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131298014;
      SmallBoldTextView boldTextOne = ViewBindings.findChildViewById(rootView, id);
      if (boldTextOne == null) {
        break missingId;
      }

      id = 2131298102;
      SmallBoldTextView boldTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (boldTextTwo == null) {
        break missingId;
      }

      id = 2131298230;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = 2131298287;
      FontTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131298522;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      // Lookups follow the written order, not id order: this id is checked before the smaller one
      // below, so moving lines changes which missing id the exception reports.
      id = 2131298524;
      SmallBoldTextView boldTextThree = ViewBindings.findChildViewById(rootView, id);
      if (boldTextThree == null) {
        break missingId;
      }

      id = 2131298461;
      SmallBoldTextView boldTextFour = ViewBindings.findChildViewById(rootView, id);
      if (boldTextFour == null) {
        break missingId;
      }

      // Unlike the other lookups, this one names its id through the app's R class instead of a
      // literal.
      id = com.cyvevo.lawyer.R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Many arguments share a type (five RelativeLayouts, two RecyclerViews, several text views),
      // so a swap in this list still compiles; it must follow the constructor's parameter order
      // exactly.
      return new FragmentEmployeeBinding((RelativeLayout) rootView, container, imageOne,
          imageTwo, imageThree, animationView, firstLinearLayout, binding_emptyBinding,
          secondLinearLayout, thirdLinearLayout, recyclerView, refreshLayout, firstRow, secondRow,
          thirdRow, fourthRow, fifthRow, secondRecyclerView, titleText, boldTextOne, boldTextTwo,
          textOne, subtitleText, textTwo, boldTextThree, boldTextFour, tvHint);
    }
    // Reached only by a break, with id still holding the value that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
