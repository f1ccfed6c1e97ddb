/*
 * Holds typed references to the views of one inflated layout whose root is a RelativeLayout, so
 * callers use fields instead of looking views up by id. inflate builds the view tree from a layout
 * resource and passes it to bind. bind finds each required child by id in a fixed order and calls
 * the constructor only after all twenty-eight are found, so a binding it returns has every field
 * set. If any child is absent, bind throws a NullPointerException that names that id's resource
 * and returns no binding at all.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.R;
import com.cyvevo.lawyer.views.edittext.AmountEditText;
import com.jalvonor.common_lib.widget.SmallBoldTextView;

public final class FragmentReportedAmountInfoBinding implements ViewBinding {
  /**
   * getRoot returns this reference. It is the same view passed to bind, cast to RelativeLayout, so
   * after inflate it is the inflated layout root and not parent.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This is the first child bind resolves. If its id is absent, no later lookup runs and the error
   * names this id.
   */
  @NonNull
  public final AppCompatEditText inputEditText;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final TextView valueTextView;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Only the view itself is bound. Nothing in this class sets an adapter or layout manager, so the
   * code that owns the binding has to attach them before any items appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The five item layouts are separate fields, filled in bind's lookup order rather than held in
   * an array. Adding a sixth needs a field, a constructor parameter, an assignment and a lookup,
   * all kept in step.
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

  /**
   * Its id is read from the imported R class; every other lookup in bind uses a literal id.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This field and the other two title fields are typed as the common library's SmallBoldTextView.
   * A view under these ids must be that class or a subclass, or bind's assignment fails.
   */
  @NonNull
  public final SmallBoldTextView titleTextView;

  @NonNull
  public final TextView amountLabelTextView;

  /**
   * It is typed as the project's AmountEditText, so bind succeeds only if the view with this id is
   * that class or a subclass.
   */
  @NonNull
  public final AmountEditText amountEditText;

  @NonNull
  public final TextView unitTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView remarkTextView;

  @NonNull
  public final TextView noteTextView;

  @NonNull
  public final SmallBoldTextView totalTitleTextView;

  @NonNull
  public final TextView totalTextView;

  @NonNull
  public final TextView paidTextView;

  @NonNull
  public final SmallBoldTextView balanceTitleTextView;

  @NonNull
  public final TextView balanceTextView;

  @NonNull
  public final TextView debtTextView;

  @NonNull
  public final TextView creditTextView;

  @NonNull
  public final TextView interestTextView;

  @NonNull
  public final TextView penaltyTextView;

  /**
   * The constructor only stores the references and checks nothing. Code that calls it directly
   * instead of through bind must itself keep the non-null promises the annotations make.
   */
  public FragmentReportedAmountInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText inputEditText, @NonNull TextView labelTextView,
      @NonNull TextView valueTextView, @NonNull LinearLayout containerLayout,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout itemLayout1,
      @NonNull RelativeLayout itemLayout2, @NonNull RelativeLayout itemLayout3,
      @NonNull RelativeLayout itemLayout4, @NonNull RelativeLayout itemLayout5,
      @NonNull NestedScrollView scrollView, @NonNull SmallBoldTextView titleTextView,
      @NonNull TextView amountLabelTextView, @NonNull AmountEditText amountEditText,
      @NonNull TextView unitTextView, @NonNull TextView dateTextView,
      @NonNull TextView statusTextView, @NonNull TextView remarkTextView,
      @NonNull TextView noteTextView, @NonNull SmallBoldTextView totalTitleTextView,
      @NonNull TextView totalTextView, @NonNull TextView paidTextView,
      @NonNull SmallBoldTextView balanceTitleTextView, @NonNull TextView balanceTextView,
      @NonNull TextView debtTextView, @NonNull TextView creditTextView,
      @NonNull TextView interestTextView, @NonNull TextView penaltyTextView) {
    this.rootView = rootView;
    this.inputEditText = inputEditText;
    this.labelTextView = labelTextView;
    this.valueTextView = valueTextView;
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
    this.itemLayout1 = itemLayout1;
    this.itemLayout2 = itemLayout2;
    this.itemLayout3 = itemLayout3;
    this.itemLayout4 = itemLayout4;
    this.itemLayout5 = itemLayout5;
    this.scrollView = scrollView;
    this.titleTextView = titleTextView;
    this.amountLabelTextView = amountLabelTextView;
    this.amountEditText = amountEditText;
    this.unitTextView = unitTextView;
    this.dateTextView = dateTextView;
    this.statusTextView = statusTextView;
    this.remarkTextView = remarkTextView;
    this.noteTextView = noteTextView;
    this.totalTitleTextView = totalTitleTextView;
    this.totalTextView = totalTextView;
    this.paidTextView = paidTextView;
    this.balanceTitleTextView = balanceTitleTextView;
    this.balanceTextView = balanceTextView;
    this.debtTextView = debtTextView;
    this.creditTextView = creditTextView;
    this.interestTextView = interestTextView;
    this.penaltyTextView = penaltyTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates this layout and binds it in one step. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static FragmentReportedAmountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. The call therefore returns the layout root rather than parent.
    View root = inflater.inflate(2131493109, parent, false);
    if (attachToParent) {
      // The view is added here only after inflation. If attachToParent is true and parent is null,
      // this line throws a NullPointerException.
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing, the view is already inside parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentReportedAmountInfoBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a failed lookup it still holds the id that was not
    // found, and the error message reports that id.
    int id;
    // Each missing view breaks out of this labelled block, skips the return and falls through to
    // the throw. For example, if dateTextView is absent, id holds its id, and the lookups from
    // statusTextView through penaltyTextView never run.
    missingId: {
      id = 2131296580;
      // Searches the views under rootView for the id and yields null if none matches. The result
      // type comes from the local variable, so a match of another class throws ClassCastException
      // here instead of breaking out.
      AppCompatEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = 2131296581;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = 2131296584;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      id = 2131296916;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = 2131297025;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297355;
      RelativeLayout itemLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout1 == null) {
        break missingId;
      }

      id = 2131297443;
      RelativeLayout itemLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout2 == null) {
        break missingId;
      }

      id = 2131297465;
      RelativeLayout itemLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout3 == null) {
        break missingId;
      }

      id = 2131297494;
      RelativeLayout itemLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout4 == null) {
        break missingId;
      }

      id = 2131297504;
      RelativeLayout itemLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout5 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131297867;
      SmallBoldTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = 2131297995;
      TextView amountLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountLabelTextView == null) {
        break missingId;
      }

      id = 2131297998;
      AmountEditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = 2131297999;
      TextView unitTextView = ViewBindings.findChildViewById(rootView, id);
      if (unitTextView == null) {
        break missingId;
      }

      id = 2131298001;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = 2131298082;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = 2131298083;
      TextView remarkTextView = ViewBindings.findChildViewById(rootView, id);
      if (remarkTextView == null) {
        break missingId;
      }

      id = 2131298084;
      TextView noteTextView = ViewBindings.findChildViewById(rootView, id);
      if (noteTextView == null) {
        break missingId;
      }

      id = 2131298252;
      SmallBoldTextView totalTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTitleTextView == null) {
        break missingId;
      }

      id = 2131298276;
      TextView totalTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTextView == null) {
        break missingId;
      }

      id = 2131298277;
      TextView paidTextView = ViewBindings.findChildViewById(rootView, id);
      if (paidTextView == null) {
        break missingId;
      }

      id = 2131298312;
      SmallBoldTextView balanceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitleTextView == null) {
        break missingId;
      }

      id = 2131298357;
      TextView balanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView == null) {
        break missingId;
      }

      id = 2131298358;
      TextView debtTextView = ViewBindings.findChildViewById(rootView, id);
      if (debtTextView == null) {
        break missingId;
      }

      id = 2131298462;
      TextView creditTextView = ViewBindings.findChildViewById(rootView, id);
      if (creditTextView == null) {
        break missingId;
      }

      id = 2131298463;
      TextView interestTextView = ViewBindings.findChildViewById(rootView, id);
      if (interestTextView == null) {
        break missingId;
      }

      id = 2131298498;
      TextView penaltyTextView = ViewBindings.findChildViewById(rootView, id);
      if (penaltyTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type throws
      // ClassCastException here, even after every child was found.
      return new FragmentReportedAmountInfoBinding((RelativeLayout) rootView, inputEditText,
          labelTextView, valueTextView, containerLayout, recyclerView, itemLayout1, itemLayout2,
          itemLayout3, itemLayout4, itemLayout5, scrollView, titleTextView, amountLabelTextView,
          amountEditText, unitTextView, dateTextView, statusTextView, remarkTextView, noteTextView,
          totalTitleTextView, totalTextView, paidTextView, balanceTitleTextView, balanceTextView,
          debtTextView, creditTextView, interestTextView, penaltyTextView);
    }
    // Turns the numeric id into its package:type/entry name for the message. If the id is not a
    // known resource, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a binding with a missing
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
