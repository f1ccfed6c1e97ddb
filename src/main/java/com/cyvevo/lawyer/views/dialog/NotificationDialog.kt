/*
 * Shows a dialog about notifications whose header image is resized on phones. One button opens
 * notification settings through ContextActionHelper, and the other only closes the dialog. Both
 * buttons dismiss it, and the cancelable argument is passed to setOutCancel.
 */
package com.cyvevo.lawyer.views.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import com.cyvevo.lawyer.R
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import app.files.ContextActionHelper
import util.AndroidUtils
import util.ScreenUtils

object NotificationDialog{
    fun show(
        context: Context?,
        fragmentManager: FragmentManager,
        cancelable: Boolean
    ): BaseNiceDialog {
        val dialog = NiceDialog.init()
            .setLayoutId(R.layout.dialog_new_notification_layout)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val image = holder.getView<View>(R.id.sc_notification_title_image) as ImageView
                    if(!AndroidUtils.isTablet(context)){
                        // The image takes 80% of the screen width, and its height keeps a 1035/885
                        // ratio to that width. A 1000 px screen gives 800 by 935 px, since integer
                        // division drops the fraction.
                        val imageWith = (0.8F*ScreenUtils.getScreenWidth(context)).toInt()
                        val imageHeight = imageWith*1035/885

                        val layoutParams = image.layoutParams
                        layoutParams.width = imageWith
                        layoutParams.height = imageHeight
                        image.layoutParams = layoutParams
                    }
                    holder.setOnClickListener(R.id.sc_notification_open){tv->
                        onConfirmClick(context,dialog,tv)
                    }
                    holder.setOnClickListener(R.id.sc_notification_close){tv->
                        onCloseClick(dialog,tv)
                    }

                }
            })
            .setOutCancel(cancelable)
        dialog.show(fragmentManager)
        return dialog
    }

    private fun onConfirmClick(context: Context?, dialog: BaseNiceDialog, tv: View?) {
        // The settings request is issued before the dialog is dismissed. The context may be null
        // and is passed on unchanged.
        ContextActionHelper.openNotificationSettings(context)
        dialog.dismiss()
    }
    private fun onCloseClick(dialog: BaseNiceDialog, tv: View?) {
        dialog.dismiss()
    }
}
