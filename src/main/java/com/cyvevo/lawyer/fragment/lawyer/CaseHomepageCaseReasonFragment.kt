/*
 * Shows a case's stage reasons as a timeline list, using the MatterProcessBean passed in the
 * fragment arguments. initView reads that bean into matterProcess, then builds the adapter, the
 * timeline decoration and the click handler in that order. All three read the shared matterProcess
 * field. Tapping an allowed item opens CaseHomepageActivity for that reason, and on return the
 * host activity is asked to refresh, which may feed new data back through updateMatterProcess.
 * That method replaces matterProcess and flags a result on the host when the case progress
 * changed.
 */
package com.cyvevo.lawyer.fragment.lawyer

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.lawyer.CaseHomepageActivity
import com.cyvevo.lawyer.adapter.lawyer.CaseReasonAdapter
import com.cyvevo.lawyer.bean.CaseReasonBean
import com.cyvevo.lawyer.bean.MatterProcessBean
import com.cyvevo.lawyer.bean.MatterReasonListBean
import com.cyvevo.lawyer.databinding.FragmentCaseHomepageCaseReasonBinding
import com.cyvevo.lawyer.presenters.CaseSchedulePresenter
import com.cyvevo.lawyer.views.ProgressTimelineDecoration
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import app.lawyer.view.CourtNoticeListView
import util.argument

class CaseHomepageCaseReasonFragment : BaseMvpFragment<CaseSchedulePresenter>(), CourtNoticeListView {

    private lateinit var binding: FragmentCaseHomepageCaseReasonBinding
    private var matterProcess:MatterProcessBean? = null
    val mCaseReasonBean: CaseReasonBean by argument(PARAM_DATA)

    private var reasonAdapter: CaseReasonAdapter?=null
    private var progressDecoration: RecyclerView.ItemDecoration? = null

    companion object {
        var PARAM_DATA = "param_data"
        var PARAM_PROCESS_DATA = "param_process_data"
        /**
         * Either argument may be null; with a null process the list stays empty and the count
         * shows 0.
         */
        fun newInstance(data: CaseReasonBean?,process: MatterProcessBean?): CaseHomepageCaseReasonFragment {
            return CaseHomepageCaseReasonFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(PARAM_DATA, data)
                    putParcelable(PARAM_PROCESS_DATA, process)
                }
            }
        }
    }

    // 从详情页返回后刷新宿主页面
    private val activityLauncher = registerForActivityResult(
           ActivityResultContracts.StartActivityForResult()
    ) { result ->
        (activity as? CaseHomepageActivity)?.refreshData()
    }
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentCaseHomepageCaseReasonBinding.inflate(inflater, container, false)
        return binding // 返回 binding
    }


    override fun initView() {
        // The class-typed getParcelable overload exists only on API 33+, so older devices use the
        // generic form; without arguments matterProcess stays null.
        arguments?.let { bundle ->
            matterProcess = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(PARAM_PROCESS_DATA, MatterProcessBean::class.java)
            } else {
                bundle.getParcelable<MatterProcessBean>(PARAM_PROCESS_DATA)
            }
        }
        // setupList must run before setupItemClick, because the listener is attached to the
        // reasonAdapter created there.
        setupList()
        // 设置自定义分隔线
        setupProgressDecoration()
        // 设置点击事件
        setupItemClick()
    }

    override fun initData() {

    }

    fun initEvent() {

    }

    override fun createPresenter() = CaseSchedulePresenter(context, this)


    private fun setupList() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        reasonAdapter = CaseReasonAdapter(R.layout.item_case_reason)
        binding.recyclerView.adapter = reasonAdapter
        reasonAdapter?.setNewData(matterProcess?.matterReasonList)
        // Shows the item count, e.g. a list of 3 gives "共3个"; a null process or list gives 0.
        binding.textView.text="共"+(matterProcess?.matterReasonList?.size ?: 0)+"个"
    }

    private fun setupItemClick() {
        reasonAdapter?.setOnItemClickListener { adapter, view, position ->
            if(matterProcess!=null&& matterProcess!!.matterReasonList!=null){
                // The position indexes matterReasonList directly, which matches because the
                // adapter is always given that same list.
                val caseReasonBean = matterProcess!!.matterReasonList!![position]

                // 后续阶段全部完成后才可进入
                if(caseReasonBean.reasonCode=="-2"){
                    // drop(1) skips the list's first entry, not the tapped one; e.g. statuses
                    // [0,1,2] fail on the third entry, so the toast shows and nothing launches.
                    val list = matterProcess!!.matterReasonList!!.drop(1)
                    for (it in list) {
                        if(it.reasonStatus!=1){
                            showToast("案件未流转至该阶段，暂不可点")
                            return@setOnItemClickListener
                        }
                    }
                }
                launchCaseHomepage(caseReasonBean)
            }
        }
    }

    /**
     * 使用自定义状态映射器配置进度分隔线
     */
    private fun setupProgressDecoration() {
        // 移除旧的分隔线（如果有）
        progressDecoration?.let { binding.recyclerView.removeItemDecoration(it) }

        // The mapper reads matterProcess on every call, so after updateMatterProcess it follows
        // the new list without rebuilding the decoration. Status 0 maps to not started, 1 to
        // completed, and anything else, including a null list, to in progress.
        val statusMapper: (Int) -> ProgressTimelineDecoration.Status = { position ->
            val reasonList = matterProcess?.matterReasonList
            when (reasonList?.get(position)?.reasonStatus) {
                0 -> ProgressTimelineDecoration.Status.NOT_STARTED
                1 -> ProgressTimelineDecoration.Status.COMPLETED
                else -> ProgressTimelineDecoration.Status.IN_PROGRESS
            }
        }



        // 创建自定义分隔线
        val newDecoration = ProgressTimelineDecoration(
            context = context,
            statusMapper = statusMapper
        )
        // Kept so a repeated call can remove this decoration first instead of stacking a second
        // one.
        progressDecoration = newDecoration
        binding.recyclerView.addItemDecoration(newDecoration)
    }


    // 更新案件进度数据，进度变化时通知宿主页面
     fun updateMatterProcess(process: MatterProcessBean?) {
        // A null update is ignored and the current data stays shown.
        if (process == null) {
            return
        }

        // A result is set only when earlier data existed and caseProgress differs, so the first
        // load never sets one; it carries the new id and caseProgress.
        if (matterProcess != null && matterProcess!!.caseProgress != process.caseProgress) {
            var intent:Intent = Intent().apply {
                putExtra("id", process.id)
                putExtra("caseProgress", process.caseProgress)
            }
            (activity as? CaseHomepageActivity)?.setResult(Activity.RESULT_OK, intent)
        }

        matterProcess=process
        // binding is written here, so this must only be called after createViewBinding has run.
        binding.textView.text="共"+(matterProcess?.matterReasonList?.size ?: 0)+"个"
        reasonAdapter?.setNewData(process.matterReasonList)

    }

    fun launchCaseHomepage(data: MatterReasonListBean?) {
        // Case-level extras come from the fragment's mCaseReasonBean; only reasonId comes from the
        // tapped item and is null when data is null.
        val intent = Intent(context, CaseHomepageActivity::class.java).apply {
            putExtra("matterId", mCaseReasonBean.id)
            putExtra("auditId", mCaseReasonBean.auditId)
            putExtra("approveType", mCaseReasonBean.approveType)
            putExtra("userRole", mCaseReasonBean.userRole)
            putExtra("isMessage", mCaseReasonBean.isMessage)
            putExtra("isNotReviewed", mCaseReasonBean.isNotReviewed)
            putExtra("enterType", mCaseReasonBean.enterType)
            putExtra("reasonId", data?.reasonId)
        }
        activityLauncher.launch(intent)
    }
}
