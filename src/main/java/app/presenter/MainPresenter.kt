/*
 * Runs configuration, user-info, version and notice-tip requests through ApiRequester with a
 * LawyerApi created by RetrofitClient, and reports results to a nullable ConfigView. Every request
 * here has an empty error handler, so only successes reach the view. The two user-info loaders
 * both save the UserBean to UserSession, then post RefreshUserInfoEvent on the default EventBus,
 * then call onConfigEmpty. loadUserInfo also registers the user's alias with PushAgent and turns
 * both BaseObserver flags on, while loadUserInfoSilently leaves both off. loadVersion sends the
 * map from buildPlatformParams as its query.
 */
package app.presenter

import android.content.Context
import app.lawyer.api.LawyerApi
import mvp.BasePresenter
import com.cyvevo.lawyer.bean.ConfigBean
import com.cyvevo.lawyer.bean.NoticeTipsBean
import com.cyvevo.lawyer.bean.UserBean
import com.cyvevo.lawyer.bean.VersionBean
import com.cyvevo.lawyer.event.RefreshUserInfoEvent
import com.umeng.message.PushAgent
import app.error.ResponseThrowable
import app.request.ApiRequester
import app.request.BaseObserver
import app.request.RetrofitClient
import app.session.UserSession
import util.Logger
import app.lawyer.view.ConfigView
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

class MainPresenter(context: Context, view: ConfigView?) : BasePresenter<ConfigView?>(context, view) {
    /**
     * Both BaseObserver flags are false for this request, and only a successful result is passed
     * to onConfigLoaded.
     */
    fun loadConfig() {
        ApiRequester.getInstance()
            .executeAndTrack(
                this, RetrofitClient.getInstance().create(
                    LawyerApi::class.java
                ).getConfig(),
                object : BaseObserver<ConfigBean>(context, false, false) {
                    @Override
                    override fun onRequestError(throwable: ResponseThrowable) {
                    }

                    @Override
                    override fun onRequestSuccess(data: ConfigBean?) {
                        view?.onConfigLoaded(data)
                    }
                })
    }

    /**
     * Does the same as loadUserInfo without the push alias, and with both BaseObserver flags false
     * instead of true.
     */
    fun loadUserInfoSilently() {
        ApiRequester.getInstance()
            .executeAndTrack(
                this, RetrofitClient.getInstance().create(
                    LawyerApi::class.java
                ).getUserInfo(),
                object : BaseObserver<UserBean?>(context, false, false) {
                    @Override
                    override fun onRequestError(throwable: ResponseThrowable) {
                    }

                    @Override
                    override fun onRequestSuccess(data: UserBean?) {
                        // The user is saved before the event is posted, so subscribers that read
                        // UserSession when RefreshUserInfoEvent arrives see the new user.
                        UserSession.save(data)
                        EventBus.getDefault().post(RefreshUserInfoEvent())
                        view?.onConfigEmpty()
                    }
                })
    }

    fun loadUserInfo() {
        ApiRequester.getInstance()
            .executeAndTrack(
                this, RetrofitClient.getInstance().create(
                    LawyerApi::class.java
                ).getUserInfo(),
                object : BaseObserver<UserBean?>(context, true, true) {
                    @Override
                    override fun onRequestError(throwable: ResponseThrowable) {
                    }

                    @Override
                    override fun onRequestSuccess(data: UserBean?) {
                        UserSession.save(data)
                        EventBus.getDefault().post(RefreshUserInfoEvent())
                        val pushAgent = PushAgent.getInstance(this@MainPresenter.context)
                        // A null user or alias registers an empty alias. The callback only logs
                        // the alias and ignores isSuccess and message, so a failed alias
                        // registration is never reported.
                        pushAgent.setAlias(data?.userAlias ?: "", "示例品牌") { isSuccess, message
                            ->
                            Logger.info(
                                "设置推送别名成功",
                                data?.userAlias ?: ""
                            )
                        }
                        view?.onConfigEmpty()
                    }
                })
    }

    /**
     * The version query carries the platform map from buildPlatformParams, and a failure is
     * ignored.
     */
    fun loadVersion() {
        ApiRequester.getInstance()
            .executeAndTrack(
                this, RetrofitClient.getInstance().create(
                    LawyerApi::class.java
                ).getVersion(buildPlatformParams()),
                object : BaseObserver<VersionBean>(context, false, false) {
                    @Override
                    override fun onRequestError(throwable: ResponseThrowable) {
                    }

                    @Override
                    override fun onRequestSuccess(data: VersionBean?) {
                        view?.onVersionLoaded(data)
                    }
                })
    }

    /**
     * Notice tips are passed on as returned, possibly null, and errors are ignored.
     */
    fun loadNoticeTips() {
        ApiRequester.getInstance()
            .executeAndTrack(
                this, RetrofitClient.getInstance().create(
                    LawyerApi::class.java
                ).getNoticeTips(),
                object : BaseObserver<NoticeTipsBean?>(context, false, false) {
                    @Override
                    override fun onRequestError(throwable: ResponseThrowable) {
                    }

                    @Override
                    override fun onRequestSuccess(data: NoticeTipsBean?) {
                        view?.onNoticeTipsLoaded(data)
                    }
                })
    }

    /**
     * Builds the version query map, with platform fixed at 1.
     */
    fun buildPlatformParams(): HashMap<String, Any> {
        val map: HashMap<String, Any> = HashMap()
        map["platform"] = 1
        return map
    }
}
