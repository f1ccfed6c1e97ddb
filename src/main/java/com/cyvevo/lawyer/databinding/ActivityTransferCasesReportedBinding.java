/*
 * Binds the sixteen required child views of the transfer-cases reported layout to typed final
 * fields, along with its RelativeLayout root. Both inflate overloads create the view tree from the
 * layout resource and hand its root to bind, which is also the entry point for a tree inflated
 * elsewhere. bind resolves the children one by one in a fixed order and returns an instance only
 * when all are present. At the first absent ID it stops and throws a NullPointerException carrying
 * that ID's resource name. Because the fields are final, a binding never points at views from a
 * different tree.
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

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.views.edittext.ClearEditText;
import com.jalvonor.common_lib.widget.SmallBoldTextView;
import com.minminaya.widget.GeneralRoundRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTransferCasesReportedBinding implements ViewBinding {
  /**
   * The root returned by getRoot. bind casts its argument to RelativeLayout, so a layout whose
   * root has another type cannot be bound here.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout llTab;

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
  public final GeneralRoundRelativeLayout rlSearch;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllNumber;

  @NonNull
  public final SmallBoldTextView tvCount;

  @NonNull
  public final SmallBoldTextView tvDeclared;

  @NonNull
  public final SmallBoldTextView tvReported;

  @NonNull
  public final TextView tvReportedNumber;

  /**
   * Declared as plain View, so any view class carrying view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Takes the views as already resolved and does no null checks of its own; callers that skip bind
   * must supply all seventeen views themselves.
   */
  public ActivityTransferCasesReportedBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText etSearch, @NonNull AppCompatImageView ivIcon,
      @NonNull LinearLayout llTab, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlAll,
      @NonNull RelativeLayout rlDeclared, @NonNull RelativeLayout rlReported,
      @NonNull GeneralRoundRelativeLayout rlSearch, @NonNull TextView tvAll,
      @NonNull TextView tvAllNumber, @NonNull SmallBoldTextView tvCount,
      @NonNull SmallBoldTextView tvDeclared, @NonNull SmallBoldTextView tvReported,
      @NonNull TextView tvReportedNumber, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivIcon = ivIcon;
    this.llTab = llTab;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlAll = rlAll;
    this.rlDeclared = rlDeclared;
    this.rlReported = rlReported;
    this.rlSearch = rlSearch;
    this.tvAll = tvAll;
    this.tvAllNumber = tvAllNumber;
    this.tvCount = tvCount;
    this.tvDeclared = tvDeclared;
    this.tvReported = tvReported;
    this.tvReportedNumber = tvReportedNumber;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferCasesReportedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root has no layout params until
    // someone adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferCasesReportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false lets it derive layout params for the root
    // from that parent. The attach step is done by hand below, so root is always the inflated
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_transfer_cases_reported, parent, false);
    // addView is called on parent here, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferCasesReportedBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every lookup, so when any check breaks out of this block, id names the
    // view that was missing. Lookups run top to bottom and stop at the first miss. If iv_icon and
    // ll_tab are both absent, only iv_icon is reported.
    missingId: {
      id = R.id.et_search;
      // findChildViewById looks through the descendants of rootView and returns null for an ID
      // that none of them carries. A view found under the ID but of a different class fails with
      // ClassCastException at this assignment.
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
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

      id = R.id.rl_search;
      GeneralRoundRelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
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

      id = R.id.tvCount;
      SmallBoldTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; a root that is not a RelativeLayout makes the
      // cast throw ClassCastException.
      return new ActivityTransferCasesReportedBinding((RelativeLayout) rootView, etSearch, ivIcon,
          llTab, recyclerView, refreshLayout, rlAll, rlDeclared, rlReported, rlSearch, tvAll,
          tvAllNumber, tvCount, tvDeclared, tvReported, tvReportedNumber, viewLine);
    }
    // getResourceName converts the integer ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
