/*
 * Click handlers for the again-arrival form of AddEditAgainArrivalActivity. A shared base class
 * applies the debounce and then calls onThrottledClick, which each subclass fills in.
 * Dictionary-backed fields show their dialog when the option list is loaded; otherwise they set a
 * pending flag on the activity and request the dictionary. Picker dialogs write the chosen key
 * into an activity field and the label into a binding view, and the lawyer fields open a picker
 * activity seeded by the lawyers helper.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Checkable
import com.cyvevo.lawyer.bean.LawyerList
import com.cyvevo.lawyer.views.dialog.LoopViewBottomDialog
import util.ViewUtils

/**
 * Click listeners of AddEditAgainArrivalActivity (再次到所/修改到所), each debounced like the
 * other listeners of this screen: clicks within intervalMillis of the last accepted one are
 * dropped, Checkable views always pass.
 */
abstract class AgainArrivalClickListener(
    private val targetView: View,
    private val intervalMillis: Long,
    protected val activity: AddEditAgainArrivalActivity
) : View.OnClickListener {
    /**
     * Example with intervalMillis 500: after an accepted tap at 1000, a tap at 1300 is dropped
     * (300) and one at 1600 passes (600). The time is stored before the action runs, so the
     * interval counts from the accepted tap.
     */
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - ViewUtils.getLastClickTime(targetView) > intervalMillis || targetView is Checkable) {
            ViewUtils.setLastClickTime(targetView, now)
            onThrottledClick()
        }
    }

    abstract fun onThrottledClick()
}

/** 客户情况 */
class CategoryClickListener(view: View, interval: Long, activity: AddEditAgainArrivalActivity) :
    AgainArrivalClickListener(view, interval, activity) {
    override fun onThrottledClick() {
        // A null list means the dictionary has not arrived: the tap sets the pending flag and
        // requests arrive_client_state (type 1) instead of opening the dialog. Each tap while the
        // list stays null sends another request.
        if (activity.customerSituationList != null) {
            activity.showCustomerSituationDialog()
        } else {
            activity.pendingCustomerSituationDialog = true
            activity.presenter.getClientStateDict(activity.presenter.buildDictParams(1, "arrive_client_state"), true)
        }
    }
}

/** 客户情况说明 */
class NoticeClickListener(view: View, interval: Long, activity: AddEditAgainArrivalActivity) :
    AgainArrivalClickListener(view, interval, activity) {
    override fun onThrottledClick() = activity.showNoticeDialog()
}

/** 代理方式 */
class ProxyMethodClickListener(view: View, interval: Long, activity: AddEditAgainArrivalActivity) :
    AgainArrivalClickListener(view, interval, activity) {
    override fun onThrottledClick() {
        if (activity.proxyMethodList != null) {
            activity.showProxyMethodDialog()
        } else {
            activity.pendingProxyMethodDialog = true
            // Unlike the other loads, this request is made without building dictionary params
            // here.
            activity.presenter.getProxyMethodDict()
        }
    }
}

/** 代理程序: options are the children of the chosen proxy method. */
class ProxyProgramClickListener(view: View, interval: Long, activity: AddEditAgainArrivalActivity) :
    AgainArrivalClickListener(view, interval, activity) {
    override fun onThrottledClick() {
        val options = activity.proxyMethodChildren
        // Null children stop here with a toast, and no dialog opens.
        if (options == null) {
            activity.showToast("请先选择代理方式")
            return
        }
        // The pick replaces proxyProgramKeys with a one-element list, so only one program is kept.
        // A null key is stored as an empty string, and a null value clears textView35.
        LoopViewBottomDialog.show(
            activity.context, activity.supportFragmentManager, "选择代理程序",
            activity.binding.textView35.text.toString(), options
        ) { key, value, _ ->
            activity.proxyProgramKeys = listOf(key?.toString() ?: "")
            activity.binding.textView35.text = value?.toString() ?: ""
        }
    }
}

/** 代理何方 */
class ProxySourceClickListener(view: View, interval: Long, activity: AddEditAgainArrivalActivity) :
    AgainArrivalClickListener(view, interval, activity) {
    override fun onThrottledClick() {
        if (activity.proxyWhoList != null) {
            activity.showProxyWhoDialog()
        } else {
            activity.pendingProxyWhoDialog = true
            activity.presenter.getProxySourceDict()
        }
    }
}

/**
 * Preselection for the lawyer pickers: each id that parses as an Int adds an entry with its name
 * used for both name fields, and a blank or non-numeric id is skipped. For example, lawyers("12",
 * "A", "", "") gives one entry (12, A, A).
 */
private fun lawyers(id1: String, name1: String, id2: String, name2: String): MutableList<LawyerList> {
    val list = ArrayList<LawyerList>()
    id1.toIntOrNull()?.let { list.add(LawyerList(it, name1, name1)) }
    id2.toIntOrNull()?.let { list.add(LawyerList(it, name2, name2)) }
    return list
}

/** 预期谈案律师: the picker answers 1001 to request 2001. */
class LeadLawyerClickListener(view: View, interval: Long, activity: AddEditAgainArrivalActivity) :
    AgainArrivalClickListener(view, interval, activity) {
    override fun onThrottledClick() = SelectLawyerListActivity.start(activity, "0",
        lawyers(activity.expectLeadLawyerId1, activity.expectLeadLawyerName1,
            activity.expectLeadLawyerId2, activity.expectLeadLawyerName2))
}

/** 预期协办律师: the picker answers 1002 to request 2001. */
class JointLawyerClickListener(view: View, interval: Long, activity: AddEditAgainArrivalActivity) :
    AgainArrivalClickListener(view, interval, activity) {
    /**
     * Same picker as the lead lawyer, started with "1" instead of "0".
     */
    override fun onThrottledClick() = SelectLawyerListActivity.start(activity, "1",
        lawyers(activity.expectJointLawyerId1, activity.expectJointLawyerName1,
            activity.expectJointLawyerId2, activity.expectJointLawyerName2))
}

/** 预期协办律助: the picker answers 1003 to request 2001. */
class AssistantClickListener(view: View, interval: Long, activity: AddEditAgainArrivalActivity) :
    AgainArrivalClickListener(view, interval, activity) {
    /**
     * Only one assistant is kept, so the second pair is blank and the list has at most one entry.
     */
    override fun onThrottledClick() = SelectTanAnRenActivity.start(activity, "0",
        lawyers(activity.expectAssistantId, activity.expectAssistantName, "", ""))
}

/** 标的/案值 */
class SubjectValueClickListener(view: View, interval: Long, activity: AddEditAgainArrivalActivity) :
    AgainArrivalClickListener(view, interval, activity) {
    override fun onThrottledClick() {
        if (activity.subjectValueList != null) {
            activity.showSubjectValueDialog()
        } else {
            activity.pendingSubjectValueDialog = true
            // Same pending-flag pattern as the customer situation field, using the matter_type
            // dictionary.
            activity.presenter.getMatterTypeDict(activity.presenter.buildDictParams(1, "matter_type"), true)
        }
    }
}

/** 案件类型: SelectCategoryActivity posts the chosen CategoryList (onCategoryEvent). */
class MatterCategoryClickListener(view: View, interval: Long, activity: AddEditAgainArrivalActivity) :
    AgainArrivalClickListener(view, interval, activity) {
    override fun onThrottledClick() {
        // No extras go on the Intent, so the picker is not told the current category.
        activity.startActivity(Intent(activity.context, SelectCategoryActivity::class.java))
    }
}

/** 跟进状态 */
class FollowUpStatusClickListener(view: View, interval: Long, activity: AddEditAgainArrivalActivity) :
    AgainArrivalClickListener(view, interval, activity) {
    override fun onThrottledClick() {
        // A null phaseDictList ends the tap silently: no pending flag and no request, unlike the
        // other dictionary fields.
        val list = activity.phaseDictList ?: return
        LoopViewBottomDialog.show(
            activity.context, activity.supportFragmentManager, "选择跟进状态",
            activity.binding.textView30.text.toString(), list
        ) { key, value, _ ->
            activity.followUpStatus = key?.toString() ?: ""
            activity.binding.textView30.text = value?.toString() ?: ""
        }
    }
}

/** 底部栏: a tap outside the inputs closes the keyboard. */
class BottomBarClickListener(view: View, interval: Long, activity: AddEditAgainArrivalActivity) :
    AgainArrivalClickListener(view, interval, activity) {
    override fun onThrottledClick() {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With no focused view, nothing is hidden.
        activity.currentFocus?.let { imm.hideSoftInputFromWindow(it.windowToken, 0) }
    }
}
