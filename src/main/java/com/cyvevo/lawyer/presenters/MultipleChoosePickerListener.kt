/*
 * Fills a multiple-choice dialog: it shows the title, lists the items in a MultipleChooseAdapter
 * with the given selections pre-checked, and on confirm passes the checked keys to the listener
 * before closing. The dialog's layout must contain the four views looked up here, and the
 * presenter is used only for its context.
 */
package com.cyvevo.lawyer.presenters

import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.lawyer.MultipleChooseAdapter
import com.cyvevo.lawyer.bean.KeyValueBean
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import util.ViewUtils

internal class MultipleChoosePickerListener(
    private val title: String,
    private val presenter: CasePresenter,
    private val items: List<KeyValueBean>,
    private val selected: List<Any>,
    private val listener: CasePresenter.MultiChoiceListener?
) : ViewConvertListener() {

    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        // findViewById returns null if an id is missing from the layout, and the non-null uses
        // below would then throw.
        val textTitle = holder.convertView.findViewById<TextView>(R.id.textTitle)
        val textConfirm = holder.convertView.findViewById<TextView>(R.id.textConfirm)
        val imageDismiss = holder.convertView.findViewById<ImageView>(R.id.imageDismiss)
        val recyclerList: RecyclerView = holder.convertView.findViewById(R.id.recyclerList)
        
        textTitle.text = title
        recyclerList.layoutManager = LinearLayoutManager(presenter.context)
        val adapter = MultipleChooseAdapter(R.layout.item_dialog_multi_choose)
        recyclerList.adapter = adapter
        // The preselected values arrive as Any and are turned into strings below, so an Int 3 and
        // a String "3" both become "3".
        adapter.setNewData(items)
        // 回显已选项
        adapter.setSelectedKeys(selected.map { it.toString() })
        
        // Confirm and dismiss both ignore repeated clicks within 1000 ms.
        textConfirm.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A click runs only if more than 1000 ms have passed since the time stored for this
            // view, or if the view is Checkable. With 5000 stored, a click at 5800 is dropped,
            // while one at 6200 runs and stores 6200; a gap of exactly 1000 is still dropped.
            if (currentTimeMillis - ViewUtils.getLastClickTime(textConfirm) > 1000L || textConfirm is Checkable) {
                ViewUtils.setLastClickTime(textConfirm, currentTimeMillis)
                // The checked keys go out as the agent-level codes and, read as numbers, as the
                // matter ids. A null listener still lets the dialog close.
                val keys = adapter.getSelectedKeys()
                // toIntOrNull keeps both lists the same length: keys ["4", "x"] give ints [4,
                // null].
                listener?.onChosen(keys, keys.map { it.toIntOrNull() })
                dialog.dismiss()
            }
        }
        imageDismiss.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Uses the same throttle as confirm, but keyed on this view's own last click time.
            if (currentTimeMillis - ViewUtils.getLastClickTime(imageDismiss) > 1000L || imageDismiss is Checkable) {
                ViewUtils.setLastClickTime(imageDismiss, currentTimeMillis)
                dialog.dismiss()
            }
        }
    }
}
