/*
 * Renders one month's day grid in a range-picking calendar and turns taps into a start and end
 * selection. The selection is not kept here: selectedStart and selectedEnd live on the parent
 * SelectCalendarAdapter, so setCalendarAdapter and setYearMonth must be called before rows are
 * bound. Each bind checks whether the day belongs to this grid's month and colours it from the
 * shared selection. It then installs a click handler that updates that selection, rewrites
 * selectDateView and asks the parent adapter to redraw.
 */
package com.cyvevo.lawyer.views.dialog

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import util.formatDate
import util.ViewUtils
import java.time.LocalDate

class SelectCalendarChildAdapter(layoutResId: Int, private val selectDateView: TextView) :
    BaseQuickAdapter<LocalDate, BaseViewHolder?>(layoutResId) {

    /**
     * Holds a month label of the form year, 年, month, 月. Splitting on both characters and dropping
     * empty pieces leaves the year and month numbers. It starts empty, which leaves every day
     * treated as in-month.
     */
    private var yearMonth = ""

    override fun convert(helper: BaseViewHolder?, item: LocalDate?) {
        helper?.setText(R.id.item_date_tv_day,"${item?.dayOfMonth}")
        val yearMonthArray = yearMonth.split("年", "月").filter { it.isNotEmpty() }
        var isCurrentMonth = true
        // With fewer than two pieces isCurrentMonth stays true. Two pieces that do not parse as
        // numbers make every day count as outside the month.
        if (yearMonthArray.size >= 2) {
            val year = yearMonthArray[0].toIntOrNull()
            val month = yearMonthArray[1].toIntOrNull()
            isCurrentMonth = if (year != null && month != null) {
                item?.year == year && item?.monthValue == month
            } else {
                false
            }
        }

        // Days from neighbouring months get the light text colour, are skipped by the background
        // logic below and ignore taps.
        if (isCurrentMonth) {
            helper?.setTextColor(R.id.item_date_tv_day, ViewUtils.getColor(mContext, R.color.color_333333))
        } else {
            helper?.setTextColor(R.id.item_date_tv_day, ViewUtils.getColor(mContext, R.color.color_f2f2f2))
        }

        // 根据选中状态设置背景
        val start = calendarAdapter?.selectedStart
        val end = calendarAdapter?.selectedEnd
        if (isCurrentMonth) {
            if (start != null && end != null) {
                // The ends are ordered so the in-between test works either way round. With the
                // ends on day 4 and day 10, days 5 through 9 get the pressed colour, while days 4
                // and 10 get the strong colour with white text.
                val startDate = if (start.compareTo(end) < 0) start else end
                val endDate = if (start.compareTo(end) < 0) end else start
                if (item == start || item == end) {
                    helper?.itemView?.setBackgroundColor(ViewUtils.getColor(mContext, R.color.secondColor))
                    helper?.setTextColor(
                        R.id.item_date_tv_day,
                        ViewUtils.getColor(mContext, R.color.white)
                    )
                } else {
                    if (item != null && item.compareTo(startDate) > 0 && item.compareTo(endDate) < 0) {
                        helper?.itemView?.setBackgroundColor(
                            ViewUtils.getColor(
                                mContext,
                                R.color.secondColorPressedMode
                            )
                        )
                    } else {
                        helper?.itemView?.setBackgroundColor(
                            ViewUtils.getColor(
                                mContext,
                                R.color.color_f2f2f2
                            )
                        )
                    }
                }
            } else {
                // Without a complete range only the start day is highlighted. A non-null item
                // never equals a null start.
                if (item == start) {
                    helper?.itemView?.setBackgroundColor(
                        ViewUtils.getColor(
                            mContext,
                            R.color.secondColor
                        )
                    )
                    helper?.setTextColor(
                        R.id.item_date_tv_day,
                        ViewUtils.getColor(mContext, R.color.white)
                    )
                } else {
                    helper?.itemView?.setBackgroundColor(
                        ViewUtils.getColor(
                            mContext,
                            R.color.color_f2f2f2
                        )
                    )
                }
            }
        }

        helper?.itemView?.setOnClickListener {
            if (!isCurrentMonth) {
                return@setOnClickListener
            }

            val year = yearMonthArray.getOrNull(0)?.toIntOrNull()
            val month = yearMonthArray.getOrNull(1)?.toIntOrNull()
            // A pending start from a different month is replaced rather than extended, so a range
            // is only completed within the month where its start was picked.
            if (calendarAdapter?.selectedStart != null && calendarAdapter?.selectedEnd == null
                && (calendarAdapter?.selectedStart?.year != year || calendarAdapter?.selectedStart?.monthValue != month)
            ) {
                calendarAdapter?.selectedStart = item
                // 仅选中一个时间
                calendarAdapter?.selectedEnd = null
                calendarAdapter?.notifyDataSetChanged()
                selectDateView.text =
                    item.formatDate("yyyy年MM月dd日")
            } else {
                // A tap after a full range clears both ends and falls through to start a new
                // selection at the tapped day.
                if (calendarAdapter?.selectedStart != null && calendarAdapter?.selectedEnd != null) {
                    calendarAdapter?.selectedStart = null
                    calendarAdapter?.selectedEnd = null
                }
                if (calendarAdapter?.selectedStart == null) {
                    // 选择了起始月份时间
                    calendarAdapter?.selectedStart = item
                    selectDateView.text =
                        item.formatDate("yyyy年MM月dd日")
                } else {
                    // Tapping a day before the start swaps the roles, so after this branch
                    // selectedStart never falls after selectedEnd. Tapping the start day again
                    // gives a one-day range.
                    if (item!!.compareTo(calendarAdapter!!.selectedStart!!) >= 0) {
                        // 选择后面日期
                        calendarAdapter?.selectedEnd = item
                    } else {
                        // 选择前面日期
                        calendarAdapter?.selectedEnd = calendarAdapter?.selectedStart
                        calendarAdapter?.selectedStart = item
                    }
                    val startDate = calendarAdapter?.selectedStart
                    val endDate = calendarAdapter?.selectedEnd
                    if (startDate != null && endDate != null) {
                        selectDateView.text =
                            "${startDate.formatDate("yyyy年MM月dd日")} - ${
                                endDate.formatDate("yyyy年MM月dd日")
                            }"
                    }
                }
                // Refreshing through the parent rebinds its rows, which clears highlights drawn in
                // other grids.
                calendarAdapter?.notifyDataSetChanged()
            }
        }
    }

    fun setYearMonth(yearMonth: String) {
        this.yearMonth = yearMonth
    }

    private var calendarAdapter: SelectCalendarAdapter? = null

    fun setCalendarAdapter(adapter: SelectCalendarAdapter) {
        this.calendarAdapter = adapter
    }
}
