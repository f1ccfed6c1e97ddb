/*
 * Presents legal documents and category lists, and runs a phone-call flow. Each load method builds
 * a Retrofit call from the same client, hands it with this presenter to the shared requester, and
 * sends success or failure to the view. Because the view may be null, every callback uses a safe
 * call, so results that arrive with no view attached are dropped. The build methods only make
 * parameter maps for callers to pass into the loads. Calling a number goes in a fixed order: the
 * permission is granted, then a bottom dialog appears, then a tap on dial starts the call.
 */
package com.cyvevo.lawyer.presenters

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import app.lawyer.api.LawyerApi
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.DocumentListBean
import com.cyvevo.lawyer.bean.SecondCategoryBean
import com.jalvonor.common_lib.base.activity.BaseActivity
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.b_2
import app.error.ApiException
import mvp.BasePresenter
import network.BaseObserver
import app.request.ApiRequester
import app.request.RetrofitClient
import permission.PermissionListener
import permission.PermissionRequest
import permission.PermissionRationale
import ui.KingKongView

class KingKongPresenter(context: Context, view: KingKongView?) : BasePresenter<KingKongView>(context, view) {

    /**
     * The map is passed to getDocumentList unchanged, and showLoading is handed to BaseObserver.
     * Success and failure reach the view through onDocumentsLoaded and onDocumentsFailed, and bean
     * may be null on success.
     */
    fun loadDocuments(map: HashMap<String, Any>?, showLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient
                    .getInstance()
                    .create(LawyerApi::class.java)
                    .getDocumentList(map),
            object : BaseObserver<DocumentListBean>(context, showLoading, true) {
                override fun onSuccess(bean: DocumentListBean?) {
                    view?.onDocumentsLoaded(bean)
                }

                override fun onError(e: ApiException) {
                    view?.onDocumentsFailed()
                }
            })
    }

    /**
     * Returns a new map on every call, so callers can add keys without touching other requests.
     * module is always 1. For example, (1, 20, 3, 5, "pdf") gives pageNum=1, pageSize=20,
     * module=1, categoryId=3, secondCategoryId=5, materialType="pdf".
     */
    fun buildDocumentParams(pageNum: Int, pageSize: Int, categoryId: Int, secondCategoryId: Int, materialType: String): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize
        map["module"] = 1
        map["categoryId"] = categoryId
        map["secondCategoryId"] = secondCategoryId
        map["materialType"] = materialType
        return map
    }

    /**
     * Uses the same view callbacks as loadDocuments, so the view cannot tell search results from a
     * normal list load.
     */
    fun loadSearchResults(map: HashMap<String, Any>?, showLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient
                    .getInstance()
                    .create(LawyerApi::class.java)
                    .searchDocuments(map),
            object : BaseObserver<DocumentListBean>(context, showLoading, true) {
                override fun onSuccess(bean: DocumentListBean?) {
                    view?.onDocumentsLoaded(bean)
                }

                override fun onError(e: ApiException) {
                    view?.onDocumentsFailed()
                }
            })
    }

    /**
     * Uses firstCategoryId where buildDocumentParams uses categoryId, and adds no module key. For
     * example, (2, 10, 4, 0) gives four entries with those values.
     */
    fun buildCategoryParams(pageNum: Int, pageSize: Int, firstCategoryId: Int, secondCategoryId: Int): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize
        map["firstCategoryId"] = firstCategoryId
        map["secondCategoryId"] = secondCategoryId
        return map
    }

    /**
     * On success the list may be null or empty, and either is passed to onSecondCategoriesLoaded
     * as it is.
     */
    fun loadSecondCategories(map: HashMap<String, Any>?, showLoading: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient
                    .getInstance()
                    .create(LawyerApi::class.java)
                    .getSecondCategories(map),
            object : BaseObserver<List<SecondCategoryBean>>(context, showLoading, true) {
                override fun onSuccess(list: List<SecondCategoryBean>?) {
                    view?.onSecondCategoriesLoaded(list)
                }

                override fun onError(e: ApiException) {
                    view?.onSecondCategoriesFailed()
                }
            })
    }

    /**
     * Returns a map holding a single id entry.
     */
    fun buildIdParams(id: Int): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["id"] = id
        return map
    }

    /**
     * Reached only from callPhone's onGranted, so the dialog never shows before the permission is
     * granted. It puts the number in tv_phone and connects tv_dial to dialPhone and tv_cancel to
     * dismissDialog.
     */
    private fun showPhoneDialog(activity: BaseActivity, phone: String) {
        NiceDialog.K4()
                .M4(R.layout.layout_dialog_contacts)
                .L4(object : ViewConvertListener() {
                    override fun a(holder: b_2?, dialog: BaseNiceDialog?) {
                        holder?.e(R.id.tv_phone, phone)
                        holder?.d(R.id.tv_dial) {
                            dialPhone(phone, activity, dialog, it)
                        }
                        holder?.d(R.id.tv_cancel) {
                            dismissDialog(dialog, it)
                        }
                    }
                })
                .E4(0.3f)
                .F4(Gravity.BOTTOM)
                .H4(true)
                .D4(R.style.dialogCustomAnim)
                .J4(activity.supportFragmentManager)
    }

    /**
     * ACTION_CALL starts the call directly rather than opening the dialer, which is why it needs
     * the CALL_PHONE permission that callPhone requests first. The dialog is closed after the call
     * activity starts.
     */
    private fun dialPhone(mobile: String, activity: BaseActivity, dialog: BaseNiceDialog?, it: View) {
        // The number is added to the tel: URI exactly as given, without encoding.
        activity.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$mobile")).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
        dialog?.dismiss()
    }

    private fun dismissDialog(dialog: BaseNiceDialog?, it: View) {
        dialog?.dismiss()
    }

    /**
     * Asks for CALL_PHONE and shows a rationale built from two string resources. Only a grant
     * leads on to the number dialog.
     */
    fun callPhone(activity: BaseActivity, mobile: String) {
        PermissionRequest
                .getInstance()
                .setPermission(Manifest.permission.CALL_PHONE)
                .showRationale(true)
                .rationale(PermissionRationale(
                        activity.getString(R.string.define_title_for_phone_call_prv),
                        activity.getString(R.string.define_msg_for_phone_call_prv)))
                .setListener(object : PermissionListener() {

                    override fun onGranted(requestCode: Int) {
                        super.onGranted(requestCode)
                        showPhoneDialog(activity, mobile)
                    }

                    // A denial only shows a toast, and no dialog appears.
                    override fun onDenied(requestCode: Int, deniedPermissions: MutableList<String>) {
                        super.onDenied(requestCode, deniedPermissions)
                        activity.showToast("请授予权限，才能拨打电话")
                    }
                })
                .request()
    }
}
