/*
 * Wires the pick-photo, take-photo and cancel buttons of a dialog's view when the dialog builds
 * it. As the handlers stand, every button only dismisses the dialog.
 */
package com.cyvevo.lawyer.fragment.main

import android.view.View
import com.cyvevo.lawyer.R
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder

class SelectHeadDialogListener : ViewConvertListener() {

    /**
     * Holder and dialog may be null. With a null holder no listener is attached, and with a null
     * dialog a click does nothing.
     */
    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        holder?.setOnClickListener(R.id.btn_pick_photo) {
            onFirstButtonClick(dialog, it)
        }
        holder?.setOnClickListener(R.id.btn_take_photo) {
            onSecondButtonClick(dialog, it)
        }
        holder?.setOnClickListener(R.id.tv_cancel) {
            onThirdButtonClick(dialog, it)
        }
        // 选择头像
    }

    private fun onFirstButtonClick(dialog: BaseNiceDialog?, view: View?) {
   dialog?.dismiss()
    }

    private fun onSecondButtonClick(dialog: BaseNiceDialog?, view: View?) {
        dialog?.dismiss()
    }

    private fun onThirdButtonClick(dialog: BaseNiceDialog?, view: View?) {
        dialog?.dismiss()
    }
}
