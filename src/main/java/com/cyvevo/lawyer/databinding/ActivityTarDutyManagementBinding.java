/*
 * Binds a layout with a RelativeLayout root to thirteen child views, including an NCalendar, three
 * image views, a RecyclerView, a rounded container and several bold text views. inflate loads the
 * layout and passes its root to bind. bind looks up each child by id and constructs the binding
 * only after every lookup succeeds. On the first missing view it throws with that view's resource
 * name. The lookup sequence is not in ascending id order, so when several views are absent the one
 * reported is the first in this sequence, not the smallest id.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonor.common_lib.widget.SmallBoldTextView;
import com.minminaya.widget.GeneralRoundRelativeLayout;
import com.necer.calendar.NCalendar;

public final class ActivityTarDutyManagementBinding implements ViewBinding {
    /**
     * Cast target in bind; a root of another class fails with ClassCastException.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Calendar widget from an external library; the lookup only checks that a view of this class
     * sits under its id.
     */
    @NonNull
    public final NCalendar calendar;

    @NonNull
    public final AppCompatImageView firstImageView;

    @NonNull
    public final AppCompatImageView secondImageView;

    @NonNull
    public final AppCompatImageView thirdImageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final GeneralRoundRelativeLayout roundLayout;

    @NonNull
    public final SmallBoldTextView firstBoldTextView;

    @NonNull
    public final SmallBoldTextView secondBoldTextView;

    @NonNull
    public final SmallBoldTextView thirdBoldTextView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final SmallBoldTextView fourthBoldTextView;

    @NonNull
    public final SmallBoldTextView fifthBoldTextView;

    /**
     * Stores references without checks; bind is the only shown path that ensures they are
     * non-null.
     */
    public ActivityTarDutyManagementBinding(@NonNull RelativeLayout rootView,
            @NonNull NCalendar calendar, @NonNull AppCompatImageView firstImageView,
            @NonNull AppCompatImageView secondImageView, @NonNull AppCompatImageView thirdImageView,
            @NonNull RecyclerView recyclerView, @NonNull RelativeLayout contentLayout,
            @NonNull GeneralRoundRelativeLayout roundLayout, @NonNull SmallBoldTextView firstBoldTextView,
            @NonNull SmallBoldTextView secondBoldTextView, @NonNull SmallBoldTextView thirdBoldTextView,
            @NonNull TextView textView, @NonNull SmallBoldTextView fourthBoldTextView,
            @NonNull SmallBoldTextView fifthBoldTextView) {
        this.rootView = rootView;
        this.calendar = calendar;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.roundLayout = roundLayout;
        this.firstBoldTextView = firstBoldTextView;
        this.secondBoldTextView = secondBoldTextView;
        this.thirdBoldTextView = thirdBoldTextView;
        this.textView = textView;
        this.fourthBoldTextView = fourthBoldTextView;
        this.fifthBoldTextView = fifthBoldTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTarDutyManagementBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root is detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTarDutyManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the inflated root itself, which bind
        // requires; attaching happens separately below.
        View root = inflater.inflate(2131492997, parent, false);
        if (attachToParent) {
            // Adding after inflation keeps the root reference for bind while ending up with the
            // same hierarchy as attaching during inflation.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTarDutyManagementBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        // id is set before each lookup, so on break it holds the view that was missing, and no
        // later lookup runs.
        missingId: {
            id = 2131296416;
            NCalendar calendar = ViewBindings.findChildViewById(rootView, id);
            if (calendar == null) {
                break missingId;
            }

            // Same id constant as the first image lookup in ActivityToolAssistantBinding and
            // ActivityTotalArrivalBinding, so these layouts share that id name.
            id = 2131296749;
            AppCompatImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
            if (firstImageView == null) {
                break missingId;
            }

            id = 2131296793;
            AppCompatImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
            if (secondImageView == null) {
                break missingId;
            }

            id = 2131296807;
            AppCompatImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
            if (thirdImageView == null) {
                break missingId;
            }

            id = 2131297025;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131297331;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131297333;
            GeneralRoundRelativeLayout roundLayout = ViewBindings.findChildViewById(rootView, id);
            if (roundLayout == null) {
                break missingId;
            }

            id = 2131297868;
            SmallBoldTextView firstBoldTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstBoldTextView == null) {
                break missingId;
            }

            id = 2131297943;
            SmallBoldTextView secondBoldTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondBoldTextView == null) {
                break missingId;
            }

            // Looked up before the text view at 2131298038, so if both are absent this one is
            // reported.
            id = 2131298507;
            SmallBoldTextView thirdBoldTextView = ViewBindings.findChildViewById(rootView, id);
            if (thirdBoldTextView == null) {
                break missingId;
            }

            // Resumes the sequence after the out-of-order lookup above; the thrown name depends on
            // this order, not on numeric order.
            id = 2131298038;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = 2131298040;
            SmallBoldTextView fourthBoldTextView = ViewBindings.findChildViewById(rootView, id);
            if (fourthBoldTextView == null) {
                break missingId;
            }

            // ActivityToolAssistantBinding looks up this id as a MediumBoldTextView, so the class
            // held under a shared id name can differ between layouts and each binding's cast must
            // match its own layout.
            id = 2131298448;
            SmallBoldTextView fifthBoldTextView = ViewBindings.findChildViewById(rootView, id);
            if (fifthBoldTextView == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups found a view.
            return new ActivityTarDutyManagementBinding((RelativeLayout) rootView, calendar,
                    firstImageView, secondImageView, thirdImageView, recyclerView, contentLayout,
                    roundLayout, firstBoldTextView, secondBoldTextView, thirdBoldTextView,
                    textView, fourthBoldTextView, fifthBoldTextView);
        }
        // Resolves the failing id to its package:type/entry name; an id unknown to these resources
        // throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Surfaces the missing view as a NullPointerException naming the resource, so a mismatched
        // layout fails immediately at bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
