/*
 * Shows a lawyer's duty statistics for a chosen date range: four summary values in text views and
 * a per-entry list in a RecyclerView drawn as a timeline. init sets both dates to today, writes
 * them into the two date labels, then sets up the list and the click handlers. Data loads through
 * initPresenter, which sends the current user id and both formatted dates to the presenter twice:
 * once for the summary and once for the list. The presenter replies through showDutyDuration and
 * showStatisticsItems. startDate and endDate are shared state: the dialog callback overwrites them
 * before reloading, so each request uses the latest range.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.view.LayoutInflater
import android.widget.Checkable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.LawyerMonthDutyStatisticsBean
import com.cyvevo.lawyer.adapter.lawyer.DutyStatisticsAdapter
import com.cyvevo.lawyer.bean.DeptInfoBean
import com.cyvevo.lawyer.bean.DutyDurationBean
import com.cyvevo.lawyer.bean.LawAdditionDeductionBean
import com.cyvevo.lawyer.bean.LawStatisticsBean
import com.cyvevo.lawyer.databinding.ActivityLawyerDutyStatisticsBinding
import com.cyvevo.lawyer.views.ProgressTimelineDecoration
import com.cyvevo.lawyer.views.dialog.SelectTimeIntervalDialog
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import app.lawyer.view.LawStatisticsView
import util.DateUtils2
import app.presenter.LawyerDutyPresenter
import app.session.UserSession
import java.time.LocalDate
import util.ViewUtils

/**
 * 律师值班统计页面 Activity
 *
 * 功能说明：
 * - 展示律师值班统计信息（值班天数、半天数、时长）
 * - 展示不准时打卡次数
 * - 展示详细值班时间列表
 * - 支持日期时间筛选
 */
class LawyerDutyStatisticsActivity : BaseMvpActivity<LawyerDutyPresenter>(), LawStatisticsView {

    companion object

    // ==================== 视图绑定 ====================
    private lateinit var dutyBinding: ActivityLawyerDutyStatisticsBinding

    // ==================== 适配器 ====================
    private var dutyAdapter: DutyStatisticsAdapter? = null
    // ==================== 数据 ====================
    private var startDate: LocalDate? = null
    /**
     * Together with startDate, this holds the range that each request and the dialog start from;
     * both stay null until init sets them.
     */
    private var endDate: LocalDate? = null
    /**
     * Passing this as the view lets the presenter deliver its results to the show methods below.
     */
    override fun createPresenter() = LawyerDutyPresenter(context, this)

    override fun createViewBinding(): ViewBinding {
        // Stored before returning because init, the handlers and the callbacks all read
        // dutyBinding; the lateinit throws if it is read before this runs.
        dutyBinding = ActivityLawyerDutyStatisticsBinding.inflate(layoutInflater)
        return dutyBinding
    }



    override fun init() {
        applyStatusBarStyle()

        // 初始化时间
        startDate = LocalDate.now()
        endDate = LocalDate.now()

        // Both labels start at today's date; tvDutyMax shows the end of the range.
        dutyBinding.tvDate.text =
            DateUtils2.formatToChineseYearMonthDay(startDate, "yyyy-MM-dd")
        dutyBinding.tvDutyMax.text =
            DateUtils2.formatToChineseYearMonthDay(endDate, "yyyy-MM-dd")

        setupRecyclerView()
        setupClickListeners()
    }
    private fun setupRecyclerView() {
        dutyBinding.recycler.layoutManager = LinearLayoutManager(context)
        dutyAdapter = DutyStatisticsAdapter(R.layout.item_duty_statistics)
        dutyBinding.recycler.adapter = dutyAdapter

        // 设置时间线装饰
        dutyBinding.recycler.addItemDecoration(ProgressTimelineDecoration(context) { ProgressTimelineDecoration.Status.COMPLETED })
        // Called after the adapter exists, since setEmptyView goes through the nullable
        // dutyAdapter and would be skipped on null.
        setupEmptyView()
    }
    private fun setupClickListeners() {

        // 1 秒内的重复点击会被忽略（可勾选的控件除外）
        val shareImage = dutyBinding.ivBack
        shareImage.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Example: with the last accepted click at 10,000 ms, a click at 10,800 ms gives 800,
            // which is not above 1000, so it is ignored; a click at 11,200 ms passes and becomes
            // the new stored time.
            if (currentTimeMillis - ViewUtils.getLastClickTime(shareImage) > 1000L || shareImage is Checkable) {
                ViewUtils.setLastClickTime(shareImage, currentTimeMillis)
                finish()
            }
        }

        val averageText = dutyBinding.tvDate
        averageText.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ViewUtils.getLastClickTime(averageText) > 1000L || averageText is Checkable) {
                ViewUtils.setLastClickTime(averageText, currentTimeMillis)
                showTimeIntervalDialog()
            }
        }
        // Both date labels open the same dialog, so either end of the range is edited there.
        val dateText = dutyBinding.tvDutyMax
        dateText.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ViewUtils.getLastClickTime(dateText) > 1000L || dateText is Checkable) {
                ViewUtils.setLastClickTime(dateText, currentTimeMillis)
                showTimeIntervalDialog()
            }
        }
        val totalHoursText = dutyBinding.tvDutyMin
        totalHoursText.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ViewUtils.getLastClickTime(totalHoursText) > 1000L || totalHoursText is Checkable) {
                ViewUtils.setLastClickTime(totalHoursText, currentTimeMillis)
                // Reloads with the current range without changing it.
                initPresenter()
            }
        }
    }

    private fun setupEmptyView() {
        val inflater = LayoutInflater.from(context)
        // The recycler is given as parent so layout params resolve, and false keeps the view from
        // being attached to it here.
        val emptyView = inflater.inflate(
            R.layout.empty_timeline_card,
            dutyBinding.recycler, false
        )
        dutyAdapter?.setEmptyView(emptyView)
    }
    /**
     * 显示时间间隔选择对话框
     */
    private fun showTimeIntervalDialog() {
        SelectTimeIntervalDialog
            .show(
                this,
                supportFragmentManager,
                false,
                startDate,
                endDate
            ) { start, end ->
                this.startDate = start
                // Both dates are stored before initPresenter, which reads the fields rather than
                // the callback arguments.
                this.endDate = end
                // 更新UI显示
                dutyBinding.tvDate.text = DateUtils2.formatToChineseYearMonthDay(start, "yyyy-MM-dd")
                dutyBinding.tvDutyMax.text = DateUtils2.formatToChineseYearMonthDay(end, "yyyy-MM-dd")
                initPresenter()
            }
    }

    // ==================== 接口回调方法 ====================

    /**
     * 显示值班统计信息
     *
     * @param data 值班统计数据
     */
    override fun showDutyDuration(data: DutyDurationBean?) {
        // A null result leaves the previous values on screen.
        data?.let {
            dutyBinding.tvDuty.text = it.monthDutyDays
            dutyBinding.tvDutyData.text = it.monthDutyHalfDayNum
            dutyBinding.tvDutyHour.text = it.monthDutyDuration
            dutyBinding.tvMin.text =it.unpunctualClockInCount
        }
    }

    /**
     * 将统计列表数据交给 Adapter
     */
    override fun showStatisticsItems(data: List<Any>?) {
        // The cast is unchecked, so elements are not verified here, and a null list passes
        // straight to setNewData.
        @Suppress("UNCHECKED_CAST")
        dutyAdapter?.setNewData(data as List<LawyerMonthDutyStatisticsBean>?)
    }

    /**
     * The two requests use identical parameters built separately, and each fills its own part of
     * the screen whenever its reply arrives.
     */
    override fun initPresenter() {
        // 加载值班统计数据
        presenter.loadDutyDuration(
            presenter.buildLawyerTimeRangeParams(
                UserSession.getUserId(),
                DateUtils2.formatToChineseYearMonthDay(startDate, "yyyy-MM-dd"),
                DateUtils2.formatToChineseYearMonthDay(endDate, "yyyy-MM-dd")
            )
        )
        // 加载详细值班时间列表
        presenter.loadMonthDutyStatistics(
            presenter.buildLawyerTimeRangeParams(
                UserSession.getUserId(),
                DateUtils2.formatToChineseYearMonthDay(startDate, "yyyy-MM-dd"),
                DateUtils2.formatToChineseYearMonthDay(endDate, "yyyy-MM-dd")
            )
        )
    }
}
