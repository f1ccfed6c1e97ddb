/*
 * Binds a layout rooted in a NestedScrollView that holds an image, a RelativeLayout, a notice
 * container, four RecyclerViews and ten text views. bind finds each child by resource ID inside
 * one chain of nested null checks, then passes all the views to the constructor in lookup order.
 * inflate inflates the layout without attaching it, adds it to the parent when asked, and then
 * binds it. Any missing child stops bind with an exception naming that child's ID, so a binding
 * never exists with a null field.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDeptSchedulingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout containerNotice;

    @NonNull
    public final AppCompatImageView imageView;

    /**
     * The four list fields use four consecutive IDs, looked up in ascending order: notice,
     * schedule, task, then test.
     */
    @NonNull
    public final RecyclerView recyclerViewNotice;

    @NonNull
    public final RecyclerView recyclerViewSchedule;

    @NonNull
    public final RecyclerView recyclerViewTask;

    @NonNull
    public final RecyclerView recyclerViewTest;

    /**
     * The root is a NestedScrollView, so the whole layout scrolls as one; getRoot returns it with
     * that type.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final TextView textViewAll;

    @NonNull
    public final TextView textViewConfirm;

    @NonNull
    public final TextView textViewCopyTo;

    @NonNull
    public final TextView textViewEdit;

    @NonNull
    public final TextView textViewFieldName;

    @NonNull
    public final TextView textViewMore;

    /**
     * Despite its name, textViewName holds a RelativeLayout, not a TextView; code using it must
     * treat it as a container.
     */
    @NonNull
    public final RelativeLayout textViewName;

    @NonNull
    public final TextView textViewNet;

    @NonNull
    public final TextView textViewNoticeAll;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final TextView textViewTitleOne;

    /**
     * Takes the root, the image, the RelativeLayout, the notice container, the four lists, then
     * the ten text views. This matches the order bind passes them, not the alphabetical field
     * order, so both places must change together.
     */
    public FragmentDeptSchedulingBinding(@NonNull NestedScrollView nestedScrollView, @NonNull AppCompatImageView appCompatImageView, @NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3, @NonNull RecyclerView recyclerView4, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10) {
        this.rootView = nestedScrollView;
        this.imageView = appCompatImageView;
        this.textViewName = relativeLayout;
        this.containerNotice = linearLayout;
        this.recyclerViewNotice = recyclerView;
        this.recyclerViewSchedule = recyclerView2;
        this.recyclerViewTask = recyclerView3;
        this.recyclerViewTest = recyclerView4;
        this.textViewAll = textView;
        this.textViewConfirm = textView2;
        this.textViewCopyTo = textView3;
        this.textViewEdit = textView4;
        this.textViewFieldName = textView5;
        this.textViewMore = textView6;
        this.textViewNet = textView7;
        this.textViewNoticeAll = textView8;
        this.textViewTitle = textView9;
        this.textViewTitleOne = textView10;
    }

    /**
     * Each found view opens the next nested check, so execution reaches the constructor only when
     * all seventeen lookups succeed. i records the ID being tried; when a check fails, control
     * falls through every closing brace to the throw with that ID still in i. For example, with
     * the image and textViewName present but 2131296926 absent, the message names 2131296926.
     */
    @NonNull
    public static FragmentDeptSchedulingBinding bind(@NonNull View view) {
        // The starting value covers a failure on the first lookup, which would otherwise report no
        // valid ID.
        int i = 2131296847;
        AppCompatImageView imageView = ViewBindings.findChildViewById(view, 2131296847);
        if (imageView != null) {
            i = 2131296874;
            RelativeLayout textViewName = ViewBindings.findChildViewById(view, 2131296874);
            if (textViewName != null) {
                i = 2131296926;
                LinearLayout containerNotice = ViewBindings.findChildViewById(view, 2131296926);
                if (containerNotice != null) {
                    i = 2131297266;
                    RecyclerView recyclerViewNotice = ViewBindings.findChildViewById(view, 2131297266);
                    if (recyclerViewNotice != null) {
                        i = 2131297267;
                        RecyclerView recyclerViewSchedule = ViewBindings.findChildViewById(view, 2131297267);
                        if (recyclerViewSchedule != null) {
                            i = 2131297268;
                            RecyclerView recyclerViewTask = ViewBindings.findChildViewById(view, 2131297268);
                            if (recyclerViewTask != null) {
                                i = 2131297269;
                                RecyclerView recyclerViewTest = ViewBindings.findChildViewById(view, 2131297269);
                                if (recyclerViewTest != null) {
                                    // textViewAll is looked up eighth, right after the lists, even
                                    // though its ID is the largest in this method. The check
                                    // order, not the ID value, decides which missing view gets
                                    // reported.
                                    i = 2131298510;
                                    TextView textViewAll = ViewBindings.findChildViewById(view, 2131298510);
                                    if (textViewAll != null) {
                                        i = 2131298132;
                                        TextView textViewConfirm = ViewBindings.findChildViewById(view, 2131298132);
                                        if (textViewConfirm != null) {
                                            i = 2131298139;
                                            TextView textViewCopyTo = ViewBindings.findChildViewById(view, 2131298139);
                                            if (textViewCopyTo != null) {
                                                i = 2131298141;
                                                TextView textViewEdit = ViewBindings.findChildViewById(view, 2131298141);
                                                if (textViewEdit != null) {
                                                    i = 2131298148;
                                                    TextView textViewFieldName = ViewBindings.findChildViewById(view, 2131298148);
                                                    if (textViewFieldName != null) {
                                                        i = 2131298169;
                                                        TextView textViewMore = ViewBindings.findChildViewById(view, 2131298169);
                                                        if (textViewMore != null) {
                                                            i = 2131298173;
                                                            TextView textViewNet = ViewBindings.findChildViewById(view, 2131298173);
                                                            if (textViewNet != null) {
                                                                i = 2131298175;
                                                                TextView textViewNoticeAll = ViewBindings.findChildViewById(view, 2131298175);
                                                                if (textViewNoticeAll != null) {
                                                                    i = 2131298183;
                                                                    TextView textViewTitle = ViewBindings.findChildViewById(view, 2131298183);
                                                                    if (textViewTitle != null) {
                                                                        i = 2131298364;
                                                                        TextView textViewTitleOne = ViewBindings.findChildViewById(view, 2131298364);
                                                                        if (textViewTitleOne != null) {
                                                                            // The root is cast to NestedScrollView only here,
                                                                            // after every child was found, so a root of another
                                                                            // class fails at this step.
                                                                            return new FragmentDeptSchedulingBinding((NestedScrollView) view, imageView, textViewName, containerNotice, recyclerViewNotice, recyclerViewSchedule, recyclerViewTask, recyclerViewTest, textViewAll, textViewConfirm, textViewCopyTo, textViewEdit, textViewFieldName, textViewMore, textViewNet, textViewNoticeAll, textViewTitle, textViewTitleOne);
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
        // Reached only when some lookup returned null; getResourceName turns i into the resource's
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates without attaching so the layout picks up viewGroup's layout parameters; when z is
     * true, viewGroup must be non-null for the addView that follows.
     */
    @NonNull
    public static FragmentDeptSchedulingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131493084, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Narrows getRoot to NestedScrollView, so callers can use scroll methods on the root without a
     * cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }
}
