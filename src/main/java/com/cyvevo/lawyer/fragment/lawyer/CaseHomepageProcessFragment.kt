/*
 * Shows one legal case's process as a drill-down: a chosen reason supplies agent levels for the
 * horizontal category strip, the selected level supplies phases for the tab strip, and the
 * selected phase's child items fill the vertical list. initView reads the arguments and wires
 * listeners, then initData calls updateMatterProcess, which cascades through applyAgentLevels,
 * updatePhaseTabs and loadPhaseData to a presenter request whose answer returns in
 * showMatterAgentLevels. The agent-level and phase fields are shared state: updateAgentLevelInfo
 * must run before updatePhaseUi, because the latter reads agentLevelCode. Files reach
 * submitCloseApproval for selectedChildId from the file picker, camera results or a WeChat
 * mini-program event.
 */
package com.cyvevo.lawyer.fragment.lawyer

import util.DelayedRunner
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.lawyer.AddScheduleActivity
import com.cyvevo.lawyer.activity.lawyer.CaseHomepageActivity
import com.cyvevo.lawyer.adapter.lawyer.CaseHomepageCategoryAdapter
import com.cyvevo.lawyer.adapter.lawyer.CaseHomepageProcessAdapter
import com.cyvevo.lawyer.adapter.lawyer.CaseHomepageProcessTabAdapter
import com.cyvevo.lawyer.bean.AgentLevelList
import com.cyvevo.lawyer.bean.AgentLevelPhaseChildList
import com.cyvevo.lawyer.bean.AgentLevelPhaseList
import com.cyvevo.lawyer.bean.AnalysisFileUrlBean
import com.cyvevo.lawyer.bean.CloseCaseMembersBean
import com.cyvevo.lawyer.bean.DictBean
import com.cyvevo.lawyer.bean.KeyValueBean
import com.cyvevo.lawyer.bean.MatterAgentLevelPhaseChildListBean
import com.cyvevo.lawyer.bean.MatterProcessBean
import com.cyvevo.lawyer.databinding.FragmentCaseHomepageProcessBinding
import com.cyvevo.lawyer.presenters.LawyerCasePresenter
import com.cyvevo.lawyer.views.ProgressTimelineDecoration
import com.cyvevo.lawyer.views.UploadProgressDialog
import com.cyvevo.lawyer.views.dialog.ConfirmDialog
import com.cyvevo.lawyer.views.dialog.InputDialog
import com.cyvevo.lawyer.views.dialog.LoopViewBottomDialog
import com.cyvevo.lawyer.views.dialog.RadioBottomDialog
import com.cyvevo.lawyer.views.dialog.SignImgDialog
import com.cyvevo.lawyer.views.dialog.SteerDialog
import com.cyvevo.lawyer.views.manager.CenterLayoutManager
import com.jalvonor.common_lib.base.activity.BaseActivity
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.cyvevo.lawyer.event.WXUploadFileEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.lawyer.view.LawCaseView
import app.files.FileSizeUtils
import app.files.FileTypeUtils
import app.files.UriFileResolver
import app.session.OssUploader
import util.AndroidUtils
import util.PreferenceUtils
import util.ScreenUtils
import util.TextHelper
import util.clickWithTrigger
import util.argument
import util.ViewUtils
import java.io.File
import java.net.URLEncoder

/**
 * Receives presenter results through the LawCaseView callbacks further down and pull-to-refresh
 * through onRefresh.
 */
class CaseHomepageProcessFragment : BaseMvpFragment<LawyerCasePresenter>(), LawCaseView, OnRefreshListener {

    /**
     * These three delegates read the bundle keys written by newInstance; "param_id" holds the case
     * id passed as caseId.
     */
    private val matterId by argument<Int>("param_id")
    private val userRole by argument<Int>("userRole")
    private val enterType by argument<String>("enterType")

    private lateinit var binding: FragmentCaseHomepageProcessBinding

    /**
     * Created in initView; setupViews registers both launchers, so neither may be launched before
     * initView has run.
     */
    private lateinit var uploadProgressDialog: UploadProgressDialog
    private lateinit var filePickerLauncher: ActivityResultLauncher<Intent>
    private lateinit var scheduleActivityLauncher: ActivityResultLauncher<Intent>

    /**
     * Holds the latest dialog opened by the helpers that assign it; dismissDialog closes only that
     * one, and dialogs that are not assigned here stay open.
     */
    private var dialog: BaseNiceDialog? = null
    /**
     * Starts from the "reasonId" argument (0 when missing) and changes in updateMatterProcess and
     * the process picker; it selects which entry of matterReasonList is shown.
     */
    private var reasonId = 0
    /**
     * Rewritten by getAcceptedMimeTypes each time the file chooser opens, then read by the picker
     * result to accept files that isGenericFile would reject.
     */
    private var isAudioFormat = false
    private var matterProcess: MatterProcessBean? = null
    /**
     * True when matterStatus is 0 or 7; it stops the level and phase auto-selection from jumping
     * to the status-2 entry.
     */
    private var isMatterEnded = false
    /**
     * Set when the WeChat mini program is launched; onStart consumes it to reload the current
     * phase once.
     */
    private var needRefresh = false

    /**
     * Recomputed by every updatePhaseUi call and passed to the adapter in showMatterAgentLevels.
     */
    private var isReviewing = false
    private var processAdapter: CaseHomepageProcessAdapter? = null
    /**
     * Kept so that setTimelineDecoration can remove the previous decoration before adding a new
     * one.
     */
    private var timelineDecoration: RecyclerView.ItemDecoration? = null
    /**
     * The last non-empty level list applied; isAllLevelsClosed reads only this.
     */
    private var agentLevelList: List<AgentLevelList>? = null

    /**
     * These four copy the selected level's fields and are written only by updateAgentLevelInfo.
     */
    private var agentLevelId = 0
    private var agentLevelName = ""
    private var agentLevelCode = ""
    private var agentLevelStatus = 0

    /**
     * currentPhaseId is the phase whose children are loaded; refreshData, the reviewer list,
     * apply-close and next-step all act on it.
     */
    private var currentPhaseId = 0
    /**
     * Set when ivAdd on an upload child is tapped; every submitCloseApproval call in this fragment
     * sends it, so a later tap on another child redirects pending uploads.
     */
    private var selectedChildId = 0
    private var phaseName = ""
    private var phaseCode = ""
    private var phaseStatus = 0

    /**
     * The value "agency_program_ard" changes the click rules, dialog texts and button logic in
     * several methods below.
     */
    private var proxyMethod = ""

    private var categoryLayoutManager: CenterLayoutManager? = null
    private var tabLayoutManager: CenterLayoutManager? = null
    private var categoryAdapter: CaseHomepageCategoryAdapter? = null
    private var tabAdapter: CaseHomepageProcessTabAdapter? = null

    /**
     * Always scrolls recyclerView2, whatever manager is passed in, using a fresh empty
     * RecyclerView.State.
     */
    private fun scrollCategoryTo(layoutManager: CenterLayoutManager?, pos: Int) {
        layoutManager?.smoothScrollToPosition(
            binding.recyclerView2,
            RecyclerView.State(),
            pos
        )
    }

    /**
     * The tab-strip counterpart, always bound to recyclerView3.
     */
    fun scrollTabTo(layoutManager: CenterLayoutManager?, pos: Int) {
        layoutManager?.smoothScrollToPosition(binding.recyclerView3, RecyclerView.State(), pos)
    }

    /**
     * True when no level other than code "-2" has status 2, and also when the list is null or
     * empty. Example: levels ("1", status 3) and ("-2", status 2) give true; a level ("1", status
     * 2) gives false.
     */
    fun isAllLevelsClosed(): Boolean {
        return agentLevelList?.none {
            it.agentLevelCode != "-2" && it.agentLevelStatus == 2
        } ?: true
    }

    /**
     * Runs once from initView and wires every click handler, the three lists and both
     * activity-result launchers.
     */
    private fun setupViews() {
        binding.refreshLayout.setOnRefreshListener(this)
        // The underlined textView5 opens the terminate dialog for the whole case.
        binding.textView5.clickWithTrigger(1000L) {
            onSubmitCaseClick()
        }
        binding.secondLayout.setOnClickListener {
            // Tapping the reason header reloads the process from the presenter, then builds the
            // picker from that fresh bean.
            presenter.loadMatterProcess(presenter.buildUserRoleParams(matterId, userRole)) { bean ->
                showProcessPicker(bean)
            }
        }

        (binding.recyclerView1.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Two separate managers are needed because a LayoutManager can be attached to only one
        // RecyclerView.
        categoryLayoutManager = CenterLayoutManager(context).apply {
            setScrollSpeed(160f)
            orientation = RecyclerView.HORIZONTAL
        }
        tabLayoutManager = CenterLayoutManager(context).apply {
            setScrollSpeed(160f)
            orientation = RecyclerView.HORIZONTAL
        }

        binding.recyclerView2.layoutManager = categoryLayoutManager
        categoryAdapter = CaseHomepageCategoryAdapter(R.layout.item_case_homepage_category_ui2).apply {
            binding.recyclerView2.adapter = this
            setOnItemClickListener { _, _, position ->
                val data = data
                val item = data[position]
                // Levels with status 0 or 4 cannot be opened, except under "agency_program_ard",
                // where every level can be tapped.
                if (proxyMethod != "agency_program_ard" && (item.agentLevelStatus == 0 || item.agentLevelStatus == 4)) {
                    showToast("案件未流转至该阶段，暂不可点")
                } else {
                    // Order matters: updateAgentLevelInfo stores agentLevelCode before
                    // updatePhaseTabs reaches updatePhaseUi, which reads it, and the status-2 flag
                    // makes updatePhaseTabs pick the first status-2 phase instead of the first
                    // phase.
                    setSelectedAgentLevelId(item.agentLevelId)
                    updateAgentLevelInfo(position, data)
                    scrollCategoryTo(categoryLayoutManager, position)
                    updatePhaseTabs(item.agentLevelStatus == 2, position, data)
                }
            }
        }

        binding.recyclerView3.layoutManager = tabLayoutManager
        tabAdapter = CaseHomepageProcessTabAdapter(R.layout.item_case_homepage_process_ui3).apply {
            binding.recyclerView3.adapter = this
            setOnItemClickListener { _, _, position ->
                val data = data
                // On the "-2" level of an open matter, every tab is blocked unless the tab list
                // holds a "yujiean" phase with status 1; the check ignores which tab was tapped.
                if (!isMatterEnded && agentLevelCode == "-2") {
                    val hasYujie = data.filterIsInstance<AgentLevelPhaseList>().find { it.agentLevelPhaseCode == "yujiean" }
                    if (hasYujie == null || hasYujie.agentLevelStatus != 1) {
                        // Role 2 with no other level at status 2 gets an explanatory dialog; all
                        // other cases get the same toast as blocked levels.
                        if (userRole == 2 && isAllLevelsClosed()) {
                            ConfirmDialog.show(
                                context,
                                parentFragmentManager,
                                "提示",
                                message = "请先选择结案情况，点击「下一步」后，根据不同的结案情况跳转不同的步骤。",
                                cancelable = false
                            )
                        } else {
                            showToast("案件未流转至该阶段，暂不可点")
                        }
                        return@setOnItemClickListener
                    }
                }
                val item = data[position]
                // The tab adapter's items are expected to be AgentLevelPhaseList; any other type
                // makes this cast throw.
                item as AgentLevelPhaseList
                // phaseName and phaseCode must be set before the dialogs that read them, and
                // updatePhaseUi sets phaseStatus before loadPhaseData's answer hands it to the
                // adapter.
                phaseName = item.agentLevelPhaseName
                phaseCode = item.agentLevelPhaseCode
                setSelectedPhaseId(item.agentLevelPhaseId)
                updatePhaseUi(item)
                loadPhaseData(item.agentLevelPhaseId, item.agentLevelStatus)
                scrollTabTo(tabLayoutManager, position)
            }
        }

        binding.recyclerView1.layoutManager = LinearLayoutManager(context)
        // The adapter needs the host as a BaseActivity; any other host makes this cast throw.
        processAdapter = CaseHomepageProcessAdapter(R.layout.item_case_homepage_process_ui4, requireActivity() as BaseActivity).apply {
            binding.recyclerView1.adapter = this
            setOnItemChildClickListener { _, view, position ->
                val child = data[position] as AgentLevelPhaseChildList
                when (view?.id) {
                    R.id.ivSwitch -> {
                        this@CaseHomepageProcessFragment.presenter?.let { it.saveAssistRecord(it.buildIdParams(child.id)) }
                    }
                    R.id.ll_closeCase -> {
                        // Closing is offered only to role 2 on a status-2 phase when no other
                        // level is at status 2, and only while tvApplyClosed is VISIBLE (0), which
                        // updatePhaseUi decides.
                        if (userRole != 2 || phaseStatus != 2 || !isAllLevelsClosed()) {
                            return@setOnItemChildClickListener
                        }
                        if (binding.tvApplyClosed.visibility != 0) {
                            return@setOnItemChildClickListener
                        }
                        // Requests the "case_closure_status" dictionary and carries the child id
                        // and current type name on to showCaseDictCount, which opens the picker.
                        this@CaseHomepageProcessFragment.presenter.let { it.loadCloseCaseTypeDict(it.buildDictParams(1, "case_closure_status"), child.id, child.closeCaseTypeName ?: "", true) }
                    }
                    R.id.ivAdd -> {
                        // For upload children the first tap only shows the guide and records the
                        // preference flag; the upload options open from the second tap on.
                        if (child.operationType == 1) {
                            if (!PreferenceUtils.getBoolean2("is_show_eye_steer", false)) {
                                SteerDialog.show(context, parentFragmentManager, 2, false)
                                PreferenceUtils.putValue("is_show_eye_steer", true)
                            } else {
                                // The child id is recorded before the options open so that the
                                // picker, camera and WeChat uploads all submit for this child.
                                selectedChildId = child.id
                                uploadOptions(child.fileFormat)
                            }
                        } else if (TextHelper.isNotEmpty(child.courtDate)) {
                            showCourtDateLimitDialog()
                        } else {
                            Intent(context, AddScheduleActivity::class.java).also {
                                it.putExtra("case_id", matterId)
                                it.putExtra("case_name", matterProcess?.title ?: "")
                                scheduleActivityLauncher.launch(it)
                            }
                        }
                    }
                }
            }
        }

        // Loads the reviewers of the current phase; the answer arrives in showCaseList.
        binding.textView8.clickWithTrigger(1000L) {
            presenter.loadCloseCaseMembers(presenter.buildIdParams(currentPhaseId))
        }
        binding.tvApplyClosed.clickWithTrigger(1000L) {
            showApplyCloseDialog(currentPhaseId)
        }
        binding.textView1.clickWithTrigger(1000L) {
            showNextStepDialog(currentPhaseId)
        }
        binding.textView6.clickWithTrigger(1000L) {
            // Acts only while updateAgentLevelInfo has given textView6 the force-close label; with
            // the closed label a tap does nothing.
            if (binding.textView6.text.toString() == "强制关闭") {
                showForceCloseDialog()
            }
        }

        // Results other than RESULT_OK are ignored; a null or unresolvable Uri, or a path with no
        // file behind it, leads to the invalid-path toast.
        filePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val uri = result.data?.data
            val path = UriFileResolver.getPath(context, uri)
            if (path != null && File(path).exists()) {
                // When the chooser allowed audio, any existing file passes the type check;
                // otherwise FileTypeUtils.isGenericFile decides.
                if (isAudioFormat || FileTypeUtils.isGenericFile(File(path))) {
                    // The size reported for unit argument 2 is compared with 51200.0, which is 50
                    // × 1024, matching the 50M limit in the toast.
                    if (FileSizeUtils.getFileSize(File(path), 2) > 51200.0) {
                        showToast("请上传小于50M的文件")
                    } else {
                        uploadProgressDialog.show()
                        uploadFile(path)
                    }
                } else {
                    showToast("不支持所选的文件格式")
                }
            } else {
                showToast("所选文件路径无效")
            }
        }

        // Only RESULT_OK from the schedule screen triggers a reload of the current phase's
        // children.
        scheduleActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                refreshData()
            }
        }
    }

    /**
     * The message embeds phaseName, so it names the most recently selected phase.
     */
    fun showCourtDateLimitDialog() {
        dialog = ConfirmDialog.show(
            context,
            parentFragmentManager,
            "提示",
            message = "您在${phaseName}已增加开庭日期，不可再增加。",
            cancelable = false
        )
    }

    /**
     * The id given here, currentPhaseId from the click handler, is sent through buildPhaseIdParams
     * when the user confirms.
     */
    private fun showApplyCloseDialog(childId: Int) {
        dialog = ConfirmDialog.show(
            context,
            parentFragmentManager,
            message = "确定「申请结案」吗？",
            gravity = Gravity.CENTER,
            cancelable = false,
            onConfirm = {
                presenter.submitLawCaseAction(presenter.buildPhaseIdParams(childId))
            }
        )
    }

    /**
     * A blank reason is refused with a toast and nothing is submitted; otherwise the id and reason
     * go to submitLawCaseUpdate.
     */
    private fun showTerminateDialog(childId: Int) {
        dialog = InputDialog.show(
            context,
            parentFragmentManager,
            title = "确定「终止案件」吗？",
            message = "终止案件后，待部长审核。若审核通过表示该案结案，没有后续流程；若审核不通过表示该案需继续进行。",
            editHint = "请输入申请理由（必填）",
            maxLength = 50,
            confirmText = "提交",
            cancelable = false,
            onConfirm = { reason ->
                if (TextHelper.isNotEmpty(reason.toString())) {
                    presenter.submitLawCaseUpdate(presenter.buildApplyParams(childId, reason.toString()))
                } else {
                    showToast("请输入申请理由")
                }
            }
        )
    }

    private fun showNextStepDialog(phaseId: Int) {
        // Only under "agency_program_ard" on a phase other than "yujiean" is the completion
        // wording used; both variants submit the same submitNextStep request.
        val (title, content) = if (proxyMethod == "agency_program_ard" && phaseCode != "yujiean") {
            "确定「完成」吗？" to "点击「完成」表示该节点已完成，此状态不可再次修改。"
        } else {
            "确定「下一步」吗？" to "点击「下一步」表示该节点已完成，此状态不可再次修改。"
        }
        dialog = ConfirmDialog.show(
            context,
            parentFragmentManager,
            title,
            message = content,
            cancelable = false,
            onConfirm = {
                presenter.submitNextStep(presenter.buildIdParams(phaseId))
            }
        )
    }

    /**
     * Records the phase before requesting, so later refreshes and buttons target it. The timeline
     * counts as finished for status 1 or 3; for example, status 2 passes false.
     */
    fun loadPhaseData(phaseId: Int, status: Int) {
        currentPhaseId = phaseId
        setTimelineDecoration(status == 1 || status == 3)
        presenter.loadAgentLevelChildList(presenter.buildUserRoleParams(phaseId, userRole), true)
    }

    /**
     * Reloads currentPhaseId, which is 0 until a phase has been loaded, passing false where
     * loadPhaseData passes true.
     */
    fun refreshData() {
        presenter.loadAgentLevelChildList(presenter.buildUserRoleParams(currentPhaseId, userRole), false)
    }

    /**
     * Does nothing before a process bean exists, leaving the previous level's fields in place.
     */
    fun updateAgentLevelInfo(pos: Int, data: List<AgentLevelList>) {
        matterProcess ?: return
        val item = data[pos]

        agentLevelStatus = item.agentLevelStatus
        agentLevelId = item.agentLevelId
        agentLevelName = item.agentLevelName
        agentLevelCode = item.agentLevelCode

        binding.textView4.apply {
            text = AndroidUtils.fromHtml(
                "<font color=\"#222222\">强制关闭</font><font color=\"#666666\">后，将没有</font><font color=\"#E30007\">$agentLevelName</font><font color=\"#666666\">，但不影响后续程序。</font>"
            )
        }

        // Status 3 shows the closed label; role 2 with permission "1" on a level whose status is
        // not 1 shows the force-close label; every other case hides relativeLayout1.
        val isClosed = item.agentLevelStatus == 3
        val hasPermission = item.permissionList?.contains("1") == true
        val canManage = item.agentLevelStatus != 1
        binding.relativeLayout1.visibility = 0
        binding.textView6.visibility = 0
        if (isClosed) {
            binding.textView6.apply {
                text = "已关闭"
                setTextColor(ViewUtils.getColor(context, R.color.c_999999))
            }
        } else if (userRole == 2 && hasPermission && canManage) {
            binding.textView6.apply {
                text = "强制关闭"
                setTextColor(ViewUtils.getColor(context, R.color.c_ff6700))
            }
        } else {
            binding.relativeLayout1.visibility = 8
        }
    }

    /**
     * Returns before any phase work when the matter is unknown or the level has no phases, so the
     * child list keeps its previous rows.
     */
    fun updatePhaseTabs(isParentInProcess: Boolean, pos: Int, data: List<AgentLevelList>) {
        matterProcess ?: return
        val phases = data[pos].agentLevelPhaseList
        if (phases.isEmpty()) return

        var phaseIndex = 0
        // Picks the first phase with status 2 only when the level is flagged in process and the
        // matter is open; otherwise the first phase. Example: statuses 1, 1, 2, 0 select index 2.
        if (isParentInProcess && !isMatterEnded) {
            for (i in phases.indices) {
                if (phases[i].agentLevelStatus == 2) {
                    phaseIndex = i
                    break
                }
            }
        }

        val phase = phases[phaseIndex]
        val isShowPhase = phase.showFlag == "1"

        // With showFlag "1" the tab block is hidden and the tab adapter keeps its old data, and
        // the category strip is hidden too when there is only one level.
        if (isShowPhase) {
            if (data.size == 1) {
                binding.recyclerView2.visibility = 8
            }
            binding.firstLayout.visibility = 8
        } else {
            tabAdapter?.setSelectedPhaseId(phase.agentLevelPhaseId)
            tabAdapter?.setNewData(phases)
            binding.firstLayout.visibility = 0
        }

        updatePhaseUi(phase)

        // The scroll runs 500 ms later with the index captured now, after setNewData has replaced
        // the tabs.
        DelayedRunner.postDelayed({ scrollTabTo(tabLayoutManager, phaseIndex) }, 500L)

        phaseName = phase.agentLevelPhaseName
        phaseCode = phase.agentLevelPhaseCode
        // A hidden phase takes the level's status for the timeline decision instead of its own.
        val phaseStatusVal = if (phase.showFlag == "1") data[pos].agentLevelStatus else phase.agentLevelStatus
        loadPhaseData(phase.agentLevelPhaseId, phaseStatusVal)
    }

    /**
     * Sets phaseStatus, which updateCompleteButton, the close-case gate and the adapter read
     * later, so it must run before those.
     */
    fun updatePhaseUi(phase: AgentLevelPhaseList) {
        binding.boldTextView1.text = phase.agentLevelPhaseName
        phaseStatus = phase.agentLevelStatus
        if (agentLevelCode == "-2") {
            binding.textView5.visibility = 0
        } else {
            binding.textView5.visibility = 8
        }

        // Under "agency_program_ard" the phase also needs every other level off status 2 to count
        // as in process.
        val inProcess = if (proxyMethod == "agency_program_ard") {
            isAllLevelsClosed() && phaseStatus == 2
        } else {
            phaseStatus == 2
        }

        // The apply-close button needs role 2, the "-2" level, an open matter, an in-process phase
        // and a phase code other than "jadj".
        binding.tvApplyClosed.visibility = if (userRole == 2 && agentLevelCode == "-2" && !isMatterEnded && inProcess && phase.agentLevelPhaseCode != "jadj") {
            0
        } else {
            8
        }

        isReviewing = false
        // A finish log with reviewStatus 1 means under review; otherwise reviewResult 0 hides the
        // status line, and any other result, null included, shows the rejection text with a
        // clickable reason.
        if (phase.finishLog != null) {
            if (phase.finishLog?.reviewStatus != null && phase.finishLog?.reviewStatus == 1) {
                isReviewing = true
                binding.tvApplyClosed.visibility = 8
                binding.tvReviewStatus.visibility = 0
                binding.tvReviewStatus.text = AndroidUtils.fromHtml(
                    "<font color=\"#666666\">「${phase.agentLevelPhaseName}」正在</font><font color=\"#FF6700\">审核中</font>"
                )
                if (userRole == 2) {
                    binding.textView8.visibility = 0
                }
            } else {
                binding.textView8.visibility = 8
                if (phase.finishLog?.reviewResult != null && phase.finishLog?.reviewResult == 0) {
                    binding.tvReviewStatus.visibility = 8
                } else {
                    binding.tvReviewStatus.visibility = 0
                    setRejectReasonText(
                        binding.tvReviewStatus,
                        "「${phase.agentLevelPhaseName}」已拒绝，查看拒绝原因",
                        phase.finishLog?.reviewRejectReason ?: ""
                    )
                }
            }
        } else {
            binding.textView8.visibility = 8
            binding.tvReviewStatus.visibility = 8
        }

        // Only a log with reviewStatus 0, reviewResult 0 and a signature image shows the host's
        // signature card; a tap asks for file analysis, which comes back through
        // showCaseItemsFlag.
        if (phase.finishLog != null && phase.finishLog?.reviewStatus == 0 && phase.finishLog?.reviewResult == 0 && TextHelper.isNotEmpty(
                phase.finishLog?.signatureImage
            )
        ) {
            val activityBinding = (activity as CaseHomepageActivity).binding
            activityBinding.cardView.visibility = View.VISIBLE
            activityBinding.tvViewSignature.visibility = View.VISIBLE
            activityBinding.tvViewSignature.setOnClickListener {
                presenter.loadFileAnalysis(presenter.buildFileUrlsParams(mutableListOf(phase.finishLog?.signatureImage!!)), true)
            }
        } else {
            // The host must be CaseHomepageActivity, or this cast throws; the card is hidden only
            // while its link is currently visible.
            val activityBinding = (activity as CaseHomepageActivity).binding
            if (activityBinding.tvViewSignature.visibility != 0) return
            activityBinding.cardView.visibility = 8
            activityBinding.tvViewSignature.visibility = 8
        }
    }

    /**
     * A null bean only re-requests the dictionary for the current proxyMethod, which does nothing
     * while proxyMethod is empty.
     */
    fun updateMatterProcess(bean: MatterProcessBean?) {
        if (bean == null) {
            if (TextHelper.isNotEmpty(proxyMethod)) {
                presenter.loadDictBean(presenter.buildDictParams(1, proxyMethod), false)
            }
            return
        }

        // When caseProgress differs from the previous bean, the host gets RESULT_OK carrying the
        // id and new progress; the first bean never triggers this.
        if (matterProcess != null && matterProcess!!.caseProgress != bean.caseProgress) {
            val intent = Intent()
            intent.putExtra("id", bean.id)
            intent.putExtra("caseProgress", bean.caseProgress)
            val act = (activity as? CaseHomepageActivity)
            act?.setResult(Activity.RESULT_OK, intent)
        }

        matterProcess = bean
        isMatterEnded = bean.matterStatus == 0 || bean.matterStatus == 7
        proxyMethod = bean.proxyMethod

        // A null reason list ends the method here, skipping the dictionary request at the end.
        val reasonList = matterProcess?.matterReasonList ?: return

        // When the first reason's code is "default" it is always used and the reason header stays
        // as it was; otherwise the header is shown and the match by reasonId falls back to the
        // first reason.
        val found = if (reasonList.getOrNull(0)?.reasonCode == "default") {
            reasonList.getOrNull(0)
        } else {
            binding.secondLayout.visibility = 0
            reasonList.find { it.reasonId == reasonId } ?: reasonList.getOrNull(0)
        }

        found?.let {
            reasonId = it.reasonId
            // Reason code "-2" hides the category strip; any other code shows it.
            if (it.reasonCode == "-2") {
                binding.recyclerView2.visibility = 8
            } else {
                binding.recyclerView2.visibility = 0
            }
            applyAgentLevels(it.agentLevelList)
            binding.boldTextView2.text = it.reasonName
        }

        if (TextHelper.isNotEmpty(proxyMethod)) {
            presenter.loadDictBean(presenter.buildDictParams(1, proxyMethod), false)
        }
    }

    /**
     * Chooses the first status-2 level while the matter is open, otherwise index 0; an empty list
     * fails the bounds check and changes nothing.
     */
    fun applyAgentLevels(levels: List<AgentLevelList>) {
        var inProcessIdx = 0
        if (!isMatterEnded) {
            for (i in levels.indices) {
                if (levels[i].agentLevelStatus == 2) {
                    inProcessIdx = i
                    break
                }
            }
        }
        if (inProcessIdx < 0 || inProcessIdx >= levels.size) return
        // agentLevelList is stored before the updates below because isAllLevelsClosed, reached
        // through updatePhaseUi, reads it.
        agentLevelList = levels
        updateAgentLevelInfo(inProcessIdx, levels)
        categoryAdapter?.setSelectedAgentLevelId(levels[inProcessIdx].agentLevelId)
        categoryAdapter?.setNewData(levels)
        DelayedRunner.postDelayed({ scrollCategoryTo(categoryLayoutManager, inProcessIdx) }, 500L)
        updatePhaseTabs(true, inProcessIdx, levels)
    }

    /**
     * The text is written even for a null time, but the view is then GONE.
     */
    fun updateFinishTime(finishTime: String?) {
        binding.textView3.apply {
            text = "完成时间：${finishTime}"
            visibility = if (TextHelper.isNotEmpty(finishTime)) 0 else 8
        }
    }

    /**
     * Under "agency_program_ard" the button is enabled for level status 0 or 2; otherwise both the
     * level and the phase need status 2. Example: level 2 with phase 1 stays hidden outside that
     * mode.
     */
    fun updateCompleteButton() {
        val enable: Boolean
        if (proxyMethod == "agency_program_ard") {
            binding.textView1.text = "完成"
            enable = agentLevelStatus == 0 || agentLevelStatus == 2
        } else {
            binding.textView1.text = "下一步"
            enable = agentLevelStatus == 2 && phaseStatus == 2
        }
        // Even when enabled, the button is shown only to role 2 and never on the "-2" level.
        binding.textView1.visibility = if (enable && userRole == 2 && agentLevelCode != "-2") 0 else 8
    }

    /**
     * Removing the previous decoration first stops each phase load from stacking another timeline
     * on the list.
     */
    fun setTimelineDecoration(isFinished: Boolean) {
        timelineDecoration?.let { binding.recyclerView1.removeItemDecoration(it) }
        timelineDecoration = ProgressTimelineDecoration(context, ProcessStatusMapper(isFinished))
        binding.recyclerView1.addItemDecoration(timelineDecoration!!)
    }

    /**
     * Terminating always targets the whole case through matterId rather than the current phase.
     */
    private fun onSubmitCaseClick() {
        showTerminateDialog(matterId)
    }

    /**
     * The reason is inserted as-is into font-tagged markup shown by ConfirmDialog.
     */
    private fun showRejectReasonDialog(reason: String) {
        dialog = ConfirmDialog.show(
            context,
            parentFragmentManager,
            "已拒绝「结案申请」",
            message = "<font color=\"#999999\">拒绝原因：</font><font color=\"#222222\">${reason}</font>",
            cancelable = false
        )
    }

    /**
     * Confirming marks the host RESULT_OK and finishes it; this dialog is not stored in the dialog
     * field.
     */
    private fun showErrorDialog(msg: String?) {
        ConfirmDialog.show(
            context,
            parentFragmentManager,
            "提示",
            message = msg,
            cancelable = false,
            onConfirm = {
                val act = getActivity() as CaseHomepageActivity
                act.setResult(Activity.RESULT_OK)
                act.finish()
            }
        )
    }

    /**
     * Colours parts of the text by the first index of fixed marker substrings, and each span is
     * applied only when both of its markers are found. For a two-character name the text has 14
     * characters: grey 0–4, grey 4–5, black 5–8, grey 7–8 and a clickable orange link from 8 to
     * 14.
     */
    fun setRejectReasonText(tv: TextView, text: String, reason: String) {
        val sb = SpannableStringBuilder(text)
        val grey = Color.parseColor("#666666")
        val black = Color.parseColor("#222222")
        val orange = Color.parseColor("#E30007")

        val i1 = text.indexOf("「")
        val i2 = text.indexOf("」")
        val i3 = text.indexOf("已")
        val i4 = text.indexOf("拒绝")
        val i5 = text.indexOf("查看")
        val i6 = text.indexOf("原因")

        // Because only first occurrences are used, a phase name that contains one of the markers
        // shifts that span into the name.
        if (i1 != -1 && i2 != -1) {
            sb.setSpan(ForegroundColorSpan(grey), i1, i2 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (i3 != -1 && i4 != -1) {
            sb.setSpan(ForegroundColorSpan(grey), i3, i4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (i4 != -1 && i5 != -1) {
            sb.setSpan(ForegroundColorSpan(black), i4, i5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val i7 = text.indexOf("，")
        if (i7 != -1 && i5 != -1) {
            sb.setSpan(ForegroundColorSpan(grey), i7, i7 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (i5 != -1 && i6 != -1) {
            // The end index i6 + 2 covers the two-character marker, so the link runs to the end of
            // the text.
            sb.setSpan(ForegroundColorSpan(orange), i5, i6 + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            sb.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    showRejectReasonDialog(reason)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                    ds.color = orange
                }
            }, i5, i6 + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        tv.text = sb
        // LinkMovementMethod is what lets the ClickableSpan receive taps, and highlight colour 0
        // is transparent, so no tap highlight is drawn.
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.highlightColor = 0
    }

    /**
     * Runs after updateCompleteButton in showMatterAgentLevels, so it overrides the button states;
     * roles 1 and 4 leave relativeLayout1 as it was.
     */
    fun showReviewTip(bean: MatterAgentLevelPhaseChildListBean) {
        if (userRole != 1 && userRole != 4) {
            binding.relativeLayout1.visibility = 0
        }
        binding.textView6.visibility = 8
        binding.tvApplyClosed.visibility = 8
        binding.textView1.visibility = 8
        // approveType 1 selects the terminate wording; any other value uses the close-review
        // wording.
        binding.textView4.text = AndroidUtils.fromHtml(
            if (bean.approveType == 1) getTerminateTipText(bean) else getReviewTipText(bean)
        )
    }

    /**
     * reviewStatus 1 is checked first; with neither condition met the empty string leaves
     * textView4 blank.
     */
    fun getReviewTipText(bean: MatterAgentLevelPhaseChildListBean): String {
        return when {
            bean.reviewStatus == 1 -> {
                "<font color=\"#222222\">「$agentLevelName」</font><font color=\"#666666\">时，已向部长</font>" +
                        "<font color=\"#222222\">提交结案</font><font color=\"#666666\">申请，正在</font>" +
                        "<font color=\"#FF6700\">审核中。</font>"
            }
            bean.reviewResult == 0 -> {
                "<font color=\"#222222\">「$agentLevelName」</font><font color=\"#666666\">申请</font>" +
                        "<font color=\"#18AE67\">已通过。</font>"
            }
            else -> ""
        }
    }

    /**
     * Follows the same order as getReviewTipText: under review first, then approved, otherwise
     * empty.
     */
    fun getTerminateTipText(bean: MatterAgentLevelPhaseChildListBean): String {
        return when {
            bean.reviewStatus == 1 -> {
                "<font color=\"#222222\">「终止案件」</font><font color=\"#666666\">申请正在</font>" +
                        "<font color=\"#FF6700\">审核中</font><font color=\"#666666\">，请耐心等待。</font>"
            }
            bean.reviewResult == 0 -> {
                "<font color=\"#666666\">「终止案件」申请</font><font color=\"#18AE67\">已通过。</font>"
            }
            else -> ""
        }
    }

    /**
     * The width is 300 dp on tablets and otherwise 80% of the screen width; the height is width ×
     * 5 / 11 in integer arithmetic, for example 1080 px gives 864 and then 392.
     */
    private fun showSignImageDialog(imageUrl: String?, tempUrl: String?, tipFlag: Boolean) {
        val size = if (AndroidUtils.isTablet(context)) {
            ScreenUtils.dpToPx(300f)
        } else {
            (ScreenUtils.getScreenWidth(context) * 0.8).toInt()
        }
        val imageHeight = size * 5 / 11
        dialog = SignImgDialog.show(
            activity,
            parentFragmentManager,
            "查看签章",
            tempUrl,
            imageHeight,
            cancelable = false
        )
    }

    /**
     * Confirming submits the currently selected agentLevelId.
     */
    private fun showForceCloseDialog() {
        val content = "<font color=\"#666666\">强制关闭后，该案件将没有</font><font color=\"#E30007\">$agentLevelName</font><font color=\"#666666\">，但不影响后续代理程序。一旦关闭后，将不可恢复</font><font color=\"#E30007\">$agentLevelName</font><font color=\"#666666\">，望慎重选择。</font>"
        dialog = ConfirmDialog.show(
            context,
            parentFragmentManager,
            title = "确定关闭吗？",
            message = content,
            cancelable = false,
            onConfirm = {
                presenter.submitCaseCompletion(presenter.buildIdParams(agentLevelId))
            }
        )
    }

    private fun showProcessPicker(bean: MatterProcessBean?) {
        if (bean == null) return
        var reasons = bean.matterReasonList ?: return
        // The first reason is left out as soon as any later reason is not in status 1
        if (reasons.drop(1).any { it.reasonStatus != 1 }) {
            // Example: reason statuses 1, 1, 0 drop the first reason and leave two options.
            reasons = reasons.drop(1)
        }
        // Options are keyed by reasonId as a string, and the current id and header text preselect
        // one.
        val options = reasons.map { KeyValueBean(it.reasonId.toString(), it.reasonName) }.toMutableList()
        RadioBottomDialog.show(
            context,
            parentFragmentManager,
            "选择进程",
            reasonId.toString(),
            binding.boldTextView2.text.toString(),
            options,
            function = { key, _ ->
                if (reasonId != key!!.toInt()) {
                    // A different choice stores the new id and re-runs updateMatterProcess on the
                    // picker's bean, which then matches by that id.
                    reasonId = key.toInt()
                    updateMatterProcess(bean)
                }
            }
        )
    }

    private fun showMustUploadTip() {
        ConfirmDialog.show(
            context,
            parentFragmentManager,
            "提示",
            message = "请你上传必填文件。",
            gravity = Gravity.CENTER,
            cancelable = false
        )
    }

    /**
     * Confirming reloads the whole process through onCaseCompleted.
     */
    fun showRetryDialog(msg: String?) {
        ConfirmDialog.show(
            context,
            parentFragmentManager,
            "提示",
            message = msg,
            cancelable = false,
            onConfirm = {
                onCaseCompleted()
            }
        )
    }

    fun dismissDialog() {
        dialog?.dismiss()
    }

    /**
     * Returns silently unless the host is a BaseActivity. Inside convertView, dialog is the
     * NiceDialog parameter, which shadows the fragment field.
     */
    fun uploadOptions(fileFormatList: List<String>?) {
        val baseActivity = getActivity() as? BaseActivity ?: return
        val appContext = baseActivity.applicationContext
        dialog = NiceDialog.init()
            .setLayoutId(R.layout.dialog_upload_options)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
                    holder?.setOnClickListener(R.id.tv_preview) {
                        // The boolean passed to requestCameraPermission is the only difference
                        // between the two camera options.
                        presenter.requestCameraPermission(baseActivity, false)
                        dialog?.dismiss()
                    }
                    holder?.setOnClickListener(R.id.tv_take_video) {
                        presenter.requestCameraPermission(baseActivity, true)
                        dialog?.dismiss()
                    }
                    holder?.setOnClickListener(R.id.tv_select_file) {
                        // Computing the MIME types also sets isAudioFormat, which the picker
                        // result reads afterwards.
                        val mimes = getAcceptedMimeTypes(fileFormatList)
                        val intent = Intent(Intent.ACTION_GET_CONTENT)
                        intent.addCategory(Intent.CATEGORY_OPENABLE)
                        intent.type = "*/*"
                        if (mimes.isNotEmpty()) {
                            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimes)
                        }
                        filePickerLauncher.launch(intent)
                        dialog?.dismiss()
                    }
                    holder?.setOnClickListener(R.id.tv_wx_upload) {
                        val wxApi = WXAPIFactory.createWXAPI(appContext, "YOUR_WECHAT_APP_ID")
                        val req = WXLaunchMiniProgram.Req()
                        req.userName = "YOUR_MINI_PROGRAM_ID"
                        // The token is URL-encoded so it survives as a query parameter; a missing
                        // token becomes an empty value.
                        val encodedToken = PreferenceUtils.getString2("userToken", "")?.let { URLEncoder.encode(it, "UTF-8") } ?: ""
                        req.path = "/pagesPackage/pages/uploadWx/index?agentLevelPhaseChildId=$selectedChildId&token=$encodedToken"
                        req.miniprogramType = 0
                        wxApi.sendReq(req)
                        // Marks the fragment so that returning to it in onStart reloads the
                        // current phase.
                        needRefresh = true
                        dialog?.dismiss()
                    }
                    holder?.setOnClickListener(R.id.tv_cancel) {
                        dialog?.dismiss()
                    }
                }
            })
            .setDimAmount(0.3f)
            .setGravity(Gravity.BOTTOM)
            .setOutCancel(true)
            .setTheme(R.style.dialog)
            .show(baseActivity.supportFragmentManager)
    }

    private fun getAcceptedMimeTypes(extensions: List<String>?): Array<String> {
        // A null or empty list falls back to six document and image extensions, so the result is
        // never empty then.
        val formats = if (extensions.isNullOrEmpty()) listOf("doc", "docx", "pdf", "jpg", "png", "jpeg") else extensions
        val docMap = mapOf(
            "doc" to "application/msword",
            "docx" to "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "pdf" to "application/pdf",
            "jpg" to "image/jpeg",
            "png" to "image/png",
            "jpeg" to "image/jpeg"
        )
        val audioMap = mapOf(
            "doc" to "application/msword",
            "docx" to "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "pdf" to "application/pdf",
            "jpg" to "image/jpeg",
            "png" to "image/png",
            "jpeg" to "image/jpeg",
            "wav" to "audio/wav",
            "mp3" to "audio/mpeg",
            "aac" to "audio/aac",
            "wma" to "audio/x-ms-wma",
            "ogg" to "audio/ogg",
            "flac" to "audio/flac",
            "m4a" to "audio/mp4",
            "amr" to "audio/amr",
            "mid" to "audio/midi",
            "midi" to "audio/midi"
        )
        val mimes = ArrayList<String>()
        isAudioFormat = false
        for (ext in formats) {
            // An "audio" entry expands to every audioMap value, document types included.
            // isAudioFormat is set when any entry is "audio".
            val mapping = if (ext.lowercase() == "audio") {
                isAudioFormat = true
                audioMap.values.toList()
            } else {
                // Lookups ignore case and unknown extensions add nothing. Example: pdf, JPG and
                // xyz give application/pdf and image/jpeg.
                val mime = docMap[ext.lowercase()]
                listOfNotNull(mime)
            }
            mimes.addAll(mapping)
        }
        // distinct removes repeats, such as jpg and jpeg both mapping to image/jpeg.
        return mimes.distinct().toTypedArray()
    }

    /**
     * All three callbacks hop to the UI thread through the activity.
     */
    private fun uploadFile(path: String) {
        OssUploader.uploadPath(
            path,
            context,
            { current, total ->
                val progress = current * 100f / total
                // Progress is current * 100 / total; for example, 512 of 2048 gives 25.0.
                // Callbacks are skipped once the fragment is detached.
                activity?.runOnUiThread { uploadProgressDialog.setProgress(progress) }
            },
            { fileUrls ->
                activity?.runOnUiThread {
                    uploadProgressDialog.dismiss()
                    // selectedChildId is read when the upload finishes, not when it started.
                    presenter.submitCloseApproval(presenter.buildAgentLevelParams(selectedChildId, fileUrls.map { it.fileUrl }))
                }
            },
            { error ->
                activity?.runOnUiThread {
                    uploadProgressDialog.dismiss()
                    showToast(error)
                }
            }
        )
    }

    /**
     * The presenter gets this fragment as its LawCaseView, so every result below comes back
     * through these overrides.
     */
    override fun createPresenter(): LawyerCasePresenter = LawyerCasePresenter(context, this)

    /**
     * Left empty; the first load starts from initData instead.
     */
    override fun loadData() {}

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        // All lateinit binding use depends on this having run first.
        binding = FragmentCaseHomepageProcessBinding.inflate(inflater, parent, false)
        return binding
    }

    override fun initView() {
        uploadProgressDialog = UploadProgressDialog(requireContext())
        arguments?.let {
            // From API 33 the typed getParcelable is used; earlier versions use the untyped call.
            matterProcess = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("param_data", MatterProcessBean::class.java)
            } else {
                it.getParcelable("param_data")
            }
            reasonId = it.getInt("reasonId")
        }
        binding.textView5.apply { paintFlags = paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG }
        binding.textView8.apply { paintFlags = paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG }
        // setupViews runs last because it needs the binding and the dialog created above.
        setupViews()
    }

    override fun initData() {
        // The adapter gets the presenter and role before any rows arrive; a null bean from the
        // arguments makes the next call do nothing while proxyMethod is still empty.
        processAdapter?.setPresenterAndRole(presenter, userRole)
        updateMatterProcess(matterProcess)
    }

    override fun showCaseList(list: List<CloseCaseMembersBean>?) {
        // A null list shows an empty message, and null user names become empty entries.
        val names = list?.joinToString("、") { it.userName ?: "" } ?: ""
        dialog = ConfirmDialog.show(
            context,
            parentFragmentManager,
            "查看审核人员",
            message = names,
            gravity = Gravity.CENTER,
            cancelable = false
        )
    }

    override fun showCaseNoticeMessage(msg: String) {
        // Switches to the UI thread before touching the loading dialog and toast.
        requireActivity().runOnUiThread {
            dismissLoadingDialog()
            showToast(msg)
        }
    }

    override fun showMatterAgentLevels(bean: MatterAgentLevelPhaseChildListBean?) {
        // Case info is given to the adapter before its new rows so they bind with it; a null bean
        // clears the list.
        binding.refreshLayout.finishRefresh()
        processAdapter?.setCaseInfo(
            isMatterEnded,
            agentLevelStatus,
            agentLevelCode,
            phaseStatus,
            phaseCode,
            proxyMethod,
            isReviewing,
            enterType
        )
        processAdapter?.setNewData(bean?.agentLevelPhaseChildList)
        updateFinishTime(bean?.finishTime)
        // The button update runs before the review tip so the tip can hide the button again.
        updateCompleteButton()
        if (bean != null && bean.showReviewTip) {
            showReviewTip(bean)
        }
    }

    override fun showCaseStatusMessage(id: Int, status: String) {
        showToast("修改成功")
    }

    /**
     * Every code shows the message; 703 reloads the process, 709 offers a retry, 605 finishes the
     * host after 600 ms, 610 shows the closing dialog, and other codes only toast.
     */
    override fun showCasePair(code: String?, msg: String?) {
        showToast(msg)
        when (code) {
            "703" -> onCaseCompleted()
            "709" -> showRetryDialog(msg)
            "605" -> DelayedRunner.postDelayed({ (getActivity() as? Activity)?.finish() }, 600L)
            "610" -> showErrorDialog(msg)
        }
    }

    override fun showCaseItems(urls: List<String>) {
        requireActivity().runOnUiThread {
            dismissLoadingDialog()
            // The URLs are submitted for selectedChildId, like a picked file's.
            presenter.submitCloseApproval(presenter.buildAgentLevelParams(selectedChildId, urls))
        }
    }

    override fun showCaseError(code: String, msg: String) {
        showCasePair(code, msg)
    }

    /**
     * A null dictionary shows nothing; the picker preselects caseType and submits the chosen key
     * for the child.
     */
    override fun showCaseDictCount(dict: DictBean?, childId: Int, caseType: String) {
        if (dict != null) {
            LoopViewBottomDialog.show(
                context,
                parentFragmentManager,
                "请选择结案情况",
                caseType,
                dict.dictList
            ) { key, _, _ ->
                presenter.submitCaseSupplement(presenter.buildCloseCaseParams(childId, key.toString()))
            }
        }
    }

    override fun hideCaseLoading() {
        // Calls the base loading helper with false and an uploading message.
        showLoadingWithMessage(false, "正在上传中...")
    }

    override fun showCaseNotice(code: String?, msg: String?) {
        showToast(msg ?: "")
        // Clears the child list and stops the refresh spinner.
        processAdapter?.setNewData(null)
        binding.refreshLayout.finishRefresh()
    }

    override fun showCaseItemsFlag(files: List<AnalysisFileUrlBean>?, flag: Boolean) {
        if (files != null && files.isNotEmpty()) {
            // Only the first file is used, and only when the list is non-empty.
            showSignImageDialog(files[0].fileUrl, files[0].tempFileUrl, flag)
        }
    }

    override fun showCaseData(data: Any?) {
        // This callback, load failures and pull-to-refresh all reload only the current phase's
        // children.
        refreshData()
    }

    override fun onMatterProcessLoadFailed() {
        refreshData()
    }

    override fun onRefresh(layout: RefreshLayout) {
        refreshData()
    }

    override fun onCaseCompleted() {
        // Reloads the whole process list for this case and role.
        presenter.loadMatterProcessList(presenter.buildUserRoleParams(matterId, userRole), true)
    }

    override fun showMatterProcess(bean: MatterProcessBean?) {
        // Updates this fragment first, then the host, which must be CaseHomepageActivity or the
        // cast throws.
        updateMatterProcess(bean)
        (getActivity() as CaseHomepageActivity).updateProcessInfo(bean)
    }

    /**
     * Returns true so EventBus can deliver onWXUploadFile.
     */
    override fun isEventBusEnabled(): Boolean = true

    /** The WeChat mini program launched from tv_wx_upload uploaded files; they are submitted like a picked file's, with their names. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWXUploadFile(event: WXUploadFileEvent) {
        // An empty upload is ignored; otherwise the URLs go to the selected child, and the full
        // file list is added under "fileList".
        if (event.data.isEmpty()) return
        presenter.submitCloseApproval(presenter.buildAgentLevelParams(selectedChildId, event.data.map { it.fileUrl }).apply { put("fileList", event.data) })
    }

    override fun onStart() {
        super.onStart()
        if (needRefresh) {
            // Cleared before reloading so each mini-program launch causes only one refresh.
            needRefresh = false
            refreshData()
        }
    }

    companion object {
        /**
         * The bundle keys match the argument delegates and initView; type is stored under
         * "isNotReviewed", and data may be null.
         */
        fun newInstance(
            caseId: Int,
            reasonId: Int,
            userRole: Int,
            type: Int,
            enterType: String,
            data: MatterProcessBean?
        ): CaseHomepageProcessFragment {
            val fragment = CaseHomepageProcessFragment()
            val bundle = Bundle()
            bundle.putInt("param_id", caseId)
            bundle.putInt("reasonId", reasonId)
            bundle.putInt("userRole", userRole)
            bundle.putInt("isNotReviewed", type)
            bundle.putString("enterType", enterType)
            bundle.putParcelable("param_data", data)
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
