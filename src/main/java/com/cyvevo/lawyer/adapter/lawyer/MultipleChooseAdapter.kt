/*
 * Lets the user tick any number of key/value rows. The selection lives in selectedPositions as row
 * indices: convert draws the check icon from it and toggles it on tap, setSelectedKeys rebuilds it
 * from keys, and the getters map it back to keys or values. Because it stores indices rather than
 * items, a selection stays with its position when the data list changes.
 */
package com.cyvevo.lawyer.adapter.lawyer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.KeyValueBean

/**
 * A BRVAH (BaseQuickAdapter) compatible multi-select adapter.
 * Keeps local selected positions internally and exposes ordered getters
 * based on the adapter's data ordering.
 */
class MultipleChooseAdapter(layoutResId: Int) :
    BaseQuickAdapter<KeyValueBean, BaseViewHolder>(layoutResId) {

    /*** adapter position -> isSelected */
    val selectedPositions = LinkedHashMap<Int, Boolean>()

    override fun convert(helper: BaseViewHolder?, item: KeyValueBean?) {
        val pos = helper?.adapterPosition ?: -1
        helper?.setText(R.id.tv_title, item?.value)
        val isSelected = selectedPositions.containsKey(pos)
        helper?.setImageResource(
            R.id.iv_check,
            if (isSelected) R.mipmap.ic_checked else R.mipmap.ic_unchecked
        )

        // The listener captures pos from this bind. A tap removes that index if present or adds
        // it, then rebinds every row so the icon updates.
        helper?.itemView?.setOnClickListener {
            if (selectedPositions.containsKey(pos)) selectedPositions.remove(pos)
            else selectedPositions[pos] = true
            notifyDataSetChanged()
        }
    }


    /**
     * Selected keys in adapter's data order.
     */
    fun getSelectedKeys(): List<String> {
        // A null item yields "" in place of its key, so the list length always equals the number
        // of selected indices within data.
        return data.withIndex()
            .filter { (i, _) -> selectedPositions.containsKey(i) }
            .sortedBy { it.index }
            .map { it.value?.key ?: "" }
    }

    /**
     * Selected values in adapter's data order.
     */
    fun getSelectedValues(): List<String> {
        return data.withIndex()
            .filter { (i, _) -> selectedPositions.containsKey(i) }
            .sortedBy { it.index }
            .map { it.value?.value ?: "" }
    }

    fun setSelectedKeys(keyList: List<String>) {
        selectedPositions.clear()
        for (key in keyList) {
            // Only the first row carrying a key gets selected. Keys absent from data are skipped,
            // so an empty or unmatched list leaves nothing ticked.
            val idx = data.indexOfFirst { it?.key == key }
            if (idx != -1) selectedPositions[idx] = true
        }
        notifyDataSetChanged()
    }

}
