/*
 * Shows one law case's details in tabs and lets the lawyer accept or reject taking it. init reads
 * the case id, source and review flag from the intent and wires throttled clicks. initPresenter
 * asks LawyerCasePresenter to load the case, and showCaseInfo builds the tab fragments from the
 * result. onStart also checks for a lawyer-change request and shows a pending or rejected dialog.
 * Error callbacks map codes 605, 607 and 610 to closing the page, reloading or a blocking dialog.
 */
package com.cyvevo.lawyer.activity.lawyer

import util.DelayedRunner
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Checkable
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.LawCaseInfoBean
import com.cyvevo.lawyer.bean.RequestChangeLawyerInfoBean
import com.cyvevo.lawyer.databinding.ActivityLawCaseDetailsBinding
import com.cyvevo.lawyer.event.RefreshHandlingCasesEvent
import com.cyvevo.lawyer.fragment.lawyer.CaseAmountInfoFragment
import com.cyvevo.lawyer.fragment.lawyer.CaseAuditInfoFragment
import com.cyvevo.lawyer.fragment.lawyer.CaseBasicInfoFragment
import com.cyvevo.lawyer.fragment.lawyer.CasePersonnelInfoFragment
import com.cyvevo.lawyer.presenters.LawyerCasePresenter
import com.cyvevo.lawyer.views.dialog.ConfirmDialog
import com.cyvevo.lawyer.views.dialog.InputDialog
import com.cyvevo.lawyer.views.tab.adapter.ViewPagerAdapter
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import util.TextHelper
import app.lawyer.view.LawCaseView
import util.lastClickTime
import util.ClickThrottle
import org.greenrobot.eventbus.EventBus

class LawCaseDetailsActivity : BaseMvpActivity<LawyerCasePresenter>(), LawCaseView {

    private lateinit var binding: ActivityLawCaseDetailsBinding

    /**
     * The first three titles are fixed; setupTabs appends the audit title. Titles and fragments
     * are paired by index, so both lists must grow together.
     */
    private val tabTitles: MutableList<String> = mutableListOf("基本信息", "人员信息", "金额信息")

    /**
     * Cleared and refilled on every setupTabs call, so a reload never stacks old fragments.
     */
    private val tabFragments = arrayListOf<Fragment>()


    private var lawCaseId = 0

    /**
     * When true, the audit tab is added even if the case's audioDisplayFlag is not 1.
     */
    private var isReviewEnter = false


    /**
     * 页面来源，默认为 4
     */
    private var source = 4


    companion object {
        /**
         * Does nothing when ClickThrottle rejects the click. is_review_enter is not put, so init
         * reads it as false.
         */
        fun start(context: Context, id: Int, source: Int) {
            if (ClickThrottle.shouldAllowClick()) {
                val intent = Intent(context, LawCaseDetailsActivity::class.java).apply {
                    putExtra("id", id)
                    putExtra("source", source)
                }
                context.startActivity(intent)
            }
        }

        fun startForReview(context: Context, id: Int, source: Int, isReviewEnter: Boolean) {
            if (ClickThrottle.shouldAllowClick()) {
                val intent = Intent(context, LawCaseDetailsActivity::class.java).apply {
                    putExtra("id", id)
                    putExtra("source", source)
                    putExtra("is_review_enter", isReviewEnter)
                }
                context.startActivity(intent)
            }

        }

    }

    override fun init() {
        applyStatusBarStyle()
        bindBackClick()
        hideLines()
        setTitleText("案件详情")

        // Falls back to 0 when no id extra is present.
        lawCaseId = intent.getIntExtra("id", 0)
        //来源
        source = intent.getIntExtra("source", 0)
        isReviewEnter = intent.getBooleanExtra("is_review_enter", false)

        // 点击防抖：1 秒内的重复点击忽略
        val retryButton = binding.emptyView.secondTextView
        // Debounce: the click passes when more than 1000 ms have gone by since the last accepted
        // click, or always when the view is Checkable. For example, accepted clicks at 5000 then
        // 5800 reject the second (800 ≤ 1000), while a click at 6100 passes, because the stamp
        // changes only on accepted clicks.
        retryButton.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - retryButton.lastClickTime > 1000L || retryButton is Checkable) {
                retryButton.lastClickTime = currentTimeMillis
                initPresenter()
            }
        }
        val subtitleText = binding.subtitleText
        // Same 1 s debounce; this opens the reject-reason dialog.
        subtitleText.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - subtitleText.lastClickTime > 1000L || subtitleText is Checkable) {
                subtitleText.lastClickTime = currentTimeMillis
                openRejectDialog()
            }
        }
        val titleText = binding.titleText
        titleText.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - titleText.lastClickTime > 1000L || titleText is Checkable) {
                titleText.lastClickTime = currentTimeMillis
                // Accept action: phase flag 0 with an empty reason. The second argument 0 differs
                // from the reject path's 1; showCaseCount finishes the page only for type 1.
                presenter.submitPhaseAction(presenter.buildReasonParams(lawCaseId, 0, ""), 0)
            }
        }

    }


    /**
     * 加载案件数据
     */
    override fun initPresenter() {
        // Params combine the case id with the page's source; init's retry button calls this same
        // method.
        presenter?.loadLawCaseInfo(presenter.buildSourceParams(lawCaseId, source), true)
    }

    /**
     * 打开拒绝接单弹窗
     */
    private fun openRejectDialog() {
        InputDialog.show(
            this,
            supportFragmentManager,
            title = "请输入拒绝理由",
            editHint = "请输入拒绝理由（必填）",
            maxLength = 50,
            confirmText = "提交",
            cancelText = "取消",
            cancelable = false,
            onConfirm = { text ->
                val inputText = text.toString()
                if (TextHelper.isNotEmpty(inputText)) {
                    // Only a non-empty reason is sent, with action 1. An empty one only shows a
                    // toast.
                    presenter.submitPhaseAction(presenter.buildReasonParams(lawCaseId, 1, inputText), 1)
                } else {
                    showToast("请输入拒绝理由")
                }
            }
        )
    }


    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so returning to this screen checks again. Sources 3 and 4 skip
        // it, and the query always uses source 2 rather than the page's source.
        if (source != 3 && source != 4) {
            presenter?.loadLawyerChangeRequest(presenter.buildSourceParams(lawCaseId, 2), false, lawCaseId)
        }
    }


    override fun createPresenter(): LawyerCasePresenter {
        return LawyerCasePresenter(context, this)
    }

    override fun showCaseInfo(data: LawCaseInfoBean?) {
        // Hiding contentLayout clears any error page shown earlier. When data is null, only this
        // step runs and the tabs stay as they were.
        binding.contentLayout.visibility = View.GONE
        if (data != null) {
            // 顶部卡片显示（接单/拒绝）
            if (source != 3 && data.lawyerAcceptFlag == "2") {
                binding.cardView.visibility = View.VISIBLE
            } else {
                binding.cardView.visibility = View.GONE
            }
            setupTabs(data)
        }
    }

    fun setupTabs(data: LawCaseInfoBean) {
        tabFragments.clear()
        // The audit title is removed before rebuilding so that a second load (e.g. after code 607)
        // can add it again without a duplicate.
        tabTitles.remove("审核信息")
        tabFragments.add(CaseBasicInfoFragment.newInstance(data, source))
        tabFragments.add(CasePersonnelInfoFragment.newInstance(data))
        tabFragments.add(CaseAmountInfoFragment.newInstance(data, source))

        // 需要显示审核信息或从审核入口进入时，追加审核信息页
        if ((data.audioDisplayFlag == 1 || isReviewEnter) && !tabTitles.contains("审核信息")) {
            tabTitles.add("审核信息")
            tabFragments.add(CaseAuditInfoFragment.newInstance(data))
        }
        // 设置ViewPager适配器
        val adapter = ViewPagerAdapter(supportFragmentManager, tabTitles, tabFragments)
        binding.viewPager.adapter = adapter
        // 设置tabLayout
        binding.tabLayout.setViewPager(binding.viewPager)
    }

    override fun showCaseCount(type: Int) {
        // Type 1 closes the page. Any other type posts a refresh event for the handling-cases list
        // and hides the card so the action cannot be repeated.
        if (type == 1) {
            finish()
        } else {
            EventBus.getDefault().post(RefreshHandlingCasesEvent())
            binding.cardView.visibility = View.GONE
        }
    }

    override fun showCaseDetailPair(errorCode: String?, errorMessage: String?) {
        showLongToast(errorMessage)
        when (errorCode) {
            "605" -> {
                // 605：刷新列表后延迟关闭页面
                EventBus.getDefault().post(RefreshHandlingCasesEvent())
                // The page closes 600 ms later through DelayedRunner, after the toast and the
                // refresh event have been posted.
                DelayedRunner.postDelayed({ finish() }, 600)
            }

            "607" -> {
                // 607：重新加载案件数据
                initPresenter()
            }

            "610" -> {
                // 610：弹窗提示，确认后关闭页面
                showErrorDialog(errorMessage)
            }
            // 其它：显示错误页
            else -> {
                // Unhandled codes show the error page with the server message. Its retry button
                // calls initPresenter, which loads the case again.
                binding.contentLayout.visibility = View.VISIBLE
                // The retry button inside emptyView calls initPresenter, which hides this layout
                // again once data arrives.
                binding.emptyView.root.visibility = View.VISIBLE
                binding.emptyView.firstTextView.text = errorMessage
            }
        }

    }

    override fun showCaseDetailNotice(errorCode: String?, errorMessage: String?) {
        showLongToast(errorMessage)
        // Handles the same codes as showCaseDetailPair, but any other code only shows the toast,
        // with no error page.
        when (errorCode) {
            "605" -> {
                // 605：刷新列表后延迟关闭页面
                EventBus.getDefault().post(RefreshHandlingCasesEvent())
                DelayedRunner.postDelayed({ finish() }, 600)
            }

            "607" -> {
                // 607：重新加载案件数据
                initPresenter()
            }

            "610" -> {
                // 610：弹窗提示，确认后关闭页面
                showErrorDialog(errorMessage)
            }

        }
    }

    /**
     * No cancel button and not cancelable, so the only way out is confirm, which returns RESULT_OK
     * and closes the page.
     */
    private fun showErrorDialog(msg: String?) {
        ConfirmDialog.show(
            context = this,
            manager = supportFragmentManager,
            title = "提示",
            message = msg,
            showCancel = false,
            cancelable = false,
            onConfirm = {
                setResult(RESULT_OK)
                finish()
            }
        )
    }

    override fun showLawyerChangeRequest(data: RequestChangeLawyerInfoBean?, id: Int) {
        if (data != null) {
            // Any other status/result pair, or null data, shows nothing.
            if (data.reviewStatus == 1) {//审核中
                showReviewPendingDialog()
            } else if (data.reviewStatus == 0 && data.reviewResult == 1) { //审核驳回
                showReviewRejectedDialog(data.id, data.reviewRejectReason)
            }
        }
    }


    /**
     * 审核中弹窗
     */
    fun showReviewPendingDialog() {
        // No onConfirm is passed, so confirming leaves the page open.
        ConfirmDialog.show(
            context = this,
            manager = supportFragmentManager,
            title = "申请换律师还未审批，请等待",
            iconResId = R.mipmap.icon_review_pending,
            showCancel = false,
            cancelable = false
        )
    }

    /**
     * 审核被拒绝弹窗，确认后关闭案件
     */
    fun showReviewRejectedDialog(id: Int, reviewRejectReason: String?) {
        // The message uses HTML font tags to colour the label and the reason. Confirm finalizes
        // using the change request's id, not lawCaseId.
        ConfirmDialog.show(
            context = this,
            manager = supportFragmentManager,
            title = "审批被拒绝",
            message = "<font color=\"#666666\">审批意见：</font>" +
                    "<font color=\"#222222\">" + reviewRejectReason + "</font>",
            showCancel = false,
            cancelable = false,
            onConfirm = {
                presenter?.submitCaseFinalize(presenter.buildIdParams(id))
            }
        )
    }

    override fun createViewBinding(): ViewBinding {
        // init reads binding, so this assignment must have run before init.
        binding = ActivityLawCaseDetailsBinding.inflate(layoutInflater)
        return binding
    }


}
