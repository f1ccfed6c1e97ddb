/*
 * Shows a month of days on which the user marks dates. Days before today, more than thirty days
 * ahead, or already in selectedDates are drawn grey and ignore clicks. Marked days get a white
 * label on the ll_16 background. A click changes markedDates, keeping at most one date in radio
 * mode and toggling the date otherwise, and then redraws every row.
 */
package com.cyvevo.lawyer.adapter.lawyer

import android.view.View
import android.widget.Checkable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import util.DateUtils2
import util.ViewUtils
import java.time.LocalDate

class SelectCalendarAdapter(layoutResId: Int, private val radio: Boolean) :
    BaseQuickAdapter<LocalDate?, BaseViewHolder>(layoutResId) {
    private var selectedDates = mutableListOf<LocalDate?>()
    private val markedDates = mutableListOf<LocalDate?>()

    override fun convert(helper: BaseViewHolder?, item: LocalDate?) {
        helper?.setText(R.id.tv_code, item?.dayOfMonth.toString())
        helper?.setBackgroundRes(R.id.tv_code, R.color.white00)
        if (DateUtils2.isBeforeToday(item) || DateUtils2.isMoreThanThirtyDaysFromToday(item) || DateUtils2.containsDate(selectedDates, item)) {
            helper?.setTextColor(R.id.tv_code, ViewUtils.getColor(mContext, R.color.gray06))
        } else {
            helper?.setTextColor(R.id.tv_code, ViewUtils.getColor(mContext, R.color.gray17))
        }

        // Runs after the grey check, so a marked day's white text replaces any colour set above.
        if (DateUtils2.containsDate(markedDates, item)) {
            helper?.setTextColor(R.id.tv_code, ViewUtils.getColor(mContext, R.color.white))
            helper?.setBackgroundRes(R.id.tv_code, R.drawable.ll_16)
        } else {
            helper?.setBackgroundRes(R.id.tv_code, R.color.white00)
        }

        helper?.run {
           // The listener is replaced on each bind, so the captured item is the date this row now
           // shows.
           itemView.setOnClickListener(object : View.OnClickListener {
               override fun onClick(v: View) {
                   // Ignore repeated clicks within one second
                   val currentTimeMillis = System.currentTimeMillis()
                   // Clicks within 1000 ms of the last one on this view are dropped, unless the
                   // view is Checkable.
                   if (currentTimeMillis - ViewUtils.getLastClickTime(itemView) > 1000 || itemView is Checkable) {
                       ViewUtils.setLastClickTime(itemView, currentTimeMillis)
                       if (DateUtils2.isBeforeToday(item) || DateUtils2.isMoreThanThirtyDaysFromToday(item) || DateUtils2.containsDate(selectedDates, item)) {
                           return
                       }
                       if (radio) {
                           markedDates.clear()
                           markedDates.add(item!!)
                       } else if (DateUtils2.containsDate(markedDates, item)) {
                           markedDates.remove(item)
                       } else {
                           markedDates.add(item!!)
                       }
                       notifyDataSetChanged()
                   }
               }
           })
        }
    }

    /**
     * Returns the live list, so changes made by the caller change what the adapter marks.
     */
    fun getMarkedDates(): MutableList<LocalDate?> {
        return markedDates
    }

    fun isRadio(): Boolean {
        return radio
    }

    fun setSelectedDates(list: MutableList<LocalDate?>?) {
        if (list != null) {
            // Keeps the caller's list itself; a null argument leaves the old list in place.
            selectedDates = list;
        }
    }
    fun addMarkedDates(list: MutableList<LocalDate?>) {
        // Adds without removing duplicates and without refreshing; a notify call is needed to show
        // them.
        markedDates.addAll(list);
    }
}
