/*
 * Binds the seven child views of the fragment_case_personnel_info layout, whose root must be a
 * RelativeLayout, into final fields. inflate builds the tree and passes its root to bind. bind
 * looks up each child by id in declared order. It throws a NullPointerException naming the first
 * id it cannot find; otherwise it hands all of them to the constructor.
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

import com.cyvevo.lawyer.R;

public final class FragmentCasePersonnelInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RecyclerView personnelList;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView addressText;

  /**
   * Stores the arguments with no checks; bind has already confirmed each one is present.
   */
  public FragmentCasePersonnelInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull RecyclerView personnelList,
      @NonNull TextView nameText, @NonNull TextView genderText, @NonNull TextView ageText,
      @NonNull TextView phoneText, @NonNull TextView addressText) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.personnelList = personnelList;
    this.nameText = nameText;
    this.genderText = genderText;
    this.ageText = ageText;
    this.phoneText = phoneText;
    this.addressText = addressText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCasePersonnelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params while
    // the returned view stays the layout's own root, which bind then casts.
    View root = inflater.inflate(R.layout.fragment_case_personnel_info, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCasePersonnelInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is then reported.
    int id;
    // A failed lookup breaks out of this block, leaving id set to the id that failed, and skips
    // the return.
    missingId: {
      // headerLayout is checked first, so if it and addressText are both absent, only
      // headerLayout's id is reported.
      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.personnelList;
      RecyclerView personnelList = ViewBindings.findChildViewById(rootView, id);
      if (personnelList == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.genderText;
      TextView genderText = ViewBindings.findChildViewById(rootView, id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.ageText;
      TextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentCasePersonnelInfoBinding((RelativeLayout) rootView, headerLayout,
          personnelList, nameText, genderText, ageText, phoneText, addressText);
    }
    // Turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
