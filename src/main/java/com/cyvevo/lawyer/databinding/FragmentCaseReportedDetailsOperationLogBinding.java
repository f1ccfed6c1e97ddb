/*
 * Binds a LinearLayout-rooted layout holding a header row, a content container and a list,
 * exposing them as final fields. bind looks up the three children in order and throws, naming the
 * first one missing. inflate inflates the layout, adds it to the parent if asked, and then
 * delegates to bind.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCaseReportedDetailsOperationLogBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout contentContainer;

    @NonNull
    public final LinearLayout headerRow;

    @NonNull
    public final RecyclerView logList;

    @NonNull
    public final LinearLayout rootLayout;

    public FragmentCaseReportedDetailsOperationLogBinding(@NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout2, @NonNull RecyclerView recyclerView) {
        this.rootLayout = linearLayout;
        this.contentContainer = relativeLayout;
        this.headerRow = linearLayout2;
        this.logList = recyclerView;
    }

    /**
     * i tracks the ID being looked up so the exception reports the exact view that was missing.
     * For a layout lacking only the list, the check after 2131297025 fails and the message names
     * that ID.
     */
    @NonNull
    public static FragmentCaseReportedDetailsOperationLogBinding bind(@NonNull View view) {
        int i = 2131296913;
        RelativeLayout contentContainer = ViewBindings.findChildViewById(view, 2131296913);
        if (contentContainer != null) {
            i = 2131296971;
            LinearLayout headerRow = ViewBindings.findChildViewById(view, 2131296971);
            if (headerRow != null) {
                i = 2131297025;
                RecyclerView logList = ViewBindings.findChildViewById(view, 2131297025);
                if (logList != null) {
                    // The view passed in must itself be a LinearLayout, because the root is cast
                    // rather than searched for.
                    return new FragmentCaseReportedDetailsOperationLogBinding((LinearLayout) view, contentContainer, headerRow, logList);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * When z is true, viewGroup must not be null, because addView is called on it after an inflate
     * that never attaches.
     */
    @NonNull
    public static FragmentCaseReportedDetailsOperationLogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131493079, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
