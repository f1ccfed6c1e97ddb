/*
 * Signs a user in by password or by SMS code, then fetches the user profile before reporting
 * success to a nullable LoginView. It also requests SMS codes and builds the phone and code maps
 * these calls take. Both login methods hand their LoginBean to loadUserInfo. That method stores
 * the login in UserSession and requests user info, then either saves the user and calls
 * onLoginSuccess, or logs the session out and calls onLoginFailed. A successful login therefore
 * needs two requests in order: the login call, then getUserInfo.
 */
package app.presenter

import android.content.Context
import app.lawyer.api.LawyerApi
import mvp.BasePresenter
import com.jalvonor.common_lib.common.LoginBean
import app.error.ResponseThrowable
import app.request.ApiRequester
import app.request.BaseObserver
import app.request.RetrofitClient
import app.lawyer.view.LoginView
import app.session.UserSession
import com.cyvevo.lawyer.bean.UserBean
import java.util.HashMap

class LoginPresenter(context: Context, view: LoginView?) : BasePresenter<LoginView?>(context, view) {

    /**
     * Password login. Failure goes to onLoginFailed with the code and message, and success
     * continues into loadUserInfo instead of notifying the view directly.
     */
    fun loginAsEmployee(fields: HashMap<String, Any>) {
        ApiRequester.getInstance()
            .executeAndTrack(
                this, RetrofitClient.getInstance().create(
                    LawyerApi::class.java
                ).loginByPassword(fields),
                object : BaseObserver<LoginBean>(context, true, false) {
                    @Override
                    override fun onRequestError(throwable: ResponseThrowable) {
                        view?.onLoginFailed(throwable.code, throwable.getErrorMessage())
                    }

                    @Override
                    override fun onRequestSuccess(response: LoginBean?) {
                        loadUserInfo(response)
                    }
                })
    }

    /**
     * SMS login, with the same error path and the same hand-off to loadUserInfo as
     * loginAsEmployee.
     */
    fun loginBySms(fields: HashMap<String, Any>) {
        ApiRequester.getInstance()
            .executeAndTrack(
                this, RetrofitClient.getInstance().create(
                    LawyerApi::class.java
                ).loginBySms(fields),
                object : BaseObserver<LoginBean>(context, true, false) {
                    @Override
                    override fun onRequestError(throwable: ResponseThrowable) {
                        view?.onLoginFailed(throwable.code, throwable.getErrorMessage())
                    }

                    @Override
                    override fun onRequestSuccess(response: LoginBean?) {
                        loadUserInfo(response)
                    }
                })
    }

    /** The session holds the user (role, alias) before the login screen closes. */
    private fun loadUserInfo(login: LoginBean?) {
        // A null login, or one with a null or empty token, skips both the session save and the
        // profile fetch, yet still calls onLoginSuccess. The ?: Unit lets the early return yield
        // Unit when the view is null.
        if (login == null || login.token.isNullOrEmpty()) return view?.onLoginSuccess(login) ?: Unit
        // The login is stored before getUserInfo is sent. If that request then fails, logout below
        // undoes the save before onLoginFailed is called.
        UserSession.save(login)
        ApiRequester.getInstance().executeAndTrack(this, RetrofitClient.getInstance().create(LawyerApi::class.java).getUserInfo(),
            object : BaseObserver<UserBean?>(context, true, false) {
                override fun onRequestError(throwable: ResponseThrowable) {
                    UserSession.logout()
                    view?.onLoginFailed(throwable.code, throwable.getErrorMessage())
                }

                override fun onRequestSuccess(data: UserBean?) {
                    // On success UserSession.save has now been called twice, first with the
                    // LoginBean and then with the UserBean, and only then is the view told.
                    UserSession.save(data)
                    view?.onLoginSuccess(login)
                }
            })
    }

    /**
     * BaseObserver's dialog flag is false for this request. A failure calls onSmsCodeFailed
     * without any code or message.
     */
    fun sendSmsCode(fields: HashMap<String, Any>) {
        ApiRequester.getInstance()
            .executeAndTrack(
                this, RetrofitClient.getInstance().create(
                    LawyerApi::class.java
                ).sendSmsCode(fields),
                object : BaseObserver<Any>(context, false, true) {
                    @Override
                    override fun onRequestError(throwable: ResponseThrowable) {
                        view?.onSmsCodeFailed()
                    }

                    @Override
                    override fun onRequestSuccess(data: Any) {
                        view?.onSmsCodeSent(data)
                    }
                })
    }

    /**
     * A null phone or code becomes an empty string, so every value in the HashMap<String, Any>
     * stays non-null. buildLoginParams fills the same two keys in the same way.
     */
    fun buildRegisterParams(mobilePhone: String?, code: String?): HashMap<String, Any> {
        val map: HashMap<String, Any> = HashMap<String, Any>()
        map["mobilePhone"] = mobilePhone ?: ""
        map["code"] = code ?: ""
        return map
    }

    fun buildLoginParams(mobilePhone: String?, code: String?): HashMap<String, Any> {
        val map: HashMap<String, Any> = HashMap<String, Any>()
        map["mobilePhone"] = mobilePhone ?: ""
        map["code"] = code ?: ""
        return map
    }

    /**
     * A null phone becomes an empty string for the same reason.
     */
    fun buildSmsParams(mobilePhone: String?): HashMap<String, Any> {
        val map: HashMap<String, Any> = HashMap<String, Any>()
        map["mobilePhone"] = mobilePhone ?: ""
        return map
    }
}
