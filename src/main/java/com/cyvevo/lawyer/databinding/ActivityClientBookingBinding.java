/*
 * Wraps one inflated screen layout and holds typed, final references to its root RelativeLayout
 * and to 56 child views, so callers can reach them without repeated lookups. Either inflate
 * overload inflates the layout, adds it to a parent only on request, and hands the root to bind.
 * bind looks up every child by resource ID, then either builds the binding or throws when a child
 * is absent. The fields are final, so an instance keeps pointing at the views found at bind time
 * even if the tree later changes.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvevo.lawyer.views.TimeCountDownLayout;
import com.jalvonor.common_lib.widget.SmallBoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing this
 * concrete type.
 */
public final class ActivityClientBookingBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to this type, so a layout whose
   * top element is not a RelativeLayout fails there with a ClassCastException.
   */
  public final RelativeLayout rootView;

  public final SmallBoldTextView boldTextFour;

  public final SmallBoldTextView boldTextOne;

  public final SmallBoldTextView boldTextThree;

  public final SmallBoldTextView boldTextTwo;

  public final TimeCountDownLayout countDownLayout;

  public final LinearLayout containerEight;

  public final LinearLayout containerFive;

  public final LinearLayout containerFour;

  public final LinearLayout containerNine;

  public final LinearLayout containerOne;

  public final LinearLayout containerSeven;

  public final LinearLayout containerSix;

  public final LinearLayout containerThree;

  public final LinearLayout containerTwo;

  public final View dividerOne;

  public final View dividerThree;

  public final View dividerTwo;

  public final ImageView imageView;

  public final AppCompatImageView icon1;

  public final AppCompatImageView icon2;

  public final AppCompatImageView icon3;

  public final AppCompatImageView icon4;

  public final AppCompatImageView icon5;

  public final AppCompatImageView icon6;

  public final AppCompatImageView icon7;

  public final AppCompatImageView icon8;

  public final AppCompatImageView icon9;

  public final RelativeLayout panelEight;

  public final RelativeLayout panelFive;

  public final RelativeLayout panelFour;

  public final RelativeLayout panelOne;

  public final RelativeLayout panelSeven;

  public final RelativeLayout panelSix;

  public final RelativeLayout panelThree;

  public final RelativeLayout panelTwo;

  public final SmartRefreshLayout refreshLayout;

  public final TextView textEight;

  public final TextView textEighteen;

  public final TextView textEleven;

  public final TextView textFifteen;

  public final TextView textFive;

  public final TextView textFour;

  public final TextView textFourteen;

  public final TextView textNine;

  public final TextView textNineteen;

  public final TextView textOne;

  public final TextView textSeven;

  public final TextView textSeventeen;

  public final TextView textSix;

  public final TextView textSixteen;

  public final TextView textTen;

  public final TextView textThirteen;

  public final TextView textThree;

  public final TextView textTwelve;

  public final TextView textTwenty;

  public final TextView textTwo;

  /**
   * Parameters come in the order bind passes them, which differs from the field declaration order.
   * Many neighbours share a type such as TextView or RelativeLayout, so swapping two arguments
   * still compiles and silently binds the wrong view. Any added view must take the same position
   * here and in the call at the end of bind.
   */
  public ActivityClientBookingBinding(RelativeLayout rootView, ImageView imageView,
      AppCompatImageView icon1, AppCompatImageView icon2, AppCompatImageView icon3,
      AppCompatImageView icon4, AppCompatImageView icon5, AppCompatImageView icon6,
      AppCompatImageView icon7, AppCompatImageView icon8, LinearLayout containerOne,
      LinearLayout containerTwo, RelativeLayout panelOne, LinearLayout containerThree,
      LinearLayout containerFour, LinearLayout containerFive, LinearLayout containerSix,
      LinearLayout containerSeven, LinearLayout containerEight,
      TimeCountDownLayout countDownLayout, LinearLayout containerNine,
      SmartRefreshLayout refreshLayout, RelativeLayout panelTwo, RelativeLayout panelThree,
      RelativeLayout panelFour, RelativeLayout panelFive, RelativeLayout panelSix,
      RelativeLayout panelSeven, RelativeLayout panelEight, TextView textOne, TextView textTwo,
      TextView textThree, TextView textFour, TextView textFive, TextView textSix,
      TextView textSeven, SmallBoldTextView boldTextOne, SmallBoldTextView boldTextTwo,
      SmallBoldTextView boldTextThree, TextView textEight, TextView textNine, TextView textTen,
      TextView textEleven, TextView textTwelve, TextView textThirteen, TextView textFourteen,
      TextView textFifteen, TextView textSixteen, TextView textSeventeen, TextView textEighteen,
      TextView textNineteen, TextView textTwenty, SmallBoldTextView boldTextFour,
      View dividerOne, View dividerTwo, View dividerThree, AppCompatImageView icon9) {
    // bind calls this only after every lookup has returned non-null; a direct caller of this
    // public constructor gets no such check.
    this.rootView = rootView;
    this.boldTextFour = boldTextFour;
    this.boldTextOne = boldTextOne;
    this.boldTextThree = boldTextThree;
    this.boldTextTwo = boldTextTwo;
    this.countDownLayout = countDownLayout;
    this.containerEight = containerEight;
    this.containerFive = containerFive;
    this.containerFour = containerFour;
    this.containerNine = containerNine;
    this.containerOne = containerOne;
    this.containerSeven = containerSeven;
    this.containerSix = containerSix;
    this.containerThree = containerThree;
    this.containerTwo = containerTwo;
    this.dividerOne = dividerOne;
    this.dividerThree = dividerThree;
    this.dividerTwo = dividerTwo;
    this.imageView = imageView;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.icon8 = icon8;
    this.icon9 = icon9;
    this.panelEight = panelEight;
    this.panelFive = panelFive;
    this.panelFour = panelFour;
    this.panelOne = panelOne;
    this.panelSeven = panelSeven;
    this.panelSix = panelSix;
    this.panelThree = panelThree;
    this.panelTwo = panelTwo;
    this.refreshLayout = refreshLayout;
    this.textEight = textEight;
    this.textEighteen = textEighteen;
    this.textEleven = textEleven;
    this.textFifteen = textFifteen;
    this.textFive = textFive;
    this.textFour = textFour;
    this.textFourteen = textFourteen;
    this.textNine = textNine;
    this.textNineteen = textNineteen;
    this.textOne = textOne;
    this.textSeven = textSeven;
    this.textSeventeen = textSeventeen;
    this.textSix = textSix;
    this.textSixteen = textSixteen;
    this.textTen = textTen;
    this.textThirteen = textThirteen;
    this.textThree = textThree;
    this.textTwelve = textTwelve;
    this.textTwenty = textTwenty;
    this.textTwo = textTwo;
  }

  /**
   * The covariant return type lets callers use the root as a RelativeLayout without a cast.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Suits callers with no parent container; with a null parent the inflater has no container from
   * which to build layout params for the root.
   */
  public static ActivityClientBookingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds. attachToParent true needs a non-null parent,
   * because addView is called on it.
   */
  public static ActivityClientBookingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes produce matching layout params.
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent, and bind needs that root.
    View root = inflater.inflate(2131492921, parent, false);
    // When attachToParent is false, the caller must add the returned root to a container itself.
    if (attachToParent) {
      // Adding the view by hand after inflation keeps the returned root the same whether or not it
      // joins the parent.
      parent.addView(root);
    }
    // Any missing child makes bind throw, so a layout edited without its required IDs fails here
    // at inflation time instead of later, on first use.
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, as long as its root is a RelativeLayout that
   * contains every required ID.
   */
  public static ActivityClientBookingBinding bind(View rootView) {
    // Looks up each child in turn; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup leave through one break to the shared error path
    // below, with id still holding the value of the lookup that failed.
    missingId: {
      // id is set before each lookup, so after a break it names exactly the view that was missing.
      id = 2131296720;
      // findChildViewById is generic, so the result is cast to the declared variable type on
      // assignment. A view with this ID but another class throws ClassCastException instead of
      // yielding null.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      // A null result ends the search at once: the later lookups are skipped and the binding is
      // never built, so a partly filled binding cannot exist.
      if (imageView == null) {
        break missingId;
      }

      id = 2131296749;
      AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = 2131296847;
      AppCompatImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = 2131296788;
      AppCompatImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = 2131296789;
      AppCompatImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = 2131296790;
      AppCompatImageView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = 2131296791;
      AppCompatImageView icon6 = ViewBindings.findChildViewById(rootView, id);
      if (icon6 == null) {
        break missingId;
      }

      id = 2131296794;
      AppCompatImageView icon7 = ViewBindings.findChildViewById(rootView, id);
      if (icon7 == null) {
        break missingId;
      }

      id = 2131296795;
      AppCompatImageView icon8 = ViewBindings.findChildViewById(rootView, id);
      if (icon8 == null) {
        break missingId;
      }

      id = 2131296900;
      LinearLayout containerOne = ViewBindings.findChildViewById(rootView, id);
      if (containerOne == null) {
        break missingId;
      }

      id = 2131296925;
      LinearLayout containerTwo = ViewBindings.findChildViewById(rootView, id);
      if (containerTwo == null) {
        break missingId;
      }

      id = 2131296936;
      RelativeLayout panelOne = ViewBindings.findChildViewById(rootView, id);
      if (panelOne == null) {
        break missingId;
      }

      id = 2131296937;
      LinearLayout containerThree = ViewBindings.findChildViewById(rootView, id);
      if (containerThree == null) {
        break missingId;
      }

      id = 2131296942;
      LinearLayout containerFour = ViewBindings.findChildViewById(rootView, id);
      if (containerFour == null) {
        break missingId;
      }

      id = 2131296945;
      LinearLayout containerFive = ViewBindings.findChildViewById(rootView, id);
      if (containerFive == null) {
        break missingId;
      }

      id = 2131296946;
      LinearLayout containerSix = ViewBindings.findChildViewById(rootView, id);
      if (containerSix == null) {
        break missingId;
      }

      id = 2131296957;
      LinearLayout containerSeven = ViewBindings.findChildViewById(rootView, id);
      if (containerSeven == null) {
        break missingId;
      }

      id = 2131296970;
      LinearLayout containerEight = ViewBindings.findChildViewById(rootView, id);
      if (containerEight == null) {
        break missingId;
      }

      id = 2131296983;
      // The same check applies to the app's own countdown view; the layout must declare this class
      // or a subclass for the assignment cast to succeed.
      TimeCountDownLayout countDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownLayout == null) {
        break missingId;
      }

      id = 2131296984;
      LinearLayout containerNine = ViewBindings.findChildViewById(rootView, id);
      if (containerNine == null) {
        break missingId;
      }

      id = 2131297026;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131297292;
      RelativeLayout panelTwo = ViewBindings.findChildViewById(rootView, id);
      if (panelTwo == null) {
        break missingId;
      }

      id = 2131297398;
      RelativeLayout panelThree = ViewBindings.findChildViewById(rootView, id);
      if (panelThree == null) {
        break missingId;
      }

      id = 2131297399;
      RelativeLayout panelFour = ViewBindings.findChildViewById(rootView, id);
      if (panelFour == null) {
        break missingId;
      }

      id = 2131297411;
      RelativeLayout panelFive = ViewBindings.findChildViewById(rootView, id);
      if (panelFive == null) {
        break missingId;
      }

      id = 2131297412;
      RelativeLayout panelSix = ViewBindings.findChildViewById(rootView, id);
      if (panelSix == null) {
        break missingId;
      }

      id = 2131297421;
      RelativeLayout panelSeven = ViewBindings.findChildViewById(rootView, id);
      if (panelSeven == null) {
        break missingId;
      }

      id = 2131297468;
      RelativeLayout panelEight = ViewBindings.findChildViewById(rootView, id);
      if (panelEight == null) {
        break missingId;
      }

      id = 2131297845;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = 2131297846;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = 2131297847;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = 2131297849;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = 2131297857;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = 2131297860;
      TextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = 2131298510;
      TextView textSeven = ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      id = 2131298057;
      SmallBoldTextView boldTextOne = ViewBindings.findChildViewById(rootView, id);
      if (boldTextOne == null) {
        break missingId;
      }

      id = 2131298088;
      SmallBoldTextView boldTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (boldTextTwo == null) {
        break missingId;
      }

      id = 2131298089;
      SmallBoldTextView boldTextThree = ViewBindings.findChildViewById(rootView, id);
      if (boldTextThree == null) {
        break missingId;
      }

      id = 2131298103;
      TextView textEight = ViewBindings.findChildViewById(rootView, id);
      if (textEight == null) {
        break missingId;
      }

      id = 2131298118;
      TextView textNine = ViewBindings.findChildViewById(rootView, id);
      if (textNine == null) {
        break missingId;
      }

      id = 2131298136;
      TextView textTen = ViewBindings.findChildViewById(rootView, id);
      if (textTen == null) {
        break missingId;
      }

      id = 2131298137;
      TextView textEleven = ViewBindings.findChildViewById(rootView, id);
      if (textEleven == null) {
        break missingId;
      }

      id = 2131298143;
      TextView textTwelve = ViewBindings.findChildViewById(rootView, id);
      if (textTwelve == null) {
        break missingId;
      }

      id = 2131298144;
      TextView textThirteen = ViewBindings.findChildViewById(rootView, id);
      if (textThirteen == null) {
        break missingId;
      }

      id = 2131298171;
      TextView textFourteen = ViewBindings.findChildViewById(rootView, id);
      if (textFourteen == null) {
        break missingId;
      }

      id = 2131298177;
      TextView textFifteen = ViewBindings.findChildViewById(rootView, id);
      if (textFifteen == null) {
        break missingId;
      }

      id = 2131298178;
      TextView textSixteen = ViewBindings.findChildViewById(rootView, id);
      if (textSixteen == null) {
        break missingId;
      }

      id = 2131298210;
      TextView textSeventeen = ViewBindings.findChildViewById(rootView, id);
      if (textSeventeen == null) {
        break missingId;
      }

      id = 2131298320;
      TextView textEighteen = ViewBindings.findChildViewById(rootView, id);
      if (textEighteen == null) {
        break missingId;
      }

      id = 2131298359;
      TextView textNineteen = ViewBindings.findChildViewById(rootView, id);
      if (textNineteen == null) {
        break missingId;
      }

      id = 2131298369;
      TextView textTwenty = ViewBindings.findChildViewById(rootView, id);
      if (textTwenty == null) {
        break missingId;
      }

      id = 2131298448;
      SmallBoldTextView boldTextFour = ViewBindings.findChildViewById(rootView, id);
      if (boldTextFour == null) {
        break missingId;
      }

      id = 2131298593;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = 2131298594;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = 2131298595;
      View dividerThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerThree == null) {
        break missingId;
      }

      id = 2131298606;
      // This is the last lookup. Because lookups run in a fixed order, a layout missing several
      // views reports only the first of them, so fixing one may reveal the next.
      AppCompatImageView icon9 = ViewBindings.findChildViewById(rootView, id);
      if (icon9 == null) {
        break missingId;
      }

      // Reached only when all 56 lookups succeeded. The arguments follow the constructor's
      // parameter list, not the field order.
      return new ActivityClientBookingBinding((RelativeLayout) rootView, imageView, icon1, icon2,
          icon3, icon4, icon5, icon6, icon7, icon8, containerOne, containerTwo, panelOne,
          containerThree, containerFour, containerFive, containerSix, containerSeven,
          containerEight, countDownLayout, containerNine, refreshLayout, panelTwo, panelThree,
          panelFour, panelFive, panelSix, panelSeven, panelEight, textOne, textTwo, textThree,
          textFour, textFive, textSix, textSeven, boldTextOne, boldTextTwo, boldTextThree,
          textEight, textNine, textTen, textEleven, textTwelve, textThirteen, textFourteen,
          textFifteen, textSixteen, textSeventeen, textEighteen, textNineteen, textTwenty,
          boldTextFour, dividerOne, dividerTwo, dividerThree, icon9);
    }
    // Example: if the lookups from imageView through icon2 succeed but the icon3 lookup returns
    // null, id still holds 2131296788 and every later lookup is skipped. That ID is then turned
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see this as an unchecked exception thrown from inflate or bind, carrying the
    // resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
