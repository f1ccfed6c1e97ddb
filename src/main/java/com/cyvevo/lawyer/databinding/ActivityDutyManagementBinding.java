/*
 * Holds typed references to the views of one screen layout: a calendar, five icons, five container
 * layouts, two plain views, a rounded layout and eleven text views. Callers either inflate the
 * layout through one of the two inflate methods or hand an existing view tree to bind, and both
 * paths end in bind. bind looks up every child by id, stops at the first one not found and throws,
 * and otherwise builds an instance. Once built, the fields never change, and getRoot returns the
 * top view that the caller places on screen.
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

import com.jalvonor.common_lib.widget.SmallBoldTextView;
import com.minminaya.widget.GeneralRoundRelativeLayout;
import com.necer.calendar.NCalendar;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every field is public
 * and final and is set once by the constructor.
 */
public final class ActivityDutyManagementBinding implements ViewBinding {
    /**
     * Top view of the inflated layout; bind casts the view it receives to RelativeLayout, so the
     * layout's root must be of that type.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final NCalendar calendar;

    @NonNull
    public final AppCompatImageView iconFifth;

    @NonNull
    public final AppCompatImageView iconFirst;

    @NonNull
    public final AppCompatImageView iconFourth;

    @NonNull
    public final AppCompatImageView iconSecond;

    @NonNull
    public final AppCompatImageView iconThird;

    @NonNull
    public final LinearLayout layoutFirst;

    @NonNull
    public final RelativeLayout layoutFifth;

    @NonNull
    public final RelativeLayout layoutFourth;

    @NonNull
    public final LinearLayout layoutSecond;

    @NonNull
    public final LinearLayout layoutThird;

    @NonNull
    public final View line1;

    @NonNull
    public final View lineView;

    @NonNull
    public final GeneralRoundRelativeLayout roundLayout;

    @NonNull
    public final SmallBoldTextView textAllPeople;

    @NonNull
    public final TextView textInfo;

    @NonNull
    public final SmallBoldTextView textLate;

    @NonNull
    public final SmallBoldTextView textLeave;

    @NonNull
    public final SmallBoldTextView textModify;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textRealTime;

    @NonNull
    public final TextView textRegular;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final SmallBoldTextView titleText;

    /**
     * Only stores the references it is given and checks none of them. The parameter order differs
     * from the field order, so a caller must follow this signature, as bind does, rather than the
     * field list. Passing a view in the wrong slot of the same type, such as swapping iconFirst
     * and iconFifth, still compiles but binds the wrong widget.
     */
    public ActivityDutyManagementBinding(@NonNull RelativeLayout rootView,
            @NonNull NCalendar calendar, @NonNull AppCompatImageView iconFifth,
            @NonNull AppCompatImageView iconFirst, @NonNull AppCompatImageView iconFourth,
            @NonNull AppCompatImageView iconSecond, @NonNull AppCompatImageView iconThird,
            @NonNull View line1, @NonNull View lineView,
            @NonNull LinearLayout layoutFirst, @NonNull LinearLayout layoutSecond,
            @NonNull LinearLayout layoutThird, @NonNull RelativeLayout layoutFourth,
            @NonNull GeneralRoundRelativeLayout roundLayout, @NonNull RelativeLayout layoutFifth,
            @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree,
            @NonNull SmallBoldTextView textAllPeople, @NonNull TextView textRealTime,
            @NonNull TextView textRegular, @NonNull TextView textInfo,
            @NonNull SmallBoldTextView titleText, @NonNull SmallBoldTextView textLate,
            @NonNull SmallBoldTextView textLeave, @NonNull SmallBoldTextView textModify) {
        this.rootView = rootView;
        this.calendar = calendar;
        this.iconFifth = iconFifth;
        this.iconFirst = iconFirst;
        this.iconFourth = iconFourth;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.layoutFirst = layoutFirst;
        this.layoutFifth = layoutFifth;
        this.layoutFourth = layoutFourth;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.line1 = line1;
        this.lineView = lineView;
        this.roundLayout = roundLayout;
        this.textAllPeople = textAllPeople;
        this.textInfo = textInfo;
        this.textLate = textLate;
        this.textLeave = textLeave;
        this.textModify = textModify;
        this.textOne = textOne;
        this.textRealTime = textRealTime;
        this.textRegular = textRegular;
        this.textThree = textThree;
        this.textTwo = textTwo;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDutyManagementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDutyManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout parameters for the root from
        // the parent without adding it. Adding it by hand below keeps root as the inflated view;
        // inflating with attach set to true would return the parent instead.
        View root = inflater.inflate(2131492935, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation and binding share one path, so a view missing from the layout fails here
        // exactly as it would for a tree passed to bind directly.
        return bind(root);
    }

    @NonNull
    public static ActivityDutyManagementBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with id naming it.
        int id;
        // Each step stores the id before its lookup, so after a break id holds the view that was
        // not found. For example, if calendar is found but iconFifth is not, the block is left
        // with id equal to 2131296749, and none of the later lookups run.
        missingId: {
            id = 2131296416;
            // findChildViewById searches the descendants of rootView for the id and returns null
            // when none has it. The result is assigned to the declared type without a check, so a
            // view of another class under the same id fails with a ClassCastException.
            NCalendar calendar = ViewBindings.findChildViewById(rootView, id);
            if (calendar == null) {
                break missingId;
            }

            id = 2131296749;
            AppCompatImageView iconFifth = ViewBindings.findChildViewById(rootView, id);
            if (iconFifth == null) {
                break missingId;
            }

            id = 2131296847;
            AppCompatImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
            if (iconFirst == null) {
                break missingId;
            }

            id = 2131296793;
            AppCompatImageView iconFourth = ViewBindings.findChildViewById(rootView, id);
            if (iconFourth == null) {
                break missingId;
            }

            id = 2131296807;
            AppCompatImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
            if (iconSecond == null) {
                break missingId;
            }

            id = 2131296819;
            AppCompatImageView iconThird = ViewBindings.findChildViewById(rootView, id);
            if (iconThird == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = 2131296889;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = 2131296927;
            LinearLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
            if (layoutFirst == null) {
                break missingId;
            }

            id = 2131296929;
            LinearLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
            if (layoutSecond == null) {
                break missingId;
            }

            id = 2131296930;
            LinearLayout layoutThird = ViewBindings.findChildViewById(rootView, id);
            if (layoutThird == null) {
                break missingId;
            }

            id = 2131297331;
            RelativeLayout layoutFourth = ViewBindings.findChildViewById(rootView, id);
            if (layoutFourth == null) {
                break missingId;
            }

            id = 2131297333;
            GeneralRoundRelativeLayout roundLayout = ViewBindings.findChildViewById(rootView, id);
            if (roundLayout == null) {
                break missingId;
            }

            id = 2131297512;
            RelativeLayout layoutFifth = ViewBindings.findChildViewById(rootView, id);
            if (layoutFifth == null) {
                break missingId;
            }

            id = 2131297992;
            TextView textOne = ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = 2131297993;
            TextView textTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            id = 2131297994;
            TextView textThree = ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }

            id = 2131298507;
            SmallBoldTextView textAllPeople = ViewBindings.findChildViewById(rootView, id);
            if (textAllPeople == null) {
                break missingId;
            }

            id = 2131298510;
            TextView textRealTime = ViewBindings.findChildViewById(rootView, id);
            if (textRealTime == null) {
                break missingId;
            }

            id = 2131298368;
            TextView textRegular = ViewBindings.findChildViewById(rootView, id);
            if (textRegular == null) {
                break missingId;
            }

            id = 2131298446;
            TextView textInfo = ViewBindings.findChildViewById(rootView, id);
            if (textInfo == null) {
                break missingId;
            }

            id = 2131298448;
            SmallBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131298449;
            SmallBoldTextView textLate = ViewBindings.findChildViewById(rootView, id);
            if (textLate == null) {
                break missingId;
            }

            id = 2131298450;
            SmallBoldTextView textLeave = ViewBindings.findChildViewById(rootView, id);
            if (textLeave == null) {
                break missingId;
            }

            id = 2131298451;
            SmallBoldTextView textModify = ViewBindings.findChildViewById(rootView, id);
            if (textModify == null) {
                break missingId;
            }

            // Reached only when all twenty-five lookups succeed; the cast throws
            // ClassCastException if the root passed in is not a RelativeLayout.
            return new ActivityDutyManagementBinding((RelativeLayout) rootView, calendar, iconFifth,
                    iconFirst, iconFourth, iconSecond, iconThird, line1, lineView, layoutFirst,
                    layoutSecond, layoutThird, layoutFourth, roundLayout, layoutFifth, textOne,
                    textTwo, textThree, textAllPeople, textRealTime, textRegular, textInfo,
                    titleText, textLate, textLeave, textModify);
        }
        // Runs only after a break; getResourceName turns the stored numeric id into its full
        // resource name, so the message names the missing view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means a caller never receives a binding with an
        // unset field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
