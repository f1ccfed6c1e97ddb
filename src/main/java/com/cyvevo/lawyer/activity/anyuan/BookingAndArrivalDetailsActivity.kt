/*
 * Shows the details of one arrival or booking record and lets an auditor approve or reject it.
 * init reads the record id and mode flags from the intent, then initPresenter asks the presenter
 * to load that record. The presenter answers through the CustomerInvitationView callbacks, which
 * either build the tabbed pager or show the error view. Approve and reject each go through a
 * confirmation dialog whose confirm action submits a review for recordId; a successful review
 * hands the id back to the caller and closes the page.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.bean.CustomerInvitationInfoBean
import com.cyvevo.lawyer.databinding.ActivityArrivalDetailsBinding
import com.cyvevo.lawyer.fragment.anyuan.ArrivalAmountInfoFragment
import com.cyvevo.lawyer.fragment.anyuan.ArrivalAssignmentInfoFragment
import com.cyvevo.lawyer.fragment.anyuan.ArrivalBasicInfoFragment
import com.cyvevo.lawyer.views.dialog.ConfirmDialog
import com.cyvevo.lawyer.views.tab.adapter.ViewPagerAdapter
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import app.presenter.CustomerInvitationPresenter
import util.ClickThrottle
import app.lawyer.view.CustomerInvitationView
import java.util.ArrayList

/**
 * 到所/约谈详情页面
 */
class BookingAndArrivalDetailsActivity : BaseMvpActivity<CustomerInvitationPresenter>(),
    CustomerInvitationView {

    private lateinit var binding: ActivityArrivalDetailsBinding

    /**
     * Taken from the intent extras and 0 when missing; every load and review request is built from
     * it.
     */
    private var recordId = 0
    private var isBooking = false
    private var isAudit = false

    /** 跳转状态 */
    private var jumpStatus = ""

    /**
     * Titles and fragments stay index-aligned, because the pager adapter receives both lists
     * together.
     */
    private val titles: MutableList<String> = ArrayList()
    private val fragments: MutableList<Fragment> = ArrayList()

    override fun init() {
        applyStatusBarStyle()
        bindBackClick()
        hideLines()

        // The launchers below set only id, plus isBooking in the booking variant, so isAudit and
        // jumpStatus fall back to false and an empty string unless the caller's intent adds them.
        recordId = intent.extras?.getInt("id") ?: 0
        isBooking = intent.extras?.getBoolean("isBooking") ?: false
        jumpStatus = intent.extras?.getString("jumpStatus") ?: ""
        isAudit = intent.extras?.getBoolean("isAudit") ?: false

        if (isBooking) {
            setTitleText("约谈详情")
        } else {
            setTitleText("到所详情")
        }

        // All three buttons drop repeat clicks within 1000 ms, and retry reloads the record
        // through initPresenter.
        binding.errorView.tvRetry.setOnClickListener(SubmitClickListener(binding.errorView.tvRetry, 1000, this))
        binding.tvReject.setOnClickListener(RejectClickListener(binding.tvReject, 1000, this))
        binding.tvApprove.setOnClickListener(ApproveClickListener(binding.tvApprove, 1000, this))

        // The approve and reject buttons appear only when the intent asked for audit mode.
        if (isAudit) {
            binding.auditLayout.visibility = View.VISIBLE
            binding.auditDivider.visibility = View.VISIBLE
        } else {
            binding.auditLayout.visibility = View.GONE
            binding.auditDivider.visibility = View.GONE
        }
    }

    /**
     * 显示不同意弹窗
     */
    fun showRejectDialog() {
        // On confirm, review params for recordId are built with code 3 and submitted; nothing is
        // sent if there is no presenter.
        ConfirmDialog.show(
            this, supportFragmentManager, "确定审核拒绝吗?", message = "一旦确定后,该案件将会被删除,不算客户到所。",
            cancelable = false,
            onConfirm = { presenter?.let { it.submitDelete(it.buildReviewParams(recordId, 3), true) } }
        )
    }

    /**
     * 显示同意弹窗
     */
    fun showApproveDialog() {
        // Same flow as the reject dialog, but with code 2.
        ConfirmDialog.show(this, supportFragmentManager, "确定审核通过吗?", message = "一旦确定后,该案件算客户真实到所,且该案件不可爽约。",
            cancelable = false,
            onConfirm = { presenter?.let { it.submitDelete(it.buildReviewParams(recordId, 2), true) } }
        )
    }

    companion object {
        /**
         * 启动详情页
         */
        fun startActivity(context: Context, id: Int) {
            // The page opens only when ClickThrottle.shouldAllowClick returns true.
            if (ClickThrottle.shouldAllowClick()) {
                val clz = BookingAndArrivalDetailsActivity::class.java
                context.startActivity(Intent(context, clz).apply {
                    putExtras(Bundle().also { it.putInt("id", id) })
                })
            }
        }

        /**
         * 启动详情页，可指定是否为约谈
         */
        fun startActivityForBooking(context: Context, id: Int, isBooking: Boolean) {
            // Same throttled launch, but it also passes isBooking, which sets the booking title
            // and leaves out the basic info tab.
            if (ClickThrottle.shouldAllowClick()) {
                val clz = BookingAndArrivalDetailsActivity::class.java
                context.startActivity(Intent(context, clz).apply {
                    putExtras(Bundle().also {
                        it.putInt("id", id)
                        it.putBoolean("isBooking", isBooking)
                    })
                })
            }
        }

    }

    override fun createPresenter(): CustomerInvitationPresenter {
        return CustomerInvitationPresenter(context, this)
    }

    override fun createViewBinding(): ViewBinding {
        binding = ActivityArrivalDetailsBinding.inflate(layoutInflater)
        return binding
    }

    override fun initPresenter() {
        presenter?.run {
            // SubmitClickListener also calls this as the retry action, which reloads the same
            // recordId.
            loadInvitationInfo(buildIdParams(recordId), true)
        }
    }

    override fun showInvitationInfo(data: CustomerInvitationInfoBean?) {
        // The error container is hidden on every callback; with null data the pager is left as it
        // was.
        binding.errorContainer.visibility = View.GONE
        if (data != null) {
            // An arrival with quotedStatus set gets three tabs (basic, assignment, amount), while
            // a booking without quotedStatus gets only the assignment tab.
            if (!isBooking) {
                titles.add("基本信息")
                fragments.add(ArrivalBasicInfoFragment.newInstance(data))
            }

            titles.add("分配信息")
            fragments.add(ArrivalAssignmentInfoFragment.newInstance(data, jumpStatus))

            if (data.quotedStatus != null) {
                titles.add("金额信息")
                fragments.add(ArrivalAmountInfoFragment.newInstance(data))
            }


            val orderTabsAdapter = ViewPagerAdapter(supportFragmentManager, titles, fragments)
            binding.viewPager.adapter = orderTabsAdapter

            binding.tabLayout.setViewPager(binding.viewPager)
        }
    }

    override fun showInviteOperationResult(data: Any?) {
        showToast("审核成功")
        // 将记录 id 带回上一页面
        val intent = Intent().apply {
            val bundle = Bundle().also { it.putInt("id", recordId) }
            putExtras(bundle)
        }
        // RESULT_OK together with the id lets the opening page know which record was reviewed.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun showInviteWarning(errorMessage: String) {
        // The page closes after the toast, so a failed review returns the user to the previous
        // page.
        showToast(errorMessage ?: "审核失败")
        finish()
    }

    override fun showInviteTitle(errorMessage: String?) {
        // Load errors show the error view, whose retry button runs initPresenter again.
        binding.errorContainer.visibility = View.VISIBLE
        binding.errorView.root.visibility = View.VISIBLE
        binding.errorView.tvErrorMsg.text = errorMessage
    }

}
