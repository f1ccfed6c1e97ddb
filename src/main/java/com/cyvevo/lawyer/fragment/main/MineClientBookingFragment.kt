/*
 * Shows one tab of client bookings as a paged, pull-to-refresh list that can be filtered to a
 * single day. Every load goes through the presenter's loadInvitationList with listParams built
 * from page, pageSize, the startTime/endTime day bounds, status and the argument type. The results
 * come back in onCustomerInvitationList, which either replaces or appends rows. Row buttons open a
 * detail screen or an end-talk screen through result launchers. A result from the detail screen
 * updates one row, while a result from the end-talk screen asks the host activity to refresh all
 * its fragments.
 */
package com.cyvevo.lawyer.fragment.main

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.lawyer.view.DutyView
import app.presenter.DutyPresenter
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.anyuan.BookingAndArrivalDetailsActivity
import com.cyvevo.lawyer.activity.lawyer.EndTalkingActivity
import com.cyvevo.lawyer.activity.mine.MineClientBookingActivity
import com.cyvevo.lawyer.adapter.mine.MineClientBookingAdapter
import com.cyvevo.lawyer.bean.CustomerInvitationList
import com.cyvevo.lawyer.bean.CustomerInvitationListBean
import com.cyvevo.lawyer.databinding.FragmentMineClientBookingBinding
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import util.argument
import util.ViewUtils
import util.lastClickTime
import util.ClickThrottle
import util.DateUtils2
import util.TextHelper
import java.util.Calendar

class MineClientBookingFragment : BaseMvpFragment<DutyPresenter>(), DutyView, OnRefreshListener, OnLoadMoreListener {
    private lateinit var binding: FragmentMineClientBookingBinding
    var adapter: MineClientBookingAdapter? = null

    /**
     * Read from the arguments under paramDataKey, so the fragment should be built with
     * newInstance, which stores it there.
     */
    private val type: Int by argument(paramDataKey)

    /**
     * Both stay empty when no day filter is active. The date picker sets them to the bounds of the
     * chosen day, and tapping firstTextView clears them again.
     */
    private var startTime = ""
    private var endTime = ""

    var status = 2
    var page = 1
    var pageSize = 10
    /**
     * Page number of the request in flight. It is copied into page only when a non-null response
     * arrives.
     */
    private var requestPage = 1

    /**
     * On RESULT_OK it takes the "id" extra, using 0 when there is no extra, and hands it to the
     * adapter so only that row's close status is reset.
     */
    val bookingDetailLauncher = registerForActivityResult<Intent, ActivityResult>(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            val id = it.data?.extras?.getInt("id") ?: 0
            adapter?.resetMatterCloseStatus(id)
        }
    }

    /**
     * The cast expects the host to be MineClientBookingActivity and throws with any other host.
     */
    val endTalkingLauncher = registerForActivityResult<Intent, ActivityResult>(
        ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            //标记已完成，刷新
            val bookingActivity = activity as MineClientBookingActivity
            bookingActivity.refreshFragments()
        }
    }


    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentMineClientBookingBinding.inflate(inflater,container,false)
        return binding
    }

    override fun createPresenter(): DutyPresenter {
        return  DutyPresenter(context, this)
    }

    override fun initView() {
        setupRecycler()
        setupListeners()
    }

    private fun setupRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = MineClientBookingAdapter(R.layout.item_mine_client_booking_cell)
        binding.recyclerView.adapter = adapter
        setupEmptyView()
    }

    private fun setupListeners() {
        binding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@MineClientBookingFragment)
            setOnLoadMoreListener(this@MineClientBookingFragment)
            setEnableLoadMoreWhenContentNotFull(false)
        }

        val firstTextView = binding.firstTextView
        firstTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            //防止重复点击，1秒内只响应一次
            if (currentTimeMillis - firstTextView.lastClickTime > 1000L || firstTextView is Checkable) {
                firstTextView.lastClickTime = currentTimeMillis
                // Clears the day filter, reloads from page 1 and puts the date label back to its
                // placeholder text, which showDatePicker checks for.
                startTime = ""
                endTime = ""
                loadData()
                binding.secondTextView.text = "实际到所时间"
            }
        }

        val secondTextView = binding.secondTextView
        secondTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            //防止重复点击，1秒内只响应一次
            if (currentTimeMillis - secondTextView.lastClickTime > 1000L || secondTextView is Checkable) {
                secondTextView.lastClickTime = currentTimeMillis
                showDatePicker()
            }
        }


        adapter?.setOnItemChildClickListener { adapter1, view, position ->
            val model = adapter1.getData()[position] as CustomerInvitationList
            when (view?.id) {
                R.id.next -> {
                    if (ClickThrottle.shouldAllowClick()) {
                        //预约详情
                        val intent = Intent(context, BookingAndArrivalDetailsActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("id", model.id)
                        bundle.putBoolean("isBooking", true)
                        intent.putExtras(bundle)
                        bookingDetailLauncher.launch(intent)
                    }
                }
                R.id.linebtn -> {
                    val intent = Intent(context, EndTalkingActivity::class.java)
                    intent.putExtra("id", model.id)
                    intent.putExtra("is_edit", true)
                    intent.putExtra("jump_type", 0)
                    endTalkingLauncher.launch(intent)
                }
                else -> {}
            }
        }
    }

    private fun setupEmptyView() {
        val view = LayoutInflater.from(context).inflate(R.layout.view_empty, binding.recyclerView, false)
        adapter?.setEmptyView(view)
    }

    private fun showDatePicker() {
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Both calendars start from server time rather than the device clock.
        startDate.time = DateUtils2.getServerTime()
        endDate.time = DateUtils2.getServerTime()
        //结束时间 当前时间后10年
        endDate.set(startDate[Calendar.YEAR] + 10, startDate[Calendar.MONTH], startDate[Calendar.DAY_OF_MONTH])
        val selected = Calendar.getInstance()
        // When the label still shows the placeholder, the picker opens on today's server date.
        // Otherwise it reopens on the day last chosen, parsed back from the label.
        if (TextHelper.isSameText(binding.secondTextView.text.toString(), "实际到所时间")) {
            selected.time = DateUtils2.getServerTime()
        } else {
            selected.time = DateUtils2.parseDate(binding.secondTextView.text.toString(), "yyyy-MM-dd")
        }
        //起始时间 2024年1月1日
        startDate.set(2024, 0, 1)
        val pvTime = TimePickerBuilder(context) { date, _ -> // 选中事件回调
            binding.secondTextView.text = DateUtils2.formatDate(date, "yyyy-MM-dd")
            // A chosen day D becomes the range from D 00:00:00 to D 23:59:59, and loading restarts
            // at page 1.
            startTime = DateUtils2.formatDate(date, "yyyy-MM-dd") + " 00:00:00"
            endTime = DateUtils2.formatDate(date, "yyyy-MM-dd") + " 23:59:59"
            loadData()
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText("取消")
            .setSubmitText("确定")
            .setSubCalSize(18)
            .setTitleSize(18)
            .setContentTextSize(15)
            .setTitleText("选择日期")
            .setLineSpacingMultiplier(2.4f)
            .isCyclic(false)
            .setSubmitColor(ViewUtils.getColor(context, R.color.main_color))
            .setCancelColor(ViewUtils.getColor(context, R.color.base_black))
            .setTitleColor(ViewUtils.getColor(context, R.color.white))
            .setRangDate(startDate, endDate)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .isDialog(false)
            .setDate(selected)
            .build()
        pvTime.show()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resets both counters so the reply is treated as page 1 and replaces the list. Unlike
        // loadData, it passes false as the second argument.
        page = 1
        requestPage = 1
        presenter?.let { it.loadInvitationList(it.listParams(page, pageSize, startTime, endTime,status, type),false) }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The next page number is requested, and page only moves to it once its rows arrive.
        // onCustomerInvitationList reads page to decide between appending and replacing, so after
        // the first page a load-more sends page 2 and its rows are appended.
        requestPage = page + 1
        presenter?.let { it.loadInvitationList(it.listParams(requestPage, pageSize,startTime, endTime,status, type),false) }
    }

    override fun loadData() {
        page=1
        requestPage = 1
        presenter?.let { it.loadInvitationList(it.listParams(page,pageSize,startTime, endTime,status,type),true) }
    }

    override fun initData() {
        page=1
        requestPage = 1
        presenter?.let { it.loadInvitationList(it.listParams(page,pageSize,startTime, endTime,status,type),true) }
    }

    /**
     * The total label is hidden when data is null or its total is 0.
     */
    override fun onCustomerInvitationList(data: CustomerInvitationListBean?) {
        if (data != null && data.total > 0) {
            binding.thirdTextView.visibility = View.VISIBLE
            binding.thirdTextView.text = "总共" + data.total + '条'
        } else {
            binding.thirdTextView.visibility = View.GONE
        }
        // Both indicators are finished because either a refresh or a load-more may be the one
        // waiting.
        binding.refreshLayout.apply {
            finishRefresh()
            finishLoadMore()
        }
        if (data != null) {
            // Committing the page only on success means a null reply leaves page unchanged. For
            // example, with page at 2 a failed load-more of 3 sends 3 again next time.
            page = requestPage
            if (page == 1) {
                // A first page turns load-more back on in case an earlier list had reached its
                // end.
                binding.refreshLayout.setNoMoreData(false)
                adapter?.setNewData(data.rows)
            } else {
                adapter?.addData(data.rows)
            }
            if (!data.hasNext) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * Stops the spinners even when no list callback arrives, so the refresh layout is not left
     * spinning.
     */
    override fun onRequestFinished() {
        binding.refreshLayout.apply {
            finishRefresh()
            finishLoadMore()
        }
    }

    companion object{

        /**
         * A mutable var, so the key that newInstance writes must still equal the one the argument
         * delegate reads.
         */
        var paramDataKey = "param_data"

        fun newInstance(type: Int): MineClientBookingFragment {
            val args = Bundle()
            args.putInt(paramDataKey,type)
            val fragment = MineClientBookingFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
