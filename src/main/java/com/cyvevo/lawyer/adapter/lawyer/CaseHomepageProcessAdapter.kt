/*
 * Binds the sub-steps of one agent-level phase: a court-date card, a highlighted name, an add
 * icon, a nested file list, a prosecute switch for the shenchaqisu step and a close-case picker
 * for the jieanqingkuang step. What each row shows depends on case-wide state in the public
 * fields, which setPresenterAndRole and setCaseInfo fill. Neither setter triggers a rebind, so the
 * host must call them before setting or refreshing data. Clicks on ivAdd, ll_closeCase and an
 * enabled ivSwitch are only registered here and reach the host's child click listener.
 * hasAllRequiredFiles and allCloseCaseTypesFilled check the whole list.
 */
package com.cyvevo.lawyer.adapter.lawyer

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.AgentLevelPhaseChildList
import com.cyvevo.lawyer.presenters.LawyerCasePresenter
import com.jalvonor.common_lib.base.activity.BaseActivity
import util.TextHelper

/**
 * 代理级别环节
 */
class CaseHomepageProcessAdapter(layoutResId:Int, private val mActivity: BaseActivity) :
    BaseQuickAdapter<AgentLevelPhaseChildList,BaseViewHolder>(layoutResId){

    interface OnStatusListener {

    }

    var userRole: Int = 0
    var caseStatus: Boolean = false
    var agentLevelStatus: Int = 0
    var agentLevelCode: String = ""
    var agentLevelPhaseStatus: Int = 0
    var agentLevelPhaseCode: String = ""
    var proxyMethod:String ?= null
    var isUnderReview: Boolean = false
    var enterType: String = ""
    var presenter: LawyerCasePresenter? = null

    /**
     * Reserves room to the right of the name so it does not run under the trailing controls. The
     * margin is 100 px when the switch row is visible, otherwise 60 px when the add icon is
     * visible, otherwise 0. It must run after every visibility change in convert.
     */
    private fun adjustNameMargin(tvName: TextView?, ivAdd: ImageView?, llSwitch: LinearLayout?) {
        val params = tvName?.layoutParams as? RelativeLayout.LayoutParams ?: return
        val rightMargin = when {
            llSwitch != null && llSwitch.visibility == View.VISIBLE -> 100
            ivAdd != null && ivAdd.visibility == View.VISIBLE -> 60
            else -> 0
        }
        params.setMargins(params.leftMargin, params.topMargin, rightMargin, params.bottomMargin)
        tvName?.layoutParams = params
    }

    override fun convert(helper: BaseViewHolder?, item: AgentLevelPhaseChildList?) {
        val name: TextView? = helper?.getView(R.id.tv_caseName)
        val ivAdd: ImageView? = helper?.getView(R.id.ivAdd)
        val llSwitch: LinearLayout? = helper?.getView(R.id.ll_switch)
        val rvFile: RecyclerView? = helper?.getView(R.id.rv_file)
        if (TextHelper.isNotEmpty(item?.courtDate)) {
            // 展示标签卡片并设置文案
            helper?.setGone(R.id.cl_court_label, true)
            helper?.setText(R.id.tvCourtDateLabel, "开庭日期：${item?.courtDate}")
            helper?.setText(R.id.tvCreatorNote, "${item?.createCourtLawyerName}律师创建")
        } else {
            helper?.setGone(R.id.cl_court_label, false)
        }
        // isNull is true whenever operationType is anything but 0, and also for a null item.
        val isNull = item?.operationType != 0
        val isClient = userRole == 2 // 是否当事人
       // 是否可新增
        val isCanAdd = if (proxyMethod == "agency_program_ard" && agentLevelCode != "-2") {
            agentLevelStatus == 0
                    || agentLevelStatus == 2
        } else if (agentLevelStatus == 2
            && agentLevelPhaseStatus == 2
        ) {
            true
        } else {
            false
        }

        if (rvFile != null) {
            // Only roles 2 and 4 get a fresh CaseProcessFileAdapter on each bind, and role 4 only
            // when enterType is not tatdsh. For other roles the nested list's adapter is not set
            // here.
            when (userRole) {
                2 -> {
                    rvFile.visibility = View.VISIBLE
                    rvFile.layoutManager = LinearLayoutManager(mContext)
                    val fileChildAdapter = CaseProcessFileAdapter(
                        this@CaseHomepageProcessAdapter.mActivity,
                        presenter,
                        userRole,
                        caseStatus,
                        agentLevelPhaseStatus,
                        agentLevelPhaseCode,
                        proxyMethod, isUnderReview
                    )
                    rvFile.adapter = fileChildAdapter
                    fileChildAdapter.setNewData(item?.fileList)
                }
                4 -> {
                    if (enterType != "tatdsh") {
                        rvFile.visibility = View.VISIBLE
                        rvFile.layoutManager = LinearLayoutManager(mContext)
                        val fileChildAdapter = CaseProcessFileAdapter(
                            this@CaseHomepageProcessAdapter.mActivity,
                            presenter,
                            userRole,
                            caseStatus,
                            agentLevelPhaseStatus,
                            agentLevelPhaseCode,
                            proxyMethod, isUnderReview
                        )
                        rvFile.adapter = fileChildAdapter
                        fileChildAdapter.setNewData(item?.fileList)
                    }
                }
            }
        }
        // The add icon needs all five conditions to hold. updateComplaintState may hide it again
        // below for a prosecuted shenchaqisu step.
        helper?.setGone(R.id.ivAdd, !caseStatus && isCanAdd && !isUnderReview && isClient && isNull)

        // A name containing 必传 is highlighted on that marker even if it also contains 必选.
        if (item?.name != null && item.name.contains("必传")) {
            helper?.setText(R.id.tv_caseName, TextHelper.highlightMatches(item.name, "必传"))
        } else if (item?.name != null && item.name.contains("必选")) {
            helper?.setText(R.id.tv_caseName, TextHelper.highlightMatches(item.name, "必选"))
        } else {
            helper?.setText(R.id.tv_caseName, item?.name)
        }
        // For shenchaqisu, the file list is shown only when requiredFlag is 0, overriding the
        // visibility set per role above. Every other step hides the switch and shows the list.
        if (item?.phaseChildCode == "shenchaqisu") {
            updateComplaintState(helper, item)
            if (item?.requiredFlag == "0") {
                rvFile?.visibility = View.VISIBLE
            } else {
                rvFile?.visibility = View.GONE
            }
        } else {
            helper?.setGone(R.id.ll_switch, false)
            rvFile?.visibility = View.VISIBLE
        }

        if (item?.phaseChildCode == "jieanqingkuang") {
            helper?.setGone(R.id.ll_closeCase, true)
            helper?.setText(R.id.tvClose, item?.closeCaseTypeName ?: "")
            // The close-case arrow shows only when the phase status is 2 and the user role is 2.
            if (agentLevelPhaseStatus != 2) {
                helper?.setGone(R.id.ivCloseCase, false)
            } else {
                if (userRole == 2) {
                    helper?.setGone(R.id.ivCloseCase, true)
                } else {
                    helper?.setGone(R.id.ivCloseCase, false)
                }
            }

        } else {
            helper?.setGone(R.id.ll_closeCase, false)
        }
        // Runs last so the margin reflects the final visibility of the switch and the add icon.
        adjustNameMargin(name, ivAdd, llSwitch)
        helper?.addOnClickListener(R.id.ll_closeCase)
        helper?.addOnClickListener(R.id.ivAdd)
    }

    /**
     * 是否可以提交
     */
    fun hasAllRequiredFiles(): Boolean {
        // A row passes if it is the jieanqingkuang step, if its requiredFlag is not "0", or if it
        // already has files. An empty list returns true.
        return data.all{
            if (it?.phaseChildCode ==  "jieanqingkuang") true else it?.requiredFlag != "0" || !it?.fileList.isNullOrEmpty()
        }
    }

    /**
     * 结案方式都必填
     */
    fun allCloseCaseTypesFilled(): Boolean {
        // Every row, including steps that are not close-case steps, must have a non-empty
        // closeCaseTypeName. An empty list returns true.
        return data.all {
            TextHelper.isNotEmpty(it?.closeCaseTypeName)
        }
    }

    /**
     * 更新诉讼状态
     * @param helper
     * @param item
     */
    private fun updateComplaintState(helper: BaseViewHolder?, item: AgentLevelPhaseChildList?) {
        // Aligns the add icon to its parent's bottom edge while the switch row is shown.
        helper?.setGone(R.id.ll_switch, true)
        val ivAdd = helper?.getView<ImageView>(R.id.ivAdd)
        val params = ivAdd?.layoutParams as RelativeLayout.LayoutParams
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        ivAdd?.layoutParams = params
        // The switch is enabled, and its click registered, only when userRole and agentLevelStatus
        // are 2, caseStatus is false, agentLevelCode is not -2 and no review is pending. Otherwise
        // a disabled image is shown and taps are not forwarded.
        if(item?.requiredFlag == "0") {//  requiredFlag 0是不起诉，其余为起诉
            helper?.setText(R.id.tv_content, "不起诉")
            if (userRole == 2 && agentLevelStatus == 2 && !caseStatus
                && agentLevelCode != "-2" && !isUnderReview ) {
                helper?.setImageResource(R.id.ivSwitch, R.mipmap.icon_switch_on)
                helper?.addOnClickListener(R.id.ivSwitch)
            } else {
                helper?.setImageResource(R.id.ivSwitch, R.mipmap.icon_switch_on_disable)
            }
        } else {
            helper?.setText(R.id.tv_content, "起诉")
            // In the prosecute state the add icon is always hidden, overriding the check made in
            // convert.
            helper?.setGone(R.id.ivAdd, false)
            if (userRole == 2 && agentLevelStatus == 2 && !caseStatus
                && agentLevelCode != "-2" && !isUnderReview) {
                helper?.setImageResource(R.id.ivSwitch, R.mipmap.icon_switch_off_two)
                helper?.addOnClickListener(R.id.ivSwitch)
            } else {
                helper?.setImageResource(R.id.ivSwitch, R.mipmap.icon_switch_off_disable)
            }
        }
    }

    /**
     * 设置 presenter 和用户角色
     */
    fun setPresenterAndRole(presenter: LawyerCasePresenter?, userRole: Int) {
        this.presenter = presenter
        this.userRole = userRole
    }

    /**
     * 设置案件与环节相关信息
     */
    fun setCaseInfo(
        caseStatus: Boolean,
        agentLevelStatus: Int,
        agentLevelCode: String,
        agentLevelPhaseStatus: Int,
        agentLevelPhaseCode: String,
        proxyMethod:String ?,
        isUnderReview: Boolean,
        enterType: String
    ) {
        this.caseStatus = caseStatus
        this.agentLevelStatus = agentLevelStatus
        this.agentLevelCode = agentLevelCode
        this.agentLevelPhaseStatus = agentLevelPhaseStatus
        this.agentLevelPhaseCode = agentLevelPhaseCode
        this.proxyMethod = proxyMethod
        this.isUnderReview = isUnderReview
        this.enterType = enterType
    }

    fun setOnStatusListener(listener: OnStatusListener) {
    }

}
