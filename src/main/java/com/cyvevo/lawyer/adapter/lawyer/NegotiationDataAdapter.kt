/*
 * Renders statistics where each entry is either a section title or a card with a horizontal child
 * list. Each card bind builds a new CenterLayoutManager and a NegotiationDataProcessAdapter seeded
 * with the current selectedYear. When that year is the current one, the bind scrolls the strip
 * toward an index taken from the current month. setSelectedYear triggers no redraw, so it must be
 * called before the data is bound or refreshed.
 */
package com.cyvevo.lawyer.adapter.lawyer

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.CustomizationStatisticsBean
import com.cyvevo.lawyer.views.manager.CenterLayoutManager
import java.time.LocalDate

class NegotiationDataAdapter(layoutResId: Int) :
    BaseQuickAdapter<CustomizationStatisticsBean, BaseViewHolder>(layoutResId) {

    private var selectedYear: String = ""

    override fun convert(helper: BaseViewHolder?, item: CustomizationStatisticsBean?) {
        if (item?.isTitle == true) {
            helper?.setGone(R.id.tv_title, true)
            helper?.setGone(R.id.rl_item_root, false)
            helper?.setText(R.id.tv_title, item.title)
        } else {
            helper?.setGone(R.id.tv_title, false)
            helper?.setGone(R.id.rl_item_root, true)

            helper?.setText(R.id.item_cs_tv_type, item?.title?:"")
            // titleDes and titleDesContent are hidden only when null. An empty string still shows
            // an empty view.
            if (null == item?.titleDes) {
                helper?.setGone(R.id.item_cs_tv_first, false)
            } else {
                helper?.setGone(R.id.item_cs_tv_first, true)
                helper?.setText(R.id.item_cs_tv_first, item.titleDes?:"")
            }
            if (null == item?.titleDesContent) {
                helper?.setGone(R.id.item_cs_tv_second, false)
            } else {
                helper?.setGone(R.id.item_cs_tv_second, true)
                helper?.setText(R.id.item_cs_tv_second, item.titleDesContent?: "")
            }

            val mRecyclerView = if (null == helper) null else helper.getView<RecyclerView>(R.id.item_recycler_view)
            val linearLayoutManager = CenterLayoutManager(mContext)
            linearLayoutManager.setItemWidth(160F)
            linearLayoutManager.orientation = RecyclerView.HORIZONTAL
            mRecyclerView?.layoutManager = linearLayoutManager

            // The year is fixed when the child adapter is created, so a later change reaches a
            // card only on its next bind.
            val childAdapter = NegotiationDataProcessAdapter(R.layout.item_negotiation_data_process, selectedYear)
            mRecyclerView?.adapter = childAdapter

            childAdapter.setNewData(item?.list)

            val now = LocalDate.now()
            val currentYear = now.year.toString()
            val currentMonth = now.monthValue
            // monthValue runs from 1 to 12, giving indices 0 to 11. In May the index is 4, which
            // passes the > 2 check and scrolls to position 4 if the list has more than four
            // entries, otherwise to 0. January to March never scroll.
            val index = kotlin.math.max(0, currentMonth - 1)

            if (selectedYear == currentYear && index > 2) {
                scrollToMonth(mRecyclerView!!, linearLayoutManager,
                    if ((item?.list?.size?:0)> index) index else 0)
            }
        }
    }

    private fun scrollToMonth(
        mRecyclerView: RecyclerView,
        linearLayoutManager: CenterLayoutManager?,
        position: Int
    ) {
        linearLayoutManager?.smoothScrollToPosition(mRecyclerView, RecyclerView.State(), position)
    }

    fun setSelectedYear(year: String) {
        this.selectedYear = year
    }
}
