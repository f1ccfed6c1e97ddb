/*
 * Binds a layout with a RelativeLayout root to five child views: a ClearEditText, an image view, a
 * ViewPager, a SlidingTabLayout and a bold title text. inflate loads the layout and hands its root
 * to bind. bind looks up each child in a fixed id order and builds the binding only if all are
 * present. Otherwise it throws with the first missing id's resource name.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyvevo.lawyer.views.edittext.ClearEditText;
import com.cyvevo.lawyer.views.tab.SlidingTabLayout;
import com.jalvonor.common_lib.widget.SmallBoldTextView;

public final class ActivityTotalArrivalBinding implements ViewBinding {
    /**
     * Cast target in bind; another root class fails with ClassCastException.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ClearEditText editText;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final SmallBoldTextView titleText;

    /**
     * Stores references without checks; bind is where their presence is enforced.
     */
    public ActivityTotalArrivalBinding(@NonNull RelativeLayout rootView,
            @NonNull ClearEditText editText, @NonNull AppCompatImageView imageView,
            @NonNull ViewPager viewPager, @NonNull SlidingTabLayout tabLayout,
            @NonNull SmallBoldTextView titleText) {
        this.rootView = rootView;
        this.editText = editText;
        this.imageView = imageView;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTotalArrivalBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so nothing is attached and no container layout params
        // apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTotalArrivalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the returned view is the inflated root that bind needs;
        // attaching is done manually below.
        View root = inflater.inflate(2131492999, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTotalArrivalBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        // Each step records id before looking it up, so a break leaves id at the missing view and
        // skips the remaining steps.
        missingId: {
            id = 2131296589;
            ClearEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = 2131296749;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = 2131297031;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = 2131297750;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // The same id constant is bound as a SmallBoldTextView here and in
            // ActivityTarDutyManagementBinding, but as a MediumBoldTextView in
            // ActivityToolAssistantBinding.
            id = 2131298448;
            SmallBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new ActivityTotalArrivalBinding((RelativeLayout) rootView, editText, imageView,
                    viewPager, tabLayout, titleText);
        }
        // Turns the failing id into its package:type/entry name, or throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the absent view as a NullPointerException whose message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
