/*
 * Fragment that lists duty lawyers page by page, filters them through a drop-down popup, and sends
 * reminders either to lawyers picked from the list or through the SMS dialog. Requests go to
 * DutyPresenter, and the results come back through the DutyView callbacks (onDutyStatsInfo,
 * onDutyQueryType, onReminderStatus, onDutyLawyers, onError). Those callbacks fill the cached
 * fields that later dialogs and the popup read. The confirmed filter ids and the page number are
 * shared by every list request, so a filter confirm or a refresh must reset the page to 1 before
 * it calls the presenter. The text of firstBoldText holds the pick-mode state: 选中提醒 means idle,
 * 取消提醒 means pick mode with nothing picked, and 确定提醒 means at least one lawyer is picked.
 */
package com.cyvevo.lawyer.fragment.lawyer

import util.argument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.lawyer.DutyStatisticsActivity
import com.cyvevo.lawyer.adapter.lawyer.DutyRemindUserAdapter
import com.cyvevo.lawyer.adapter.lawyer.DutyScreenAdapter
import com.cyvevo.lawyer.bean.DutyLawyerQueryTypeBean
import com.cyvevo.lawyer.bean.DutyLawyersBean
import com.cyvevo.lawyer.bean.DutyLawyersList
import com.cyvevo.lawyer.bean.LawyerDutyStatsInfo
import com.cyvevo.lawyer.bean.QueryTypeBean
import com.cyvevo.lawyer.bean.ReminderStatusBean
import com.cyvevo.lawyer.databinding.FragmentDutyRemindBinding
import com.cyvevo.lawyer.views.dialog.ConfirmDialog
import com.cyvevo.lawyer.views.dialog.SmsAlertsDialog
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.jalvonor.common_lib.widget.SmallBoldTextView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.lawyer.view.DutyView
import app.presenter.DutyPresenter
import util.TextHelper
import util.ViewUtils

/**
 * Implements both refresh listeners itself, so pull-to-refresh and load-more call back into
 * onRefresh and onLoadMore on this fragment.
 */
class DutyRemindTodayFragment : BaseMvpFragment<DutyPresenter>(), DutyView,
    OnRefreshListener, OnLoadMoreListener {

    /**
     * Assigned only in createViewBinding; the listeners and presenter callbacks read it, so they
     * must not run before the view is created.
     */
    private lateinit var binding: FragmentDutyRemindBinding
    private var userAdapter: DutyRemindUserAdapter? = null
    /**
     * Read from the arguments bundle under PARAM_KEY, which newInstance writes. A value of 0 picks
     * the today wording and today presenter calls; any other value picks the tomorrow ones.
     */
    private val type: Int by argument(PARAM_KEY)

    /**
     * The four ids hold the last confirmed filter. "-1" stands for no choice: reset writes it, it
     * is the fallback when an adapter has no selection, and findPostsForPosition tests for it.
     */
    private var dutyStatusId = "-1"
    private var postId = "-1"
    private var deptId = "-1"
    private var positionId = "-1"
    /**
     * The names only drive the header labels; empty or 全部 shows the default label instead.
     */
    private var dutyStatusName = ""
    private var postName = ""
    private var deptName = ""
    private var positionName = ""
    /**
     * Page numbers start at 1. onLoadMore raises the page before it requests, onError lowers it
     * again, and refresh and loadData put it back to 1.
     */
    private var page = 1
    private var pageSize = 10
    /**
     * True only between onLoadMore and the next list result or error, so onError knows whether the
     * page number must be stepped back.
     */
    private var loadingMore = false
    /**
     * Set by onDutyStatsInfo and cleared by onStatsReset; onRefresh asks for the stats again only
     * while it is false.
     */
    private var statsLoaded = false

    private var popupWindow: PopupWindow? = null
    /**
     * Cached filter options. While this is null, a header click requests them with isFromFilter
     * true, and onDutyQueryType opens the popup once they arrive.
     */
    private var queryTypeData: DutyLawyerQueryTypeBean? = null
    /**
     * statsInfo and reminderStatus are handed unchanged to SmsAlertsDialog, so they are null if
     * their loads have not answered yet.
     */
    private var statsInfo: LawyerDutyStatsInfo? = null
    private var reminderStatus: ReminderStatusBean? = null
    /**
     * Lawyers picked in pick mode, matched by id in removeSelectedLawyer; showSendDutyDialog sends
     * their ids in this order.
     */
    private var selectedLawyers: MutableList<DutyLawyersList> = ArrayList()

    companion object {
        // Both newInstance and the argument delegate on type use this key, so they must stay the
        // same.
        var PARAM_KEY = "param_data"
        fun newInstance(param_data: Int): DutyRemindTodayFragment {
            val fragment = DutyRemindTodayFragment()
            val args = Bundle()
            args.putInt(PARAM_KEY, param_data)
            fragment.arguments = args
            return fragment
        }
    }

    override fun createPresenter(): DutyPresenter {
        return DutyPresenter(context, this@DutyRemindTodayFragment)
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentDutyRemindBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initView() {
        initRecyclerView()
        initListeners()
    }

    override fun initData() {
        // Four requests start at once: stats, filter options (false, so no popup opens on
        // arrival), reminder status, and page 1 of the list. Only this call and loadData pass true
        // as the list flag; refresh and load-more pass false.
        presenter.loadDutyStats(presenter.statsParams(type, -1), false)
        presenter.loadDutyQueryType(false)
        presenter.loadReminderStatus()
        presenter.loadDutyLawyers(
            presenter.dutyListParams(page, pageSize, type, dutyStatusId, positionId, postId, deptId),
            true
        )
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        userAdapter = DutyRemindUserAdapter(R.layout.v_duty_remind_item_view)
        binding.recyclerView.adapter = userAdapter
        // Runs after the adapter is created so that setEmptyView has a target; the empty layout
        // takes its params from the RecyclerView but is not attached to it.
        addEmptyView()
    }

    private fun initListeners() {
        val refreshLayout = binding.refreshLayout
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        // Load-more does not fire while the rows do not fill the screen, so a short first page
        // cannot trigger a request for page 2 on its own.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false)

        binding.seventhLayout.setOnClickListener(
            StatisticsClickListener(binding.seventhLayout, 1000, this)
        )

        // All four header layouts open the same filter popup; each one only flips a different
        // arrow image before it opens.
        binding.secondLayout.setOnClickListener(
            ToggleOneClickListener(binding.secondLayout, 1000, this)
        )

        binding.fifthLayout.setOnClickListener(
            ToggleTwoClickListener(binding.fifthLayout, 1000, this)
        )

        binding.thirdLayout.setOnClickListener(
            ToggleThreeClickListener(binding.thirdLayout, 1000, this)
        )

        binding.fourthLayout.setOnClickListener(
            ToggleFourClickListener(binding.fourthLayout, 1000, this)
        )

        // secondBoldText opens the SMS dialog, but only in the idle state; firstBoldText steps
        // through the pick-mode states.
        binding.secondBoldText.setOnClickListener(
            ReminderSendClickListener(binding.secondBoldText, 1000, this)
        )

        binding.firstBoldText.setOnClickListener(
            SelectReminderClickListener(binding.firstBoldText, 1000, this)
        )

        userAdapter?.setOnItemClickListener { adapter, view, position -> onLawyerItemClick(adapter, view, position) }
    }

    /**
     * Does nothing while the label reads 选中提醒 (idle). Otherwise it toggles the tapped lawyer in
     * selectedLawyers and pushes the whole list to the adapter. The label then shows 确定提醒 if
     * anything is picked, or 取消提醒 when the last pick was removed, and pick mode stays on.
     */
    private fun onLawyerItemClick(adapter: BaseQuickAdapter<*, *>, v: View?, position: Int) {
        if (binding.firstBoldText.text.toString() != "选中提醒") {
            // Casts the row to DutyLawyersList, so the adapter must hold only that type.
            val item = adapter.data[position] as DutyLawyersList
            val inList = removeSelectedLawyer(item)
            if (inList) {
                userAdapter?.setSelectedLawyers(selectedLawyers)
            } else {
                selectedLawyers.add(item)
                userAdapter?.setSelectedLawyers(selectedLawyers)
            }
            if (selectedLawyers.size == 0) {
                binding.firstBoldText.text = "取消提醒"
                binding.secondBoldText.setBackgroundResource(R.drawable.cancle_red_bg)
                userAdapter?.setSelectMode(true)
            } else {
                binding.firstBoldText.text = "确定提醒"
            }
        }
    }

    private fun addEmptyView() {
        val layoutInflater = LayoutInflater.from(context)
        val emptyView: View = layoutInflater.inflate(R.layout.v_duty_remind_empty, binding.recyclerView, false)
        userAdapter?.setEmptyView(emptyView)
    }

    private fun onDutyStatusSelected(statusAdapter: DutyScreenAdapter, adapter: BaseQuickAdapter<*, *>?, v: View?, position: Int) {
        // A null row or a null id selects the empty string, which matches neither "-1" nor a real
        // id.
        val s = statusAdapter.data[position] as QueryTypeBean?
        statusAdapter.setSelectedId(s?.id.orEmpty())
    }

    private fun onDeptSelected(deptAdapter: DutyScreenAdapter, adapter: BaseQuickAdapter<*, *>?, v: View?, position: Int) {
        val deptsBean = deptAdapter.data[position] as QueryTypeBean?
        deptAdapter.setSelectedId(deptsBean?.id.orEmpty())
    }

    private fun onPositionSelected(positionsAdapter1: DutyScreenAdapter, postsAdapter1: DutyScreenAdapter, adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val positionsBean = positionsAdapter1.data[position] as QueryTypeBean?
        positionsAdapter1.setSelectedId(positionsBean?.id.orEmpty())
        // Uses the tapped index to look up queryTypeData.positions. This works because the popup
        // filled positionAdapter from that same list. The post grid is swapped for the new
        // position's posts, and its first post is selected.
        val postsBeanList = queryTypeData?.positions?.get(position)?.post
        postsAdapter1.setNewData(postsBeanList)
        postsAdapter1.setSelectedId(queryTypeData?.positions?.get(position)?.post?.get(0)?.id.orEmpty())
    }

    private fun onPostSelected(postsAdapter1: DutyScreenAdapter, adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val postsBean = postsAdapter1.data[position] as QueryTypeBean?
        postsAdapter1.setSelectedId(postsBean?.id.orEmpty())
    }

    /**
     * Changes only the selections in the popup; the confirmed fields keep their values until
     * onFilterConfirm. The post grid goes back to the first position's posts, as the popup shows
     * when positionId is "-1".
     */
    private fun onFilterReset(statusAdapter: DutyScreenAdapter, deptAdapter: DutyScreenAdapter, positionsAdapter1: DutyScreenAdapter, postsAdapter1: DutyScreenAdapter, view: View?) {
        statusAdapter.setSelectedId("-1")
        deptAdapter.setSelectedId("-1")
        positionsAdapter1.setSelectedId("-1")
        if (queryTypeData != null) {
            val postsBeans = queryTypeData?.positions?.get(0)?.post
            postsAdapter1.setNewData(postsBeans)
        }
        postsAdapter1.setSelectedId("-1")
    }

    private fun onFilterConfirm(statusAdapter: DutyScreenAdapter, deptAdapter: DutyScreenAdapter, positionsAdapter1: DutyScreenAdapter, postsAdapter1: DutyScreenAdapter, view: View?) {
        // A missing selection falls back to "-1" for the id and an empty name, so the filter
        // becomes no choice for that field.
        dutyStatusId = statusAdapter.getSelectedId() ?: "-1"
        dutyStatusName = statusAdapter.getSelectedName() ?: ""
        deptId = deptAdapter.getSelectedId() ?: "-1"
        deptName = deptAdapter.getSelectedName() ?: ""
        positionId = positionsAdapter1.getSelectedId() ?: "-1"
        positionName = positionsAdapter1.getSelectedName() ?: ""
        postId = postsAdapter1.getSelectedId() ?: "-1"
        postName = postsAdapter1.getSelectedName() ?: ""
        // For example, a status named 全部 or an empty name shows the default label 值班状态; any other
        // name, such as a real status, replaces the label text.
        if (TextHelper.isEmpty(dutyStatusName) || dutyStatusName == "全部") {
            binding.secondText.text = "值班状态"
        } else {
            binding.secondText.text = dutyStatusName
        }
        if (TextHelper.isEmpty(deptName) || deptName == "全部") {
            binding.thirdText.text = "部门"
        } else {
            binding.thirdText.text = deptName
        }
        if (TextHelper.isEmpty(positionName) || positionName == "全部") {
            binding.fourthText.text = "岗位"
        } else {
            binding.fourthText.text = positionName
        }
        if (TextHelper.isEmpty(postName) || postName == "全部") {
            binding.fifthText.text = "职务"
        } else {
            binding.fifthText.text = postName
        }
        // Dismissing first also resets the arrows through the dismiss listener; loadData then
        // reloads from page 1 with the new ids.
        popupWindow?.dismiss()
        loadData()
    }

    private fun onFilterDismissClick(v: View?) {
        popupWindow?.dismiss()
    }

    /**
     * Resets all four arrows, because any of the four headers may have opened the popup and
     * flipped its own arrow.
     */
    private fun onFilterDismiss() {
        binding.firstImage.setImageResource(R.mipmap.text_list_bottom_down)
        binding.fourthImage.setImageResource(R.mipmap.text_list_bottom_down)
        binding.secondImage.setImageResource(R.mipmap.text_list_bottom_down)
        binding.thirdImage.setImageResource(R.mipmap.text_list_bottom_down)
    }

    /**
     * Returns to the idle state: clears the picks, sets the idle label and button background, and
     * turns pick mode off in the adapter.
     */
    override fun onRemindSelectedSuccess() {
        showToast("发送提醒成功")
        selectedLawyers.clear()
        binding.firstBoldText.text = "选中提醒"
        binding.secondBoldText.setBackgroundResource(R.drawable.save_red_bg)
        userAdapter?.setSelectMode(false)
    }

    /**
     * Reloads the reminder status so that the next SMS dialog gets current data.
     */
    override fun onSendSmsSuccess() {
        presenter.loadReminderStatus()
        showToast("发送提醒成功")
    }

    override fun onDutyStatsInfo(data: LawyerDutyStatsInfo?) {
        statsInfo = data
        statsLoaded = true
        // A null result or an empty tip leaves firstText as it is, but the stats still count as
        // loaded.
        if (data != null && TextHelper.isNotEmpty(data.tip)) {
            binding.firstText.text = TextHelper.boldDigits(data.tip)
        }
    }

    override fun onReminderStatus(data: ReminderStatusBean?) {
        reminderStatus = data
    }

    override fun onDutyQueryType(data: DutyLawyerQueryTypeBean?, isFromFilter: Boolean) {
        // Caches the options even when they are not used at once. isFromFilter is true only for a
        // header click made before the cache existed.
        queryTypeData = data
        if (isFromFilter) {
            showFilterPopup()
        }
    }

    private fun showFilterPopup() {
        val inflater = LayoutInflater.from(activity)
        // Inflated with no parent, so layout params on the root of window_duty_filter are not
        // applied; the PopupWindow sets the size.
        val contentView: View = inflater.inflate(R.layout.window_duty_filter, null)
        val statusRecycler = contentView.findViewById<RecyclerView>(R.id.status_recycle)
        val deptRecycler = contentView.findViewById<RecyclerView>(R.id.dept_recycle)
        val positionRecycler = contentView.findViewById<RecyclerView>(R.id.position_recycle)
        val postRecycler = contentView.findViewById<RecyclerView>(R.id.post_recycle)
        val resetButton = contentView.findViewById<TextView>(R.id.reset_text)
        val confirmButton = contentView.findViewById<TextView>(R.id.confirm_text)

        // Each of the four option groups is a grid four columns wide.
        statusRecycler.layoutManager = GridLayoutManager(context, 4)
        deptRecycler.layoutManager = GridLayoutManager(context, 4)
        positionRecycler.layoutManager = GridLayoutManager(context, 4)
        postRecycler.layoutManager = GridLayoutManager(context, 4)

        val statusAdapter = DutyScreenAdapter()
        val deptAdapter = DutyScreenAdapter()
        val positionAdapter = DutyScreenAdapter()
        val postAdapter = DutyScreenAdapter()

        statusRecycler.adapter = statusAdapter
        deptRecycler.adapter = deptAdapter
        positionRecycler.adapter = positionAdapter
        postRecycler.adapter = postAdapter

        statusAdapter.setNewData(queryTypeData?.dutyStatuses)
        deptAdapter.setNewData(queryTypeData?.depts)
        positionAdapter.setNewData(queryTypeData?.positions)
        // The post grid shows the posts of the confirmed positionId, or of the first position when
        // none is set.
        if (queryTypeData != null) {
            postAdapter.setNewData(findPostsForPosition(queryTypeData?.positions!!))
        }

        // Selections come from the confirmed fields, so picks made in an earlier popup but never
        // confirmed are discarded when it opens again.
        statusAdapter.setSelectedId(dutyStatusId)
        deptAdapter.setSelectedId(deptId)
        positionAdapter.setSelectedId(positionId)
        postAdapter.setSelectedId(postId)

        statusAdapter.setOnItemClickListener { adapter, v, position -> onDutyStatusSelected(statusAdapter, adapter, v, position) }
        deptAdapter.setOnItemClickListener { adapter, v, position -> onDeptSelected(deptAdapter, adapter, v, position) }
        positionAdapter.setOnItemClickListener { adapter, v, position -> onPositionSelected(positionAdapter, postAdapter, adapter, v, position) }
        postAdapter.setOnItemClickListener { adapter, v, position -> onPostSelected(postAdapter, adapter, v, position) }
        resetButton.setOnClickListener { v -> onFilterReset(statusAdapter, deptAdapter, positionAdapter, postAdapter, v) }
        confirmButton.setOnClickListener { v -> onFilterConfirm(statusAdapter, deptAdapter, positionAdapter, postAdapter, v) }
        // Taps on the popup background that no child consumes close the popup without applying the
        // filter.
        contentView.setOnClickListener { v -> onFilterDismissClick(v) }

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height of the content.
        popupWindow = PopupWindow(contentView, -1, -2).apply { setOnDismissListener { onFilterDismiss() } }
        // Outside taps do not dismiss the popup, but because it is focusable the back key can;
        // either way the dismiss listener resets the arrows.
        popupWindow?.isOutsideTouchable = false
        popupWindow?.isFocusable = true
        // Anchored just below sixthLayout, which also shows the total count.
        popupWindow?.showAsDropDown(binding.sixthLayout)
    }

    // Posts of the selected position, or of the first position when none is selected or found.
    private fun findPostsForPosition(positions: List<QueryTypeBean>): List<QueryTypeBean>? {
        try {
            if (positionId == "-1") {
                return positions[0].post
            }
            // Linear search by id. For example, if positionId is "7" and the second entry has id
            // "7", that entry's posts are returned; if no entry matches, the loop ends and the
            // first entry's posts are used.
            for (positionsBean in positions) {
                if (positionId == positionsBean.id) {
                    return positionsBean.post
                }
            }
        } catch (e: Exception) {
        }
        return positions[0].post
    }

    /**
     * Removes the first picked lawyer whose id equals item.id and returns whether one was removed;
     * a null item never matches and returns false.
     */
    private fun removeSelectedLawyer(item: DutyLawyersList?): Boolean {
        val iterator: MutableIterator<DutyLawyersList> = selectedLawyers.iterator()
        var ret = false
        while (iterator.hasNext()) {
            val lawyer = iterator.next()
            if (item != null && lawyer.id == item.id) {
                // Removes through the list rather than the iterator; the break right after it
                // means next() is never called again, so the list change cannot break the
                // iteration.
                selectedLawyers.remove(lawyer)
                ret = true
                break
            }
        }
        return ret
    }

    override fun onDutyLawyers(data: DutyLawyersBean?) {
        // Null data leaves the total label and the rows unchanged, but both spinners still stop
        // below.
        if (data != null) binding.sixthText.text = "总共${data.total}条"
        loadingMore = false
        val refreshLayout = binding.refreshLayout
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        if (data != null) {
            // Page 1 replaces the rows and clears the no-more flag set by an earlier end of list;
            // later pages append. For example, after onLoadMore moves to page 3, its rows are
            // added after pages 1 and 2.
            if (page == 1) {
                binding.refreshLayout.setNoMoreData(false)
                userAdapter?.setNewData(data.rows)
            } else {
                userAdapter?.addData(data.rows)
            }
            // When hasNext is false, load-more is disabled until a page-1 result clears the flag
            // again.
            if (!data.hasNext) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * Only code "505" blocks the screen. Its dialog cannot be cancelled, and confirming it closes
     * the host activity. Other errors only stop the spinners, and a failed load-more steps the page
     * back.
     */
    override fun onError(errorCode: String, errorMessage: String) {
        val refreshLayout = binding.refreshLayout
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        // For example, if onLoadMore raised the page from 2 to 3 and the request fails, the page
        // returns to 2 so the next pull asks for page 3 again. A failed refresh leaves the page at
        // 1.
        if (loadingMore) {
            loadingMore = false
            if (page > 1) page--
        }
        if (errorCode == "505") {
            showErrorDialog(errorMessage)
        }
    }

    private fun showErrorDialog(msg: String) {
        // The dialog cannot be dismissed by back or an outside tap; confirming it finishes the
        // host activity.
        ConfirmDialog.show(
            context, parentFragmentManager, "提示",
            message = msg,
            cancelable = false,
            onConfirm = { activity?.finish() }
        )
    }

    /**
     * Passes false as the list flag, unlike the initial load and loadData.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        loadingMore = true
        presenter.loadDutyLawyers(
            presenter.dutyListParams(page, pageSize, type, dutyStatusId, positionId, postId, deptId),
            false
        )
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Stats are asked for again only after onStatsReset cleared the flag; a normal refresh
        // reloads just the list.
        if (!statsLoaded) {
            presenter.loadDutyStats(presenter.statsParams(type, -1), false)
        }
        // Resetting to 1 makes onDutyLawyers replace the rows and clear the no-more flag.
        page = 1
        presenter.loadDutyLawyers(
            presenter.dutyListParams(page, pageSize, type, dutyStatusId, positionId, postId, deptId),
            false
        )
    }

    /**
     * Clearing the flag makes the next pull-to-refresh request the stats again.
     */
    override fun onStatsReset() {
        statsLoaded = false
    }

    override fun loadData() {
        // Used after a filter confirm; like initData it passes true, and page 1 makes the result
        // replace the list.
        page = 1
        presenter.loadDutyLawyers(
            presenter.dutyListParams(page, pageSize, type, dutyStatusId, positionId, postId, deptId),
            true
        )
    }

    // The click listeners below ignore repeated clicks within [delay] ms unless the view is checkable.
    private class StatisticsClickListener(private val target: View, private val delay: Long, private val fragment: DutyRemindTodayFragment) : View.OnClickListener {
        /**
         * The last-click time is stored per view through ViewUtils, and it is updated only for
         * accepted clicks. With a 1000 ms delay, clicks at 0, 600 and 1200 ms: the one at 600 is
         * ignored, and the one at 1200 passes because 1200 - 0 > 1000.
         */
        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            if (now - ViewUtils.getLastClickTime(target) > delay || target is Checkable) {
                ViewUtils.setLastClickTime(target, now)
                val layout = target as LinearLayout
                // Opens the statistics screen with the same type this fragment was created with.
                DutyStatisticsActivity.start(fragment.context, fragment.type)
            }
        }
    }

    private class ToggleOneClickListener(private val target: View, private val delay: Long, private val fragment: DutyRemindTodayFragment) : View.OnClickListener {
        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            if (now - ViewUtils.getLastClickTime(target) > delay || target is Checkable) {
                ViewUtils.setLastClickTime(target, now)
                val layout = target as LinearLayout
                // Flips this header's arrow to the up icon; the popup's dismiss listener flips it
                // back.
                fragment.binding.firstImage.setImageResource(R.mipmap.text_list_bottom_uo)
                // While the options are not cached, the click only requests them, and the popup
                // opens later in onDutyQueryType; once cached, it opens at once.
                if (fragment.queryTypeData == null) {
                    fragment.presenter.loadDutyQueryType(true)
                } else {
                    fragment.showFilterPopup()
                }
            }
        }
    }

    private class ToggleTwoClickListener(private val target: View, private val delay: Long, private val fragment: DutyRemindTodayFragment) : View.OnClickListener {
        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            if (now - ViewUtils.getLastClickTime(target) > delay || target is Checkable) {
                ViewUtils.setLastClickTime(target, now)
                val layout = target as LinearLayout
                // The same flow as ToggleOneClickListener, but this header flips fourthImage.
                fragment.binding.fourthImage.setImageResource(R.mipmap.text_list_bottom_uo)
                if (fragment.queryTypeData == null) {
                    fragment.presenter.loadDutyQueryType(true)
                } else {
                    fragment.showFilterPopup()
                }
            }
        }
    }

    private class ToggleThreeClickListener(private val target: View, private val delay: Long, private val fragment: DutyRemindTodayFragment) : View.OnClickListener {
        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            if (now - ViewUtils.getLastClickTime(target) > delay || target is Checkable) {
                ViewUtils.setLastClickTime(target, now)
                val layout = target as LinearLayout
                // The same flow again, flipping secondImage.
                fragment.binding.secondImage.setImageResource(R.mipmap.text_list_bottom_uo)
                if (fragment.queryTypeData == null) {
                    fragment.presenter.loadDutyQueryType(true)
                } else {
                    fragment.showFilterPopup()
                }
            }
        }
    }

    private class ToggleFourClickListener(private val target: View, private val delay: Long, private val fragment: DutyRemindTodayFragment) : View.OnClickListener {
        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            if (now - ViewUtils.getLastClickTime(target) > delay || target is Checkable) {
                ViewUtils.setLastClickTime(target, now)
                val layout = target as LinearLayout
                // The same flow again, flipping thirdImage.
                fragment.binding.thirdImage.setImageResource(R.mipmap.text_list_bottom_uo)
                if (fragment.queryTypeData == null) {
                    fragment.presenter.loadDutyQueryType(true)
                } else {
                    fragment.showFilterPopup()
                }
            }
        }
    }

    private class ReminderSendClickListener(private val target: View, private val delay: Long, private val fragment: DutyRemindTodayFragment) : View.OnClickListener {
        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            if (now - ViewUtils.getLastClickTime(target) > delay || target is Checkable) {
                ViewUtils.setLastClickTime(target, now)
                val view = target as SmallBoldTextView
                // In any pick-mode state the click is accepted by the debounce but does nothing.
                if (fragment.binding.firstBoldText.text.toString() == "选中提醒") {
                    fragment.showSmsDialog()
                }
            }
        }
    }

    private class SelectReminderClickListener(private val target: View, private val delay: Long, private val fragment: DutyRemindTodayFragment) : View.OnClickListener {
        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            if (now - ViewUtils.getLastClickTime(target) > delay || target is Checkable) {
                ViewUtils.setLastClickTime(target, now)
                val view = target as SmallBoldTextView
                // Idle (选中提醒) turns pick mode on and shows 取消提醒; 取消提醒 turns it off again; 确定提醒,
                // which means lawyers are picked, opens the confirm dialog instead.
                if (fragment.binding.firstBoldText.text.toString() == "选中提醒") {
                    fragment.binding.firstBoldText.text = "取消提醒"
                    fragment.binding.secondBoldText.setBackgroundResource(R.drawable.cancle_red_bg)
                    fragment.userAdapter?.setSelectMode(true)
                } else if (fragment.binding.firstBoldText.text.toString() == "取消提醒") {
                    fragment.binding.firstBoldText.text = "选中提醒"
                    fragment.binding.secondBoldText.setBackgroundResource(R.drawable.save_red_bg)
                    fragment.userAdapter?.setSelectMode(false)
                } else if (fragment.binding.firstBoldText.text.toString() == "确定提醒") {
                    fragment.showSendDutyDialog()
                }
            }
        }
    }

    /**
     * The title and message depend on type; confirming sends the ids of every picked lawyer to the
     * today or tomorrow call. The picks are cleared only by onRemindSelectedSuccess.
     */
    private fun showSendDutyDialog() {
        val title = if (type == 0) "提醒今日值班" else "提醒明日值班"
        val message = if (type == 0) {
            "确定提醒「选中律师」报今日值班吗？"
        } else {
            "确定提醒「选中律师」报明日值班吗？"
        }
        ConfirmDialog.show(
            context, parentFragmentManager, title,
            message = message,
            onConfirm = {
                val list: MutableList<Int> = ArrayList()
                for (dutyLawyersList in selectedLawyers) {
                    list.add(dutyLawyersList.id)
                }
                if (type == 0) {
                    presenter.remindSelectedTodayUnreported(presenter.userIdsParams(list))
                } else {
                    presenter.remindSelectedTomorrowUnreported(presenter.userIdsParams(list))
                }
            }
        )
    }

    private fun showSmsDialog() {
        // The three lambdas are the dialog's three reminder actions, in order. Each one opens a
        // second confirm: codes 1 or 3 and 2 or 4 for the two unreported groups, and 5 or 6 for
        // lawyers who already reported, chosen by whether type is 0.
        SmsAlertsDialog.show(
            context, parentFragmentManager, type, statsInfo, reminderStatus, false,
            {
                if (type == 0) {
                    showReminderConfirm(1, "提醒今日值班", "确定给未报今日值班的谈案律师发短信吗？")
                } else {
                    showReminderConfirm(3, "提醒明日值班", "确定给未报明日值班的谈案律师发短信吗？")
                }
            },
            {
                if (type == 0) {
                    showReminderConfirm(2, "提醒今日值班", "确定给未报今日值班的办案律师发短信吗？")
                } else {
                    showReminderConfirm(4, "提醒明日值班", "确定给未报明日值班的办案律师发短信吗？")
                }
            },
            {
                if (type == 0) {
                    showReminderConfirm(5, "提醒今日已报值班律师", "确定提醒「已报今日值班的律师，及时到所值班」吗？")
                } else {
                    showReminderConfirm(6, "提醒明日已报值班律师", "确定提醒「已报明日值班的律师，及时到所值班」吗？")
                }
            }
        )
    }

    /**
     * Runs only after the user confirms. Codes 1 to 4 choose today or tomorrow and pass
     * positionParams 3 or 4; codes 5 and 6 call remindUnclocked with dateTypeParams 1 or 2. Any
     * other code does nothing.
     */
    private fun showReminderConfirm(actionType: Int, title: String, message: String) {
        ConfirmDialog.show(
            context, parentFragmentManager, title,
            message = message,
            onConfirm = {
                when (actionType) {
                    1 -> presenter.remindTodayUnreported(presenter.positionParams(3))
                    2 -> presenter.remindTodayUnreported(presenter.positionParams(4))
                    3 -> presenter.remindTomorrowUnreported(presenter.positionParams(3))
                    4 -> presenter.remindTomorrowUnreported(presenter.positionParams(4))
                    5 -> presenter.remindUnclocked(presenter.dateTypeParams(1))
                    6 -> presenter.remindUnclocked(presenter.dateTypeParams(2))
                }
            }
        )
    }
}
