/*
 * Binds the question-bank activity layout, whose root is a RelativeLayout, to typed fields for an
 * image, a SmartRefreshLayout, two RecyclerViews, header and footer layouts, and several plain and
 * SmallBoldTextView texts. inflate creates the layout and delegates to bind. bind finds the twelve
 * children in a fixed order and builds the binding only if every one is present. Otherwise it
 * throws, naming the first missing view by its resource name.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvevo.lawyer.R;
import com.jalvonor.common_lib.widget.SmallBoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityQuestionBankBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to RelativeLayout, so a root of another
   * type throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final SmallBoldTextView firstBoldText;

  @NonNull
  public final SmallBoldTextView secondBoldText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final SmallBoldTextView thirdBoldText;

  /**
   * Only assigns fields. Nothing here checks for null, which is why bind must confirm each view
   * exists before calling it.
   */
  public ActivityQuestionBankBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backImage, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView firstRecyclerView, @NonNull RecyclerView secondRecyclerView,
      @NonNull RelativeLayout headerLayout, @NonNull SmallBoldTextView firstBoldText,
      @NonNull SmallBoldTextView secondBoldText, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull RelativeLayout footerLayout,
      @NonNull TextView thirdText, @NonNull SmallBoldTextView thirdBoldText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.refreshLayout = refreshLayout;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.headerLayout = headerLayout;
    this.firstBoldText = firstBoldText;
    this.secondBoldText = secondBoldText;
    this.firstText = firstText;
    this.secondText = secondText;
    this.footerLayout = footerLayout;
    this.thirdText = thirdText;
    this.thirdBoldText = thirdBoldText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment. The root then carries no
    // layout parameters derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's root rather than parent. The
    // manual addView below does the attaching, and it requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_question_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionBankBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by resource name.
    int id;
    // id is reassigned before each lookup, so when a break leaves this block, id identifies
    // exactly the view that was not found.
    missingId: {
      id = 2131296749;
      // The result's type comes from the assignment target. A view with this id but of an
      // incompatible class causes a ClassCastException rather than a break.
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = 2131297026;
      // refreshLayout is required like every other child. If the layout drops it, every bind call
      // fails at this step.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131297266;
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = 2131297267;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = 2131297480;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131297837;
      SmallBoldTextView firstBoldText = ViewBindings.findChildViewById(rootView, id);
      if (firstBoldText == null) {
        break missingId;
      }

      id = 2131297848;
      SmallBoldTextView secondBoldText = ViewBindings.findChildViewById(rootView, id);
      if (secondBoldText == null) {
        break missingId;
      }

      id = 2131297969;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131297970;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131298220;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131298335;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131298448;
      SmallBoldTextView thirdBoldText = ViewBindings.findChildViewById(rootView, id);
      if (thirdBoldText == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null views. The root cast here is the
      // last point where bind can fail.
      return new ActivityQuestionBankBinding((RelativeLayout) rootView, backImage, refreshLayout,
          firstRecyclerView, secondRecyclerView, headerLayout, firstBoldText, secondBoldText,
          firstText, secondText, footerLayout, thirdText, thirdBoldText);
    }
    // Runs only after a break, when id holds the value whose lookup returned null. getResourceName
    // converts it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
