/*
 * Binds one layout's views to typed fields. inflate loads layout resource 2131492892 and passes
 * its root to bind. bind finds four required child views by id and builds the binding, or throws
 * with the name of the first one missing. getRoot returns the view that bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAboutUsBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout rootView;

   @NonNull
   public final LinearLayout contentLayout;

   @NonNull
   public final RelativeLayout headerLayout;

   /**
    * Distinct from rootView: this is a child found by id inside the root, not the root itself.
    */
   @NonNull
   public final RelativeLayout rootLayout;

   @NonNull
   public final TextView versionText;

   public ActivityAboutUsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout contentLayout, @NonNull RelativeLayout headerLayout, @NonNull RelativeLayout rootLayout, @NonNull TextView versionText) {
      this.rootView = rootView;
      this.contentLayout = contentLayout;
      this.headerLayout = headerLayout;
      this.rootLayout = rootLayout;
      this.versionText = versionText;
   }

   @NonNull
   public static ActivityAboutUsBinding bind(@NonNull View rootView) {
      // id always holds the view id being looked up, so when a lookup returns null the error below
      // names that exact view. For example, if the header lookup fails, id is 2131297309.
      int id = 2131297285;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131297285);
      if (contentLayout != null) {
         id = 2131297309;
         RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131297309);
         if (headerLayout != null) {
            id = 2131297455;
            RelativeLayout rootLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131297455);
            if (rootLayout != null) {
               id = 2131298480;
               TextView versionText = (TextView) ViewBindings.findChildViewById(rootView, 2131298480);
               if (versionText != null) {
                  // The root is cast to RelativeLayout, so bind throws a ClassCastException if it
                  // is given a root of another type.
                  return new ActivityAboutUsBinding((RelativeLayout)rootView, contentLayout, headerLayout, rootLayout, versionText);
               }
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated with attach set to false and attached by hand afterwards, so the inflater returns
      // the layout's own root rather than the parent. parent must be non-null whenever
      // attachToParent is true.
      View root = inflater.inflate(2131492892, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return this.rootView;
   }
}
