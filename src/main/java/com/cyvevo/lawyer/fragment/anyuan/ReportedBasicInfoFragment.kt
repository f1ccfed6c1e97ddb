/*
 * Shows and edits the basic-information form of a case report, keeping the `CaseReportBean` passed
 * in the arguments in step with what the user enters. `initData` asks the presenter for categories
 * and several dictionaries, and the presenter's `show*` callbacks keep the results in fields,
 * ready for the click listeners to offer as choices. `initView` first attaches the listeners and
 * text watchers, then `fillForm` loads an existing report into the views. Picker activities report
 * back through the two result launchers, and a sticky event-bus event sets the case category. The
 * submit listener checks the fields in a fixed order, copies the text into the bean and switches
 * the host activity to its next page.
 */
package com.cyvevo.lawyer.fragment.anyuan

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.anyuan.AddEditCaseReportedActivity
import com.cyvevo.lawyer.bean.CaseReportBean
import com.cyvevo.lawyer.bean.CategoryBean
import com.cyvevo.lawyer.bean.CategoryList
import com.cyvevo.lawyer.bean.DictBean
import com.cyvevo.lawyer.bean.KeyValueBean
import com.cyvevo.lawyer.databinding.FragmentReportedBasicInfoBinding
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import util.joinWithSeparator
import app.lawyer.view.CaseReportView
import util.argument
import util.ViewUtils
import util.TextHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.presenter.CaseReportPresenter
import java.util.ArrayList
import android.view.View
import android.widget.Checkable
import com.jalvonor.common_lib.widget.SmallBoldTextView

class ReportedBasicInfoFragment : BaseMvpFragment<CaseReportPresenter>(), CaseReportView {

    /**
     * Read once from the fragment arguments. Text watchers, picker results, the category event and
     * the submit listener all write into this same bean object.
     */
    val caseReport: CaseReportBean by argument(paramDataKey)
    private val isCompleted: Boolean by argument(isCompletedCaseKey)
    private val editType: Int by argument(editTypeKey)

    /**
     * Assigned only in `createViewBinding`, so any code that touches `binding` must run after the
     * view has been created.
     */
    lateinit var binding: FragmentReportedBasicInfoBinding

    /**
     * Root categories with their children, built by `showReportData`. Every entry added here gets
     * a fresh `ArrayList` as its child list.
     */
    var categoryTree: MutableList<CategoryList> = ArrayList()
    var categoryOptions: MutableList<KeyValueBean> = ArrayList()
    /**
     * Set either from the loaded report in `fillForm` or from a `CategoryList` event in
     * `onCategoryEvent`, where the parent id becomes the first level and the item id the second.
     */
    var matterFirstCategoryId: String = ""
    var matterSecondCategoryId: String = ""
    /**
     * Dictionary lists stored by the presenter callbacks. Each becomes null when its callback
     * receives a null `DictBean`.
     */
    var riskLevelList: List<*>? = null
    var riskCategoryList: List<*>? = null
    var proxyProgramList: List<*>? = null
    var proxyProgramCodes: List<*>? = null
    var proxySourceList: List<*>? = null
    var matterCategoryList: List<*>? = null
    var dictList: List<*>? = null
    /**
     * Codes of the current selections. They start empty and `fillForm` copies them from the
     * report, so their value when `initData` runs decides whether the sub-dictionary requests are
     * sent.
     */
    var riskLevelCode: String = ""
    var riskCategoryCode: String = ""
    var proxyMethodCode: String = ""
    var proxySourceCode: String = ""
    var lawFirmId: String = ""
    var lawFirmName: String = ""
    var caseSourceCode: String = ""

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed. The result launcher API requires this to be done before the fragment reaches
     * STARTED.
     */
    val consignorLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onConsignorResult(result)
    }

    val partyLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onPartyResult(result)
    }

    /**
     * Inflates with `attachToRoot` set to false and keeps the binding in the `lateinit` field
     * before handing it to the base class.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentReportedBasicInfoBinding.inflate(inflater, container, false)
        return binding
    }

    override fun loadData() {
    }

    /**
     * Sends every dictionary and category request in one go, each with `false` as its last
     * argument. The responses arrive through the `show*` overrides further down.
     */
    override fun initData() {
        presenter.loadCategories(false)
        presenter.loadCategoryList(false)
        presenter.loadReviewDict(this.presenter.buildDictParams(2, "handle_case_risk_level"), false)
        // The approval dictionary is requested only if a risk level code is already known. With
        // the field still at its initial empty string, the call is skipped.
        if (TextHelper.isNotEmpty(riskLevelCode)) {
            presenter.loadApproveDict(this.presenter.buildDictParams(1, riskLevelCode), false)
        }
        presenter.loadAgencyMethodDict(this.presenter.buildDictParams(2, "agency_method"), false)
        if (TextHelper.isNotEmpty(proxyMethodCode)) {
            presenter.loadAgencyMethodSubDict(this.presenter.buildDictParams(1, proxyMethodCode), false)
        }
        presenter.loadDictionaryAlt(this.presenter.buildDictParams(1, "agency_object"), false)
        presenter.loadCaseOriginDict(this.presenter.buildDictParams(1, "case_origin"), false)
    }

    override fun initView() {
        setupListeners()
        fillForm()
    }

    private fun setupListeners() {
        // Each selector gets its own listener class, built with its view, a 1000 ms interval and
        // this fragment. The numbers given to `createTextWatcher` below only feed the counter text
        // and do not limit input. For example, 37 characters typed into the 600 field show
        // "37/600".
        binding.itemLayout1.setOnClickListener(
            ConsignorListClickListener(
                binding.itemLayout1,
                1000,
                this
            )
        )
        binding.itemLayout2.setOnClickListener(
            PartyListClickListener(
                binding.itemLayout2,
                1000,
                this
            )
        )
        binding.itemLayout3.setOnClickListener(
            CaseCategoryClickListener(
                binding.itemLayout3,
                1000,
                this
            )
        )

        // Every watcher writes the whole current text into one bean field, so the bean always
        // holds the latest text, even before the user submits.
        binding.occupationEditText.addTextChangedListener(
            createTextWatcher(binding.occupationEditText, binding.labelTextView13, 1000) { text ->
                caseReport.remarks = text
            }
        )

        binding.addressEditText.addTextChangedListener(
            createTextWatcher(binding.addressEditText, binding.labelTextView11, 600) { text ->
                caseReport.matterCloseRemarks = text
            }
        )

        binding.remarkEditText.addTextChangedListener(
            createTextWatcher(binding.remarkEditText, binding.labelTextView14, 100) { text ->
                caseReport.userProfile = text
            }
        )

        binding.phoneEditText.addTextChangedListener(
            createTextWatcher(binding.phoneEditText, binding.labelTextView10, 200) { text ->
                caseReport.lawyerRequirements = text
            }
        )

        binding.emailEditText.addTextChangedListener(
            createTextWatcher(binding.emailEditText, binding.labelTextView12, 500) { text ->
                caseReport.notes = text
            }
        )

        // Passes no counter view, so this watcher only updates `caseRegion`.
        binding.nameEditText.addTextChangedListener(
            createTextWatcher(binding.nameEditText, null, 100) { text ->
                caseReport.caseRegion = text
            }
        )

        binding.idNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val input = s.toString()
                // Only positive integers are accepted; anything else clears the field
                if (input.isNotEmpty()) {
                    try {
                        // Values that do not fit in an `Int` also throw `NumberFormatException`,
                        // so an over-long number is cleared like text. Input "0" or "-3" takes the
                        // `value <= 0` branch instead.
                        val value = input.toInt()
                        if (value <= 0) {
                            showToast("请输入大于0的整数")
                            // `setText("")` triggers this watcher again with empty input, which
                            // skips the checks and sets `consignorNum` to "". So rejected input
                            // also clears the bean field.
                            binding.idNumberEditText.setText("")
                            return
                        }
                    } catch (_: NumberFormatException) {
                        showToast("请输入有效的整数")
                        binding.idNumberEditText.setText("")
                        return
                    }
                }

                // Reached for a valid positive number and for an empty field. For example, "12"
                // stores "12".
                caseReport.consignorNum = input
            }
        })

        binding.itemLayout4.setOnClickListener(
            RiskLevelClickListener(
                binding.itemLayout4,
                1000,
                this
            )
        )
        binding.itemLayout5.setOnClickListener(
            RiskCategoryClickListener(
                binding.itemLayout5,
                1000,
                this
            )
        )
        binding.itemLayout6.setOnClickListener(
            PaymentMethodClickListener(
                binding.itemLayout6,
                1000,
                this
            )
        )
        binding.itemLayout7.setOnClickListener(
            AgencyProgramClickListener(
                binding.itemLayout7,
                1000,
                this
            )
        )
        binding.itemLayout8.setOnClickListener(
            AgencyObjectClickListener(
                binding.itemLayout8,
                1000,
                this
            )
        )
        binding.itemLayout9.setOnClickListener(
            CaseOriginClickListener(
                binding.itemLayout9,
                1000,
                this
            )
        )
        binding.itemLayout10.setOnClickListener(
            CaseLocationClickListener(
                binding.itemLayout10,
                1000,
                this
            )
        )
        binding.titleTextView.setOnClickListener(
            SubmitReportClickListener(
                binding.titleTextView,
                1000,
                this
            )
        )
    }

    // Fills the form only for an existing report or a completed case
    private fun fillForm() {
        if ((caseReport.id != null && caseReport.id!! > 0) || isCompleted) {
            binding.labelTextView9.setText(joinConsignorNames(caseReport.consignors))
            binding.valueTextView1.setText(joinPartyNames(caseReport.parties))
            matterFirstCategoryId = caseReport.matterFirstCategory.toString()
            matterSecondCategoryId = caseReport.matterSecondCategory.toString()
            if (caseReport.matterFirstCategory != null && caseReport.matterSecondCategory != null) {
                binding.labelTextView7.setText("${caseReport.matterFirstCategoryName}>${caseReport.matterSecondCategoryName}")
            }
            // Calling `setText` on the edit texts fires the watchers from `setupListeners`. They
            // write the same values back into the bean and refresh the counters. The number field
            // also goes through the positive-integer check again.
            binding.occupationEditText.setText(caseReport.remarks.orEmpty())
            binding.addressEditText.setText(caseReport.matterCloseRemarks.orEmpty())
            riskLevelCode = caseReport.riskLevel.orEmpty()
            binding.valueTextView4.setText(caseReport.riskLevelName)
            riskCategoryCode = caseReport.riskCategory.orEmpty()
            binding.valueTextView3.setText(caseReport.riskCategoryName)
            proxyMethodCode = caseReport.proxyMethod.orEmpty()
            binding.labelTextView1.setText(caseReport.proxyMethodName)
            proxyProgramCodes = caseReport.proxyProgram
            binding.labelTextView3.setText(caseReport.proxyProgramName.joinWithSeparator("、"))
            proxySourceCode = caseReport.proxySource.orEmpty()
            binding.valueTextView2.setText(caseReport.proxySourceName)
            lawFirmId = caseReport.caseLawFirmId.orEmpty()
            binding.labelTextView5.setText(caseReport.caseLawFirmName.orEmpty())
            binding.nameEditText.setText(caseReport.caseRegion.orEmpty())
            caseSourceCode = caseReport.caseSourceSource.orEmpty()
            binding.labelTextView6.setText(caseReport.caseSourceSourceName.orEmpty())
            binding.idNumberEditText.setText(caseReport.consignorNum.orEmpty())
            binding.remarkEditText.setText(caseReport.userProfile.orEmpty())
            binding.phoneEditText.setText(caseReport.lawyerRequirements.orEmpty())
            binding.emailEditText.setText(caseReport.notes.orEmpty())
            // When `processNode` is "1" or `submittedToDirector` is "0", the selectors of item
            // layouts 6 and 7 are locked. Their arrow drawables and drawable padding are removed
            // and the label is greyed out.
            if (caseReport.processNode == "1" || caseReport.submittedToDirector == "0") {
                // `setOnClickListener` makes a view clickable, so this lock holds only because
                // `initView` calls `setupListeners` before `fillForm`. If that order were
                // reversed, the views would become clickable again.
                binding.itemLayout6.isClickable = false
                binding.itemLayout6.isFocusable = false
                binding.labelTextView2.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                binding.labelTextView2.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.dp_0)
                binding.labelTextView1.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                binding.labelTextView1.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.dp_0)
                binding.labelTextView2.setTextColor(ViewUtils.getColor(context, R.color.colorCCC))

                binding.itemLayout7.isClickable = false
                binding.itemLayout7.isFocusable = false
                binding.labelTextView4.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                binding.labelTextView4.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.dp_0)
                binding.labelTextView3.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                binding.labelTextView3.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.dp_0)
                binding.labelTextView4.setTextColor(ViewUtils.getColor(context, R.color.colorCCC))
            }
            // Only `submittedToDirector == "0"` also locks the case-category selector (item layout
            // 3) in the same way.
            if (caseReport.submittedToDirector == "0") {
                binding.itemLayout3.isClickable = false
                binding.itemLayout3.isFocusable = false
                binding.labelTextView8.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                binding.labelTextView8.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.dp_0)
                binding.labelTextView7.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                binding.labelTextView7.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.dp_0)
                binding.labelTextView8.setTextColor(ViewUtils.getColor(context, R.color.colorCCC))
            }
        }
    }

    // Keeps the optional counter in sync and hands the current text on
    fun createTextWatcher(
        editText: EditText,
        tvCounter: TextView?,
        maxLength: Int,
        onUpdate: (String) -> Unit
    ): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val content = s?.toString().orEmpty()
                // A null `Editable` counts as empty, giving a counter of "0/max".
                tvCounter?.text = "${content.length}/$maxLength"
                onUpdate(content)
            }
        }
    }

    fun joinConsignorNames(consignors: List<CaseReportBean.Consignor>?): String {
        if (consignors.isNullOrEmpty()) {
            return ""
        }
        // Null names become empty entries. For example, names "A", null and "B" give "A、、B".
        return consignors.joinToString(separator = "、") { it.consignorName.orEmpty() }
    }

    fun joinPartyNames(parties: List<CaseReportBean.Party>?): String {
        if (parties.isNullOrEmpty()) {
            return ""
        }
        return parties.joinToString(separator = "、") { it.partyName.orEmpty() }
    }

    private fun onConsignorResult(result: ActivityResult) {
        // Cancelled or failed pickers leave the bean and the label unchanged.
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }
        // From API 33 on, the type-safe overload with a class argument is used. Older versions
        // fall back to the untyped extra read with the same key.
        val list: ArrayList<CaseReportBean.Consignor>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result.data?.getParcelableArrayListExtra(
                "consignorList",
                CaseReportBean.Consignor::class.java
            )
        } else {
            result.data?.getParcelableArrayListExtra("consignorList")
        }
        // A missing extra keeps the previous list. A returned list replaces the whole `consignors`
        // list, not just part of it.
        if (list != null) {
            caseReport.consignors = list
            binding.labelTextView9.setText(joinConsignorNames(list))
        }
    }

    private fun onPartyResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }
        val list: ArrayList<CaseReportBean.Party>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result.data?.getParcelableArrayListExtra(
                "partyList",
                CaseReportBean.Party::class.java
            )
        } else {
            result.data?.getParcelableArrayListExtra("partyList")
        }
        if (list != null) {
            caseReport.parties = list
            binding.valueTextView1.setText(joinPartyNames(list))
        }
    }

    fun switchActivityPage(targetPage: Int) {
        // `requireActivity` throws if the fragment is detached. The page switch happens only when
        // the host is `AddEditCaseReportedActivity`; any other host is ignored.
        val activity = requireActivity()
        if (activity is AddEditCaseReportedActivity) {
            activity.setCurrentPage(targetPage)
        }
    }

    override fun createPresenter(): CaseReportPresenter {
        return CaseReportPresenter(requireContext(), this)
    }

    override fun showReportStatusDict(dict: DictBean?) {
        dictList = dict?.dictList
    }

    // Builds the two-level category tree from the flat list
    override fun showReportData(data: List<Any>) {
        val dataList = data.filterIsInstance<CategoryList>()
        // Children are attached only to roots already in `categoryTree`. This means a parent must
        // come before its children in the list. For example, [A(id 1, parent "0"), B(parent 1)]
        // gives A with child B. If B came first, it would be dropped. The list is added to and
        // never cleared.
        dataList.forEach { item ->
            if (item.parentId == "0") {
                item.childCategoryList = ArrayList()
                categoryTree.add(item)
            }

            // The cast holds for every root added here, because each one was given an `ArrayList`
            // at the point it was added.
            categoryTree.forEach { parentItem ->
                if (parentItem.id == item.parentId) {
                    (parentItem.childCategoryList as MutableList<CategoryList>).add(item)
                }
            }
        }
    }

    /**
     * Sticky delivery means the last posted `CategoryList` reaches this method on the main thread
     * as soon as the subscriber registers. It writes the ids both to the fields and to the bean.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onCategoryEvent(objEvent: CategoryList?) {
        if (objEvent != null) {
            matterFirstCategoryId = objEvent.parentId
            matterSecondCategoryId = objEvent.id
            caseReport.matterFirstCategory = matterFirstCategoryId
            caseReport.matterSecondCategory = matterSecondCategoryId
            binding.labelTextView7.setText(objEvent.name)
        }
    }

    override fun showReportList(data: List<Any>?) {
        val list = data?.filterIsInstance<CategoryBean>()
        // Cleared before refilling, so each response replaces the options. Null data leaves the
        // list empty.
        categoryOptions.clear()
        list?.forEach { category ->
            categoryOptions.add(KeyValueBean(category.id, category.name, null))
        }
    }

    override fun showReportLevelDict(dict: DictBean?) {
        riskLevelList = dict?.dictList
    }

    override fun showReportPhaseDict(dict: DictBean?) {
        riskCategoryList = dict?.dictList
    }

    override fun showReportIndustryDict(dict: DictBean?) {
        proxyProgramList = dict?.dictList
    }

    override fun showReportOriginDict(dict: DictBean?) {
        proxySourceList = dict?.dictList
    }

    override fun showReportCategoryDict(dict: DictBean?) {
        matterCategoryList = dict?.dictList
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    companion object {
        var paramDataKey = "param_data"
        var isCompletedCaseKey = "is_completed_case"
        var editTypeKey = "edit_type"

        fun newInstance(
            param: CaseReportBean?,
            editType: Int,
            isCompletedCase: Boolean
        ): ReportedBasicInfoFragment {
            // Packs the report, the completed flag and the edit type under the companion keys. The
            // `argument` delegates read them back with these same keys.
            return ReportedBasicInfoFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(paramDataKey, param)
                    putBoolean(isCompletedCaseKey, isCompletedCase)
                    putInt(editTypeKey, editType)
                }
            }
        }
    }

    class SubmitReportClickListener(
        private val target: View,
        private val intervalMillis: Long,
        private val fragment: ReportedBasicInfoFragment
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            val current = System.currentTimeMillis()
            // A click passes only if more than `intervalMillis` has gone by since the last click
            // recorded for this view. For example, a click 500 ms after the previous one is
            // ignored with a 1000 ms interval. Checkable views always pass.
            if ((current - ViewUtils.getLastClickTime(target) > intervalMillis) || (target is Checkable)) {
                ViewUtils.setLastClickTime(target, current)
                (target as SmallBoldTextView).run clickAction@{
                    val binding: FragmentReportedBasicInfoBinding = fragment.binding
                    var tips = fragment.caseReport
                    // The checks run in a fixed order and stop at the first failure, which shows
                    // one toast. Consignor and party are checked through their label text.
                    // Category, risk, proxy and law-firm fields are checked on the bean itself, so
                    // selections have to be stored there.
                    if (TextHelper.isEmpty(binding.labelTextView9.text)) {
                        fragment.showToast("请选择委托人姓名")
                    } else if (TextHelper.isEmpty(binding.valueTextView1.text)) {
                        fragment.showToast("请选择对方当事人姓名")
                    } else if (TextHelper.isEmpty(fragment.caseReport.matterFirstCategory)
                        || TextHelper.isEmpty(fragment.caseReport.matterSecondCategory)) {
                        fragment.showToast("请选择案件类型")
                    } else if (TextHelper.isEmpty(binding.occupationEditText.text)) {
                        fragment.showToast("请填写案情简介(案源填写)")
                    } else if (TextHelper.countNonWhitespace(binding.occupationEditText.text.toString()) < 100) {
                        fragment.showToast("案源填写的案情简介至少输入100字")
                    } else if (run {
                            // Each `run` block saves the text of the field that just passed into
                            // the bean before it tests the next field. So a failure further on
                            // still leaves the earlier fields copied.
                            val occupationEditText = binding.occupationEditText
                            fragment.caseReport.remarks = occupationEditText.text.toString()
                            TextHelper.isEmpty(binding.addressEditText.text)
                        }) {
                        fragment.showToast("请填写谈案反馈(谈案团队填写)")
                    } else if (TextHelper.countNonWhitespace(binding.addressEditText.text.toString()) < 30) {
                        fragment.showToast("谈案团队填写的谈案反馈至少输入30字")
                    } else if (run {
                            val addressEditText = binding.addressEditText
                            fragment.caseReport.matterCloseRemarks = addressEditText.text.toString()
                            tips = fragment.caseReport
                            // A null risk level fails this check, but an empty string passes. The
                            // same applies to the other `== null` checks that follow.
                            tips.riskLevel == null
                        }) {
                        fragment.showToast("请选择风险等级")
                    } else if (fragment.caseReport.riskCategory == null) {
                        fragment.showToast("请选择风险类别")
                    } else if (fragment.caseReport.proxyMethod == null) {
                        fragment.showToast("请选择代理方式")
                    } else if (fragment.caseReport.proxySource == null) {
                        fragment.showToast("请选择代理何方")
                    } else if (TextHelper.isEmpty(fragment.caseReport.caseLawFirmId)) {
                        fragment.showToast("请选择成案地点")
                    } else if (TextHelper.isEmpty(binding.nameEditText.text)) {
                        fragment.showToast("请填写案件地区")
                    } else if (run {
                            val nameEditText = binding.nameEditText
                            fragment.caseReport.caseRegion = nameEditText.text.toString()
                            tips = fragment.caseReport
                            tips.caseSourceSource == null
                        }) {
                        fragment.showToast("请选择案源来源")
                    } else if (TextHelper.isEmpty(binding.idNumberEditText.text)) {
                        fragment.showToast("请填写委托人数")
                    } else if (run {
                            val idNumberEditText = binding.idNumberEditText
                            fragment.caseReport.consignorNum = idNumberEditText.text.toString()
                            TextHelper.isEmpty(binding.remarkEditText.text)
                        }) {
                        fragment.showToast("请填写人物画像")
                    } else if (run {
                            val remarkEditText = binding.remarkEditText
                            fragment.caseReport.userProfile = remarkEditText.text.toString()
                            TextHelper.isEmpty(binding.phoneEditText.text)
                        }) {
                        fragment.showToast("请填写对律师的要求")
                    } else {
                        val phoneEditText = binding.phoneEditText
                        fragment.caseReport.lawyerRequirements = phoneEditText.text.toString()
                        // The notes field is optional. Its text is copied only when non-empty, so
                        // an empty field leaves `notes` as it was.
                        if (TextHelper.isNotEmpty(binding.emailEditText.text)) {
                            val emailEditText = binding.emailEditText
                            fragment.caseReport.notes = emailEditText.text.toString()
                        }
                        // Reached only after every required check has passed. It moves the host
                        // activity to page 1.
                        fragment.switchActivityPage(1)
                    }
                }
            }
        }
    }
}
