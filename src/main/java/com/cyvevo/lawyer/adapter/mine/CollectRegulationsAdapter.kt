/*
 * Binds law and regulation entries into rows with the title, a promulgation ("颁布：") date and an
 * effective ("施行：") date. The divider is hidden on the row whose layout position equals
 * lastPosition, so setLastPosition must be called with the list size before rows bind. removeById
 * deletes a row by id.
 */
package com.cyvevo.lawyer.adapter.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.LawRegulationList

class CollectRegulationsAdapter(layoutResId: Int) :
    BaseQuickAdapter<LawRegulationList, BaseViewHolder>(layoutResId) {

    /**
     * Layout position of the row whose divider is hidden. It stays 0 until setLastPosition runs,
     * so by default the first row hides its divider.
     */
    private var lastPosition = 0
    override fun convert(helper: BaseViewHolder?, item: LawRegulationList?) {
        helper?.setText(R.id.title, item?.title)
        helper?.setText(R.id.relaese_time, "颁布：${item?.releaseTime}")
        helper?.setText(R.id.execute_time, "施行：${item?.executeTime}")
        if (lastPosition == helper?.layoutPosition) {
            helper?.setVisible(R.id.view_line, false)
        } else {
            helper?.setVisible(R.id.view_line, true)
        }

    }

    /**
     * Removes only the first row with a matching id and notifies that one position; the break
     * keeps the loop off the shortened list.
     */
    fun removeById(id: Int) {
        for (i in 0 until data.size) {
            val item = data[i]
            if (item != null && id == item.id) {
                data.removeAt(i)
                notifyItemRemoved(i)
                break
            }
        }
    }

    /**
     * Stores size minus one, e.g. 5 items gives 4. An empty list gives -1, which no row matches.
     */
    fun setLastPosition(size: Int) {
        lastPosition = size - 1
    }

}
