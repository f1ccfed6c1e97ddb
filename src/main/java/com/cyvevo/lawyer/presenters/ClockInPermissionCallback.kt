/*
 * Permission listener for location clock-in: a granted permission is passed on to the presenter's
 * view, and a denied one shows a toast asking for the permission.
 */
package com.cyvevo.lawyer.presenters

import com.jalvonor.common_lib.base.activity.BaseActivity
import permission.PermissionListener

class ClockInPermissionCallback(
    private val activity: BaseActivity,
    private val presenter: LawyerDutyPresenter
) : PermissionListener() {
    override fun onGranted(requestCode: Int) {
        super.onGranted(requestCode)
        presenter.view?.onLocationPermissionGranted()
    }

    override fun onDenied(requestCode: Int, exactPermissionList: MutableList<String>) {
        super.onDenied(requestCode, exactPermissionList)
        activity.showToast("请授予权限，才能定位打卡")
    }
}
