/*
 * Holds typed references to the score results layout: five icons, five panels, a half-circle
 * progress bar, a list, a header, and label/value text pairs. inflate builds the tree and passes
 * it to bind. bind resolves each child by id in a fixed order and takes the refresh layout from
 * the root itself. It then either builds the holder or throws a NullPointerException naming the
 * first id it could not find. Every field is final, and the root and the refresh layout are one
 * object.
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

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.views.HalfCircleProgressBar;
import com.jalvonor.common_lib.widget.SmallBoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityScoreResultsBinding implements ViewBinding {
  /**
   * This is the same instance as refreshLayout, because bind stores the cast root in both.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final AppCompatImageView thirdIcon;

  /**
   * This is bound from the generic imageView id, not from a numbered id like the other icons, so
   * layout edits to that id affect this field.
   */
  @NonNull
  public final AppCompatImageView fourthIcon;

  /**
   * This is bound from the img_5 id.
   */
  @NonNull
  public final AppCompatImageView fifthIcon;

  @NonNull
  public final LinearLayout firstPanel;

  @NonNull
  public final LinearLayout secondPanel;

  @NonNull
  public final LinearLayout thirdPanel;

  @NonNull
  public final LinearLayout fourthPanel;

  @NonNull
  public final LinearLayout fifthPanel;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final HalfCircleProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView labelA;

  @NonNull
  public final SmallBoldTextView valueA;

  @NonNull
  public final TextView labelB;

  @NonNull
  public final SmallBoldTextView valueB;

  @NonNull
  public final SmallBoldTextView valueC;

  @NonNull
  public final TextView labelC;

  @NonNull
  public final SmallBoldTextView valueD;

  @NonNull
  public final TextView labelD;

  @NonNull
  public final SmallBoldTextView valueE;

  @NonNull
  public final TextView labelE;

  @NonNull
  public final SmallBoldTextView valueF;

  /**
   * This is bound from the title_text id, not from a value_g id, so it changes whenever the
   * layout's title view changes.
   */
  @NonNull
  public final SmallBoldTextView valueG;

  @NonNull
  public final TextView labelG;

  @NonNull
  public final SmallBoldTextView valueH;

  /**
   * Each view is stored unchanged. Many parameters share a type, such as the five icons, the five
   * panels, and the SmallBoldTextView values. A swapped argument would therefore compile and still
   * bind the wrong view, so callers must follow this exact order.
   */
  public ActivityScoreResultsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppCompatImageView firstIcon, @NonNull AppCompatImageView secondIcon,
      @NonNull AppCompatImageView thirdIcon, @NonNull AppCompatImageView fourthIcon,
      @NonNull AppCompatImageView fifthIcon, @NonNull LinearLayout firstPanel,
      @NonNull LinearLayout secondPanel, @NonNull LinearLayout thirdPanel,
      @NonNull LinearLayout fourthPanel, @NonNull LinearLayout fifthPanel,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull HalfCircleProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout headerLayout,
      @NonNull TextView labelA, @NonNull SmallBoldTextView valueA, @NonNull TextView labelB,
      @NonNull SmallBoldTextView valueB, @NonNull SmallBoldTextView valueC,
      @NonNull TextView labelC, @NonNull SmallBoldTextView valueD, @NonNull TextView labelD,
      @NonNull SmallBoldTextView valueE, @NonNull TextView labelE, @NonNull SmallBoldTextView valueF,
      @NonNull SmallBoldTextView valueG, @NonNull TextView labelG,
      @NonNull SmallBoldTextView valueH) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.thirdPanel = thirdPanel;
    this.fourthPanel = fourthPanel;
    this.fifthPanel = fifthPanel;
    this.refreshLayout = refreshLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.headerLayout = headerLayout;
    this.labelA = labelA;
    this.valueA = valueA;
    this.labelB = labelB;
    this.valueB = valueB;
    this.valueC = valueC;
    this.labelC = labelC;
    this.valueD = valueD;
    this.labelD = labelD;
    this.valueE = valueE;
    this.labelE = labelE;
    this.valueF = valueF;
    this.valueG = valueG;
    this.labelG = labelG;
    this.valueH = valueH;
  }

  /**
   * The returned root is also the pull-to-refresh container, so callers that set it as content get
   * the refresh behaviour around the whole screen.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can supply layout params for the root. The
   * root is then attached with addView when asked, which needs a non-null parent in that case.
   */
  @NonNull
  public static ActivityScoreResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_score_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreResultsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run top to bottom, and the first null leaves the block, so no holder is ever built
    // with a missing view.
    missingId: {
      id = R.id.first_icon;
      AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.second_icon;
      AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.third_icon;
      AppCompatImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = R.id.img_5;
      AppCompatImageView fifthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fifthIcon == null) {
        break missingId;
      }

      id = R.id.num_1_panel;
      LinearLayout firstPanel = ViewBindings.findChildViewById(rootView, id);
      if (firstPanel == null) {
        break missingId;
      }

      id = R.id.num_2_panel;
      LinearLayout secondPanel = ViewBindings.findChildViewById(rootView, id);
      if (secondPanel == null) {
        break missingId;
      }

      id = R.id.num_3_panel;
      LinearLayout thirdPanel = ViewBindings.findChildViewById(rootView, id);
      if (thirdPanel == null) {
        break missingId;
      }

      id = R.id.num_4_panel;
      LinearLayout fourthPanel = ViewBindings.findChildViewById(rootView, id);
      if (fourthPanel == null) {
        break missingId;
      }

      id = R.id.num_5_panel;
      LinearLayout fifthPanel = ViewBindings.findChildViewById(rootView, id);
      if (fifthPanel == null) {
        break missingId;
      }

      // The refresh layout is the root itself. findChildViewById searches only the root's
      // descendants, not the root, so the root is taken by cast instead. This cast runs after the
      // ten icon and panel lookups, so a root of another type throws ClassCastException here once
      // those ten views are found.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.progress_bar;
      HalfCircleProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.label_a;
      TextView labelA = ViewBindings.findChildViewById(rootView, id);
      if (labelA == null) {
        break missingId;
      }

      id = R.id.value_a;
      SmallBoldTextView valueA = ViewBindings.findChildViewById(rootView, id);
      if (valueA == null) {
        break missingId;
      }

      id = R.id.label_b;
      TextView labelB = ViewBindings.findChildViewById(rootView, id);
      if (labelB == null) {
        break missingId;
      }

      id = R.id.value_b;
      SmallBoldTextView valueB = ViewBindings.findChildViewById(rootView, id);
      if (valueB == null) {
        break missingId;
      }

      // From here the value is looked up before its label, the reverse of the A and B pairs. If
      // value_c and label_c are both absent, the error names value_c.
      id = R.id.value_c;
      SmallBoldTextView valueC = ViewBindings.findChildViewById(rootView, id);
      if (valueC == null) {
        break missingId;
      }

      id = R.id.label_c;
      TextView labelC = ViewBindings.findChildViewById(rootView, id);
      if (labelC == null) {
        break missingId;
      }

      id = R.id.value_d;
      SmallBoldTextView valueD = ViewBindings.findChildViewById(rootView, id);
      if (valueD == null) {
        break missingId;
      }

      id = R.id.label_d;
      TextView labelD = ViewBindings.findChildViewById(rootView, id);
      if (labelD == null) {
        break missingId;
      }

      id = R.id.value_e;
      SmallBoldTextView valueE = ViewBindings.findChildViewById(rootView, id);
      if (valueE == null) {
        break missingId;
      }

      id = R.id.label_e;
      TextView labelE = ViewBindings.findChildViewById(rootView, id);
      if (labelE == null) {
        break missingId;
      }

      id = R.id.value_f;
      SmallBoldTextView valueF = ViewBindings.findChildViewById(rootView, id);
      if (valueF == null) {
        break missingId;
      }

      id = R.id.title_text;
      SmallBoldTextView valueG = ViewBindings.findChildViewById(rootView, id);
      if (valueG == null) {
        break missingId;
      }

      id = R.id.label_g;
      TextView labelG = ViewBindings.findChildViewById(rootView, id);
      if (labelG == null) {
        break missingId;
      }

      id = R.id.value_h;
      SmallBoldTextView valueH = ViewBindings.findChildViewById(rootView, id);
      if (valueH == null) {
        break missingId;
      }

      // The cast root fills both the rootView and the refreshLayout slots. The arguments line up
      // one-to-one with the constructor parameters.
      return new ActivityScoreResultsBinding((SmartRefreshLayout) rootView, firstIcon, secondIcon,
          thirdIcon, fourthIcon, fifthIcon, firstPanel, secondPanel, thirdPanel, fourthPanel,
          fifthPanel, refreshLayout, progressBar, recyclerView, headerLayout, labelA, valueA,
          labelB, valueB, valueC, labelC, valueD, labelD, valueE, labelE, valueF, valueG, labelG,
          valueH);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into a readable resource
    // name. For example, if label_g is the only view absent, the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
