/*
 * Shows a confirmation dialog that lists up to two people from each of two groups. Each row is a
 * grey department name followed by a bold name, built as HTML and rendered with
 * AndroidUtils.fromHtml. NiceDialog runs the convert listener when it builds the view; the
 * listener reads the captured lists, fills four TextViews and wires confirm and cancel to run
 * their optional callback and then dismiss. The dialog is shown at once on the given
 * FragmentManager and is also returned so the caller can dismiss it.
 */
package com.cyvevo.lawyer.views.dialog

import callback.Action
import android.content.Context
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.LawyerList
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import util.AndroidUtils
import util.ScreenUtils

object SelectLawyerDialog {
    fun show(
        context: Context? = null,
        fragmentManager: FragmentManager,
        lawyer1s: List<LawyerList>? = null,
        lawyer2s: List<LawyerList>? = null,
        cancelable: Boolean = true,
        onConfirm: Action? = null,
        onCancel: Action? = null
    ): BaseNiceDialog {
        val dialog = NiceDialog.init().setLayoutId(R.layout.dialog_select_lawyer)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(
                    holder: ViewHolder,
                    dialog: BaseNiceDialog
                ) {
                    // view1Tv and view2Tv hold the first group's rows, and view3Tv and view4Tv
                    // hold the second group's rows.
                    var view1Tv = holder.getView<TextView>(R.id.view1Tv)
                    var view2Tv = holder.getView<TextView>(R.id.view2Tv)
                    var view3Tv = holder.getView<TextView>(R.id.view3Tv)
                    var view4Tv = holder.getView<TextView>(R.id.view4Tv)

                    // An empty or null list shows "无".
                    if (lawyer1s.isNullOrEmpty()) {
                        view1Tv.text = "无"
                    } else {
                        // Only sizes one and two write names. With one entry the second row keeps
                        // its layout text, and a longer list writes nothing into either row.
                        if (lawyer1s.size == 1) {
                            // A missing deptName or name becomes an empty string, so a null field
                            // leaves its part of the row blank instead of printing null.
                            view1Tv.text = AndroidUtils.fromHtml(
                                "<font color='#666666'>" + (lawyer1s[0].deptName
                                    ?: "") + "</font> <b>" + (lawyer1s[0].name
                                    ?: "") + "</b>"
                            )
                        } else {
                            if (lawyer1s.size == 2) {
                                view1Tv.text = AndroidUtils.fromHtml(
                                    "<font color='#666666'>" + (lawyer1s[0].deptName
                                        ?: "") + "</font> <b>" + (lawyer1s[0].name
                                        ?: "") + "</b>"
                                )
                                view2Tv.text = AndroidUtils.fromHtml(
                                    "<font color='#666666'>" + (lawyer1s[1].deptName
                                        ?: "") + "</font> <b>" + (lawyer1s[1].name
                                        ?: "") + "</b>"
                                )
                            }
                        }
                    }

                    if (lawyer2s.isNullOrEmpty()) {
                        view3Tv.text = "无"
                    } else {
                        if (lawyer2s.size == 1) {
                            view3Tv.text = AndroidUtils.fromHtml(
                                "<font color='#666666'>" + (lawyer2s[0].deptName
                                    ?: "") + "</font> <b>" + (lawyer2s[0].name
                                    ?: "") + "</b>"
                            )
                        } else {
                            if (lawyer2s.size == 2) {
                                view3Tv.text = AndroidUtils.fromHtml(
                                    "<font color='#666666'>" + (lawyer2s[0].deptName
                                        ?: "") + "</font> <b>" + (lawyer2s[0].name
                                        ?: "") + "</b>"
                                )
                                view4Tv.text = AndroidUtils.fromHtml(
                                    "<font color='#666666'>" + (lawyer2s[1].deptName
                                        ?: "") + "</font> <b>" + (lawyer2s[1].name
                                        ?: "") + "</b>"
                                )
                            }
                        }
                    }

                    // Each button runs its callback first and then dismisses, so the dialog still
                    // closes when no callback is given.
                    holder.setOnClickListener(R.id.confirmTv) {
                        onConfirm?.invoke()
                        dialog.dismiss()
                    }
                    holder.setOnClickListener(R.id.cancelTv) {
                        onCancel?.invoke()
                        dialog.dismiss()
                    }
                }
            })
            .setWidth(if (AndroidUtils.isTablet(context)) 300 else ScreenUtils.pxToDp(
                (ScreenUtils.getScreenWidth(context) * 0.8).toFloat()
            ))
            .setOutCancel(cancelable)
        dialog.show(fragmentManager)
        return dialog
    }
}
