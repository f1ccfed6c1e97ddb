/*
 * Lets the user pick people from a paged, pull-to-refresh list and hands the picked entries back
 * to the activity that opened it. The caller opens it through start with a selectType and the
 * current selection. Type "0" or "2" decides the title, which presenter load method fetches the
 * pages and which result code is set on confirm. The mutable selectedList is the shared state: the
 * lower list marks it, the chip row above shows it, and a tap in either one edits it and then
 * refreshes both adapters and the confirm button. Page results come back through the view
 * callbacks, which stop the refresh and load-more animations and then either replace or append
 * rows depending on pageNum.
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
import com.cyvevo.lawyer.adapter.anyuan.SelectTanAnRenAdapter
import com.cyvevo.lawyer.bean.LawyerList
import com.cyvevo.lawyer.bean.LawyerListBean
import com.cyvevo.lawyer.databinding.ActivitySelectTananrenBinding
import com.cyvevo.lawyer.views.manager.AutoLineLayoutManager
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.lawyer.view.CustomerInvitationView
import app.presenter.CustomerInvitationPresenter
import util.ClickThrottle
import util.ViewUtils
import java.io.Serializable

class SelectTanAnRenActivity : BaseMvpActivity<CustomerInvitationPresenter>(), CustomerInvitationView,
    OnRefreshListener, OnLoadMoreListener {

    private lateinit var binding: ActivitySelectTananrenBinding

    private var lawyerNameAdapter: SelectLawyerNameAdapter? = null
    private var tanAnRenAdapter: SelectTanAnRenAdapter? = null
    /**
     * Last total count reported by the server, shown in the header text; it is not used to decide
     * paging.
     */
    private var total = 0
    /**
     * Only "0" and "2" trigger loading, titles and results; any other value leaves the list empty
     * and confirm sets no result code.
     */
    private var selectType = "0"
    private var selectedList: MutableList<LawyerList> = ArrayList()
    /**
     * One-based page index; the show callbacks read it to choose between replacing and appending
     * rows.
     */
    private var pageNum = 1
    private var pageSize = 20

    override fun initPresenter() {
        // Resetting to page 1 makes the show callbacks replace the adapter data instead of
        // appending to it.
        pageNum = 1
        if (selectType == "0") {
            presenter?.let { it.loadLawyerListQ(it.buildPageParams(pageNum, pageSize), true) }
        } else if (selectType == "2") {
            presenter?.let { it.loadLawyerList(it.buildPageParams(pageNum, pageSize), true) }
        }
    }

    override fun createPresenter(): CustomerInvitationPresenter = CustomerInvitationPresenter(context, this)

    override fun createViewBinding(): ViewBinding {
        binding = ActivitySelectTananrenBinding.inflate(layoutInflater)
        return binding
    }

    override fun init() {
        applyStatusBarStyle()
        bindBackClick()
        hideLines()

        // Falls back to "0" when the caller passed no type.
        selectType = intent.extras?.getString("selectType") ?: "0"
        // The caller's current selection becomes the starting state for both lists.
        selectedList = intent.extras?.getSerializable("nameList") as MutableList<LawyerList>

        when (selectType) {
            "0" -> {
                setTitleText("选择谈案人")
            }
            "2" -> {
                setTitleText("选择案源人")
            }
        }

        setupRecyclerViews()
        updateConfirmButton()
        setupListeners()
    }

    private fun setupRecyclerViews() {
        // AutoLineLayoutManager lays out the selected names in the row above the main list.
        binding.recyclerViewSecond.layoutManager = AutoLineLayoutManager(context)
        binding.recyclerViewSecond.isNestedScrollingEnabled = false
        lawyerNameAdapter = SelectLawyerNameAdapter(R.layout.item_select_lawyer_name)
        binding.recyclerViewSecond.adapter = lawyerNameAdapter
        lawyerNameAdapter?.setNewData(selectedList)

        binding.recyclerViewFirst.layoutManager = LinearLayoutManager(context)
        tanAnRenAdapter = SelectTanAnRenAdapter(R.layout.item_select_tananren)
        binding.recyclerViewFirst.adapter = tanAnRenAdapter
        tanAnRenAdapter?.setSelectedList(selectedList)
        // The empty layout is shown by the main list adapter while it holds no rows.
        showEmptyView()
    }

    private fun setupListeners() {
        val smartRefreshLayout = binding.refreshLayout
        smartRefreshLayout.setEnableRefresh(true)
        smartRefreshLayout.setEnableLoadMore(true)
        smartRefreshLayout.setOnRefreshListener(this)
        smartRefreshLayout.setOnLoadMoreListener(this)
        // Load-more is not triggered when the first page doesn't fill the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false)

        lawyerNameAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view?.id == R.id.imageView) {
                val list = adapter.data[position] as LawyerList
                selectedList.remove(list)

                tanAnRenAdapter?.setSelectedList(selectedList)
                lawyerNameAdapter?.setNewData(selectedList)
                updateConfirmButton()
            }
        }

        tanAnRenAdapter?.setOnItemClickListener { adapter, _, position ->
            val list = adapter.data[position] as LawyerList
            // Tapping a row that is already selected (matched by id) deselects it. Tapping any
            // other row replaces the whole selection with that one row. For example, with [A, B]
            // selected, tapping C gives [C], and tapping C again gives [].
            if (!removeIfSelected(list)) {
                selectedList.clear()
                selectedList.add(list)
                tanAnRenAdapter?.setSelectedList(selectedList)
            } else {
                tanAnRenAdapter?.setSelectedList(selectedList)
            }
            lawyerNameAdapter?.setNewData(selectedList)
            updateConfirmButton()
        }

        // A 1000 ms window guards the confirm button against double taps.
        binding.boldTextView.setOnClickListener(DebouncedClickListener(binding.boldTextView, 1000, this))
    }

    // Removes the selected entry with the same id; returns whether one was found.
    private fun removeIfSelected(item: LawyerList?): Boolean {
        var found = false
        for (list in selectedList) {
            if (item != null && list.id == item.id) {
                // Breaking right after the removal stops the loop from continuing over a list it
                // has just changed.
                selectedList.remove(list)
                found = true
                break
            }
        }
        return found
    }

    fun updateConfirmButton() {
        // Only type "2" reflects the selection in the button background, because only that type
        // refuses to confirm an empty selection.
        if (selectType == "2") {
            if (selectedList.size > 0) {
                binding.boldTextView.setBackgroundResource(R.drawable.drawable_gradient_blue_corner_10)
            } else {
                binding.boldTextView.setBackgroundResource(R.drawable.drawable_gradient_gray_corner_10)
            }
        }
    }

    private fun showEmptyView() {
        val mInflater = LayoutInflater.from(context)
        val view: View = mInflater.inflate(R.layout.layout_empty_view_layout, binding.recyclerViewFirst, false)
        tanAnRenAdapter?.setEmptyView(view)
    }

    // Ignores repeated clicks within the interval, then returns the selection to the caller.
    class DebouncedClickListener(
        private val targetView: View,
        private val interval: Long,
        private val activity: SelectTanAnRenActivity
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            val now = System.currentTimeMillis()
            val lastClickTime = ViewUtils.getLastClickTime(targetView)
            // Checkable views skip the interval check entirely.
            if (now - lastClickTime > interval || targetView is Checkable) {
                ViewUtils.setLastClickTime(targetView, now)

                // The click time has already been recorded, so an ignored empty confirm still
                // starts a new interval.
                if (activity.selectType == "2" && activity.selectedList.size == 0) {
                    return
                }
                val bundle = Bundle()
                // The activity's own launch intent is reused as the result data, with the edited
                // selection stored under the same "nameList" key.
                bundle.putSerializable("nameList", activity.selectedList as Serializable)
                activity.intent.putExtras(bundle)
                if (activity.selectType == "0") {
                    // Type "0" returns result code 1003 and type "2" returns 1005.
                    activity.setResult(1003, activity.intent)
                } else if (activity.selectType == "2") {
                    activity.setResult(1005, activity.intent)
                }
                activity.finish()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        if (selectType == "0") {
            presenter?.let { it.loadLawyerListQ(it.buildPageParams(pageNum, pageSize), false) }
        } else if (selectType == "2") {
            presenter?.let { it.loadLawyerList(it.buildPageParams(pageNum, pageSize), false) }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page index advances before the request. A failed request rolls it back in
        // onLawyerListLoadFailed.
        pageNum++
        if (selectType == "0") {
            presenter?.let { it.loadLawyerListQ(it.buildPageParams(pageNum, pageSize), false) }
        } else if (selectType == "2") {
            presenter?.let { it.loadLawyerList(it.buildPageParams(pageNum, pageSize), false) }
        }
    }

    override fun onLawyerListLoadFailed() {
        // Rolling back means the next load-more asks for the same page again. For example, if
        // loading page 3 fails, pageNum returns to 2, and the next pull requests page 3 again.
        if (pageNum > 1) pageNum--
        val smartRefreshLayout = binding.refreshLayout
        // Both animations are stopped because this callback can't tell whether a refresh or a
        // load-more started the request.
        smartRefreshLayout.finishRefresh()
        smartRefreshLayout.finishLoadMore()
    }

    override fun showLawyerList(data: LawyerListBean?) {
        val smartRefreshLayout = binding.refreshLayout
        smartRefreshLayout.finishRefresh()
        smartRefreshLayout.finishLoadMore()

        if (data != null) {
            total = data.total
            binding.textViewSecond.text = "总共${total}条"
            // Page 1 replaces the rows and clears any earlier no-more-data state. Later pages are
            // appended after the existing rows.
            if (pageNum == 1) {
                binding.refreshLayout.setNoMoreData(false)
                tanAnRenAdapter?.setNewData(data.rows)
            } else {
                tanAnRenAdapter?.addData(data.rows)
            }

            // Once the server reports no next page, the footer shows no-more-data and further
            // load-more pulls stop.
            if (!data.hasNext) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun showLawyerOptions(data: LawyerListBean?) {
        // Unlike showLawyerList, a null response still updates the header, showing a total of 0.
        total = data?.total ?: 0
        binding.textViewSecond.text = "总共${total}条"
        val smartRefreshLayout = binding.refreshLayout
        smartRefreshLayout.finishRefresh()
        smartRefreshLayout.finishLoadMore()

        if (data != null) {
            if (pageNum == 1) {
                binding.refreshLayout.setNoMoreData(false)
                tanAnRenAdapter?.setNewData(data.rows)
            } else {
                tanAnRenAdapter?.addData(data.rows)
            }

            if (!data.hasNext) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    companion object {
        fun start(context: Activity, selectType: String, nameList: MutableList<LawyerList>) {
            // Repeated taps that ClickThrottle rejects open nothing.
            if (ClickThrottle.shouldAllowClick()) {
                val intent = Intent(context, SelectTanAnRenActivity::class.java)
                val bundle = Bundle()
                bundle.putString("selectType", selectType)
                bundle.putSerializable("nameList", nameList as Serializable)
                intent.putExtras(bundle)
                // The screen is started for a result with request code 2001. The picked list comes
                // back under "nameList".
                context.startActivityForResult(intent, 2001)
            }
        }
    }

}
