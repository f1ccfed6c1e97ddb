/*
 * Shows the close-history records of one case, identified by a matter id passed in the launching
 * intent. The presenter built in createPresenter loads the records for that id and replies through
 * the LawCaseView callbacks. showCaseRecords fills the adapter, while onCaseRecordsLoadFailed only
 * stops the refresh animation. Pull-to-refresh calls initPresenter again, so each refresh repeats
 * the same request. The lateinit binding is assigned in createViewBinding and must be set before
 * init touches any view.
 */
package com.cyvevo.lawyer.activity.lawyer

import com.cyvevo.lawyer.bean.CaseCloseHistoryRecordBean
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.lawyer.CaseHistoricalRecordsAdapter
import com.cyvevo.lawyer.databinding.ActivityCaseHistoricalRecordsBinding
import com.cyvevo.lawyer.presenters.LawyerCasePresenter
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import util.ClickThrottle
import app.lawyer.view.LawCaseView

class CaseHistoricalRecordsActivity : BaseMvpActivity<LawyerCasePresenter>(), LawCaseView, OnRefreshListener {
    lateinit var binding: ActivityCaseHistoricalRecordsBinding
    var adapter: CaseHistoricalRecordsAdapter? = null

    companion object {
        /**
         * The screen opens only when ClickThrottle.shouldAllowClick returns true; a refused click
         * starts nothing.
         */
        fun start(context: Context, matterId: Int) {
            if (ClickThrottle.shouldAllowClick()) {
                val intent = Intent(context, CaseHistoricalRecordsActivity::class.java)
                intent.putExtra("matterId", matterId)
                context.startActivity(intent)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        initPresenter()
    }

    var matterId = 0

    override fun init() {
        applyStatusBarStyle()
        // A missing extra leaves matterId at 0, and that 0 is then sent as the case id.
        matterId = intent.getIntExtra("matterId", 0)
        setupRecyclerView()
        setupRefreshLayout()
    }

    private fun setupRecyclerView() {
        binding.recordsList.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = CaseHistoricalRecordsAdapter(R.layout.item_case_records)
        binding.recordsList.recyclerView.adapter = adapter
        // This must run after the adapter is assigned, since addEmptyView reaches it through a
        // safe call that would otherwise skip setEmptyView.
        addEmptyView()
    }

    private fun setupRefreshLayout() {
        val refreshLayout = binding.recordsList.refreshLayout
        refreshLayout.setEnableRefresh(true)
        // Load-more is off, so each response replaces the whole list through setNewData instead of
        // appending a page.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        binding.iconImage.setOnClickListener { finish() }
    }

    private fun addEmptyView() {
        // Inflate the empty view from the resource
        val inflater = LayoutInflater.from(context)
        // Passing the list as parent with attachToRoot false resolves the layout params without
        // adding the view to it.
        val emptyView = inflater.inflate(R.layout.empty_view, binding.recordsList.recyclerView, false)
        adapter?.setEmptyView(emptyView)
    }

    override fun initPresenter() {
        presenter.loadCaseCloseHistory(presenter.buildLawCaseIdParams(matterId))
    }

    override fun showCaseRecords(data: List<Any?>?) {
        // Both finish calls also run in onCaseRecordsLoadFailed, so the indicator stops however
        // the load ends.
        binding.recordsList.refreshLayout.finishRefresh()
        binding.recordsList.refreshLayout.finishLoadMore()
        adapter?.setNewData(data as List<CaseCloseHistoryRecordBean>?)
    }

    override fun onCaseRecordsLoadFailed() {
        binding.recordsList.refreshLayout.finishRefresh()
        binding.recordsList.refreshLayout.finishLoadMore()
    }

    override fun createViewBinding(): ViewBinding {
        binding = ActivityCaseHistoricalRecordsBinding.inflate(layoutInflater)
        return binding
    }

    override fun createPresenter(): LawyerCasePresenter {
        return LawyerCasePresenter(context, this)
    }


}
