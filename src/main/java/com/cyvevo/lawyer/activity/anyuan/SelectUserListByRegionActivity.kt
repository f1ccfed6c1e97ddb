/*
 * Runs a searchable, paged staff picker whose choice lives in the list selected. That list is
 * preloaded from nameList, changed by toggle and by the chip strip's remove buttons, and pushed
 * into both adapters by refreshSelected after each change. Candidates come either from the fixed
 * dataList, filtered locally by the keyword, or page by page from CategoryPresenter, with pageNum
 * rolled back when a page fails. submit refuses an empty choice and returns it with the caller's
 * selectType and listPosition.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.lawyer.view.RegionUserListView
import app.presenter.CategoryPresenter
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.anyuan.SelectUserByRegionAdapter
import com.cyvevo.lawyer.adapter.anyuan.SelectUserByRegionNameAdapter
import com.cyvevo.lawyer.bean.CategoryBean
import com.cyvevo.lawyer.bean.UserListByRegionBean
import com.cyvevo.lawyer.databinding.ActivitySelectUserRegionBinding
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * Picks staff for a case report (boss/user/lawyer/getUserListByRegion). Extras: selectType ("0" lead
 * lawyers, "1" joint lawyers, "2" negotiators: several; "3" the reporting lawyer, "4" a performance
 * member: one), nameList (already chosen), contrastDataList (taken by the other role, not
 * selectable), dataList (for "4": the only candidates), listPosition (handed back). The choice goes
 * back as nameList with selectType and listPosition.
 */
open class SelectUserListByRegionActivity : BaseMvpActivity<CategoryPresenter>(), RegionUserListView,
    OnRefreshListener, OnLoadMoreListener, TextView.OnEditorActionListener {

    private lateinit var binding: ActivitySelectUserRegionBinding
    private var adapter: SelectUserByRegionAdapter? = null
    private var nameAdapter: SelectUserByRegionNameAdapter? = null
    /**
     * Defaults to "0" when the caller sends none. It decides the title and single mode, and it is
     * echoed back unchanged.
     */
    private var selectType = "0"
    private var selected = mutableListOf<UserListByRegionBean.UserListByRegion>()
    /**
     * Non-null only when the caller sends dataList. In that case no request is made and load more
     * is off.
     */
    private var fixedList: List<UserListByRegionBean.UserListByRegion>? = null
    /**
     * Trimmed search text; an empty value means no name filter.
     */
    private var keyword = ""
    /**
     * A 1-based page index, reset to 1 by refresh, by search and by the first load.
     */
    private var pageNum = 1
    private val pageSize = 20

    override fun createViewBinding(): ViewBinding =
        ActivitySelectUserRegionBinding.inflate(layoutInflater).also { binding = it }

    override fun createPresenter(): CategoryPresenter = CategoryPresenter(context, this)

    /**
     * Types "3" and "4" allow one pick; all other types allow several.
     */
    private fun single() = selectType == "3" || selectType == "4"

    @Suppress("DEPRECATION")
    private fun list(key: String): ArrayList<UserListByRegionBean.UserListByRegion>? =
        if (Build.VERSION.SDK_INT >= 33) intent.getParcelableArrayListExtra(key, UserListByRegionBean.UserListByRegion::class.java)
        else intent.getParcelableArrayListExtra(key)

    override fun init() {
        applyStatusBarStyle()
        binding.imageViewFirst.setOnClickListener { finish() }
        selectType = intent.getStringExtra("selectType") ?: "0"
        binding.boldTextViewFirst.text = (
            when (selectType) {
                "0" -> "选择主谈律师"
                "1" -> "选择陪谈律师"
                "2" -> "选择谈案人"
                "3" -> "选择报案律师"
                else -> "选择业绩人员"
            }
        )
        list("nameList")?.let { selected.addAll(it) }
        fixedList = list("dataList")

        binding.recyclerViewFirst.layoutManager = LinearLayoutManager(context)
        // A missing contrastDataList becomes an empty list.
        adapter = SelectUserByRegionAdapter(R.layout.item_select_joint_name_layout, list("contrastDataList") ?: mutableListOf())
        adapter?.setRadioMode(single())
        adapter?.setSelectedUsers(selected)
        binding.recyclerViewFirst.adapter = adapter
        adapter?.setOnItemClickListener { _, _, position -> toggle(adapter!!.data[position]) }

        binding.recyclerViewSecond.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        nameAdapter = SelectUserByRegionNameAdapter(R.layout.item_select_lawyer_name)
        binding.recyclerViewSecond.adapter = nameAdapter
        // Positions match selected because the strip always shows a copy of it in the same order.
        nameAdapter?.setOnItemChildClickListener { _, _, position ->
            selected.removeAt(position)
            refreshSelected()
        }
        refreshSelected()

        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
        // A fixed list is shown whole, so paging applies only to server results.
        binding.refreshLayout.setEnableLoadMore(fixedList == null)
        binding.searchInput.setOnEditorActionListener(this)
        binding.boldTextViewSecond.text = "确定"
        binding.boldTextViewSecond.setOnClickListener { submit() }
    }

    override fun initPresenter() {
        pageNum = 1
        load()
    }

    private fun load() {
        val fixed = fixedList
        if (fixed != null) {
            // Filters locally by name substring. An empty keyword shows every fixed candidate, and
            // a null name matches only an empty keyword.
            adapter?.setNewData(fixed.filter { keyword.isEmpty() || (it.name ?: "").contains(keyword) })
            // Ends any refresh or load-more spinner, since no request follows.
            hideProgress()
            return
        }
        presenter?.let {
            // The third argument is passed empty, and name is added only when the keyword is
            // non-empty.
            val params = it.buildUserListParams(pageNum, pageSize, "")
            if (keyword.isNotEmpty()) params["name"] = keyword
            it.loadUserListByRegion(params)
        }
    }

    private fun toggle(item: UserListByRegionBean.UserListByRegion) {
        // Only an explicit false blocks the tap; null counts as clickable.
        if (item.isClickable == false) return
        // Matches by id, so a preloaded person is found even when the list row is a different
        // object.
        val chosen = selected.indexOfFirst { it.id == item.id }
        if (chosen >= 0) {
            selected.removeAt(chosen)
        } else {
            // In single mode a new pick replaces the old one: with selected [A], tapping B gives
            // [B], and tapping B again gives [].
            if (single()) selected.clear()
            selected.add(item)
        }
        refreshSelected()
    }

    private fun refreshSelected() {
        adapter?.setSelectedUsers(selected)
        // Passes a copy, so the strip's list is a separate object from selected.
        nameAdapter?.setNewData(ArrayList(selected))
        binding.textViewFirst.text = "已选择" + selected.size + "人"
    }

    private fun submit() {
        // At least one person is required.
        if (selected.isEmpty()) {
            showToast("请选择人员")
            return
        }
        val result = Intent()
        result.putExtra("selectType", selectType)
        // Echoed back unchanged; it is 0 when the caller sent none.
        result.putExtra("listPosition", intent.getIntExtra("listPosition", 0))
        result.putParcelableArrayListExtra("nameList", ArrayList(selected))
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    override fun showUserListByRegion(data: UserListByRegionBean) {
        hideProgress()
        // Page 1 replaces the rows and re-enables load more, while later pages append.
        if (pageNum == 1) {
            binding.refreshLayout.setNoMoreData(false)
            adapter?.setNewData(data.rows)
        } else {
            adapter?.addData(data.rows)
        }
        binding.textViewSecond.text = "总共" + data.total + "人"
        // For example, with total 45 and pageSize 20, pages of 20, 20 and 5 reach 45 after page 3,
        // and load more stops.
        if ((adapter?.data?.size ?: 0) >= data.total) binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun showUserList(list: List<CategoryBean>?) {}

    override fun onUserListByRegionLoadFailed() {
        // Steps back so the next load more asks for the failed page again. If page 3 fails,
        // pageNum returns to 2 and the next pull requests 3; page 1 stays at 1.
        if (pageNum > 1) pageNum--
        hideProgress()
    }

    /**
     * Stops both spinners, whichever one started the request.
     */
    override fun hideProgress() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        load()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNum++
        load()
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // A search restarts from page 1, and returning true consumes the editor action.
        keyword = v?.text?.toString()?.trim() ?: ""
        pageNum = 1
        load()
        return true
    }
}
