/*
 * Loads court notices page by page and places phone calls for a CourtNoticeView. buildPageParams
 * makes the pageNum/pageSize map that requestCourtNotice sends to LawyerApi.getCourtNotice, and
 * the result or failure is then handed to the presenter's view. callMobile first asks for
 * CALL_PHONE, and only once it is granted does showPhoneDialog open a bottom dialog whose dial
 * button starts the call. Calls need no order beyond that permission step.
 */
package com.cyvevo.lawyer.presenters

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.CourtNoticeBean
import com.jalvonor.common_lib.base.activity.BaseActivity
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import app.lawyer.api.LawyerApi
import mvp.BasePresenter
import network.BaseObserver
import app.request.ApiRequester
import app.request.RetrofitClient
import app.error.ApiException
import s3.CourtNoticeView
import permission.PermissionListener
import permission.PermissionRequest
import permission.PermissionRationale

class CourtNoticePresenter constructor(context: Context, view: CourtNoticeView?) :
    BasePresenter<CourtNoticeView>(context, view) {
    
    /**
     * Shown on the activity's fragment manager and reached only from callMobile's granted branch,
     * so the ACTION_CALL below runs after CALL_PHONE was granted.
     */
    private fun showPhoneDialog(activity: BaseActivity, mobile: String) {
        NiceDialog.init()
            .M4(R.layout.layout_dialog_call_phone)
            .setConvertListener(object : ViewConvertListener() {

                /**
                 * 拨打电话
                 */
                private fun dialCall(mobile: String, activity: BaseActivity, dialog: BaseNiceDialog?, view: View) {
                    // ACTION_CALL places the call directly rather than opening the dialer, which
                    // is why the permission is required; the dialog closes only after
                    // startActivity returns.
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

                // Runs when the dialog's view is built, filling in the number and binding both
                // buttons; a null holder leaves the dialog without text or click handlers.
                override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
                    holder?.setText(R.id.text_mobile, mobile)
                    holder?.setOnClickListener(R.id.text_dial_call) { view ->
                        dialCall(
                            mobile,
                            activity,
                            dialog, view
                        )
                    }
                    holder?.setOnClickListener(R.id.text_cancel) { view ->
                        dismissDialog(
                            dialog, view
                        )
                    }
                }
            })
            .setDimAmount(0.3f)
            .F4(Gravity.BOTTOM)
            .H4(true)
            .D4(R.style.AlertDialogStyle)
            .show(activity.supportFragmentManager)
    }

    /**
     * The map goes to getCourtNotice unchanged, and executeAndTrack receives this presenter along
     * with the call and observer. Success arrives through onNext as a possibly null bean, failure
     * only as onCourtNoticeError with no code or message, and both are skipped when the view is
     * null.
     */
    fun requestCourtNotice(map: HashMap<String, Any>, showLoading: Boolean){
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getCourtNotice(
                map
            ),
            object : BaseObserver<CourtNoticeBean>(
                context,
                showLoading,
                true
            ) {
                override fun onError(e: ApiException) {
                    (view as CourtNoticeView?)?.onCourtNoticeError()
                }

                override fun onNext(t: CourtNoticeBean?) {
                    (view as CourtNoticeView?)?.showCourtNotice(t)
                }
            }
        )
    }

    fun buildPageParams(pageNum: Int, pageSize: Int): HashMap<String, Any>{
        // Values are stored as Int, so buildPageParams(2, 10) gives {pageNum=2, pageSize=10},
        // ready for requestCourtNotice.
        val params = HashMap<String, Any>(4)
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        return params
    }

    /**
     * The rationale text comes from two string resources, and the number is only used once the
     * grant arrives in onGranted.
     */
    fun callMobile(activity: BaseActivity, mobile: String) {
        PermissionRequest.create().permissions(Manifest.permission.CALL_PHONE)
            .showRationale(true)
            .rationale(
                PermissionRationale(
                    activity.getString(R.string.tips_permission_title),
                    activity.getString(R.string.tips_permission_content)
                )
            )
            .listener(object : PermissionListener() {
                override fun onGranted(requestCode: Int) {
                    super.onGranted(requestCode)
                    showPhoneDialog(activity, mobile)
                }

                override fun onDenied(requestCode: Int, permissions: MutableList<String>) {
                    super.onDenied(requestCode, permissions)
                    // On denial the user is shown a message asking for the permission, and no
                    // dialog opens.
                    activity.showMessage("请授予权限，才能拨打电话")
                }
            }).request()
    }
}
