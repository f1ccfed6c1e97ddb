/*
 * Debounced click handler for the count field. When the record has no nextCustomerInvitationId, it
 * offers meetingTypeOptions in a bottom wheel dialog and routes the pick to DictPickedCallback.
 * Otherwise it shows the activity's edit warning. If the options are null, or the dialog call
 * returns null, it asks the presenter to load the daosuo_cishu dictionary instead.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.cyvevo.lawyer.views.dialog.LoopViewBottomDialog
import util.TextHelper
import util.ViewUtils

class FollowUpCountClickListener(
    /** 当前View  */
    private val target: View,
    /** 不启用防双击的时间间隔  */
    private val interval: Long,private val activity: AddEditArrivalActivity
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        val nowInterval = currentTimeMillis - ViewUtils.getLastClickTime(target)
        if (nowInterval > interval || target is Checkable) {
            ViewUtils.setLastClickTime(target, currentTimeMillis);
            target as RelativeLayout

            val invitationInfo = activity.invitationInfo
            // A non-empty nextCustomerInvitationId sends the click to the edit warning instead of
            // any picker.
            if (TextHelper.isEmpty(invitationInfo?.nextCustomerInvitationId)) {
                val meetingTypeOptions = activity.meetingTypeOptions
                if (meetingTypeOptions != null) {
                    if (LoopViewBottomDialog.show(
                            activity.context,
                            activity.supportFragmentManager,
                            "选择到所次数",
                            activity.binding.textView63.text.toString(),
                            meetingTypeOptions,
                            true,
                            DictPickedCallback(
                                activity
                            )
                        ) != null
                    ) {
                        // Returning once a dialog was shown keeps the dictionary request below
                        // from also running.
                        return
                    }
                }
                activity.presenter.run {
                    // This is reached when meetingTypeOptions is null or the dialog call returned
                    // null.
                    loadDictionaryI(buildDictParams(1, "daosuo_cishu"), true)
                }

            } else {
                activity.triggerEditWarningDialog()
            }


        }
    }
}
