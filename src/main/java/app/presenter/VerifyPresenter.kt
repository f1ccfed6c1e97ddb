/*
 * Backs a verification and profile screen. It fetches the area list, the message count and the
 * user info. It runs pre-verification, the result query and real-name certification. It also
 * submits suggestions and user material and loads the verify matter, reporting to a MessageView2.
 * The build* helpers make the small maps these requests send. Every callback looks up the view
 * when the response arrives. Several error handlers are empty, so for those requests the view
 * hears only of success.
 */
package app.presenter

import android.content.Context
import mvp.BasePresenter
import app.error.ResponseThrowable
import app.lawyer.api.LawyerApi
import app.lawyer.view.MessageView2
import app.request.ApiRequester
import app.request.BaseObserver
import app.request.RetrofitClient
import com.cyvevo.lawyer.bean.AddressBean
import com.cyvevo.lawyer.bean.MessageCountBean
import com.cyvevo.lawyer.bean.UserBean
import com.cyvevo.lawyer.bean.UserVerifyResultBean
import com.cyvevo.lawyer.bean.VerifyMatterBean
import com.cyvevo.lawyer.bean.VerifyPreInfoBean

class VerifyPresenter(context: Context, view: MessageView2?) : BasePresenter<MessageView2?>(context, view) {

    /**
     * refresh is used twice: as the observer's second flag, and, through AddressListCallback,
     * handed back unchanged to showAddressList along with the data.
     */
    fun loadAddressList(refresh: Boolean) {
        ApiRequester.getInstance()
            .executeAndTrack(
                this,
                RetrofitClient.getInstance().create(LawyerApi::class.java).getAreaList(),
                AddressListCallback(refresh, this, context)
            )
    }

    fun loadMessageCount() {
        ApiRequester.getInstance()
            .executeAndTrack(
                this,
                RetrofitClient.getInstance().create(LawyerApi::class.java).getMessageCount(),
                object : BaseObserver<MessageCountBean?>(context, false, false) {
                    override fun onRequestError(e: ResponseThrowable) {
                        val v = view as MessageView2?
                        v?.onMessageCountError()
                    }

                    // Unlike the requests with empty error handlers, this one reports both
                    // outcomes: onMessageCountError on failure and onMessageCountLoaded, possibly
                    // with null, on success.
                    override fun onRequestSuccess(data: MessageCountBean?) {
                        val v = view as MessageView2?
                        if (v != null) v.onMessageCountLoaded(data)
                    }
                })
    }

    /** name/idCard null 방어, 빈 문자열로 대체 */
    fun buildNameIdCardParams(name: String?, idCard: String?): HashMap<String, Any> {
        // Example: (null, "X1") gives name="" and idCard=X1, so both keys are always present.
        val params = HashMap<String, Any>()
        params["name"] = name ?: ""
        params["idCard"] = idCard ?: ""
        return params
    }

    /** matterId != 0 일 때만 추가 */
    fun buildContentParams(content: String, type: Int, matterId: Int): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["content"] = content
        params["type"] = type
        if (matterId != 0) {
            params["matterId"] = matterId
        }
        return params
    }

    fun loadUserInfo() {
        ApiRequester.getInstance()
            .executeAndTrack(
                this,
                RetrofitClient.getInstance().create(LawyerApi::class.java).getUserInfo(),
                object : BaseObserver<UserBean?>(context, true, true) {
                    override fun onRequestError(e: ResponseThrowable) {
                        val v = view as MessageView2?
                        v?.onUserInfoError()
                    }

                    // User info failures go to onUserInfoError, and success passes the possibly
                    // null UserBean to onUserInfoLoaded.
                    override fun onRequestSuccess(data: UserBean?) {
                        val v = view as MessageView2?
                        if (v != null) v.onUserInfoLoaded(data)
                    }
                })
    }

    /**
     * fields is sent to getUserVerifyPreInfo as passed, with no checks here. The result reaches
     * the view only through onVerifyPreInfoLoaded.
     */
    fun preVerify(fields: HashMap<String, Any>) {
        ApiRequester.getInstance()
            .executeAndTrack(
                this,
                RetrofitClient.getInstance().create(LawyerApi::class.java).getUserVerifyPreInfo(fields),
                object : BaseObserver<VerifyPreInfoBean?>(context, true, true) {
                    override fun onRequestError(e: ResponseThrowable) {
                        // 오류 시 별도 처리 없음
                    }

                    override fun onRequestSuccess(data: VerifyPreInfoBean?) {
                        val v = view as MessageView2?
                        if (v != null) v.onVerifyPreInfoLoaded(data)
                    }
                })
    }

    /** metaInfo null 방어 */
    fun buildMetaInfoParams(metaInfo: String?): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["metaInfo"] = metaInfo ?: ""
        return params
    }

    /**
     * The reply reaches the view only through onVerifyResultLoaded, which may receive null.
     */
    fun queryVerifyResult(fields: HashMap<String, Any>) {
        ApiRequester.getInstance()
            .executeAndTrack(
                this,
                RetrofitClient.getInstance().create(LawyerApi::class.java).getUserVerifyResult(fields),
                object : BaseObserver<UserVerifyResultBean?>(context, true, true) {
                    override fun onRequestError(e: ResponseThrowable) {
                        // 오류 시 별도 처리 없음
                    }

                    override fun onRequestSuccess(data: UserVerifyResultBean?) {
                        val v = view as MessageView2?
                        if (v != null) v.onVerifyResultLoaded(data)
                    }
                })
    }

    /** certifyId null 방어 */
    fun buildCertifyIdParams(certifyId: String?): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["certifyId"] = certifyId ?: ""
        return params
    }

    /**
     * This observer passes false as its third flag. Its error handler is the only one in this
     * class that forwards details, giving e.code and e.errorMessage to onCertifyError.
     */
    fun submitCertify(fields: HashMap<String, Any>) {
        ApiRequester.getInstance()
            .executeAndTrack(
                this,
                RetrofitClient.getInstance().create(LawyerApi::class.java).realNameVerification(fields),
                object : BaseObserver<Any?>(context, true, false) {
                    override fun onRequestError(e: ResponseThrowable) {
                        val v = view as MessageView2?
                        v?.onCertifyError(e.code, e.errorMessage)
                    }

                    override fun onRequestSuccess(data: Any?) {
                        val v = view as MessageView2?
                        v?.onCertifySuccess(fields)
                    }
                })
    }

    /**
     * This sends fields to saveSuggestion and reports success through onSuggestionSaved, with no
     * data attached.
     */
    fun submitVerifyInfo(fields: HashMap<String, Any>) {
        ApiRequester.getInstance()
            .executeAndTrack(
                this,
                RetrofitClient.getInstance().create(LawyerApi::class.java).saveSuggestion(fields),
                object : BaseObserver<Any?>(context, true, true) {
                    override fun onRequestError(e: ResponseThrowable) {
                        // 오류 시 별도 처리 없음
                    }

                    override fun onRequestSuccess(data: Any?) {
                        val v = view as MessageView2?
                        v?.onSuggestionSaved()
                    }
                })
    }

    /**
     * Sends map to saveUser. Whatever the server returns is passed on untyped to onUserSaved.
     */
    fun uploadMaterial(map: HashMap<String, Any>) {
        ApiRequester.getInstance()
            .executeAndTrack(
                this,
                RetrofitClient.getInstance().create(LawyerApi::class.java).saveUser(map),
                object : BaseObserver<Any?>(context, true, true) {
                    override fun onRequestError(e: ResponseThrowable) {
                        // 오류 시 별도 처리 없음
                    }

                    override fun onRequestSuccess(data: Any?) {
                        val v = view as MessageView2?
                        if (v != null) v.onUserSaved(data)
                    }
                })
    }

    /**
     * fields goes to verifyMatter unchanged, and a possibly null VerifyMatterBean goes to
     * onVerifyMatterLoaded.
     */
    fun loadVerifyMatter(fields: HashMap<String, Any>) {
        ApiRequester.getInstance()
            .executeAndTrack(
                this,
                RetrofitClient.getInstance().create(LawyerApi::class.java).verifyMatter(fields),
                object : BaseObserver<VerifyMatterBean?>(context, true, true) {
                    override fun onRequestError(e: ResponseThrowable) {
                        // 오류 시 별도 처리 없음
                    }

                    override fun onRequestSuccess(data: VerifyMatterBean?) {
                        val v = view as MessageView2?
                        if (v != null) v.onVerifyMatterLoaded(data)
                    }
                })
    }

    // ---- private static 콜백 ----

    private class AddressListCallback(
        private val refresh: Boolean,
        private val presenter: VerifyPresenter,
        context: Context
    ) : BaseObserver<List<AddressBean>?>(context, refresh, true) {
        override fun onRequestError(e: ResponseThrowable) {
            // 오류 시 별도 처리 없음
        }

        /**
         * refresh is kept as a property so that the same value given to BaseObserver is also
         * handed to showAddressList with the list.
         */
        override fun onRequestSuccess(data: List<AddressBean>?) {
            val v = presenter.view as MessageView2?
            if (v != null) v.showAddressList(data, refresh)
        }
    }
}
