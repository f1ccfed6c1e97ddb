/*
 * Shows one lawyer's case-handling figures for a chosen year. The figures appear as a RecyclerView
 * of statistics sections, above a strip of thirteen tabs (a running total plus each month) whose
 * selection passes score-quota data to a child fragment. Data enters through bindStatistics, which
 * stores the year, asks the presenter for addition/deduction data through loadData and rebuilds
 * the statistics list. Pull-to-refresh asks the presenter for fresh statistics, and showStatistics
 * sends them back through bindStatistics. Both presenter answers for addition/deduction refill
 * monthScoreQuotas and then call selectFirstTab, while the tab listener reads the same list and
 * year.
 */
package com.cyvevo.lawyer.fragment.lawyer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.lawyer.NegotiationDataAdapter
import com.cyvevo.lawyer.bean.CustomizationStatisticsBean
import com.cyvevo.lawyer.bean.LawAdditionDeductionBean
import com.cyvevo.lawyer.bean.LawStatisticsBean
import com.cyvevo.lawyer.bean.MonthScoreQuotaBean
import com.cyvevo.lawyer.bean.TabEntity
import com.cyvevo.lawyer.databinding.FragmentCaseHandlingDataBinding
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.lawyer.view.LawStatisticsView
import app.presenter.LawyerDutyPresenter
import app.session.UserSession
import com.flyco.tablayout.listener.OnTabSelectListener

/**
 * Serves as the presenter's LawStatisticsView and as the refresh listener of its own refresh
 * layout, so every presenter result comes back through the show and failed callbacks below.
 */
class CaseHandlingDataFragment : BaseMvpFragment<LawyerDutyPresenter>(),
    LawStatisticsView, OnRefreshListener {

    companion object {
        fun newInstance(): CaseHandlingDataFragment = CaseHandlingDataFragment()

        @JvmField
        var paramDataKey = "param_data"
    }

    /**
     * Assigned in createViewBinding; as a lateinit, reading it before that call throws.
     */
    private lateinit var binding: FragmentCaseHandlingDataBinding
    private var adapter: NegotiationDataAdapter? = null
    /**
     * Stays null until initView runs, which is why every use goes through a safe call.
     */
    private var childFragment: CaseHandlingDataChildFragment? = null
    /**
     * Starts empty and is changed only by bindStatistics, so a refresh before any bindStatistics
     * call sends an empty year to the presenter.
     */
    private var year = ""

    //月份数据
    private val tabEntities: ArrayList<TabEntity> = ArrayList()

    //统计数据
    private val statisticsList: MutableList<CustomizationStatisticsBean> = ArrayList()

    //加分扣分数据
    private var monthScoreQuotas: MutableList<MonthScoreQuotaBean> = ArrayList()

    /**
     * Index 0 is the running total and indexes 1 to 12 are the months, so tab position doubles as
     * the index into monthScoreQuotas. onAdditionDeductionFailed builds one empty quota per title
     * to keep that count.
     */
    private val monthTitles = listOf("累计", "1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月")

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // The binding is stored before it is returned because initView and the callbacks reach
        // views only through this field.
        binding = FragmentCaseHandlingDataBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        adapter = NegotiationDataAdapter(R.layout.item_lawyer_negotiation_data)
        binding.recyclerView.adapter = adapter
        //空视图
        addEmptyView()
        //加载tab
        initTab()
        //加载子框
        childFragment = CaseHandlingDataChildFragment.newInstance()
        // Replace rather than add keeps a single child in the container even if initView runs
        // again.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_fl, childFragment!!)
            .commit()
        //监听
        initListener()
    }

    override fun initData() {}

    private fun initListener() {
        binding.refreshLayout.setEnableRefresh(true)
        // Load-more is off because the list is one fixed set per year, not a paged feed.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener(this)
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Tabs past the end of the list do nothing. With only the total and three months
                // loaded (size 4), tapping the "5月" tab (position 5) leaves the child showing its
                // previous quota.
                if (position < monthScoreQuotas.size) {
                    childFragment?.bindScoreQuota(monthScoreQuotas[position], year)
                }
            }

            override fun onTabReselect(position: Int) {

            }

        })
    }

    private fun initTab() {
        //标题
        for (index in monthTitles.indices) {
            // Produces thirteen tabs in the order of monthTitles, so tab position equals title
            // index.
            tabEntities.add(TabEntity(monthTitles[index]))
        }
        binding.tabLayout.setTabData(tabEntities)
    }

    private fun addEmptyView() {
        // Inflated against the RecyclerView with attachToRoot false, so it gets matching layout
        // params without being added. The adapter shows it when bindStatistics clears the data.
        val inflate = LayoutInflater.from(mActivity).inflate(R.layout.layout_empty_view, binding.recyclerView, false)
        adapter?.setEmptyView(inflate)
    }

    override fun createPresenter(): LawyerDutyPresenter {
        return LawyerDutyPresenter(requireContext(), this)
    }

    //绑定年份统计
    fun bindStatistics(it: LawStatisticsBean?, year: String) {
        // Stored before loadData so the addition/deduction request uses the new year.
        this.year = year
        loadData()
        adapter?.setSelectedYear(year)
        // A null bean falls through to setNewData(null), which empties the list so the empty view
        // appears.
        if (it != null) {
            // Rebuilt from scratch on each call. Every call yields the same 22 rows: six
            // title-only rows marked true, each followed by its data rows marked false (1, 4, 3,
            // 3, 3 and 2 of them).
            statisticsList.clear()
            statisticsList.add(CustomizationStatisticsBean(true, "历年在办金额"))
            // This row carries only the per-month list, passed by name, with no cumulative label
            // or total.
            statisticsList.add(CustomizationStatisticsBean(false, "历年在办金额(万/月)", list = it.cumulativeCaseAmountList))
            statisticsList.add(CustomizationStatisticsBean(true, "接案情况"))
            statisticsList.add(
                CustomizationStatisticsBean(false, "接案金额(万/月)", "接案金额累计(万)", it.totalCaseAmount, it.caseAmountList)
            )
            statisticsList.add(
                CustomizationStatisticsBean(false, "接案量(个/月)", "接案量累计(个)", it.totalCaseCount, it.caseCountList)
            )
            statisticsList.add(
                CustomizationStatisticsBean(
                    false,
                    "个人案件金额(万/月)",
                    "个人案件金额累计(万)",
                    it.totalPersonalCaseAmount,
                    it.personalCaseAmountList
                )
            )
            statisticsList.add(
                CustomizationStatisticsBean(
                    false,
                    "个人案源数量(个/月)",
                    "个人案源数量累计(个)",
                    it.totalPersonalCaseCount,
                    it.personalCaseCountList
                )
            )
            statisticsList.add(CustomizationStatisticsBean(true, "结案情况"))
            statisticsList.add(
                CustomizationStatisticsBean(
                    false,
                    "结案金额(万/月)",
                    "结案金额累计(万)",
                    it.totalClosedCaseAmount,
                    it.closedCaseAmountList
                )
            )
            statisticsList.add(
                CustomizationStatisticsBean(false, "结案量(个/月)", "结案量累计(个)", it.totalClosedCaseCount, it.closedCaseCountList)
            )
            // Rate rows pass an average rate where the other rows pass a total.
            statisticsList.add(
                CustomizationStatisticsBean(false, "结案率", "平均结案率", it.avgClosedCaseRate, it.closedCaseRateList)
            )
            statisticsList.add(CustomizationStatisticsBean(true, "投诉情况"))
            statisticsList.add(
                CustomizationStatisticsBean(
                    false,
                    "投诉金额(万/月)",
                    "投诉金额累计(万)",
                    it.totalCaseComplaintAmount,
                    it.caseComplaintAmountList
                )
            )
            statisticsList.add(
                CustomizationStatisticsBean(
                    false,
                    "投诉量(个/月)",
                    "投诉量累计(个)",
                    it.totalCaseComplaintsCount,
                    it.caseComplaintsCountList
                )
            )
            statisticsList.add(
                CustomizationStatisticsBean(false, "投诉率", "平均投诉率", it.avgCaseComplaintRate, it.caseComplaintRateList)
            )
            statisticsList.add(CustomizationStatisticsBean(true, "退费情况"))
            statisticsList.add(
                CustomizationStatisticsBean(
                    false,
                    "退费金额(万/月)",
                    "退费金额累计(万)",
                    it.totalCaseWithdrawalAmount,
                    it.caseWithdrawalAmountList
                )
            )
            statisticsList.add(
                CustomizationStatisticsBean(
                    false,
                    "退费量(个/月)",
                    "退费量累计(个)",
                    it.totalCaseWithdrawalsCount,
                    it.caseWithdrawalsCountList
                )
            )
            statisticsList.add(
                CustomizationStatisticsBean(
                    false,
                    "退费率",
                    "平均退费率",
                    it.avgCaseWithdrawalRate,
                    it.caseWithdrawalRateList
                )
            )
            statisticsList.add(CustomizationStatisticsBean(true, "陪谈情况"))
            statisticsList.add(
                CustomizationStatisticsBean(
                    false,
                    "陪谈量(个/月)",
                    "陪谈量累计(个)",
                    it.totalAccompanyConsultCount,
                    it.monthlyConsultCountList
                )
            )
            statisticsList.add(
                CustomizationStatisticsBean(
                    false,
                    "陪谈率",
                    "平均陪谈率",
                    it.avgAccompanyConsultRate,
                    it.monthlyConsultCountRateList
                )
            )
            // The return skips the setNewData(null) below. When the adapter is null, the code
            // falls through to that call, which then does nothing.
            if (adapter != null) {
                adapter?.setNewData(statisticsList)
                return
            }
        }
        adapter?.setNewData(null)
    }

    /**
     * Sends only the addition/deduction request. Statistics come from bindStatistics callers or
     * from onRefresh.
     */
    override fun loadData() {
        //额外数据
        presenter?.loadAdditionDeduction(presenter?.buildLawyerYearParams(UserSession.getUserId(), year))
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The result arrives in showStatistics, which calls bindStatistics and therefore loadData,
        // so one refresh also re-requests addition/deduction data.
        presenter?.loadLawStatistics(presenter!!.buildLawyerYearParams(UserSession.getUserId(), year))
    }

    override fun showAdditionDeduction(it: LawAdditionDeductionBean?) {
        // A null response leaves the previous quotas in place, but the first tab is still
        // reselected.
        if (it != null) {
            monthScoreQuotas.clear()
            // The totals are built into one bean at index 0 to match the "累计" tab.
            monthScoreQuotas.add(MonthScoreQuotaBean(
                "累计",
                it.totalDispatchedToBranch,
                it.totalMajorContribution,
                it.totalSecondedToBranch,
                it.totalOutstandingCasePerformance,
                it.totalDailyContribution,
                it.totalFinalAddition,
                it.totalRefusedGo,
                it.totalHarmfulTeamBehavior,
                it.totalOtherHarmfulBehavior,
                it.totalRefusedCases,
                it.totalFinalDeduction
            ))
            // Months are appended after the total, so tab n shows list element n-1. Month tabs
            // line up only as far as the returned list's order and length allow.
            it.monthScoreQuotaList?.let { list ->
                monthScoreQuotas.addAll(list)
            }
        }
        selectFirstTab()
    }

    override fun showStatistics(it: LawStatisticsBean?) {
        // The spinner stops first, whether or not the bean is null.
        binding.refreshLayout.finishRefresh()
        //统计
        bindStatistics(it, year)
    }

    /**
     * Failure only stops the spinner, and the list keeps whatever it showed before.
     */
    override fun onStatisticsFailed(errorCode: String, errorMessage: String) {
        binding.refreshLayout.finishRefresh()
    }

    override fun onAdditionDeductionFailed(errorCode: String, errorMessage: String) {
        //加分扣分
        monthScoreQuotas.clear()
        // One empty bean per title (thirteen) lets every tab pass the size check in onTabSelect
        // and show a blank quota instead of stale data.
        for (index in monthTitles.indices) {
            monthScoreQuotas.add(MonthScoreQuotaBean())
        }
        selectFirstTab()
    }

    fun selectFirstTab() {
        // Guards the case where no quotas were ever loaded, for example a null first response. The
        // tab still resets to position 0.
        if (monthScoreQuotas.isNotEmpty()) {
            childFragment?.bindScoreQuota(monthScoreQuotas[0], year)
        }
        binding.tabLayout.setCurrentTab(0)
    }

}
