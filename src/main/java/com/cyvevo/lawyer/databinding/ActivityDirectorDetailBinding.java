/*
 * Holds typed references to the views of the activity_director_detail layout, so callers need no
 * per-view lookups. Either inflate overload builds the view tree from that layout and hands its
 * root to bind. bind finds each of the twenty-six required child views by ID and, only when every
 * one is present, passes them with the root to the constructor. The result keeps each reference in
 * a final field and exposes the root RelativeLayout through getRoot. A layout lacking any of these
 * IDs makes bind throw, so the layout file and the ID constants used here must change together.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.views.CircleImageView;
import com.cyvevo.lawyer.views.tab.CommonTabLayout;
import com.jalvonor.common_lib.widget.SmallBoldTextView;
import com.just.agentweb.AgentWebView;
import com.minminaya.widget.GeneralRoundRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set once, so after the layout is inflated again a new binding is needed
 * to reach the new views.
 */
public final class ActivityDirectorDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Holds the view found under R.id.backIcon; the field name and the layout ID differ, so renaming
   * either side must keep the constant in bind matched to the layout.
   */
  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final AppCompatImageView shareImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AgentWebView webView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final GeneralRoundRelativeLayout leftCardLayout;

  @NonNull
  public final GeneralRoundRelativeLayout rightCardLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final SmallBoldTextView boldTitleText;

  /**
   * Holds the view found under R.id.secondBoldText, not under an ID named after this field.
   */
  @NonNull
  public final SmallBoldTextView boldSubtitleText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Stores the views as given without checking them; bind is the path that ensures each argument
   * was actually found in the layout, so direct callers must supply non-null views of one tree
   * themselves.
   */
  public ActivityDirectorDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AppCompatImageView backImage,
      @NonNull CircleImageView avatarImage, @NonNull AppCompatImageView shareImage,
      @NonNull LinearLayout infoLayout, @NonNull LinearLayout contactLayout,
      @NonNull LinearLayout actionLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AgentWebView webView,
      @NonNull RelativeLayout headerLayout, @NonNull GeneralRoundRelativeLayout leftCardLayout,
      @NonNull GeneralRoundRelativeLayout rightCardLayout, @NonNull RelativeLayout footerLayout,
      @NonNull RelativeLayout bottomLayout, @NonNull NestedScrollView scrollView,
      @NonNull CommonTabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull TextView nameText,
      @NonNull TextView titleText, @NonNull TextView phoneText, @NonNull TextView emailText,
      @NonNull TextView addressText, @NonNull SmallBoldTextView boldTitleText,
      @NonNull SmallBoldTextView boldSubtitleText, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backImage = backImage;
    this.avatarImage = avatarImage;
    this.shareImage = shareImage;
    this.infoLayout = infoLayout;
    this.contactLayout = contactLayout;
    this.actionLayout = actionLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.webView = webView;
    this.headerLayout = headerLayout;
    this.leftCardLayout = leftCardLayout;
    this.rightCardLayout = rightCardLayout;
    this.footerLayout = footerLayout;
    this.bottomLayout = bottomLayout;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.nameText = nameText;
    this.titleText = titleText;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.addressText = addressText;
    this.boldTitleText = boldTitleText;
    this.boldSubtitleText = boldSubtitleText;
    this.descriptionText = descriptionText;
  }

  /**
   * Returns the same RelativeLayout that bind received as rootView, already narrowed from View by
   * the cast in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDirectorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_ attributes are not turned into layout
    // params and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDirectorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself, while a non-null parent
    // still supplies matching layout params for the root; any attaching is done once, explicitly,
    // below.
    View root = inflater.inflate(R.layout.activity_director_detail, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly and a null
    // parent would throw a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required child is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityDirectorDetailBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its ID.
    int id;
    // Labelled block: every failed lookup breaks out of it, skipping the return and falling
    // through to the throw, while id still holds the constant that was just tried.
    missingId: {
      id = R.id.appBar;
      // findChildViewById returns null rather than throwing when no view with this ID is found
      // under rootView, and that null is what triggers the break.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // For example, if appBar is found but no view has ID backIcon, id stays R.id.backIcon and
      // the exception names that entry, not backImage.
      id = R.id.backIcon;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.shareImage;
      AppCompatImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.contactLayout;
      LinearLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      AgentWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.leftCardLayout;
      GeneralRoundRelativeLayout leftCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftCardLayout == null) {
        break missingId;
      }

      id = R.id.rightCardLayout;
      GeneralRoundRelativeLayout rightCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightCardLayout == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.boldTitleText;
      SmallBoldTextView boldTitleText = ViewBindings.findChildViewById(rootView, id);
      if (boldTitleText == null) {
        break missingId;
      }

      // Looked up by secondBoldText and stored as boldSubtitleText.
      id = R.id.secondBoldText;
      SmallBoldTextView boldSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (boldSubtitleText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded; the cast then requires the layout's
      // root to be a RelativeLayout and throws a ClassCastException otherwise.
      return new ActivityDirectorDetailBinding((RelativeLayout) rootView, appBar, backImage,
          avatarImage, shareImage, infoLayout, contactLayout, actionLayout, recyclerView,
          refreshLayout, webView, headerLayout, leftCardLayout, rightCardLayout, footerLayout,
          bottomLayout, scrollView, tabLayout, toolbar, nameText, titleText, phoneText, emailText,
          addressText, boldTitleText, boldSubtitleText, descriptionText);
    }
    // getResourceName gives the full package:type/entry form of the ID, so a missing backIcon
    // yields a name ending in :id/backIcon.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported and later views are not checked, so
    // adding one absent view may expose the next on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
