/*
 * Binds the fragment_case_audit_info layout, a RelativeLayout root with one RelativeLayout and one
 * TextView below it, to typed fields. inflate inflates the layout and optionally attaches it, then
 * bind looks up the two children in order. When a child is missing, bind throws a
 * NullPointerException naming the first missing ID.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvevo.lawyer.R;

public final class FragmentCaseAuditInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView;

  public FragmentCaseAuditInfoBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView textView) {
    this.rootLayout = rootLayout;
    this.relativeLayout = relativeLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * With attachToParent true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static FragmentCaseAuditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_case_audit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaseAuditInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if it is missing the TextView is never looked up and the error names
      // this ID.
      id = 2131297319;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = 2131297836;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when both children exist; the root cast fails for any root that is not a
      // RelativeLayout.
      return new FragmentCaseAuditInfoBinding((RelativeLayout) rootView, relativeLayout, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
