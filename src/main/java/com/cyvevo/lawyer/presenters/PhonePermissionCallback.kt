/*
 * Receives the CALL_PHONE result started by MinePresenter.requestCallPermission. On grant it opens
 * the call dialog for the same number, and on denial it shows a toast asking the user to grant the
 * permission.
 */
package com.cyvevo.lawyer.presenters

import com.jalvonor.common_lib.base.activity.BaseActivity

import permission.PermissionListener

class PhonePermissionCallback(
    private val activity: BaseActivity,
    private val presenter: MinePresenter,
    private val mobile: String
) : PermissionListener() {

    override fun onGranted(requestCode: Int) {
        super.onGranted(requestCode)
        presenter.showPhoneDialog(activity, mobile)
    }

    override fun onDenied(requestCode: Int, deniedPermissions: List<*>) {
        super.onDenied(requestCode, deniedPermissions)
        activity.showToast("请授予权限，才能拨打电话")
    }
}
