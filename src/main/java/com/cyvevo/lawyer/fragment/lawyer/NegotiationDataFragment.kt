/*
 * Shows a lawyer's negotiation statistics as a pull-to-refresh list of section headers and metric
 * rows. initView sets up the RecyclerView, its adapter and empty view, and the refresh layout. A
 * pull calls onRefresh, which asks the presenter to load statistics for the current user and
 * selectedYear. The showStatistics and onAdditionDeductionFailed view callbacks stop the refresh
 * animation. showStatistics then hands the data to updateStatistics, which flattens it into rows.
 * selectedYear is shared: updateStatistics sets it, and the next pull sends it.
 */
package com.cyvevo.lawyer.fragment.lawyer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.lawyer.view.LawStatisticsView
import app.presenter.LawyerDutyPresenter
import app.session.UserSession
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.lawyer.NegotiationDataAdapter
import com.cyvevo.lawyer.bean.CustomizationStatisticsBean
import com.cyvevo.lawyer.bean.LawStatisticsBean
import com.cyvevo.lawyer.databinding.FragmentBaseRecyclerviewBinding
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class NegotiationDataFragment : BaseMvpFragment<LawyerDutyPresenter>(), LawStatisticsView,
    OnRefreshListener {

    private lateinit var binding: FragmentBaseRecyclerviewBinding
    private var adapter: NegotiationDataAdapter? = null
    /**
     * Stays "" until updateStatistics is first called, and every refresh request sends whatever it
     * currently holds.
     */
    private var selectedYear: String = ""
    /**
     * Reused across updates and cleared before each non-null rebuild, so rows never pile up from
     * earlier loads.
     */
    private val statisticsList = ArrayList<CustomizationStatisticsBean>()

    companion object {
        var paramData = "param_data"
        fun newInstance(): NegotiationDataFragment {
            val fragment = NegotiationDataFragment()
            return fragment
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentBaseRecyclerviewBinding.inflate(inflater, container, false)
        return binding
    }

    override fun createPresenter(): LawyerDutyPresenter {
        return LawyerDutyPresenter(requireContext(), this)
    }

    override fun showStatistics(data: LawStatisticsBean?) {
        // The refresh animation is stopped before the rows are rebuilt, so it ends even when data
        // is null.
        binding.rootRefreshLayout.finishRefresh()
        // Passes the year already held, so a reload never changes the selected year.
        updateStatistics(data, selectedYear)
    }

    override fun onAdditionDeductionFailed(errorCode: String, errorMessage: String) {
        // 处理错误
        binding.rootRefreshLayout.finishRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Builds the request from the session user id and selectedYear; the result comes back
        // through showStatistics or the failure callback.
        presenter?.loadLawStatistics(presenter!!.buildLawyerYearParams(UserSession.getUserId(), selectedYear))
    }

    override fun loadData() {

    }

    override fun initView() {
        initRecycler()
        initRefresh()
    }

    override fun initData() {

    }

    private fun initRecycler(){
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = NegotiationDataAdapter(R.layout.item_negotiation_data)
        binding.recyclerView.adapter = adapter
        // Must run after the adapter is assigned, because setEmptyView calls adapter through a
        // null-safe call and would do nothing otherwise.
        setEmptyView()
    }

    private fun initRefresh() {
        val refreshLayout = binding.rootRefreshLayout
        refreshLayout.setEnableRefresh(true)
        // Load-more is off because each response replaces the whole list rather than adding a
        // page.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener(this)
    }

    private fun setEmptyView() {
        // The RecyclerView is passed only for layout params; attachToRoot is false because the
        // adapter places the view itself.
        val emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_empty_view, binding.recyclerView, false)
        adapter?.setEmptyView(emptyView)
    }

    /**
     * Public so other code can push data and a year directly. The year is stored and given to the
     * adapter even when the bean is null.
     */
    fun updateStatistics(statisticsBean: LawStatisticsBean?, year: String) {
        selectedYear = year
        adapter?.setSelectedYear(year)
        // A non-null bean always yields 14 rows: 4 headers and 10 metric rows (2, 2, 3 and 3 per
        // section).
        if (null != statisticsBean) {
            statisticsList.clear()
            // Section headers leave subtitle, total and list at their defaults
            statisticsList.add(CustomizationStatisticsBean(true, "谈案情况"))
            statisticsList.add(CustomizationStatisticsBean(false, "谈案业绩(万/月)", "谈案业绩累计(万)", statisticsBean.totalConsultationPerformance, statisticsBean.consultationPerformanceList))
            statisticsList.add(CustomizationStatisticsBean(false, "谈案量(个/月)", "谈案量累计(个)", statisticsBean.totalConsultCount, statisticsBean.consultCountList))
            statisticsList.add(CustomizationStatisticsBean(true, "成案情况"))
            statisticsList.add(CustomizationStatisticsBean(false, "成案量(个/月)", "成案量累计(个)", statisticsBean.totalSuccessfulConsultCount, statisticsBean.successfulConsultCountList))
            statisticsList.add(CustomizationStatisticsBean(false, "成案率", "平均成案率", statisticsBean.avgConsultSuccessRate, statisticsBean.consultSuccessRateList))
            statisticsList.add(CustomizationStatisticsBean(true, "投诉情况"))
            statisticsList.add(CustomizationStatisticsBean(false, "投诉金额(万/月)", "投诉金额累计(万)", statisticsBean.totalConsultComplaintAmount, statisticsBean.consultComplaintAmountList))
            statisticsList.add(CustomizationStatisticsBean(false, "投诉量(个/月)", "投诉量累计(个)", statisticsBean.totalConsultComplaintsCount, statisticsBean.consultComplaintsList))
            statisticsList.add(CustomizationStatisticsBean(false, "投诉率", "平均投诉率", statisticsBean.avgConsultComplaintRate, statisticsBean.consultComplaintRateList))
            statisticsList.add(CustomizationStatisticsBean(true, "退费情况"))
            statisticsList.add(CustomizationStatisticsBean(false, "退费金额(万/月)", "退费金额累计(万)", statisticsBean.totalConsultWithdrawalAmount, statisticsBean.consultWithdrawalAmountList))
            statisticsList.add(CustomizationStatisticsBean(false, "退费量(个/月)", "退费量累计(个)", statisticsBean.totalConsultWithdrawalsCount, statisticsBean.consultWithdrawalsList))
            statisticsList.add(CustomizationStatisticsBean(false, "退费率", "平均退费率", statisticsBean.avgConsultWithdrawalRate, statisticsBean.consultWithdrawalRateList))
            adapter?.setNewData(statisticsList)
        }else{
            // statisticsList keeps its old rows here; only the adapter is given null.
            adapter?.setNewData(null)
        }
    }

}
