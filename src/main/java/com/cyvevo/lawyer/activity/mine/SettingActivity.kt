/*
 * Runs a settings screen that shows the app version, the cache size and, for a signed-in user
 * only, the account rows; each row opens another screen, a web page, a dialog or a presenter call.
 * Presenter results come back through the AppUpdateView overrides: a newer version opens the
 * download dialog, and onRefreshDone ends in logoutUser. The view binding is created in
 * createViewBinding and is read by init, every click handler and the cache-clearing thread, so it
 * must exist before any of them run.
 */
package com.cyvevo.lawyer.activity.mine

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.main.MyWebActivity
import com.cyvevo.lawyer.bean.VersionBean
import com.cyvevo.lawyer.databinding.ActivitySettingBinding
import com.cyvevo.lawyer.event.LoginStateEvent
import com.cyvevo.lawyer.views.dialog.ConfirmDialog
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import com.jalvonor.common_lib.common.UrlConfig
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import app.lawyer.view.AppUpdateView
import util.ViewUtils
import com.azhon.appupdate.manager.DownloadManager
import app.presenter.SettingPresenter
import app.session.UserSession
import util.WifiUtils
import util.TextHelper
import util.AndroidUtils
import util.CacheManager
import util.DateUtils2
import util.PreferenceUtils
import org.greenrobot.eventbus.EventBus

class SettingActivity : BaseMvpActivity<SettingPresenter>(), AppUpdateView {

    private var userAlias: String = ""
    private lateinit var binding: ActivitySettingBinding

    /**
     * The views are filled in only after the click listeners are attached, so the visibility
     * chosen from the login state applies to rows that already have their handlers.
     */
    override fun init() {
        applyStatusBarStyle()
        bindBackClick()
        setTitleText("设置")
        bindClickListeners()
        refreshAccountViews()
    }

    override fun initPresenter() {
    }

    override fun createPresenter(): SettingPresenter {
        return SettingPresenter(context, this)
    }

    /**
     * The logged-out branch also hides layoutEleventh, but the logged-in branch leaves that row's
     * visibility as it already is. userAlias is set only when a user is signed in and otherwise
     * stays empty.
     */
    private fun refreshAccountViews() {
        binding.textViewSecond.text = "V${AndroidUtils.getVersionName(context)}"
        binding.textViewFirst.text = CacheManager.getTotalCacheSize(context)
        val isLoggedIn = UserSession.isLoggedIn()
        if (isLoggedIn) {
            userAlias = UserSession.currentUser().userAlias.orEmpty()
            binding.boldTextView.visibility = View.VISIBLE
            binding.layoutSixth.visibility = View.VISIBLE
            binding.layoutSeventh.visibility = View.VISIBLE
        } else {
            binding.boldTextView.visibility = View.GONE
            binding.layoutSixth.visibility = View.GONE
            binding.layoutSeventh.visibility = View.GONE
            binding.layoutEleventh.visibility = View.GONE
        }
    }

    /**
     * Every row uses the same 1000 ms guard, so a double tap opens a screen, a dialog or a version
     * check only once.
     */
    private fun bindClickListeners() {
        binding.layoutThird.fastClick(1000L) {
            openActivity(AboutUsActivity::class.java)
        }
        binding.layoutSeventh.fastClick(1000L) {
            openActivity(SettingNoticeActivity::class.java)
        }
        binding.layoutTenth.fastClick(1000L) {
            presenter?.checkVersion()
        }
        binding.layoutSixth.fastClick(1000L) {
            showCancelAccountDialog()
        }
        binding.layoutEleventh.fastClick(1000L) {
            requireWifi()
        }
        binding.layoutFourth.fastClick(1000L) {
            MyWebActivity.startWithUrl(context, getString(R.string.mine_account_agreement), UrlConfig.getAccountUrl())
        }
        binding.layoutEighth.fastClick(1000L) {
            MyWebActivity.startWithUrl(context, getString(R.string.mine_privacy_policy), UrlConfig.getPrivacyUrl())
        }
        binding.layoutNinth.fastClick(1000L) {
            MyWebActivity.startWithUrl(context, getString(R.string.mine_third_party_list), UrlConfig.getThirdPartyUrl())
        }
        binding.layoutFifth.fastClick(1000L) {
            showClearCacheDialog()
        }
        binding.boldTextView.fastClick(1000L) {
            showLogoutDialog()
        }
    }

    // Ignores repeated clicks within [delay] ms; checkable views always pass.
    private inline fun <T : View> T.fastClick(delay: Long, crossinline action: (T) -> Unit) {
        // The last-click time is stored per view through ViewUtils. With a 1000 ms delay, clicks
        // at 0, 600 and 1200 run the action at 0 and 1200, because the click at 600 is dropped and
        // does not move the stored time.
        setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ViewUtils.getLastClickTime(this) > delay || this is Checkable) {
                ViewUtils.setLastClickTime(this, currentTimeMillis)
                action(this)
            }
        }
    }

    /**
     * The presenter is asked for location permission only while Wi-Fi is connected; otherwise the
     * user only gets a toast.
     */
    private fun requireWifi() {
        if (WifiUtils.isWifiConnected(context)) {
            presenter.requestLocationPermission(this)
        } else {
            showToast("请你连接Wi-Fi")
        }
    }

    /**
     * A null result shows nothing. The upgrade dialog opens only when compareDates returns 1 for
     * the formatted server time against bean.uptime and the server versionCode is higher than the
     * installed one; every other case shows the latest-version message.
     */
    override fun onVersionLoaded(data: VersionBean?) {
        data?.let { bean ->
            val serverTime = DateUtils2.formatDateTime(DateUtils2.getServerTime())
            val compare = DateUtils2.compareDates(serverTime, bean.uptime, "yyyy-MM-dd HH:mm:ss")
            if (compare == 1 && bean.versionCode > AndroidUtils.getVersionCode(context)) {
                showUpgradeDialog(bean)
            } else {
                showToast(getString(R.string.mine_latest_version))
            }
        }
    }

    override fun showLoading() {
        val ssid = WifiUtils.getSsid(context)
        val bssid = WifiUtils.getBssid(context)
        // Empty or missing SSID and BSSID values are replaced with fixed placeholder text, so
        // updatePushSwitch always receives two non-null strings.
        presenter.updatePushSwitch(presenter.buildWifiParams(if (TextHelper.isNotEmpty(ssid)) ssid!! else "android未获取到ssid", if (TextHelper.isNotEmpty(bssid)) bssid!! else "android未获取到bssid"))
    }

    private fun showClearCacheDialog() {
        val sizeText = binding.textViewFirst.text.toString()
        // Any size text starting with "0", including the "0M" written after a clear, skips the
        // dialog.
        if (sizeText.startsWith("0")) {
            return
        }
        ConfirmDialog.show(
            context = context,
            manager = supportFragmentManager,
            cancelText = getString(R.string.common_cancel),
            confirmText = getString(R.string.common_ok),
            message = getString(R.string.mine_clear_cache_message),
            gravity = Gravity.CENTER,
            onConfirm = {
                PreferenceUtils.clearFile("share_notice")
                clearCacheInBackground()
            }
        )
    }

    private fun clearCacheInBackground() {
        try {
            // Glide's memory cache is cleared here on the calling thread, while its disk cache is
            // cleared on the worker thread below, since Glide does not allow disk clearing on the
            // main thread. This catch covers only the thread start; an exception inside the worker
            // is not caught here.
            Glide.get(context).clearMemory()
            Thread {
                Glide.get(context).clearDiskCache()
                CacheManager.clearAllCache(context)
                // The label is set back on the UI thread only after both the disk clear and
                // CacheManager's clear have finished.
                runOnUiThread {
                    binding.textViewFirst.text = "0M"
                }
            }.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showLogoutDialog() {
        ConfirmDialog.show(
            context = context,
            manager = supportFragmentManager,
            cancelText = getString(R.string.common_cancel),
            confirmText = getString(R.string.common_ok),
            message = getString(R.string.mine_logout_message),
            gravity = Gravity.CENTER,
            onConfirm = {
                showToast("退出登录成功")
                logoutUser()
            }
        )
    }

    /**
     * This callback only shows a toast and does not log the user out.
     */
    override fun onLogout() {
        showToast("提交成功")
    }

    /**
     * Here a completed refresh ends the session through the same logoutUser path that the logout
     * dialog uses.
     */
    override fun onRefreshDone() {
        logoutUser()
    }

    private fun showCancelAccountDialog() {
        NiceDialog.init()
            .setLayoutId(R.layout.layout_logout_dialog)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    // Confirming calls clearMessages on the presenter and dismisses the dialog.
                    // setOutCancel(false) below stops a tap outside the dialog from closing it, so
                    // the user must press one of the two buttons.
                    holder?.setOnClickListener(R.id.right_click) {
                        presenter?.clearMessages()
                        dialog?.dismiss()
                    }
                    holder?.setOnClickListener(R.id.left_click) {
                        dialog?.dismiss()
                    }
                    val textView = holder?.getView<View>(R.id.left_desc) as TextView?
                    textView?.text = AndroidUtils.fromHtml("<font color=\"#222222\">您注销账号的行为是不可逆的，一旦您的账号被注销，我们将不再收集您的个人信息，也不再为您提供示例应用产品与/或服务；该账号在使用期间已产生但未使用完毕的所有权益将被清除，</font><font color=\"#E30007\">该账号下的内容、信息等将会被删除，包括您的咨询信息。</font>答题<font color=\"#222222\">除非法律法规另有规定或监管部门另有要求。因此我们建议您谨慎选择注销账号。</font>")
                }
            })
            .setDimAmount(0.3f)
            .setGravity(Gravity.BOTTOM)
            .setOutCancel(false)
            .setAnimStyle(R.style.dialog_bottom_animation)
            .show(supportFragmentManager)
    }

    private fun showUpgradeDialog(bean: VersionBean) {
        val builder = DownloadManager.Builder(this).apply {
            apkUrl(bean.androidPackage)
            apkName("law_release.apk")
            smallIcon(R.mipmap.icon_update_top)
            // Any non-zero forceUpgrade value makes the upgrade mandatory.
            forcedUpgrade(bean.forceUpgrade != 0)
            apkVersionCode(bean.versionCode)
            apkVersionName("v${bean.versionName}")
            apkDescription(bean.content)
            showNotification(true)
            dialogImage(R.mipmap.icon_update_bg)
            dialogButtonColor(ViewUtils.getColor(context, R.color.E30007))
            dialogButtonTextColor(Color.WHITE)
        }
        builder.build().download()
    }

    /**
     * The LoginStateEvent is posted before the session is cleared. After the login screen opens,
     * finish removes this screen so the back button cannot return to settings.
     */
    fun logoutUser() {
        EventBus.getDefault().post(LoginStateEvent(0))
        UserSession.logout()
        openActivity(LoginActivity::class.java)
        finish()
    }

    override fun createViewBinding(): ViewBinding {
        // This assignment sets up the lateinit binding; reading binding before it runs throws.
        binding = ActivitySettingBinding.inflate(layoutInflater)
        return binding
    }
}
