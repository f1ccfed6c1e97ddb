/*
 * Holds typed references to the views of one inflated layout whose root is a RelativeLayout, so
 * callers can reach its rows, text views and list without repeated lookups. An instance comes
 * either from inflate, which inflates the layout and then hands it to bind, or from bind called
 * directly on a view the caller already has. bind looks up sixteen child views by resource ID in a
 * fixed order, and either returns a binding with every field set or throws, naming the first ID it
 * could not find. The fields are final and set once in the constructor, and getRoot hands back the
 * root for the host to attach or return.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonor.common_lib.widget.SmallBoldTextView;

public final class FragmentCaseReportedDetailsMemberInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout actionContainer;

    @NonNull
    public final RelativeLayout addressRow;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final SmallBoldTextView emphasisText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final LinearLayout infoContainer;

    @NonNull
    public final TextView labelText;

    /**
     * Filled from the view with ID 2131297025; other layouts in this package look up the same ID,
     * which works because Android resource IDs are app-wide and not owned by one layout.
     */
    @NonNull
    public final RecyclerView memberList;

    @NonNull
    public final RelativeLayout nameRow;

    @NonNull
    public final SmallBoldTextView nameValue;

    @NonNull
    public final RelativeLayout phoneRow;

    @NonNull
    public final TextView remarkText;

    /**
     * The root view itself: bind casts it instead of looking it up, and getRoot returns this
     * field.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout idRow;

    @NonNull
    public final RelativeLayout statusRow;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    /**
     * Stores each argument as given, with no checks. The parameter order differs from the field
     * order: root, two LinearLayouts, the list, five RelativeLayouts, then the text views. A
     * direct caller must match it exactly, as bind does.
     */
    public FragmentCaseReportedDetailsMemberInfoBinding(@NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayout4, @NonNull RelativeLayout relativeLayout5, @NonNull RelativeLayout relativeLayout6, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull SmallBoldTextView smallBoldTextView, @NonNull TextView textView4, @NonNull SmallBoldTextView smallBoldTextView2, @NonNull TextView textView5, @NonNull TextView textView6) {
        this.rootLayout = relativeLayout;
        this.actionContainer = linearLayout;
        this.infoContainer = linearLayout2;
        this.memberList = recyclerView;
        this.nameRow = relativeLayout2;
        this.phoneRow = relativeLayout3;
        this.addressRow = relativeLayout4;
        this.idRow = relativeLayout5;
        this.statusRow = relativeLayout6;
        this.titleText = textView;
        this.valueText = textView2;
        this.labelText = textView3;
        this.nameValue = smallBoldTextView;
        this.detailText = textView4;
        this.emphasisText = smallBoldTextView2;
        this.remarkText = textView5;
        this.footerText = textView6;
    }

    /**
     * Runs the lookups as a chain of nested null checks, so it stops at the first missing view and
     * never builds a partial binding. Each ID is written to i just before its lookup, so after a
     * failed check i still holds the ID that failed. For example, if actionContainer and
     * infoContainer are found but 2131297025 is not, i is 2131297025 at the throw, and the message
     * names that resource.
     */
    @NonNull
    public static FragmentCaseReportedDetailsMemberInfoBinding bind(@NonNull View view) {
        // Seeded with the first ID so that a miss on the very first lookup is also reported
        // correctly.
        int i = 2131296911;
        // findChildViewById is generic, and the result is cast to the declared variable type on
        // assignment; a view with this ID but of another class fails with a ClassCastException
        // here instead of returning null.
        LinearLayout actionContainer = ViewBindings.findChildViewById(view, 2131296911);
        if (actionContainer != null) {
            i = 2131296916;
            LinearLayout infoContainer = ViewBindings.findChildViewById(view, 2131296916);
            if (infoContainer != null) {
                i = 2131297025;
                RecyclerView memberList = ViewBindings.findChildViewById(view, 2131297025);
                if (memberList != null) {
                    i = 2131297335;
                    RelativeLayout nameRow = ViewBindings.findChildViewById(view, 2131297335);
                    if (nameRow != null) {
                        i = 2131297401;
                        RelativeLayout phoneRow = ViewBindings.findChildViewById(view, 2131297401);
                        if (phoneRow != null) {
                            i = 2131297414;
                            RelativeLayout addressRow = ViewBindings.findChildViewById(view, 2131297414);
                            if (addressRow != null) {
                                i = 2131297433;
                                RelativeLayout idRow = ViewBindings.findChildViewById(view, 2131297433);
                                if (idRow != null) {
                                    i = 2131297486;
                                    RelativeLayout statusRow = ViewBindings.findChildViewById(view, 2131297486);
                                    if (statusRow != null) {
                                        i = 2131297951;
                                        TextView titleText = ViewBindings.findChildViewById(view, 2131297951);
                                        if (titleText != null) {
                                            i = 2131298142;
                                            TextView valueText = ViewBindings.findChildViewById(view, 2131298142);
                                            if (valueText != null) {
                                                i = 2131298176;
                                                TextView labelText = ViewBindings.findChildViewById(view, 2131298176);
                                                if (labelText != null) {
                                                    i = 2131298252;
                                                    SmallBoldTextView nameValue = ViewBindings.findChildViewById(view, 2131298252);
                                                    if (nameValue != null) {
                                                        i = 2131298254;
                                                        TextView detailText = ViewBindings.findChildViewById(view, 2131298254);
                                                        if (detailText != null) {
                                                            i = 2131298312;
                                                            SmallBoldTextView emphasisText = ViewBindings.findChildViewById(view, 2131298312);
                                                            if (emphasisText != null) {
                                                                i = 2131298440;
                                                                TextView remarkText = ViewBindings.findChildViewById(view, 2131298440);
                                                                if (remarkText != null) {
                                                                    i = 2131298447;
                                                                    TextView footerText = ViewBindings.findChildViewById(view, 2131298447);
                                                                    if (footerText != null) {
                                                                        // The root is cast, not searched for, so bind must
                                                                        // be given a view that is itself a RelativeLayout;
                                                                        // any other root fails here, and only after all
                                                                        // sixteen lookups have succeeded.
                                                                        return new FragmentCaseReportedDetailsMemberInfoBinding((RelativeLayout) view, actionContainer, infoContainer, memberList, nameRow, phoneRow, addressRow, idRow, statusRow, titleText, valueText, labelText, nameValue, detailText, emphasisText, remarkText, footerText);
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
        // Reached only when one of the checks above failed. getResourceName turns the ID in i into
        // its resource name for the message, and it throws its own Resources.NotFoundException if
        // these resources do not know that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Passes viewGroup to the inflater only so the new view gets matching layout parameters, since
     * attachToRoot is false. When z is true, attaching is done by an explicit addView, which needs
     * viewGroup to be non-null.
     */
    @NonNull
    public static FragmentCaseReportedDetailsMemberInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131493078, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs on the new view whether or not it was attached, so when z is true a missing
        // child throws after the view has already been added to viewGroup.
        return bind(inflate);
    }

    /**
     * Narrows the return type to RelativeLayout, so callers can use the root without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }
}
