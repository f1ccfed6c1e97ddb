/*
 * Binds the activity_choose_school layout, exposing its LinearLayout root, a SmallBoldTextView, a
 * ClearEditText, an AppCompatImageView and a RecyclerView as final fields. Both inflate overloads
 * funnel into bind. bind looks up the four children by ID in declaration order and either returns
 * a complete binding or throws, naming the first ID it could not find.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.views.edittext.ClearEditText;
import com.jalvonor.common_lib.widget.SmallBoldTextView;

/**
 * View binding for R.layout.activity_choose_school.
 */
public final class ActivityChooseSchoolBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmallBoldTextView boldTitleText;

  @NonNull
  public final ClearEditText searchInput;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RecyclerView schoolList;

  public ActivityChooseSchoolBinding(@NonNull LinearLayout rootView, @NonNull SmallBoldTextView boldTitleText, @NonNull ClearEditText searchInput, @NonNull AppCompatImageView imageView, @NonNull RecyclerView schoolList) {
    this.rootView = rootView;
    this.boldTitleText = boldTitleText;
    this.searchInput = searchInput;
    this.imageView = imageView;
    this.schoolList = schoolList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; the view is added afterwards so that
    // bind always receives the layout root itself. Passing true for attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_choose_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseSchoolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.boldTitleText;
      SmallBoldTextView boldTitleText = ViewBindings.findChildViewById(rootView, id);
      if (boldTitleText == null) {
        break missingId;
      }

      // The layout ID uses an underscore while the field is camelCase: R.id.search_input is bound
      // to searchInput.
      id = R.id.search_input;
      ClearEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.schoolList;
      RecyclerView schoolList = ViewBindings.findChildViewById(rootView, id);
      if (schoolList == null) {
        break missingId;
      }

      // Reached only when all four lookups have succeeded; the cast requires the layout root to be
      // a LinearLayout.
      return new ActivityChooseSchoolBinding((LinearLayout) rootView, boldTitleText, searchInput, imageView, schoolList);
    }
    // getResourceName turns the integer ID into its full package:type/entry name so the message is
    // readable; it runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
