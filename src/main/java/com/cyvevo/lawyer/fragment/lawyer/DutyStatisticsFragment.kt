/*
 * Shows lawyer duty statistics for the dataType and lawType that newInstance stores in the
 * fragment arguments. initView picks heading labels by lawType, sets up the pie chart and wires
 * the click and refresh listeners. initData, and every pull-to-refresh, asks DutyPresenter to load
 * the stats; the presenter answers through showDutyStats or showDutyStatsError. Success fills the
 * counters and a two-slice pie, while an error hides the scroll content and shows firstPanel
 * instead. Each statistic panel opens DutyStatisticsListActivity with a title and a numeric
 * category code.
 */
package com.cyvevo.lawyer.fragment.lawyer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.lawyer.DutyStatisticsListActivity
import com.cyvevo.lawyer.bean.LawyerDutyStatsInfo
import com.cyvevo.lawyer.databinding.FragmentDutyStatisticsBinding
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.lawyer.view.DutyView
import app.presenter.DutyPresenter
import util.argument
import util.getColorCompat
import util.clickWithTrigger

class DutyStatisticsFragment : BaseMvpFragment<DutyPresenter>(), DutyView, OnRefreshListener {

    lateinit var binding: FragmentDutyStatisticsBinding

    /**
     * Both values come from the keys that the companion's newInstance writes into the arguments
     * bundle.
     */
    private val dataType by argument<Int>("dataType")
    private val lawType by argument<Int>("lawType")

    override fun createViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ) = FragmentDutyStatisticsBinding.inflate(inflater, container, false).also {
        binding = it
    }

    override fun createPresenter(): DutyPresenter = DutyPresenter(context, this)

    override fun initView() {
        // Only lawType 0 gets the first label set; any other value, such as 1, gets the second.
        if (lawType == 0) {
            binding.thirdBoldText.text = "已报值班主谈律师"
            binding.fourthBoldText.text = "谈案律师到所情况"
            binding.thirdText.text = "部长/副部长"
            binding.fourthText.text = "其他主谈律师"
        } else {
            binding.thirdBoldText.text = "已报值班办案律师"
            binding.fourthBoldText.text = "办案律师到所情况"
            binding.thirdText.text = "分案部长/分案副部长"
            binding.fourthText.text = "办案组长/办案组员"
        }
        setupPieChart()
        bindClickListeners()
    }

    private fun setupPieChart() {
        // The hole radius is a percentage of the chart radius, leaving a thin ring around
        // fontText. Touch is disabled, so the slices cannot be tapped or rotated.
        binding.pieChart.setHoleRadius(68f)
        binding.pieChart.description.isEnabled = false
        binding.pieChart.legend.isEnabled = false
        binding.pieChart.setTouchEnabled(false)
    }

    override fun initData() {
        // Builds the request from both arguments. onRefresh reuses this call, so a refresh repeats
        // the first load unchanged.
        presenter.loadDutyStats(presenter.statsParams(dataType, lawType), true)
    }

    private fun bindClickListeners() {
        binding.refreshLayout.setOnRefreshListener(this)
        binding.fifthText.clickWithTrigger(1000L) {
            loadData()
        }
        binding.fifthPanel.clickWithTrigger(1000L) {
            // The fourth argument is the list category: 0 and 1 for the two lawyer groups, 2 for
            // late clock-ins, 3 to 6 for morning/afternoon expected and actual duty. Only
            // categories 0 and 1 change their title with lawType.
            DutyStatisticsListActivity.start(context, dataType, if(lawType == 0) "部长/副部长已报值班" else "分案部长/分案副部长已报值班",0,lawType)
        }
        binding.eighthPanel.clickWithTrigger(1000L) {
            DutyStatisticsListActivity.start(context, dataType, if(lawType == 0) "其他主谈律师已报值班" else "办案组长/办案组员已报值班",1,lawType)
        }
        binding.sixthPanel.clickWithTrigger(1000L) {
            DutyStatisticsListActivity.start(context, dataType, "上午应到值班",3,lawType)
        }
        binding.thirdPanel.clickWithTrigger(1000L) {
            DutyStatisticsListActivity.start(context, dataType, "下午应到值班",4,lawType)
        }
        binding.seventhPanel.clickWithTrigger(1000L) {
            DutyStatisticsListActivity.start(context, dataType, "上午实到值班",5,lawType)
        }
        binding.fourthPanel.clickWithTrigger(1000L) {
            DutyStatisticsListActivity.start(context, dataType, "下午实到值班",6,lawType)
        }
        binding.tenthPanel.clickWithTrigger(1000L) {
            DutyStatisticsListActivity.start(context, dataType, "未及时打卡",2,lawType)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        initData()
    }

    override fun loadData() {
    }

    override fun showDutyStatsError() {
        // Stopping the refresh here as well keeps the pull-to-refresh spinner from hanging when
        // the load fails.
        binding.refreshLayout.finishRefresh()
        binding.scrollView.visibility = View.GONE
        binding.firstPanel.visibility = View.VISIBLE
    }

    override fun showDutyStats(data: LawyerDutyStatsInfo?) {
        binding.refreshLayout.finishRefresh()
        // On null data only the spinner stops, and the visibility set by an earlier result stays
        // as it was.
        data?.let {
            binding.scrollView.visibility = View.VISIBLE
            binding.firstPanel.visibility = View.GONE

            // The pie is drawn from the same two counts that fifthBoldText and eighthBoldText
            // show.
            showPieChart(it.ministerLawyerNum, it.otherLawyerNum)
            if (lawType == 0) {
                binding.firstText.text = "主谈律师共 ${it.totalLawyerNum} 人"
            } else {
                binding.firstText.text = "办案律师（包括实习律师）共 ${it.totalLawyerNum} 人"
            }
            binding.fifthBoldText.text = it.ministerLawyerNum.toString()
            binding.eighthBoldText.text = it.otherLawyerNum.toString()
            binding.sixthBoldText.text = it.morningReportDutyCount.toString()
            binding.firstBoldText.text = it.afternoonReportDutyCount.toString()
            binding.seventhBoldText.text = it.morningShiftCount.toString()
            binding.secondBoldText.text = it.afternoonShiftCount.toString()
            binding.ninthBoldText.text = it.unpunctualClockInCount.toString()
        }
    }


    private fun showPieChart(
        ministerLawyerNum: Int, otherLawyerNum: Int
    ) {
        // Entry order decides the colours: the first colour in setColors goes to the minister
        // slice and the second to the other lawyers.
        val entries = arrayListOf(
            PieEntry(ministerLawyerNum.toFloat()), PieEntry(otherLawyerNum.toFloat())
        )
        // The label is empty because initView turns the legend off.
        val dataSet = PieDataSet(entries, "")

        dataSet.setColors(
            listOf(
                context.getColorCompat(R.color.color_2772F9),
                context.getColorCompat(R.color.color_19AB06)
            )
        )

        dataSet.sliceSpace = 0f
        val data = PieData(dataSet)
        binding.pieChart.data = data
        binding.pieChart.invalidate()
        // The total goes in the centre text. For example, 3 and 5 give "8" and a visible chart.
        // For 0 and 0 the text shows "0" and the chart is hidden, since a zero total leaves
        // nothing to draw.
        val fontNumber = ministerLawyerNum + otherLawyerNum
        binding.fontText.text = "${fontNumber}"

        if (fontNumber > 0) {
            binding.pieChart.visibility = View.VISIBLE
        } else {
            binding.pieChart.visibility = View.GONE
        }
    }

    /**
     * Stores both ints under the same keys that the argument delegates read, so a fragment built
     * this way always has them.
     */
    companion object Factory {
        fun newInstance(
            dataType: Int, lawType: Int
        ) = DutyStatisticsFragment().apply {
            arguments = Bundle().apply {
                putInt("dataType", dataType)
                putInt("lawType", lawType)
            }
        }
    }
}
