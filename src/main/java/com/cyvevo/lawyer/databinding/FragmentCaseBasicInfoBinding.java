/*
 * Holds direct references to the views of the fragment_case_basic_info layout, so callers can read
 * or update them without repeated id lookups. A caller either calls inflate, which builds the
 * layout from resources and hands the new root to bind, or calls bind on a root that is already
 * inflated. bind looks up each required child by id in a fixed order and stops at the first one it
 * cannot find. Only when all eighteen children are found does it build the object, and its final
 * fields never change after that.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvevo.lawyer.R;

/**
 * View binding for R.layout.fragment_case_basic_info.
 */
public final class FragmentCaseBasicInfoBinding implements ViewBinding {
  /**
   * The top view of the layout. It is the same object that was passed to bind, and getRoot returns
   * it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  /**
   * A LinearLayout found among the descendants of rootView. It is a separate view from rootView,
   * even though both have the same type.
   */
  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  /**
   * Only stores the references and checks none of them, so the guarantee that no field is null
   * comes from bind. Code that calls this constructor directly must supply real views itself.
   */
  public FragmentCaseBasicInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView textView10, @NonNull TextView tvCustomerName, @NonNull TextView textView7, @NonNull TextView textView20, @NonNull TextView textView12, @NonNull TextView textView24, @NonNull TextView textView22, @NonNull TextView textView15, @NonNull TextView textView17, @NonNull TextView textView19, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView6, @NonNull TextView textView8, @NonNull LinearLayout infoLayout, @NonNull TextView textView25, @NonNull TextView textView11, @NonNull TextView textView13) {
    this.rootView = rootView;
    this.textView10 = textView10;
    this.tvCustomerName = tvCustomerName;
    this.textView7 = textView7;
    this.textView20 = textView20;
    this.textView12 = textView12;
    this.textView24 = textView24;
    this.textView22 = textView22;
    this.textView15 = textView15;
    this.textView17 = textView17;
    this.textView19 = textView19;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.infoLayout = infoLayout;
    this.textView25 = textView25;
    this.textView11 = textView11;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed to LinearLayout, so callers get the concrete root type without
    // casting.
    return rootView;
  }

  @NonNull
  public static FragmentCaseBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaseBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is wanted. With true, the inflater
    // would return the parent instead of the new root. The parent, when given, still supplies the
    // root's layout parameters, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_case_basic_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaseBasicInfoBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below. The block is
    // left normally only through its return statement.
    missingId: {
      id = R.id.textView10;
      // Searches the descendants of rootView for this id. A null result means no view with this id
      // exists in the tree.
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      // The order of the lookups decides which id gets reported. For example, if tvCustomerName
      // and textView7 are both absent, the break happens here with id set to R.id.tvCustomerName,
      // and the message names only that view.
      id = R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // The found view is assigned to a LinearLayout variable. If the view with this id has
      // another type, this line throws ClassCastException instead of breaking.
      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentCaseBasicInfoBinding((LinearLayout) rootView, textView10, tvCustomerName, textView7, textView20, textView12, textView24, textView22, textView15, textView17, textView19, textView3, textView4, textView6, textView8, infoLayout, textView25, textView11, textView13);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // "package:type/entry" name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull promise of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
