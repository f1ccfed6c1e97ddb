/*
 * Wraps the activity_customer layout as a ViewBinding that exposes fourteen typed children: an
 * image, an animation view, two linear layouts, four recycler lists, two relative layouts, a tab
 * layout and three text views. Both inflate overloads build the tree and pass its root to bind.
 * bind looks up each child by id in declaration order and stops at the first one that is absent.
 * The constructor only stores what it is given. Only bind checks that every view was found.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.views.tab.CommonTabLayout;
import com.jalvonor.common_lib.widget.MediumBoldTextView;

public final class ActivityCustomerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The field shares its name with its type, and Java tells the two apart by context, so the
   * matching local in bind compiles.
   */
  @NonNull
  public final AppCompatImageView AppCompatImageView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RecyclerView rvFirst;

  @NonNull
  public final RecyclerView rvSecond;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rrlBottom;

  @NonNull
  public final RecyclerView rvThird;

  @NonNull
  public final CommonTabLayout tabBarCaseFeeInfo;

  /**
   * tvFourth holds a RecyclerView, not a text view, and is found by the id tv_fourth.
   */
  @NonNull
  public final RecyclerView tvFourth;

  @NonNull
  public final TextView tvHint;

  /**
   * tvNickName is filled from the view whose id is tv_title, not from an id matching its own name.
   */
  @NonNull
  public final MediumBoldTextView tvNickName;

  @NonNull
  public final TextView tvPeriodRemain;

  /**
   * Stores the fifteen views without checking them; nulls passed here would break the NonNull
   * contract that bind enforces.
   */
  public ActivityCustomerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView AppCompatImageView,
      @NonNull LottieAnimationView animationView,
      @NonNull LinearLayout leftLayout,
      @NonNull LinearLayout rightLayout,
      @NonNull RecyclerView rvFirst,
      @NonNull RecyclerView rvSecond,
      @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rrlBottom,
      @NonNull RecyclerView rvThird,
      @NonNull CommonTabLayout tabBarCaseFeeInfo,
      @NonNull RecyclerView tvFourth,
      @NonNull TextView tvHint,
      @NonNull MediumBoldTextView tvNickName,
      @NonNull TextView tvPeriodRemain) {
    this.rootView = rootView;
    this.AppCompatImageView = AppCompatImageView;
    this.animationView = animationView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.rvFirst = rvFirst;
    this.rvSecond = rvSecond;
    this.rlTop = rlTop;
    this.rrlBottom = rrlBottom;
    this.rvThird = rvThird;
    this.tabBarCaseFeeInfo = tabBarCaseFeeInfo;
    this.tvFourth = tvFourth;
    this.tvHint = tvHint;
    this.tvNickName = tvNickName;
    this.tvPeriodRemain = tvPeriodRemain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root keeps no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; false keeps the inflater from attaching, so
    // the attach below happens exactly once.
    View root = inflater.inflate(R.layout.activity_customer, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent, otherwise addView throws NullPointerException.
      parent.addView(root);
    }
    // Because the attach has already happened, a missing child makes bind throw while the root
    // stays inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // Each step sets id before the lookup, so the code after the block always knows which id
      // failed; with appCompatImageView absent, the message names it even if later views are
      // missing too.
      id = R.id.appCompatImageView;
      AppCompatImageView AppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (AppCompatImageView == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.rv_first;
      RecyclerView rvFirst = ViewBindings.findChildViewById(rootView, id);
      if (rvFirst == null) {
        break missingId;
      }

      id = R.id.rv_second;
      RecyclerView rvSecond = ViewBindings.findChildViewById(rootView, id);
      if (rvSecond == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rrl_bottom;
      RelativeLayout rrlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rrlBottom == null) {
        break missingId;
      }

      id = R.id.rv_third;
      RecyclerView rvThird = ViewBindings.findChildViewById(rootView, id);
      if (rvThird == null) {
        break missingId;
      }

      // The generic lookup casts to the declared type, so a view with this id that is not a
      // CommonTabLayout fails with ClassCastException rather than reaching the missing-view path.
      id = R.id.tab_bar_case_fee_info;
      CommonTabLayout tabBarCaseFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tabBarCaseFeeInfo == null) {
        break missingId;
      }

      id = R.id.tv_fourth;
      RecyclerView tvFourth = ViewBindings.findChildViewById(rootView, id);
      if (tvFourth == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The id is tv_title, and the result is stored in the tvNickName field.
      id = R.id.tv_title;
      MediumBoldTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_periodRemain;
      TextView tvPeriodRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodRemain == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all fourteen lookups succeed, so a wrong
      // root type surfaces only when no child is missing.
      return new ActivityCustomerBinding((RelativeLayout) rootView, AppCompatImageView,
          animationView, leftLayout, rightLayout, rvFirst, rvSecond, rlTop, rrlBottom, rvThird,
          tabBarCaseFeeInfo, tvFourth, tvHint, tvNickName, tvPeriodRemain);
    }
    // Control reaches here only through a break, with id still holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
