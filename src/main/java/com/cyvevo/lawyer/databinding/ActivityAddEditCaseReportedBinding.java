/*
 * Binds a layout with a RelativeLayout root to typed fields for twelve children. These are an
 * image, two plain views, two LinearLayouts, three TextViews, three SmallBoldTextViews and a
 * ViewPager2. inflate loads layout resource 2131492896 and passes the root to bind. bind looks up
 * the children by id in order and throws with the name of the first absent one; otherwise it
 * returns the binding. getRoot hands back the root given to bind.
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
import androidx.media.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvonor.common_lib.widget.SmallBoldTextView;

public final class ActivityAddEditCaseReportedBinding implements ViewBinding {
   @NonNull
   public final AppCompatImageView backImage;

   @NonNull
   public final LinearLayout contentLayout;

   @NonNull
   public final TextView firstTab;

   @NonNull
   public final SmallBoldTextView firstTitle;

   /**
    * Typed only as View, like line2, so widget-specific calls need a cast.
    */
   @NonNull
   public final View line1;

   @NonNull
   public final View line2;

   @NonNull
   public final TextView secondTab;

   @NonNull
   public final SmallBoldTextView secondTitle;

   @NonNull
   public final RelativeLayout rootView;

   @NonNull
   public final LinearLayout tabLayout;

   @NonNull
   public final TextView thirdTab;

   @NonNull
   public final SmallBoldTextView thirdTitle;

   @NonNull
   public final ViewPager2 viewPager;

   /**
    * Arguments arrive in a different order from the field declarations. With three TextViews and
    * three SmallBoldTextViews in a row, swapping two same-typed parameters would still compile but
    * misassign fields silently.
    */
   public ActivityAddEditCaseReportedBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView backImage, @NonNull View line1, @NonNull View line2, @NonNull LinearLayout tabLayout, @NonNull LinearLayout contentLayout, @NonNull TextView firstTab, @NonNull TextView secondTab, @NonNull TextView thirdTab, @NonNull SmallBoldTextView firstTitle, @NonNull SmallBoldTextView secondTitle, @NonNull SmallBoldTextView thirdTitle, @NonNull ViewPager2 viewPager) {
      this.rootView = rootView;
      this.backImage = backImage;
      this.line1 = line1;
      this.line2 = line2;
      this.contentLayout = contentLayout;
      this.firstTab = firstTab;
      this.firstTitle = firstTitle;
      this.secondTab = secondTab;
      this.secondTitle = secondTitle;
      this.tabLayout = tabLayout;
      this.thirdTab = thirdTab;
      this.thirdTitle = thirdTitle;
      this.viewPager = viewPager;
   }

   @NonNull
   public static ActivityAddEditCaseReportedBinding bind(@NonNull View rootView) {
      // id tracks the current lookup so the exception can name it. If only the ViewPager2 is
      // missing, id is 2131298604 when the chain ends.
      int id = 2131296749;
      AppCompatImageView backImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131296749);
      if (backImage != null) {
         // Unlike the other lookups, this id comes from the androidx.media R class imported above
         // rather than a literal. The line1 view is therefore found only if it carries that same
         // id value.
         id = R.id.line1;
         View line1 = ViewBindings.findChildViewById(rootView, R.id.line1);
         if (line1 != null) {
            id = 2131296889;
            View line2 = ViewBindings.findChildViewById(rootView, 2131296889);
            if (line2 != null) {
               id = 2131296900;
               LinearLayout tabLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296900);
               if (tabLayout != null) {
                  id = 2131296901;
                  LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296901);
                  if (contentLayout != null) {
                     id = 2131298295;
                     TextView firstTab = (TextView) ViewBindings.findChildViewById(rootView, 2131298295);
                     if (firstTab != null) {
                        id = 2131298296;
                        TextView secondTab = (TextView) ViewBindings.findChildViewById(rootView, 2131298296);
                        if (secondTab != null) {
                           id = 2131298297;
                           TextView thirdTab = (TextView) ViewBindings.findChildViewById(rootView, 2131298297);
                           if (thirdTab != null) {
                              id = 2131298298;
                              SmallBoldTextView firstTitle = (SmallBoldTextView) ViewBindings.findChildViewById(rootView, 2131298298);
                              if (firstTitle != null) {
                                 id = 2131298299;
                                 SmallBoldTextView secondTitle = (SmallBoldTextView) ViewBindings.findChildViewById(rootView, 2131298299);
                                 if (secondTitle != null) {
                                    id = 2131298300;
                                    SmallBoldTextView thirdTitle = (SmallBoldTextView) ViewBindings.findChildViewById(rootView, 2131298300);
                                    if (thirdTitle != null) {
                                       id = 2131298604;
                                       ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, 2131298604);
                                       if (viewPager != null) {
                                          // Runs only once all twelve lookups are non-null. The
                                          // root is cast to RelativeLayout, so a root of another
                                          // type throws a ClassCastException.
                                          return new ActivityAddEditCaseReportedBinding((RelativeLayout)rootView, backImage, line1, line2, tabLayout, contentLayout, firstTab, secondTab, thirdTab, firstTitle, secondTitle, thirdTitle, viewPager);
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Shared failure path for every null in the chain. The numeric id is turned into its
      // resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static ActivityAddEditCaseReportedBinding inflate(@NonNull LayoutInflater inflater) {
      // Shortcut with no parent and no attaching.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityAddEditCaseReportedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attach set to false and then calling addView keeps the returned view as the
      // layout root rather than the parent. When attachToParent is true, parent must be non-null.
      View root = inflater.inflate(2131492896, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      // Returns the same RelativeLayout instance that bind was given.
      return this.rootView;
   }
}
