/*
 * Shows a searchable, paged list of cases in which the user marks one, starting with the id passed
 * in through launch. The refresh, load-more and search handlers all send requests through the
 * presenter. Results return through showScheduleCases, and failures through onRequestError; both
 * stop the refresh and load-more spinners. pageNum is the shared state. initPresenter and
 * onRefresh reset it to 1, onLoadMore raises it and a failure lowers it. showScheduleCases reads
 * it to choose between replacing and appending rows.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.lawyer.CaseRelatedAdapter
import com.cyvevo.lawyer.bean.ScheduleLawCaseList
import com.cyvevo.lawyer.bean.ScheduleLawCaseListBean
import com.cyvevo.lawyer.databinding.ActivityRelatedCasesBinding
import com.cyvevo.lawyer.presenters.LawyerCasePresenter
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.lawyer.view.LawCaseView
import util.KeyboardUtils
import util.StringUtils
import util.TextHelper

class RelatedCasesActivity : BaseMvpActivity<LawyerCasePresenter>(),
    LawCaseView, OnRefreshListener, OnLoadMoreListener, TextView.OnEditorActionListener {

    /**
     * Holds 0 when no "case_id" extra arrives. It is only handed to the adapter as the id shown
     * selected at start.
     */
    internal var caseId = 0
    private var keyWord = ""
    /**
     * A 1-based page counter. It must match the page whose answer is pending, because
     * showScheduleCases checks it.
     */
    private var pageNum = 1
    private var pageSize = 10
    private lateinit var binding: ActivityRelatedCasesBinding
    private var adapter: CaseRelatedAdapter? = null
    /**
     * Stays null until a row is tapped, even though caseId already marks a row as selected.
     */
    internal var selectedCase: ScheduleLawCaseList? = null // 记录选中的案件

    companion object {
        fun launch(context: Context, caseId: Int) {
            val intent = Intent(context, RelatedCasesActivity::class.java)
            val bundle = Bundle()
            // The "case_id" key must match the one init reads.
            bundle.putInt("case_id", caseId)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): LawyerCasePresenter {
        return LawyerCasePresenter(context, this)
    }

    override fun createViewBinding(): ViewBinding {
        binding = ActivityRelatedCasesBinding.inflate(layoutInflater)
        return binding
    }

    override fun init() {
        applyStatusBarStyle()
        bindBackClick()
        hideLines()
        setTitleText("关联案件")
        
        // 获取传入的case_id
        caseId = intent?.extras?.getInt("case_id") ?: 0
        
        // Order matters here. setupListeners attaches the item click through adapter?., so if it
        // ran before the adapter existed, row taps would be silently ignored.
        setupRecyclerView()
        setupListeners()
    }
    
    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = CaseRelatedAdapter(R.layout.item_lawyer_related_case)
        binding.recyclerView.adapter = adapter
        
        // 设置选中的case_id
        adapter?.setSelectedId(caseId)
        
        // 添加空视图
        addEmptyView()
    }
    
    private fun setupListeners() {
        // 设置刷新监听器
        binding.refreshLayout.run {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@RelatedCasesActivity)
            setOnLoadMoreListener(this@RelatedCasesActivity)
            // Load-more is not triggered while the rows do not fill the screen, so a single short
            // page asks for nothing more.
            setEnableLoadMoreWhenContentNotFull(false)
        }
        
        // 设置搜索框
        binding.searchEditText.run {
            setOnEditorActionListener(this@RelatedCasesActivity)
            // Clearing reloads only when a keyword was actually applied. Clearing text that was
            // never searched sends no request.
            setOnClearListener {
                // 清除搜索
                if (TextHelper.isNotEmpty(keyWord)) {
                    keyWord = ""
                    initPresenter()
                    KeyboardUtils.hideKeyboard(this@RelatedCasesActivity)
                }
            }
        }
        
        // 设置item点击事件
        adapter?.setOnItemClickListener { adapter, view, position ->
            selectedCase = adapter?.data?.get(position) as ScheduleLawCaseList
            // 更新选中状态
            this.adapter!!.setSelectedId(selectedCase!!.id ?: 0)
        }
        
        // 设置完成点击事件
        val confirmView: View = binding.boldText
        // Taps on the done text go through ThrottledClickListener with 1000 ms and this activity.
        confirmView.setOnClickListener(ThrottledClickListener(confirmView, 1000L, this))
    }
    
    private fun addEmptyView() {
        // 添加空视图
        val inflater = LayoutInflater.from(context)
        // Inflating with the list as parent but attachToRoot false gives the empty view proper
        // layout params without adding it to the list.
        val emptyView: View = inflater.inflate(R.layout.empty_view, binding.recyclerView, false)
        adapter?.setEmptyView(emptyView)
    }

    override fun initPresenter() {
        pageNum = 1
        // This is the only request sent with true; refresh and load-more pass false.
        presenter?.let { it.loadScheduleList(it.buildUserPageParams(pageNum, pageSize, keyWord), true) }
    }

    /**
     * Handles only an Enter key-down event. A null keyEvent or any other key returns false and
     * leaves the default handling in place. For example, "  tax " becomes keyword "tax" and
     * reloads page 1, while blank text shows a toast and keeps the old keyword.
     */
    override fun onEditorAction(textView: TextView?, i: Int, keyEvent: KeyEvent?): Boolean {
        if (keyEvent != null) {
            if (keyEvent.keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.action == KeyEvent.ACTION_DOWN) {
                // 处理回车事件
                val keywordStr: String = textView?.text.toString().trim()
                if (keywordStr.isNotEmpty()) {
                    keyWord = keywordStr
                    initPresenter()
                    KeyboardUtils.hideKeyboard(this@RelatedCasesActivity)
                    return true
                } else {
                    showToast("搜索内容不能没空")
                }
            }
        }
        return false
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The pre-increment both sends and records the next page. From 1 it asks for page 2, so
        // the reply is appended.
        val page = ++pageNum
        presenter?.let { it.loadScheduleList(it.buildUserPageParams(page, pageSize, keyWord), false) }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        presenter?.let { it.loadScheduleList(it.buildUserPageParams(1, pageSize, keyWord), false) }
    }

    override fun showScheduleCases(bean: ScheduleLawCaseListBean?) {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        if (bean != null) {
            // Page 1 replaces all rows and clears any earlier no-more-data state, so a new search
            // can load more again.
            if (pageNum == 1) {
                binding.refreshLayout.setNoMoreData(false)
                adapter?.setNewData(bean.rows)
            } else {
                adapter?.addData(bean.rows)
            }
            if (!bean.hasNext) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * The list is left as it was. The spinners stop and an unloaded page is counted back.
     */
    override fun onRequestError() {
        // After a failed load of page 3, pageNum goes back to 2 so the next load-more asks for
        // page 3 again. Page 1 is never lowered.
        if (pageNum > 1) {
            pageNum--
        }
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }
}
