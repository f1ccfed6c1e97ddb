/*
 * Gives typed access to the views of a form-like layout whose root is a RelativeLayout. That
 * layout holds seven editable fields, a container, ten item layouts, fourteen labels, a title and
 * four value views. inflate creates the view tree from a layout resource, optionally adds it to a
 * parent, and then hands it to bind. bind checks for all thirty-seven children in one fixed order
 * and only then runs the constructor, which just stores them. The first child that cannot be found
 * ends the process with a NullPointerException naming its resource, so a binding is either
 * complete or never returned.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonor.common_lib.widget.SmallBoldTextView;

public final class FragmentReportedBasicInfoBinding implements ViewBinding {
  /**
   * getRoot returns this reference. It is the object bind received, cast to RelativeLayout, so
   * after inflate it is the new layout root and never parent.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The seven edit fields are resolved first in bind. A missing one stops bind before any
   * container, layout, label or value lookup runs.
   */
  @NonNull
  public final AppCompatEditText nameEditText;

  @NonNull
  public final AppCompatEditText idNumberEditText;

  @NonNull
  public final AppCompatEditText phoneEditText;

  @NonNull
  public final AppCompatEditText addressEditText;

  @NonNull
  public final AppCompatEditText emailEditText;

  @NonNull
  public final AppCompatEditText occupationEditText;

  @NonNull
  public final AppCompatEditText remarkEditText;

  /**
   * This field is bound under the same resource id as containerLayout in the amount-info binding.
   * That works because each lookup searches only the views under its own rootView.
   */
  @NonNull
  public final LinearLayout containerLayout;

  /**
   * The ten item layouts are individual fields numbered by lookup order. Inserting one in the
   * middle means renumbering fields, constructor parameters, assignments and bind steps together.
   */
  @NonNull
  public final RelativeLayout itemLayout1;

  @NonNull
  public final RelativeLayout itemLayout2;

  @NonNull
  public final RelativeLayout itemLayout3;

  @NonNull
  public final RelativeLayout itemLayout4;

  @NonNull
  public final RelativeLayout itemLayout5;

  @NonNull
  public final RelativeLayout itemLayout6;

  @NonNull
  public final RelativeLayout itemLayout7;

  @NonNull
  public final RelativeLayout itemLayout8;

  @NonNull
  public final RelativeLayout itemLayout9;

  @NonNull
  public final RelativeLayout itemLayout10;

  /**
   * The fourteen labels are numbered only by the order bind finds them. Nothing in this class ties
   * a label to a particular item layout or edit field.
   */
  @NonNull
  public final TextView labelTextView1;

  @NonNull
  public final TextView labelTextView2;

  @NonNull
  public final TextView labelTextView3;

  @NonNull
  public final TextView labelTextView4;

  @NonNull
  public final TextView labelTextView5;

  @NonNull
  public final TextView labelTextView6;

  @NonNull
  public final TextView labelTextView7;

  @NonNull
  public final TextView labelTextView8;

  @NonNull
  public final TextView labelTextView9;

  @NonNull
  public final TextView labelTextView10;

  @NonNull
  public final TextView labelTextView11;

  @NonNull
  public final TextView labelTextView12;

  @NonNull
  public final TextView labelTextView13;

  @NonNull
  public final TextView labelTextView14;

  /**
   * Shares its resource id with totalTitleTextView of the amount-info binding, where that view is
   * also typed as SmallBoldTextView.
   */
  @NonNull
  public final SmallBoldTextView titleTextView;

  /**
   * The four value views are bound last, so a missing one is found only after all thirty-three
   * earlier lookups have passed.
   */
  @NonNull
  public final TextView valueTextView1;

  @NonNull
  public final TextView valueTextView2;

  @NonNull
  public final TextView valueTextView3;

  @NonNull
  public final TextView valueTextView4;

  /**
   * The constructor only copies each argument into the field of the same name and checks nothing.
   * Passing views in a different order than the parameter list would silently mix up fields of the
   * same type.
   */
  public FragmentReportedBasicInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText nameEditText, @NonNull AppCompatEditText idNumberEditText,
      @NonNull AppCompatEditText phoneEditText, @NonNull AppCompatEditText addressEditText,
      @NonNull AppCompatEditText emailEditText, @NonNull AppCompatEditText occupationEditText,
      @NonNull AppCompatEditText remarkEditText, @NonNull LinearLayout containerLayout,
      @NonNull RelativeLayout itemLayout1, @NonNull RelativeLayout itemLayout2,
      @NonNull RelativeLayout itemLayout3, @NonNull RelativeLayout itemLayout4,
      @NonNull RelativeLayout itemLayout5, @NonNull RelativeLayout itemLayout6,
      @NonNull RelativeLayout itemLayout7, @NonNull RelativeLayout itemLayout8,
      @NonNull RelativeLayout itemLayout9, @NonNull RelativeLayout itemLayout10,
      @NonNull TextView labelTextView1, @NonNull TextView labelTextView2,
      @NonNull TextView labelTextView3, @NonNull TextView labelTextView4,
      @NonNull TextView labelTextView5, @NonNull TextView labelTextView6,
      @NonNull TextView labelTextView7, @NonNull TextView labelTextView8,
      @NonNull TextView labelTextView9, @NonNull TextView labelTextView10,
      @NonNull TextView labelTextView11, @NonNull TextView labelTextView12,
      @NonNull TextView labelTextView13, @NonNull TextView labelTextView14,
      @NonNull SmallBoldTextView titleTextView, @NonNull TextView valueTextView1,
      @NonNull TextView valueTextView2, @NonNull TextView valueTextView3,
      @NonNull TextView valueTextView4) {
    this.rootView = rootView;
    this.nameEditText = nameEditText;
    this.idNumberEditText = idNumberEditText;
    this.phoneEditText = phoneEditText;
    this.addressEditText = addressEditText;
    this.emailEditText = emailEditText;
    this.occupationEditText = occupationEditText;
    this.remarkEditText = remarkEditText;
    this.containerLayout = containerLayout;
    this.itemLayout1 = itemLayout1;
    this.itemLayout2 = itemLayout2;
    this.itemLayout3 = itemLayout3;
    this.itemLayout4 = itemLayout4;
    this.itemLayout5 = itemLayout5;
    this.itemLayout6 = itemLayout6;
    this.itemLayout7 = itemLayout7;
    this.itemLayout8 = itemLayout8;
    this.itemLayout9 = itemLayout9;
    this.itemLayout10 = itemLayout10;
    this.labelTextView1 = labelTextView1;
    this.labelTextView2 = labelTextView2;
    this.labelTextView3 = labelTextView3;
    this.labelTextView4 = labelTextView4;
    this.labelTextView5 = labelTextView5;
    this.labelTextView6 = labelTextView6;
    this.labelTextView7 = labelTextView7;
    this.labelTextView8 = labelTextView8;
    this.labelTextView9 = labelTextView9;
    this.labelTextView10 = labelTextView10;
    this.labelTextView11 = labelTextView11;
    this.labelTextView12 = labelTextView12;
    this.labelTextView13 = labelTextView13;
    this.labelTextView14 = labelTextView14;
    this.titleTextView = titleTextView;
    this.valueTextView1 = valueTextView1;
    this.valueTextView2 = valueTextView2;
    this.valueTextView3 = valueTextView3;
    this.valueTextView4 = valueTextView4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds in one call. parent may be null only if attachToParent is false.
   */
  @NonNull
  public static FragmentReportedBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given with attachToRoot false so the inflater can make layout params from parent.
    // The returned view is then the layout root itself, which bind needs, rather than parent.
    View root = inflater.inflate(2131493110, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null here, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Binding happens after any addView, so if a child is missing, the view stays attached to
    // parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentReportedBasicInfoBinding bind(@NonNull View rootView) {
    // id records the lookup in progress. After a break, it still holds the id that failed, and the
    // message below reports that id.
    int id;
    // A missing view breaks out of this labelled block, which skips the return and reaches the
    // throw. Only a pass in which every lookup succeeds returns a binding. For example, if
    // labelTextView5 is missing, id holds its id, and the remaining labels, the title and the
    // value lookups never run.
    missingId: {
      id = 2131296549;
      // Searches rootView's descendants and yields null when no view has the id. The type comes
      // from the local variable, so a match of another class throws ClassCastException at this
      // assignment rather than breaking out.
      AppCompatEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = 2131296551;
      AppCompatEditText idNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (idNumberEditText == null) {
        break missingId;
      }

      id = 2131296558;
      AppCompatEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = 2131296559;
      AppCompatEditText addressEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressEditText == null) {
        break missingId;
      }

      id = 2131296560;
      AppCompatEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = 2131296562;
      AppCompatEditText occupationEditText = ViewBindings.findChildViewById(rootView, id);
      if (occupationEditText == null) {
        break missingId;
      }

      id = 2131296564;
      AppCompatEditText remarkEditText = ViewBindings.findChildViewById(rootView, id);
      if (remarkEditText == null) {
        break missingId;
      }

      // The other layout uses the same id for its container. Because findChildViewById searches
      // only under rootView, the other layout's view cannot be returned here.
      id = 2131296916;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = 2131297304;
      RelativeLayout itemLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout1 == null) {
        break missingId;
      }

      id = 2131297306;
      RelativeLayout itemLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout2 == null) {
        break missingId;
      }

      id = 2131297337;
      RelativeLayout itemLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout3 == null) {
        break missingId;
      }

      id = 2131297340;
      RelativeLayout itemLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout4 == null) {
        break missingId;
      }

      id = 2131297342;
      RelativeLayout itemLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout5 == null) {
        break missingId;
      }

      id = 2131297348;
      RelativeLayout itemLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout6 == null) {
        break missingId;
      }

      id = 2131297439;
      RelativeLayout itemLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout7 == null) {
        break missingId;
      }

      id = 2131297460;
      RelativeLayout itemLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout8 == null) {
        break missingId;
      }

      id = 2131297471;
      RelativeLayout itemLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout9 == null) {
        break missingId;
      }

      id = 2131297472;
      RelativeLayout itemLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout10 == null) {
        break missingId;
      }

      id = 2131297885;
      TextView labelTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView1 == null) {
        break missingId;
      }

      id = 2131297886;
      TextView labelTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView2 == null) {
        break missingId;
      }

      id = 2131297888;
      TextView labelTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView3 == null) {
        break missingId;
      }

      id = 2131297889;
      TextView labelTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView4 == null) {
        break missingId;
      }

      id = 2131297953;
      TextView labelTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView5 == null) {
        break missingId;
      }

      id = 2131297962;
      TextView labelTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView6 == null) {
        break missingId;
      }

      id = 2131297967;
      TextView labelTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView7 == null) {
        break missingId;
      }

      id = 2131297971;
      TextView labelTextView8 = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView8 == null) {
        break missingId;
      }

      id = 2131297986;
      TextView labelTextView9 = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView9 == null) {
        break missingId;
      }

      id = 2131298203;
      TextView labelTextView10 = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView10 == null) {
        break missingId;
      }

      id = 2131298204;
      TextView labelTextView11 = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView11 == null) {
        break missingId;
      }

      id = 2131298205;
      TextView labelTextView12 = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView12 == null) {
        break missingId;
      }

      id = 2131298206;
      TextView labelTextView13 = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView13 == null) {
        break missingId;
      }

      id = 2131298207;
      TextView labelTextView14 = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView14 == null) {
        break missingId;
      }

      // The SmallBoldTextView type applies here as well: a plain TextView under this id throws
      // ClassCastException instead of breaking out.
      id = 2131298252;
      SmallBoldTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = 2131298279;
      TextView valueTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView1 == null) {
        break missingId;
      }

      id = 2131298329;
      TextView valueTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView2 == null) {
        break missingId;
      }

      id = 2131298390;
      TextView valueTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView3 == null) {
        break missingId;
      }

      id = 2131298393;
      TextView valueTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView4 == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout. A root of any other type throws
      // ClassCastException here, after all thirty-seven lookups have succeeded.
      return new FragmentReportedBasicInfoBinding((RelativeLayout) rootView, nameEditText,
          idNumberEditText, phoneEditText, addressEditText, emailEditText, occupationEditText,
          remarkEditText, containerLayout, itemLayout1, itemLayout2, itemLayout3, itemLayout4,
          itemLayout5, itemLayout6, itemLayout7, itemLayout8, itemLayout9, itemLayout10,
          labelTextView1, labelTextView2, labelTextView3, labelTextView4, labelTextView5,
          labelTextView6, labelTextView7, labelTextView8, labelTextView9, labelTextView10,
          labelTextView11, labelTextView12, labelTextView13, labelTextView14, titleTextView,
          valueTextView1, valueTextView2, valueTextView3, valueTextView4);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the message.
    // An id that is not a known resource makes this call throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Ending in an exception means bind never returns null and never returns a binding with an
    // unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
