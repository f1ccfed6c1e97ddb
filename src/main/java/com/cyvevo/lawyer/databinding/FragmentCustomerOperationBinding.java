/*
 * Binds a ConstraintLayout-rooted layout that holds a RecyclerView and a SmartRefreshLayout. bind
 * looks up the list and then the refresh container, throwing with the name of the first one
 * missing. inflate inflates the layout, optionally adds it to the parent, and delegates to bind.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCustomerOperationBinding implements ViewBinding {
    /**
     * The list field is named customerDetails but is found with the list ID that several other
     * layouts here also use.
     */
    @NonNull
    public final RecyclerView customerDetails;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    public FragmentCustomerOperationBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout2) {
        this.rootView = constraintLayout;
        this.customerDetails = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout2;
    }

    /**
     * i starts at the list ID and moves to 2131297026 only after the list is found, so a layout
     * missing both views reports the list.
     */
    @NonNull
    public static FragmentCustomerOperationBinding bind(@NonNull View view) {
        int i = 2131297025;
        RecyclerView customerDetails = ViewBindings.findChildViewById(view, 2131297025);
        if (customerDetails != null) {
            i = 2131297026;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(view, 2131297026);
            if (smartRefreshLayout != null) {
                // The root must be a ConstraintLayout; it is cast rather than looked up.
                return new FragmentCustomerOperationBinding((ConstraintLayout) view, customerDetails, smartRefreshLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * z true requires a non-null viewGroup, because addView is called on it.
     */
    @NonNull
    public static FragmentCustomerOperationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131493083, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
