/*
 * Debounced click handler that opens SelectUserListByRegionActivity with selectType "2" and
 * request code 2001 for the assistant slots. Unlike the first two user list listeners, it sends no
 * contrastDataList extra. It sends only nameList, built from assistant1 and assistant2, skipping
 * any slot whose id is empty.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.cyvevo.lawyer.bean.UserListByRegionBean
import util.TextHelper
import util.ViewUtils

class SelectThirdUserListClickListener(
    /** 当前View  */
    private val target: View,
    /** 不启用防双击的时间间隔  */
    private val interval: Long,
    private val activity: AddEditArrivalActivity
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        val nowInterval = currentTimeMillis - ViewUtils.getLastClickTime(target)
        if (nowInterval > interval || target is Checkable) {
            ViewUtils.setLastClickTime(target, currentTimeMillis);
            target as RelativeLayout
            val intent = Intent(activity, SelectUserListByRegionActivity::class.java)
            intent.putExtra("selectType", "2")
            // Example: if assistant1Id is empty and assistant2Id is set, nameList has one entry
            // for assistant 2. If both are empty, nameList is an empty list.
            val confirmList = arrayListOf<UserListByRegionBean.UserListByRegion>()
            if (TextHelper.isNotEmpty(activity.assistant1Id)) {
                confirmList.add(
                    UserListByRegionBean.UserListByRegion(
                        TextHelper.nonNull(activity.assistant1Id),
                        activity.assistant1Name
                    )
                )
            }
            if (TextHelper.isNotEmpty(activity.assistant2Id)) {
                confirmList.add(
                    UserListByRegionBean.UserListByRegion(
                        TextHelper.nonNull(activity.assistant2Id),
                        activity.assistant2Name
                    )

                )
            }
            intent.putParcelableArrayListExtra("nameList", confirmList)
            // Request code 2001 is shared with the lawyer list listeners.
            activity.startActivityForResult(intent, 2001)
        }
    }
}
