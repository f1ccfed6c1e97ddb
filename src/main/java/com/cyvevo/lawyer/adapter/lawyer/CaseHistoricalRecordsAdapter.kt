/*
 * Renders each history entry with its application time above a nested vertical list of its
 * transition records, which CaseHistoricalRecordsChildAdapter draws.
 */
package com.cyvevo.lawyer.adapter.lawyer

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.CaseCloseHistoryRecordBean

/**
 *
 * 历史流转 - 适配器
 */
class CaseHistoricalRecordsAdapter(layoutResId:Int):BaseQuickAdapter<CaseCloseHistoryRecordBean,BaseViewHolder>(layoutResId){
    override fun convert(helper: BaseViewHolder?, item: CaseCloseHistoryRecordBean?) {
        helper?.setText(R.id.tv_applyDate,"申请时间："+(item?.applyTime ?: ""))

        val tvRecordList = helper?.getView<RecyclerView>(R.id.rvRecordList)
        tvRecordList?.layoutManager = LinearLayoutManager(mContext)

        // A new layout manager and child adapter are created on every bind, so a recycled row
        // never keeps another entry's records.
        val adapter3 = CaseHistoricalRecordsChildAdapter(R.layout.item_historical_records_child_layout)
        tvRecordList?.adapter = adapter3

        adapter3.setNewData(item?.recordVOList)
    }
}
