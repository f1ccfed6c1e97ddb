/*
 * Collects the basic facts of a case report: risk level and category, proxy method and programs,
 * the party represented, the case source and the law firm. Each row keeps its option list in a
 * nullable field. A click opens a picker over that list, or asks the presenter for the list again
 * when it is missing. A pick listener writes the chosen key into a field and into caseReport, and
 * writes the label into the row. Risk level must be chosen before risk category, and proxy method
 * before proxy programs. Changing either of those parents clears its child choice.
 */
package com.cyvevo.lawyer.fragment.anyuan

import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import util.TextHelper
import callback.TripleArgFunction
import util.ViewUtils
import com.google.common.base.Strings
import com.cyvevo.lawyer.views.dialog.LawFirmListPickDialog
import com.cyvevo.lawyer.views.dialog.LoopViewBottomDialog
import com.cyvevo.lawyer.views.dialog.MultipleBottomDialog
import kotlin.jvm.functions.Function2

/**
 * @description 报案-基础信息
 */
class ReportedBasicInfoFragment : ReportedBaseFragment() {


    companion object {
        fun newInstance(): ReportedBasicInfoFragment {
            return ReportedBasicInfoFragment()
        }
    }

    /**
     * Codes picked so far. Each is set together with the matching caseReport setter, so the two
     * stay equal, and each stays null until its picker returns.
     */
    private var riskLevelCode: String? = null
    private var riskCategoryCode: String? = null
    private var proxyMethodCode: String? = null
    private var proxySourceCode: String? = null
    /**
     * Keys from the multiple-choice program picker. They go back into MultipleBottomDialog to
     * pre-check items, and are reset to null whenever a new proxy method is picked.
     */
    private var proxyProgramList: List<*>? = null
    private var caseSourceCode: String? = null
    /**
     * The picked law firm. Its id is handed back to LawFirmListPickDialog as the current selection
     * on the next open.
     */
    private var lawFirmId: String? = null
    private var lawFirmName: String? = null

    /**
     * Option lists for the pickers; null means the list has to be requested again before a picker
     * can open. riskCategoryList and dictList are not filled from the dictionary tags for their
     * own rows: they come from the data of the parent pick (risk level and proxy method).
     */
    private var riskLevelList: List<*>? = null
    private var riskCategoryList: List<*>? = null
    private var proxyMethodList: List<*>? = null
    private var proxySourceList: List<*>? = null
    /**
     * The agency_program list, which the proxy program picker shows.
     */
    private var dictList: List<*>? = null
    /**
     * The case_origin list, which the case source picker shows.
     */
    private var matterCategoryList: List<*>? = null

    /**
     * Only the risk level list is requested up front. The other rows' lists arrive through
     * onApiSuccess once their row is first clicked.
     */
    override fun fetchData() {
        presenter?.loadDictionaryAlt(presenter!!.buildDictParams(1, "risk_level"), false)
    }

    /**
     * Each row gets its own listener with the same minimum click delay. Every listener reads and
     * updates the shared fields of this fragment.
     */
    override fun setupView() {
        //选择风险等级
        binding.valueTextView4.setOnClickListener(RiskLevelClickListener(binding.valueTextView4, ViewUtils.MIN_CLICK_DELAY_TIME, this))

        //选择风险类别
        binding.valueTextView3.setOnClickListener(RiskCategoryClickListener(binding.valueTextView3, ViewUtils.MIN_CLICK_DELAY_TIME, this))

        //选择代理方式
        binding.labelTextView1.setOnClickListener(ProxyMethodClickListener(binding.labelTextView1, ViewUtils.MIN_CLICK_DELAY_TIME, this))

        //选择代理程序（可多选）
        binding.labelTextView3.setOnClickListener(ProxyProgramClickListener(binding.labelTextView3, ViewUtils.MIN_CLICK_DELAY_TIME, this))

        //选择代理何方
        binding.valueTextView2.setOnClickListener(ProxySouceClickListener(binding.valueTextView2, ViewUtils.MIN_CLICK_DELAY_TIME, this))

        //选择案源来源
        binding.labelTextView6.setOnClickListener(CaseSourceClickListener(binding.labelTextView6, ViewUtils.MIN_CLICK_DELAY_TIME, this))


        //选择代理律所（单选）
        binding.labelTextView5.setOnClickListener(CaseLawFirmClickListener(binding.labelTextView5, ViewUtils.MIN_CLICK_DELAY_TIME, this))


    }

    /**
     * The tag is the dictionary type of the request, and picks which cached list the result
     * replaces. Tags not listed here are ignored. The cast assumes the presenter delivers a List
     * for each of these tags.
     */
    override fun onApiSuccess(data: Any?, tag: String) {
        if (TextUtils.equals(tag, "risk_level")) {
            riskLevelList = data as List<*>
        } else if (TextUtils.equals(tag, "agency_method")) {
            proxyMethodList = data as List<*>
        } else if (TextUtils.equals(tag, "agency_object")) {
            proxySourceList = data as List<*>
        } else if (TextUtils.equals(tag, "agency_program")) {
            dictList = data as List<*>
        } else if (TextUtils.equals(tag, "case_origin")) {
            matterCategoryList = data as List<*>
        }
    }

    /**
     * Clearing only the risk level list makes the next risk level click request it again rather
     * than open a picker over stale data.
     */
    override fun onApiFailure(code: String, msg: String, tag: String) {
        if (TextUtils.equals(tag, "risk_level")) riskLevelList = null
    }

    //风险等级点击事件监听器
    class RiskLevelClickListener(private val clickView: View, private val interval: Long, private val fragment: ReportedBasicInfoFragment) :
            View.OnClickListener {
        /**
         * All seven click listeners follow the same pattern: throttle the click, show the picker
         * from the cached list if the dialog opens, and otherwise request the list.
         */
        override fun onClick(view: View) {

            val currentTime = System.currentTimeMillis()

            // The click is dropped if it comes within interval of the last accepted click on this
            // view, unless the view is Checkable. Example: interval 1000, last accepted at 5000,
            // click at 5600: 600 is not above 1000, so nothing happens.
            if (currentTime - ViewUtils.getLastClickTime(clickView) > interval || clickView is Checkable) {
                ViewUtils.setLastClickTime(clickView, currentTime)

                val v = clickView as RelativeLayout

                if (null != fragment.riskLevelList) {
                    // A non-null result means the dialog was shown, so the request below is
                    // skipped. A null result falls through to reload the list.
                    if (null != LoopViewBottomDialog.show(fragment.mActivity, fragment.parentFragmentManager,
                                    "选择风险等级",
                                    null, fragment.riskLevelList!!, false,
                                    ReportedBasicInfoFragment.RiskLevelPickListener(fragment)
                            )) return
                }

                // Reached when the list is missing or the dialog did not open. A later tap uses
                // the list that the response stores.
                fragment.presenter?.loadApproveDict(fragment.presenter!!.buildDictParams(1, "risk_level"), true)

            }
        }
    }

    //风险类别
    class RiskCategoryClickListener(private val clickView: View, private val interval: Long, private val fragment: ReportedBasicInfoFragment) :
            View.OnClickListener {
        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()

            if (currentTime - ViewUtils.getLastClickTime(clickView) > interval || clickView is Checkable) {
                ViewUtils.setLastClickTime(clickView, currentTime)

                val v = clickView as RelativeLayout

                // The category depends on the chosen level, so the check reads the level label,
                // which RiskLevelPickListener sets.
                if (TextHelper.isEmpty(fragment.binding.valueTextView4.text.toString())) {
                    fragment.showToast("请选择风险等级")
                } else {

                    // riskCategoryList is filled by the risk level pick itself, not by a separate
                    // dictionary response.
                    if (null != fragment.riskCategoryList) {

                        if (null != LoopViewBottomDialog.show(fragment.mActivity, fragment.parentFragmentManager,
                                        "选择风险类别",
                                        fragment.binding.valueTextView3.text.toString(),
                                        fragment.riskCategoryList!!,
                                        false,
                                        ReportedBasicInfoFragment.RiskCategoryPickListener(fragment)
                                )) return
                    }

                    // With no cached categories, the request uses the chosen risk level code as
                    // the dictionary type.
                    fragment.presenter?.loadApproveDict(fragment.presenter!!.buildDictParams(1, fragment.riskLevelCode), true)
                }
            }
        }
    }

    //代理方式
    class ProxyMethodClickListener(private val clickView: View, private val interval: Long, private val fragment: ReportedBasicInfoFragment) :
            View.OnClickListener {
        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()

            if (currentTime - ViewUtils.getLastClickTime(clickView) > interval || clickView is Checkable) {
                ViewUtils.setLastClickTime(clickView, currentTime)

                val v = clickView as RelativeLayout

                if (null != fragment.proxyMethodList) {

                    if (null != LoopViewBottomDialog.show(fragment.mActivity, fragment.parentFragmentManager,
                                    "选择代理方式",
                                    fragment.binding.labelTextView1.text.toString(),
                                    fragment.proxyMethodList!!,
                                    false,
                                    ReportedBasicInfoFragment.ProxyMethodPickListener(fragment)
                            )) return
                }

                fragment.presenter!!.loadDictL(fragment.presenter!!.buildDictParams(2, "agency_method"), true)
            }
        }
    }

    //代理程序
    class ProxyProgramClickListener(private val clickView: View, private val interval: Long, private val fragment: ReportedBasicInfoFragment) :
            View.OnClickListener {
        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()

            if (currentTime - ViewUtils.getLastClickTime(clickView) > interval || clickView is Checkable) {
                ViewUtils.setLastClickTime(clickView, currentTime)

                val v = clickView as RelativeLayout

                // Programs depend on the chosen method, so this gate uses proxyMethodCode. That
                // code stays null until ProxyMethodPickListener has run.
                if (TextHelper.isEmpty(fragment.proxyMethodCode)) {
                    fragment.showToast("请选择代理方式")
                } else {
                    if (null != fragment.dictList) {

                        // proxyProgramList is passed so the dialog can show the current selection.
                        // It may be null after a new method was picked.
                        if (null != MultipleBottomDialog.show(fragment.mActivity, fragment.parentFragmentManager,
                                        "选择代理程序",
                                        false,
                                        fragment.proxyProgramList,
                                        fragment.dictList!!,
                                        false,
                                        ReportedBasicInfoFragment.ProxyProgramPickListener(fragment)
                                )) return
                    }

                    // The program list is requested under the agency_program tag, which
                    // onApiSuccess stores in dictList.
                    fragment.presenter!!.loadDictM(fragment.presenter!!.buildDictParams(1, "agency_program"), true)

                }
            }
        }
    }

    //代理何方
    class ProxySouceClickListener(private val clickView: View, private val interval: Long, private val fragment: ReportedBasicInfoFragment) :
            View.OnClickListener {
        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()

            if (currentTime - ViewUtils.getLastClickTime(clickView) > interval || clickView is Checkable) {
                ViewUtils.setLastClickTime(clickView, currentTime)

                val v = clickView as RelativeLayout

                if (null != fragment.proxySourceList) {

                    if (null != LoopViewBottomDialog.show(fragment.mActivity, fragment.parentFragmentManager,
                                    "选择代理何方",
                                    fragment.binding.valueTextView2.text.toString(),
                                    fragment.proxySourceList!!,
                                    false,
                                    ReportedBasicInfoFragment.ProxySourcePickListener(fragment)
                            )) return
                }

                fragment.presenter!!.loadDictionaryAlt(fragment.presenter!!.buildDictParams(1, "agency_object"), true)
            }
        }
    }

    //案源来源
    class CaseSourceClickListener(private val clickView: View, private val interval: Long, private val fragment: ReportedBasicInfoFragment) :
            View.OnClickListener {
        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()

            if (currentTime - ViewUtils.getLastClickTime(clickView) > interval || clickView is Checkable) {
                ViewUtils.setLastClickTime(clickView, currentTime)

                val v = clickView as RelativeLayout

                if (null != fragment.matterCategoryList) {

                    if (null != LoopViewBottomDialog.show(fragment.mActivity, fragment.parentFragmentManager,
                                    "选择案源来源",
                                    fragment.binding.labelTextView6.text.toString(),
                                    fragment.matterCategoryList!!,
                                    false,
                                    ReportedBasicInfoFragment.CaseSourcePickListener(fragment)
                            )) return
                }

                fragment.presenter!!.loadDictionaryAlt(fragment.presenter!!.buildDictParams(1, "case_origin"), true)

            }
        }
    }

    //代理律所（单选）
    class CaseLawFirmClickListener(private val clickView: View, private val interval: Long, private val fragment: ReportedBasicInfoFragment) :
            View.OnClickListener {
        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()

            if (currentTime - ViewUtils.getLastClickTime(clickView) > interval || clickView is Checkable) {
                ViewUtils.setLastClickTime(clickView, currentTime)

                val v = clickView as RelativeLayout

                // The law firm picker is blocked for two risk level labels, matched by exact text
                // on the level row. It takes no dictionary list, so this row has no cached list to
                // check.
                if (Strings.nullToEmpty(fragment.binding.valueTextView4.text.toString()).equals("无风险等级")) {
                    fragment.showToast("无风险等级！")
                    return
                }

                if (Strings.nullToEmpty(fragment.binding.valueTextView4.text.toString()).equals("重大风险案件")) {
                    fragment.showToast("重大风险案件无法选择代理律所！")
                    return
                }

                // The dialog receives the current firm id, the joined program labels and the risk
                // level label. Nothing is requested through the presenter here.
                LawFirmListPickDialog.show(fragment.context,
                        fragment.parentFragmentManager,
                        "选择代理律所",
                        fragment.lawFirmId,
                        Strings.nullToEmpty(fragment.binding.labelTextView3.text.toString()),
                        fragment.binding.valueTextView4.text.toString(),
                        ReportedBasicInfoFragment.CaseLawFirmPickListener(fragment)
                )
            }
        }
    }


    //以下为响应事件
    class RiskLevelPickListener(private val fragment: ReportedBasicInfoFragment) : TripleArgFunction {
        /**
         * Picking a level also resets the category, in the field, in caseReport and on screen.
         * This prevents a category from the old level from staying selected.
         */
        override operator fun invoke(key: String, value: String, data: List<*>) {
            fragment.riskLevelCode = key
            fragment.caseReport.setRiskLevel(key)

            fragment.binding.valueTextView4.text = value
            // The data handed back with the level becomes the category list, so the category row
            // opens on the categories of this level.
            fragment.riskCategoryList = data
            fragment.riskCategoryCode = null
            fragment.caseReport.setRiskCategory(null)
            fragment.binding.valueTextView3.text = ""
        }
    }

    class RiskCategoryPickListener(private val fragment: ReportedBasicInfoFragment) : TripleArgFunction {
        override operator fun invoke(key: String, value: String, data: List<*>) {
            fragment.riskCategoryCode = key
            fragment.caseReport.setRiskCategory(key)
            fragment.binding.valueTextView3.text = value

        }
    }

    class ProxyMethodPickListener(private val fragment: ReportedBasicInfoFragment) : TripleArgFunction {
        override operator fun invoke(key: String, value: String, data: List<*>) {
            fragment.proxyMethodCode = key
            fragment.caseReport.setProxyMethod(key)

            // The data of the method pick becomes the program options, and any earlier programs
            // are cleared.
            fragment.dictList = data
            fragment.proxyProgramList = null
            fragment.caseReport.setProxyProgram(null)

            fragment.binding.labelTextView1.text = value
            fragment.binding.labelTextView3.text = ""
        }
    }

    class ProxyProgramPickListener(private val fragment: ReportedBasicInfoFragment) : Function2<List<*>,
            List<*>, Unit> {
        /**
         * keys and values are expected to be parallel lists: the keys are stored and the values
         * are only displayed.
         */
        override fun invoke(keys: List<*>, values: List<*>) {
            fragment.proxyProgramList = keys
            fragment.caseReport.setProxyProgram(keys)

            // Example: values ["一审", "二审"] are shown as "一审、二审". An empty selection leaves the row
            // blank.
            fragment.binding.labelTextView3.text = values.joinToString("、")
        }
    }

    class ProxySourcePickListener(private val fragment: ReportedBasicInfoFragment) : TripleArgFunction {
        override operator fun invoke(key: String, value: String, data: List<*>) {
            fragment.proxySourceCode = key
            fragment.caseReport.setProxySource(key)


            fragment.binding.valueTextView2.text = value
        }
    }

    class CaseSourcePickListener(private val fragment: ReportedBasicInfoFragment) : TripleArgFunction {
        override operator fun invoke(key: String, value: String, data: List<*>) {
            fragment.caseSourceCode = key
            fragment.caseReport.setCaseSourceSource(key)


            fragment.binding.labelTextView6.text = value
        }
    }

    class CaseLawFirmPickListener(private val fragment: ReportedBasicInfoFragment) : Function2<String, String, Unit> {
        /**
         * The id and the name are both kept on the fragment and on caseReport, and only the name
         * is shown on the row.
         */
        override operator fun invoke(key: String, value: String) {
            fragment.lawFirmId = key
            fragment.lawFirmName = value

            fragment.binding.labelTextView5.text = value
            fragment.caseReport.setCaseLawFirmId(key)
            fragment.caseReport.setCaseLawFirmName(value)

        }
    }

}
