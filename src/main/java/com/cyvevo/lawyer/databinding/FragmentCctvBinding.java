/*
 * Gives typed access to a layout rooted in a LinearLayout that holds five image views, six
 * LinearLayout panels, five text views, a RecyclerView and a SmartRefreshLayout pull-to-refresh
 * container. inflate inflates the layout, optionally adds it to the given parent, then calls bind,
 * which finds each child by resource ID in a fixed order. If every lookup succeeds, bind passes
 * the views to the constructor in that same order, and the constructor stores them in final
 * fields. If one is missing, bind throws naming that ID, and no binding is built. getRoot returns
 * the root view, so a host can install it as its content.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCctvBinding implements ViewBinding {
    /**
     * iconFifth is one of five image views. bind looks them up first to fifth before any panel, so
     * a layout missing an icon fails before its panels are checked.
     */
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

    /**
     * There are six panel fields but only five icon and five text fields, so panelSix has no icon
     * or text counterpart among the fields.
     */
    @NonNull
    public final LinearLayout panelFive;

    @NonNull
    public final LinearLayout panelFour;

    @NonNull
    public final LinearLayout panelOne;

    @NonNull
    public final LinearLayout panelSix;

    @NonNull
    public final LinearLayout panelThree;

    @NonNull
    public final LinearLayout panelTwo;

    /**
     * Uses the same ID as the list fields in the other list layouts here; the name is just that of
     * the view it holds.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Root of the layout; set from the cast view rather than from a lookup, and returned by
     * getRoot.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Holds the child with ID 2131297026, looked up right after the list;
     * FragmentCustomerOperationBinding uses the same ID for its refresh container.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView textFifth;

    @NonNull
    public final TextView textFourth;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textThird;

    /**
     * Takes the root first, then the icons, the panels, the list, the refresh layout and the five
     * text views. This is the order bind passes them, not the field declaration order, so a new
     * view must be added in the same position in both places.
     */
    public FragmentCctvBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatImageView appCompatImageView3, @NonNull AppCompatImageView appCompatImageView4, @NonNull AppCompatImageView appCompatImageView5, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6, @NonNull LinearLayout linearLayout7, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootLayout = linearLayout;
        this.iconFirst = appCompatImageView;
        this.iconSecond = appCompatImageView2;
        this.iconThird = appCompatImageView3;
        this.iconFourth = appCompatImageView4;
        this.iconFifth = appCompatImageView5;
        this.panelOne = linearLayout2;
        this.panelTwo = linearLayout3;
        this.panelThree = linearLayout4;
        this.panelFour = linearLayout5;
        this.panelFive = linearLayout6;
        this.panelSix = linearLayout7;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout2;
        this.textOne = textView;
        this.textSecond = textView2;
        this.textThird = textView3;
        this.textFourth = textView4;
        this.textFifth = textView5;
    }

    /**
     * Each lookup is nested inside the success branch of the one before it. The first null ends
     * the chain, and i, set just before each lookup, still holds the ID that came back null. For
     * example, if the five icons are found but 2131296949 is missing, control falls straight to
     * the throw with i equal to 2131296949.
     */
    @NonNull
    public static FragmentCctvBinding bind(@NonNull View view) {
        // The initial value matters: if the first lookup fails, the throw uses this ID.
        int i = 2131296798;
        AppCompatImageView iconFirst = ViewBindings.findChildViewById(view, 2131296798);
        if (iconFirst != null) {
            i = 2131296816;
            AppCompatImageView iconSecond = ViewBindings.findChildViewById(view, 2131296816);
            if (iconSecond != null) {
                i = 2131296828;
                AppCompatImageView iconThird = ViewBindings.findChildViewById(view, 2131296828);
                if (iconThird != null) {
                    i = 2131296831;
                    AppCompatImageView iconFourth = ViewBindings.findChildViewById(view, 2131296831);
                    if (iconFourth != null) {
                        i = 2131296836;
                        AppCompatImageView iconFifth = ViewBindings.findChildViewById(view, 2131296836);
                        if (iconFifth != null) {
                            // Panel lookups start only after all five icon lookups have succeeded;
                            // reordering these blocks changes which missing view gets reported
                            // when several are missing.
                            i = 2131296949;
                            LinearLayout panelOne = ViewBindings.findChildViewById(view, 2131296949);
                            if (panelOne != null) {
                                i = 2131296969;
                                LinearLayout panelTwo = ViewBindings.findChildViewById(view, 2131296969);
                                if (panelTwo != null) {
                                    i = 2131296976;
                                    LinearLayout panelThree = ViewBindings.findChildViewById(view, 2131296976);
                                    if (panelThree != null) {
                                        i = 2131296977;
                                        LinearLayout panelFour = ViewBindings.findChildViewById(view, 2131296977);
                                        if (panelFour != null) {
                                            i = 2131296983;
                                            LinearLayout panelFive = ViewBindings.findChildViewById(view, 2131296983);
                                            if (panelFive != null) {
                                                i = 2131296988;
                                                LinearLayout panelSix = ViewBindings.findChildViewById(view, 2131296988);
                                                if (panelSix != null) {
                                                    // The list is looked up with the ID shared by list
                                                    // fields in other layouts, and the refresh layout
                                                    // follows with the next ID; both must be present, or
                                                    // bind fails at that step.
                                                    i = 2131297025;
                                                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, 2131297025);
                                                    if (recyclerView != null) {
                                                        i = 2131297026;
                                                        SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(view, 2131297026);
                                                        if (smartRefreshLayout != null) {
                                                            i = 2131298187;
                                                            TextView textOne = ViewBindings.findChildViewById(view, 2131298187);
                                                            if (textOne != null) {
                                                                i = 2131298360;
                                                                TextView textSecond = ViewBindings.findChildViewById(view, 2131298360);
                                                                if (textSecond != null) {
                                                                    i = 2131298424;
                                                                    TextView textThird = ViewBindings.findChildViewById(view, 2131298424);
                                                                    if (textThird != null) {
                                                                        i = 2131298444;
                                                                        TextView textFourth = ViewBindings.findChildViewById(view, 2131298444);
                                                                        if (textFourth != null) {
                                                                            i = 2131298481;
                                                                            TextView textFifth = ViewBindings.findChildViewById(view, 2131298481);
                                                                            if (textFifth != null) {
                                                                                // Casts the root to LinearLayout at this point; a
                                                                                // root of any other class throws here even though
                                                                                // every child was found.
                                                                                return new FragmentCctvBinding((LinearLayout) view, iconFirst, iconSecond, iconThird, iconFourth, iconFifth, panelOne, panelTwo, panelThree, panelFour, panelFive, panelSix, recyclerView, smartRefreshLayout, textOne, textSecond, textThird, textFourth, textFifth);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only this path leaves the method without a binding. The message adds the resource name
        // of i, so it shows a readable name rather than the raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * When z is true, viewGroup must be non-null, because the view is added to it with addView.
     */
    @NonNull
    public static FragmentCctvBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing viewGroup with attachToRoot false lets the inflater apply the parent's layout
        // parameters without attaching; attaching is handled by the z check below.
        View inflate = layoutInflater.inflate(2131493080, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs after any addView, so if a required child is missing, the exception comes
        // after the view has already joined viewGroup.
        return bind(inflate);
    }

    /**
     * Returns the LinearLayout type rather than View, so callers can use LinearLayout methods on
     * the root directly.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
