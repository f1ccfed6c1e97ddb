/*
 * Holds a direct, typed reference to each widget of the edit-schedule layout, so that code using
 * the screen does not repeat view lookups. The static inflate method inflates
 * R.layout.fragment_edit_schedule and hands the resulting root to bind. bind looks up every
 * required child by ID under that root, and only when all of them are found does it build the
 * binding through the constructor. If a child is absent, bind stops at the first one it misses and
 * throws a NullPointerException naming that resource. Every field is final and set once in the
 * constructor, and getRoot returns the layout's top RelativeLayout.
 */
package com.cyvevo.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvevo.lawyer.R;
import com.jalvonor.common_lib.widget.SmallBoldTextView;

public final class FragmentEditScheduleBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy, exactly the view given to bind. bind casts that view to
   * RelativeLayout only after all children are found, so the layout's root element must be a
   * RelativeLayout or a subclass of it.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Fields from here through dateTv are located in bind with literal integer IDs, and the fields
   * after them with R.id constants. Both routes fail the same way when a view is absent. An
   * AppCompatImageView field requires the layout element with that ID to be AppCompatImageView or
   * a subclass, or bind's typed assignment throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView about;

  @NonNull
  public final AppCompatImageView aboutArrow;

  @NonNull
  public final AppCompatImageView approvalIcon;

  @NonNull
  public final AppCompatImageView clear;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView dateArrow;

  @NonNull
  public final AppCompatImageView day;

  @NonNull
  public final AppCompatImageView dayArrow;

  @NonNull
  public final AppCompatImageView editWx;

  @NonNull
  public final AppCompatImageView imageView16;

  @NonNull
  public final AppCompatImageView lawyer;

  @NonNull
  public final AppCompatImageView openDay;

  @NonNull
  public final AppCompatImageView time;

  /**
   * LinearLayout fields and RelativeLayout fields are not interchangeable. If the layout changes
   * one of these containers to another ViewGroup class, bind fails at the assignment even though
   * the ID is still present.
   */
  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final LinearLayout weekSwitch1;

  @NonNull
  public final LinearLayout weekSwitch2;

  @NonNull
  public final LinearLayout weekSwitch3;

  @NonNull
  public final LinearLayout weekSwitch4;

  /**
   * The lookups for these layout fields are independent of each other. Their order in bind only
   * decides which ID gets reported when several views are missing at once.
   */
  @NonNull
  public final RelativeLayout aboutLayout;

  @NonNull
  public final RelativeLayout allDayLayout1;

  @NonNull
  public final RelativeLayout allDayLayout2;

  @NonNull
  public final RelativeLayout allDayLayout3;

  @NonNull
  public final RelativeLayout allDayLayout4;

  @NonNull
  public final RelativeLayout allDayLayout5;

  @NonNull
  public final RelativeLayout allDayLayout6;

  @NonNull
  public final RelativeLayout dayLayout;

  @NonNull
  public final RelativeLayout icLayout;

  @NonNull
  public final RelativeLayout lawyerLayout;

  /**
   * Must be a descendant of rootView with its own ID. bind searches only the children of rootView
   * and their subtrees, so putting this ID on the root element itself would make the lookup return
   * null and bind would throw.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout weekIndexLayout;

  @NonNull
  public final RelativeLayout wxLayout;

  @NonNull
  public final RelativeLayout wxLayout1;

  /**
   * Typed as the platform android.widget.Switch. The layout element with this ID must be that
   * class or a subclass, and its checked state is read and set through the Switch API.
   */
  @NonNull
  public final Switch mSwitch;

  @NonNull
  public final TextView addAbout;

  @NonNull
  public final TextView addAddress;

  @NonNull
  public final TextView addIc;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  /**
   * An EditText among mostly TextView neighbours. bind's typed lookup requires the element to be
   * an EditText, which lets callers read and edit its text without a cast.
   */
  @NonNull
  public final EditText dateEt;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final TextView hintFemale;

  @NonNull
  public final TextView hintMan;

  @NonNull
  public final TextView hintUnlimited;

  @NonNull
  public final TextView ic;

  /**
   * Typed as SmallBoldTextView from the common_lib widget package. The layout element carrying
   * this ID must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmallBoldTextView lawyerAbout;

  @NonNull
  public final TextView lawyerAddress;

  @NonNull
  public final TextView num;

  /**
   * num1 through num7 are separate fields with separate lookups and no array. Code that treats
   * them as a sequence has to collect them itself, and it must keep the numeric order.
   */
  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  @NonNull
  public final TextView num4;

  @NonNull
  public final TextView num5;

  @NonNull
  public final TextView num6;

  @NonNull
  public final TextView num7;

  @NonNull
  public final EditText timeEt;

  @NonNull
  public final TextView timeStr1;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final EditText wxEt;

  @NonNull
  public final TextView wxTv;

  @NonNull
  public final TextView wxTv1;

  @NonNull
  public final TextView yearTv;

  /**
   * Last field whose lookup in bind uses a literal ID. Every lookup after it resolves its ID
   * through R.id.
   */
  @NonNull
  public final TextView dateTv;

  /**
   * First field that bind finds through an R.id constant. From here on, each field name matches
   * the R.id entry used to look it up.
   */
  @NonNull
  public final TextView tvScheduleDate;

  @NonNull
  public final AppCompatImageView arrowFullDay;

  /**
   * A second platform Switch, separate from mSwitch. Each switch has its own ID and its own
   * lookup, so changing one does not touch the other.
   */
  @NonNull
  public final Switch switchFullDay;

  /**
   * Unprefixed group of views, running from here through tvRemarkCount: schedule type, begin time,
   * end time, case and remark. The Morning and Afternoon groups below repeat this set field for
   * field.
   */
  @NonNull
  public final LinearLayout llFullDay;

  @NonNull
  public final LinearLayout llScheduleType;

  @NonNull
  public final LinearLayout llFullDayScheduleType;

  @NonNull
  public final TextView tvScheduleType;

  @NonNull
  public final AppCompatImageView arrowScheduleType;

  @NonNull
  public final TextView tvSelectBeginTime;

  @NonNull
  public final TextView tvBeginTimeLabel;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final AppCompatImageView arrowBeginTime;

  @NonNull
  public final TextView tvSelectEndTime;

  @NonNull
  public final TextView tvEndTimeLabel;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final AppCompatImageView arrowEndTime;

  @NonNull
  public final LinearLayout llCaseInfo;

  @NonNull
  public final LinearLayout llSelectCase;

  @NonNull
  public final TextView tvCaseTitle;

  @NonNull
  public final TextView tvRemarkLabel;

  /**
   * Despite the tv prefix this is an EditText, as bind's typed lookup requires, so its text can be
   * edited directly. tvRemarkCount beside it is a plain TextView.
   */
  @NonNull
  public final EditText tvRemark;

  @NonNull
  public final TextView tvRemarkCount;

  /**
   * Begins the Morning-prefixed copies of the unprefixed schedule views. They are looked up in the
   * same relative order: type, begin time, end time, case info, remark.
   */
  @NonNull
  public final LinearLayout llHalfDay;

  @NonNull
  public final LinearLayout llMorningScheduleType;

  @NonNull
  public final TextView tvMorningScheduleType;

  @NonNull
  public final AppCompatImageView arrowMorningScheduleType;

  @NonNull
  public final LinearLayout llMorningBeginTime;

  @NonNull
  public final TextView tvMorningBeginTimeLabel;

  @NonNull
  public final TextView tvMorningBeginTime;

  @NonNull
  public final AppCompatImageView arrowMorningBeginTime;

  @NonNull
  public final LinearLayout llMorningEndTime;

  @NonNull
  public final TextView tvMorningEndTimeLabel;

  @NonNull
  public final TextView tvMorningEndTime;

  @NonNull
  public final AppCompatImageView arrowMorningEndTime;

  @NonNull
  public final LinearLayout llMorningCaseInfo;

  @NonNull
  public final LinearLayout llMorningSelectCase;

  @NonNull
  public final TextView tvMorningCaseTitle;

  @NonNull
  public final TextView tvMorningRemarkLabel;

  @NonNull
  public final EditText tvMorningRemark;

  @NonNull
  public final TextView tvMorningRemarkCount;

  /**
   * First of the Afternoon-prefixed views. It is looked up right after the morning remark count
   * and mirrors the morning group, with EditText again used for the remark field.
   */
  @NonNull
  public final LinearLayout llAfternoonScheduleType;

  @NonNull
  public final TextView tvAfternoonScheduleType;

  @NonNull
  public final AppCompatImageView arrowAfternoonScheduleType;

  @NonNull
  public final LinearLayout llAfternoonBeginTime;

  @NonNull
  public final TextView tvAfternoonBeginTimeLabel;

  @NonNull
  public final TextView tvAfternoonBeginTime;

  @NonNull
  public final AppCompatImageView arrowAfternoonBeginTime;

  @NonNull
  public final LinearLayout llAfternoonEndTime;

  @NonNull
  public final TextView tvAfternoonEndTimeLabel;

  @NonNull
  public final TextView tvAfternoonEndTime;

  @NonNull
  public final AppCompatImageView arrowAfternoonEndTime;

  @NonNull
  public final LinearLayout llAfternoonCaseInfo;

  @NonNull
  public final LinearLayout llAfternoonSelectCase;

  @NonNull
  public final TextView tvAfternoonCaseTitle;

  @NonNull
  public final TextView tvAfternoonRemarkLabel;

  @NonNull
  public final EditText tvAfternoonRemark;

  @NonNull
  public final TextView tvAfternoonRemarkCount;

  /**
   * Last field, last constructor parameter and last lookup in bind. Control reaches the
   * constructor call only after this lookup succeeds.
   */
  @NonNull
  public final TextView tvSave;

  /**
   * Stores each view exactly as passed, with no checks. Many neighbouring parameters share a type,
   * such as num through num7, so a swapped pair of arguments would still compile but bind views to
   * the wrong fields. Callers must keep the argument order that bind uses.
   */
  public FragmentEditScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView about, @NonNull AppCompatImageView aboutArrow,
      @NonNull AppCompatImageView approvalIcon, @NonNull AppCompatImageView clear,
      @NonNull AppCompatImageView close, @NonNull AppCompatImageView dateArrow,
      @NonNull AppCompatImageView day, @NonNull AppCompatImageView dayArrow,
      @NonNull AppCompatImageView editWx, @NonNull AppCompatImageView imageView16,
      @NonNull AppCompatImageView lawyer, @NonNull AppCompatImageView openDay,
      @NonNull AppCompatImageView time, @NonNull LinearLayout titleLayout,
      @NonNull LinearLayout weekSwitch1, @NonNull LinearLayout weekSwitch2,
      @NonNull LinearLayout weekSwitch3, @NonNull LinearLayout weekSwitch4,
      @NonNull RelativeLayout aboutLayout, @NonNull RelativeLayout allDayLayout1,
      @NonNull RelativeLayout allDayLayout2, @NonNull RelativeLayout allDayLayout3,
      @NonNull RelativeLayout allDayLayout4, @NonNull RelativeLayout allDayLayout5,
      @NonNull RelativeLayout allDayLayout6, @NonNull RelativeLayout dayLayout,
      @NonNull RelativeLayout icLayout, @NonNull RelativeLayout lawyerLayout,
      @NonNull RelativeLayout rootLayout, @NonNull LinearLayout weekIndexLayout,
      @NonNull RelativeLayout wxLayout, @NonNull RelativeLayout wxLayout1,
      @NonNull Switch mSwitch, @NonNull TextView addAbout,
      @NonNull TextView addAddress, @NonNull TextView addIc, @NonNull TextView address,
      @NonNull TextView cancel, @NonNull TextView confirm, @NonNull EditText dateEt,
      @NonNull TextView dayTv, @NonNull TextView hintFemale, @NonNull TextView hintMan,
      @NonNull TextView hintUnlimited, @NonNull TextView ic,
      @NonNull SmallBoldTextView lawyerAbout, @NonNull TextView lawyerAddress,
      @NonNull TextView num, @NonNull TextView num1, @NonNull TextView num2,
      @NonNull TextView num3, @NonNull TextView num4, @NonNull TextView num5,
      @NonNull TextView num6, @NonNull TextView num7, @NonNull EditText timeEt,
      @NonNull TextView timeStr1, @NonNull TextView timeTv, @NonNull EditText wxEt,
      @NonNull TextView wxTv, @NonNull TextView wxTv1, @NonNull TextView yearTv,
      @NonNull TextView dateTv,
      @NonNull TextView tvScheduleDate,
      @NonNull AppCompatImageView arrowFullDay,
      @NonNull Switch switchFullDay,
      @NonNull LinearLayout llFullDay,
      @NonNull LinearLayout llScheduleType,
      @NonNull LinearLayout llFullDayScheduleType,
      @NonNull TextView tvScheduleType,
      @NonNull AppCompatImageView arrowScheduleType,
      @NonNull TextView tvSelectBeginTime,
      @NonNull TextView tvBeginTimeLabel,
      @NonNull TextView tvBeginTime,
      @NonNull AppCompatImageView arrowBeginTime,
      @NonNull TextView tvSelectEndTime,
      @NonNull TextView tvEndTimeLabel,
      @NonNull TextView tvEndTime,
      @NonNull AppCompatImageView arrowEndTime,
      @NonNull LinearLayout llCaseInfo,
      @NonNull LinearLayout llSelectCase,
      @NonNull TextView tvCaseTitle,
      @NonNull TextView tvRemarkLabel,
      @NonNull EditText tvRemark,
      @NonNull TextView tvRemarkCount,
      @NonNull LinearLayout llHalfDay,
      @NonNull LinearLayout llMorningScheduleType,
      @NonNull TextView tvMorningScheduleType,
      @NonNull AppCompatImageView arrowMorningScheduleType,
      @NonNull LinearLayout llMorningBeginTime,
      @NonNull TextView tvMorningBeginTimeLabel,
      @NonNull TextView tvMorningBeginTime,
      @NonNull AppCompatImageView arrowMorningBeginTime,
      @NonNull LinearLayout llMorningEndTime,
      @NonNull TextView tvMorningEndTimeLabel,
      @NonNull TextView tvMorningEndTime,
      @NonNull AppCompatImageView arrowMorningEndTime,
      @NonNull LinearLayout llMorningCaseInfo,
      @NonNull LinearLayout llMorningSelectCase,
      @NonNull TextView tvMorningCaseTitle,
      @NonNull TextView tvMorningRemarkLabel,
      @NonNull EditText tvMorningRemark,
      @NonNull TextView tvMorningRemarkCount,
      @NonNull LinearLayout llAfternoonScheduleType,
      @NonNull TextView tvAfternoonScheduleType,
      @NonNull AppCompatImageView arrowAfternoonScheduleType,
      @NonNull LinearLayout llAfternoonBeginTime,
      @NonNull TextView tvAfternoonBeginTimeLabel,
      @NonNull TextView tvAfternoonBeginTime,
      @NonNull AppCompatImageView arrowAfternoonBeginTime,
      @NonNull LinearLayout llAfternoonEndTime,
      @NonNull TextView tvAfternoonEndTimeLabel,
      @NonNull TextView tvAfternoonEndTime,
      @NonNull AppCompatImageView arrowAfternoonEndTime,
      @NonNull LinearLayout llAfternoonCaseInfo,
      @NonNull LinearLayout llAfternoonSelectCase,
      @NonNull TextView tvAfternoonCaseTitle,
      @NonNull TextView tvAfternoonRemarkLabel,
      @NonNull EditText tvAfternoonRemark,
      @NonNull TextView tvAfternoonRemarkCount,
      @NonNull TextView tvSave) {
    // Only assignments happen here. No listeners, text or visibility are set, so all behaviour has
    // to be attached by the code that holds the binding.
    this.rootView = rootView;
    this.about = about;
    this.aboutArrow = aboutArrow;
    this.approvalIcon = approvalIcon;
    this.clear = clear;
    this.close = close;
    this.dateArrow = dateArrow;
    this.day = day;
    this.dayArrow = dayArrow;
    this.editWx = editWx;
    this.imageView16 = imageView16;
    this.lawyer = lawyer;
    this.openDay = openDay;
    this.time = time;
    this.titleLayout = titleLayout;
    this.weekSwitch1 = weekSwitch1;
    this.weekSwitch2 = weekSwitch2;
    this.weekSwitch3 = weekSwitch3;
    this.weekSwitch4 = weekSwitch4;
    this.aboutLayout = aboutLayout;
    this.allDayLayout1 = allDayLayout1;
    this.allDayLayout2 = allDayLayout2;
    this.allDayLayout3 = allDayLayout3;
    this.allDayLayout4 = allDayLayout4;
    this.allDayLayout5 = allDayLayout5;
    this.allDayLayout6 = allDayLayout6;
    this.dayLayout = dayLayout;
    this.icLayout = icLayout;
    this.lawyerLayout = lawyerLayout;
    this.rootLayout = rootLayout;
    this.weekIndexLayout = weekIndexLayout;
    this.wxLayout = wxLayout;
    this.wxLayout1 = wxLayout1;
    this.mSwitch = mSwitch;
    this.addAbout = addAbout;
    this.addAddress = addAddress;
    this.addIc = addIc;
    this.address = address;
    this.cancel = cancel;
    this.confirm = confirm;
    this.dateEt = dateEt;
    this.dayTv = dayTv;
    this.hintFemale = hintFemale;
    this.hintMan = hintMan;
    this.hintUnlimited = hintUnlimited;
    this.ic = ic;
    this.lawyerAbout = lawyerAbout;
    this.lawyerAddress = lawyerAddress;
    this.num = num;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.timeEt = timeEt;
    this.timeStr1 = timeStr1;
    this.timeTv = timeTv;
    this.wxEt = wxEt;
    this.wxTv = wxTv;
    this.wxTv1 = wxTv1;
    this.yearTv = yearTv;
    this.dateTv = dateTv;
    this.tvScheduleDate = tvScheduleDate;
    this.arrowFullDay = arrowFullDay;
    this.switchFullDay = switchFullDay;
    this.llFullDay = llFullDay;
    this.llScheduleType = llScheduleType;
    this.llFullDayScheduleType = llFullDayScheduleType;
    this.tvScheduleType = tvScheduleType;
    this.arrowScheduleType = arrowScheduleType;
    this.tvSelectBeginTime = tvSelectBeginTime;
    this.tvBeginTimeLabel = tvBeginTimeLabel;
    this.tvBeginTime = tvBeginTime;
    this.arrowBeginTime = arrowBeginTime;
    this.tvSelectEndTime = tvSelectEndTime;
    this.tvEndTimeLabel = tvEndTimeLabel;
    this.tvEndTime = tvEndTime;
    this.arrowEndTime = arrowEndTime;
    this.llCaseInfo = llCaseInfo;
    this.llSelectCase = llSelectCase;
    this.tvCaseTitle = tvCaseTitle;
    this.tvRemarkLabel = tvRemarkLabel;
    this.tvRemark = tvRemark;
    this.tvRemarkCount = tvRemarkCount;
    this.llHalfDay = llHalfDay;
    this.llMorningScheduleType = llMorningScheduleType;
    this.tvMorningScheduleType = tvMorningScheduleType;
    this.arrowMorningScheduleType = arrowMorningScheduleType;
    this.llMorningBeginTime = llMorningBeginTime;
    this.tvMorningBeginTimeLabel = tvMorningBeginTimeLabel;
    this.tvMorningBeginTime = tvMorningBeginTime;
    this.arrowMorningBeginTime = arrowMorningBeginTime;
    this.llMorningEndTime = llMorningEndTime;
    this.tvMorningEndTimeLabel = tvMorningEndTimeLabel;
    this.tvMorningEndTime = tvMorningEndTime;
    this.arrowMorningEndTime = arrowMorningEndTime;
    this.llMorningCaseInfo = llMorningCaseInfo;
    this.llMorningSelectCase = llMorningSelectCase;
    this.tvMorningCaseTitle = tvMorningCaseTitle;
    this.tvMorningRemarkLabel = tvMorningRemarkLabel;
    this.tvMorningRemark = tvMorningRemark;
    this.tvMorningRemarkCount = tvMorningRemarkCount;
    this.llAfternoonScheduleType = llAfternoonScheduleType;
    this.tvAfternoonScheduleType = tvAfternoonScheduleType;
    this.arrowAfternoonScheduleType = arrowAfternoonScheduleType;
    this.llAfternoonBeginTime = llAfternoonBeginTime;
    this.tvAfternoonBeginTimeLabel = tvAfternoonBeginTimeLabel;
    this.tvAfternoonBeginTime = tvAfternoonBeginTime;
    this.arrowAfternoonBeginTime = arrowAfternoonBeginTime;
    this.llAfternoonEndTime = llAfternoonEndTime;
    this.tvAfternoonEndTimeLabel = tvAfternoonEndTimeLabel;
    this.tvAfternoonEndTime = tvAfternoonEndTime;
    this.arrowAfternoonEndTime = arrowAfternoonEndTime;
    this.llAfternoonCaseInfo = llAfternoonCaseInfo;
    this.llAfternoonSelectCase = llAfternoonSelectCase;
    this.tvAfternoonCaseTitle = tvAfternoonCaseTitle;
    this.tvAfternoonRemarkLabel = tvAfternoonRemarkLabel;
    this.tvAfternoonRemark = tvAfternoonRemark;
    this.tvAfternoonRemarkCount = tvAfternoonRemarkCount;
    this.tvSave = tvSave;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower return type RelativeLayout, which Java's
   * covariant return types allow, so callers needing RelativeLayout methods do not have to cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was passed to bind, not a copy and not the rootLayout child.
    return rootView;
  }

  /**
   * Inflates the layout and binds it in one step. With attachToParent true, parent must be
   * non-null because the root is added to it directly. With attachToParent false, parent may be
   * null.
   */
  @NonNull
  public static FragmentEditScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that LayoutInflater returns the inflated root instead of parent. A
    // non-null parent still supplies layout parameters for the root. Passing true here would
    // return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_edit_schedule, parent, false);
    // Attaching is done by hand after inflation. addView places the root as the last child of
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. If a required child is missing, the exception is thrown
    // after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any View but searches only under it. If rootView is not a ViewGroup, the first lookup
   * returns null, and the exception names the about view's ID before the RelativeLayout cast is
   * ever reached.
   */
  @NonNull
  public static FragmentEditScheduleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call with one break,
    // leaving id set to the ID that failed. The block ends in a return, so the throw below is
    // reached only through a break.
    missingId: {
      // id is assigned before each lookup so that the code after the block knows which ID failed.
      // The literal value is passed to Resources unchanged.
      id = 2131296740;
      // findChildViewById asks each direct child of rootView in turn to find the ID in its subtree
      // and returns the first match. If the ID appears twice, the earlier child's subtree wins.
      // The generic result is cast at this assignment, so a view of the wrong class throws
      // ClassCastException here instead of yielding null.
      AppCompatImageView about = ViewBindings.findChildViewById(rootView, id);
      // null means no child subtree holds this ID. break leaves the block with id still set to
      // this value.
      if (about == null) {
        break missingId;
      }

      id = 2131296741;
      AppCompatImageView aboutArrow = ViewBindings.findChildViewById(rootView, id);
      if (aboutArrow == null) {
        break missingId;
      }

      id = 2131296742;
      AppCompatImageView approvalIcon = ViewBindings.findChildViewById(rootView, id);
      if (approvalIcon == null) {
        break missingId;
      }

      id = 2131296743;
      AppCompatImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = 2131296744;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = 2131296751;
      AppCompatImageView dateArrow = ViewBindings.findChildViewById(rootView, id);
      // Worked case: if the layout lacked dateArrow, the checks for about through close pass. id
      // then becomes this literal, the lookup returns null, and the throw reports the resource
      // name that getResources returns for that value.
      if (dateArrow == null) {
        break missingId;
      }

      id = 2131296774;
      AppCompatImageView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = 2131296803;
      AppCompatImageView dayArrow = ViewBindings.findChildViewById(rootView, id);
      if (dayArrow == null) {
        break missingId;
      }

      id = 2131296804;
      AppCompatImageView editWx = ViewBindings.findChildViewById(rootView, id);
      if (editWx == null) {
        break missingId;
      }

      id = 2131296805;
      AppCompatImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = 2131296806;
      AppCompatImageView lawyer = ViewBindings.findChildViewById(rootView, id);
      if (lawyer == null) {
        break missingId;
      }

      id = 2131296823;
      AppCompatImageView openDay = ViewBindings.findChildViewById(rootView, id);
      if (openDay == null) {
        break missingId;
      }

      id = 2131296824;
      AppCompatImageView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = 2131296904;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = 2131296906;
      LinearLayout weekSwitch1 = ViewBindings.findChildViewById(rootView, id);
      if (weekSwitch1 == null) {
        break missingId;
      }

      id = 2131296907;
      LinearLayout weekSwitch2 = ViewBindings.findChildViewById(rootView, id);
      if (weekSwitch2 == null) {
        break missingId;
      }

      id = 2131296951;
      LinearLayout weekSwitch3 = ViewBindings.findChildViewById(rootView, id);
      if (weekSwitch3 == null) {
        break missingId;
      }

      id = 2131296952;
      LinearLayout weekSwitch4 = ViewBindings.findChildViewById(rootView, id);
      if (weekSwitch4 == null) {
        break missingId;
      }

      id = 2131297298;
      // Lookups keep going down the list only while each one succeeds. With both aboutLayout and
      // wxLayout missing, only aboutLayout is reported, and the missing wxLayout surfaces after
      // aboutLayout is restored.
      RelativeLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = 2131297299;
      RelativeLayout allDayLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (allDayLayout1 == null) {
        break missingId;
      }

      id = 2131297300;
      RelativeLayout allDayLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (allDayLayout2 == null) {
        break missingId;
      }

      id = 2131297302;
      RelativeLayout allDayLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (allDayLayout3 == null) {
        break missingId;
      }

      id = 2131297310;
      RelativeLayout allDayLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (allDayLayout4 == null) {
        break missingId;
      }

      id = 2131297325;
      RelativeLayout allDayLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (allDayLayout5 == null) {
        break missingId;
      }

      id = 2131297371;
      RelativeLayout allDayLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (allDayLayout6 == null) {
        break missingId;
      }

      id = 2131297426;
      RelativeLayout dayLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayLayout == null) {
        break missingId;
      }

      id = 2131297427;
      RelativeLayout icLayout = ViewBindings.findChildViewById(rootView, id);
      if (icLayout == null) {
        break missingId;
      }

      id = 2131297428;
      RelativeLayout lawyerLayout = ViewBindings.findChildViewById(rootView, id);
      if (lawyerLayout == null) {
        break missingId;
      }

      id = 2131297430;
      // rootLayout is searched under rootView like any other child. It cannot be rootView itself,
      // because findChildViewById never tests rootView's own ID.
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = 2131297467;
      LinearLayout weekIndexLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekIndexLayout == null) {
        break missingId;
      }

      id = 2131297477;
      RelativeLayout wxLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxLayout == null) {
        break missingId;
      }

      id = 2131297478;
      RelativeLayout wxLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (wxLayout1 == null) {
        break missingId;
      }

      id = 2131297745;
      // The element with this ID must be a Switch. A different compound button carrying the ID
      // would fail the typed assignment.
      Switch mSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mSwitch == null) {
        break missingId;
      }

      id = 2131297873;
      TextView addAbout = ViewBindings.findChildViewById(rootView, id);
      if (addAbout == null) {
        break missingId;
      }

      id = 2131297874;
      TextView addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }

      id = 2131297875;
      TextView addIc = ViewBindings.findChildViewById(rootView, id);
      if (addIc == null) {
        break missingId;
      }

      id = 2131297876;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = 2131297877;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = 2131297878;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = 2131297879;
      // The element must be an EditText. A plain TextView with this ID would throw
      // ClassCastException here rather than take the missing-view path.
      EditText dateEt = ViewBindings.findChildViewById(rootView, id);
      if (dateEt == null) {
        break missingId;
      }

      id = 2131297880;
      TextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = 2131297882;
      TextView hintFemale = ViewBindings.findChildViewById(rootView, id);
      if (hintFemale == null) {
        break missingId;
      }

      id = 2131297899;
      TextView hintMan = ViewBindings.findChildViewById(rootView, id);
      if (hintMan == null) {
        break missingId;
      }

      id = 2131297932;
      TextView hintUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (hintUnlimited == null) {
        break missingId;
      }

      id = 2131297934;
      TextView ic = ViewBindings.findChildViewById(rootView, id);
      if (ic == null) {
        break missingId;
      }

      id = 2131298042;
      // Same rule for the library widget: the lookup succeeds only when the view with this ID is a
      // SmallBoldTextView or a subclass.
      SmallBoldTextView lawyerAbout = ViewBindings.findChildViewById(rootView, id);
      if (lawyerAbout == null) {
        break missingId;
      }

      id = 2131298051;
      TextView lawyerAddress = ViewBindings.findChildViewById(rootView, id);
      if (lawyerAddress == null) {
        break missingId;
      }

      id = 2131298056;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = 2131298203;
      // num1 through num7 are checked one by one in numeric order. A gap such as a missing num4 is
      // reported after num1 to num3 succeed, and num5 to num7 are never looked up.
      TextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = 2131298233;
      TextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = 2131298234;
      TextView num3 = ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      id = 2131298235;
      TextView num4 = ViewBindings.findChildViewById(rootView, id);
      if (num4 == null) {
        break missingId;
      }

      id = 2131298236;
      TextView num5 = ViewBindings.findChildViewById(rootView, id);
      if (num5 == null) {
        break missingId;
      }

      id = 2131298237;
      TextView num6 = ViewBindings.findChildViewById(rootView, id);
      if (num6 == null) {
        break missingId;
      }

      id = 2131298238;
      TextView num7 = ViewBindings.findChildViewById(rootView, id);
      if (num7 == null) {
        break missingId;
      }

      id = 2131298239;
      EditText timeEt = ViewBindings.findChildViewById(rootView, id);
      if (timeEt == null) {
        break missingId;
      }

      id = 2131298240;
      TextView timeStr1 = ViewBindings.findChildViewById(rootView, id);
      if (timeStr1 == null) {
        break missingId;
      }

      id = 2131298242;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = 2131298365;
      EditText wxEt = ViewBindings.findChildViewById(rootView, id);
      if (wxEt == null) {
        break missingId;
      }

      id = 2131298366;
      TextView wxTv = ViewBindings.findChildViewById(rootView, id);
      if (wxTv == null) {
        break missingId;
      }

      id = 2131298401;
      TextView wxTv1 = ViewBindings.findChildViewById(rootView, id);
      if (wxTv1 == null) {
        break missingId;
      }

      id = 2131298404;
      TextView yearTv = ViewBindings.findChildViewById(rootView, id);
      if (yearTv == null) {
        break missingId;
      }

      id = 2131298405;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      // From here the IDs come from R.id. The failure path does not change, because id is still
      // assigned before each lookup and read only after the block.
      id = R.id.tvScheduleDate;
      TextView tvScheduleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleDate == null) {
        break missingId;
      }

      id = R.id.arrowFullDay;
      AppCompatImageView arrowFullDay = ViewBindings.findChildViewById(rootView, id);
      if (arrowFullDay == null) {
        break missingId;
      }

      id = R.id.switchFullDay;
      // Looked up separately from mSwitch. Both switches must exist for bind to succeed.
      Switch switchFullDay = ViewBindings.findChildViewById(rootView, id);
      if (switchFullDay == null) {
        break missingId;
      }

      id = R.id.llFullDay;
      LinearLayout llFullDay = ViewBindings.findChildViewById(rootView, id);
      if (llFullDay == null) {
        break missingId;
      }

      id = R.id.llScheduleType;
      LinearLayout llScheduleType = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleType == null) {
        break missingId;
      }

      id = R.id.llFullDayScheduleType;
      LinearLayout llFullDayScheduleType = ViewBindings.findChildViewById(rootView, id);
      if (llFullDayScheduleType == null) {
        break missingId;
      }

      id = R.id.tvScheduleType;
      TextView tvScheduleType = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleType == null) {
        break missingId;
      }

      id = R.id.arrowScheduleType;
      AppCompatImageView arrowScheduleType = ViewBindings.findChildViewById(rootView, id);
      if (arrowScheduleType == null) {
        break missingId;
      }

      id = R.id.tvSelectBeginTime;
      TextView tvSelectBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBeginTime == null) {
        break missingId;
      }

      id = R.id.tvBeginTimeLabel;
      TextView tvBeginTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvBeginTime;
      TextView tvBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginTime == null) {
        break missingId;
      }

      id = R.id.arrowBeginTime;
      AppCompatImageView arrowBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (arrowBeginTime == null) {
        break missingId;
      }

      id = R.id.tvSelectEndTime;
      TextView tvSelectEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectEndTime == null) {
        break missingId;
      }

      id = R.id.tvEndTimeLabel;
      TextView tvEndTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.arrowEndTime;
      AppCompatImageView arrowEndTime = ViewBindings.findChildViewById(rootView, id);
      if (arrowEndTime == null) {
        break missingId;
      }

      id = R.id.llCaseInfo;
      LinearLayout llCaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCaseInfo == null) {
        break missingId;
      }

      id = R.id.llSelectCase;
      LinearLayout llSelectCase = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCase == null) {
        break missingId;
      }

      id = R.id.tvCaseTitle;
      TextView tvCaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseTitle == null) {
        break missingId;
      }

      id = R.id.tvRemarkLabel;
      TextView tvRemarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkLabel == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      // Requires an EditText despite the tv prefix, matching the field's declared type.
      EditText tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvRemarkCount;
      TextView tvRemarkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkCount == null) {
        break missingId;
      }

      id = R.id.llHalfDay;
      // Begins the morning lookups. These follow the full-day set and come before the afternoon
      // set, which fixes the order in which missing views in those groups are reported.
      LinearLayout llHalfDay = ViewBindings.findChildViewById(rootView, id);
      if (llHalfDay == null) {
        break missingId;
      }

      id = R.id.llMorningScheduleType;
      LinearLayout llMorningScheduleType = ViewBindings.findChildViewById(rootView, id);
      if (llMorningScheduleType == null) {
        break missingId;
      }

      id = R.id.tvMorningScheduleType;
      TextView tvMorningScheduleType = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningScheduleType == null) {
        break missingId;
      }

      id = R.id.arrowMorningScheduleType;
      AppCompatImageView arrowMorningScheduleType = ViewBindings.findChildViewById(rootView, id);
      if (arrowMorningScheduleType == null) {
        break missingId;
      }

      id = R.id.llMorningBeginTime;
      LinearLayout llMorningBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (llMorningBeginTime == null) {
        break missingId;
      }

      id = R.id.tvMorningBeginTimeLabel;
      TextView tvMorningBeginTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningBeginTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvMorningBeginTime;
      TextView tvMorningBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningBeginTime == null) {
        break missingId;
      }

      id = R.id.arrowMorningBeginTime;
      AppCompatImageView arrowMorningBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (arrowMorningBeginTime == null) {
        break missingId;
      }

      id = R.id.llMorningEndTime;
      LinearLayout llMorningEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llMorningEndTime == null) {
        break missingId;
      }

      id = R.id.tvMorningEndTimeLabel;
      TextView tvMorningEndTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningEndTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvMorningEndTime;
      TextView tvMorningEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningEndTime == null) {
        break missingId;
      }

      id = R.id.arrowMorningEndTime;
      AppCompatImageView arrowMorningEndTime = ViewBindings.findChildViewById(rootView, id);
      if (arrowMorningEndTime == null) {
        break missingId;
      }

      id = R.id.llMorningCaseInfo;
      LinearLayout llMorningCaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMorningCaseInfo == null) {
        break missingId;
      }

      id = R.id.llMorningSelectCase;
      LinearLayout llMorningSelectCase = ViewBindings.findChildViewById(rootView, id);
      if (llMorningSelectCase == null) {
        break missingId;
      }

      id = R.id.tvMorningCaseTitle;
      TextView tvMorningCaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningCaseTitle == null) {
        break missingId;
      }

      id = R.id.tvMorningRemarkLabel;
      TextView tvMorningRemarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningRemarkLabel == null) {
        break missingId;
      }

      id = R.id.tvMorningRemark;
      // The morning remark must also be an EditText for the typed assignment to succeed.
      EditText tvMorningRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningRemark == null) {
        break missingId;
      }

      id = R.id.tvMorningRemarkCount;
      TextView tvMorningRemarkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningRemarkCount == null) {
        break missingId;
      }

      id = R.id.llAfternoonScheduleType;
      LinearLayout llAfternoonScheduleType = ViewBindings.findChildViewById(rootView, id);
      if (llAfternoonScheduleType == null) {
        break missingId;
      }

      id = R.id.tvAfternoonScheduleType;
      TextView tvAfternoonScheduleType = ViewBindings.findChildViewById(rootView, id);
      if (tvAfternoonScheduleType == null) {
        break missingId;
      }

      id = R.id.arrowAfternoonScheduleType;
      AppCompatImageView arrowAfternoonScheduleType = ViewBindings.findChildViewById(rootView, id);
      if (arrowAfternoonScheduleType == null) {
        break missingId;
      }

      id = R.id.llAfternoonBeginTime;
      LinearLayout llAfternoonBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (llAfternoonBeginTime == null) {
        break missingId;
      }

      id = R.id.tvAfternoonBeginTimeLabel;
      TextView tvAfternoonBeginTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAfternoonBeginTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvAfternoonBeginTime;
      TextView tvAfternoonBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAfternoonBeginTime == null) {
        break missingId;
      }

      id = R.id.arrowAfternoonBeginTime;
      AppCompatImageView arrowAfternoonBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (arrowAfternoonBeginTime == null) {
        break missingId;
      }

      id = R.id.llAfternoonEndTime;
      LinearLayout llAfternoonEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llAfternoonEndTime == null) {
        break missingId;
      }

      id = R.id.tvAfternoonEndTimeLabel;
      TextView tvAfternoonEndTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAfternoonEndTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvAfternoonEndTime;
      TextView tvAfternoonEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAfternoonEndTime == null) {
        break missingId;
      }

      id = R.id.arrowAfternoonEndTime;
      AppCompatImageView arrowAfternoonEndTime = ViewBindings.findChildViewById(rootView, id);
      if (arrowAfternoonEndTime == null) {
        break missingId;
      }

      id = R.id.llAfternoonCaseInfo;
      LinearLayout llAfternoonCaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAfternoonCaseInfo == null) {
        break missingId;
      }

      id = R.id.llAfternoonSelectCase;
      LinearLayout llAfternoonSelectCase = ViewBindings.findChildViewById(rootView, id);
      if (llAfternoonSelectCase == null) {
        break missingId;
      }

      id = R.id.tvAfternoonCaseTitle;
      TextView tvAfternoonCaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAfternoonCaseTitle == null) {
        break missingId;
      }

      id = R.id.tvAfternoonRemarkLabel;
      TextView tvAfternoonRemarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAfternoonRemarkLabel == null) {
        break missingId;
      }

      id = R.id.tvAfternoonRemark;
      // The afternoon remark follows the same EditText rule as the full-day and morning remarks.
      EditText tvAfternoonRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvAfternoonRemark == null) {
        break missingId;
      }

      id = R.id.tvAfternoonRemarkCount;
      TextView tvAfternoonRemarkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAfternoonRemarkCount == null) {
        break missingId;
      }

      id = R.id.tvSave;
      // Final lookup. Once it passes, every local that the constructor needs is non-null.
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only here, after all children were found. A root of another
      // type that still contains every child therefore throws ClassCastException instead of the
      // NullPointerException below. The arguments follow the constructor's parameter order one for
      // one.
      return new FragmentEditScheduleBinding((RelativeLayout) rootView, about, aboutArrow,
          approvalIcon, clear, close, dateArrow, day, dayArrow, editWx, imageView16, lawyer,
          openDay, time, titleLayout, weekSwitch1, weekSwitch2, weekSwitch3, weekSwitch4,
          aboutLayout, allDayLayout1, allDayLayout2, allDayLayout3, allDayLayout4, allDayLayout5,
          allDayLayout6, dayLayout, icLayout, lawyerLayout, rootLayout, weekIndexLayout, wxLayout,
          wxLayout1, mSwitch, addAbout, addAddress, addIc, address, cancel, confirm, dateEt, dayTv,
          hintFemale, hintMan, hintUnlimited, ic, lawyerAbout, lawyerAddress, num, num1, num2,
          num3, num4, num5, num6, num7, timeEt, timeStr1, timeTv, wxEt, wxTv, wxTv1, yearTv,
          dateTv, tvScheduleDate, arrowFullDay, switchFullDay, llFullDay, llScheduleType,
          llFullDayScheduleType, tvScheduleType, arrowScheduleType, tvSelectBeginTime,
          tvBeginTimeLabel, tvBeginTime, arrowBeginTime, tvSelectEndTime, tvEndTimeLabel, tvEndTime,
          arrowEndTime, llCaseInfo, llSelectCase, tvCaseTitle, tvRemarkLabel, tvRemark,
          tvRemarkCount, llHalfDay, llMorningScheduleType, tvMorningScheduleType,
          arrowMorningScheduleType, llMorningBeginTime, tvMorningBeginTimeLabel, tvMorningBeginTime,
          arrowMorningBeginTime, llMorningEndTime, tvMorningEndTimeLabel, tvMorningEndTime,
          arrowMorningEndTime, llMorningCaseInfo, llMorningSelectCase, tvMorningCaseTitle,
          tvMorningRemarkLabel, tvMorningRemark, tvMorningRemarkCount, llAfternoonScheduleType,
          tvAfternoonScheduleType, arrowAfternoonScheduleType, llAfternoonBeginTime,
          tvAfternoonBeginTimeLabel, tvAfternoonBeginTime, arrowAfternoonBeginTime,
          llAfternoonEndTime, tvAfternoonEndTimeLabel, tvAfternoonEndTime, arrowAfternoonEndTime,
          llAfternoonCaseInfo, llAfternoonSelectCase, tvAfternoonCaseTitle, tvAfternoonRemarkLabel,
          tvAfternoonRemark, tvAfternoonRemarkCount, tvSave);
    }
    // Reached only by a break. getResourceName turns the failed ID into package:type/entry form.
    // If Resources does not know the ID, it throws its own NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // bind is declared @NonNull, so it throws instead of returning null. The message is the fixed
    // prefix joined with the resource name, for example the prefix followed by package:id/entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
