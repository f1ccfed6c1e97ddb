/*
 * Shows a paged list of the user's exams, and the integer type argument decides what a tap does:
 * type 1 opens score results, any other type checks the server time before entering an exam.
 * Refresh, load-more, initData, loadData and reloadData all call the presenter's loadUserExamList,
 * and the results return through onUserExamListLoaded or onUserExamListFailed. pageIndex is the
 * shared state between these calls. It is set to 1 for a fresh load, raised before a load-more and
 * lowered again on failure. A RESULT_OK return from the exam screen asks the host MyExamsActivity
 * to refresh its lists.
 */
package com.cyvevo.lawyer.fragment.tiku

import util.argument
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.tiku.MyExamsActivity
import com.cyvevo.lawyer.activity.tiku.PaperExamActivity
import com.cyvevo.lawyer.activity.tiku.ScoreResultsActivity
import com.cyvevo.lawyer.adapter.tiku.MyExamsAdapter
import com.cyvevo.lawyer.bean.UserExamList
import com.cyvevo.lawyer.bean.UserExamListBean
import com.cyvevo.lawyer.databinding.FragmentMyExamsBinding
import com.cyvevo.lawyer.views.dialog.ConfirmDialog
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.lawyer.view.ExamView
import app.presenter.ExamRepository
import util.TextHelper
import util.DateUtils2
import util.ViewUtils

//试卷列表
class MyExamsFragment : BaseMvpFragment<ExamRepository>(), ExamView, OnRefreshListener,
    OnLoadMoreListener {
    private lateinit var binding: FragmentMyExamsBinding
    /**
     * Read from the arguments under the same key newInstance writes. Only type 2 loads in
     * initData.
     */
    private val type: Int by argument(getParamKey())
    private var adapter: MyExamsAdapter? = null
    /**
     * While this is 1 the next result replaces the list. Any higher value appends to it.
     */
    private var pageIndex: Int = 1
    private var pageSize: Int = 10


    //考试
    private val paperExamLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The host activity is cast to MyExamsActivity, so this refresh relies on that host. Any
        // result other than RESULT_OK changes nothing.
        if (it.resultCode == Activity.RESULT_OK) {
            val activity = this.activity as MyExamsActivity
            activity.refreshExamLists()
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        adapter = MyExamsAdapter(R.layout.adapter_item_exam, type)
        binding.recyclerView.adapter = adapter
        // Must follow the adapter's creation, because showEmptyView goes through
        // adapter?.setEmptyView and would do nothing while the adapter is null.
        showEmptyView()
    }

    /**
     * initView runs this after initRecyclerView, which it needs because the click listener is set
     * on the adapter that call creates.
     */
    private fun initListeners() {
        binding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@MyExamsFragment)
            setOnLoadMoreListener(this@MyExamsFragment)
            setEnableLoadMoreWhenContentNotFull(false)
        }

        adapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as UserExamList
            val id = item.id
            if (type == 1) {
                ScoreResultsActivity.start(mActivity, id)
            } else {
                // Server time is re-read for each comparison. A result pair that matches none of
                // the three branches falls through silently, so the tap does nothing.
                if (DateUtils2.compareDates(
                        DateUtils2.formatDateTime(DateUtils2.getServerTime()),
                        item.beginTime,
                        "yyyy-MM-dd HH:mm:ss"
                    ) == -1
                ) {
                    showToast("还未开始考试，请耐心等待")
                } else if (DateUtils2.compareDates(
                        DateUtils2.formatDateTime(DateUtils2.getServerTime()),
                        item.endTime,
                        "yyyy-MM-dd HH:mm:ss"
                    ) == 1
                ) {
                    showToast("考试时间已过")
                } else if (DateUtils2.compareDates(
                        DateUtils2.formatDateTime(DateUtils2.getServerTime()),
                        item.beginTime,
                        "yyyy-MM-dd HH:mm:ss"
                    ) == 1
                    && DateUtils2.compareDates(
                        DateUtils2.formatDateTime(DateUtils2.getServerTime()),
                        item.endTime,
                        "yyyy-MM-dd HH:mm:ss"
                    ) == -1
                ) {
                    // An empty startExamTime means the exam was never started, so the rules dialog
                    // comes first. Otherwise the exam opens directly.
                    if (TextHelper.isEmpty(item.startExamTime))
                        showExamRules(id)
                    else
                        PaperExamActivity.startForResult(paperExamLauncher, mActivity, id, 0)
                }
            }
        }
    }

    private fun showEmptyView() {
        val inflater = LayoutInflater.from(mActivity)
        // The RecyclerView is passed as parent only for layout params. The view is not attached
        // here.
        val root: View = inflater.inflate(
            R.layout.view_empty, binding.recyclerView, false
        )
        adapter?.setEmptyView(root)
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        binding = FragmentMyExamsBinding.inflate(inflater, container, false)
        return binding
    }

    override fun createPresenter(): ExamRepository {
        return ExamRepository(mActivity, this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        presenter?.loadUserExamList(
            presenter.buildTypedPageParams(pageIndex, pageSize, type), false
        )
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request, because onUserExamListLoaded appends whenever
        // pageIndex is not 1.
        pageIndex++
        presenter?.loadUserExamList(
            presenter.buildTypedPageParams(pageIndex, pageSize, type),
            false
        )
    }

    override fun initView() {
        initRecyclerView()
        initListeners()
    }

    override fun initData() {
        if (type == 2) {
            pageIndex = 1
            presenter?.loadUserExamList(
                presenter.buildTypedPageParams(pageIndex, pageSize, type),
                true
            )
        }
    }

    override fun loadData() {
        pageIndex = 1
        presenter?.loadUserExamList(
            presenter.buildTypedPageParams(pageIndex, pageSize, type),
            true
        )
    }

    fun reloadData() {
        pageIndex = 1
        presenter?.loadUserExamList(
            presenter.buildTypedPageParams(pageIndex, pageSize, type),
            true
        )
    }

    /**
     * Rolls back the page advanced by onLoadMore so the same page is retried. For example, if page
     * 3 fails, pageIndex returns to 2 and the next load-more asks for 3 again.
     */
    override fun onUserExamListFailed() {
        binding.refreshLayout.apply {
            finishRefresh()
            finishLoadMore()
        }
        if (pageIndex > 1) pageIndex--
    }

    override fun onUserExamListLoaded(data: UserExamListBean?) {
        binding.refreshLayout.apply {
            finishRefresh()
            finishLoadMore()
        }
        // When data is null, the animations still stop but the list and total are left unchanged.
        if (data != null) {
            if (data.total > 0) {
                binding.textView.visibility = View.VISIBLE
                binding.textView.text = "总共" + data.total + "条"
            } else {
                binding.textView.visibility = View.GONE
            }
            if (pageIndex == 1) {
                // Clears a no-more-data state left by an earlier exhausted list, so load-more
                // works again after a refresh.
                binding.refreshLayout.setNoMoreData(false)
                adapter?.setNewData(data.rows)
            } else {
                adapter?.addData(data.rows)
            }
            if (!data.hasNext) {
                // Load-more stays off until a first-page result resets it.
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * Reached after the rules dialog's startExam request. The adapter row for examId is updated
     * before the same launcher opens the exam, so its RESULT_OK return also refreshes the lists.
     */
    override fun onExamStarted(examId: Int) {
        adapter?.resetStartExamTime(examId)
        PaperExamActivity.startForResult(paperExamLauncher, mActivity, examId, 0)
    }


    companion object {
        fun newInstance(type: Int): MyExamsFragment {
            val fragment = MyExamsFragment()
            val bundle = Bundle()
            // Stored under getParamKey() so the type delegate reads it back.
            bundle.putInt(getParamKey(), type)//1考试记录2
            fragment.arguments = bundle
            return fragment
        }

        private var paramDataKey: String = "param_data"

        fun getParamKey(): String {
            return paramDataKey
        }
    }

    /**
     * 考试规则弹框
     */
    fun showExamRules(id: Int) {
        // The dialog is not cancelable, so only its buttons close it. Confirm sends startExam with
        // this id, and presenter!! throws if the presenter is null.
        ConfirmDialog.show(
            mActivity,
            parentFragmentManager,
            "考试规则",
            message = "一、自觉服从监考员等考试工作人员管理，不得以任何理由妨碍监考员等考试工作人员履行职责，不得扰乱考场及其他考试工作地点的秩序。\n" +
                    "二、请按规定时间和地点参加考试。应主动接受监考员按规定进行的身份验证和对随身物品等进行的必要检查。",
            confirmText = "开始考试",
            cancelable = false,
            onConfirm = {
                //请求考试数据
                presenter!!.startExam(presenter.buildExamIdParams(id), id)
            }
        )
    }
}
