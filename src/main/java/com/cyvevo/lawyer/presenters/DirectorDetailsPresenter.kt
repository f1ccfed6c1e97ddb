/*
 * Fetches a director's details, honor list and share info from LawyerApi and passes each result to
 * DirectorDetailsView; it also lets the user place a phone call. Each load method hands a Retrofit
 * call and a BaseObserver to ApiRequester.executeAndTrack, with this presenter as the owner. The
 * observer's onSuccess and onError forward to the matching view callback. Because view is accessed
 * with ?., results are dropped when no view is attached. The build*Params helpers create the maps
 * these loads take. Dialing must start at callPhone, which asks for CALL_PHONE and shows the
 * contact dialog only after the permission is granted.
 */
package com.cyvevo.lawyer.presenters

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import app.lawyer.api.LawyerApi
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.DirectorInfoBean
import com.cyvevo.lawyer.bean.HonorListBean
import com.cyvevo.lawyer.bean.ShareInfoBean
import com.jalvonor.common_lib.base.activity.BaseActivity
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import contract.DirectorDetailsView
import app.error.ApiException
import mvp.BasePresenter
import network.BaseObserver
import app.request.ApiRequester
import app.request.RetrofitClient
import permission.PermissionListener
import permission.PermissionRequest
import permission.PermissionRationale

class DirectorDetailsPresenter(context: Context, view: DirectorDetailsView?) :
    BasePresenter<DirectorDetailsView>(context, view) {

    /**
     * The isShowDialog flag goes unchanged into the BaseObserver constructor, so each caller
     * decides that behaviour per request.
     */
    fun loadDirectorInfo(params: HashMap<String, Any>?, isShowDialog: Boolean) {
        ApiRequester.getInstance()
            .executeAndTrack(
                this,
                RetrofitClient.getInstance().create(LawyerApi::class.java).getDirectorInfo(params),
                object : BaseObserver<DirectorInfoBean?>(context, isShowDialog, true) {
                    override fun onError(e: ApiException) {
                        view?.onDirectorInfoFailed()
                    }

                    // A null bean is forwarded as-is, so onDirectorInfoLoaded must handle null
                    // data.
                    override fun onSuccess(data: DirectorInfoBean?) {
                        view?.onDirectorInfoLoaded(data)
                    }
                }
            )
    }

    fun loadHonorList(params: HashMap<String, Any>?, isShowDialog: Boolean) {
        ApiRequester.getInstance()
            .executeAndTrack(
                this,
                RetrofitClient.getInstance().create(LawyerApi::class.java).getHonorList(params),
                object : BaseObserver<HonorListBean?>(context, isShowDialog, true) {
                    override fun onError(e: ApiException) {
                        view?.onHonorListFailed()
                    }

                    override fun onSuccess(data: HonorListBean?) {
                        view?.onHonorListLoaded(data)
                    }
                }
            )
    }

    /**
     * lawMode is sent under the key "module", not under its own name; e.g. buildPageParams(2, 10,
     * 7, 1) gives {pageNum=2, pageSize=10, id=7, module=1}.
     */
    fun buildPageParams(page: Int, pageSize: Int, id: Int, lawMode: Int): HashMap<String, Any> {
        val params = HashMap<String, Any>(4)
        params["pageNum"] = page
        params["pageSize"] = pageSize
        params["id"] = id
        params["module"] = lawMode
        return params
    }

    /**
     * Produces a map with the single entry "id"; e.g. buildIdParams(7) gives {id=7}.
     */
    fun buildIdParams(id: Int): HashMap<String, Any> {
        val params = HashMap<String, Any>(4)
        params["id"] = id
        return params
    }

    /**
     * Unlike the other two loads, this one always passes true as the first BaseObserver flag
     * instead of taking it from the caller.
     */
    fun loadShareInfo(params: HashMap<String, Any>?) {
        ApiRequester.getInstance()
            .executeAndTrack(
                this,
                RetrofitClient.getInstance().create(LawyerApi::class.java).getShareInfo(params),
                object : BaseObserver<ShareInfoBean?>(context, true, true) {
                    override fun onError(e: ApiException) {
                        view?.onShareInfoFailed()
                    }

                    override fun onSuccess(data: ShareInfoBean?) {
                        view?.onShareInfoLoaded(data)
                    }
                }
            )
    }

    /**
     * lawId goes under "id" and followType under "type"; e.g. (7, 2) gives {id=7, type=2}.
     */
    fun buildTypeParams(lawId: Int, followType: Int): HashMap<String, Any> {
        val params = HashMap<String, Any>(4)
        params["id"] = lawId
        params["type"] = followType
        return params
    }

    /**
     * The permission request runs first, and the result arrives asynchronously in the listener, so
     * this method returns before any dialog appears.
     */
    fun callPhone(activity: BaseActivity, mobile: String) {
        PermissionRequest.create()
            .permissions(Manifest.permission.CALL_PHONE)
            .showRationale(true)
            .rationale(
                PermissionRationale(
                    activity.getString(R.string.common_rationale_ask),
                    activity.getString(R.string.common_rationale_ask_again)
                )
            )
            .listener(object : PermissionListener() {
                override fun onGranted(requestCode: Int) {
                    super.onGranted(requestCode)
                    // The contact dialog opens only from this grant callback, so ACTION_CALL is
                    // never started before CALL_PHONE is granted.
                    showPhoneDialog(activity, mobile)
                }

                override fun onDenied(requestCode: Int, permissions: List<String?>) {
                    super.onDenied(requestCode, permissions)
                    // On denial the user sees only a toast; no dialog or call follows.
                    activity.showToast("请授予权限，才能拨打电话")
                }
            })
            .request()
    }

    /**
     * Private so that it is reached only through callPhone's grant path, which the ACTION_CALL
     * below relies on.
     */
    private fun showPhoneDialog(activity: BaseActivity, mobile: String) {
        NiceDialog.K4().M4(R.layout.hty_dialog_contact)
            .L4(object : ViewConvertListener() {
                // ACTION_CALL needs CALL_PHONE; callPhone grants it before this listener can run,
                // which is why the lint check is suppressed here.
                @SuppressLint("MissingPermission")
                override fun a(holder: ViewHolder?, dialog: BaseNiceDialog?) {
                    holder?.e(R.id.number, mobile)
                    holder?.d(R.id.sure_btn) {
                        // The number is put into the tel: URI exactly as given, with no encoding
                        // or validation.
                        activity.startActivity(
                            Intent(
                                Intent.ACTION_CALL, Uri.parse("tel:$mobile")
                            )
                        )
                        // The dialog is dismissed only after the call intent has been started.
                        dialog?.dismiss()
                    }

                    holder?.d(R.id.cancel_btn) {
                        dialog?.dismiss()
                    }

                }
            }).E4(0.3f).F4(Gravity.BOTTOM).H4(true)
            .D4(R.style.commonTransparentDialog)
            .J4(activity.supportFragmentManager)
    }

}
