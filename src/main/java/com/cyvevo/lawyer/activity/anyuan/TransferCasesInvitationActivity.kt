/*
 * Shows a searchable, paged list of case invitations from which the user picks cases to transfer,
 * or transfers every listed case at once. The presenter loads pages and calls back into
 * showCaseSourceInvitations, which replaces the adapter data on page 1 and appends it on later
 * pages. Selected ids live in selectedIds and are copied to the adapter after each change. Both
 * transfer dialogs submit through the presenter. Its success callback, showInviteLoading, clears
 * the selection, reloads page 1 and sets RESULT_OK for the caller.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.app.Activity
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.anyuan.TransferCasesInvitationAdapter
import com.cyvevo.lawyer.bean.CaseSourceCustomerInvitationList
import com.cyvevo.lawyer.bean.CaseSourceCustomerInvitationListBean
import com.cyvevo.lawyer.databinding.ActivityTransferCasesInvitationBinding
import com.cyvevo.lawyer.views.dialog.ConfirmDialog
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import util.ViewUtils
import app.presenter.CustomerInvitationPresenter
import util.KeyboardUtils
import util.TextHelper
import app.lawyer.view.CustomerInvitationView

/**
 * 选择待移交案件的列表
 */
class TransferCasesInvitationActivity : BaseMvpActivity<CustomerInvitationPresenter>(), CustomerInvitationView,
    TextView.OnEditorActionListener, OnRefreshListener, OnLoadMoreListener {
    /**
     * The binding is stored as a side effect of inflation, so every later use of binding depends
     * on this running before init.
     */
    override fun createViewBinding(): ViewBinding = ActivityTransferCasesInvitationBinding.inflate(layoutInflater).also { binding = it }
    private lateinit var binding: ActivityTransferCasesInvitationBinding
    private var invitationAdapter: TransferCasesInvitationAdapter? = null
    //右侧选择按钮
    private var titleView : TextView? = null
    //选择模式
    private var selectionMode = false
    //总共多少条
    private var total = 0
    //选中列表
    private var selectedIds = mutableListOf<Int>()
    //搜索内容
    private var keyword = ""
    /**
     * pageNum is the last page actually shown, while loadingPage is the page currently requested.
     * Keeping them apart means a failed load-more leaves pageNum unchanged, and the next attempt
     * asks for the same page again.
     */
    private var pageNum = 1
    private var loadingPage = 1
    private var pageSize = 10
    override fun init() {
        applyStatusBarStyle()
        bindBackClick()
        hideLines()
        setTitleText("移交案件")
        setRightText("选择案件")
        // The cast assumes the base class's right-side view is a TextView. The reference is kept
        // so toggleSelectionMode can swap its label.
        titleView = getRightTextView() as TextView
        //初始化列表
        initRecyclerView()

        bindListeners()
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        invitationAdapter = TransferCasesInvitationAdapter(R.layout.item_fragment_client_request_list)
        binding.recyclerView.adapter = invitationAdapter
        setEmptyLayout()
    }

    private fun setEmptyLayout() {
        // Inflating with attachToRoot false gives the view the RecyclerView's layout params
        // without adding it, because the adapter places the empty view itself.
        val view = LayoutInflater.from(context).inflate(R.layout.empty_data_client_request, binding.recyclerView, false)
        invitationAdapter?.emptyView = view
    }
    private fun bindListeners() {
        binding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@TransferCasesInvitationActivity)
            setOnLoadMoreListener(this@TransferCasesInvitationActivity)
            // With this off, a first page shorter than the screen does not fire onLoadMore.
            setEnableLoadMoreWhenContentNotFull(false)
        }
        // 搜索框软键盘回车搜索
        binding.etSearch.setOnEditorActionListener(this)
        // 输入框x按钮点击事件
        binding.etSearch.setOnClearListener { clearSearch() }
        getRightTextView().setOnClickListener {
            toggleSelectionMode(it)
        }
        binding.tvDeclared.setOnClickListener {
            showTransferConfirm(it)
        }
        val v = binding.tvAllNumber
        // 防重复点击：1秒内只响应一次，移交全部案件
        v.setOnClickListener(object: View.OnClickListener {
            override fun onClick(it: View) {
                val now = System.currentTimeMillis()
                // The last-click time is stored per view, so with clicks at 0 ms, 600 ms and 1200
                // ms, the second is ignored and the third gets through.
                if (now - ViewUtils.getLastClickTime(v) > 1000 || v is Checkable) {
                    ViewUtils.setLastClickTime(v, now)
                    // This uses total from the latest server response, not selectedIds. The
                    // current keyword is also sent, so the request is tied to the list as it is
                    // currently filtered.
                    if (total > 0) {
                        ConfirmDialog.show(
                            context = context,
                            manager = supportFragmentManager,
                            title = "确定移交吗？",
                            confirmText = "确定",
                            cancelText = "取消",
                            message ="<font color=\"#222222\">移交表示您将案件提交出去，案件将不属于您。若是确定移交</font><font color=\"#E30007\">${total}</font><font color=\"#222222\">个案件，移交过程需要时间，请您耐心等待。</font>",
                            onConfirm = {
                                presenter?.let {
                                    it.submitForm(
                                        it.buildBussInvitationParams(selectedIds, 2,1,keyword)
                                    )
                                }
                            }
                        )
                    }
                    else {
                        showToast("没有可移交案件")
                    }
                }
            }
        })




        // Tapping a row toggles its selection. Tapping a child view inside the row is handled
        // separately by handleItemChildClick.
        invitationAdapter?.setOnItemClickListener { adapter, view, position ->
            toggleCaseSelection(adapter, view, position)
        }
        invitationAdapter?.setOnItemChildClickListener { adapter, view, position ->
            handleItemChildClick(adapter, view, position)
        }
    }


    private fun clearSearch() {
        // Clearing an already empty search does nothing, which avoids a needless reload.
        if (TextHelper.isNotEmpty(keyword)) {
            keyword = ""
            initPresenter()
            KeyboardUtils.hideKeyboard(this)
        }
    }


    /**
     * 右边选择案件按钮的文字切换
     */
    private fun toggleSelectionMode(view: View) {
        // Leaving selection mode discards every choice and shows the transfer-all button again.
        // Entering it hides that button, so only one way of transferring is offered at a time.
        if (selectionMode) {
            selectionMode = false
            titleView?.text = "选择案件"
            binding.tvAllNumber.visibility = View.VISIBLE
            selectedIds.clear()
            updateSelectionUi()
        } else {
            selectionMode = true
            titleView?.text = "取消案件"
            binding.tvAllNumber.visibility = View.GONE
        }
        // The adapter gets the new mode after the branch, so both directions of the toggle are
        // passed on.
        invitationAdapter?.setSelectMode(selectionMode)
    }

    /**
     * 移交选中案件的确认弹窗
     */
    private fun showTransferConfirm(view: View) {
        // With nothing selected, the tap does nothing at all, and no dialog or toast appears.
        if (selectedIds.isNotEmpty()) {
            ConfirmDialog.show(
                context = context,
                manager = supportFragmentManager,
                title = "确定移交吗？",
                confirmText = "确定",
                cancelText = "取消",
                message ="<font color=\"#222222\">移交表示您将案件提交出去，案件将不属于您。若是确定移交</font><font color=\"#E30007\">${selectedIds.size}</font><font color=\"#222222\">个案件，移交过程需要时间，请您耐心等待。</font>",
                onConfirm = {
                    presenter?.let {
                        it.submitForm(
                            it.buildBussParams(selectedIds, 1,1)
                        )
                    }
                }
            )
        }
    }
    /**
     * 选中案件
     */
    private fun toggleCaseSelection(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // The cast assumes every adapter item is a CaseSourceCustomerInvitationList.
        val item = adapter.data[position] as CaseSourceCustomerInvitationList
        // A row can be selected if any one of the three checks passes. For example, matterStatus 3
        // is enough even when the other two fields fail. A row that passes none of them ignores
        // the tap.
        var isAllowSelect = false
        if (item.matterStatus == 3) {
            isAllowSelect = true
        }
        if (item.customerInvitationAssignmentStatus == 1) {
            isAllowSelect = true
        }
        if (item.customerSituation == 1){
            isAllowSelect = true
        }
        if (isAllowSelect) {
            // A second tap on the same row removes its id, so the list never holds duplicates.
            if (selectedIds.contains(item.id)) {
                selectedIds.remove(item.id)
            } else {
                selectedIds.add(item.id)
            }
            // The adapter receives the whole list and then redraws only the tapped row.
            invitationAdapter?.setSelectedList(selectedIds)
            invitationAdapter?.notifyItemChanged(position)
            updateSelectionUi()
        }
    }

    private fun handleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val item = adapter.data[position] as CaseSourceCustomerInvitationList
        // Only a tap on itemSms opens the detail screen. Taps on other child views are ignored.
        if (view?.id == R.id.itemSms) {
            BookingAndArrivalDetailsActivity.startActivity(context, item.id)
        }
    }
    /**
     * The submit button's background shows whether anything is selected, and tvReported shows how
     * many.
     */
    fun updateSelectionUi() {
        if (selectedIds.isNotEmpty()) {
            binding.tvDeclared.setBackgroundResource(R.drawable.protocol_item_style_r)
        } else {
            binding.tvDeclared.setBackgroundResource(R.drawable.protocol_item_style_gray_r)
        }
        binding.tvReported.text = selectedIds.size.toString()
    }
    /**
     * Both counters go back to 1, so the next onLoadMore asks for page 2.
     */
    override fun initPresenter() {
        // 重新加载第一页
        pageNum = 1
        loadingPage = 1
        presenter?.let {
            it.loadCaseSourceInvitations(
                it.buildInvitationCodePageParams(1,pageSize,keyword),
                true
            )
        }

    }

    override fun createPresenter(): CustomerInvitationPresenter {
        return CustomerInvitationPresenter(context, this)
    }

    override fun hideInvitationLoading() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    override fun showCaseSourceInvitations(result: CaseSourceCustomerInvitationListBean?) {
        // A null result counts as zero. That makes the transfer-all button report that there is
        // nothing to transfer.
        total = result?.total ?: 0
        binding.tvReportedNumber.text = "总共"+total +"条"
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        result?.let {
            // The requested page becomes the current page only once its data has arrived.
            pageNum = loadingPage
            //刷新
            if (pageNum == 1) {
                //把没有更多数据开关关闭
                binding.refreshLayout.setNoMoreData(false)
                invitationAdapter?.setNewData(it.rows)
            } else {
                invitationAdapter?.addData(it.rows)
            }
            // When hasNext is false, the refresh layout stops offering load-more until the next
            // page-1 load.
            if (!it.hasNext) {
                //没有更多数据
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

    }

    /**
     * This runs after a transfer succeeds. Old ids are dropped because the transferred cases may
     * leave the reloaded list.
     */
    override fun showInviteLoading() {
        selectedIds.clear()
        updateSelectionUi()
        showToast("移交成功")
        initPresenter()
        //添加返回的值
        setResult(Activity.RESULT_OK)
    }

    /**
     * If errorMessage is null, an empty toast is shown.
     */
    override fun showInviteDetailPair(errorCode: String?, errorMessage: String?) {
        showToast(errorMessage ?: "")
    }

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only a hardware Enter key-down starts a search. Editor actions that arrive without a
        // KeyEvent return false and keep their default handling.
        if ((event != null) && (event.keyCode == KeyEvent.KEYCODE_ENTER) && (event.action == KeyEvent.ACTION_DOWN)) {
            val content = view?.text.toString().trim()
            // An empty or blank search is refused, and the keyword is not cleared. Clearing it
            // goes through the clear button and clearSearch.
            if (TextUtils.isEmpty(content)) {
                showToast("搜索内容不能没空")
                return false
            }
            // The keyword is stored before reloading, so later refreshes and pages reuse the same
            // filter.
            keyword = content
            initPresenter()
            KeyboardUtils.hideKeyboard(this)
            return true
        }
        return false
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The next page is requested, and pageNum goes up only when that page arrives. For example,
        // after the first page the next call asks for page 2 with pageSize 10, which is rows 11–20.
        loadingPage = pageNum + 1
        presenter?.let {
            it.loadCaseSourceInvitations(
                it.buildInvitationCodePageParams(loadingPage,pageSize,keyword),
                false
            )
        }
    }

    /**
     * A pull-to-refresh keeps the current keyword and reloads from page 1.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        loadingPage = 1
        presenter?.let {
            it.loadCaseSourceInvitations(
                it.buildInvitationCodePageParams(1,pageSize,keyword),
                false
            )
        }
    }
}
