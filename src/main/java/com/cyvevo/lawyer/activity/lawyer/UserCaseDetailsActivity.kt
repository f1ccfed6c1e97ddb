/*
 * Shows one case's details for a case id taken from the launching intent. It loads them through
 * LawyerCasePresenter and lets the user pull to refresh, file a complaint or call the parties. The
 * presenter answers through showUserMatterInfo or showCaseWarningMessage, which swap between the
 * details layout and the error header. Loaded data is kept in matterInfo so the three call
 * listeners can read the unmasked phone numbers that the screen shows masked. Both load paths send
 * caseId.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.viewbinding.ViewBinding
import app.lawyer.view.LawCaseView
import com.efs.sdk.base.core.util.NetworkUtil
import com.cyvevo.lawyer.activity.mine.FeedBackActivity
import com.cyvevo.lawyer.bean.UserMatterInfoBean
import com.cyvevo.lawyer.databinding.ActivityUserCaseDetailsBinding
import com.cyvevo.lawyer.presenters.LawyerCasePresenter
import com.cyvevo.lawyer.views.dialog.PhoneCallDialog
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import util.ClickThrottle
import util.StringUtils
import util.TextHelper

class UserCaseDetailsActivity : BaseMvpActivity<LawyerCasePresenter>(), LawCaseView,
    OnRefreshListener {
    private var caseId = 0
    private lateinit var binding: ActivityUserCaseDetailsBinding
    /**
     * Null until the first non-null data arrives. A later null response keeps the earlier value.
     */
    internal var matterInfo: UserMatterInfoBean? = null

    override fun init() {
        applyStatusBarStyle()
        bindBackClick()
        hideLines()
        setTitleText("案件详情")
        setRightText("投诉")
        // Defaults to 0 when the intent has no "id" extra. The companion start method writes this
        // key.
        caseId = intent.getIntExtra("id", 0)
        bindListeners()
    }

    override fun createPresenter(): LawyerCasePresenter = LawyerCasePresenter(context, this)

    override fun initPresenter() {
        // The first load passes true and pull-to-refresh passes false. Both build their params
        // from the same caseId.
        presenter?.let { it.loadUserMatterInfo(it.buildIdParams(caseId), true) }
    }

    override fun createViewBinding(): ViewBinding {
        binding = ActivityUserCaseDetailsBinding.inflate(layoutInflater)
        return binding
    }

    override fun showUserMatterInfo(data: UserMatterInfoBean?) {
        // Ending the refresh and showing the details layout happen even when data is null. In that
        // case the old field texts stay in place.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.visibility = View.VISIBLE
        binding.headerLayout.visibility = View.GONE
        if (data != null) {
            matterInfo = data
            binding.extraText3.text = data.litigant
            // The phone fields show masked numbers, while matterInfo keeps the raw ones for the
            // call dialog.
            binding.extraText2.text = StringUtils.maskPhoneNumber(data.litigantMobile)
            binding.extraText1.text = StringUtils.maskPhoneNumber(data.leadLawyerPhone)
            binding.summaryText.text = StringUtils.maskPhoneNumber(data.jointLawyerPhone)
            binding.remarkText.text = data.categoryFullName
            binding.caseTypeText.text =
                if (TextHelper.isEmpty(data.entrustedMatters)) "暂无" else data.entrustedMatters
            binding.caseNumberText.text =
                if (TextHelper.isEmpty(data.caseRemarks)) "暂无" else data.caseRemarks
            binding.courtText.text = data.acceptDate
            binding.stageText.text = data.agentLevel
            binding.priceText.text = data.leadLawyer
            binding.noteText.text = data.jointLawyer
        }
    }

    override fun showCaseWarningMessage(errorMessage: String) {
        binding.refreshLayout.finishRefresh()
        // The reverse of showUserMatterInfo: it hides the details and shows the header, with the
        // message in timeText.
        binding.refreshLayout.visibility = View.GONE
        binding.headerLayout.visibility = View.VISIBLE
        binding.timeText.text = errorMessage
    }

    private fun bindListeners() {
        binding.refreshLayout.setOnRefreshListener(this)
        // Each clickable text gets a 1000 ms throttle tied to its own view.
        binding.extraText4.setOnClickListener(
            ReloadClickListener(
                binding.extraText4, 1000, this
            )
        )
        // The right title text, set to the complaint label, opens feedback linked to this case.
        rightTextView.setOnClickListener {
            FeedBackActivity.startFeedBackWithMatter(
                context, 2, caseId
            )
        }
        binding.extraText2.setOnClickListener(
            CallLitigantClickListener(
                binding.extraText2, 1000, this
            )
        )
        binding.extraText1.setOnClickListener(
            CallLeadLawyerClickListener(
                binding.extraText1, 1000, this
            )
        )
        binding.summaryText.setOnClickListener(
            CallJointLawyerClickListener(
                binding.summaryText, 1000, this
            )
        )
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // When offline, the method only finishes the refresh so the indicator stops, and no
        // request is made.
        if (NetworkUtil.isConnected(context)) {
            presenter?.let { it.loadUserMatterInfo(it.buildIdParams(caseId), false) }
        } else {
            refreshLayout.finishRefresh()
        }
    }

    internal fun showCallDialog(phone: String?) {
        PhoneCallDialog.show(context, supportFragmentManager, phone)
    }

    companion object {
        fun start(context: Context, caseId: Int) {
            // Launches only when ClickThrottle.shouldAllowClick() returns true; otherwise the call
            // does nothing.
            if (ClickThrottle.shouldAllowClick()) {
                val intent = Intent(context, UserCaseDetailsActivity::class.java)
                intent.putExtra("id", caseId)
                context.startActivity(intent)
            }
        }
    }
}
