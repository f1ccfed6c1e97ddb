/*
 * Binds the views of one inflated layout, whose root is a LinearLayout, to final fields: an image
 * view, a RecyclerView, a RelativeLayout and four text views. Both inflate overloads end in bind.
 * bind looks up each child by id in a fixed order and either builds the binding or throws, naming
 * the first id it could not find. After construction the object only holds references into that
 * view tree, so callers read views through the fields and hand getRoot to setContentView or a
 * container.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySettingNoticeBinding implements ViewBinding {
    /**
     * Root of the bound tree; bind casts whatever view it receives to LinearLayout, so a root of
     * another class fails with ClassCastException before any lookup result is used.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final TextView fourthTextView;

    /**
     * Stores the views as given without checking them; only the bind path guarantees each
     * reference was actually found in the tree.
     */
    public ActivitySettingNoticeBinding(@NonNull LinearLayout rootView,
                                         @NonNull AppCompatImageView imageView, @NonNull RecyclerView recyclerView,
                                         @NonNull RelativeLayout relativeLayout, @NonNull TextView firstTextView,
                                         @NonNull TextView secondTextView, @NonNull TextView thirdTextView,
                                         @NonNull TextView fourthTextView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.relativeLayout = relativeLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingNoticeBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps LayoutInflater returning the inflated root rather than the parent,
        // which is the view bind must receive; a non-null parent still supplies layout params.
        View root = inflater.inflate(2131492993, parent, false);
        // Attaching here after inflation has the same effect as attaching during it, while keeping
        // the inflated root in hand for bind.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingNoticeBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        // Each step sets id before its lookup, so a break leaves id holding exactly the view that
        // was absent and skips every later lookup; findChildViewById searches the descendants of
        // rootView, not rootView itself.
        missingId: {
            id = 2131296808;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = 2131297024;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131297437;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = 2131298258;
            TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = 2131298260;
            TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = 2131298268;
            TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
            if (thirdTextView == null) {
                break missingId;
            }

            id = 2131298356;
            TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
            if (fourthTextView == null) {
                break missingId;
            }

            return new ActivitySettingNoticeBinding((LinearLayout) rootView, imageView, recyclerView,
                    relativeLayout, firstTextView, secondTextView, thirdTextView, fourthTextView);
        }
        // Turns the failing integer into its package:type/entry resource name, so the message
        // names the missing view readably; an id unknown to these resources would instead throw
        // Resources.NotFoundException here.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout variant lacking any one of the seven views fails here at bind time rather than
        // later at first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
