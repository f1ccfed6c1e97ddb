/*
 * Shows a bottom-anchored dialog in which the user picks a single day or a day range from a
 * scrolling list of month grids, then reports the result through onSelected. The month list runs
 * from a fixed first month up to now. The caller's dates seed selectedStart and selectedEnd on a
 * SelectCalendarAdapter, which also receives the tvSelectDate header view. After layout the list
 * scrolls to the seeded month or to the latest one, and confirming reads the adapter's two fields
 * back.
 */
package com.cyvevo.lawyer.views.dialog

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.LocalDateBeans
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import util.DateUtils2
import util.formatDate
import java.time.LocalDate

object SelectTimeIntervalDialog {
    /**
     * Finds the first month bean that holds a date in the same year and month as startDate, or as
     * endDate when the start is null. It returns the index after that bean, capped at the last
     * index: with ten months, a match at index 3 gives 4 and a match at index 9 gives 9. No dates
     * or no match gives the last index.
     */
    private fun indexOfMonth(list: List<LocalDateBeans>, startDate: LocalDate?, endDate: LocalDate?): Int {
        // 滑动到某个月份
        val start= startDate ?: endDate
        if(start!=null) {
            list.forEachIndexed { index, item ->
                val isExist = item.localDates?.any { it.year == start.year && it.monthValue == start.monthValue } == true
                if (isExist)
                    return (index+1).coerceAtMost(list.size-1)
            }
        }
        return list.size-1
    }

    /**
     * 展示对话框
     */
    fun show(
        context: Context?,
        fragmentManager: FragmentManager,
        cancelable: Boolean,
        startDate: LocalDate?, endDate: LocalDate?,
        onSelected: ((startDate: LocalDate, endDate: LocalDate) -> Unit)?,
    ): BaseNiceDialog {
        val dialog = NiceDialog.init().setLayoutId(R.layout.dialog_select_calender)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(
                    holder: ViewHolder,
                    dialog: BaseNiceDialog
                ) {
                    val list = DateUtils2.getMonthRangeToNow("2022-01")
                    // 当前选中日期显示View
                    var selectDateView = holder.getView<TextView>(R.id.tvSelectDate)
                    selectDateView.text = "${startDate.formatDate("yyyy年MM月dd日")} - ${endDate.formatDate("yyyy年MM月dd日")}"

                    val calendarRecyclerView =
                        holder.getView<RecyclerView>(R.id.calendar_rv_content)
                    val adapter = SelectCalendarAdapter(R.layout.item_select_calendar_month, selectDateView!!)
                    calendarRecyclerView?.adapter = adapter
                    calendarRecyclerView?.layoutManager = LinearLayoutManager(context)
                    adapter.setNewData(list)

                    adapter.selectedStart = startDate
                    adapter.selectedEnd = endDate

                    // Posting defers the scroll until the RecyclerView has been laid out with the
                    // new data.
                    calendarRecyclerView?.post {
                        if (startDate == null && endDate == null) {
                            // 滑动到最后一个月份
                            calendarRecyclerView.scrollToPosition(list.size-1)
                        } else {
                            // 滑动到选中的月份
                            calendarRecyclerView.scrollToPosition(indexOfMonth(list!!, startDate,endDate))
                        }
                    }

                    // 确认
                    holder.setOnClickListener(R.id.selectCalendarDialogTvYes) {
                        val aStartDate = adapter.selectedStart
                        val aEndDate = adapter.selectedEnd
                        // With nothing selected the dialog stays open after the toast.
                        if (aStartDate == null && aEndDate == null) {
                            Toast.makeText(context, "请选择时间", Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                        // A single chosen day is reported as both ends. When both are set they are
                        // passed as stored, so caller-seeded dates that were never touched come
                        // back unchanged and are not reordered.
                        if (aStartDate != null && aEndDate == null) {
                            onSelected?.invoke(aStartDate, aStartDate)
                        } else if (aStartDate == null && aEndDate != null) {
                            onSelected?.invoke(aEndDate, aEndDate)
                        } else {
                            onSelected?.invoke(aStartDate!!, aEndDate!!)
                        }
                        dialog.dismiss()
                    }

                    // 取消
                    holder.setOnClickListener(R.id.selectCalendarDialogTvNo) {
                       // Cancel closes without calling onSelected.
                       dialog.dismiss()
                    }
                }
            })
            .setDimAmount(0.3f)
            .setGravity(Gravity.BOTTOM)
            .setOutCancel(cancelable)
            .setTheme(R.style.dim_dialog)
        dialog.show(fragmentManager)
        return dialog!!
    }
}
