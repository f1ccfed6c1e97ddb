/*
 * Holds typed references to a layout whose RelativeLayout root contains an image view, a
 * ViewPager, a SlidingTabLayout and a bold title text. Both inflate methods build the view tree
 * and hand it to bind. bind looks up the four children in a fixed order and either returns a new
 * instance or throws for the first child not found. The fields are final and set once.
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

import com.cyvevo.lawyer.views.tab.SlidingTabLayout;
import com.jalvonor.common_lib.widget.SmallBoldTextView;

public final class ActivityDutyStatisticsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final SmallBoldTextView titleText;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Parameters follow bind's lookup order, with viewPager before tabLayout, not the field order;
     * the constructor only stores what it receives.
     */
    public ActivityDutyStatisticsBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView imageView, @NonNull ViewPager viewPager,
            @NonNull SlidingTabLayout tabLayout, @NonNull SmallBoldTextView titleText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDutyStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDutyStatisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only to get layout parameters; the manual addView below keeps
        // the returned root as the inflated view.
        View root = inflater.inflate(2131492937, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDutyStatisticsBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with id naming it.
        int id;
        // With imageView and viewPager found but tabLayout absent, the block is left with id set
        // to 2131297750, so titleText is never searched for.
        missingId: {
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

            id = 2131298448;
            SmallBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new ActivityDutyStatisticsBinding((RelativeLayout) rootView, imageView, viewPager,
                    tabLayout, titleText);
        }
        // getResourceName converts the numeric id left by the break into a readable resource name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
