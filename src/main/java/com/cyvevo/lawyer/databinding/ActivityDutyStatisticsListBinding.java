/*
 * Holds typed references to a layout with a RelativeLayout root containing an image view, a
 * RecyclerView, a SmartRefreshLayout, a title text and a count text. inflate creates the view tree
 * and passes it to bind, and bind can also be called on an existing tree. bind finds the five
 * children by id and stops at the first absent one to throw an exception naming it. Otherwise it
 * builds an instance whose final fields never change.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDutyStatisticsListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView countText;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final SmallBoldTextView titleText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Takes its arguments in bind's lookup order, with countText last, not in field order. Nothing
     * is checked, so a null passed here is stored as is.
     */
    public ActivityDutyStatisticsListBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView imageView, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull SmallBoldTextView titleText,
            @NonNull TextView countText) {
        this.rootView = rootView;
        this.countText = countText;
        this.imageView = imageView;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDutyStatisticsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDutyStatisticsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout's own root; it is added to
        // parent only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(2131492938, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDutyStatisticsListBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with id naming it.
        int id;
        // For a tree where imageView, recyclerView and refreshLayout exist but the title text does
        // not, the block exits with id at 2131298448, and countText is never looked up.
        missingId: {
            id = 2131296749;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = 2131297025;
            // The lookup searches the whole subtree under rootView, so recyclerView is found
            // whether or not it sits inside refreshLayout.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131297026;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = 2131298448;
            SmallBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131298461;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the cast throws ClassCastException if
            // the root passed to bind is not a RelativeLayout.
            return new ActivityDutyStatisticsListBinding((RelativeLayout) rootView, imageView,
                    recyclerView, refreshLayout, titleText, countText);
        }
        // Turns the id left by the break into its resource name so the thrown message identifies
        // which required view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
