/*
 * Wraps one inflated layout whose root is a LinearLayout and exposes 37 of its child views as
 * final, non-null fields, among them a pie chart, a refresh container, a nested scroll view and
 * two plain views. inflate builds the view tree from a layout resource, optionally attaches it to
 * a parent, and passes the root to bind. bind resolves each child by resource ID in statement
 * order and builds the binding only when all 37 are found. Otherwise it throws a
 * NullPointerException naming the first missing ID. Fields are set once in the constructor and
 * never reassigned.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.cyvevo.lawyer.views.FontTextView;
import com.jalvonor.common_lib.widget.SmallBoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding, so code that handles bindings generically can reach this layout's root
 * through getRoot.
 */
public final class FragmentDutyStatisticsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final AppCompatImageView thirdImage;

  @NonNull
  public final AppCompatImageView fourthImage;

  @NonNull
  public final AppCompatImageView fifthImage;

  @NonNull
  public final AppCompatImageView sixthImage;

  @NonNull
  public final AppCompatImageView seventhImage;

  @NonNull
  public final RelativeLayout firstPanel;

  @NonNull
  public final RelativeLayout secondPanel;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Chart view from the charting library; the binding only holds the reference and applies no data
   * or styling.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RelativeLayout thirdPanel;

  @NonNull
  public final RelativeLayout fourthPanel;

  @NonNull
  public final RelativeLayout fifthPanel;

  @NonNull
  public final RelativeLayout sixthPanel;

  @NonNull
  public final RelativeLayout seventhPanel;

  @NonNull
  public final RelativeLayout eighthPanel;

  @NonNull
  public final RelativeLayout ninthPanel;

  @NonNull
  public final RelativeLayout tenthPanel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmallBoldTextView firstBoldText;

  @NonNull
  public final SmallBoldTextView secondBoldText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final SmallBoldTextView thirdBoldText;

  @NonNull
  public final SmallBoldTextView fourthBoldText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final SmallBoldTextView fifthBoldText;

  @NonNull
  public final SmallBoldTextView sixthBoldText;

  @NonNull
  public final SmallBoldTextView seventhBoldText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final SmallBoldTextView eighthBoldText;

  @NonNull
  public final TextView fifthText;

  /**
   * Typed as FontTextView from the app's views package, so callers get that class's own methods
   * without casting.
   */
  @NonNull
  public final FontTextView fontText;

  @NonNull
  public final SmallBoldTextView ninthBoldText;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup, and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  /**
   * Assigns each argument to the field of the same name without checks; only bind guarantees that
   * none is null, so a direct caller must keep that rule.
   */
  public FragmentDutyStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView firstImage, @NonNull AppCompatImageView secondImage,
      @NonNull AppCompatImageView thirdImage, @NonNull AppCompatImageView fourthImage,
      @NonNull AppCompatImageView fifthImage, @NonNull AppCompatImageView sixthImage,
      @NonNull AppCompatImageView seventhImage, @NonNull RelativeLayout firstPanel,
      @NonNull RelativeLayout secondPanel, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull PieChart pieChart, @NonNull RelativeLayout thirdPanel,
      @NonNull RelativeLayout fourthPanel, @NonNull RelativeLayout fifthPanel,
      @NonNull RelativeLayout sixthPanel, @NonNull RelativeLayout seventhPanel,
      @NonNull RelativeLayout eighthPanel, @NonNull RelativeLayout ninthPanel,
      @NonNull RelativeLayout tenthPanel, @NonNull NestedScrollView scrollView,
      @NonNull SmallBoldTextView firstBoldText, @NonNull SmallBoldTextView secondBoldText,
      @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull SmallBoldTextView thirdBoldText, @NonNull SmallBoldTextView fourthBoldText,
      @NonNull TextView thirdText, @NonNull SmallBoldTextView fifthBoldText,
      @NonNull SmallBoldTextView sixthBoldText, @NonNull SmallBoldTextView seventhBoldText,
      @NonNull TextView fourthText, @NonNull SmallBoldTextView eighthBoldText,
      @NonNull TextView fifthText, @NonNull FontTextView fontText,
      @NonNull SmallBoldTextView ninthBoldText, @NonNull View firstDivider,
      @NonNull View secondDivider) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.sixthImage = sixthImage;
    this.seventhImage = seventhImage;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.refreshLayout = refreshLayout;
    this.pieChart = pieChart;
    this.thirdPanel = thirdPanel;
    this.fourthPanel = fourthPanel;
    this.fifthPanel = fifthPanel;
    this.sixthPanel = sixthPanel;
    this.seventhPanel = seventhPanel;
    this.eighthPanel = eighthPanel;
    this.ninthPanel = ninthPanel;
    this.tenthPanel = tenthPanel;
    this.scrollView = scrollView;
    this.firstBoldText = firstBoldText;
    this.secondBoldText = secondBoldText;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdBoldText = thirdBoldText;
    this.fourthBoldText = fourthBoldText;
    this.thirdText = thirdText;
    this.fifthBoldText = fifthBoldText;
    this.sixthBoldText = sixthBoldText;
    this.seventhBoldText = seventhBoldText;
    this.fourthText = fourthText;
    this.eighthBoldText = eighthBoldText;
    this.fifthText = fifthText;
    this.fontText = fontText;
    this.ninthBoldText = ninthBoldText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds in one step; when attachToParent is true, parent must be non-null, because
   * addView is called on it.
   */
  @NonNull
  public static FragmentDutyStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater does not attach the view, but a non-null parent still supplies
    // matching layout parameters for the root.
    View root = inflater.inflate(2131493086, parent, false);
    // Attaching before bind means that, when the flag is true, the returned binding's root is
    // already in the parent's hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    // Shares one validation path with callers that inflate the tree themselves, so both routes
    // fail the same way on a missing view.
    return bind(root);
  }

  /**
   * Checks a ready view tree and returns a binding over it; a missing required child throws, and
   * no partly filled binding is ever returned.
   */
  @NonNull
  public static FragmentDutyStatisticsBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still holds the ID whose lookup
    // failed, for use in the error message.
    int id;
    // A failed lookup breaks out of this block; success at every step reaches the return inside
    // it, so the code after the block runs only on failure.
    missingId: {
      id = 2131296720;
      // The generic result is cast to the declared local type, so a view of a different class
      // under this ID throws ClassCastException instead of counting as missing.
      AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131296721;
      AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131296731;
      AppCompatImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = 2131296733;
      AppCompatImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = 2131296734;
      AppCompatImageView fifthImage = ViewBindings.findChildViewById(rootView, id);
      if (fifthImage == null) {
        break missingId;
      }

      id = 2131296847;
      AppCompatImageView sixthImage = ViewBindings.findChildViewById(rootView, id);
      if (sixthImage == null) {
        break missingId;
      }

      // This lookup runs after the one for 2131296847, though its ID is smaller; if both views are
      // missing, 2131296847 is named, because statement order and not ID value decides which
      // failure is reported.
      id = 2131296832;
      AppCompatImageView seventhImage = ViewBindings.findChildViewById(rootView, id);
      if (seventhImage == null) {
        break missingId;
      }

      id = 2131296874;
      RelativeLayout firstPanel = ViewBindings.findChildViewById(rootView, id);
      if (firstPanel == null) {
        break missingId;
      }

      id = 2131296979;
      RelativeLayout secondPanel = ViewBindings.findChildViewById(rootView, id);
      if (secondPanel == null) {
        break missingId;
      }

      id = 2131297026;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131297215;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = 2131297301;
      RelativeLayout thirdPanel = ViewBindings.findChildViewById(rootView, id);
      if (thirdPanel == null) {
        break missingId;
      }

      id = 2131297303;
      RelativeLayout fourthPanel = ViewBindings.findChildViewById(rootView, id);
      if (fourthPanel == null) {
        break missingId;
      }

      id = 2131297423;
      RelativeLayout fifthPanel = ViewBindings.findChildViewById(rootView, id);
      if (fifthPanel == null) {
        break missingId;
      }

      id = 2131297429;
      RelativeLayout sixthPanel = ViewBindings.findChildViewById(rootView, id);
      if (sixthPanel == null) {
        break missingId;
      }

      id = 2131297431;
      RelativeLayout seventhPanel = ViewBindings.findChildViewById(rootView, id);
      if (seventhPanel == null) {
        break missingId;
      }

      id = 2131297442;
      RelativeLayout eighthPanel = ViewBindings.findChildViewById(rootView, id);
      if (eighthPanel == null) {
        break missingId;
      }

      id = 2131297456;
      RelativeLayout ninthPanel = ViewBindings.findChildViewById(rootView, id);
      if (ninthPanel == null) {
        break missingId;
      }

      id = 2131297499;
      RelativeLayout tenthPanel = ViewBindings.findChildViewById(rootView, id);
      if (tenthPanel == null) {
        break missingId;
      }

      id = 2131297740;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131297881;
      SmallBoldTextView firstBoldText = ViewBindings.findChildViewById(rootView, id);
      if (firstBoldText == null) {
        break missingId;
      }

      id = 2131297883;
      SmallBoldTextView secondBoldText = ViewBindings.findChildViewById(rootView, id);
      if (secondBoldText == null) {
        break missingId;
      }

      id = 2131297991;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // Again the order departs from ID order: 2131298510 is checked before 2131298157, so only
      // the position in this sequence decides which missing view is named.
      id = 2131298510;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131298157;
      SmallBoldTextView thirdBoldText = ViewBindings.findChildViewById(rootView, id);
      if (thirdBoldText == null) {
        break missingId;
      }

      id = 2131298158;
      SmallBoldTextView fourthBoldText = ViewBindings.findChildViewById(rootView, id);
      if (fourthBoldText == null) {
        break missingId;
      }

      id = 2131298214;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131298215;
      SmallBoldTextView fifthBoldText = ViewBindings.findChildViewById(rootView, id);
      if (fifthBoldText == null) {
        break missingId;
      }

      id = 2131298241;
      SmallBoldTextView sixthBoldText = ViewBindings.findChildViewById(rootView, id);
      if (sixthBoldText == null) {
        break missingId;
      }

      id = 2131298243;
      SmallBoldTextView seventhBoldText = ViewBindings.findChildViewById(rootView, id);
      if (seventhBoldText == null) {
        break missingId;
      }

      id = 2131298273;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = 2131298274;
      SmallBoldTextView eighthBoldText = ViewBindings.findChildViewById(rootView, id);
      if (eighthBoldText == null) {
        break missingId;
      }

      id = 2131298364;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = 2131298464;
      FontTextView fontText = ViewBindings.findChildViewById(rootView, id);
      if (fontText == null) {
        break missingId;
      }

      id = 2131298473;
      SmallBoldTextView ninthBoldText = ViewBindings.findChildViewById(rootView, id);
      if (ninthBoldText == null) {
        break missingId;
      }

      id = 2131298591;
      // Dividers are required like every other child: a layout without this ID fails bind even
      // though only plain View methods are exposed for it.
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = 2131298592;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      // Reached only when all 37 lookups succeeded; many parameters share a type, so swapping two
      // same-typed arguments would still compile but store views in the wrong fields.
      return new FragmentDutyStatisticsBinding((LinearLayout) rootView, firstImage, secondImage,
          thirdImage, fourthImage, fifthImage, sixthImage, seventhImage, firstPanel, secondPanel,
          refreshLayout, pieChart, thirdPanel, fourthPanel, fifthPanel, sixthPanel, seventhPanel,
          eighthPanel, ninthPanel, tenthPanel, scrollView, firstBoldText, secondBoldText,
          firstText, secondText, thirdBoldText, fourthBoldText, thirdText, fifthBoldText,
          sixthBoldText, seventhBoldText, fourthText, eighthBoldText, fifthText, fontText,
          ninthBoldText, firstDivider, secondDivider);
    }
    // Turns the failing integer ID into its resource name, so the exception text identifies the
    // view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time, not later through a null field, so a layout change that
    // drops any required ID shows up on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
