/*
 * Gives typed, non-null references to the twenty views of the assign-law screen, among them a
 * ViewPager, a SlidingTabLayout and a set of text fields. inflate builds the tree from
 * R.layout.activity_assign_law and passes the root to bind. bind looks up every child in a fixed
 * order and throws on the first one that is missing, so a returned binding always has all fields
 * set. Several fields are bound to ids whose names differ from the field names; bind holds the
 * only record of which id feeds which field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyvevo.lawyer.R;
import com.cyvevo.lawyer.views.tab.SlidingTabLayout;
import com.jalvonor.common_lib.widget.SmallBoldTextView;

public final class ActivityAssignLawBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from the view with id image_title, not from an id named after this field.
   */
  @NonNull
  public final AppCompatImageView imageFour;

  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final AppCompatImageView imageThree;

  @NonNull
  public final AppCompatImageView imageTwo;

  @NonNull
  public final RelativeLayout layoutFive;

  @NonNull
  public final RelativeLayout layoutFour;

  /**
   * Filled from the view with id layout_title.
   */
  @NonNull
  public final RelativeLayout layoutOne;

  @NonNull
  public final RelativeLayout layoutThree;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvInstruction1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitleRemark;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final SmallBoldTextView tvToBePaid;

  /**
   * Bound as a plain View, so any widget type carrying the view_line_top id is accepted here.
   */
  @NonNull
  public final View viewLineTop;

  /**
   * The parameters follow the lookup order in bind, not the order the fields are declared in. A
   * new view has to be added at the same position both here and in the constructor call inside
   * bind, or the arguments will land in the wrong fields.
   */
  public ActivityAssignLawBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageOne, @NonNull AppCompatImageView imageTwo,
      @NonNull AppCompatImageView imageThree, @NonNull AppCompatImageView imageFour,
      @NonNull RelativeLayout layoutOne, @NonNull View viewLineTop,
      @NonNull LinearLayout layoutTwo, @NonNull ViewPager pager,
      @NonNull RelativeLayout layoutThree, @NonNull RelativeLayout layoutFour,
      @NonNull RelativeLayout layoutFive, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView tvContent, @NonNull SmallBoldTextView tvToBePaid,
      @NonNull TextView tvTitleRight, @NonNull TextView tvInstruction,
      @NonNull TextView tvInstruction1, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvTitleRemark) {
    this.rootView = rootView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.layoutOne = layoutOne;
    this.viewLineTop = viewLineTop;
    this.layoutTwo = layoutTwo;
    this.pager = pager;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.tabLayout = tabLayout;
    this.tvContent = tvContent;
    this.tvToBePaid = tvToBePaid;
    this.tvTitleRight = tvTitleRight;
    this.tvInstruction = tvInstruction;
    this.tvInstruction1 = tvInstruction1;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTitleRemark = tvTitleRemark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssignLawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssignLawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. Attaching happens
    // below, and only when attachToParent is true; that case needs a non-null parent, or
    // parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_assign_law, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssignLawBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // If several ids are absent, only the first in this order is reported. For example, with both
    // pager and tv_price missing, the message names pager.
    missingId: {
      id = R.id.image_one;
      AppCompatImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.image_two;
      AppCompatImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.image_three;
      AppCompatImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      // The view with id image_title becomes imageFour.
      id = R.id.image_title;
      AppCompatImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      // The view with id layout_title becomes layoutOne.
      id = R.id.layout_title;
      RelativeLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      id = R.id.layout_two;
      LinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.pager;
      // findChildViewById returns whatever view has this id, and the assignment casts it. A
      // non-ViewPager view with the pager id therefore throws ClassCastException instead of taking
      // the missing-view path.
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.layout_three;
      RelativeLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      id = R.id.layout_four;
      RelativeLayout layoutFour = ViewBindings.findChildViewById(rootView, id);
      if (layoutFour == null) {
        break missingId;
      }

      id = R.id.layout_five;
      RelativeLayout layoutFive = ViewBindings.findChildViewById(rootView, id);
      if (layoutFive == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // SlidingTabLayout is a project widget, so the tab_layout view in the XML has to be declared
      // with that class for this cast to hold.
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_to_be_paid;
      // tv_to_be_paid has to be a SmallBoldTextView in the layout, while the neighbouring text ids
      // only need to be TextViews.
      SmallBoldTextView tvToBePaid = ViewBindings.findChildViewById(rootView, id);
      if (tvToBePaid == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.tv_instruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tv_instruction1;
      TextView tvInstruction1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title_remark;
      TextView tvTitleRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRemark == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null. The root is cast to
      // RelativeLayout, so a layout with any other root type fails here.
      return new ActivityAssignLawBinding((RelativeLayout) rootView, imageOne, imageTwo,
          imageThree, imageFour, layoutOne, viewLineTop, layoutTwo, pager, layoutThree,
          layoutFour, layoutFive, tabLayout, tvContent, tvToBePaid, tvTitleRight, tvInstruction,
          tvInstruction1, tvName, tvPrice, tvTitleRemark);
    }
    // id holds the value from the lookup that broke out of the block. getResourceName converts it
    // into the name shown in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
