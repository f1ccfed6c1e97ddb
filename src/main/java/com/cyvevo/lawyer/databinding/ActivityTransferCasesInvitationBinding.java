/*
 * Gives callers typed, non-null references to the views of the transfer-cases invitation layout
 * instead of repeated lookups. Both inflate overloads build the view tree and end in bind; bind
 * can also be called directly on a root view that already exists. bind looks up all eleven
 * required children by ID in a fixed order and builds an instance only if every one is found;
 * otherwise it throws and names the first missing ID. Every field is final and set once by the
 * constructor, so an instance stays tied to the view tree it was built from.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.views.edittext.ClearEditText;
import com.jalvonor.common_lib.widget.SmallBoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTransferCasesInvitationBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the view it receives to RelativeLayout, so
   * the root must have that type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlDeclared;

  @NonNull
  public final RelativeLayout rlReported;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllNumber;

  @NonNull
  public final SmallBoldTextView tvDeclared;

  @NonNull
  public final SmallBoldTextView tvReported;

  @NonNull
  public final TextView tvReportedNumber;

  /**
   * Stores each view as given and checks none of them; bind is the path that ensures none is null.
   */
  public ActivityTransferCasesInvitationBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText etSearch, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlAll,
      @NonNull RelativeLayout rlDeclared, @NonNull RelativeLayout rlReported,
      @NonNull TextView tvAll, @NonNull TextView tvAllNumber,
      @NonNull SmallBoldTextView tvDeclared, @NonNull SmallBoldTextView tvReported,
      @NonNull TextView tvReportedNumber) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlAll = rlAll;
    this.rlDeclared = rlDeclared;
    this.rlReported = rlReported;
    this.tvAll = tvAll;
    this.tvAllNumber = tvAllNumber;
    this.tvDeclared = tvDeclared;
    this.tvReported = tvReported;
    this.tvReportedNumber = tvReportedNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferCasesInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferCasesInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it. Attaching is done separately below, so bind always receives the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_transfer_cases_invitation, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferCasesInvitationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id holding the first ID that was not found. For example, if et_search is present but
    // recyclerView is absent, the error names recyclerView and no later lookup runs.
    missingId: {
      id = R.id.et_search;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view carries the ID. Assigning the generic result to a typed variable throws
      // ClassCastException if the found view has another class.
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.rl_declared;
      RelativeLayout rlDeclared = ViewBindings.findChildViewById(rootView, id);
      if (rlDeclared == null) {
        break missingId;
      }

      id = R.id.rl_reported;
      RelativeLayout rlReported = ViewBindings.findChildViewById(rootView, id);
      if (rlReported == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvAllNumber;
      TextView tvAllNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAllNumber == null) {
        break missingId;
      }

      id = R.id.tvDeclared;
      SmallBoldTextView tvDeclared = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclared == null) {
        break missingId;
      }

      id = R.id.tvReported;
      SmallBoldTextView tvReported = ViewBindings.findChildViewById(rootView, id);
      if (tvReported == null) {
        break missingId;
      }

      id = R.id.tvReportedNumber;
      TextView tvReportedNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReportedNumber == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // passed to bind is not a RelativeLayout.
      return new ActivityTransferCasesInvitationBinding((RelativeLayout) rootView, etSearch,
          recyclerView, refreshLayout, rlAll, rlDeclared, rlReported, tvAll, tvAllNumber,
          tvDeclared, tvReported, tvReportedNumber);
    }
    // Turns the numeric ID into its resource name so the exception message identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
