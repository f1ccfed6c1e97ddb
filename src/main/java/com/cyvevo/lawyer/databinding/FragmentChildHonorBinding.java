/*
 * Binds a layout whose root is a SmartRefreshLayout wrapping a RecyclerView. Only the list needs a
 * lookup, because the refresh container is the root. inflate inflates and optionally attaches the
 * layout, and bind checks the one child and builds the binding.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentChildHonorBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * rootView and smartRefreshLayout hold the same object, since bind passes the cast root for
     * both arguments.
     */
    @NonNull
    public final SmartRefreshLayout rootView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    public FragmentChildHonorBinding(@NonNull SmartRefreshLayout smartRefreshLayout2, @NonNull RecyclerView recyclerView2, @NonNull SmartRefreshLayout smartRefreshLayout3) {
        this.rootView = smartRefreshLayout2;
        this.recyclerView = recyclerView2;
        this.smartRefreshLayout = smartRefreshLayout3;
    }

    /**
     * With only one lookup there is no need to track the current ID; on failure the message uses
     * 2131297025 directly.
     */
    @NonNull
    public static FragmentChildHonorBinding bind(@NonNull View view) {
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, 2131297025);
        if (recyclerView != null) {
            // The root is cast twice to SmartRefreshLayout, so a view of any other class fails
            // here with a ClassCastException after the list was found.
            return new FragmentChildHonorBinding((SmartRefreshLayout) view, recyclerView, (SmartRefreshLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297025)));
    }

    @NonNull
    public static FragmentChildHonorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The layout is inflated unattached, and only added to viewGroup when z is true, which
        // then needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(2131493081, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return this.rootView;
    }
}
