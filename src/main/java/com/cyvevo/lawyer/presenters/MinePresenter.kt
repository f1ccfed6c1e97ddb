/*
 * Drives a MineView. Each load or submit method builds a LawyerApi call from RetrofitClient and
 * passes it, with a BaseObserver, to ApiRequester.executeAndTrack together with this presenter.
 * Observers push results to the view through getView(), so a null view means the result is
 * dropped. The build*Fields helpers make request maps for those calls and replace null strings
 * with empty ones. requestCallPermission leads to showPhoneDialog only when CALL_PHONE is granted,
 * via PhonePermissionCallback.
 */
package com.cyvevo.lawyer.presenters

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity

import app.lawyer.api.LawyerApi
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.MessageCountBean
import com.cyvevo.lawyer.bean.UserBean
import com.cyvevo.lawyer.bean.UserVerifyResultBean
import com.cyvevo.lawyer.bean.VerifyMatterBean
import com.cyvevo.lawyer.bean.VerifyPreInfoBean
import com.jalvonor.common_lib.base.activity.BaseActivity
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import contract.MineView
import app.error.ApiException
import mvp.BasePresenter
import network.BaseObserver
import app.request.ApiRequester
import app.request.RetrofitClient
import permission.PermissionRequest
import permission.PermissionRationale

class MinePresenter(context: Context, view: MineView?) : BasePresenter<MineView?>(context, view) {

    /**
     * Narrows the base view to MineView?. The observers below and AddressListCallback reach the
     * view through this accessor rather than through view directly.
     */
    internal fun getView(): MineView? = view as MineView?

    internal fun showPhoneDialog(activity: BaseActivity, mobile: String) {
        NiceDialog.K4()
            .M4(R.layout.dialog_call_phone)
            .L4(object : ViewConvertListener() {
                // holder and dialog are nullable here, so each use goes through ?. and is skipped
                // when null.
                override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
                    // The number shown is the same string that is dialed below as "tel:" plus
                    // mobile.
                    holder?.setText(R.id.tvPhone, mobile)
                    // ACTION_CALL dials directly and needs the CALL_PHONE permission, which
                    // requestCallPermission obtains before PhonePermissionCallback opens this
                    // dialog.
                    holder?.setOnClickListener(R.id.tvCall) { view ->
                        activity.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:${mobile}")))
                        // The dialog is closed after the call intent starts, so it does not stay
                        // on screen.
                        dialog?.dismiss()
                    }
                    holder?.setOnClickListener(R.id.tvCallCancel) { view ->
                        dialog?.dismiss()
                    }
                }
            })
            .E4(0.3f)
            .F4(Gravity.BOTTOM)
            .H4(true)
            .D4(R.style.DefaultDialogStyle)
            .J4(activity.supportFragmentManager)
    }

    /**
     * refresh goes to AddressListCallback, which hands it both to its base observer and to
     * showAddressList.
     */
    fun loadAddresses(refresh: Boolean) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getAddressList(),
            AddressListCallback(refresh, this, context)
        )
    }

    /**
     * Unlike the other loaders, this observer is built with both flags false. A failure is
     * reported through onMessageCountFailed.
     */
    fun loadMessageCount() {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getMessageCount(),
            object : BaseObserver<MessageCountBean>(context, false, false) {
                override fun onSuccess(t: MessageCountBean) {
                    handleMessageCount(t)
                }

                override fun onError(e: ApiException) {
                    getView()?.onMessageCountFailed()
                }

                private fun handleMessageCount(bean: MessageCountBean) {
                    getView()?.showMessageCount(bean)
                }
            }
        )
    }

    /**
     * A null name or idCard becomes an empty string, so both keys are always present; for example,
     * (null, "X") gives {name="", idCard="X"}.
     */
    fun buildNameIdCardFields(name: String?, idCard: String?): HashMap<String, Any> {
        return hashMapOf(
            "name" to (name ?: ""),
            "idCard" to (idCard ?: "")
        )
    }

    /**
     * A matterId of 0 leaves the key out. For example, ("a", 1, 0) gives {content=a, type=1},
     * while ("a", 1, 7) also carries matterId=7. Numbers stay Int in the map.
     */
    fun buildMatterFields(content: String, type: Int, matterId: Int): HashMap<String, Any> {
        return hashMapOf<String, Any>().apply {
            put("content", content)
            put("type", type)
            if (matterId != 0) {
                put("matterId", matterId)
            }
        }
    }

    /**
     * Success forwards the UserBean unchanged to showUserInfo, and failure calls onUserInfoFailed.
     */
    fun loadUserInfo() {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getUserInfo(),
            object : BaseObserver<UserBean>(context, true, true) {
                override fun onSuccess(t: UserBean) {
                    handleUserInfo(t)
                }

                override fun onError(e: ApiException) {
                    getView()?.onUserInfoFailed()
                }

                private fun handleUserInfo(bean: UserBean) {
                    getView()?.showUserInfo(bean)
                }
            }
        )
    }

    /**
     * fields is passed to getVerifyPreInfo unchanged. Only success reaches the view, because
     * onError is empty.
     */
    fun loadVerifyPreInfo(fields: HashMap<String, Any>) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getVerifyPreInfo(fields),
            object : BaseObserver<VerifyPreInfoBean>(context, true, true) {
                override fun onSuccess(t: VerifyPreInfoBean) {
                    handleVerifyPreInfo(t)
                }

                override fun onError(e: ApiException) {
                }

                private fun handleVerifyPreInfo(bean: VerifyPreInfoBean) {
                    getView()?.showVerifyPreInfo(bean)
                }
            }
        )
    }

    /**
     * Uses the same null-to-empty rule as buildNameIdCardFields, with the single key metaInfo.
     */
    fun buildMetaInfoFields(metaInfo: String?): HashMap<String, Any> {
        return hashMapOf("metaInfo" to (metaInfo ?: ""))
    }

    /**
     * Only success reaches the view, via showVerifyResult; an error leaves the view uncalled.
     */
    fun loadVerifyResult(fields: HashMap<String, Any>) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getVerifyResult(fields),
            object : BaseObserver<UserVerifyResultBean>(context, true, true) {
                override fun onSuccess(t: UserVerifyResultBean) {
                    handleVerifyResult(t)
                }

                override fun onError(e: ApiException) {
                }

                private fun handleVerifyResult(bean: UserVerifyResultBean) {
                    getView()?.showVerifyResult(bean)
                }
            }
        )
    }

    /**
     * A null certifyId becomes an empty string under the certifyId key.
     */
    fun buildCertifyIdFields(certifyId: String?): HashMap<String, Any> {
        return hashMapOf("certifyId" to (certifyId ?: ""))
    }

    /**
     * Asks for CALL_PHONE with a rationale built from two string resources.
     * PhonePermissionCallback receives the outcome and, on grant, calls back into showPhoneDialog
     * with the same mobile.
     */
    fun requestCallPermission(activity: BaseActivity, mobile: String) {
        PermissionRequest.create()
            .permissions(Manifest.permission.CALL_PHONE)
            .showRationale(true)
            .rationale(
                PermissionRationale(
                    activity.getString(R.string.common_permission_callphone),
                    activity.getString(R.string.common_permission_callphone_tip)
                )
            )
            .listener(PhonePermissionCallback(activity, this, mobile))
            .request()
    }

    /**
     * On success the view gets back the very map that was sent, not the response body. On error it
     * gets the ApiException's code and errorMessage.
     */
    fun submitProfile(f: HashMap<String, Any>) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).submitProfile(f),
            object : BaseObserver<Any>(context, true, false) {
                override fun onSuccess(t: Any) {
                    getView()?.onProfileSubmitted(f)
                }

                override fun onError(e: ApiException) {
                    getView()?.onProfileSubmitFailed(e.code, e.errorMessage)
                }
            }
        )
    }

    /**
     * Success calls onFieldsSent with no data, and the response body t is not used.
     */
    fun sendFields(fields: HashMap<String, Any>) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).sendFields(fields),
            object : BaseObserver<Any>(context, true, true) {
                override fun onSuccess(t: Any) {
                    getView()?.onFieldsSent()
                }

                override fun onError(e: ApiException) {
                }
            }
        )
    }

    /**
     * Unlike submitProfile, success passes the raw response t to onMapSubmitted.
     */
    fun submitMap(map: HashMap<String, Any>) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).submitMap(map),
            object : BaseObserver<Any>(context, true, true) {
                override fun onSuccess(t: Any) {
                    getView()?.onMapSubmitted(t)
                }

                override fun onError(e: ApiException) {
                }
            }
        )
    }

    /**
     * Failure is not passed on, and success hands the VerifyMatterBean to showVerifyMatter.
     */
    fun loadVerifyMatter(fields: HashMap<String, Any>) {
        ApiRequester.getInstance().executeAndTrack(
            this,
            RetrofitClient.getInstance().create(LawyerApi::class.java).getVerifyMatter(fields),
            object : BaseObserver<VerifyMatterBean>(context, true, true) {
                override fun onSuccess(t: VerifyMatterBean) {
                    handleVerifyMatter(t)
                }

                override fun onError(e: ApiException) {
                }

                private fun handleVerifyMatter(bean: VerifyMatterBean) {
                    getView()?.showVerifyMatter(bean)
                }
            }
        )
    }
}
