/*
 * Declares the callbacks a statistics screen receives: duty duration, overall statistics,
 * addition/deduction records and department info, each with a matching failure callback. All
 * members are empty by default, so a screen overrides only what it shows.
 */
package app.lawyer.view

import mvp.BaseView
import com.cyvevo.lawyer.bean.DeptInfoBean
import com.cyvevo.lawyer.bean.DutyDurationBean
import com.cyvevo.lawyer.bean.LawAdditionDeductionBean
import com.cyvevo.lawyer.bean.LawStatisticsBean

/**
 * 功能：统计功能接口
 */
interface LawStatisticsView : BaseView {

    /**
     * 展示值班时长
     */
    fun showDutyDuration(bean: DutyDurationBean?) {}

    /**
     * 展示统计信息接口
     */
    fun showStatistics(bean: LawStatisticsBean?) {}

    /**
     * 展示列表
     */
    fun showStatisticsItems(list: List<Any>?) {}

    /**
     * All five failure callbacks take non-null errorCode and errorMessage, so null is never accepted.
     */
    fun onMonthDutyStatisticsFailed(errorCode: String, errorMessage: String) {}

    fun onDutyDurationFailed(errorCode: String, errorMessage: String) {}

    /**
     * 展示消息
     */
    fun onDeptInfoFailed(errorCode: String, errorMessage: String) {}

    fun onStatisticsFailed(errorCode: String, errorMessage: String) {}

    /**
     * 展示错误信息
     */
    fun onAdditionDeductionFailed(errorCode: String, errorMessage: String) {}

    /**
     * Success counterpart of onAdditionDeductionFailed. The bean may be null, so an override must
     * handle a missing result.
     */
    fun showAdditionDeduction(bean: LawAdditionDeductionBean?) {}

    fun showDeptInfo(bean: DeptInfoBean?) {}
}
