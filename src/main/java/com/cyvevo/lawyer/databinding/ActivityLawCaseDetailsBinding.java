/*
 * Binds activity_law_case_details, a RelativeLayout whose children include a tab strip and pager,
 * a card, title and subtitle texts, a divider and an included empty-state layout. inflate builds
 * the tree and passes its root to bind, which resolves eight ids in order. The included view is
 * also wrapped in its own LayoutViewEmptyBinding before the lookups continue. Any absent id ends
 * the search with a NullPointerException naming it.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.views.tab.SlidingTabLayout;

public final class ActivityLawCaseDetailsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * Holds the nested binding for the included layout rather than the included root view itself.
   */
  @NonNull
  public final LayoutViewEmptyBinding emptyView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public ActivityLawCaseDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull View divider,
      @NonNull LayoutViewEmptyBinding emptyView, @NonNull CardView cardView,
      @NonNull ViewPager viewPager, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.emptyView = emptyView;
    this.cardView = cardView;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLawCaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLawCaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. With attachToParent true, the root is
    // added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_law_case_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLawCaseDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.caseContentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // Looked up as a plain View because it is the root of an included layout; it is wrapped by
      // the nested binding below.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested bind runs before cardView is checked, so the included layout is bound even if a
      // later outer lookup then fails.
      LayoutViewEmptyBinding binding_emptyView = LayoutViewEmptyBinding.bind(emptyView);

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // caseTitleText and caseContentLayout are the layout ids behind the titleText and
      // contentLayout fields.
      id = R.id.caseTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. The nested binding, not the raw emptyView, is
      // what the constructor receives.
      return new ActivityLawCaseDetailsBinding((RelativeLayout) rootView, contentLayout, divider,
          binding_emptyView, cardView, viewPager, tabLayout, titleText, subtitleText);
    }
    // For example, with emptyView present but tabLayout missing, id is R.id.tabLayout when the
    // block is left, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
