/*
 * Binds ten children of the fragment_question_collection layout to final fields alongside its
 * RelativeLayout root, among them a ViewPager2, two FontTextView widgets and five text views.
 * inflate creates the tree without attaching it, optionally adds it to parent, then delegates to
 * bind, which resolves each id in declaration order and constructs the binding only when all are
 * present. Every id here equals its field name, unlike FragmentQuestionErrorBinding, which uses
 * all of these ids plus errorTextView and maps its text views to them shifted by one.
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

public final class FragmentQuestionCollectionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as AppCompatImageView, so the view with id imageView must be that class or a subclass,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final FontTextView firstFontTextView;

  @NonNull
  public final FontTextView secondFontTextView;

  /**
   * The ViewPager2 child with id viewPager is checked last, so a layout missing both it and an
   * earlier id reports the earlier one.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores references only and checks none of its arguments, so a direct caller skips the
   * missing-view checks that bind performs.
   */
  public FragmentQuestionCollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull LinearLayout linearLayout,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView, @NonNull TextView fourthTextView,
      @NonNull TextView fifthTextView, @NonNull FontTextView firstFontTextView,
      @NonNull FontTextView secondFontTextView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.firstFontTextView = firstFontTextView;
    this.secondFontTextView = secondFontTextView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is its own root, and bind
    // receives that root rather than parent.
    View root = inflater.inflate(R.layout.fragment_question_collection, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionCollectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Trace: with imageView, linearLayout and firstTextView found but secondTextView absent, id
      // is R.id.secondTextView at the break and the six lookups after it never run.
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.firstTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.thirdTextView;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.fourthTextView;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.fifthTextView;
      TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = R.id.firstFontTextView;
      FontTextView firstFontTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstFontTextView == null) {
        break missingId;
      }

      id = R.id.secondFontTextView;
      FontTextView secondFontTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondFontTextView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All ten lookups succeeded; the root is cast to RelativeLayout, so binding a layout whose
      // root is another ViewGroup fails here.
      return new FragmentQuestionCollectionBinding((RelativeLayout) rootView, imageView, linearLayout,
          firstTextView, secondTextView, thirdTextView, fourthTextView, fifthTextView,
          firstFontTextView, secondFontTextView, viewPager);
    }
    // The message is a fixed prefix followed by the resource name that getResourceName derives
    // from id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
