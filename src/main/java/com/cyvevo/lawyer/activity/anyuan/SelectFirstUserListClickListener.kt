/*
 * Debounced click handler that opens SelectUserListByRegionActivity with selectType "0" and
 * request code 2001. It packs the two joint lawyers into contrastDataList and the two lead lawyers
 * into nameList. Each entry is built from an id and a name held on the activity, and any slot
 * whose id is empty is skipped. The chosen users come back through the activity's result callback.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.cyvevo.lawyer.bean.UserListByRegionBean
import util.TextHelper
import util.ViewUtils

class SelectFirstUserListClickListener(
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
            intent.putExtra("selectType", "0")
            val planList = arrayListOf<UserListByRegionBean.UserListByRegion>()
            // Example: if only jointLawyer1Id is set, contrastDataList has one element. If both
            // ids are empty, an empty list is still put as the extra rather than being left out.
            if (TextHelper.isNotEmpty(activity.jointLawyer1Id)) {
                planList.add(
                    UserListByRegionBean.UserListByRegion(
                        TextHelper.nonNull(activity.jointLawyer1Id),
                        activity.jointLawyer1Name
                    )
                )
            }
            if (TextHelper.isNotEmpty(activity.jointLawyer2Id)) {
                planList.add(
                    UserListByRegionBean.UserListByRegion(
                        TextHelper.nonNull(activity.jointLawyer2Id),
                        activity.jointLawyer2Name
                    )

                )
            }
            intent.putParcelableArrayListExtra("contrastDataList", planList)
            val confirmList = arrayListOf<UserListByRegionBean.UserListByRegion>()
            // The lead lawyers go into nameList here. SelectSecondUserListClickListener sends them
            // as its contrast list instead.
            if (TextHelper.isNotEmpty(activity.leadLawyer1Id)) {
                confirmList.add(
                    UserListByRegionBean.UserListByRegion(
                        TextHelper.nonNull(activity.leadLawyer1Id),
                        activity.leadLawyer1Name
                    )
                )
            }
            if (TextHelper.isNotEmpty(activity.leadLawyer2Id)) {
                confirmList.add(
                    UserListByRegionBean.UserListByRegion(
                        TextHelper.nonNull(activity.leadLawyer2Id),
                        activity.leadLawyer2Name
                    )
                )

            }
            intent.putParcelableArrayListExtra("nameList", confirmList)
            // Request code 2001 is shared with the second and third user list listeners.
            activity.startActivityForResult(intent, 2001)
        }
    }
}
