/*
 * Gives typed, final references to nine required child views of the update-contract layout, plus
 * its RelativeLayout root. Callers either inflate the layout through one of the inflate overloads,
 * both of which end in bind, or call bind on a tree they already have. bind resolves the children
 * in a fixed order and constructs the binding only when every lookup succeeds. The first ID not
 * found stops the sequence and is reported by resource name in a NullPointerException.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvevo.lawyer.R;
import com.jalvonor.common_lib.widget.SmallBoldTextView;

public final class ActivityUpdateContractBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * Typed as plain View, so whatever view class carries line_view is accepted.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlGlfs;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvWtfwFs;

  @NonNull
  public final TextView tvZqhhtName;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final SmallBoldTextView tvTitle;

  /**
   * Assigns the views exactly as passed, with no null checks; going through bind is what ensures
   * each one exists.
   */
  public ActivityUpdateContractBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
      @NonNull View lineView, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlGlfs,
      @NonNull TextView tvAll, @NonNull TextView tvWtfwFs, @NonNull TextView tvZqhhtName,
      @NonNull RelativeLayout rlBottom, @NonNull SmallBoldTextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.lineView = lineView;
    this.recyclerView = recyclerView;
    this.rlGlfs = rlGlfs;
    this.tvAll = tvAll;
    this.tvWtfwFs = tvWtfwFs;
    this.tvZqhhtName = tvZqhhtName;
    this.rlBottom = rlBottom;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateContractBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params for the root from parent
    // without attaching it. The attachment happens separately so that bind always works on the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_update_contract, parent, false);
    // With attachToParent true, parent must not be null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateContractBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id before its lookup, so breaking out of this block leaves id on the
    // first view that was absent. Lookups follow the listed order, so with btn_save present but
    // line_view missing, the message names line_view and the remaining lookups are skipped.
    missingId: {
      id = R.id.btn_save;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // ID. A match of the wrong class throws ClassCastException on assignment.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_glfs;
      RelativeLayout rlGlfs = ViewBindings.findChildViewById(rootView, id);
      if (rlGlfs == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_wtfwFs;
      TextView tvWtfwFs = ViewBindings.findChildViewById(rootView, id);
      if (tvWtfwFs == null) {
        break missingId;
      }

      id = R.id.tv_zqhhtName;
      TextView tvZqhhtName = ViewBindings.findChildViewById(rootView, id);
      if (tvZqhhtName == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      SmallBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all nine lookups succeed; the cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityUpdateContractBinding((RelativeLayout) rootView, btnSave, lineView,
          recyclerView, rlGlfs, tvAll, tvWtfwFs, tvZqhhtName, rlBottom, tvTitle);
    }
    // Looks up the resource name for the missing ID so the message shows a name and not a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
