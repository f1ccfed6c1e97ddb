/*
 * Permission listener for placing a call: when the permission is granted it asks the presenter to
 * show the phone dialog for the stored number, and when it is denied it shows a toast.
 */
package com.cyvevo.lawyer.presenters

import com.jalvonor.common_lib.base.activity.BaseActivity
import permission.PermissionListener

class CallPermissionCallback(
    private val activity: BaseActivity,
    private val presenter: LawyerDutyPresenter,
    private val mobile: String
) : PermissionListener() {
    override fun onGranted(requestCode: Int) {
        super.onGranted(requestCode)
        presenter.showPhoneDialog(activity, mobile)
    }

    override fun onDenied(requestCode: Int, exactPermissionList: MutableList<String>) {
        super.onDenied(requestCode, exactPermissionList)
        activity.showToast("请授予权限，才能拨打电话")
    }
}
