/*
 * Draws a tab strip of question categories, each shown at a shared text size. The tab at
 * selectedPosition is bold in color_9 with its underline visible. Other tabs are normal weight in
 * red_9a with the underline invisible. Selection changes go through setSelectedPosition, which
 * redraws every tab.
 */
package com.cyvevo.lawyer.adapter.mine

import android.graphics.Typeface
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.QuestionCategoryBean

import util.ViewUtils

class CustomerTabAdapter(layoutResId: Int) :
    BaseQuickAdapter<QuestionCategoryBean, BaseViewHolder>(layoutResId) {
    /**
     * Adapter position of the highlighted tab. It starts at 0, so the first tab is selected before
     * any call.
     */
    private var selectedPosition = 0
    /**
     * Text size applied to every tab; the TextView.textSize setter reads it as sp.
     */
    private var textSize = 14f
    override fun convert(helper: BaseViewHolder?, item: QuestionCategoryBean?) {
        val textView = helper?.getView<TextView>(R.id.tab_name)
        textView?.textSize = textSize
        textView?.text = item?.questionCategoryDesc;
        if (selectedPosition == helper?.adapterPosition) {
            textView?.setTextColor(ViewUtils.getColor(mContext, R.color.color_9))
            textView?.setTypeface(null, Typeface.BOLD);
            helper?.setVisible(R.id.view_line_bottom, true)
        } else {
            textView?.setTextColor(ViewUtils.getColor(mContext, R.color.red_9a))
            textView?.setTypeface(null, Typeface.NORMAL);
            // setVisible false makes the underline INVISIBLE rather than GONE, so all tabs keep
            // the same height.
            helper?.setVisible(R.id.view_line_bottom, false)
        }
    }


    /**
     * Rebinds every row rather than just the old and new tab, because the previous selection is
     * not tracked.
     */
    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        this.notifyDataSetChanged()
    }

    /**
     * Only stores the value, so rows already bound keep their old size until they rebind. Call it
     * before data is set or before setSelectedPosition.
     */
    fun setTextSize(textSize: Float) {
        this.textSize = textSize
    }

}
