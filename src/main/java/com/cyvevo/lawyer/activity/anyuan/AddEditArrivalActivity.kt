package com.cyvevo.lawyer.activity.anyuan

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import android.widget.TextView
import app.presenter.CustomerInvitationPresenter
import com.cyvevo.lawyer.activity.lawyer.CaseCategoryActivity
import com.cyvevo.lawyer.views.dialog.LoopViewBottomDialog
import com.cyvevo.lawyer.views.dialog.RadioBottomDialog
import com.jalvonor.common_lib.widget.SmallBoldTextView
import com.umeng.analytics.MobclickAgent
import util.ViewUtils

internal class SubmitClickListener(private val targetView: View, private val intervalMillis: Long, private val activity: AddEditArrivalActivity) : View.OnClickListener {
  override fun onClick(view: View) {
    val currentTimeMillis = System.currentTimeMillis()
    // Ignore repeated clicks inside the interval, except on checkable views
    if (currentTimeMillis - ViewUtils.getLastClickTime(targetView) <= intervalMillis && !(targetView is Checkable)) return
    ViewUtils.setLastClickTime(targetView, currentTimeMillis)
    // The cast throws ClassCastException if this listener is attached to anything other than a
    // SmallBoldTextView.
    targetView as SmallBoldTextView
    // Values are copied into the activity only after validation passes. An invalid form sends
    // nothing, but the click time is already recorded, so a retry inside the interval is ignored.
    if (!activity.isFormValid()) return
    activity.customerName = activity.binding.o.text.toString()
    activity.customerCount = activity.binding.i1.text.toString()
    activity.caseSummary = activity.binding.m.text.toString()
    // Date text, a space, the time text, then ":00". With U0 holding "14:30", the result ends in "
    // 14:30:00".
    activity.meetingTime = StringBuilder()
      .append(activity.binding.D1.text)
      .append(' ')
      .append(activity.binding.U0.text)
      .append(":00").toString()

    val startTime = activity.binding.O0.text.toString()
    // Start and end values are each joined from two separate views (O0 with N0, T0 with S0) before
    // being sent.
    val startTimeStr = activity.joinDateTime(startTime, activity.binding.N0.text.toString())

    val endTime = activity.binding.T0.text.toString()
    val endTimeStr = activity.joinDateTime(endTime, activity.binding.S0.text.toString())

    // The event is logged before the request is sent. It counts submits that passed validation,
    // not successful ones.
    MobclickAgent.onEvent(activity.context, "onAddEditArrival")
    val presenter = activity.presenter as CustomerInvitationPresenter
    // Arguments are positional and most are strings, so inserting or reordering one shifts every
    // later field without a compile error. The order must match buildAssignParams exactly.
    val paramsMap = presenter.buildAssignParams(
      activity.invitationId,
      activity.customerName2,
      activity.meetingTime,
      activity.caseTypeId,
      activity.caseSubTypeId,
      activity.lawFirmId2,
      activity.teamId,
      activity.invitationAddressId,
      activity.subjectValueId,
      activity.customerCount,
      activity.caseSummary,
      activity.binding.k.text.toString(),
      activity.visitCountId,
      activity.followUpStatusId,
      activity.customerName,
      activity.lawsuitCode,
      activity.onlineTypeCode,
      startTimeStr,
      endTimeStr,
      activity.binding.i.text.toString(),
      activity.binding.j.text.toString(),
      activity.binding.l.text.toString(),
      activity.binding.p.text.toString(),
      activity.customerSituationCode,
      activity.leadLawyer1Id,
      activity.leadLawyer1Name,
      activity.leadLawyer2Id,
      activity.leadLawyer2Name,
      activity.jointLawyer1Id,
      activity.jointLawyer1Name,
      activity.jointLawyer2Id,
      activity.jointLawyer2Name,
      activity.assistant1Id,
      activity.assistant1Name,
      activity.assistant2Id,
      activity.assistant2Name,
      activity.arrangeMode,
      activity.binding.e.text.toString(),
      activity.proxyFlag,
      activity.binding.b.text.toString(),
      activity.binding.f.text.toString(),
      activity.binding.c.text.toString(),
      activity.binding.P0.text.toString(),
      activity.matterCloseCategoryId,
      activity.matterCloseSubCategoryId,
      activity.matterCloseKey,
      activity.matterCloseCategoryName,
      activity.matterCloseSubCategoryName,
      activity.binding.h.text.toString(),
      activity.riskLevelId,
      activity.riskCategoryId,
      activity.proxyMethodId,
      activity.proxyProgramKeys,
      activity.proxySourceId
    )
    presenter.submitInvitation(paramsMap)
  }
}

internal class TextLengthWatcher(private val counterView: TextView, private val sourceView: TextView, private val maxLength: Int) : TextWatcher {
  override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
  override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
  override fun afterTextChanged(s: Editable) {
    // Reads sourceView rather than s and shows "length/max". For example, 12 characters with
    // maxLength 200 gives "12/200". Length counts UTF-16 chars, so some emoji count as two.
    counterView.text = StringBuilder().append(sourceView.text.toString().length).append('/').append(maxLength).toString()
  }
}

internal class HoursPickerClickListener(private val targetView: View, private val intervalMillis: Long, private val activity: AddEditArrivalActivity) : View.OnClickListener {
  override fun onClick(view: View) {
    val currentTimeMillis = System.currentTimeMillis()
    // Same debounce as the submit listener, written as a positive condition. It proceeds when the
    // interval has passed or the view is checkable.
    if (currentTimeMillis - ViewUtils.getLastClickTime(targetView) > intervalMillis || targetView is Checkable) {
      ViewUtils.setLastClickTime(targetView, currentTimeMillis)
      targetView as TextView
      val presenter = activity.presenter as CustomerInvitationPresenter
      val context = activity.context
      val timeView = activity.binding.U0
      // binding.U0 is the time view whose text becomes the time part of meetingTime.
      presenter.showTimePicker(context, timeView)
    }
  }
}

internal class SexClickListener(private val targetView: View, private val intervalMillis: Long, private val activity: AddEditArrivalActivity) : View.OnClickListener {
  override fun onClick(view: View) {
    val currentTimeMillis = System.currentTimeMillis()
    if (currentTimeMillis - ViewUtils.getLastClickTime(targetView) > intervalMillis || targetView is Checkable) {
      ViewUtils.setLastClickTime(targetView, currentTimeMillis)
      targetView as RelativeLayout
      // Options not loaded yet: request them instead of showing the dialog
      val dictList = activity.feeDictList ?: return run {
        val presenter = activity.presenter as CustomerInvitationPresenter
        presenter.loadDictionaryG(presenter.buildDictParams(1, "sex"), true)
      }
      // When show returns null, the same "sex" dictionary request is sent as for a missing list,
      // so a later click can try again.
      if (LoopViewBottomDialog.show(activity.context, activity.supportFragmentManager, "客户性别", activity.binding.K0.text.toString(), dictList, true, SecondaryFieldSelectCallback(activity)) == null) {
        val presenter = activity.presenter as CustomerInvitationPresenter
        presenter.loadDictionaryG(presenter.buildDictParams(1, "sex"), true)
      }
    }
  }
}

internal class CaseCategoryClickListener(private val targetView: View, private val intervalMillis: Long, private val activity: AddEditArrivalActivity) : View.OnClickListener {
  override fun onClick(view: View) {
    val currentTimeMillis = System.currentTimeMillis()
    if (currentTimeMillis - ViewUtils.getLastClickTime(targetView) > intervalMillis || targetView is Checkable) {
      ViewUtils.setLastClickTime(targetView, currentTimeMillis)
      targetView as RelativeLayout
      // This is cleared on every accepted click, including when the tree is empty and only a load
      // is started.
      activity.pendingCategoryPick = false
      // With an empty tree, only the category lists are requested. The picker opens on a later
      // click, once categoryTree has entries.
      if (activity.categoryTree.isEmpty()) {
        activity.let {
          val presenter = it.presenter as CustomerInvitationPresenter
          presenter.loadCategoryLists()
        }
        return
      }
      CaseCategoryActivity.navigator.start(activity.context, "案件类型", activity.caseTypeId, activity.caseSubTypeId, activity.categoryTree)
    }
  }
}

internal class OnlineTypeClickListener(private val targetView: View, private val intervalMillis: Long, private val activity: AddEditArrivalActivity) : View.OnClickListener {
  override fun onClick(view: View) {
    val currentTimeMillis = System.currentTimeMillis()
    if (currentTimeMillis - ViewUtils.getLastClickTime(targetView) <= intervalMillis && !(targetView is Checkable)) return
    ViewUtils.setLastClickTime(targetView, currentTimeMillis)
    targetView as RelativeLayout
    // A null list requests the "online_type" dictionary and returns without a dialog.
    val dictList = activity.sexOptions ?: return run {
      val presenter = activity.presenter as CustomerInvitationPresenter
      presenter.loadDictionaryBasic(presenter.buildDictParams(1, "online_type"), true)
    }
    // A null result from show triggers the same "online_type" request.
    if (LoopViewBottomDialog.show(activity.context, activity.supportFragmentManager, "是否线上", activity.binding.W0.text.toString(), dictList, true, DataReceptionSelectCallback(activity)) == null) {
      val presenter = activity.presenter as CustomerInvitationPresenter
      presenter.loadDictionaryBasic(presenter.buildDictParams(1, "online_type"), true)
    }
  }
}

internal class LawyerClickListener(private val targetView: View, private val intervalMillis: Long, private val activity: AddEditArrivalActivity) : View.OnClickListener {
  override fun onClick(view: View) {
    val currentTimeMillis = System.currentTimeMillis()
    if (currentTimeMillis - ViewUtils.getLastClickTime(targetView) <= intervalMillis && !(targetView is Checkable)) return
    ViewUtils.setLastClickTime(targetView, currentTimeMillis)
    targetView as RelativeLayout
    // With no items, only loadCategories(true) runs. The dialog needs a non-empty categoryItems.
    if (activity.categoryItems.isEmpty()) {
      val presenter = activity.presenter as CustomerInvitationPresenter
      presenter.loadCategories(true)
      return
    }
    // The current id and its shown text are passed along with the items.
    RadioBottomDialog.show(
      activity.context,
      activity.supportFragmentManager,
      "选择预约律所",
      activity.lawFirmId2,
      activity.binding.Z0.text.toString(),
      activity.categoryItems,
      listener = CategorySelectionCallback(activity)
    )
  }
}

internal class LawsuitClickListener(private val targetView: View, private val intervalMillis: Long, private val activity: AddEditArrivalActivity) : View.OnClickListener {
  override fun onClick(view: View) {
    val currentTimeMillis = System.currentTimeMillis()
    if (currentTimeMillis - ViewUtils.getLastClickTime(targetView) <= intervalMillis && !(targetView is Checkable)) return
    ViewUtils.setLastClickTime(targetView, currentTimeMillis)
    targetView as RelativeLayout
    // A null list requests the "is_lawsuit" dictionary and returns without a dialog.
    val dictList = activity.followUpOptions ?: return run {
      val presenter = activity.presenter as CustomerInvitationPresenter
      presenter.loadDictionaryDetail(presenter.buildDictParams(1, "is_lawsuit"), true)
    }
    // A null result from show triggers the same "is_lawsuit" request.
    if (LoopViewBottomDialog.show(activity.context, activity.supportFragmentManager, "是否诉讼", activity.binding.V0.text.toString(), dictList, true, ReceptionCallback(activity)) == null) {
      val presenter = activity.presenter as CustomerInvitationPresenter
      presenter.loadDictionaryDetail(presenter.buildDictParams(1, "is_lawsuit"), true)
    }
  }
}
