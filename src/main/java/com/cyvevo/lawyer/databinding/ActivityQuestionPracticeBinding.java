/*
 * Binds the question-practice activity layout to typed fields: two images, two LinearLayouts,
 * seven TextViews, two SmallBoldTextViews, two FontTextViews and a ViewPager2, all under a
 * RelativeLayout root. inflate creates the views and passes the root to bind. bind looks up the
 * sixteen children one by one, stops at the first missing one, and either constructs the binding
 * or throws with that view's resource name. The binding only holds references and keeps no other
 * state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.views.FontTextView;
import com.jalvonor.common_lib.widget.SmallBoldTextView;

public final class ActivityQuestionPracticeBinding implements ViewBinding {
  /**
   * Layout root, cast to RelativeLayout in bind. A different root type makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final SmallBoldTextView firstBoldText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final SmallBoldTextView secondBoldText;

  @NonNull
  public final FontTextView firstFontText;

  @NonNull
  public final FontTextView secondFontText;

  /**
   * The ViewPager2 is required in the same way as the text views; bind throws if the layout lacks
   * it.
   */
  @NonNull
  public final ViewPager2 pager;

  /**
   * Assigns all seventeen fields with no checks. The non-null guarantee comes entirely from bind.
   */
  public ActivityQuestionPracticeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backImage, @NonNull AppCompatImageView secondImage,
      @NonNull LinearLayout firstLinearLayout, @NonNull LinearLayout secondLinearLayout,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull SmallBoldTextView firstBoldText, @NonNull TextView fourthText,
      @NonNull TextView fifthText, @NonNull TextView sixthText, @NonNull TextView seventhText,
      @NonNull SmallBoldTextView secondBoldText, @NonNull FontTextView firstFontText,
      @NonNull FontTextView secondFontText, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.secondImage = secondImage;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.firstBoldText = firstBoldText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.secondBoldText = secondBoldText;
    this.firstFontText = firstFontText;
    this.secondFontText = secondFontText;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, not parent. attaching is
    // then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_question_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionPracticeBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by resource name.
    int id;
    // Every lookup follows the same pattern: set id, look up, break on null. Leaving the block
    // this way skips the return below and reaches the throw with id unchanged.
    missingId: {
      id = 2131296749;
      // Returns null when rootView is not a ViewGroup or holds no descendant with this id. A
      // descendant of the wrong class throws ClassCastException here.
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = 2131296847;
      AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131296915;
      LinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = 2131296936;
      LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = 2131297908;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131297909;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131297911;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131298034;
      SmallBoldTextView firstBoldText = ViewBindings.findChildViewById(rootView, id);
      if (firstBoldText == null) {
        break missingId;
      }

      id = 2131298510;
      // The lookup order here is the order in which a missing view is detected, so with several
      // views missing, only the one checked first is reported.
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = 2131298211;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = 2131298364;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = 2131298423;
      TextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      id = 2131298448;
      SmallBoldTextView secondBoldText = ViewBindings.findChildViewById(rootView, id);
      if (secondBoldText == null) {
        break missingId;
      }

      id = 2131298459;
      FontTextView firstFontText = ViewBindings.findChildViewById(rootView, id);
      if (firstFontText == null) {
        break missingId;
      }

      id = 2131298460;
      FontTextView secondFontText = ViewBindings.findChildViewById(rootView, id);
      if (secondFontText == null) {
        break missingId;
      }

      id = 2131298604;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Many are TextViews, so swapping
      // two would compile and bind the wrong views.
      return new ActivityQuestionPracticeBinding((RelativeLayout) rootView, backImage, secondImage,
          firstLinearLayout, secondLinearLayout, firstText, secondText, thirdText, firstBoldText,
          fourthText, fifthText, sixthText, seventhText, secondBoldText, firstFontText,
          secondFontText, pager);
    }
    // Example: if the ViewPager2 lookup is the one that returns null, id still holds the pager's
    // value, and getResourceName yields its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned. Either all sixteen views are found or this exception is
    // thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
