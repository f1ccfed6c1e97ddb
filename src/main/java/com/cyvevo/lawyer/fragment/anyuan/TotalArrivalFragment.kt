/*
 * Shows a paged, pull-to-refresh list of customer invitations, filtered by a tab type taken from
 * the fragment arguments, a date range and a keyword. initView sets the range to today and wires
 * the list and listeners. loadData, onRefresh and onLoadMore ask the presenter to build query
 * parameters and load a page. The presenter answers through showAllInvitations or
 * onAllInvitationsLoadFailed, which close the refresh layout and replace or append rows. Row
 * buttons open detail or assign screens, or confirm dialogs; their outcomes come back through
 * resultLauncher or showInvitePage, which remove the row or reload, with pageNum, the range,
 * keyword and total shared across these paths.
 */
package com.cyvevo.lawyer.fragment.anyuan

import util.argument
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.anyuan.AssignLawyerActivity
import com.cyvevo.lawyer.activity.anyuan.BookingAndArrivalDetailsActivity
import com.cyvevo.lawyer.activity.anyuan.TotalArrivalActivity
import com.cyvevo.lawyer.adapter.anyuan.TotalArrivalAdapter
import com.cyvevo.lawyer.bean.AllCustomerInvitationList
import com.cyvevo.lawyer.bean.AllCustomerInvitationListBean
import com.cyvevo.lawyer.databinding.FragmentTotalArrivalBinding
import com.cyvevo.lawyer.views.dialog.ConfirmDialog
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.lawyer.view.CustomerInvitationView
import util.ViewUtils
import app.presenter.CustomerInvitationPresenter
import util.DateUtils2

class TotalArrivalFragment : BaseMvpFragment<CustomerInvitationPresenter>(), CustomerInvitationView, OnRefreshListener,
    OnLoadMoreListener {
    private lateinit var binding: FragmentTotalArrivalBinding
    private var adapter: TotalArrivalAdapter? = null
    /**
     * Holds the server total from the last page result and is lowered by one for each local
     * removal, so the count label stays in step without a reload.
     */
    private var total = 0
    /**
     * Read lazily from the arguments under tabTypeKey, as put there by newInstance; it goes into
     * every query and decides how a returned result is handled.
     */
    private val selectType by argument<String>(tabTypeKey)
    /**
     * One-based page counter: loadData and onRefresh reset it to 1, onLoadMore raises it before
     * requesting, and a failed load lowers it again.
     */
    private var pageNum = 1
    private var pageSize = 10
    private var startTime = ""
    private var endTime = ""
    private var keyword = ""
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started. Only RESULT_OK is handled, and a result without extras
     * yields id 0.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult: ActivityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val data = activityResult.data
            val bundle = data?.extras
            val id = bundle?.getInt("id") ?: 0
            // For tab types "1" and "4" only the returned row is removed locally; any other type
            // reloads from page 1.
            if (selectType == "1") {
                removeItemById(id)
            } else if (selectType == "4") {
                removeItemById(id)
            } else {
                loadData()
            }
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentTotalArrivalBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initData() {}

    override fun initView() {
        // Both bounds come from the server time formatted as a day, so a day D gives "D 00:00:00"
        // to "D 23:59:59"; this matches what the today tab sets.
        startTime = DateUtils2.formatDay(DateUtils2.getServerTime()) + " 00:00:00"
        endTime = DateUtils2.formatDay(DateUtils2.getServerTime()) + " 23:59:59"
        initRecyclerView()
        initListeners()
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = TotalArrivalAdapter(R.layout.item_total_arrival_list)
        binding!!.recyclerView.adapter = adapter
        initEmptyView()
    }

    private fun initListeners() {

        binding.smartRefreshLayout.run {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@TotalArrivalFragment)
            setOnLoadMoreListener(this@TotalArrivalFragment)
            // Keeps a list shorter than the screen from triggering load-more on its own.
            setEnableLoadMoreWhenContentNotFull(false)
        }

        val todayTab = binding.textView2
        todayTab.setOnClickListener {
            // ignore repeated clicks within one second
            val currentTimeMillis = System.currentTimeMillis()
            // A click passes only if more than 1000 ms have passed since the last accepted click
            // on this view; clicks at t and t+800 ms run once. The time is recorded only when a
            // click is accepted.
            if (currentTimeMillis - ViewUtils.getLastClickTime(todayTab) > 1000L || todayTab is Checkable) {
                ViewUtils.setLastClickTime(todayTab, currentTimeMillis)
                // Highlights the today tab, resets the all tab, then sets today's range and
                // reloads from page 1.
                binding!!.textView2.setBackgroundResource(R.drawable.shape_aeb9ca_radius_50)
                binding!!.textView2.setTextColor(ViewUtils.getColor(context, R.color.white))
                binding!!.textView2.setTypeface(null, Typeface.BOLD)
                binding!!.textView1.setBackgroundResource(R.drawable.btn_login_bg)
                binding!!.textView1.setTextColor(ViewUtils.getColor(context, R.color.theme_bg))
                binding!!.textView1.setTypeface(null, Typeface.NORMAL)
                startTime = DateUtils2.formatDay(DateUtils2.getServerTime()) + " 00:00:00";
                endTime = DateUtils2.formatDay(DateUtils2.getServerTime()) + " 23:59:59";
                loadData()
            }
        }
        val allTab = binding.textView1
        allTab.setOnClickListener {
            // ignore repeated clicks within one second
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ViewUtils.getLastClickTime(allTab) > 1000L || allTab is Checkable) {
                ViewUtils.setLastClickTime(allTab, currentTimeMillis)
                binding!!.textView2.setBackgroundResource(R.drawable.btn_login_bg)
                binding!!.textView2.setTextColor(ViewUtils.getColor(context, R.color.theme_bg))
                binding!!.textView2.setTypeface(null, Typeface.NORMAL)
                binding!!.textView1.setBackgroundResource(R.drawable.shape_aeb9ca_radius_50)
                binding!!.textView1.setTextColor(ViewUtils.getColor(context, R.color.white))
                binding!!.textView1.setTypeface(null, Typeface.BOLD)
                // The all tab clears both bounds to empty strings before reloading.
                startTime = "";
                endTime = "";

                loadData()
            }
        }
        adapter?.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, viewClick: View?, position: Int ->
            val bean = adapter.data[position] as AllCustomerInvitationList
            when (viewClick?.id) {
                R.id.tv_forceModifyMediator -> {
                    // Started with plain startActivity, so no result returns and the list is not
                    // updated afterwards; tv_verifyreturn below goes through resultLauncher with
                    // isAudit, so an OK result does update it.
                    val intent = Intent(context, BookingAndArrivalDetailsActivity::class.java)
                    val b = Bundle()
                    b.putInt("id", bean.id ?: 0)
                    b.putString("jumpStatus", "1")
                    intent.putExtras(b)
                    context.startActivity(intent)
                }

                R.id.tv_verifyreturn -> {
                    val intent = Intent(context, BookingAndArrivalDetailsActivity::class.java)
                    val b = Bundle()
                    b.putInt("id", bean.id ?: 0)
                    b.putString("jumpStatus", "1")
                    b.putBoolean("isAudit", true)
                    intent.putExtras(b)
                    resultLauncher.launch(intent)
                }
                R.id.tv_assignLawyer -> {
                    // The button's current text becomes the target screen's title; if the view is
                    // not a TextView, toString on the null text gives "null".
                    val name = (viewClick as? TextView)?.text.toString()
                    // clickType 1 is sent for this button and 2 for tv_forceModify; both return
                    // through resultLauncher.
                    launchAssignLawyer(bean, 1, name)
                }

                R.id.tv_forceModify -> {
                    val name = (viewClick as? TextView)?.text.toString()
                    launchAssignLawyer(bean, 2, name)
                }

                // tv_modifyMediator asks to confirm a missed appointment and submits status 2;
                // tv_confirmVisit asks to confirm arrival and submits status 0.
                R.id.tv_modifyMediator -> showConfirmAppointmentDialog(bean)
                R.id.tv_confirmVisit -> showConfirmArrivedDialog(bean.id ?: 0)
            }
        }
    }

    private fun initEmptyView() {
        val inflater = LayoutInflater.from(context)
        // Inflated against the RecyclerView for layout params but not attached; the adapter shows
        // it while it has no rows.
        val emptyView = inflater.inflate(R.layout.base_recycler_empty_view, binding.recyclerView, false)
        adapter?.setEmptyView(emptyView)
    }

    private fun showConfirmArrivedDialog(id: Int) {
        // Not cancelable, so the user must confirm or dismiss; on confirm status 0 is passed both
        // to the parameter builder and to submitConfirmedArrival.
        ConfirmDialog.show(
            context, getParentFragmentManager(), message = "客户确定到所了吗？",
            gravity = Gravity.CENTER, cancelable = false,
            onConfirm = {
                presenter.submitConfirmedArrival(
                    presenter.buildConfirmArrivedParams(id, 0), id, 0
                )
            }
        )
    }


    private fun showConfirmAppointmentDialog(bean: AllCustomerInvitationList) {

        // The message warns that any lawyer and case negotiator assigned earlier will be cleared
        // and released; confirming submits status 2 for the row's id, or 0 if it has none.
        ConfirmDialog.show(
            context, getParentFragmentManager(), "客户确定爽约了吗？",
            message = "若是之前有分配的律师和谈案人，点击爽约后会清空数据且被释放。",
            cancelable = false,
            onConfirm = {
                presenter.submitConfirmedArrival(
                    presenter.buildConfirmArrivedParams(bean.id ?: 0, 2), bean.id ?: 0, 2
                )
            }
        )
    }

    @Suppress("DEPRECATION")
    private fun launchAssignLawyer(bean: AllCustomerInvitationList, type: Int, buttonText: String) {
        val intent = Intent(context, AssignLawyerActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("clickType", type)
        bundle.putInt("id", bean.id ?: 0)
        bundle.putString("titleName", buttonText)
        intent.putExtras(bundle)
        resultLauncher.launch(intent)
    }
    /**
     * total is set before the null check, so a null result hides the label. A total of 23 shows
     * "总共23条". Refresh and load-more are both finished whichever one started. Page 1 replaces the
     * rows and clears the no-more-data state; later pages append, and hasNext false closes
     * load-more.
     */
    override fun showAllInvitations(data: AllCustomerInvitationListBean?) {
        total = data?.total ?: 0
        if (total == 0) {
            binding.textView3.visibility = View.GONE

        } else {
            binding.textView3.visibility = View.VISIBLE


        }
        binding.textView3.text = "总共" + data?.total + '条'
        binding.smartRefreshLayout.run {
            finishRefresh()
            finishLoadMore()
        }
        if (data == null) return
        if (pageNum == 1) {
            binding!!.smartRefreshLayout.setNoMoreData(false)
            adapter?.setNewData(data.rows)
        } else {
            adapter?.addData(data.rows)
        }
        if (!data.hasNext) {
            binding!!.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Undoes onLoadMore's increment so the next load-more asks for the same page again; page 1 is
     * never lowered.
     */
    override fun onAllInvitationsLoadFailed() {
        binding!!.smartRefreshLayout.finishRefresh()
        binding!!.smartRefreshLayout.finishLoadMore()
        if (pageNum > 1) pageNum--
    }

    /**
     * The count label is updated inside the adapter's removal callback, with the same hide-at-zero
     * rule as showAllInvitations.
     */
    fun removeItemById(id: Int) {
        adapter?.removeItemById(id) {
            total = total - 1
            if (total == 0) {
                binding.textView3.visibility = View.GONE
            } else {
                binding.textView3.visibility = View.VISIBLE
            }
            binding.textView3.text = "总共" + total + "条"
        }
    }

    /**
     * Public entry for the host to reload from page 1 with the current range and keyword.
     */
    fun reload() {
        loadData()
    }

    /**
     * Differs from loadData only in passing false rather than true as the last argument to
     * loadAllInvitations.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        presenter?.let {
            it.loadAllInvitations(
                it.buildPageQueryParams(pageNum, pageSize, startTime, endTime, selectType, keyword), false
            )
        }
    }

    /**
     * The page is raised before the request; after two loaded pages this asks for page 3, and a
     * failure brings it back to 2.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNum++
        presenter?.let {
            it.loadAllInvitations(
                it.buildPageQueryParams(pageNum, pageSize, startTime, endTime, selectType, keyword), false
            )
        }
    }

    override fun loadData() {
        pageNum = 1
        presenter?.let {
            it.loadAllInvitations(
                it.buildPageQueryParams(pageNum, pageSize, startTime, endTime, selectType, keyword), true
            )
        }
    }

    /**
     * Only stores the text; it takes effect on the next load, such as a call to reload.
     */
    fun setKeyword(text: String) {
        keyword = text
    }

    override fun createPresenter(): CustomerInvitationPresenter {
        return CustomerInvitationPresenter(context, this)
    }

    override fun onLawyerListLoadFailed() {

    }

    /**
     * Removes the row, and only for status 0 (arrival) switches the host to its second tab; the
     * cast expects the host to be TotalArrivalActivity.
     */
    override fun showInvitePage(id: Int, confirmedArrived: Int) {
        removeItemById(id)
        if (confirmedArrived != 0) return
        (activity as TotalArrivalActivity).selectSecondTab()
    }

    companion object {
        /**
         * The same key is used by newInstance to store the tab type and by the argument delegate
         * to read it.
         */
        private var tabTypeKey = "tab_type"

        /**
         * Puts the tab type into the arguments; an instance created any other way has no tab type
         * stored.
         */
        fun newInstance(tabType: String): TotalArrivalFragment {
            val fragment = TotalArrivalFragment()
            val bundle = Bundle()
            bundle.putString(tabTypeKey, tabType)
            fragment.arguments = bundle
            return fragment
        }
    }

}
