/*
 * Binds each performance-allocation row: a numbered title, an amount field, the picked user's
 * name, and click hooks for picking a user and removing the row. Typing in the amount field writes
 * straight into the row's item. convert installs a TextWatcher through bindAmountWatcher, and the
 * watcher calls setPerformanceAmount. The watcher is kept as a view tag so that the next bind of a
 * recycled row can remove it first.
 */
package com.cyvevo.lawyer.adapter.anyuan

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.CaseReportBean

class PerformanceListAdapter(layoutResId: Int) :
    BaseQuickAdapter<CaseReportBean.AmountLog.Performance?, BaseViewHolder>(layoutResId) {

    /**
     * 移除之前通过 tag 绑定在该 EditText 上的 TextWatcher
     */
    private fun removeTextWatcher(et: AppCompatEditText?, viewId: Int) {
        // The tag key is the view id the caller passes, so only a watcher stored under that same
        // key is found and removed.
        if (et != null) {
            val oldWatcher = et.getTag(viewId) as? TextWatcher
            if (oldWatcher != null) {
                et.removeTextChangedListener(oldWatcher)
            }
        }
    }

    /**
     * 通用 EditText 绑定器，基于具体数据对象 item
     */
    fun bindAmountWatcher(
        et: AppCompatEditText?,
        item: CaseReportBean.AmountLog.Performance?,
        setter: (item: CaseReportBean.AmountLog.Performance?, text: String?) -> Unit,
        viewId: Int
    ) {
        // Recycled rows keep their EditText, so without this removal a keystroke would also update
        // the item the row showed before.
        removeTextWatcher(et, viewId)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                setter(item, s?.toString())
            }
        }
        et?.addTextChangedListener(watcher)
        et?.setTag(viewId, watcher)
    }

    override fun convert(
        helper: BaseViewHolder?,
        record: CaseReportBean.AmountLog.Performance?
    ) {
        //如果只有一条数据隐藏移除按钮，
        if (data.size > 1) {
            // setGone shows the view when the flag is true, so the remove button appears only when
            // the list holds two or more rows.
            helper?.setGone(R.id.iv_close, true);
        } else {
            helper?.setGone(R.id.iv_close, false);
        }
        // 业绩分配
        helper?.setText(R.id.tv_item_performanceTitle, "业绩分配" + (helper.bindingAdapterPosition + 1))

        // 业绩金额 EditText
        val etIncomeAmount = helper?.getView<AppCompatEditText>(R.id.et_item_performanceAmount)

        // 注册点击事件
        helper?.addOnClickListener(R.id.tv_item_selectUser)
        helper?.addOnClickListener(R.id.iv_close)

        // 绑定 TextWatcher
        bindAmountWatcher(
            etIncomeAmount,
            record,
            this::setPerformanceAmount,
            R.id.et_item_performanceAmount
        )

        // 设置数据到 UI
        helper?.setText(R.id.et_item_performanceAmount, record?.performanceAmount ?: "")
        helper?.setText(R.id.tv_item_pickOrgName, record?.userName ?: "")
    }

    // 更新业绩金额
    fun setPerformanceAmount(
        performance: CaseReportBean.AmountLog.Performance?,
        text: String?
    ) {
        performance?.performanceAmount = text
    }
}
