/*
 * Each listener reads a cached option list from the fragment, opens a bottom dialog when it is
 * loaded, and otherwise asks the presenter to load it. The one-choice pickers share pickOne, which
 * debounces, opens the dialog and writes the chosen text back to the label, while each onPick
 * stores the code on the fragment and on caseReport. Risk category needs a chosen risk level and
 * agency programs a chosen agency method; a new method clears the programs.
 */
package com.cyvevo.lawyer.fragment.anyuan

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.cyvevo.lawyer.bean.KeyValueBean
import com.cyvevo.lawyer.views.dialog.LoopViewBottomDialog
import com.cyvevo.lawyer.views.dialog.MultipleBottomDialog
import util.ViewUtils

/*
 * The pickers of the case report's basic info page (ReportedBasicInfoFragment.setupListeners):
 * a click inside the interval is dropped; without the dictionary loaded the click requests it,
 * otherwise the picker opens and the choice is written into the report and shown.
 */

/** Debounces the click and opens a one-choice picker of the dictionary, or loads it first. */
internal fun pickOne(
    target: View, intervalMillis: Long, fragment: ReportedBasicInfoFragment, title: String,
    shown: TextView, list: List<*>?, load: () -> Unit, onPick: (String, String) -> Unit
) {
    val now = System.currentTimeMillis()
    // A click passes only when more than intervalMillis has passed since the last accepted one, or
    // when target is Checkable; with 500 ms and a last click at 1000, a click at 1400 is dropped
    // and one at 1600 passes.
    if (now - ViewUtils.getLastClickTime(target) <= intervalMillis && target !is Checkable) return
    ViewUtils.setLastClickTime(target, now)
    // With nothing cached the click only starts the load and opens no dialog.
    if (list == null) {
        load()
        return
    }
    // Items that are not KeyValueBean are dropped from the options, and the label's text is passed
    // as the current choice.
    LoopViewBottomDialog.show(
        fragment.context, fragment.parentFragmentManager, title, shown.text.toString(),
        list.filterIsInstance<KeyValueBean>()
    ) { key, value, _ ->
        onPick(key?.toString() ?: "", value?.toString() ?: "")
        // A null key or value becomes an empty string; the label is updated after onPick has run.
        shown.text = value?.toString() ?: ""
        null
    }
}

class RiskCategoryClickListener(
    private val target: View, private val intervalMillis: Long, private val fragment: ReportedBasicInfoFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        // This check runs before pickOne, so the toast is not debounced; the category dictionary
        // is then requested with the risk level code as its type.
        if (fragment.riskLevelCode.isEmpty()) {
            fragment.showToast("请选择风险等级")
            return
        }
        pickOne(target, intervalMillis, fragment, "选择风险类别", fragment.binding.valueTextView3, fragment.riskCategoryList,
            { fragment.presenter?.let { it.loadApproveDict(it.buildDictParams(1, fragment.riskLevelCode), true) } }) { key, _ ->
            fragment.riskCategoryCode = key
            fragment.caseReport.riskCategory = key
        }
    }
}

/** 代理方式: choosing another method clears the agency programs, which depend on it. */
class PaymentMethodClickListener(
    private val target: View, private val intervalMillis: Long, private val fragment: ReportedBasicInfoFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        pickOne(target, intervalMillis, fragment, "选择代理方式", fragment.binding.labelTextView1, fragment.dictList,
            { fragment.presenter?.let { it.loadAgencyMethodDict(it.buildDictParams(2, "agency_method"), true) } }) { key, _ ->
            if (key != fragment.proxyMethodCode) {
                // The comparison runs before proxyMethodCode is overwritten; picking the same
                // method again keeps the chosen programs, while a different one clears codes,
                // options, the report field and the label.
                fragment.proxyProgramCodes = null
                fragment.proxyProgramList = null
                fragment.caseReport.proxyProgram = null
                fragment.binding.labelTextView3.text = ""
            }
            fragment.proxyMethodCode = key
            fragment.caseReport.proxyMethod = key
            // Programs for the picked method are requested at once with the flag false, even when
            // the method is unchanged.
            fragment.presenter?.let { it.loadAgencyMethodSubDict(it.buildDictParams(1, key), false) }
        }
    }
}

/** 代理程序 (several may be chosen) of the chosen agency method. */
class AgencyProgramClickListener(
    private val target: View, private val intervalMillis: Long, private val fragment: ReportedBasicInfoFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        if (now - ViewUtils.getLastClickTime(target) <= intervalMillis && target !is Checkable) return
        ViewUtils.setLastClickTime(target, now)
        // Unlike the risk category check, this one comes after the debounce, so a refused click
        // still records its time.
        if (fragment.proxyMethodCode.isEmpty()) {
            fragment.showToast("请选择代理方式")
            return
        }
        val list = fragment.proxyProgramList
        if (list == null) {
            // Options are requested for the current method's code, and this click ends without a
            // dialog.
            fragment.presenter?.let { it.loadAgencyMethodSubDict(it.buildDictParams(1, fragment.proxyMethodCode), true) }
            return
        }
        MultipleBottomDialog.show(
            fragment.context, fragment.parentFragmentManager, "选择代理程序", false,
            fragment.proxyProgramCodes?.map { it.toString() }, list.filterIsInstance<KeyValueBean>()
        ) { keys, values ->
            fragment.proxyProgramCodes = keys
            // The report gets its own mutable copy of the keys, while proxyProgramCodes keeps them
            // for preselection on the next open.
            fragment.caseReport.proxyProgram = keys.toMutableList()
            fragment.binding.labelTextView3.text = values.joinToString("、")
        }
    }
}

/** 代理何方 */
class AgencyObjectClickListener(
    private val target: View, private val intervalMillis: Long, private val fragment: ReportedBasicInfoFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        pickOne(target, intervalMillis, fragment, "选择代理何方", fragment.binding.valueTextView2, fragment.proxySourceList,
            { fragment.presenter?.let { it.loadDictionaryAlt(it.buildDictParams(1, "agency_object"), true) } }) { key, _ ->
            fragment.proxySourceCode = key
            fragment.caseReport.proxySource = key
        }
    }
}

/** 案源来源 */
class CaseOriginClickListener(
    private val target: View, private val intervalMillis: Long, private val fragment: ReportedBasicInfoFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        pickOne(target, intervalMillis, fragment, "选择案源来源", fragment.binding.labelTextView6, fragment.matterCategoryList,
            { fragment.presenter?.let { it.loadCaseOriginDict(it.buildDictParams(1, "case_origin"), true) } }) { key, _ ->
            fragment.caseSourceCode = key
            fragment.caseReport.caseSourceSource = key
        }
    }
}
