/*
 * Shows a paged, pull-to-refresh list of department exam results for one exam, fetched with a
 * fixed status filter of 2 and an optional user-name filter. Each request goes through the
 * presenter from createPresenter, and its answer comes back through onDeptResultLoaded or
 * onDeptResultFailed. The shared pageNum field ties the two sides together: request paths set or
 * increment it before calling the presenter, and the callbacks read it to decide whether to
 * replace or append rows, or to roll it back. Because binding is lateinit and the callbacks use
 * binding and adapter, the view must be inflated and initView run before any result arrives.
 */
package com.cyvevo.lawyer.fragment.tiku

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.tiku.ExamNotSubmittedAdapter
import com.cyvevo.lawyer.bean.DeptExamResultBean
import com.cyvevo.lawyer.databinding.FragmentMyExamsBinding
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.presenter.ExamRepository
import util.argument
import app.lawyer.view.ExamView

class ExamNotSubmittedFragment : BaseMvpFragment<ExamRepository>(), ExamView, OnRefreshListener, OnLoadMoreListener {

    private lateinit var binding: FragmentMyExamsBinding
    /**
     * Read from the fragment arguments under examIdKey, the key newInstance fills.
     */
    val examId by argument<Int>(examIdKey)
    private var adapter: ExamNotSubmittedAdapter? = null
    /**
     * Sent unchanged as the status filter of every query; the submitted-list fragment sends 1
     * instead.
     */
    private var status = 2
    /**
     * Empty until setUserName is called; it goes into every later query, so a new name also
     * applies to refreshes and further pages.
     */
    private var userName = ""
    /**
     * One-based page of the latest request; the result callbacks read it, so it must be set before
     * the presenter call.
     */
    private var pageNum = 1
    private var pageSize = 10

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentMyExamsBinding.inflate(inflater, container, false)
        return binding
    }

    override fun createPresenter(): ExamRepository = ExamRepository(context, this)

    override fun initView() {
        initRecyclerView()
        initRefreshLayout()
    }
    /**
     * Stores the filter and restarts at page 1; the old rows stay on screen until the first-page
     * result replaces them.
     */
    fun setUserName(name: String) {
        userName = name
        initData() // 触发接口加载

    }

    /**
     * Resets to page 1 and requests it with the flag true, while pull-to-refresh passes false;
     * nothing is sent while presenter is null.
     */
    override fun initData() {
        pageNum = 1
        presenter?.let { it.loadDeptExamResult(it.buildQuestionQuery(1, pageSize, examId, status, userName), true) }
    }

    override fun loadData() {
        initData()
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = ExamNotSubmittedAdapter(R.layout.item_exam_not_submitted)
        binding.recyclerView.adapter = adapter
        initEmptyView()
    }



    /**
     * With load-more disabled for content that doesn't fill the screen, a short first page does
     * not immediately trigger a request for page 2.
     */
    private fun initRefreshLayout() {
        binding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@ExamNotSubmittedFragment)
            setOnLoadMoreListener(this@ExamNotSubmittedFragment)
            setEnableLoadMoreWhenContentNotFull(false)
        }
    }

    private fun initEmptyView() {
        // Inflated against the RecyclerView for its layout params but not attached, then handed to
        // the adapter as its empty-state view.
        val emptyView = LayoutInflater.from(context).inflate(
            R.layout.view_empty,
            binding.recyclerView,
            false
        )
        adapter?.setEmptyView(emptyView)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        presenter?.let { it.loadDeptExamResult(it.buildQuestionQuery(1, pageSize, examId, status, userName), false) }
    }

    /**
     * Advances the page before requesting it: from page 2 it asks for page 3, and
     * onDeptResultFailed steps back to 2 if that call fails.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNum++
        presenter?.let { it.loadDeptExamResult(it.buildQuestionQuery(pageNum, pageSize, examId, status, userName), false) }
    }


    /**
     * Both indicators are finished whichever gesture started the call; a null result only stops
     * them and leaves the list and count as they were.
     */
    override fun onDeptResultLoaded(data: DeptExamResultBean?) {
        binding.refreshLayout.apply {
            finishRefresh()
            finishLoadMore()
        }
        if (data != null) {
            if (data.total > 0) {
                binding.textView.visibility = View.VISIBLE
                binding.textView.text = "总共${data.total}条"
            } else {
                binding.textView.visibility = View.GONE
            }

            // pageNum 1 means a fresh query, so rows are replaced and an earlier no-more-data
            // state is cleared so load-more works again; any later page appends.
            if (pageNum == 1) {
                binding.refreshLayout.setNoMoreData(false)
                adapter?.setNewData(data.rows)
            } else {
                adapter?.addData(data.rows)
            }
            // Once there is no next page, load-more stays off until the next page-1 result resets
            // it.
            if (!data.hasNext) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * Undoes the increment from onLoadMore so a retry asks for the same page; page 1 is never
     * decremented.
     */
    override fun onDeptResultFailed() {
        binding.refreshLayout.apply {
            finishRefresh()
            finishLoadMore()
        }
        if (pageNum > 1) pageNum--
    }

    companion object {
        /**
         * Must match the key that the argument delegate reads for examId.
         */
        var examIdKey = "examId"
        /**
         * Builds the fragment with the exam id stored under examIdKey, where the examId delegate
         * looks for it.
         */
        fun newInstance(arg: Int): ExamNotSubmittedFragment {
            val fragment = ExamNotSubmittedFragment()
            val bundle = Bundle()
            bundle.putInt(examIdKey, arg)
            fragment.arguments = bundle
            return fragment
        }
    }
}
