/*
 * Shows a paged, pull-to-refresh list of department exam results and opens a review screen for a
 * tapped row. init builds the list and listeners, initPresenter asks ExamRepository for page
 * pageIndex, and onRefresh and onLoadMore send further page requests. Results come back through
 * onDeptExamListLoaded or onDeptExamListFailed, and both stop the refresh layout's spinners.
 * requestedPage holds the page in flight and is copied into pageIndex only on success, so a failed
 * load-more leaves the next attempt asking for the same page.
 */
package com.cyvevo.lawyer.activity.tiku

import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.tiku.DeptExamResultsAdapter
import com.cyvevo.lawyer.bean.UserExamList
import com.cyvevo.lawyer.bean.UserExamListBean
import com.cyvevo.lawyer.databinding.ActivityDeptExamResultsBinding
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.presenter.ExamRepository
import util.ViewUtils
import app.lawyer.view.ExamView

class DeptExamResultsActivity : BaseMvpActivity<ExamRepository>(), ExamView, OnRefreshListener, OnLoadMoreListener {

    lateinit var binding: ActivityDeptExamResultsBinding
    var adapter: DeptExamResultsAdapter? = null
    var pageIndex = 1
    var pageSize = 10
    /**
     * Page of the request in flight; onDeptExamListLoaded copies it into pageIndex only when a
     * non-null result arrives.
     */
    private var requestedPage = 1

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = DeptExamResultsAdapter(R.layout.item_dept_exam_results)
        binding.recyclerView.adapter = adapter
        initEmptyView()
    }

    private fun initListeners() {
        // A click on the back icon within 1000 ms of the last accepted one is dropped instead of
        // calling finish.
        binding.AppCompatImageView.setOnClickListener(DeptExamDebounceClickListener(binding.AppCompatImageView, 1000, this))
        binding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@DeptExamResultsActivity)
            setOnLoadMoreListener(this@DeptExamResultsActivity)
            // While the content is shorter than the screen, load-more stays off, so a short first
            // page does not trigger a second request.
            setEnableLoadMoreWhenContentNotFull(false)
        }
        // The tapped row's id and name are passed to ReviewSubmissionActivity; position indexes
        // the adapter's current data list.
        adapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
            val userExamList = adapter.getData().get(position) as UserExamList
            ReviewSubmissionActivity.start(context, userExamList.id, userExamList.name)
        }

    }

    private fun initEmptyView() {
        val emptyView = LayoutInflater.from(context).inflate(R.layout.my_empty_search, binding.recyclerView, false)
        // The adapter shows this view when its data list is empty, such as after a first page with
        // no rows.
        adapter?.setEmptyView(emptyView)
    }

    override fun onDeptExamListLoaded(bean: UserExamListBean?) {
        binding.refreshLayout.finishRefresh() // 结束刷新
        binding.refreshLayout.finishLoadMore() // 结束加载状态
        // A null bean leaves pageIndex, the count label and the list as they were; only the
        // spinners are stopped.
        if (null != bean) {
            pageIndex = requestedPage
            if (bean.total > 0) {
                binding.tvTodo.visibility = View.VISIBLE
                binding.tvTodo.setText("总共" + bean.total + "条")
            } else {
                binding.tvTodo.visibility = View.GONE
            }
            // Page 1 replaces the list and re-arms load-more after an earlier no-more-data state,
            // and later pages are appended. For example, a refresh after reaching the end sets
            // requestedPage to 1, which leads to setNoMoreData(false) and then setNewData.
            if (pageIndex == 1) {
                binding.refreshLayout.setNoMoreData(false)
                adapter?.setNewData(bean.rows)
            } else {
                adapter?.addData(bean.rows)
            }
            // When hasNext is false, load-more stays disabled until the next page-1 response
            // re-arms it.
            if (!bean.hasNext) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }


    override fun initPresenter() {
        presenter?.let {
            val params = it.buildPageParams(pageIndex, pageSize)
            // The first load passes true, while the refresh and load-more paths pass false.
            it.loadDeptExamList(params, true)
        }
    }

    override fun createPresenter(): ExamRepository? {
        return ExamRepository(context, this)
    }

    /**
     * pageIndex is not advanced here, so the next load-more asks for the same page again.
     */
    override fun onDeptExamListFailed() {
        binding.refreshLayout.finishRefresh() // 结束刷新
        binding.refreshLayout.finishLoadMore() // 结束加载状态
    }

    override fun init() {
        applyStatusBarStyle()
        initRecyclerView()
        initListeners()
    }

    class DeptExamDebounceClickListener(
        targetView: View,
        interval: Long,
        activity: DeptExamResultsActivity
    ) : View.OnClickListener {
        private val targetView: View = targetView
        private val interval: Long = interval
        private val activity: DeptExamResultsActivity = activity
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            // The interval check is skipped for Checkable views, so such a view finishes the
            // activity on every click.
            if (currentTime - ViewUtils.getLastClickTime(targetView) > interval
                || targetView is Checkable
            ) {
                ViewUtils.setLastClickTime(targetView, currentTime)
                activity.finish()
            }
        }
    }

    override fun createViewBinding(): ViewBinding? {
        // init reads binding through its helpers, so it depends on this assignment having run
        // first.
        binding = ActivityDeptExamResultsBinding.inflate(layoutInflater)
        return binding
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting both indexes makes the response take the page-1 path in onDeptExamListLoaded.
        pageIndex = 1
        requestedPage = 1
        presenter?.let { it.loadDeptExamList(it.buildPageParams(pageIndex, pageSize), false) }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page after the last loaded one is requested; pageIndex advances only when it
        // arrives. With pageSize 10, the second call asks for rows 11–20.
        requestedPage = pageIndex + 1
        presenter?.let { it.loadDeptExamList(it.buildPageParams(requestedPage, pageSize), false) }
    }
}
