/*
 * Lets the user choose up to two lawyers from a paged list, as lead (selectType "0") or
 * accompanying, and returns them to the caller. start packs the role and the current selection
 * into the intent. init unpacks them into selectedLawyers, the one list that feeds both the
 * horizontal name strip and the vertical lawyer list. Row taps and the strip's close buttons edit
 * that list and refresh both adapters. The action text returns it with result code 1001 or 1002.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.anyuan.SelectLawyerNameAdapter
import com.cyvevo.lawyer.adapter.anyuan.SelectLeadLawyerAdapter
import com.cyvevo.lawyer.bean.LawyerList
import com.cyvevo.lawyer.bean.LawyerListBean
import com.cyvevo.lawyer.databinding.ActivitySelectAllLawBinding
import com.cyvevo.lawyer.views.manager.CenterLayoutManager
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import com.jalvonor.common_lib.widget.SmallBoldTextView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import java.io.Serializable
import app.presenter.CustomerInvitationPresenter
import util.ClickThrottle
import util.ViewUtils
import app.lawyer.view.CustomerInvitationView

class SelectLawyerListActivity : BaseMvpActivity<CustomerInvitationPresenter>(), CustomerInvitationView, OnRefreshListener, OnLoadMoreListener {

    private lateinit var binding: ActivitySelectAllLawBinding

    private var nameAdapter: SelectLawyerNameAdapter? = null
    private var adapter: SelectLeadLawyerAdapter? = null
    private var total = 0
    /**
     * Both adapters are handed this same list, and every edit below is followed by
     * setSelectedLawyers and setNewData so the strip and the list stay in step.
     */
    private var selectedLawyers = mutableListOf<LawyerList>()
    private var selectType = "0" //0 选择主谈律师  1 选择陪谈律师
    private var page = 1
    private var pageSize = 10

    companion object {
        fun start(context: Activity, selectType: String, nameList: List<LawyerList>) {
            if (ClickThrottle.shouldAllowClick()) {
                val intent = Intent(context, SelectLawyerListActivity::class.java)
                val bundle = Bundle()
                bundle.putString("selectType", selectType)
                // The list is cast to Serializable, so the caller must pass a list type that
                // implements it, such as ArrayList, or the cast throws.
                bundle.putSerializable("nameList", nameList as Serializable)
                intent.putExtras(bundle)
                context.startActivityForResult(intent, 2001)
            }
        }
    }

    override fun createPresenter(): CustomerInvitationPresenter {
        return CustomerInvitationPresenter(context, this)
    }

    override fun createViewBinding(): ViewBinding {
        binding = ActivitySelectAllLawBinding.inflate(layoutInflater)
        return binding
    }

    override fun init() {
        applyStatusBarStyle()
        bindBackClick()
        hideLines()
        selectType = intent.extras?.getString("selectType") ?: "0"
        // Reads back the list that start put in; the intent must carry nameList, because the
        // result is cast to a non-null list.
        selectedLawyers = intent.extras?.getSerializable("nameList") as MutableList<LawyerList>
        if (selectType == "0") {
            setTitleText("选择主谈律师")
        } else {
            setTitleText("选择陪谈律师")
        }
        setupAdapters()
        setupListeners()
    }

    private fun setupAdapters() {
        val layoutManager = CenterLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerView.layoutManager = layoutManager
        nameAdapter = SelectLawyerNameAdapter(R.layout.adapter_select_lawyer_name_text)
        binding.recyclerView.adapter = nameAdapter
        nameAdapter?.setNewData(selectedLawyers)
        binding.listView.layoutManager = LinearLayoutManager(context)
        adapter = SelectLeadLawyerAdapter(R.layout.adapter_select_lead_lawyer)
        binding.listView.adapter = adapter
        adapter?.setSelectedLawyers(selectedLawyers)
        showEmptyView()
    }

    private fun setupListeners() {
        val refreshLayout = binding.refreshLayout
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        // With this off, load-more does not fire while the rows do not fill the screen, so a short
        // first page never asks for page 2 on its own.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        nameAdapter?.setOnItemChildClickListener { quickAdapter, v, pos ->
            if (v != null) {
                // The close button on a name chip removes that exact object by equality, while a
                // row tap matches by id.
                if (v.id == R.id.iv_close) {
                    val data = quickAdapter.data[pos] as LawyerList
                    selectedLawyers.remove(data)
                    adapter?.setSelectedLawyers(selectedLawyers)
                    nameAdapter?.setNewData(selectedLawyers)
                }
            }
        }
        adapter?.setOnItemClickListener { quickAdapter, v, pos ->
            val data = quickAdapter.data[pos] as LawyerList
            // True means the lawyer was already chosen and has just been taken out, so the tap
            // works as a deselect.
            val removed = toggleSelection(data)
            if (removed) {
                adapter?.setSelectedLawyers(selectedLawyers)
            } else {
                // This caps the selection at two. With two already chosen, a third tap only shows
                // the toast; with one chosen, the tap adds the lawyer, making two.
                if (selectedLawyers.size > 1) {
                    showToast("最多选择2人")
                } else {
                    selectedLawyers.add(data)
                    adapter?.setSelectedLawyers(selectedLawyers)
                }
            }
            nameAdapter?.setNewData(selectedLawyers)
        }
        val textView = binding.actionText
        // Uses the 1000 ms listener below, so repeated taps within a second return the result only
        // once.
        textView.setOnClickListener(DebounceClickListener(textView, 1000, this))
    }

    private fun toggleSelection(item: LawyerList?): Boolean {
        var flag = false
        for (law in selectedLawyers) {
            // A null item never matches, so the method returns false.
            if (item != null) {
                if (law.id == item.id) {
                    // Breaking right after the removal stops the iterator from advancing over the
                    // changed list, which would throw ConcurrentModificationException.
                    selectedLawyers.remove(law)
                    flag = true
                    break
                }
            }
        }
        return flag
    }


    private class DebounceClickListener(
        private val target: View,
        private val interval: Long,
        val activity: SelectLawyerListActivity
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val now = System.currentTimeMillis()
            val last = ViewUtils.getLastClickTime(
                target
            )
            // A click counts only when more than interval ms have passed since the time recorded
            // for target in ViewUtils; Checkable views always pass. Example: with the last click
            // at 5000 and an interval of 1000, a click at 5800 is dropped and one at 6100 goes
            // through.
            if (now - last > interval || target is Checkable) {
                ViewUtils.setLastClickTime(
                    target, now
                )
                val textView = target as SmallBoldTextView
                val bundle = Bundle()
                // The list goes into the launch intent, which still holds selectType and replaces
                // the incoming nameList extra with the edited selection.
                bundle.putSerializable("nameList", activity.selectedLawyers as Serializable)
                activity.intent.putExtras(bundle)
                // The result code tells the caller which role was picked: 1001 for lead, 1002
                // otherwise.
                if (activity.selectType == "0") {
                    activity.setResult(1001, activity.intent)
                } else {
                    activity.setResult(1002, activity.intent)
                }
                activity.finish()
            }
        }
    }

    private fun showEmptyView() {
        val inflater = LayoutInflater.from(context)
        val emptyView = inflater.inflate(R.layout.view_no_data, binding.listView, false)
        adapter?.setEmptyView(emptyView)
    }

    override fun initPresenter() {
        // Starts from page 1 and passes true as the last argument, where refresh and load-more
        // pass false.
        page = 1
        if (presenter != null) {
            presenter.loadLawyerPage(presenter.buildLawyerQueryParams(1, pageSize, selectType), true)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request is sent; hideInvitationLoading steps it back if
        // the load ends there.
        page++
        if (presenter != null) {
            presenter.loadLawyerPage(presenter.buildLawyerQueryParams(page, pageSize, selectType), false)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        if (presenter != null) {
            presenter.loadLawyerPage(presenter.buildLawyerQueryParams(page, pageSize, selectType), false)
        }
    }

    override fun hideInvitationLoading() {
        // This undoes the load-more step: page 3 drops to 2, so the next load-more asks for page 3
        // again, while page 1 stays at 1.
        if (page > 1) page--
        val refreshLayout = binding.refreshLayout
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
    }

    override fun showLawyerDetail(data: LawyerListBean?) {
        // A null response shows a total of 0 and stops the indicators, but leaves the rows
        // unchanged.
        total = data?.total ?: 0
        binding.hintText.text = "总共" + total + "条"
        val refreshLayout = binding.refreshLayout
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        if (data != null) {
            // Page 1 replaces the rows and clears any earlier no-more-data state so load-more
            // works again; later pages append to the rows.
            if (page == 1) {
                binding.refreshLayout.setNoMoreData(false)
                adapter?.setNewData(data.rows)
            } else {
                adapter?.addData(data.rows)
            }
            // Once hasNext is false, further load-more gestures are refused until the next page-1
            // response.
            if (!data.hasNext) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }
}
