/*
 * Binds a RelativeLayout-rooted layout to final fields for eighteen child views, including a
 * ViewPager2, three LinearLayouts and plain, bold and FontTextView text views. inflate turns a
 * layout resource into a tree and defers to bind. bind resolves every child by id in the order the
 * fields are declared. It returns a fully set binding, or throws a NullPointerException naming the
 * first child it could not find.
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

import com.cyvevo.lawyer.views.FontTextView;
import com.jalvonor.common_lib.widget.SmallBoldTextView;

public final class ActivityPaperExamBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * imageViewOne and imageViewTwo are distinguished only by the ids bind looks up for them.
   */
  @NonNull
  public final AppCompatImageView imageViewOne;

  @NonNull
  public final AppCompatImageView imageViewTwo;

  @NonNull
  public final LinearLayout linearLayoutOne;

  @NonNull
  public final LinearLayout linearLayoutTwo;

  @NonNull
  public final LinearLayout linearLayoutThree;

  /**
   * The text fields come in three types, and each name's number counts within its own type, not
   * across the layout. For example, textViewTwo is looked up between boldTextTwo and
   * boldTextThree.
   */
  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final SmallBoldTextView boldTextOne;

  @NonNull
  public final SmallBoldTextView boldTextTwo;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final SmallBoldTextView boldTextThree;

  @NonNull
  public final TextView textViewThree;

  @NonNull
  public final TextView textViewFour;

  @NonNull
  public final TextView textViewFive;

  @NonNull
  public final SmallBoldTextView boldTextFour;

  @NonNull
  public final SmallBoldTextView boldTextFive;

  /**
   * These fields are typed FontTextView, so the views under their ids must be that class, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final FontTextView fontTextOne;

  @NonNull
  public final FontTextView fontTextTwo;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * All nineteen arguments are positional and many share a type, so two swapped TextView or
   * SmallBoldTextView arguments compile and bind the wrong views. Nothing is checked here;
   * presence is verified only in bind.
   */
  public ActivityPaperExamBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageViewOne, @NonNull AppCompatImageView imageViewTwo,
      @NonNull LinearLayout linearLayoutOne, @NonNull LinearLayout linearLayoutTwo,
      @NonNull LinearLayout linearLayoutThree, @NonNull TextView textViewOne,
      @NonNull SmallBoldTextView boldTextOne, @NonNull SmallBoldTextView boldTextTwo,
      @NonNull TextView textViewTwo, @NonNull SmallBoldTextView boldTextThree,
      @NonNull TextView textViewThree, @NonNull TextView textViewFour, @NonNull TextView textViewFive,
      @NonNull SmallBoldTextView boldTextFour, @NonNull SmallBoldTextView boldTextFive,
      @NonNull FontTextView fontTextOne, @NonNull FontTextView fontTextTwo,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.imageViewOne = imageViewOne;
    this.imageViewTwo = imageViewTwo;
    this.linearLayoutOne = linearLayoutOne;
    this.linearLayoutTwo = linearLayoutTwo;
    this.linearLayoutThree = linearLayoutThree;
    this.textViewOne = textViewOne;
    this.boldTextOne = boldTextOne;
    this.boldTextTwo = boldTextTwo;
    this.textViewTwo = textViewTwo;
    this.boldTextThree = boldTextThree;
    this.textViewThree = textViewThree;
    this.textViewFour = textViewFour;
    this.textViewFive = textViewFive;
    this.boldTextFour = boldTextFour;
    this.boldTextFive = boldTextFive;
    this.fontTextOne = fontTextOne;
    this.fontTextTwo = fontTextTwo;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaperExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaperExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind gets the layout root to cast. With attachToParent
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(2131492972, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaperExamBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Lookups follow field order. The first null breaks out with id still set, so later views are
    // not searched at all.
    missingId: {
      id = 2131296749;
      AppCompatImageView imageViewOne = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOne == null) {
        break missingId;
      }

      id = 2131296847;
      AppCompatImageView imageViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTwo == null) {
        break missingId;
      }

      id = 2131296915;
      LinearLayout linearLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOne == null) {
        break missingId;
      }

      id = 2131296936;
      LinearLayout linearLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTwo == null) {
        break missingId;
      }

      id = 2131296986;
      LinearLayout linearLayoutThree = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutThree == null) {
        break missingId;
      }

      id = 2131297911;
      TextView textViewOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewOne == null) {
        break missingId;
      }

      id = 2131298007;
      SmallBoldTextView boldTextOne = ViewBindings.findChildViewById(rootView, id);
      if (boldTextOne == null) {
        break missingId;
      }

      id = 2131298034;
      SmallBoldTextView boldTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (boldTextTwo == null) {
        break missingId;
      }

      // ActivityNoticeDetailsBinding uses this same id for secondText. Lookups are confined to
      // this root, so the two layouts do not clash.
      id = 2131298510;
      TextView textViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTwo == null) {
        break missingId;
      }

      id = 2131298061;
      SmallBoldTextView boldTextThree = ViewBindings.findChildViewById(rootView, id);
      if (boldTextThree == null) {
        break missingId;
      }

      id = 2131298063;
      TextView textViewThree = ViewBindings.findChildViewById(rootView, id);
      if (textViewThree == null) {
        break missingId;
      }

      // This is the same id as ninthText in ActivityNoticeDetailsBinding, resolved only inside
      // this tree.
      id = 2131298364;
      TextView textViewFour = ViewBindings.findChildViewById(rootView, id);
      if (textViewFour == null) {
        break missingId;
      }

      id = 2131298423;
      TextView textViewFive = ViewBindings.findChildViewById(rootView, id);
      if (textViewFive == null) {
        break missingId;
      }

      id = 2131298435;
      SmallBoldTextView boldTextFour = ViewBindings.findChildViewById(rootView, id);
      if (boldTextFour == null) {
        break missingId;
      }

      // boldTextFive uses the id that ActivityMyTalkHistoryBinding and
      // ActivityNoticeDetailsBinding bind to titleText.
      id = 2131298448;
      SmallBoldTextView boldTextFive = ViewBindings.findChildViewById(rootView, id);
      if (boldTextFive == null) {
        break missingId;
      }

      id = 2131298459;
      FontTextView fontTextOne = ViewBindings.findChildViewById(rootView, id);
      if (fontTextOne == null) {
        break missingId;
      }

      id = 2131298460;
      FontTextView fontTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (fontTextTwo == null) {
        break missingId;
      }

      // The ViewPager2 is looked up last, so it is reported missing only when every other child
      // exists.
      id = 2131298604;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityPaperExamBinding((RelativeLayout) rootView, imageViewOne, imageViewTwo,
          linearLayoutOne, linearLayoutTwo, linearLayoutThree, textViewOne, boldTextOne,
          boldTextTwo, textViewTwo, boldTextThree, textViewThree, textViewFour, textViewFive,
          boldTextFour, boldTextFive, fontTextOne, fontTextTwo, viewPager2);
    }
    // For example, if fontTextOne is found but fontTextTwo is not, id holds fontTextTwo's id.
    // getResourceName then turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
