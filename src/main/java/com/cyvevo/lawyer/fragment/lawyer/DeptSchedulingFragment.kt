/*
 * Shows a department's duty schedule for one schedule time and type in four two-column grids:
 * lead-lawyer ministers, lead-lawyer groups, joint-lawyer ministers and joint-lawyer groups. The
 * time and type arrive as arguments set by newInstance and are read in initView. initData passes
 * them to the presenter's loadDeptSchedule, and the presenter answers through showDeptSchedule or
 * showLoadError. updateSchedule lets the host switch time or type later and refetches only when
 * one of them differs. initData sends whatever scheduleTime and scheduleType hold at that moment,
 * so initView or updateSchedule must have set them first.
 */
package com.cyvevo.lawyer.fragment.lawyer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.lawyer.view.DutyView
import app.presenter.DutyPresenter
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.lawyer.DeptSchedulingAdapter
import com.cyvevo.lawyer.bean.DeptLawyerSchedule
import com.cyvevo.lawyer.databinding.FragmentDeptSchedulingBinding
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import util.AndroidUtils

/**
 * 科室排班
 */
class DeptSchedulingFragment : BaseMvpFragment<DutyPresenter>(), DutyView {
    lateinit var binding:FragmentDeptSchedulingBinding
    /**
     * All four adapters use the same item layout. They stay null until initView runs, so the later
     * ?. calls do nothing before that.
     */
    var ministerAdapter:DeptSchedulingAdapter? = null
    var groupAdapter:DeptSchedulingAdapter? = null
    var jointMinisterAdapter:DeptSchedulingAdapter? = null
    var jointGroupAdapter:DeptSchedulingAdapter? = null

    /**
     * Stays empty until initView reads the arguments, and stays empty if an argument is missing.
     */
    var scheduleTime = ""
    var scheduleType = ""

    companion object {
        /**
         * These keys are shared by newInstance, through timeKey and typeKey, and by initView,
         * which reads them directly. Changing a key changes both sides.
         */
        private var scheduleTimeKey = "scheduleTime"
        private var scheduleTypeKey = "scheduleType"

        fun timeKey() = scheduleTimeKey

        fun typeKey() = scheduleTypeKey

        fun newInstance(scheduleTime: String, scheduleType: String): DeptSchedulingFragment {
            val fragment = DeptSchedulingFragment()
            val bundle = Bundle()
            bundle.putString(timeKey(), scheduleTime)
            bundle.putString(typeKey(), scheduleType)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Reloads when either value differs from the current one. For example, the same time with a
     * new type "2" triggers a request, while an identical pair does nothing. The screen refreshes
     * once the presenter calls back.
     */
    fun updateSchedule(scheduleTimeNew: String, scheduleTypeNew: String) {
        if (scheduleTimeNew != scheduleTime || scheduleTypeNew != scheduleType) {
            scheduleTime = scheduleTimeNew
            scheduleType = scheduleTypeNew
            //重新请求数据
            initData()
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        binding = FragmentDeptSchedulingBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * The fragment itself is handed to the presenter as its DutyView callback.
     */
    override fun createPresenter() = DutyPresenter(
        context, this
    )

    override fun initView() {
        // updateSchedule never writes to the arguments. If initView runs again, values set by
        // updateSchedule are replaced by the original arguments.
        scheduleTime = arguments?.getString(scheduleTimeKey) ?: ""
        scheduleType = arguments?.getString(scheduleTypeKey) ?: ""

        ministerAdapter = DeptSchedulingAdapter(R.layout.item_dept_scheduling_minister)
        binding.recyclerViewNotice.adapter = ministerAdapter
        // Each grid shows two lawyers per row.
        binding.recyclerViewNotice.layoutManager = GridLayoutManager(context, 2)

        groupAdapter = DeptSchedulingAdapter(R.layout.item_dept_scheduling_minister)
        binding.recyclerViewSchedule.adapter = groupAdapter
        binding.recyclerViewSchedule.layoutManager = GridLayoutManager(context, 2)

        jointMinisterAdapter = DeptSchedulingAdapter(R.layout.item_dept_scheduling_minister)
        binding.recyclerViewTask.adapter = jointMinisterAdapter
        binding.recyclerViewTask.layoutManager = GridLayoutManager(context, 2)

        jointGroupAdapter = DeptSchedulingAdapter(R.layout.item_dept_scheduling_minister)
        binding.recyclerViewTest.adapter = jointGroupAdapter
        binding.recyclerViewTest.layoutManager = GridLayoutManager(context, 2)
    }

    override fun initData() {
        // Nothing is requested while the presenter is null.
        presenter?.run {
            loadDeptSchedule(
                scheduleQueryParams(scheduleTime, scheduleType)
            )
        }
    }

    override fun loadData() {

    }

    override fun showLoadError() {
        // Hides the schedule container and shows the shared placeholder with the no-data picture
        // and a load-failure title. textViewNet is made visible here, and the empty-data branch
        // hides it.
        binding.containerNotice.visibility = View.GONE
        binding.textViewName.visibility = View.VISIBLE
        binding.imageView.setImageResource(R.drawable.pic_no_data)
        binding.textViewTitle.text = "页面加载失败"
        binding.textViewNet.visibility = View.VISIBLE
    }

    override fun showDeptSchedule(data: DeptLawyerSchedule?) {
        // A null response leaves the screen unchanged, so whatever was shown before stays.
        data?.run {
            // The placeholder appears only when all four lists are null. Empty but non-null lists
            // go to the else branch and show the container with counts of 0.
            if (leadLawyerMinisters == null && leadLawyerGroups == null && jointLawyerMinisters == null
                && jointLawyerGroups == null) {
                binding.containerNotice.visibility = View.GONE
                binding.textViewName.visibility = View.VISIBLE
                binding.imageView.setImageResource(R.drawable.pic_no_data)
                binding.textViewTitle.text = "暂无数据"
                binding.textViewNet.visibility = View.GONE
            } else {
                binding.containerNotice.visibility = View.VISIBLE
                binding.textViewName.visibility = View.GONE
                // The header is built as HTML: the label in dark text, then the count in grey. The
                // count falls back to 0 when the list is null, so it reads "（0人）".
                binding.textViewTitleOne.text = AndroidUtils.fromHtml("<font color=\"#222222\">部长及副部长</font>" +
                        "<font color=\"#666666\">（</font>" +
                        "<font color=\"#666666\">${leadLawyerMinisters?.size ?: 0}</font>" +
                        "<font color=\"#666666\">人）</font>")
                ministerAdapter?.setNewData(leadLawyerMinisters)
                // In the minister sections the grid always stays visible. Only the hint view is
                // toggled, shown when the list is null or empty.
                if (!leadLawyerMinisters.isNullOrEmpty()) {
                    binding.textViewNoticeAll.visibility = View.GONE
                } else {
                    binding.textViewNoticeAll.visibility = View.VISIBLE
                }

                binding.textViewFieldName.text = AndroidUtils.fromHtml("<font color=\"#222222\">组长及专职谈案组</font>" +
                        "<font color=\"#666666\">（</font>" +
                        "<font color=\"#666666\">${leadLawyerGroups?.size ?: 0}</font>" +
                        "<font color=\"#666666\">人）</font>")
                groupAdapter?.setNewData(leadLawyerGroups)
                if (!leadLawyerGroups.isNullOrEmpty()) {
                    // Unlike the minister section, this grid is itself hidden when the list is
                    // null or empty, and textViewMore takes its place.
                    binding.recyclerViewSchedule.visibility = View.VISIBLE
                    binding.textViewMore.visibility = View.GONE
                } else {
                    binding.recyclerViewSchedule.visibility = View.GONE
                    binding.textViewMore.visibility = View.VISIBLE
                }

                // The joint-lawyer sections repeat the two lead sections with the joint lists.
                // textViewConfirm is the empty hint for ministers and textViewEdit replaces the
                // group grid.
                binding.textViewAll.text = AndroidUtils.fromHtml("<font color=\"#222222\">部长及副部长</font>" +
                        "<font color=\"#666666\">（</font>" +
                        "<font color=\"#666666\">${jointLawyerMinisters?.size ?: 0}</font>" +
                        "<font color=\"#666666\">人）</font>")
                jointMinisterAdapter?.setNewData(jointLawyerMinisters)
                if (!jointLawyerMinisters.isNullOrEmpty()) {
                    binding.textViewConfirm.visibility = View.GONE
                } else {
                    binding.textViewConfirm.visibility = View.VISIBLE
                }

                binding.textViewCopyTo.text = AndroidUtils.fromHtml("<font color=\"#222222\">组长及组员</font>" +
                        "<font color=\"#666666\">（</font>" +
                        "<font color=\"#666666\">${jointLawyerGroups?.size ?: 0}</font>" +
                        "<font color=\"#666666\">人）</font>")
                jointGroupAdapter?.setNewData(jointLawyerGroups)
                if (!jointLawyerGroups.isNullOrEmpty()) {
                    binding.recyclerViewTest.visibility = View.VISIBLE
                    binding.textViewEdit.visibility = View.GONE
                } else {
                    binding.recyclerViewTest.visibility = View.GONE
                    binding.textViewEdit.visibility = View.VISIBLE
                }
            }
        }
    }
}
