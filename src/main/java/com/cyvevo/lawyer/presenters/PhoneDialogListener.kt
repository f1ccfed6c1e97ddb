/*
 * Binds a call confirmation dialog for one number. The number is shown in text_mobile, the dial
 * button starts an ACTION_CALL for tel:mobile and then closes the dialog, and cancel only closes
 * it. It behaves like the listener that CourtNoticePresenter builds inline.
 */
package com.cyvevo.lawyer.presenters

import android.content.Intent
import android.net.Uri
import android.view.View
import com.cyvevo.lawyer.R
import com.jalvonor.common_lib.base.activity.BaseActivity
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder

internal class PhoneDialogListener(
    private val mobile: String,
    private val activity: BaseActivity
) : ViewConvertListener() {

    /**
     * 拨打电话
     */
    private fun dialCall(mobile: String, activity: BaseActivity, dialog: BaseNiceDialog?, view: View) {
        // ACTION_CALL places the call directly and needs CALL_PHONE granted first; the dialog
        // closes only after startActivity returns.
        activity.startActivity(
            Intent(
                Intent.ACTION_CALL,
                Uri.parse("tel:$mobile")
            )
        )
        dialog?.dismiss()
    }

    private fun dismissDialog(dialog: BaseNiceDialog?, view: View) {
        dialog?.dismiss()
    }

    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        holder?.setText(R.id.text_mobile, mobile)
        holder?.setOnClickListener(R.id.text_dial_call) { view ->
            dialCall(mobile, activity, dialog, view)
        }
        holder?.setOnClickListener(R.id.text_cancel) { view ->
            dismissDialog(dialog, view)
        }
    }
}
