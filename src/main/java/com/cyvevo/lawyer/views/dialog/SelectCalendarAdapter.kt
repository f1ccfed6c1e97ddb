/*
 * Binds one month per row: the month title, plus a new SelectCalendarChildAdapter that lays out
 * that month's dates in a seven-column grid. Each child adapter gets the shared TextView and a
 * reference to this adapter.
 */
package com.cyvevo.lawyer.views.dialog

import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.LocalDateBeans
import java.time.LocalDate

class SelectCalendarAdapter(layoutResId: Int,private val tvSelectDate: TextView):BaseQuickAdapter<LocalDateBeans,BaseViewHolder>(layoutResId){

    /**
     * Start and end of the chosen range. Every month's child adapter can reach this one pair
     * through the reference passed to setCalendarAdapter.
     */
    var selectedStart: LocalDate? = null
    var selectedEnd: LocalDate? = null

    override fun convert(helper: BaseViewHolder?, item: LocalDateBeans?) {
        helper?.setText(R.id.sc_child_date_layout_month,item?.month ?: "")

        val childList = item?.localDates ?: emptyList()

        // A null item yields an empty title and no dates, and a new child adapter is built on
        // every bind.
        val childRecyclerView = helper?.getView(R.id.sc_child_date_layout_child_calendar) as RecyclerView?

        val calendarAdapter = SelectCalendarChildAdapter(R.layout.item_calendar_item_layout,tvSelectDate)

        childRecyclerView?.adapter = calendarAdapter
        childRecyclerView?.layoutManager = GridLayoutManager(mContext, 7)

        calendarAdapter.setYearMonth(item?.month ?: "")
        calendarAdapter.setCalendarAdapter(this)

        calendarAdapter.setNewData(childList)

    }
}
