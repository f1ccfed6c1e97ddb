/*
 * Edits the payment-arrival step of a case report held in mCaseReportBean, which arrives through
 * the fragment arguments and is changed in place by text watchers, pickers and activity results.
 * Payment rows live in amountLogs and are shown by ReportedAmountAdapter; a row's child clicks
 * pick a date, time or dictionary value, or open a sub-screen whose result is written back to the
 * row at the returned list_position. The pay_type and amount_type dictionaries are requested in
 * initData and cached when CaseReportPresenter calls showReportStatusDict and
 * showReportDictOptions. On next, the final payment time is checked, the rows are copied to the
 * bean, and a finance user is confirmed or picked in a dialog before presenter.submitReport;
 * showReportResult and showReportPair then close the host activity or show the server's outcome.
 */
package com.cyvevo.lawyer.fragment.anyuan

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function0
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.anyuan.AddEditCaseReportedActivity
import com.cyvevo.lawyer.activity.anyuan.PerformanceListActivity
import com.cyvevo.lawyer.activity.anyuan.SelectLawyerAndFinancialActivity
import com.cyvevo.lawyer.activity.anyuan.UploadContractActivity
import com.cyvevo.lawyer.adapter.anyuan.ReportedAmountAdapter
import com.cyvevo.lawyer.bean.CaseReportBean
import com.cyvevo.lawyer.bean.KeyValueBean
import com.cyvevo.lawyer.bean.DictBean
import com.cyvevo.lawyer.databinding.FragmentReportedAmountInfoBinding
import com.cyvevo.lawyer.views.dialog.ConfirmDialog
import com.cyvevo.lawyer.views.dialog.LoopViewBottomDialog
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import app.lawyer.view.CaseReportView
import util.clickWithTrigger
import util.argument
import util.ViewUtils
import util.DateUtils2
import util.TextHelper
import app.presenter.CaseReportPresenter
import java.util.ArrayList
import android.widget.Checkable
import android.widget.RelativeLayout

/**
 * 到款信息
 * A simple [Fragment] subclass.
 * Use the [ReportedAmountInfoFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ReportedAmountInfoFragment : BaseMvpFragment<CaseReportPresenter>(), CaseReportView {
    /**
     * Taken from the fragment arguments under paramDataKey, which newInstance fills; every edit in
     * this fragment writes into this one object, and it is what submitReport receives.
     */
    val mCaseReportBean: CaseReportBean by argument(paramDataKey)
    /**
     * True for an already closed case; it makes fillData load stored values even without an id,
     * and makes showReportResult show a notice before finishing.
     */
    val isCompletedCase: Boolean by argument(completedCaseKey)
    /**
     * 1 means view mode: fillData locks the header fields, and the contract upload screen is
     * opened with is_view set.
     */
    val mEditType: Int by argument(editTypeKey)
    /**
     * Stays null until showReportStatusDict delivers the dictionary; while null, a pay type click
     * only requests it again instead of opening the picker.
     */
    private var payTypeList: List<KeyValueBean>? = null
    /**
     * Filled by showReportDictOptions; while null, an amount type click requests the amount_type
     * dictionary again.
     */
    private var amountTypeList: List<KeyValueBean>? = null
    lateinit var binding: FragmentReportedAmountInfoBinding
    lateinit var mReportedAmountAdapter: ReportedAmountAdapter
    /**
     * Shared by the contract upload (select_type "1") and each row's attachment upload
     * (select_type "2"); handleUploadResult tells them apart by the select_type extra that comes
     * back.
     */
    private val uploadContractLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleUploadResult(result)
    }

    /**
     * Only RESULT_OK with data is applied. For select_type "1" the returned list replaces
     * contractFileUrls and its size is shown, so three files show "3"; for any other type it
     * replaces attachmentUrls of the row at list_position, with 0 when the extra is absent.
     */
    private fun handleUploadResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val position = result.data?.getIntExtra("list_position", 0) ?: 0
            val selectType = result.data?.getStringExtra("select_type") ?: ""
            // From API 33 the typed getParcelableArrayListExtra overload is used; older releases
            // fall back to the deprecated untyped one.
            val arrayListExtra: ArrayList<CaseReportBean.FileUrl>? = if (Build.VERSION.SDK_INT >= 33) {
                result.data!!.getParcelableArrayListExtra<CaseReportBean.FileUrl>("file_list", CaseReportBean.FileUrl::class.java)
            } else {
                @Suppress("DEPRECATION")
                result.data!!.getParcelableArrayListExtra("file_list")
            }
            if (selectType == "1") {
                mCaseReportBean.contractFileUrls = arrayListExtra
                binding.dateTextView.text = arrayListExtra?.size.toString()
            } else {
                // list_position was put in the launching intent by the row click, so it indexes
                // amountLogs as it stood when the screen opened.
                val data = amountLogs?.get(position)
                data?.attachmentUrls = arrayListExtra
                mReportedAmountAdapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * Opened from a row's performance item; the edited list comes back under performanceList
     * together with that row's list_position.
     */
    private val performanceLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handlePerformanceResult(result)
    }

    /**
     * Replaces the performance list of the row at list_position (0 if absent) and redraws only
     * that row.
     */
    private fun handlePerformanceResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val position = result.data?.getIntExtra("list_position", 0) ?: 0
            val arrayListExtra: ArrayList<CaseReportBean.AmountLog.Performance>? = if (Build.VERSION.SDK_INT >= 33) {
                result.data!!.getParcelableArrayListExtra<CaseReportBean.AmountLog.Performance>(
                    "performanceList", CaseReportBean.AmountLog.Performance::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                result.data!!.getParcelableArrayListExtra("performanceList")
            }
            val data = amountLogs?.get(position)
            data?.performanceList = arrayListExtra
            mReportedAmountAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Nothing loads here: the dictionaries load in initData and the form values come from the
     * arguments in fillData.
     */
    override fun loadData() {}
    /**
     * Set in fillData to record whether the report had no finance user when opened; the 710
     * handler uses it to decide whether a finance user set since then is cleared.
     */
    private var hasEmptyFinanceUser: Boolean = false
    /**
     * Stores the binding in the lateinit field before returning it, so no other method may touch
     * binding before this has run.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentReportedAmountInfoBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Order matters: initRecyclerView creates mReportedAmountAdapter, which the child click
     * listener and fillData need, and fillData runs last, so the watchers already exist when it
     * sets the saved text and they copy that text back into the bean.
     */
    override fun initView() {
        initRecyclerView()
        // 添加输入监听器
        binding.inputEditText.afterTextChanged { s ->
            mCaseReportBean.contractAmountNumber = s
        }
        // Every change overwrites contractAmount with the field's full current text, so the bean
        // always matches what is shown.
        binding.amountEditText.afterTextChanged { s ->
            mCaseReportBean.contractAmount = s
        }
        // Date picker for the final payment date, started from the shown text; the picked date is
        // only shown here and is joined with the time in validateFinalPaymentTime.
        binding.noteTextView.clickWithTrigger(1000L) {
            presenter.showDatePicker(context, binding.noteTextView.text.toString(), true) { date ->
                binding.noteTextView.text = date
            }
        }
        // Time picker for the hour and minute of the final payment; like the date, it reaches the
        // bean only when next is pressed.
        binding.remarkTextView.clickWithTrigger(1000L) {
            presenter.showTimePicker(context, binding.remarkTextView.text.toString()) { time ->
                binding.remarkTextView.text = time
            }
        }
        // Opens the contract upload screen with the current files; is_view is true in view mode,
        // and the result returns through uploadContractLauncher as select_type "1".
        binding.itemLayout1.clickWithTrigger(1000L) {
            val intent = Intent(requireActivity(), UploadContractActivity::class.java)
            intent.putExtra("matterId", mCaseReportBean.id.toString())
            intent.putExtra("select_type", "1")
            intent.putExtra("is_view", mEditType == 1)
            intent.putParcelableArrayListExtra(
                "file_list",
                mCaseReportBean.contractFileUrls as ArrayList<CaseReportBean.FileUrl>?
            )
            uploadContractLauncher.launch(intent)
        }

        // fillData hands amountLogs to the adapter, so the click position is used directly as an
        // index into that list.
        mReportedAmountAdapter.setOnItemChildClickListener { _, view, position ->
            val data = amountLogs?.get(position)
            when (view?.id) {
                // The date picker starts from the saved paymentTime reformatted to yyyy-MM-dd when
                // there is one, otherwise from the row's separate date part paymentTimeY.
                R.id.tv_item_deletion_date -> {
                    // 到账日期点击，打开日期选择器
                    presenter.showDatePicker(context, if (data?.paymentTime != null) DateUtils2.convertDateFormat(
                                data.paymentTime, "yyyy-MM-dd") else data?.paymentTimeY, true) { date ->
                        data?.paymentTimeY = date
                        // A row keeps its date and time apart in paymentTimeY and paymentTimeH,
                        // and paymentTime is rebuilt only when both exist: date D with a stored
                        // 09:30 gives "D 09:30:00"; without a time only paymentTimeY changes.
                        if (TextHelper.isNotEmpty(data?.paymentTimeH)) data?.paymentTime = "$date ${data?.paymentTimeH}:00"
                        // Redraws just this row so the picked value appears.
                        mReportedAmountAdapter.notifyItemChanged(position)
                    }
                }

                // Same as the date branch, but the picker starts from paymentTime formatted as
                // HH:mm, or from paymentTimeH.
                R.id.tv_item_deletion_date1 -> {
                    // 到账时间点击，打开时间选择器
                    presenter.showTimePicker(context, if (data?.paymentTime != null) DateUtils2.convertDateFormat(
                                data.paymentTime, "HH:mm") else data?.paymentTimeH) { time ->
                        data?.paymentTimeH = time
                        // Mirror of the date branch: picking 14:05 with a date part D yields "D
                        // 14:05:00"; without a date part only paymentTimeH is kept.
                        if (TextHelper.isNotEmpty(data?.paymentTimeY)) data?.paymentTime = "${data?.paymentTimeY} $time:00"
                        mReportedAmountAdapter.notifyItemChanged(position)
                    }
                }

                // Rows with status "0" open read-only, so their type pickers return early.
                R.id.ll_item_payType -> {
                    // 选择支付方式
                    if (data?.status == "0") return@setOnItemChildClickListener
                    // If the dictionary has not arrived, the click only requests it again (flag
                    // true, unlike the false used in initData), and the user must tap again once
                    // showReportStatusDict has stored it.
                    payTypeList?.let { list ->
                        LoopViewBottomDialog.show(
                            context,
                            parentFragmentManager,
                            "选择支付方式",
                            data?.payTypeName ?: "",
                            list,
                            onConfirm = { key, text, _ ->
                                data?.payType = key?.toString()
                                data?.payTypeName = text?.toString()
                                mReportedAmountAdapter.notifyItemChanged(position)
                                null
                            }
                        )
                    } ?: presenter.loadDictionary(presenter.buildDictParams(1, "pay_type"), true)
                }
                // Same flow as the pay type, but for amount_type via loadDictN, cached in
                // amountTypeList by showReportDictOptions.
                R.id.ll_item_amountType -> {
                    // 选择金额类型
                    if (data?.status == "0") return@setOnItemChildClickListener
                    // onConfirm stores the chosen key and text as strings on the row, redraws it
                    // and returns null as the callback's result.
                    amountTypeList?.let { list ->
                        LoopViewBottomDialog.show(
                            context,
                            parentFragmentManager,
                            "选择金额类型",
                            data?.amountTypeName ?: "",
                            list,
                            onConfirm = { key, text, _ ->
                                data?.amountType = key?.toString()
                                data?.amountTypeName = text?.toString()
                                mReportedAmountAdapter.notifyItemChanged(position)
                                null
                            }
                        )
                    } ?: presenter.loadDictN(presenter.buildDictParams(1, "amount_type"), true)
                }
                // Opens the performance list for this row; the result comes back through
                // performanceLauncher with the same list_position.
                R.id.ll_item_performance -> {
                    val intent = Intent(requireActivity(), PerformanceListActivity::class.java)
                    val members: ArrayList<CaseReportBean.Member> = ArrayList()
                    // mCaseReportBean.members must be non-null here; only members whose position
                    // equals 1 are passed to the performance screen.
                    mCaseReportBean.members!!.forEach { item ->
                        if (item.position == 1) {
                            members.add(item)
                        }
                    }
                    intent.putExtra("list_position", position)
                    intent.putParcelableArrayListExtra("memberList", members)
                    intent.putParcelableArrayListExtra(
                        "performanceList",
                        data?.performanceList as ArrayList<CaseReportBean.AmountLog.Performance>?
                    )
                    // is_view follows the row: status "0" rows open read-only, the same rule that
                    // blocks their type pickers.
                    intent.putExtra("is_view", data?.status == "0")
                    performanceLauncher.launch(intent)
                }
                // Attachment upload for one row; select_type "2" plus list_position route the
                // result back to this row's attachmentUrls in handleUploadResult.
                R.id.btn_item_deletion_invoice -> {
                    val intent = Intent(requireActivity(), UploadContractActivity::class.java)
                    intent.putExtra("matterId", mCaseReportBean.id.toString())
                    intent.putExtra("list_position", position)
                    intent.putExtra("select_type", "2")
                    intent.putExtra("is_view", data?.status == "0")
                    intent.putParcelableArrayListExtra(
                        "file_list",
                        data?.attachmentUrls as ArrayList<CaseReportBean.FileUrl>?
                    )
                    uploadContractLauncher.launch(intent)
                }
                // After confirmation the row is removed and the whole list is redrawn, since every
                // later position moves up by one.
                R.id.iv_close -> {
                    // 删除当前记录
                    ConfirmDialog.show(
                        context,
                        parentFragmentManager,
                        "提示",
                        message = "确定删除吗？",
                        gravity = Gravity.CENTER,
                        confirmText = "确定",
                        cancelText = "取消",
                        onConfirm = {
                            amountLogs?.removeAt(position)
                            mReportedAmountAdapter.notifyDataSetChanged()
                        }
                    )
                }
            }
        }

        // 点击按钮，提交表单: the contract, the final payment time and each payment are checked first
        binding.titleTextView.setOnClickListener(SubmitReportClickListener(binding.titleTextView, 1000L, this))
        // 添加收款记录: a blank payment row once every row is complete
        binding.totalTitleTextView.setOnClickListener(AddAmountLogClickListener(binding.totalTitleTextView, 1000L, this))
        //返回按钮点击事件
        binding.balanceTitleTextView.clickWithTrigger(1000L) {
            // Index 1 is passed to setCurrentPage of the host AddEditCaseReportedActivity; under
            // any other host the click does nothing.
            goToPage(1)
        }
        //下一步按钮点击事件
        binding.amountLabelTextView.clickWithTrigger(1000L) {
            // Stops when only one of date and time is set; otherwise the combined value is already
            // stored on the bean.
            if (!validateFinalPaymentTime()) return@clickWithTrigger
            // The rows are put on the bean before confirmation so submitReport sends them, which
            // matters when fillData kept them only in the local list.
            mCaseReportBean.amountLogs = amountLogs
            confirmFinanceChange()
        }

        fillData()
    }

    /**
     * 清除焦点并刷新布局
     */
    fun clearFocusAndRefresh() {
        // 清除 EditText 焦点
        binding.inputEditText.clearFocus()
        binding.amountEditText.clearFocus()
        // Making the root focusable and requesting focus moves focus off both edit fields onto the
        // root; all rows are then redrawn.
        binding.root.run {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }
        mReportedAmountAdapter.notifyDataSetChanged()
    }

    /**
     * Requests both dictionaries up front with flag false; the results come back in
     * showReportStatusDict and showReportDictOptions.
     */
    override fun initData() {
        presenter.loadDictionary(presenter.buildDictParams(1, "pay_type"), false)
        presenter.loadDictN(presenter.buildDictParams(1, "amount_type"), false)
    }

    override fun createPresenter(): CaseReportPresenter {
        // The presenter is bound to the host activity and reports back to this fragment through
        // the CaseReportView callbacks below.
        return CaseReportPresenter(requireActivity(), this)
    }

    /**
     * Current names shown in the finance confirmation text; handleSelectLawyerResult updates them
     * as the user picks a firm or finance user.
     */
    private var financeLawFirmName = ""
    private var financeUserName = ""
    /**
     * Snapshot taken in fillData; the 710 handler writes these back to the bean because submitting
     * had set the bean's names to null.
     */
    private var previousFinanceUserName = ""
    private var previousFinanceLawFirmName = ""
    /**
     * Rows shown in the list; it starts as an empty local list and fillData may swap it for the
     * bean's own list, after which row edits change the bean's list directly.
     */
    var amountLogs: MutableList<CaseReportBean.AmountLog>? = ArrayList()

    /**
     * Fills the views from mCaseReportBean once the adapter exists, chooses between a stored
     * report and a new one, then locks fields in view mode.
     */
    private fun fillData() {
        hasEmptyFinanceUser = TextHelper.isEmpty(mCaseReportBean.financeUser)
        financeLawFirmName = mCaseReportBean.financeLawFirmName ?: ""
        financeUserName = mCaseReportBean.financeUserName ?: ""
        previousFinanceLawFirmName = financeLawFirmName
        previousFinanceUserName = financeUserName

        // Each of the three money rows (total, refund, paid-in) is hidden when its value is null
        // and otherwise shown with the 元 suffix, so 5000 reads "5000 元".
        val contractAmount = mCaseReportBean.totalAmount
        if (contractAmount != null) {
            binding.creditTextView.text = "$contractAmount 元"
        } else {
            binding.itemLayout4.visibility = View.GONE
        }

        val refundAmount = mCaseReportBean.refundAmount
        if (refundAmount != null) {
            binding.balanceTextView.text = "$refundAmount 元"
        } else {
            binding.itemLayout3.visibility = View.GONE
        }

        val paidAmount = mCaseReportBean.paidInAmount
        if (paidAmount != null) {
            binding.totalTextView.text = "$paidAmount 元"
        } else {
            binding.itemLayout2.visibility = View.GONE
        }

        // A stored report (id above 0) or a closed case loads saved values; an open case whose id
        // is null or 0 is treated as new.
        if ((mCaseReportBean.id != null && mCaseReportBean.id!! > 0) || isCompletedCase) {
            // The year serial row is shown only when that number is non-empty.
            if (TextHelper.isNotEmpty(mCaseReportBean.yearSerialNumber)) {
                binding.itemLayout5.visibility = View.VISIBLE
                binding.penaltyTextView.text = mCaseReportBean.yearSerialNumber
            } else {
                binding.itemLayout5.visibility = View.GONE
            }
            binding.inputEditText.setText(mCaseReportBean.contractAmountNumber ?: "")
            binding.amountEditText.setText(mCaseReportBean.contractAmount ?: "")

            // The stored time is split into the date view and the time view, the pair that
            // validateFinalPaymentTime later joins again.
            val finalPaymentArriveExpectedTime = mCaseReportBean.finalPaymentArriveExpectedTime
            if (finalPaymentArriveExpectedTime != null) {
                binding.noteTextView.text = DateUtils2.convertDateFormat(finalPaymentArriveExpectedTime, "yyyy-MM-dd")
                binding.remarkTextView.text = DateUtils2.convertDateFormat(finalPaymentArriveExpectedTime, "HH:mm")
            }

            val contractFileUrls = mCaseReportBean.contractFileUrls
            if (contractFileUrls != null) {
                // Shows how many contract files there are, the same count handleUploadResult
                // refreshes.
                binding.dateTextView.text = contractFileUrls.size.toString()
            }

            // Saved rows replace the local list so list and bean share one list; with none saved,
            // one blank row goes into the local list and reaches the bean only when next is
            // pressed.
            if (mCaseReportBean.amountLogs?.isNotEmpty() == true) {
                amountLogs = mCaseReportBean.amountLogs
            } else {
                amountLogs?.add(CaseReportBean.AmountLog()) // 默认至少添加一条记录
            }
            mReportedAmountAdapter.setNewData(amountLogs as List<CaseReportBean.AmountLog?>?)
        } else {
            // New report: one blank row, and the bean points at the same list from the start.
            amountLogs?.add(CaseReportBean.AmountLog()) // 默认向 amountLogs 中添加一条记录
            mCaseReportBean.amountLogs = amountLogs
            mReportedAmountAdapter.setNewData(amountLogs as List<CaseReportBean.AmountLog?>?)
        }

        // 查看模式下只读展示
        if (mEditType == 1) {
            // View mode: both header fields are disabled with a white background and no right
            // padding, an empty amount reads "无", and the two pickers give way to one text showing
            // the full time or "- -".
            binding.unitTextView.setTextColor(ViewUtils.getColor(context, R.color.color_39424E))
            binding.unitTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.inputEditText.setBackgroundResource(R.color.white)
            binding.inputEditText.setPadding(binding.inputEditText.paddingLeft, binding.inputEditText.paddingTop, 0, binding.inputEditText.paddingBottom)
            binding.inputEditText.isEnabled = false
            binding.labelTextView.setTextColor(ViewUtils.getColor(context, R.color.color_39424E))
            binding.amountEditText.setBackgroundResource(R.color.white)
            if (TextHelper.isEmpty(binding.amountEditText.text.toString())) {
                binding.amountEditText.setText("无")
            }
            binding.amountEditText.setPadding(binding.amountEditText.paddingLeft, binding.amountEditText.paddingTop, 0, binding.amountEditText.paddingBottom)
            binding.amountEditText.isEnabled = false
            binding.valueTextView.setTextColor(ViewUtils.getColor(context, R.color.color_39424E))
            binding.remarkTextView.visibility = View.GONE
            binding.noteTextView.visibility = View.GONE
            binding.statusTextView.visibility = View.VISIBLE
            if (mCaseReportBean.finalPaymentArriveExpectedTime != null) {
                binding.statusTextView.text = DateUtils2.convertDateFormat(mCaseReportBean.finalPaymentArriveExpectedTime, "yyyy-MM-dd HH:mm")
            } else {
                binding.statusTextView.text = "- -"
            }
            binding.debtTextView.setTextColor(ViewUtils.getColor(context, R.color.color_39424E))
            binding.totalTitleTextView.setTextColor(ViewUtils.getColor(context, R.color.color_39424E))
            binding.paidTextView.setTextColor(ViewUtils.getColor(context, R.color.color_39424E))
        }
    }

    /**
     * Must run before anything uses mReportedAmountAdapter, since the lateinit adapter is created
     * here with the row layout.
     */
    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        mReportedAmountAdapter = ReportedAmountAdapter(R.layout.adapter_reported_amount)
        binding.recyclerView.adapter = mReportedAmountAdapter
    }

    // 自定义的 afterTextChanged，统一处理多个监听事件
    private fun AppCompatEditText.afterTextChanged(fieldUpdater: (String) -> Unit) {
        // Only the after-change callback does work; it passes the whole current text to
        // fieldUpdater, and each call adds one more watcher to the field.
        this.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                fieldUpdater(s.toString())
            }
        })
    }

    /**
     * Asks the host to switch pages only when it is AddEditCaseReportedActivity.
     */
    private fun goToPage(index: Int) {
        val activity = requireActivity()
        if (activity is AddEditCaseReportedActivity) {
            activity.setCurrentPage(index)
        }
    }

    /**
     * Views inside the finance selector dialog, kept so handleSelectLawyerResult can update the
     * open dialog; they are null until showFinanceSelector binds them.
     */
    private var txtView: TextView? = null
    private var financeNameView: TextView? = null
    private var lawFirmView: TextView? = null

    /**
     * lawId is reset to caseLawFirmId each time the dialog binds; financeId stays empty until a
     * finance user is picked, and only a non-empty financeId lets the dialog submit.
     */
    private var lawId = ""
    private var financeId = ""

    private val selectLawyerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleSelectLawyerResult(result)
    }

    /**
     * Type 0 is a firm pick: a firm different from the previous lawId clears financeId and the
     * finance name and sets the submit button to bg_button_blue5_bg. Type 1 stores the finance
     * user. Whenever financeId ends non-empty the button takes bg_button_blue5, so switching firm
     * A to B shows the first look until a type 1 result arrives.
     */
    private fun handleSelectLawyerResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val type = result.data?.getIntExtra("type", 0)
            if (type == 0) {
                val previousLawId = lawId
                lawId = result.data?.getStringExtra("lawId") ?: ""
                val lawName = result.data?.getStringExtra("lawName") ?: ""
                financeLawFirmName = lawName
                lawFirmView?.text = lawName
                if (lawId != previousLawId) {
                    financeId = ""
                    financeNameView?.text = ""
                    txtView?.setBackgroundResource(R.drawable.bg_button_blue5_bg)
                }
            } else if (type == 1) {
                financeId = result.data?.getStringExtra("financeId") ?: ""
                val financeName = result.data?.getStringExtra("financeName") ?: ""
                financeUserName = financeName
                financeNameView?.text = financeName
            }

            if (TextHelper.isNotEmpty(financeId)) {
                txtView?.setBackgroundResource(R.drawable.bg_button_blue5)
            }
        }
    }


    companion object {
        /**
         * These keys must match between newInstance and the argument delegates at the top of the
         * class.
         */
        var paramDataKey: String = "param_data"
        /**
         * 是否是已经决案的案件
         */
        var completedCaseKey: String = "is_completed_case"
        /**
         * 编辑类型
         */
        var editTypeKey: String = "edit_type"

        /**
         * Packs the bean, closed-case flag and edit type into the arguments Bundle, so they are
         * restored with the fragment when the system recreates it.
         */
        fun newInstance(
            reportBean: CaseReportBean, editType: Int,
            isCompletedCase: Boolean
        ): ReportedAmountInfoFragment {
            val fragment = ReportedAmountInfoFragment()
            val args = Bundle()
            args.putParcelable(paramDataKey, reportBean)
            args.putBoolean(completedCaseKey, isCompletedCase)
            args.putInt(editTypeKey, editType)
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Caches the pay_type options; a pay type click that found this list null works again after it
     * arrives.
     */
    override fun showReportStatusDict(data: DictBean?) {
        payTypeList = data?.dictList
    }

    /**
     * Caches the amount_type options used by the amount type picker.
     */
    override fun showReportDictOptions(data: DictBean?) {
        amountTypeList = data?.dictList
    }

    /**
     * After a successful submit the host is finished with RESULT_OK; for a closed case the user
     * first acknowledges a notice pointing to 案件提报. The casts expect AddEditCaseReportedActivity
     * as host.
     */
    override fun showReportResult(data: Any?) {
        if (isCompletedCase) {
            ConfirmDialog.show(
                context,
                parentFragmentManager,
                "提示",
                message = "<font color=\"#666666\">已提交财务审批，在「</font><font color=\"#E30007\">案件提报</font><font color=\"#666666\">」中查看审核情况</font>",
                confirmText = "确定",
                showCancel = false,
                onConfirm = {
                    (activity as AddEditCaseReportedActivity).setResult(Activity.RESULT_OK)
                    (activity as AddEditCaseReportedActivity).finish()
                })
        } else {
            (activity as AddEditCaseReportedActivity).setResult(Activity.RESULT_OK)
            (activity as AddEditCaseReportedActivity).finish()
        }
    }

    override fun showReportPair(code: String?, errorMessage: String?) {
        when (code) {
            "707", "708", "702" -> {
                // For 707, 708 and 702 the server message is shown and confirming finishes the
                // host with RESULT_OK; only 708 highlights 案件提报 in it and aligns it to the start.
                val message = if (code == "708") {
                    TextHelper.highlightMatches(errorMessage, "案件提报").toString()
                } else {
                    errorMessage
                }
                val gravity = if (code == "708") Gravity.START else Gravity.CENTER
                ConfirmDialog.show(
                    context,
                    parentFragmentManager,
                    "提示",
                    message = message,
                    gravity = gravity,
                    confirmText = "确定",
                    showCancel = false,
                    onConfirm = {
                        (activity as AddEditCaseReportedActivity).setResult(Activity.RESULT_OK)
                        (activity as AddEditCaseReportedActivity).finish()
                    }
                )
            }

            "710" -> {
                // 财务被禁用，恢复之前的财务信息
                ConfirmDialog.show(
                    context,
                    parentFragmentManager,
                    "提示",
                    message = "财务被禁用，请重新选择财务。",
                    gravity = Gravity.CENTER,
                    confirmText = "确定",
                    showCancel = false,
                    onConfirm = {
                        if (hasEmptyFinanceUser) {
                            // Only a report that opened with no finance user gets financeUser
                            // reset, dropping the one picked in the selector; the names return to
                            // the fillData snapshot. The screen stays open so the user can pick
                            // again.
                            mCaseReportBean.financeUser = null
                        }
                        mCaseReportBean.financeLawFirmName = previousFinanceLawFirmName
                        mCaseReportBean.financeUserName = previousFinanceUserName
                    })
            }

            else -> {
                // 显示错误提示
                showToast(errorMessage)
            }
        }
    }

    /**
     * 验证预计尾款到账时间是否完整
     * @return true 如果验证通过，否则 false
     */
    fun validateFinalPaymentTime(): Boolean {
        // Three cases: both empty clears the bean's value; both set joins them with seconds added,
        // so date D and 16:45 become "D 16:45:00"; only one set shows a toast and blocks next.
        val datePart = binding.noteTextView.text.toString() // 获取日期部分
        val timePart = binding.remarkTextView.text.toString() // 获取时分部分

        if (datePart.isEmpty() && timePart.isEmpty()) {
            // 如果日期和时分都为空，设置为 null
            mCaseReportBean.finalPaymentArriveExpectedTime = null
            return true
        } else if (datePart.isNotEmpty() && timePart.isNotEmpty()) {
            // 如果日期和时分都不为空，拼接到 finalPaymentArriveExpectedTime 里
            mCaseReportBean.finalPaymentArriveExpectedTime = "$datePart $timePart:00"
            return true
        } else {
            // 提示用户补全尾款到账时间
            showToast("请选择完整的预计尾款到账时间")
            return false
        }
    }

    fun confirmFinanceChange() {
        // With a finance user already on the bean, the user confirms the shown firm and name;
        // confirming clears phaseLogs and both name fields before submitting, and "修改财务" opens the
        // selector instead. Without one, the selector opens at once.
        if (TextHelper.isNotEmpty(mCaseReportBean.financeUser)) {
            val financeInfo = "当前选择的财务是「${financeLawFirmName}」的${financeUserName}。"

            ConfirmDialog.show(
                context,
                parentFragmentManager,
                "确定提交给财务吗？",
                message = financeInfo,
                confirmText = "确定",
                cancelText = "修改财务",
                onConfirm = {
                    // 用户点击“确定”，清空 phaseLogs 并提交报告
                    mCaseReportBean.phaseLogs = null
                    mCaseReportBean.financeLawFirmName = null
                    mCaseReportBean.financeUserName = null
                    presenter.submitReport(mCaseReportBean)
                },
                onCancel = {
                    // 用户点击“修改财务”，显示选择财务弹窗
                    showFinanceSelector()
                })

        } else {
            // 如果没有财务信息，直接显示选择财务弹窗
            showFinanceSelector()
        }
    }

    /**
     * 显示财务选择弹窗
     */
    private fun showFinanceSelector() {
        // Bottom dialog that cannot be closed by tapping outside; its views are saved in fragment
        // fields so firm and finance results can update it while it is open.
        NiceDialog.init()
            .setLayoutId(R.layout.layout_case_law_firm_edit)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
                    lawFirmView = holder?.getView<TextView>(R.id.firmTextView)
                    financeNameView = holder?.getView<TextView>(R.id.financeTextView)
                    txtView = holder?.getView<TextView>(R.id.txtView)
                    // Each bind starts the firm display and lawId from the case's own firm, while
                    // financeId keeps its last value.
                    lawFirmView?.text = mCaseReportBean.caseLawFirmName

                    // 初始化 lawId
                    lawId = mCaseReportBean.caseLawFirmId ?: ""

                    // 设置事件监听器
                    holder?.setOnClickListener(R.id.firmLayout) {
                        val intent = Intent(requireActivity(), SelectLawyerAndFinancialActivity::class.java)
                        intent.putExtra("type", 0)
                        intent.putExtra("lawId", lawId)
                        selectLawyerLauncher.launch(intent)
                    }

                    // The finance picker receives the current lawId and financeId so it can show
                    // users of the chosen firm and the current choice.
                    holder?.setOnClickListener(R.id.financeLayout) {
                        val intent = Intent(requireActivity(), SelectLawyerAndFinancialActivity::class.java)
                        intent.putExtra("type", 1)
                        intent.putExtra("lawId", lawId)
                        intent.putExtra("financeId", financeId)
                        selectLawyerLauncher.launch(intent)
                    }

                    // Does nothing until a finance user is picked; then the id goes on the bean,
                    // phaseLogs and names are cleared as in confirmFinanceChange, and the dialog
                    // closes before the presenter answers.
                    holder?.setOnClickListener(R.id.txtView) {
                        if (TextHelper.isNotEmpty(financeId)) {
                            mCaseReportBean.phaseLogs = null
                            mCaseReportBean.financeLawFirmName = null
                            mCaseReportBean.financeUserName = null
                            mCaseReportBean.financeUser = financeId
                            presenter.submitReport(mCaseReportBean)
                            dialog?.dismiss()
                        }
                    }

                    holder?.setOnClickListener(R.id.closeView) {
                        dialog?.dismiss()
                    }
                }
            })
            .setDimAmount(0.3f)
            .setGravity(80)
            .setOutCancel(false)
            .setAnimStyle(R.style.dialog_scale)
            .show(parentFragmentManager)
    }

    /**
     * Throttled contract upload: a click counts only when more than clickInterval ms have passed
     * since the last one stored for this view, or when the view is Checkable; with 1000 ms, a
     * second click 400 ms later is ignored. It sends no is_view extra.
     */
    class UploadContractClickListener(
        private val view: View,
        private val clickInterval: Long,
        private val fragment: ReportedAmountInfoFragment
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            //判断是否为快速点击
            if (currentTime - ViewUtils.getLastClickTime(view) > clickInterval || view is Checkable) {
                ViewUtils.setLastClickTime(view, currentTime)
                val relUploadContract = view as RelativeLayout
                val intent = Intent(fragment.requireActivity(), UploadContractActivity::class.java)
                intent.putExtra("matterId", fragment.mCaseReportBean.id.toString())
                intent.putExtra("select_type", "1")
                intent.putParcelableArrayListExtra(
                    "file_list",
                    fragment.mCaseReportBean.contractFileUrls as ArrayList<CaseReportBean.FileUrl>?
                )
                fragment.uploadContractLauncher.launch(intent)
            }
        }
    }

    /**
     * Function3 form of a pay type choice: writes key and value to the captured row and redraws
     * the captured position.
     */
    private class PayTypeChangeCallback(
        private val log: CaseReportBean.AmountLog?,
        private val fragment: ReportedAmountInfoFragment,
        private val position: Int
    ) : Function3<String, String, List<*>?, Unit> {
        override fun invoke(key: String, value: String, list: List<*>?) {
            onPayTypeSelected(key, value, list)
        }

        fun onPayTypeSelected(key: String, value: String, list: List<*>?) {
            log?.payType = key
            log?.payTypeName = value
            fragment.mReportedAmountAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Function3 form of an amount type choice: writes the key and name to the captured row and
     * redraws that position.
     */
    private class AmountTypeChangeCallback(
        private val log: CaseReportBean.AmountLog?,
        private val fragment: ReportedAmountInfoFragment,
        private val position: Int
    ) : Function3<String, String, List<*>?, Unit> {
        override fun invoke(key: String, value: String, list: List<*>?) {
            onAmountTypeSelected(key, value, list)
        }

        fun onAmountTypeSelected(key: String, value: String, list: List<*>?) {
            log?.amountType = key
            log?.amountTypeName = value
            fragment.mReportedAmountAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Removes the row at the captured position and hands the same list to the adapter again, so
     * every position below it shifts up.
     */
    private class RemoveAmountLogAction(
        private val fragment: ReportedAmountInfoFragment,
        private val position: Int
    ) : Function0<Unit> {
        override fun invoke() {
            fragment.amountLogs?.removeAt(position)
            fragment.mReportedAmountAdapter.setNewData(fragment.amountLogs as List<CaseReportBean.AmountLog?>?)
        }
    }

    /**
     * Scrolls the page's scroll view to its end; as a Runnable it can be posted to run after
     * layout.
     */
    class ScrollToBottomRunnable(private val fragment: ReportedAmountInfoFragment) :
        Runnable {
        override fun run() {
            fragment.binding.scrollView.fullScroll(View.FOCUS_DOWN)
        }
    }
}
