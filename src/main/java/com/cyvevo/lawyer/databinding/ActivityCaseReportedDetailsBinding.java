/*
 * Binds a layout whose root is a RelativeLayout and which holds back and share icons, a toolbar
 * row, a recycler view, a view pager, a card, a sliding tab layout and several text views. It
 * exposes seventeen children plus the root as final fields. inflate builds the tree and passes it
 * to bind, the only place in this file where lookups happen. bind walks the ids in a fixed
 * sequence and returns a binding only if every child exists with its declared class. Otherwise it
 * throws, naming the first missing id's resource name.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyvevo.lawyer.views.tab.SlidingTabLayout;
import com.jalvonor.common_lib.widget.SmallBoldTextView;

public final class ActivityCaseReportedDetailsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final RelativeLayout toolbarLayout;

  /**
   * Plain View, so any view class is accepted at this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final SmallBoldTextView titleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  /**
   * Declared as plain TextView while the name, detail and note fields use SmallBoldTextView, so
   * any TextView is accepted at this id.
   */
  @NonNull
  public final TextView amountText;

  @NonNull
  public final SmallBoldTextView nameText;

  @NonNull
  public final SmallBoldTextView detailText;

  @NonNull
  public final SmallBoldTextView noteText;

  /**
   * Stores each argument as given, without checks. bind is the path that ensures every value is
   * present.
   */
  public ActivityCaseReportedDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backIcon, @NonNull AppCompatImageView shareIcon,
      @NonNull RelativeLayout toolbarLayout, @NonNull View divider,
      @NonNull LinearLayout contentContainer, @NonNull RecyclerView recyclerView,
      @NonNull ViewPager viewPager, @NonNull CardView cardView,
      @NonNull RelativeLayout footerLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull SmallBoldTextView titleText, @NonNull TextView dateText,
      @NonNull TextView statusText, @NonNull TextView amountText, @NonNull SmallBoldTextView nameText,
      @NonNull SmallBoldTextView detailText, @NonNull SmallBoldTextView noteText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.shareIcon = shareIcon;
    this.toolbarLayout = toolbarLayout;
    this.divider = divider;
    this.contentContainer = contentContainer;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
    this.cardView = cardView;
    this.footerLayout = footerLayout;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.amountText = amountText;
    this.nameText = nameText;
    this.detailText = detailText;
    this.noteText = noteText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is not attached.
   */
  @NonNull
  public static ActivityCaseReportedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToRoot false, a non-null parent only shapes the root's layout params. The root is
   * added to parent afterwards, and only if attachToParent is true, which then requires parent to
   * be non-null.
   */
  @NonNull
  public static ActivityCaseReportedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492916, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the seventeen children in the order written below and builds the binding only if none
   * is missing.
   */
  @NonNull
  public static ActivityCaseReportedDetailsBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so its last value survives a break and names the view that
    // was not found.
    int id;
    missingId: {
      id = 2131296749;
      // findChildViewById searches beneath rootView, not rootView itself. The cast on assignment
      // throws ClassCastException if the view at this id has another class.
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = 2131296847;
      AppCompatImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = 2131296874;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = 2131296894;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131296936;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = 2131297025;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297031;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = 2131297505;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The sequence is not in ascending id order: footerLayout is looked up after cardView's
      // larger id, and dateText before statusText's smaller id. Only this written sequence decides
      // which missing id is reported first.
      id = 2131297485;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131297750;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131297919;
      SmallBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131298510;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = 2131298103;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131298364;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = 2131298376;
      SmallBoldTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131298377;
      SmallBoldTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = 2131298448;
      SmallBoldTextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityCaseReportedDetailsBinding((RelativeLayout) rootView, backIcon, shareIcon,
          toolbarLayout, divider, contentContainer, recyclerView, viewPager, cardView, footerLayout,
          tabLayout, titleText, dateText, statusText, amountText, nameText, detailText, noteText);
    }
    // Example: if contentContainer is missing while all earlier lookups succeed, id holds
    // 2131296936 when the break fires, and that value is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the fixed prefix joined with that resource name, and the same
    // exception type covers every missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
