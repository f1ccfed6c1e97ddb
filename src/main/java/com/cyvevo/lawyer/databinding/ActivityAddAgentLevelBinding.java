/*
 * Binds a layout to typed fields. The root is a LinearLayout holding a Button, an
 * AppCompatImageView, a RelativeLayout, three LinearLayouts, three RecyclerViews, two TextViews
 * and a SmallBoldTextView. inflate loads layout resource 2131492894 and hands the root to bind.
 * bind looks up those twelve children by id in a fixed order and stops at the first one absent,
 * throwing with its name. Otherwise it builds the binding with the root cast to LinearLayout.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonor.common_lib.widget.SmallBoldTextView;

public final class ActivityAddAgentLevelBinding implements ViewBinding {
   @NonNull
   public final Button actionButton;

   @NonNull
   public final AppCompatImageView backImage;

   @NonNull
   public final LinearLayout firstLayout;

   @NonNull
   public final TextView firstLabel;

   @NonNull
   public final RecyclerView firstList;

   @NonNull
   public final LinearLayout secondLayout;

   @NonNull
   public final TextView secondLabel;

   @NonNull
   public final RecyclerView secondList;

   @NonNull
   public final LinearLayout thirdLayout;

   @NonNull
   public final RecyclerView thirdList;

   @NonNull
   public final RelativeLayout toolbarLayout;

   @NonNull
   public final SmallBoldTextView titleText;

   /**
    * This is the view bind was given, and getRoot returns it. Unlike the other twelve fields, it
    * is not looked up by id.
    */
   @NonNull
   public final LinearLayout rootView;

   /**
    * Parameter order differs from field declaration order, and bind passes arguments in this
    * parameter order. Any reordering here must be matched at the call in bind. Otherwise views of
    * the same type, such as the three RecyclerViews, would land in the wrong fields with no error.
    */
   public ActivityAddAgentLevelBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton, @NonNull AppCompatImageView backImage, @NonNull RelativeLayout toolbarLayout, @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout, @NonNull LinearLayout thirdLayout, @NonNull RecyclerView firstList, @NonNull RecyclerView secondList, @NonNull RecyclerView thirdList, @NonNull TextView firstLabel, @NonNull TextView secondLabel, @NonNull SmallBoldTextView titleText) {
      this.rootView = rootView;
      this.actionButton = actionButton;
      this.backImage = backImage;
      this.firstLayout = firstLayout;
      this.firstLabel = firstLabel;
      this.firstList = firstList;
      this.secondLayout = secondLayout;
      this.secondLabel = secondLabel;
      this.secondList = secondList;
      this.thirdLayout = thirdLayout;
      this.thirdList = thirdList;
      this.toolbarLayout = toolbarLayout;
      this.titleText = titleText;
   }

   @NonNull
   public static ActivityAddAgentLevelBinding bind(@NonNull View rootView) {
      // id is updated before each lookup so the exception names the view that failed. For example,
      // if actionButton is found but backImage is not, id is 2131296847 when the chain exits.
      int id = 2131296402;
      // Lookup order does not follow field order. The first null among the twelve decides which id
      // is reported, even if later views are missing too.
      Button actionButton = (Button) ViewBindings.findChildViewById(rootView, 2131296402);
      if (actionButton != null) {
         id = 2131296847;
         AppCompatImageView backImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131296847);
         if (backImage != null) {
            id = 2131296874;
            RelativeLayout toolbarLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131296874);
            if (toolbarLayout != null) {
               id = 2131296936;
               LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296936);
               if (firstLayout != null) {
                  id = 2131296950;
                  LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296950);
                  if (secondLayout != null) {
                     id = 2131296954;
                     LinearLayout thirdLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296954);
                     if (thirdLayout != null) {
                        id = 2131297025;
                        RecyclerView firstList = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131297025);
                        if (firstList != null) {
                           id = 2131297544;
                           RecyclerView secondList = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131297544);
                           if (secondList != null) {
                              id = 2131297548;
                              RecyclerView thirdList = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131297548);
                              if (thirdList != null) {
                                 id = 2131298510;
                                 TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, 2131298510);
                                 if (firstLabel != null) {
                                    id = 2131298364;
                                    TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, 2131298364);
                                    if (secondLabel != null) {
                                       id = 2131298448;
                                       SmallBoldTextView titleText = (SmallBoldTextView) ViewBindings.findChildViewById(rootView, 2131298448);
                                       if (titleText != null) {
                                          // Reached only when all twelve lookups returned
                                          // non-null. The root must be a LinearLayout, or the cast
                                          // throws a ClassCastException.
                                          return new ActivityAddAgentLevelBinding((LinearLayout)rootView, actionButton, backImage, toolbarLayout, firstLayout, secondLayout, thirdLayout, firstList, secondList, thirdList, firstLabel, secondLabel, titleText);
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

      // Any null in the chain falls through to here. getResourceName turns the numeric id into its
      // resource name for the message, and the NullPointerException ends bind without a result.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static ActivityAddAgentLevelBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent, so the root is not attached and no layout params are derived
      // from a parent.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityAddAgentLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attach is passed as false here even when the caller asks for attaching. Attaching happens
      // on the next lines with addView, which needs parent to be non-null in that case.
      View root = inflater.inflate(2131492894, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      // Returns the root typed as LinearLayout, the type bind cast it to.
      return this.rootView;
   }
}
