/*
 * Shows one user's yearly performance: a header with name and department, plus two view-pager tabs
 * for negotiation data and case-handling data. init sets the year to the current one, builds the
 * pager and wires the clicks, and initPresenter then asks the presenter for department info and
 * statistics for that year. The results come back through the view callbacks. Those callbacks fill
 * the header and hand the data and year to both tab fragments. Picking a different year in the
 * year picker runs the same requests again for the new year.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.widget.Checkable

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import app.lawyer.view.LawStatisticsView
import app.presenter.LawyerDutyPresenter
import app.session.UserSession

import com.cyvevo.lawyer.bean.DeptInfoBean
import com.cyvevo.lawyer.bean.LawStatisticsBean
import com.cyvevo.lawyer.databinding.ActivityLawPerformanceBinding
import com.cyvevo.lawyer.fragment.lawyer.CaseHandlingDataFragment
import com.cyvevo.lawyer.fragment.lawyer.NegotiationDataFragment
import com.cyvevo.lawyer.views.tab.adapter.ViewPagerAdapter
import com.jalvonor.common_lib.base.activity.BaseMvpActivity

import java.time.LocalDate

import util.ViewUtils

class PerformanceActivity : BaseMvpActivity<LawyerDutyPresenter>(),
    LawStatisticsView {

    private lateinit var binding: ActivityLawPerformanceBinding

    /**
     * Both fragment references are kept so the statistics callbacks can push data into the tabs
     * after the pager has been built.
     */
    private var negotiationFragment: NegotiationDataFragment? = null
    private var caseHandlingFragment: CaseHandlingDataFragment? = null
    private var year = ""

    override fun createPresenter(): LawyerDutyPresenter {
        return LawyerDutyPresenter(context, this)
    }

    override fun createViewBinding(): ViewBinding {
        binding = ActivityLawPerformanceBinding.inflate(layoutInflater)
        return binding
    }

    override fun init() {
        applyStatusBarStyle()
        // Starts at the current calendar year, kept as a string for the request parameters and
        // shown in the year view, which the year picker opens on.
        year = LocalDate.now().year.toString()
        binding.tvWeekFifteenCase.text = year
        initViewPager()
        initClickListeners()
    }

    override fun initPresenter() {
        showLoadingDialog()
        // Clears the old header first, so a previous year's title doesn't stay on screen while the
        // new department info loads.
        binding.tvTitle.text = ""
        presenter?.let { it.loadDeptInfo(it.buildUserYearParams(UserSession.getUserId(), year)) }
        presenter?.let { it.loadLawStatistics(it.buildLawyerYearParams(UserSession.getUserId(), year)) }
    }

    private fun initClickListeners() {
        // Clicks within one second of the previous one are ignored
        val backView = binding.ivBack
        backView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A Checkable view passes even within the one-second window.
            if (currentTimeMillis - ViewUtils.getLastClickTime(backView) > 1000L || backView is Checkable) {
                ViewUtils.setLastClickTime(backView, currentTimeMillis)
                finish()
            }
        }
        val yearView = binding.llTab
        yearView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ViewUtils.getLastClickTime(yearView) > 1000L || yearView is Checkable) {
                ViewUtils.setLastClickTime(yearView, currentTimeMillis)
                presenter?.showYearPicker(
                    context,
                    binding.tvWeekFifteenCase
                ) { selectedYear ->
                    if (year != selectedYear) {
                        year = selectedYear
                        stateHelper?.postDelayed({ initPresenter() }, 200)
                    }
                }
            }
        }
    }

    private fun initViewPager() {
        val titles = listOf("谈案数据", "办案数据")
        negotiationFragment = NegotiationDataFragment.newInstance()
        caseHandlingFragment = CaseHandlingDataFragment.newInstance()

        // The non-null assertions hold because both fields were assigned just above. The list
        // order sets the tab order and matches titles.
        fragments.add(negotiationFragment!!)
        fragments.add(caseHandlingFragment!!)

        binding.vpContent.adapter = ViewPagerAdapter(supportFragmentManager, titles, fragments)
        binding.stlTab.setViewPager(binding.vpContent)
    }

    /**
     * This initializer runs when the activity is constructed, so the list already exists when init
     * calls initViewPager, even though it is declared below it.
     */
    private val fragments = mutableListOf<Fragment>()

    /**
     * Null data leaves the current header unchanged.
     */
    override fun showDeptInfo(data: DeptInfoBean?) {
        data?.let {
            binding.acceptance.text = it.userName
            val titleParts = listOf(it.lawfirmName, it.deptName, it.dictLabel)
            // Lawfirm, department and label, in that order, are joined with slashes, so parts A, B
            // and C give "A/B/C".
            binding.tvTitle.text = titleParts.joinToString("/")
        }
    }

    override fun showStatistics(data: LawStatisticsBean?) {
        // The loading dialog is closed after an 80 ms delay, not at once.
        stateHelper.postDelayed({ dismissLoadingDialog() }, 80)
        negotiationFragment?.updateStatistics(data, year)
        caseHandlingFragment?.bindStatistics(data, year)
    }

    override fun onStatisticsFailed(errorCode: String, errorMessage: String) {
        stateHelper.postDelayed({ dismissLoadingDialog() }, 80)
        // On a failure, both tabs still get the selected year with null data, so they refresh
        // instead of keeping the previous year's figures.
        negotiationFragment?.updateStatistics(null, year)
        caseHandlingFragment?.bindStatistics(null, year)
    }

    override fun onAdditionDeductionFailed(errorCode: String, errorMessage: String) {
    }
}
