/*
 * Binds a layout whose root is a RelativeLayout to typed references for twenty-six of its children
 * plus the root, so callers reach each view through a final field instead of repeated lookups.
 * Callers get an instance from inflate, which builds the view tree and passes it to bind, or from
 * bind directly on a tree that already exists. The constructor only stores references. bind
 * resolves every child in a fixed order and either returns a fully filled binding or throws, so an
 * instance built by bind has no null field. One child is wrapped in a nested binding rather than
 * kept as a raw view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.cyvevo.lawyer.views.CircleImageView;
import com.cyvevo.lawyer.views.tab.CommonTabLayout;
import com.jalvonor.common_lib.widget.SmallBoldTextView;
import com.minminaya.widget.GeneralRoundRelativeLayout;

public final class ActivityCaseHomepageBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as the top of the tree and returned by getRoot. bind casts it to
   * RelativeLayout, so a layout with another root class fails there.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final AppCompatImageView thirdImage;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final AppCompatImageView actionImage;

  @NonNull
  public final LinearLayout infoContainer;

  /**
   * Holds the nested binding built from the child found by id, not that child view itself.
   */
  @NonNull
  public final LayoutViewEmptyBinding emptyView;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final GeneralRoundRelativeLayout roundLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SmallBoldTextView titleText;

  @NonNull
  public final SmallBoldTextView subtitleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final SmallBoldTextView nameText;

  @NonNull
  public final SmallBoldTextView amountText;

  @NonNull
  public final TextView noteText;

  /**
   * Typed as plain View, so bind accepts any view class at this id.
   */
  @NonNull
  public final View divider;

  /**
   * Unlike every other field here, bind resolves this one through the R.id constant rather than a
   * numeric literal.
   */
  @NonNull
  public final TextView tvViewSignature;

  /**
   * Stores each argument as given, without checking it. NonNull is not enforced at runtime, so
   * only bind guarantees these values are present.
   */
  public ActivityCaseHomepageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout frameLayout,
      @NonNull AppCompatImageView firstImage, @NonNull AppCompatImageView secondImage,
      @NonNull AppCompatImageView thirdImage, @NonNull CircleImageView avatarImage,
      @NonNull AppCompatImageView actionImage, @NonNull LinearLayout infoContainer,
      @NonNull LayoutViewEmptyBinding emptyView, @NonNull LinearLayout listContainer,
      @NonNull CardView cardView, @NonNull RelativeLayout contentLayout,
      @NonNull GeneralRoundRelativeLayout roundLayout, @NonNull RelativeLayout bottomLayout,
      @NonNull RelativeLayout headerLayout, @NonNull CommonTabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull SmallBoldTextView titleText,
      @NonNull SmallBoldTextView subtitleText, @NonNull TextView dateText,
      @NonNull TextView statusText, @NonNull SmallBoldTextView nameText,
      @NonNull SmallBoldTextView amountText, @NonNull TextView noteText, @NonNull View divider,
      @NonNull TextView tvViewSignature) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.frameLayout = frameLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.avatarImage = avatarImage;
    this.actionImage = actionImage;
    this.infoContainer = infoContainer;
    this.emptyView = emptyView;
    this.listContainer = listContainer;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.roundLayout = roundLayout;
    this.bottomLayout = bottomLayout;
    this.headerLayout = headerLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.nameText = nameText;
    this.amountText = amountText;
    this.noteText = noteText;
    this.divider = divider;
    this.tvViewSignature = tvViewSignature;
  }

  /**
   * Returns the stored root unchanged, which is the one member the ViewBinding interface asks for.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityCaseHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so a non-null parent is used only to build the root's layout
   * params, then adds the root by hand when asked. When attachToParent is true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static ActivityCaseHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492912, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the newly inflated root whether or not it was just attached.
    return bind(root);
  }

  /**
   * Looks up each required child beneath rootView in declaration order and builds the binding only
   * when all of them are found. The first absent id becomes the exception, so the message names
   * one view even if several are missing.
   */
  @NonNull
  public static ActivityCaseHomepageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each break jumps just past this block, skipping the constructor call and falling through to
    // the error path below it.
    missingId: {
      id = 2131296364;
      // findChildViewById searches the views under rootView, not rootView itself. Its generic
      // result is cast on assignment, so a view of the wrong class at this id throws
      // ClassCastException here instead of returning null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = 2131296627;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131296720;
      AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131296739;
      AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131296754;
      AppCompatImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = 2131296781;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131296817;
      AppCompatImageView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      id = 2131296874;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = 2131296994;
      // Found as a plain View and then given to the nested binding's bind. If this view is absent,
      // the error names this id before the nested binding checks any of its own children.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Only this resulting binding is passed to the constructor. The raw view is not stored.
      LayoutViewEmptyBinding binding_emptyView = LayoutViewEmptyBinding.bind(emptyView);

      id = 2131297505;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = 2131297506;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131297364;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131297385;
      GeneralRoundRelativeLayout roundLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundLayout == null) {
        break missingId;
      }

      id = 2131297485;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131297490;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131297750;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131297806;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131297919;
      SmallBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131297955;
      SmallBoldTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131298116;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = 2131298163;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131298376;
      SmallBoldTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131298489;
      SmallBoldTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = 2131298496;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = 2131298612;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Follows the same lookup-and-break pattern, with the id taken from the R class.
      id = com.cyvevo.lawyer.R.id.tvViewSignature;
      TextView tvViewSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvViewSignature == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded. The RelativeLayout cast throws
      // ClassCastException if the layout's root is some other class.
      return new ActivityCaseHomepageBinding((RelativeLayout) rootView, appBarLayout, frameLayout,
          firstImage, secondImage, thirdImage, avatarImage, actionImage, infoContainer,
          binding_emptyView, listContainer, cardView, contentLayout, roundLayout, bottomLayout,
          headerLayout, tabLayout, toolbar, titleText, subtitleText, dateText, statusText, nameText,
          amountText, noteText, divider, tvViewSignature);
    }
    // Example: if the firstImage lookup returns null, id still holds 2131296720, and
    // getResourceName turns it into its package:type/entry name for the message. An id that the
    // resources do not know makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view is reported as a NullPointerException whose message is the fixed prefix
    // followed by the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
