/*
 * Binds a layout with a RelativeLayout root to twelve child views: a content container, two bold
 * text views, six plain text views and three views of base type View. inflate loads the layout and
 * hands its root to bind. bind fetches each child in a fixed id order and constructs the binding
 * only when all twelve are present. Otherwise it throws with the resource name of the first id
 * that came back empty. The three View fields accept any view class, while the others fail on a
 * class mismatch at lookup.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonor.common_lib.widget.SmallBoldTextView;

public final class ActivityTarAddDutyBinding implements ViewBinding {
    /**
     * The tree root; bind casts to RelativeLayout, so a different root class fails with
     * ClassCastException.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final SmallBoldTextView firstBoldTextView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final TextView fourthTextView;

    @NonNull
    public final TextView fifthTextView;

    @NonNull
    public final SmallBoldTextView boldTextView;

    @NonNull
    public final TextView sixthTextView;

    /**
     * Declared as View, so the layout may place any view class under this id without breaking the
     * lookup.
     */
    @NonNull
    public final View firstView;

    @NonNull
    public final View secondView;

    @NonNull
    public final View thirdView;

    /**
     * Plain assignment of all thirteen references; only bind checks presence, so direct callers
     * carry that duty.
     */
    public ActivityTarAddDutyBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout contentLayout, @NonNull SmallBoldTextView firstBoldTextView,
            @NonNull TextView firstTextView, @NonNull TextView secondTextView,
            @NonNull TextView thirdTextView, @NonNull TextView fourthTextView,
            @NonNull TextView fifthTextView, @NonNull SmallBoldTextView boldTextView,
            @NonNull TextView sixthTextView, @NonNull View firstView, @NonNull View secondView,
            @NonNull View thirdView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.firstBoldTextView = firstBoldTextView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.boldTextView = boldTextView;
        this.sixthTextView = sixthTextView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTarAddDutyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, leaving the root detached and without
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTarAddDutyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returning the inflated root relies on attachToRoot being false; true would make
        // LayoutInflater return the parent instead.
        View root = inflater.inflate(2131492996, parent, false);
        // Manual attachment keeps the root reference for bind while matching the effect of
        // attaching during inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTarAddDutyBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        // Each block first stores the id, then looks it up, so breaking out leaves id set to the
        // view that was missing and skips the rest.
        missingId: {
            id = 2131297365;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131297836;
            // The lookup casts to SmallBoldTextView; a view of another class under this id throws
            // ClassCastException here instead of breaking out.
            SmallBoldTextView firstBoldTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstBoldTextView == null) {
                break missingId;
            }

            id = 2131297850;
            TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = 2131297851;
            TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = 2131297852;
            TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
            if (thirdTextView == null) {
                break missingId;
            }

            id = 2131298011;
            TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
            if (fourthTextView == null) {
                break missingId;
            }

            id = 2131298051;
            TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
            if (fifthTextView == null) {
                break missingId;
            }

            id = 2131298399;
            SmallBoldTextView boldTextView = ViewBindings.findChildViewById(rootView, id);
            if (boldTextView == null) {
                break missingId;
            }

            id = 2131298426;
            TextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
            if (sixthTextView == null) {
                break missingId;
            }

            id = 2131298600;
            // From here on the targets are typed as View, so only absence, not class, can stop
            // these three steps.
            View firstView = ViewBindings.findChildViewById(rootView, id);
            if (firstView == null) {
                break missingId;
            }

            id = 2131298601;
            View secondView = ViewBindings.findChildViewById(rootView, id);
            if (secondView == null) {
                break missingId;
            }

            id = 2131298602;
            View thirdView = ViewBindings.findChildViewById(rootView, id);
            if (thirdView == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null.
            return new ActivityTarAddDutyBinding((RelativeLayout) rootView, contentLayout,
                    firstBoldTextView, firstTextView, secondTextView, thirdTextView, fourthTextView,
                    fifthTextView, boldTextView, sixthTextView, firstView, secondView, thirdView);
        }
        // Looks up the package:type/entry name of the failing id for the message; an id unknown to
        // the resources throws Resources.NotFoundException here.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, with the resource name in the message pointing to the
        // view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
