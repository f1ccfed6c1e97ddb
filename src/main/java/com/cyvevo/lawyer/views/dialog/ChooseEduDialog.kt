/*
 * Shows a bottom sheet with two linked scroll wheels for picking a parent KeyValueBean and then
 * one of its dicts children. The listener object holds the parent position: init sets it from the
 * preselected values before any view exists. convertView then fills the first wheel with parent
 * values and the second with that parent's children, and each settle of the first wheel refills
 * the second through reset. Confirm reads the current position of both wheels, passes both keys
 * and both values to onSelected, and then dismisses. Cancel only dismisses.
 */
package com.cyvevo.lawyer.views.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import callback.SelectionCallback
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.KeyValueBean
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import com.weigan.loopview.LoopView
import util.ViewUtils

object ChooseEduDialog {

    /**
     * Returns the dialog after it has already been shown on manager. A preselected value that is
     * null or missing falls back to position 0 on its wheel, and a null eduList gives two empty
     * wheels.
     */
    fun show(
        context: Context?,
        manager: FragmentManager,
        eduList: List<KeyValueBean>?,
        selectedValue: String?,
        selectedValue2: String?,
        cancelable: Boolean,
        onSelected: SelectionCallback?
    ): BaseNiceDialog {
        return NiceDialog.init().setLayoutId(R.layout.dialog_choose_two_level)
            .setConvertListener(
                object : ViewConvertListener() {
                    // Position of the parent whose children fill the second wheel; reset changes
                    // it whenever the first wheel settles on another item.
                    private var index = 0
                    // Child position, set from selectedValue2 and then updated by the second
                    // wheel's listener; confirm reads the wheel itself, not this field.
                    private var index2 = 0

                    // Runs when the listener object is created, so the first convertView already
                    // knows the preselected parent. Example: eduList [A(a1,a2), B(b1)] with
                    // selectedValue "B" and selectedValue2 "b1" gives index 1 and index2 0.
                    init {
                        index = valueIndex(eduList, selectedValue)
                        index2 = valueIndex(eduList?.getOrNull(index)?.dicts, selectedValue2)
                    }

                    // Swaps the second wheel to the children of parent i and moves it back to the
                    // top, because a child position from the old parent may not exist in the new
                    // list. With the example list, moving from B to A shows a1 and a2 at position
                    // 0. A parent with null dicts leaves the wheel empty.
                    fun reset(eduList: List<KeyValueBean>?, loopView2: LoopView, i: Int) {
                        index = i
                        val items: MutableList<String> = ArrayList()
                        eduList?.getOrNull(index)?.dicts?.forEach { items.add(it.value) }
                        loopView2.setItems(items)
                        loopView2.setInitPosition(0)
                        loopView2.setCurrentPosition(0)
                    }

                    override fun convertView(
                        holder: ViewHolder,
                        dialog: BaseNiceDialog
                    ) {
                        val cancel: TextView = holder.getView(R.id.tv_cancel)
                        val title: TextView = holder.getView(R.id.tv_title)
                        val confirm: TextView = holder.getView(R.id.tv_confirm)
                        val loopView1: LoopView = holder.getView(R.id.loop_view1)
                        val loopView2: LoopView = holder.getView(R.id.loop_view2)
                        title.text = "学历"
                        loopView1.setNotLoop()
                        loopView1.setTextSize(16F)
                        loopView1.setItemsVisibleCount(9)
                        loopView1.setLineSpacingMultiplier(1f)
                        // Colours are applied only when a context was passed; with a null context
                        // the wheels keep LoopView's own colours.
                        context?.let {
                            loopView1.setOuterTextColor(ContextCompat.getColor(it, R.color.color_darkgray))
                            loopView1.setCenterTextColor(ContextCompat.getColor(it, R.color.color_black))
                        }
                        loopView2.setNotLoop()
                        loopView2.setTextSize(16F)
                        loopView2.setItemsVisibleCount(9)
                        loopView2.setLineSpacingMultiplier(1f)
                        context?.let {
                            loopView2.setOuterTextColor(ContextCompat.getColor(it, R.color.color_darkgray))
                            loopView2.setCenterTextColor(ContextCompat.getColor(it, R.color.color_black))
                        }
                        val items1: MutableList<String> = ArrayList()
                        eduList?.forEach { items1.add(it.value) }
                        loopView1.setItems(items1)
                        // findItemIndex takes the first item with equal text, so a duplicated
                        // value always selects its first occurrence.
                        loopView1.setInitPosition(findItemIndex(items1, selectedValue))
                        loopView1.setCurrentPosition((findItemIndex(items1, selectedValue)))
                        // This listener is the only link between the wheels: the second wheel
                        // changes only through reset.
                        loopView1.setListener { index -> reset(eduList, loopView2, index) }
                        val items2: MutableList<String> = ArrayList()
                        // Uses index from init, which names the same parent loopView1 was just
                        // moved to, because both lookups match the first equal value.
                        eduList?.getOrNull(index)?.dicts?.forEach { items2.add(it.value) }
                        loopView2.setItems(items2)
                        // A selectedValue2 that is not among this parent's children leaves the
                        // wheel at position 0.
                        loopView2.setInitPosition(findItemIndex(items2, selectedValue2))
                        loopView2.setCurrentPosition((findItemIndex(items2, selectedValue2)))
                        loopView2.setListener { index1 -> index2 = index1 }
                        // Repeated clicks within one second are ignored
                        cancel.setOnClickListener(
                            object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    val currentTimeMillis = System.currentTimeMillis()
                                    if (currentTimeMillis - ViewUtils.getLastClickTime(
                                            cancel
                                        ) > 1000L || cancel is Checkable
                                    ) {
                                        ViewUtils.setLastClickTime(cancel, currentTimeMillis)
                                        dialog.dismiss()
                                    }
                                }
                            }
                        )
                        // Uses the same one-second guard as cancel, keyed on the confirm view's
                        // own last click time.
                        confirm.setOnClickListener(
                            object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    val currentTimeMillis = System.currentTimeMillis()
                                    if (currentTimeMillis - ViewUtils.getLastClickTime(
                                            confirm
                                        ) > 1000L || confirm is Checkable
                                    ) {
                                        ViewUtils.setLastClickTime(confirm, currentTimeMillis)
                                        // Positions are read from the wheels at tap time, not from
                                        // index or index2.
                                        val selectedItem = loopView1.getSelectedItem()
                                        val selectedItem1 = loopView2.getSelectedItem()
                                        // Reads both wheels at click time. An empty wheel (no
                                        // dictionary loaded, or an entry without children)
                                        // selects nothing.
                                        if (eduList?.getOrNull(selectedItem)?.dicts?.getOrNull(selectedItem1) != null) {
                                            // The null check above makes these !! dereferences
                                            // hold. The callback gets the parent key, child key,
                                            // parent value and child value, in that order.
                                            val key = eduList?.get(selectedItem)!!.key
                                            val key1 = eduList[selectedItem].dicts?.get(
                                                selectedItem1
                                            )!!.key
                                            onSelected?.invoke(
                                                key,
                                                key1,
                                                eduList[selectedItem].value,
                                                eduList[selectedItem].dicts?.get(
                                                    selectedItem1
                                                )!!.value
                                            )
                                        }
                                        // Runs even when the check failed, so an empty selection
                                        // closes the dialog without calling onSelected.
                                        dialog.dismiss()
                                    }
                                }
                            }
                        )
                    }
                }
            )
            .setGravity(Gravity.BOTTOM)
            .setOutCancel(cancelable)
            .setAnimStyle(R.style.ActionSheetStyle)
            .also {
                // The dialog is shown here, before show returns it to the caller.
                it.show(manager)
            }
    }

    /**
     * Finds the first parent whose value equals the given text. A null list, a null value or no
     * match all give 0, so the wheel starts at the top instead of failing.
     */
    private fun valueIndex(eduList: List<KeyValueBean>?, value: String?): Int {
        if (value == null || eduList == null) {
            return 0
        }
        val index = eduList.indexOfFirst { it.value == value }
        return if (index >= 0) index else 0
    }

    /**
     * Does the same lookup over plain display strings and is used to position a wheel once its
     * items are set.
     */
    private fun findItemIndex(items: MutableList<String>?, value: String?): Int {
        if (value == null || items == null) {
            return 0
        }
        val index = items.indexOf(value)
        return if (index >= 0) index else 0
    }
}
