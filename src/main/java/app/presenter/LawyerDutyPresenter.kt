/*
 * Loads lawyer duty, department and statistics data and hands each result or failure to the
 * attached LawStatisticsView, and also shows a year-only picker. Each load method builds a
 * LawyerApi call, passes it to ApiRequester.executeAndTrack with this presenter, and forwards the
 * outcome through an anonymous BaseObserver to one matching pair of view callbacks. The
 * build*Params helpers produce the maps these loaders take, and a null map is replaced by an empty
 * one. The view is read with safe calls, so a null view simply drops the result.
 */
package app.presenter

import android.content.Context
import android.widget.TextView
import app.lawyer.api.LawyerApi
import mvp.BasePresenter
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.DeptInfoBean
import com.cyvevo.lawyer.bean.DutyDurationBean
import com.cyvevo.lawyer.bean.LawAdditionDeductionBean
import com.cyvevo.lawyer.bean.LawStatisticsBean
import com.cyvevo.lawyer.bean.LawyerMonthDutyStatisticsBean
import app.error.ResponseThrowable
import com.bigkoo.pickerview.builder.TimePickerBuilder
import app.request.ApiRequester
import app.request.BaseObserver
import app.request.RetrofitClient
import util.DateUtils2
import util.TextHelper
import app.lawyer.view.LawStatisticsView
import util.ViewUtils
import java.util.Calendar

class LawyerDutyPresenter(context: Context, view: LawStatisticsView?) : BasePresenter<LawStatisticsView>(context, view) {

    /**
     * Sends the department-info request and routes success to showDeptInfo and failure to
     * onDeptInfoFailed, passing the error's code and message.
     */
    fun loadDeptInfo(param: HashMap<String, Any>?) {
        ApiRequester.getInstance()
            .executeAndTrack(this, RetrofitClient.getInstance().create(LawyerApi::class.java)
                .getDeptInfo(param ?: HashMap()), object : BaseObserver<DeptInfoBean>(context, false, true) {
                override fun onRequestSuccess(result: DeptInfoBean?) {
                    view?.showDeptInfo(result)
                }

                override fun onRequestError(e: ResponseThrowable) {
                    view?.onDeptInfoFailed(e.code, e.errorMessage)
                }
            })
    }

    /**
     * Keys "userId" and "queryYear" differ from buildLawyerYearParams, so each map must go to the
     * request whose server fields match those keys.
     */
    fun buildUserYearParams(userId: Int, year: String): HashMap<String, Any> {
        val param = HashMap<String, Any>()
        param["userId"] = userId
        param["queryYear"] = year
        return param
    }

    /**
     * Same request and callback pattern as loadDeptInfo, using the addition/deduction endpoint and
     * its own view callbacks.
     */
    fun loadAdditionDeduction(param: HashMap<String, Any>?) {
        ApiRequester.getInstance()
            .executeAndTrack(this, RetrofitClient.getInstance().create(LawyerApi::class.java)
                .getLawAdditionDeduction(param ?: HashMap()), object : BaseObserver<LawAdditionDeductionBean>(context, false, true) {
                override fun onRequestSuccess(result: LawAdditionDeductionBean?) {
                    view?.showAdditionDeduction(result)
                }

                override fun onRequestError(e: ResponseThrowable) {
                    view?.onAdditionDeductionFailed(e.code, e.errorMessage)
                }
            })
    }

    /**
     * Routes the dimension-statistics result to showStatistics and failures to onStatisticsFailed.
     */
    fun loadLawStatistics(param: HashMap<String, Any>?) {
        ApiRequester.getInstance()
            .executeAndTrack(this, RetrofitClient.getInstance().create(LawyerApi::class.java)
                .getDimensionStatistics(param ?: HashMap()), object : BaseObserver<LawStatisticsBean>(context, false, true) {
                override fun onRequestSuccess(result: LawStatisticsBean?) {
                    view?.showStatistics(result)
                }

                override fun onRequestError(e: ResponseThrowable) {
                    view?.onStatisticsFailed(e.code, e.errorMessage)
                }
            })
    }

    /**
     * Builds the "lawyerId"/"year" map; the year string goes in unchanged, with no format check.
     */
    fun buildLawyerYearParams(lawyerId: Int, year: String): HashMap<String, Any> {
        val param = HashMap<String, Any>()
        param["lawyerId"] = lawyerId
        param["year"] = year
        return param
    }

    /**
     * Unlike the first three loaders, this one and loadMonthDutyStatistics pass true as
     * BaseObserver's first flag.
     */
    fun loadDutyDuration(param: HashMap<String, Any>?) {
        ApiRequester.getInstance()
            .executeAndTrack(this, RetrofitClient.getInstance().create(LawyerApi::class.java)
                .getLawyerDutyDuration(param ?: HashMap()), object : BaseObserver<DutyDurationBean>(context, true, true) {
                override fun onRequestSuccess(result: DutyDurationBean?) {
                    view?.showDutyDuration(result)
                }

                override fun onRequestError(e: ResponseThrowable) {
                    view?.onDutyDurationFailed(e.code, e.errorMessage)
                }
            })
    }

    /**
     * The response is a list, so an empty list and a null result both reach showStatisticsItems
     * unchanged.
     */
    fun loadMonthDutyStatistics(param: HashMap<String, Any>?) {
        ApiRequester.getInstance()
            .executeAndTrack(this, RetrofitClient.getInstance().create(LawyerApi::class.java)
                .getLawyerMonthDutyStatistics(param ?: HashMap()), object : BaseObserver<List<LawyerMonthDutyStatisticsBean>>(context, true, true) {
                override fun onRequestSuccess(result: List<LawyerMonthDutyStatisticsBean>?) {
                    view?.showStatisticsItems(result)
                }

                override fun onRequestError(e: ResponseThrowable) {
                    view?.onMonthDutyStatisticsFailed(e.code, e.errorMessage)
                }
            })
    }

    /**
     * Widens two day strings into a full-day range: a begin value D becomes "D 00:00:00" and an
     * end value E becomes "E 23:59:59", so both end days are included.
     */
    fun buildLawyerTimeRangeParams(id: Int, beginTime: String, endTime: String): HashMap<String, Any> {
        val param = HashMap<String, Any>()
        param["id"] = id
        param["beginTime"] = "$beginTime 00:00:00"
        param["endTime"] = "$endTime 23:59:59"
        return param
    }

    /**
     * Builds and shows a picker limited to whole years and reports the choice both to the TextView
     * and to the optional listener.
     */
    fun showYearPicker(context: Context, textPickerTime: TextView, listener: ((String) -> Unit)?) {
        val selectDay = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Both calendars start at the server clock, so the range ends at the server's current
        // date.
        selectDay.timeInMillis = DateUtils2.getServerTimeMillis()
        endDate.timeInMillis = DateUtils2.getServerTimeMillis()
        endDate.set(selectDay.get(Calendar.YEAR), selectDay.get(Calendar.MONTH), selectDay.get(Calendar.DAY_OF_MONTH))
        // Moves selectDay to year 2014 with today's month and day, which is the earliest date the
        // picker allows.
        selectDay.set(2014, selectDay.get(Calendar.MONTH), selectDay.get(Calendar.DAY_OF_MONTH))

        // On confirm, the chosen date is formatted as a four-digit year and written to the
        // TextView before the listener gets the same string.
        val pvTime = TimePickerBuilder(context) { date, _ ->
            textPickerTime.text = DateUtils2.formatDate(date, "yyyy")
            listener?.invoke(DateUtils2.formatDate(date, "yyyy"))
        }
            .setType(booleanArrayOf(true, false, false, false, false, false))
            .setCancelText("取消")
            .setSubmitText("确定")
            .setSubCalSize(18)
            .setContentTextSize(15)
            .setTitleText("选择日期")
            .setLineSpacingMultiplier(2.4f)
            .isCyclic(false)
            .setTitleColor(ViewUtils.getColor(context, R.color.color_111A34))
            .setSubmitColor(ViewUtils.getColor(context, R.color.mfk_main_text_color))
            .setCancelColor(ViewUtils.getColor(context, R.color.color_2856E3))
            .setRangDate(selectDay, endDate)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .build()

        // selectDay is reused as the initial selection once it has served as the range start; when
        // the TextView is empty the picker opens at the 2014 start.
        if (TextHelper.isNotEmpty(textPickerTime.text.toString())) {
            selectDay.time = DateUtils2.parseDate(textPickerTime.text.toString(), "yyyy")
        }
        // setDate runs after build, so the initial position comes from the TextView's current
        // year.
        pvTime?.setDate(selectDay)
        pvTime?.show()
    }
}
