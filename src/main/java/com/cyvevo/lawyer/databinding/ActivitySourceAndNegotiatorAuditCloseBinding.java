/*
 * Binds a layout with a RelativeLayout root to eleven child views, among them a ClearEditText, a
 * ViewPager, a SlidingTabLayout, a rounded container and two bold text views. inflate loads the
 * layout and passes the root to bind. bind resolves each child by id in a fixed sequence and stops
 * at the first one absent. Five of these ids are the same constants that
 * ActivityTotalArrivalBinding looks up, so both layouts reuse those id names. Any screen using
 * this binding must keep every listed view present, or bind throws.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyvevo.lawyer.views.edittext.ClearEditText;
import com.cyvevo.lawyer.views.tab.SlidingTabLayout;
import com.jalvonor.common_lib.widget.SmallBoldTextView;
import com.minminaya.widget.GeneralRoundRelativeLayout;

public final class ActivitySourceAndNegotiatorAuditCloseBinding implements ViewBinding {
    /**
     * Returned from getRoot; bind casts its argument to RelativeLayout, so another root class
     * fails with ClassCastException.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ClearEditText editText;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatImageView secondImageView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final GeneralRoundRelativeLayout roundLayout;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final TextView textView;

    @NonNull
    public final SmallBoldTextView firstBoldTextView;

    @NonNull
    public final SmallBoldTextView secondBoldTextView;

    /**
     * Typed as plain View, so any view class carrying this id satisfies the lookup.
     */
    @NonNull
    public final View dividerView;

    /**
     * Assigns fields without validation; callers outside bind must supply non-null views
     * themselves to honor the annotations.
     */
    public ActivitySourceAndNegotiatorAuditCloseBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ClearEditText editText,
            @NonNull AppCompatImageView imageView,
            @NonNull AppCompatImageView secondImageView,
            @NonNull LinearLayout linearLayout,
            @NonNull ViewPager viewPager,
            @NonNull GeneralRoundRelativeLayout roundLayout,
            @NonNull SlidingTabLayout tabLayout,
            @NonNull TextView textView,
            @NonNull SmallBoldTextView firstBoldTextView,
            @NonNull SmallBoldTextView secondBoldTextView,
            @NonNull View dividerView) {
        this.rootView = rootView;
        this.editText = editText;
        this.imageView = imageView;
        this.secondImageView = secondImageView;
        this.linearLayout = linearLayout;
        this.viewPager = viewPager;
        this.roundLayout = roundLayout;
        this.tabLayout = tabLayout;
        this.textView = textView;
        this.firstBoldTextView = firstBoldTextView;
        this.secondBoldTextView = secondBoldTextView;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySourceAndNegotiatorAuditCloseBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent: no container layout params, nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySourceAndNegotiatorAuditCloseBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the inflated root; when parent is given it only shapes
        // layout params until the explicit addView below.
        View root = inflater.inflate(2131492994, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySourceAndNegotiatorAuditCloseBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        // id is reassigned before every lookup, so on break it names the one view that was
        // missing; if several are missing, only the first in this order is reported.
        missingId: {
            id = 2131296589;
            // The generic lookup casts to the declared type, so a view with this id but of another
            // class throws ClassCastException at this assignment rather than breaking out.
            ClearEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = 2131296749;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = 2131296846;
            AppCompatImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
            if (secondImageView == null) {
                break missingId;
            }

            id = 2131296973;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = 2131297031;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = 2131297516;
            GeneralRoundRelativeLayout roundLayout = ViewBindings.findChildViewById(rootView, id);
            if (roundLayout == null) {
                break missingId;
            }

            id = 2131297750;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = 2131297945;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = 2131298409;
            SmallBoldTextView firstBoldTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstBoldTextView == null) {
                break missingId;
            }

            id = 2131298448;
            SmallBoldTextView secondBoldTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondBoldTextView == null) {
                break missingId;
            }

            id = 2131298612;
            // Last of eleven checks; reaching the constructor means every lookup returned
            // non-null.
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            return new ActivitySourceAndNegotiatorAuditCloseBinding((RelativeLayout) rootView, editText,
                    imageView, secondImageView, linearLayout, viewPager, roundLayout, tabLayout, textView,
                    firstBoldTextView, secondBoldTextView, dividerView);
        }
        // Converts the failing integer into its package:type/entry name for the message; an id
        // absent from these resources throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the absence as a NullPointerException whose message carries the resource name,
        // so logs show which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
