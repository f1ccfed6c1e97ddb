/*
 * Shows a reported case's details and, when opened for audit, lets the user approve or reject its
 * closing. init reads caseId, auditId and isAudit from the intent and wires the views;
 * initPresenter asks CaseReportPresenter for the case detail and, in audit mode, the audit info.
 * The presenter answers through the CaseReportView callbacks: showCaseReport fills the horizontal
 * phase list and rebuilds the four tab fragments, and showCaseFinish decides which audit-card
 * views are shown. A successful audit submission sets RESULT_OK and reloads the audit info, which
 * is only fetched when isAudit is true.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.view.Gravity
import android.view.View
import android.widget.TextView
import util.DelayedRunner
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.anyuan.CaseReportedProcessTabAdapter
import com.cyvevo.lawyer.bean.CaseReportBean
import com.cyvevo.lawyer.bean.LawCaseFinishBean
import com.cyvevo.lawyer.databinding.ActivityCaseReportedDetailsBinding
import com.cyvevo.lawyer.activity.lawyer.CaseHistoricalRecordsActivity
import com.cyvevo.lawyer.fragment.anyuan.CaseReportedDetailsAmountInfoFragment
import com.cyvevo.lawyer.fragment.anyuan.CaseReportedDetailsBasicInfoFragment
import com.cyvevo.lawyer.fragment.anyuan.CaseReportedDetailsMemberInfoFragment
import com.cyvevo.lawyer.fragment.anyuan.CaseReportedDetailsOperationLogFragment
import com.cyvevo.lawyer.views.dialog.ConfirmDialog
import com.cyvevo.lawyer.views.dialog.InputDialog
import com.cyvevo.lawyer.views.manager.CenterLayoutManager
import com.cyvevo.lawyer.views.tab.adapter.ViewPagerAdapter
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import app.lawyer.view.CaseReportView
import util.clickWithTrigger
import app.presenter.CaseReportPresenter
import util.TextHelper

/**
 * @Des : 安远案件详情
 * @Path: com.cyvevo.lawyer.activity.anyuan.CaseReportedDetailsActivity
 */
class CaseReportedDetailsActivity : BaseMvpActivity<CaseReportPresenter>(), CaseReportView {

    companion object {
    }

    /**
     * Assigned only inside createViewBinding; as a lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityCaseReportedDetailsBinding
    private var caseReport: CaseReportBean? = null
    private var processAdapter: CaseReportedProcessTabAdapter? = null
    private var layoutManager: CenterLayoutManager? = null
    /**
     * Zero means no case id arrived, and initPresenter then skips the detail request.
     */
    private var caseId = 0
    /**
     * Sent as is in audit requests, so it stays 0 if the intent had no auditId.
     */
    private var auditId = 0
    private var isAudit = false
    /**
     * The same list instance is handed to ViewPagerAdapter, and setupViewPager clears and refills
     * it on every detail load.
     */
    private val fragments = ArrayList<Fragment>()

    private fun setupProcessList() {
        layoutManager = CenterLayoutManager(context).apply {
            setScrollSpeed(160f)
            orientation = LinearLayoutManager.HORIZONTAL
        }
        // Horizontal layout so the phase items form a single scrollable row that
        // smoothScrollProcessTo can move along.
        binding.recyclerView.layoutManager = layoutManager
        processAdapter = CaseReportedProcessTabAdapter(R.layout.item_case_reported_process)
        binding.recyclerView.adapter = processAdapter
    }

    private fun bindClickListeners() {
        // Tapping the amount text re-runs initPresenter, which requests the case detail and audit
        // info again.
        binding.amountText.clickWithTrigger {
            initPresenter()
        }
        binding.backIcon.clickWithTrigger {
            finish()
        }
        binding.statusText.clickWithTrigger {
            CaseHistoricalRecordsActivity.start(context, caseId)
        }
        binding.titleText.clickWithTrigger {
            showApproveConfirmDialog()
        }
        binding.nameText.clickWithTrigger {
            showRejectInputDialog()
        }
    }

    private fun showRejectInputDialog() {
        InputDialog.show(
            this,
            supportFragmentManager,
            "审核拒绝",
            message = "请输入拒绝原因（必填）",
            maxLength = 100,
            confirmText = "提交",
            onConfirm = { input ->
                val text = input.toString()
                val trimmed = text.trim()
                if (TextHelper.isNotEmpty(trimmed)) {
                    // The trimmed copy only decides whether a reason was given; the untrimmed text
                    // is what gets submitted. If presenter is null, nothing is sent.
                    presenter?.let { it.submitAudit(it.buildAuditParams(auditId, caseId, 2, 1, text, "")) }
                } else {
                    showToast("请输入拒绝原因")
                }
            }
        )
    }

    private fun showApproveConfirmDialog() {
        ConfirmDialog.show(
            this,
            supportFragmentManager,
            message = "确定同意结案吗？",
            gravity = Gravity.CENTER,
            onConfirm = {
                presenter?.let { it.submitAudit(it.buildAuditParams(auditId, caseId, 2, 0, "", "")) }
            }
        )
    }

    /**
     * Not cancelable, so the user must confirm, which marks the result OK and reloads the audit
     * info.
     */
    private fun showErrorDialog(message: String) {
        ConfirmDialog.show(
            this,
            supportFragmentManager,
            title = "提示",
            cancelable = false,
            message = message,
            onConfirm = {
                setResult(RESULT_OK)
                loadAuditInfo()
            }
        )
    }

    /**
     * The reason is inserted into font markup; a null reason renders as the text "null" through
     * the string template.
     */
    private fun showRejectReasonDialog(reason: String?) {
        ConfirmDialog.show(
            this,
            supportFragmentManager,
            title = "审核拒绝",
            cancelable = false,
            message = "<font color=\"#999999\">拒绝原因：</font><font color=\"#222222\">$reason</font>"
        )
    }

    private fun loadAuditInfo() {
        // Outside audit mode no audit info is requested, so showCaseFinish is never driven from
        // here.
        if (isAudit) {
            presenter?.let { it.getAuditInfo(it.buildAuditInfoParams(auditId)) }
        }
    }

    private fun setupViewPager(caseReport: CaseReportBean) {
        val titles = listOf("基本信息", "人员信息", "金额信息", "操作记录")
        fragments.clear()
        fragments.add(CaseReportedDetailsBasicInfoFragment.newInstance(caseReport, false))
        fragments.add(CaseReportedDetailsMemberInfoFragment.newInstance(caseReport, false))
        fragments.add(CaseReportedDetailsAmountInfoFragment.newInstance(caseReport))
        fragments.add(CaseReportedDetailsOperationLogFragment.newInstance(caseReport))
        binding.viewPager.adapter = ViewPagerAdapter(supportFragmentManager, titles, fragments)
        // With the limit at 4, equal to the page count, every tab stays in memory once created.
        binding.viewPager.offscreenPageLimit = titles.size
        binding.tabLayout.setViewPager(binding.viewPager)
    }

    private fun smoothScrollProcessTo(layoutManager: CenterLayoutManager?, index: Int) {
        layoutManager?.smoothScrollToPosition(binding.recyclerView, RecyclerView.State(), index)
    }

    override fun init() {
        applyStatusBarStyle()
        // A missing intent or extra falls back to 0, the same value used for "no case".
        caseId = intent?.getIntExtra("caseId", 0) ?: 0
        auditId = intent?.getIntExtra("auditId", 0) ?: 0
        isAudit = intent?.getBooleanExtra("isAudit", false) ?: false
        if (isAudit) {
            binding.root.findViewById<TextView>(R.id.headerTitleText).text = "审核详情"
            binding.statusText.visibility = View.VISIBLE
        } else {
            binding.statusText.visibility = View.GONE
        }
        setupProcessList()
        bindClickListeners()
    }

    override fun initPresenter() {
        // The detail request and the audit-info request are issued independently, so their
        // callbacks may arrive in either order.
        if (caseId != 0) presenter?.getCaseReportDetail(caseId, true)
        loadAuditInfo()
    }

    override fun createPresenter() = CaseReportPresenter(context, this)

    override fun createViewBinding(): ViewBinding = ActivityCaseReportedDetailsBinding.inflate(layoutInflater).also {
        binding = it
    }

    override fun showReportDetail(data: Any?) {
        setResult(RESULT_OK)
        loadAuditInfo()
    }

    override fun showReportDetailPair(code: String?, message: String?) {
        // Only codes "704" and "705" get the blocking dialog whose confirm reloads the audit info;
        // every other code gets a toast. A null message shows as empty text.
        if (code == "704" || code == "705") {
            showErrorDialog(message ?: "")
        } else {
            showToast(message ?: "")
        }
    }

    override fun showCaseReport(caseReport: CaseReportBean?) {
        binding.toolbarLayout.visibility = View.GONE
        this.caseReport = caseReport
        // The field is overwritten even when the new value is null, before the early return.
        caseReport ?: return
        processAdapter?.setNewData(caseReport.phaseLogs)
        // Example: processTime values [set, set, null, null] give index 2; three all-processed
        // phases give 2, the last index; a null or empty list gives 0.
        val phaseLogs = caseReport.phaseLogs
        // First phase not yet processed, otherwise the last phase
        val targetPosition = phaseLogs?.indexOfFirst { it.processTime == null }
            ?.takeIf { it >= 0 }
            ?: phaseLogs?.takeIf(List<*>::isNotEmpty)?.size?.minus(1)
            ?: 0
        // The 100 ms delay lets the adapter lay out the new items before the list scrolls to the
        // target.
        DelayedRunner.postDelayed(Runnable {
            smoothScrollProcessTo(layoutManager, targetPosition)
        }, 100L)
        // Each call replaces the four fragments in the shared list, and this runs again every time
        // detail data arrives.
        setupViewPager(caseReport)
    }

    override fun showCaseFinish(caseFinish: LawCaseFinishBean?) {
        caseFinish ?: return
        // reviewStatus 1 shows both audit action texts and hides the detail text. Otherwise
        // reviewResult 0 hides the whole card, and any other result shows only the detail text.
        if (caseFinish.reviewStatus == 1) {
            binding.cardView.visibility = View.VISIBLE
            binding.nameText.visibility = View.VISIBLE
            binding.titleText.visibility = View.VISIBLE
            binding.detailText.visibility = View.GONE
        } else if (caseFinish.reviewResult == 0) {
            binding.cardView.visibility = View.GONE
        } else {
            binding.cardView.visibility = View.VISIBLE
            binding.nameText.visibility = View.GONE
            binding.titleText.visibility = View.GONE
            binding.detailText.visibility = View.VISIBLE
            // The listener is replaced on each call, so it always shows the reason from the latest
            // caseFinish.
            binding.detailText.clickWithTrigger {
                showRejectReasonDialog(caseFinish.reviewRejectReason)
            }
        }
    }

    /**
     * Shows the toolbar and content container again and puts the error message into dateText.
     */
    override fun showReportError(errorCode: String, message: String) {
        binding.toolbarLayout.visibility = View.VISIBLE
        binding.contentContainer.visibility = View.VISIBLE
        binding.dateText.text = message ?: ""
    }
}
