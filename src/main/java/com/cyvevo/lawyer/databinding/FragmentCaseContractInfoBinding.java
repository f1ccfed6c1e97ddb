/*
 * Wraps the fragment_case_contract_info layout, whose LinearLayout root holds one required
 * RecyclerView. inflate builds the layout and passes its root to bind. bind either returns both
 * references or throws, naming the missing id.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvevo.lawyer.R;

/**
 * View binding for R.layout.fragment_case_contract_info.
 */
public final class FragmentCaseContractInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView contractRecycler;

  public FragmentCaseContractInfoBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView contractRecycler) {
    this.rootView = rootView;
    this.contractRecycler = contractRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaseContractInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaseContractInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root comes back, not the parent. The
    // parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_case_contract_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaseContractInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contractRecycler;
      RecyclerView contractRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contractRecycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentCaseContractInfoBinding((LinearLayout) rootView, contractRecycler);
    }
    // Runs only when contractRecycler is absent, because that is the only lookup that can break
    // out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
