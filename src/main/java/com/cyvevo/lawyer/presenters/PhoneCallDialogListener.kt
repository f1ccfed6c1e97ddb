/*
 * Binds a phone-call confirmation dialog: it shows the number, its call button starts a direct
 * call intent and closes the dialog, and its cancel button only closes it.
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

class PhoneCallDialogListener(
    private val mobile: String,
    private val activity: BaseActivity
) : ViewConvertListener() {
    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        // The holder may be null, in which case no text or click handlers are set.
        holder?.setText(R.id.tv_phone_number, mobile)
        holder?.setOnClickListener(R.id.tv_call_phone) { view ->
            callPhone(mobile, activity, dialog, view)
        }
        holder?.setOnClickListener(R.id.tv_cancel_call) { view ->
            dismissDialog(dialog, view)
        }
    }

    private fun callPhone(
        mobilePhone: String,
        activity: BaseActivity,
        dialog: BaseNiceDialog?,
        view: View
    ) {
        //用intent启动拨打电话
        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$mobilePhone"))
        // ACTION_CALL places the call directly and needs the CALL_PHONE permission to have been
        // granted.
        activity.startActivity(intent)
        // The dialog closes after the call starts; a null dialog makes this a no-op.
        dialog?.dismiss()
    }

    private fun dismissDialog(dialog: BaseNiceDialog?, view: View) {
        dialog?.dismiss()
    }
}
