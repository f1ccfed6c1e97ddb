/*
 * Shows one tab's paged list of customer invitations and lets the user act on each row.
 * newInstance stores the tab type in the arguments, and selectType reads it back for every
 * request. loadData, onRefresh and onLoadMore set page and ask CustomerInvitationPresenter for
 * rows. The presenter answers through showCaseSourceInvitations or onCaseSourceInvitationsFailed,
 * which stop the refresh indicators and replace or append rows. Row buttons open other screens,
 * and their results come back either through activityResultLauncher, which reloads page 1, or
 * through onActivityResult with request code 2001.
 */
package com.cyvevo.lawyer.fragment.anyuan

import util.argument
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.anyuan.AddEditAgainArrivalActivity
import com.cyvevo.lawyer.activity.anyuan.AddEditArrivalActivity
import com.cyvevo.lawyer.activity.anyuan.AddEditCaseReportedActivity
import com.cyvevo.lawyer.activity.anyuan.BookingAndArrivalDetailsActivity
import com.cyvevo.lawyer.activity.anyuan.MyArrivalActivity
import com.cyvevo.lawyer.activity.lawyer.EndTalkingActivity
import com.cyvevo.lawyer.adapter.anyuan.MyArrivalAdapter
import com.cyvevo.lawyer.bean.CaseSourceCustomerInvitationList
import com.cyvevo.lawyer.bean.CaseSourceCustomerInvitationListBean
import com.cyvevo.lawyer.databinding.FragmentMyArrivalBinding
import com.cyvevo.lawyer.views.dialog.ConfirmDialog
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.lawyer.view.CustomerInvitationView
import util.ViewUtils
import app.presenter.CustomerInvitationPresenter
import util.TextHelper

class MyArrivalFragment : BaseMvpFragment<CustomerInvitationPresenter>(), CustomerInvitationView,
    OnRefreshListener, OnLoadMoreListener {

    companion object {

        /**
         * Shared by newInstance, which writes the tab type under this key, and the selectType
         * delegate, which reads it back.
         */
        private var tabTypeKey: String = "tab_type"

        fun newInstance(tabType: String): MyArrivalFragment {
            val fragment: MyArrivalFragment = MyArrivalFragment()
            val bundle: Bundle = Bundle()
            bundle.putString(tabTypeKey, tabType)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    lateinit var binding: FragmentMyArrivalBinding
    var adapter: MyArrivalAdapter? = null
    /**
     * Row count from the last response, or 0 when the response was null.
     */
    var total: Int = 0

    /**
     * One-based page index: loadData and onRefresh reset it to 1, onLoadMore raises it before the
     * request, and a failed request lowers it again.
     */
    var page: Int = 1

    var pageSize: Int = 10

    /**
     * Registered in a property initializer because the Activity Result API needs registration
     * before the fragment is started. A result code of -1 is Activity.RESULT_OK, and only that
     * code reloads the list from page 1.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { activityResult ->
            if (activityResult.resultCode == -1) {
                loadData()
            }
        }

    /**
     * Sent with every page request and passed to the adapter as its mode, so each instance lists
     * only its own tab's rows.
     */
    val selectType: String by argument(tabTypeKey)


    /**
     * Inflated with the RecyclerView as parent but not attached, so the empty view gets that
     * parent's layout parameters.
     */
    private fun addEmptyView() {
        adapter?.setEmptyView(
            LayoutInflater.from(
                requireContext()
            ).inflate(R.layout.nodata, binding.recyclerView, false)
        )
    }

    override fun createPresenter(): CustomerInvitationPresenter {
        return CustomerInvitationPresenter(requireContext(), this)
    }

    /**
     * Stores the binding in the lateinit field, so this must run before initView or any presenter
     * callback touches binding.
     */
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): androidx.viewbinding.ViewBinding {
        val fragmentMyArrivalBinding: FragmentMyArrivalBinding =
            FragmentMyArrivalBinding.inflate(inflater, container, false)
        this.binding = fragmentMyArrivalBinding
        return fragmentMyArrivalBinding
    }

    override fun initData() {
    }

    private fun initRecyclerView() {
        binding.recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
        // The adapter must exist before initRefreshLayout runs, because that method attaches the
        // row click listener to it.
        adapter = MyArrivalAdapter(R.layout.myakes_call_item)
        binding.recyclerView.setAdapter(adapter)
        adapter?.setMode(this.selectType)
        addEmptyView()
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
        // Load-more does not fire while the rows do not fill the screen, so a short first page
        // never asks for page 2.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        // The clicked row is read from the adapter's data at the given position and cast to
        // CaseSourceCustomerInvitationList.
        adapter?.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            val listDTO =
                baseQuickAdapter.getData()[position] as CaseSourceCustomerInvitationList

            when (view?.id) {
                R.id.tv_confirm_to_arrive -> {
                    showConfirmArrivalDialog(listDTO.id)
                }

                R.id.tv_after_reporting -> {
                    val intent: Intent = Intent(
                        requireContext(),
                        EndTalkingActivity::class.java
                    )
                    intent.putExtra("id", listDTO.id)
                    // The report screen opens in edit mode only when matterStatus is 3.
                    intent.putExtra("is_edit", listDTO.matterStatus == 3)
                    intent.putExtra("jump_type", 2)
                    // Goes through the launcher, so RESULT_OK reloads the whole list instead of
                    // patching one row.
                    activityResultLauncher.launch(intent)
                }

                R.id.tv_again_visit -> {
                    val bundle: Bundle = Bundle()
                    bundle.putInt("id", listDTO.id)
                    bundle.putBoolean("isAdd", true)
                    val intent: Intent = Intent(
                        requireContext(),
                        AddEditAgainArrivalActivity::class.java
                    )
                    intent.putExtras(bundle)
                    // Request code 2001 is the only code onActivityResult acts on.
                    startActivityForResult(intent, 2001)
                }

                R.id.tv_copy -> {
                    val bundle: Bundle = Bundle()
                    bundle.putInt("id", listDTO.id)
                    bundle.putBoolean("isCopy", true)
                    val intent: Intent = Intent(
                        requireContext(),
                        AddEditArrivalActivity::class.java
                    )
                    intent.putExtras(bundle)
                    startActivityForResult(intent, 2001)
                }

                R.id.tv_look_detail -> {
                    BookingAndArrivalDetailsActivity.startActivity(
                        requireContext(),
                        listDTO.id
                    )
                }

                R.id.tv_update_decision -> {
                    // A follow-up visit is edited on its own screen, a first visit on the arrival screen
                    if (TextHelper.isNotEmpty(listDTO.prevCustomerInvitationId)) {
                        val intent: Intent = Intent(
                            requireContext(),
                            AddEditAgainArrivalActivity::class.java
                        )
                        val bundle: Bundle = Bundle()
                        bundle.putInt("id", listDTO.id)
                        bundle.putBoolean("isAdd", false)
                        intent.putExtras(bundle)
                        startActivityForResult(intent, 2001)
                    } else {
                        val intent: Intent = Intent(
                            requireContext(),
                            AddEditArrivalActivity::class.java
                        )
                        val bundle: Bundle = Bundle()
                        bundle.putInt("id", listDTO.id)
                        intent.putExtras(bundle)
                        startActivityForResult(intent, 2001)
                    }
                }

                // Also uses the launcher, so a successful report edit reloads from page 1.
                R.id.tv_update_report -> {
                    val bundle: Bundle = Bundle()
                    bundle.putInt("id", listDTO.id)
                    bundle.putBoolean("is_completed_case", true)
                    bundle.putInt("edit_type", 0)
                    val intent: Intent = Intent(
                        requireContext(),
                        AddEditCaseReportedActivity::class.java
                    )
                    intent.putExtras(bundle)
                    activityResultLauncher.launch(intent)
                }
            }
        }
    }

    override fun initView() {
        initRecyclerView()
        initRefreshLayout()
    }

    /**
     * Same request as onRefresh, except that it passes true as the second argument where onRefresh
     * and onLoadMore pass false.
     */
    override fun loadData() {
        page = 1
        presenter?.let {
            it.loadCaseSourceInvitations(it.buildSelectTypePageParams(page, pageSize, this.selectType), true)
        }
    }

    /**
     * The host must be MyArrivalActivity for this cast to succeed. The data value is ignored, and
     * the host always moves to tab 1.
     */
    override fun onAllCleared(data: Int) {
        (activity as MyArrivalActivity).selectTab(1)
    }

    /**
     * For request 2001, RESULT_OK with a non-zero id patches that single row with the returned
     * extras, and missing strings become empty. For example, id 0 or no extras means no row
     * changes, but the host still switches to tab 0. Any result code not matched below is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2001) {
            when (resultCode) {
                -1 -> {
                    val id = data?.extras?.getInt("id") ?: 0
                    if (id != 0) {
                        val customerName = data?.extras?.getString("customerName") ?: ""
                        val meetingTime = data?.extras?.getString("meetingTime") ?: ""
                        val visitCount = data?.extras?.getString("visitCount") ?: ""
                        val category = data?.extras?.getString("category") ?: ""
                        adapter?.updateItem(id, customerName, meetingTime, visitCount, category)
                    }
                    (activity as? MyArrivalActivity)?.switchToTab(0)
                }

                // Result code 711 reloads from page 1 without switching tabs.
                711 -> loadData()

                // Result code 888 sends the host to tab 2 and leaves this list as it is.
                888 -> (activity as? MyArrivalActivity)?.switchToTab(2)
            }
        }
    }

    /**
     * The page is raised before the request. If the request fails, onCaseSourceInvitationsFailed
     * lowers it back, so a retry asks for the same page.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        presenter?.let {
            it.loadCaseSourceInvitations(it.buildSelectTypePageParams(page, pageSize, this.selectType), false)
        }
    }

    /**
     * Resetting page to 1 makes showCaseSourceInvitations replace the rows instead of appending
     * them.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        presenter?.let {
            it.loadCaseSourceInvitations(it.buildSelectTypePageParams(page, pageSize, this.selectType), false)
        }
    }

    /**
     * Stops both indicators whichever request failed, because the fragment does not record which
     * one was in flight.
     */
    override fun onCaseSourceInvitationsFailed() {
        // A failed load-more gives its page back, so the next attempt asks for the same page.
        if (page > 1) page--
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    /**
     * Page 1 replaces the adapter data and clears the no-more-data state, and later pages append.
     * For example, page 1 with 10 rows and hasNext true shows 10 rows. Then page 2 with 3 rows and
     * hasNext false shows 13 rows, and load-more is switched off.
     */
    override fun showCaseSourceInvitations(
        caseSourceCustomerInvitationListDTO: CaseSourceCustomerInvitationListBean?
    ) {
        // A null response counts as 0, which hides the count label.
        this.total = if (caseSourceCustomerInvitationListDTO == null)  0 else caseSourceCustomerInvitationListDTO.total
        if (this.total == 0) {
            binding.textView.setVisibility(View.GONE)
        } else {
            binding.textView.setVisibility(View.VISIBLE)
        }
        // The label text is set even for a null response, but it is hidden in that case, so the
        // text is never seen.
        binding.textView.setText("总共" + caseSourceCustomerInvitationListDTO?.total + "条")
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        // A null response leaves the current rows and the page state untouched. Only the
        // indicators above are stopped.
        if (caseSourceCustomerInvitationListDTO != null) {
            if (page == 1) {
                binding.refreshLayout.setNoMoreData(false)
                adapter?.setNewData(caseSourceCustomerInvitationListDTO.rows)
            } else {
                adapter?.addData(caseSourceCustomerInvitationListDTO.rows)
            }
            if (!caseSourceCustomerInvitationListDTO.hasNext) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * Only the confirm action reaches the presenter, which gets both the built parameters and the
     * raw id of the row.
     */
    fun showConfirmArrivalDialog(id: Int) {
        ConfirmDialog.show(
            requireContext(),
            getParentFragmentManager(),
            message = "客户确定到所了吗？",
            gravity = Gravity.CENTER,
            onConfirm = {
                presenter?.let { it.confirmArrival(it.buildConfirmArrivalParams(id), id) }
            }
        )
    }
}
