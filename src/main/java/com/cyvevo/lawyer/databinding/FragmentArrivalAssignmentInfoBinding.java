/*
 * Binds fragment_arrival_assignment_info: a root LinearLayout with thirty-one required children,
 * thirteen LinearLayout containers and eighteen TextViews, each kept in a final field. Both
 * inflate overloads produce the view tree and pass it to bind. bind resolves every id in one
 * labeled block, in the same order as the fields. It returns a binding only when all children
 * exist; otherwise it throws a NullPointerException naming the first missing id. Several field
 * names share long prefixes and differ only at the end, so the lookups and constructor arguments
 * must be kept in matching order when views are added.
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
 * View binding for R.layout.fragment_arrival_assignment_info.
 * ArrivalAssignmentInfoFragment reads these views under short names; they stand for:
 * c=layoutChangeInfo, L=tvPrevInvitationCode, E=tvOldLeadLawyer, g=layoutLeadLawyerChange,
 * H=tvLeadLawyerChange, u=tvExpectLeadLawyer, D=tvOldJointLawyer, f=layoutJointLawyerChange,
 * y=tvJointLawyerChange, t=tvExpectJointLawyer, C=tvOldJointLawyerAssistant,
 * e=layoutJointLawyerAssistantChange, w=tvJointLawyerAssistantChange,
 * s=tvExpectJointLawyerAssistant, v=tvInvitationCode, M=tvRoomName, n=layoutLeadLawyerFirst,
 * o=layoutLeadLawyerSecond, m=layoutLeadLawyer, I=tvLeadLawyer, j=layoutJointLawyerFirst,
 * k=layoutJointLawyerSecond, i=layoutJointLawyer, z=tvJointLawyer, x=tvJointLawyerAssistant,
 * b=layoutAssignment, q=layoutTransferAssistant, G=tvLeadLawyerAssistant,
 * N=tvTransferLeadLawyerAssistant, d=layoutTalksTime, F=tvTalksTime.
 */
public final class FragmentArrivalAssignmentInfoBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Assigned once in the constructor, like every field below. A binding from bind always has it
   * non-null, since a missing view throws before construction.
   */
  @NonNull
  public final LinearLayout layoutChangeInfo;

  @NonNull
  public final TextView tvPrevInvitationCode;

  @NonNull
  public final TextView tvOldLeadLawyer;

  @NonNull
  public final LinearLayout layoutLeadLawyerChange;

  @NonNull
  public final TextView tvLeadLawyerChange;

  @NonNull
  public final TextView tvExpectLeadLawyer;

  @NonNull
  public final TextView tvOldJointLawyer;

  @NonNull
  public final LinearLayout layoutJointLawyerChange;

  @NonNull
  public final TextView tvJointLawyerChange;

  @NonNull
  public final TextView tvExpectJointLawyer;

  @NonNull
  public final TextView tvOldJointLawyerAssistant;

  @NonNull
  public final LinearLayout layoutJointLawyerAssistantChange;

  @NonNull
  public final TextView tvJointLawyerAssistantChange;

  @NonNull
  public final TextView tvExpectJointLawyerAssistant;

  @NonNull
  public final TextView tvInvitationCode;

  @NonNull
  public final TextView tvRoomName;

  /**
   * This and the next field differ only in the First/Second suffix and have the same type, so a
   * mix-up in the constructor call would compile unnoticed.
   */
  @NonNull
  public final LinearLayout layoutLeadLawyerFirst;

  @NonNull
  public final LinearLayout layoutLeadLawyerSecond;

  @NonNull
  public final LinearLayout layoutLeadLawyer;

  @NonNull
  public final TextView tvLeadLawyer;

  @NonNull
  public final LinearLayout layoutJointLawyerFirst;

  @NonNull
  public final LinearLayout layoutJointLawyerSecond;

  @NonNull
  public final LinearLayout layoutJointLawyer;

  @NonNull
  public final TextView tvJointLawyer;

  @NonNull
  public final TextView tvJointLawyerAssistant;

  @NonNull
  public final LinearLayout layoutAssignment;

  @NonNull
  public final LinearLayout layoutTransferAssistant;

  @NonNull
  public final TextView tvLeadLawyerAssistant;

  @NonNull
  public final TextView tvTransferLeadLawyerAssistant;

  @NonNull
  public final LinearLayout layoutTalksTime;

  @NonNull
  public final TextView tvTalksTime;

  /**
   * Takes thirty-two arguments in field order. Runs of same-typed parameters, such as the three
   * TextViews after each Change container, accept swapped arguments without a compile error, so
   * edits here and in bind must keep both lists aligned.
   */
  public FragmentArrivalAssignmentInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutChangeInfo, @NonNull TextView tvPrevInvitationCode, @NonNull TextView tvOldLeadLawyer, @NonNull LinearLayout layoutLeadLawyerChange, @NonNull TextView tvLeadLawyerChange, @NonNull TextView tvExpectLeadLawyer, @NonNull TextView tvOldJointLawyer, @NonNull LinearLayout layoutJointLawyerChange, @NonNull TextView tvJointLawyerChange, @NonNull TextView tvExpectJointLawyer, @NonNull TextView tvOldJointLawyerAssistant, @NonNull LinearLayout layoutJointLawyerAssistantChange, @NonNull TextView tvJointLawyerAssistantChange, @NonNull TextView tvExpectJointLawyerAssistant, @NonNull TextView tvInvitationCode, @NonNull TextView tvRoomName, @NonNull LinearLayout layoutLeadLawyerFirst, @NonNull LinearLayout layoutLeadLawyerSecond, @NonNull LinearLayout layoutLeadLawyer, @NonNull TextView tvLeadLawyer, @NonNull LinearLayout layoutJointLawyerFirst, @NonNull LinearLayout layoutJointLawyerSecond, @NonNull LinearLayout layoutJointLawyer, @NonNull TextView tvJointLawyer, @NonNull TextView tvJointLawyerAssistant, @NonNull LinearLayout layoutAssignment, @NonNull LinearLayout layoutTransferAssistant, @NonNull TextView tvLeadLawyerAssistant, @NonNull TextView tvTransferLeadLawyerAssistant, @NonNull LinearLayout layoutTalksTime, @NonNull TextView tvTalksTime) {
    this.rootView = rootView;
    this.layoutChangeInfo = layoutChangeInfo;
    this.tvPrevInvitationCode = tvPrevInvitationCode;
    this.tvOldLeadLawyer = tvOldLeadLawyer;
    this.layoutLeadLawyerChange = layoutLeadLawyerChange;
    this.tvLeadLawyerChange = tvLeadLawyerChange;
    this.tvExpectLeadLawyer = tvExpectLeadLawyer;
    this.tvOldJointLawyer = tvOldJointLawyer;
    this.layoutJointLawyerChange = layoutJointLawyerChange;
    this.tvJointLawyerChange = tvJointLawyerChange;
    this.tvExpectJointLawyer = tvExpectJointLawyer;
    this.tvOldJointLawyerAssistant = tvOldJointLawyerAssistant;
    this.layoutJointLawyerAssistantChange = layoutJointLawyerAssistantChange;
    this.tvJointLawyerAssistantChange = tvJointLawyerAssistantChange;
    this.tvExpectJointLawyerAssistant = tvExpectJointLawyerAssistant;
    this.tvInvitationCode = tvInvitationCode;
    this.tvRoomName = tvRoomName;
    this.layoutLeadLawyerFirst = layoutLeadLawyerFirst;
    this.layoutLeadLawyerSecond = layoutLeadLawyerSecond;
    this.layoutLeadLawyer = layoutLeadLawyer;
    this.tvLeadLawyer = tvLeadLawyer;
    this.layoutJointLawyerFirst = layoutJointLawyerFirst;
    this.layoutJointLawyerSecond = layoutJointLawyerSecond;
    this.layoutJointLawyer = layoutJointLawyer;
    this.tvJointLawyer = tvJointLawyer;
    this.tvJointLawyerAssistant = tvJointLawyerAssistant;
    this.layoutAssignment = layoutAssignment;
    this.layoutTransferAssistant = layoutTransferAssistant;
    this.tvLeadLawyerAssistant = tvLeadLawyerAssistant;
    this.tvTransferLeadLawyerAssistant = tvTransferLeadLawyerAssistant;
    this.layoutTalksTime = layoutTalksTime;
    this.tvTalksTime = tvTalksTime;
  }

  /**
   * Narrows ViewBinding's View return type to the root LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArrivalAssignmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root has no container layout params until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArrivalAssignmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent is used only for layout params, and
    // addView below attaches. With attachToParent true and parent null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_arrival_assignment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArrivalAssignmentInfoBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the throw after it can read the id of the step that broke
    // out.
    int id;
    missingId: {
      // Every step sets id before searching, so a null result breaks out with id naming that view,
      // and all later lookups are skipped.
      id = R.id.layoutChangeInfo;
      LinearLayout layoutChangeInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeInfo == null) {
        break missingId;
      }

      id = R.id.tvPrevInvitationCode;
      // findChildViewById is generic, so this assignment casts its result. A view with this id
      // that is not a TextView throws ClassCastException instead of reaching the null check.
      TextView tvPrevInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevInvitationCode == null) {
        break missingId;
      }

      id = R.id.tvOldLeadLawyer;
      TextView tvOldLeadLawyer = ViewBindings.findChildViewById(rootView, id);
      if (tvOldLeadLawyer == null) {
        break missingId;
      }

      id = R.id.layoutLeadLawyerChange;
      LinearLayout layoutLeadLawyerChange = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeadLawyerChange == null) {
        break missingId;
      }

      id = R.id.tvLeadLawyerChange;
      TextView tvLeadLawyerChange = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadLawyerChange == null) {
        break missingId;
      }

      id = R.id.tvExpectLeadLawyer;
      TextView tvExpectLeadLawyer = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectLeadLawyer == null) {
        break missingId;
      }

      id = R.id.tvOldJointLawyer;
      TextView tvOldJointLawyer = ViewBindings.findChildViewById(rootView, id);
      if (tvOldJointLawyer == null) {
        break missingId;
      }

      id = R.id.layoutJointLawyerChange;
      LinearLayout layoutJointLawyerChange = ViewBindings.findChildViewById(rootView, id);
      if (layoutJointLawyerChange == null) {
        break missingId;
      }

      id = R.id.tvJointLawyerChange;
      TextView tvJointLawyerChange = ViewBindings.findChildViewById(rootView, id);
      if (tvJointLawyerChange == null) {
        break missingId;
      }

      id = R.id.tvExpectJointLawyer;
      TextView tvExpectJointLawyer = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectJointLawyer == null) {
        break missingId;
      }

      id = R.id.tvOldJointLawyerAssistant;
      TextView tvOldJointLawyerAssistant = ViewBindings.findChildViewById(rootView, id);
      if (tvOldJointLawyerAssistant == null) {
        break missingId;
      }

      id = R.id.layoutJointLawyerAssistantChange;
      LinearLayout layoutJointLawyerAssistantChange = ViewBindings.findChildViewById(rootView, id);
      if (layoutJointLawyerAssistantChange == null) {
        break missingId;
      }

      id = R.id.tvJointLawyerAssistantChange;
      TextView tvJointLawyerAssistantChange = ViewBindings.findChildViewById(rootView, id);
      if (tvJointLawyerAssistantChange == null) {
        break missingId;
      }

      id = R.id.tvExpectJointLawyerAssistant;
      TextView tvExpectJointLawyerAssistant = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectJointLawyerAssistant == null) {
        break missingId;
      }

      // Reached only after fourteen earlier lookups succeeded. If tvInvitationCode and tvRoomName
      // were both missing, the message would name tvInvitationCode alone, because its step comes
      // first.
      id = R.id.tvInvitationCode;
      TextView tvInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCode == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // Lookups for a group sharing one prefix run together; a miss in any of them stops the whole
      // bind, so layouts without the Second container cannot be bound by this class.
      id = R.id.layoutLeadLawyerFirst;
      LinearLayout layoutLeadLawyerFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeadLawyerFirst == null) {
        break missingId;
      }

      id = R.id.layoutLeadLawyerSecond;
      LinearLayout layoutLeadLawyerSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeadLawyerSecond == null) {
        break missingId;
      }

      id = R.id.layoutLeadLawyer;
      LinearLayout layoutLeadLawyer = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeadLawyer == null) {
        break missingId;
      }

      id = R.id.tvLeadLawyer;
      TextView tvLeadLawyer = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadLawyer == null) {
        break missingId;
      }

      id = R.id.layoutJointLawyerFirst;
      LinearLayout layoutJointLawyerFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutJointLawyerFirst == null) {
        break missingId;
      }

      id = R.id.layoutJointLawyerSecond;
      LinearLayout layoutJointLawyerSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutJointLawyerSecond == null) {
        break missingId;
      }

      id = R.id.layoutJointLawyer;
      LinearLayout layoutJointLawyer = ViewBindings.findChildViewById(rootView, id);
      if (layoutJointLawyer == null) {
        break missingId;
      }

      id = R.id.tvJointLawyer;
      TextView tvJointLawyer = ViewBindings.findChildViewById(rootView, id);
      if (tvJointLawyer == null) {
        break missingId;
      }

      id = R.id.tvJointLawyerAssistant;
      TextView tvJointLawyerAssistant = ViewBindings.findChildViewById(rootView, id);
      if (tvJointLawyerAssistant == null) {
        break missingId;
      }

      // From here on, a miss reports one of the last six ids, but only after every earlier id has
      // been confirmed present.
      id = R.id.layoutAssignment;
      LinearLayout layoutAssignment = ViewBindings.findChildViewById(rootView, id);
      if (layoutAssignment == null) {
        break missingId;
      }

      id = R.id.layoutTransferAssistant;
      LinearLayout layoutTransferAssistant = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransferAssistant == null) {
        break missingId;
      }

      id = R.id.tvLeadLawyerAssistant;
      TextView tvLeadLawyerAssistant = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadLawyerAssistant == null) {
        break missingId;
      }

      id = R.id.tvTransferLeadLawyerAssistant;
      TextView tvTransferLeadLawyerAssistant = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferLeadLawyerAssistant == null) {
        break missingId;
      }

      id = R.id.layoutTalksTime;
      LinearLayout layoutTalksTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTalksTime == null) {
        break missingId;
      }

      // Last check: passing it means all thirty-one lookups returned non-null views.
      id = R.id.tvTalksTime;
      TextView tvTalksTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTalksTime == null) {
        break missingId;
      }

      // Arguments follow field order exactly. The cast throws ClassCastException if bind was given
      // a root that is not a LinearLayout.
      return new FragmentArrivalAssignmentInfoBinding((LinearLayout) rootView, layoutChangeInfo, tvPrevInvitationCode, tvOldLeadLawyer, layoutLeadLawyerChange, tvLeadLawyerChange, tvExpectLeadLawyer, tvOldJointLawyer, layoutJointLawyerChange, tvJointLawyerChange, tvExpectJointLawyer, tvOldJointLawyerAssistant, layoutJointLawyerAssistantChange, tvJointLawyerAssistantChange, tvExpectJointLawyerAssistant, tvInvitationCode, tvRoomName, layoutLeadLawyerFirst, layoutLeadLawyerSecond, layoutLeadLawyer, tvLeadLawyer, layoutJointLawyerFirst, layoutJointLawyerSecond, layoutJointLawyer, tvJointLawyer, tvJointLawyerAssistant, layoutAssignment, layoutTransferAssistant, tvLeadLawyerAssistant, tvTransferLeadLawyerAssistant, layoutTalksTime, tvTalksTime);
    }
    // getResourceName converts id to a package:type/entry string; a missing R.id.tvTalksTime, for
    // example, produces a message ending in id/tvTalksTime. An id unknown to these resources would
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
