/*
 * Binds the views of one inflated layout to typed final fields, so callers reach them without
 * their own lookups. inflate builds the view tree from a numeric layout resource and hands its
 * root to bind. bind looks up forty-one child views by id in a fixed order, stops at the first one
 * that is absent, and throws with that id's resource name. Only when every lookup succeeds does it
 * call the constructor, which stores the views. getRoot returns the same RelativeLayout that bind
 * was given, so the layout root must be a RelativeLayout.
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
import androidx.media.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvevo.lawyer.views.SpringScrollView;
import com.jalvonor.common_lib.widget.SmallBoldTextView;
import com.jalvonor.common_lib.widget.roundimage.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHomeRecommendBinding implements ViewBinding {
  /**
   * The layout's root, stored after the cast in bind; getRoot returns it, and every other field is
   * a view found beneath it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final RoundedImageView roundImageFirst;

  @NonNull
  public final RoundedImageView roundImageSecond;

  @NonNull
  public final FrameLayout frameOverlay;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * Typed as plain View, so bind accepts whatever view sits at this id without a narrower cast.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final SpringScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout panelFirst;

  @NonNull
  public final RelativeLayout panelSecond;

  @NonNull
  public final RelativeLayout panelThird;

  @NonNull
  public final RelativeLayout panelFourth;

  @NonNull
  public final RelativeLayout panelFifth;

  @NonNull
  public final RelativeLayout panelSixth;

  @NonNull
  public final RelativeLayout panelSeventh;

  @NonNull
  public final RelativeLayout panelEighth;

  @NonNull
  public final RelativeLayout panelNinth;

  @NonNull
  public final RelativeLayout panelTenth;

  @NonNull
  public final RelativeLayout panelEleventh;

  @NonNull
  public final RelativeLayout panelTwelfth;

  /**
   * This class attaches no adapter to any of the four RecyclerViews; that setup is left to the
   * code holding the binding.
   */
  @NonNull
  public final RecyclerView recyclerFirst;

  @NonNull
  public final RecyclerView recyclerSecond;

  @NonNull
  public final RecyclerView recyclerThird;

  @NonNull
  public final RecyclerView recyclerFourth;

  @NonNull
  public final SmallBoldTextView boldTextFirst;

  @NonNull
  public final SmallBoldTextView boldTextSecond;

  @NonNull
  public final SmallBoldTextView boldTextThird;

  @NonNull
  public final SmallBoldTextView boldTextFourth;

  /**
   * Declared as TextView while its neighbours are SmallBoldTextView. The declared type is what
   * each lookup in bind is cast to, so a view of another type at this id makes bind fail with
   * ClassCastException rather than with the missing-view exception.
   */
  @NonNull
  public final TextView textFirst;

  @NonNull
  public final SmallBoldTextView boldTextFifth;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final SmallBoldTextView boldTextSixth;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textSeventh;

  @NonNull
  public final TextView textEighth;

  @NonNull
  public final TextView textNinth;

  /**
   * Assigns each argument to its field as given, with no lookup or check of its own; bind is the
   * caller that ensures every argument was actually found.
   */
  public FragmentHomeRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull LinearLayout linearContainer,
      @NonNull AppCompatImageView iconImage, @NonNull RoundedImageView roundImageFirst,
      @NonNull RoundedImageView roundImageSecond, @NonNull FrameLayout frameOverlay,
      @NonNull RelativeLayout headerLayout, @NonNull View dividerLine,
      @NonNull SpringScrollView scrollView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout panelFirst, @NonNull RelativeLayout panelSecond,
      @NonNull RelativeLayout panelThird, @NonNull RelativeLayout panelFourth,
      @NonNull RelativeLayout panelFifth, @NonNull RelativeLayout panelSixth,
      @NonNull RelativeLayout panelSeventh, @NonNull RelativeLayout panelEighth,
      @NonNull RelativeLayout panelNinth, @NonNull RelativeLayout panelTenth,
      @NonNull RelativeLayout panelEleventh, @NonNull RelativeLayout panelTwelfth,
      @NonNull RecyclerView recyclerFirst, @NonNull RecyclerView recyclerSecond,
      @NonNull RecyclerView recyclerThird, @NonNull RecyclerView recyclerFourth,
      @NonNull SmallBoldTextView boldTextFirst, @NonNull SmallBoldTextView boldTextSecond,
      @NonNull SmallBoldTextView boldTextThird, @NonNull SmallBoldTextView boldTextFourth,
      @NonNull TextView textFirst, @NonNull SmallBoldTextView boldTextFifth,
      @NonNull TextView textSecond, @NonNull SmallBoldTextView boldTextSixth,
      @NonNull TextView textThird, @NonNull TextView textFourth, @NonNull TextView textFifth,
      @NonNull TextView textSixth, @NonNull TextView textSeventh, @NonNull TextView textEighth,
      @NonNull TextView textNinth) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.linearContainer = linearContainer;
    this.iconImage = iconImage;
    this.roundImageFirst = roundImageFirst;
    this.roundImageSecond = roundImageSecond;
    this.frameOverlay = frameOverlay;
    this.headerLayout = headerLayout;
    this.dividerLine = dividerLine;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
    this.panelFirst = panelFirst;
    this.panelSecond = panelSecond;
    this.panelThird = panelThird;
    this.panelFourth = panelFourth;
    this.panelFifth = panelFifth;
    this.panelSixth = panelSixth;
    this.panelSeventh = panelSeventh;
    this.panelEighth = panelEighth;
    this.panelNinth = panelNinth;
    this.panelTenth = panelTenth;
    this.panelEleventh = panelEleventh;
    this.panelTwelfth = panelTwelfth;
    this.recyclerFirst = recyclerFirst;
    this.recyclerSecond = recyclerSecond;
    this.recyclerThird = recyclerThird;
    this.recyclerFourth = recyclerFourth;
    this.boldTextFirst = boldTextFirst;
    this.boldTextSecond = boldTextSecond;
    this.boldTextThird = boldTextThird;
    this.boldTextFourth = boldTextFourth;
    this.textFirst = textFirst;
    this.boldTextFifth = boldTextFifth;
    this.textSecond = textSecond;
    this.boldTextSixth = boldTextSixth;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
    this.textNinth = textNinth;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout and returns the root that bind cast,
   * so callers can use RelativeLayout methods on it directly.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the view tree and its binding in one step; the binding's root is the new layout root
   * whether or not it was attached.
   */
  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root instead of parent, which is
    // what bind needs. When parent is given, it still supplies the layout parameters the root is
    // inflated with.
    View root = inflater.inflate(2131493094, parent, false);
    // Attaching is done by hand after inflation, so a true flag requires a non-null parent; with
    // null, addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a failed lookup throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by id and builds the binding, or throws
   * NullPointerException naming the first id that returned nothing. rootView must be a
   * RelativeLayout; otherwise the cast at the end throws ClassCastException after all lookups have
   * succeeded.
   */
  @NonNull
  public static FragmentHomeRecommendBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which the error message below reports.
    int id;
    // Leaving this labeled block by break skips the constructor call and falls through to the
    // exception. Completing the block always returns, so the code after it only runs when a view
    // is missing.
    missingId: {
      // Each step sets id before searching, so the order of these steps decides which absence is
      // reported. For example, if frameContainer and linearContainer were both missing, only this
      // first id would be named.
      id = 2131296376;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = 2131296422;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = 2131296847;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131296848;
      RoundedImageView roundImageFirst = ViewBindings.findChildViewById(rootView, id);
      if (roundImageFirst == null) {
        break missingId;
      }

      id = 2131296863;
      RoundedImageView roundImageSecond = ViewBindings.findChildViewById(rootView, id);
      if (roundImageSecond == null) {
        break missingId;
      }

      id = 2131296869;
      FrameLayout frameOverlay = ViewBindings.findChildViewById(rootView, id);
      if (frameOverlay == null) {
        break missingId;
      }

      id = 2131296874;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // This is the only id here that comes from a named constant of the imported R class rather
      // than a literal number; the lookup and null check work the same way.
      id = R.id.line1;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = 2131297021;
      SpringScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131297026;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131297285;
      RelativeLayout panelFirst = ViewBindings.findChildViewById(rootView, id);
      if (panelFirst == null) {
        break missingId;
      }

      id = 2131297286;
      RelativeLayout panelSecond = ViewBindings.findChildViewById(rootView, id);
      if (panelSecond == null) {
        break missingId;
      }

      id = 2131297287;
      RelativeLayout panelThird = ViewBindings.findChildViewById(rootView, id);
      if (panelThird == null) {
        break missingId;
      }

      id = 2131297288;
      RelativeLayout panelFourth = ViewBindings.findChildViewById(rootView, id);
      if (panelFourth == null) {
        break missingId;
      }

      id = 2131297289;
      RelativeLayout panelFifth = ViewBindings.findChildViewById(rootView, id);
      if (panelFifth == null) {
        break missingId;
      }

      id = 2131297339;
      RelativeLayout panelSixth = ViewBindings.findChildViewById(rootView, id);
      if (panelSixth == null) {
        break missingId;
      }

      id = 2131297353;
      RelativeLayout panelSeventh = ViewBindings.findChildViewById(rootView, id);
      if (panelSeventh == null) {
        break missingId;
      }

      id = 2131297357;
      RelativeLayout panelEighth = ViewBindings.findChildViewById(rootView, id);
      if (panelEighth == null) {
        break missingId;
      }

      id = 2131297407;
      RelativeLayout panelNinth = ViewBindings.findChildViewById(rootView, id);
      if (panelNinth == null) {
        break missingId;
      }

      id = 2131297435;
      RelativeLayout panelTenth = ViewBindings.findChildViewById(rootView, id);
      if (panelTenth == null) {
        break missingId;
      }

      id = 2131297463;
      RelativeLayout panelEleventh = ViewBindings.findChildViewById(rootView, id);
      if (panelEleventh == null) {
        break missingId;
      }

      id = 2131297482;
      RelativeLayout panelTwelfth = ViewBindings.findChildViewById(rootView, id);
      if (panelTwelfth == null) {
        break missingId;
      }

      id = 2131297531;
      RecyclerView recyclerFirst = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFirst == null) {
        break missingId;
      }

      id = 2131297532;
      RecyclerView recyclerSecond = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSecond == null) {
        break missingId;
      }

      id = 2131297533;
      RecyclerView recyclerThird = ViewBindings.findChildViewById(rootView, id);
      if (recyclerThird == null) {
        break missingId;
      }

      id = 2131297534;
      RecyclerView recyclerFourth = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFourth == null) {
        break missingId;
      }

      id = 2131297836;
      SmallBoldTextView boldTextFirst = ViewBindings.findChildViewById(rootView, id);
      if (boldTextFirst == null) {
        break missingId;
      }

      id = 2131297837;
      SmallBoldTextView boldTextSecond = ViewBindings.findChildViewById(rootView, id);
      if (boldTextSecond == null) {
        break missingId;
      }

      id = 2131297848;
      SmallBoldTextView boldTextThird = ViewBindings.findChildViewById(rootView, id);
      if (boldTextThird == null) {
        break missingId;
      }

      id = 2131297850;
      SmallBoldTextView boldTextFourth = ViewBindings.findChildViewById(rootView, id);
      if (boldTextFourth == null) {
        break missingId;
      }

      id = 2131297851;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = 2131297852;
      SmallBoldTextView boldTextFifth = ViewBindings.findChildViewById(rootView, id);
      if (boldTextFifth == null) {
        break missingId;
      }

      id = 2131297853;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = 2131297854;
      SmallBoldTextView boldTextSixth = ViewBindings.findChildViewById(rootView, id);
      if (boldTextSixth == null) {
        break missingId;
      }

      id = 2131297954;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = 2131297972;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      // The steps run in field order, not in numeric order of the ids. This id being larger than
      // the next ones therefore has no effect; the first missing view in field order is the one
      // reported.
      id = 2131298510;
      TextView textFifth = ViewBindings.findChildViewById(rootView, id);
      if (textFifth == null) {
        break missingId;
      }

      id = 2131298225;
      TextView textSixth = ViewBindings.findChildViewById(rootView, id);
      if (textSixth == null) {
        break missingId;
      }

      id = 2131298259;
      TextView textSeventh = ViewBindings.findChildViewById(rootView, id);
      if (textSeventh == null) {
        break missingId;
      }

      id = 2131298364;
      TextView textEighth = ViewBindings.findChildViewById(rootView, id);
      if (textEighth == null) {
        break missingId;
      }

      id = 2131298458;
      TextView textNinth = ViewBindings.findChildViewById(rootView, id);
      if (textNinth == null) {
        break missingId;
      }

      // Reached only when all forty-one lookups found a view; the cast of rootView is the last
      // point at which bind can fail.
      return new FragmentHomeRecommendBinding((RelativeLayout) rootView, frameContainer,
          linearContainer, iconImage, roundImageFirst, roundImageSecond, frameOverlay, headerLayout,
          dividerLine, scrollView, refreshLayout, panelFirst, panelSecond, panelThird, panelFourth,
          panelFifth, panelSixth, panelSeventh, panelEighth, panelNinth, panelTenth, panelEleventh,
          panelTwelfth, recyclerFirst, recyclerSecond,
          recyclerThird, recyclerFourth, boldTextFirst, boldTextSecond, boldTextThird,
          boldTextFourth, textFirst, boldTextFifth, textSecond, boldTextSixth, textThird,
          textFourth, textFifth, textSixth, textSeventh, textEighth, textNinth);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. If the
    // id has no entry in rootView's resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing with the resource name, rather than leaving a null field, makes a mismatch between
    // layout and binding fail at bind time and name the offending id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
