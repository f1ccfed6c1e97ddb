/*
 * Backs a settings screen with a version check, loading and updating the push-switch list, a punch
 * request, a logout call and a location-permission prompt. Each network method builds a LawyerApi
 * call and hands it to ApiRequester with this presenter and an inline observer, and success is
 * reported to the AppUpdateView. Failures are mostly ignored: only loadPushSwitchList reacts to
 * one, by hiding loading. The permission flow runs through PermissionRequest with a nested
 * listener that shows loading on grant and a toast on denial.
 */
package app.presenter

import android.Manifest
import android.content.Context
import app.lawyer.api.LawyerApi
import mvp.BasePresenter
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.PushSwitchListBean
import com.cyvevo.lawyer.bean.VersionBean
import com.jalvonor.common_lib.base.BaseResponse
import com.jalvonor.common_lib.base.activity.BaseActivity
import app.error.ResponseThrowable
import permission.PermissionRequest
import permission.PermissionListener
import permission.PermissionRationale
import app.request.ApiRequester
import app.request.BaseObserver
import app.request.RetrofitClient
import io.reactivex.Observable
import app.lawyer.view.AppUpdateView

class SettingPresenter(context: Context,view: AppUpdateView) : BasePresenter<AppUpdateView>(context,view) {

    fun checkVersion() {
        val observable: Observable<BaseResponse<VersionBean>> =
            RetrofitClient.getInstance().create(LawyerApi::class.java)
                .getAppVersion(buildPlatformParams())
        ApiRequester.getInstance().executeAndTrack(
            this,
            observable,
            object : BaseObserver<Any?>(context, false,false) {
                override fun onRequestError(error: ResponseThrowable) {
                }

                override fun onRequestSuccess(data: Any?) {
                    // A null response reaches onVersionLoaded as null; a response of another type
                    // throws ClassCastException.
                    val bean = data as VersionBean?
                    view?.onVersionLoaded(bean);
                }
            })
    }

    /**
     * Requests fine and coarse location together, with a rationale taken from string resources and
     * the settings dialog enabled; the result arrives on LocationPermissionListener.
     */
    fun requestLocationPermission(activity: BaseActivity){
        PermissionRequest.create()
            .permissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) // 权限列表
            .setShowSettingsDialog(true)
            .rationale(
                PermissionRationale(
                    activity.getString(R.string.permission_title_location_rationale),
                    activity.getString(R.string.permission_rationale_location)
                )
            )
            .listener(LocationPermissionListener(activity,this))
            .request() // 发起权限请求
    }

    /**
     * Holds the activity for the denial toast and the presenter for reaching the view; on grant it
     * only calls showLoading and starts nothing else itself.
     */
    class LocationPermissionListener(activity: BaseActivity, presenter: SettingPresenter) : PermissionListener() {
        private val activity: BaseActivity = activity
        private val presenter: SettingPresenter = presenter
        override fun onGranted(requestCode: Int) {
            super.onGranted(requestCode)
            presenter.view?.showLoading()
        }

        override fun onDenied(requestCode: Int, permissions: MutableList<String>) {
            super.onDenied(requestCode, permissions)
            // The toast text is a literal string, unlike the rationale, which comes from
            // resources.
            activity.showToast("请授予权限，才能定位打卡")
        }
    }

    fun loadPushSwitchList() {
        val observable: Observable<BaseResponse<List<PushSwitchListBean>>> =
            RetrofitClient.getInstance().create(LawyerApi::class.java)
                .getPushSwitchList()
        ApiRequester.getInstance().executeAndTrack(
            this,
            observable,
            object : BaseObserver<Any?>(context, true,true) {
                override fun onRequestError(error: ResponseThrowable) {
                    // On failure only hideLoading is called, and showList is never reached.
                    view?.hideLoading()
                }

                override fun onRequestSuccess(data: Any?) {
                    // The cast is unchecked: the element type is erased at runtime, so a wrong
                    // element type fails only when an item is read.
                    val list = data as List<PushSwitchListBean>?
                    view?.showList(list)
                }
            })
    }

    fun clearMessages() {
        val observable: Observable<BaseResponse<Any>> =
            RetrofitClient.getInstance().create(LawyerApi::class.java)
                .logout()
        ApiRequester.getInstance().executeAndTrack(
            this,
            observable,
            object : BaseObserver<Any?>(context, true,true) {
                override fun onRequestError(error: ResponseThrowable) {
                }

                override fun onRequestSuccess(data: Any?) {
                    view?.onRefreshDone();
                }
            })
    }

    fun updatePushSwitch(params: HashMap<String,Any>){
        val observable: Observable<BaseResponse<Any>> =
            RetrofitClient.getInstance().create(LawyerApi::class.java)
                .saveWifi(params)
        ApiRequester.getInstance().executeAndTrack(
            this,
            observable,
            object : BaseObserver<Any?>(context, true,false) {
                override fun onRequestError(error: ResponseThrowable) {
                }

                override fun onRequestSuccess(data: Any?) {
                    view?.onLogout();
                }
            })
    }

    /**
     * pageNum and pageSize are not sent; they are captured and passed back to onPageChanged after
     * the request succeeds.
     */
    fun submitPunch(params: HashMap<String,Any>,pageNum:Int,pageSize:Int){
        val observable: Observable<BaseResponse<Any>> =
            RetrofitClient.getInstance().create(LawyerApi::class.java)
                .updatePushSwitchStatus(params)
        ApiRequester.getInstance().executeAndTrack(
            this,
            observable,
            object : BaseObserver<Any>(context, true,true) {
                override fun onRequestError(error: ResponseThrowable) {
                }

                override fun onRequestSuccess(data: Any) {
                    view?.onPageChanged(pageNum,pageSize)
                }
            })
    }

    /**
     * Both strings are stored as given, and empty values are not rejected.
     */
    fun buildWifiParams(ssid:String, bssid:String):HashMap<String,Any>{
        val params = HashMap<String,Any>()
        params["ssid"] = ssid
        params["bssid"] = bssid
        return params
    }

    /**
     * No range check is made, so any Int is sent as switchStatus.
     */
    fun buildSwitchParams(id:Int,switchStatus:Int):HashMap<String,Any>{
        val params = HashMap<String,Any>()
        params["id"] = id
        params["switchStatus"] = switchStatus
        return params
    }

    private fun buildPlatformParams():HashMap<String,Any>{
        val params = HashMap<String,Any>()
        // A fixed value sent with every version check; checkVersion is the only caller in this
        // class.
        params["platform"] = 1
        return params
    }
}
