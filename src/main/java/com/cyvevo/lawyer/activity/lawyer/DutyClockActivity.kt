/*
 * Runs a lawyer's daily duty clock-in and clock-out screen, by company WiFi or by location. `init`
 * builds today's date range from server time and starts a one-second ticker on `stateHelper`, and
 * `initPresenter` asks for location permission and loads today's duty. `showDutyInfoList` stores
 * the duty's id, times, mode and target coordinates, and sets the action button label. That label
 * drives both the click handling and the action code sent to the server. A start goes through
 * `loadLatestApplyTip` and `showApplyResult`, with a late-reason check; an end needs confirmation.
 * Both reach `submitClockInOrUpdate`, which picks the location or WiFi path, and a failed WiFi
 * attempt falls back to a distance check.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.viewbinding.ViewBinding
import util.ViewUtils
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.LawyerDutyApplyTipBean
import com.cyvevo.lawyer.bean.LawyerDutyInfo
import com.cyvevo.lawyer.databinding.ActivityDutyClockBinding
import com.cyvevo.lawyer.event.RefreshMessageEvent
import com.cyvevo.lawyer.views.dialog.ConfirmDialog
import com.cyvevo.lawyer.views.dialog.InputDialog
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import com.umeng.analytics.MobclickAgent
import helper.LocationHelper
import app.files.VincentyDistance
import util.WifiUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.presenter.DutyPresenter
import util.AndroidUtils
import util.ClickThrottle
import util.DateUtils2
import util.TextHelper
import app.lawyer.view.DutyView

/**
 * Serves as the presenter's `DutyView` callbacks and as its own location listener, so presenter
 * results and location fixes both write into the fields below.
 */
class DutyClockActivity : BaseMvpActivity<DutyPresenter>(), DutyView, LocationHelper.LocationListener {
    private lateinit var binding: ActivityDutyClockBinding
    /**
     * Zero means no duty has been loaded; the id is sent with every clock request, late reason and
     * records query.
     */
    private var dutyId = 0
    private var dayStartTime = ""
    private var dayEndTime = ""
    /**
     * Scheduled start, which `showApplyResult` parses to decide lateness.
     */
    private var beginTime = ""
    /**
     * Empty while the current duty has not been started, which is the only case where lateness is
     * checked.
     */
    private var actualBeginTime = ""
    /**
     * The default target is used until a loaded duty supplies its WGS coordinates; only
     * `isWithinCompanyRange` reads it.
     */
    private var locationTargetLatitude = 39.902868
    private var locationTargetLongitude = 116.382113
    /**
     * Stays null until the first fix arrives, and `onLocationChanged` resets it to null when given
     * a null location.
     */
    private var locationCurrentLatitude: Double? = null
    private var locationCurrentLongitude: Double? = null
    /**
     * "1" selects location clock-in, and any other value selects WiFi clock-in.
     */
    private var gpsLocationEnabled = "0"
    /**
     * The range check uses a strict less-than, so a distance of exactly 800 counts as out of
     * range.
     */
    private var companyLocationRadiusMeters = 800
    /**
     * Holds the last computed distance so the out-of-range toast can show it.
     */
    private var targetDistanceMeters = 0

    /**
     * Reposts itself every second until it is removed in `showDutyInfoList` or `onDestroy`.
     */
    private val timeUpdateTask = object : Runnable {
        override fun run() {
            updateCurrentTime()
            stateHelper.postDelayed(this, 1000)
        }
    }

    companion object {

        fun start(context: Context) {
            // Skips the launch when `ClickThrottle` rejects the tap, so rapid taps do not stack
            // several copies of the screen.
            if (ClickThrottle.shouldAllowClick()) {
                val intent = Intent(context, DutyClockActivity::class.java)
                context.startActivity(intent)
            }
        }
    }

    override fun createPresenter(): DutyPresenter {
        return DutyPresenter(context, this)
    }

    override fun createViewBinding(): ViewBinding {
        binding = ActivityDutyClockBinding.inflate(layoutInflater)
        return binding
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun init() {
        applyStatusBarStyle()
        checkNearbyWifiPermission()
        // Both bounds come from the same server-time day, covering it from "00:00:00" to
        // "23:59:59". The range is the query for the initial load and for every reload after a
        // clock-in.
        dayStartTime = "${DateUtils2.formatDay(DateUtils2.getServerTime())} 00:00:00"
        dayEndTime = "${DateUtils2.formatDay(DateUtils2.getServerTime())} 23:59:59"
        updateCurrentTime()
        // The first tick is delayed because `updateCurrentTime` has just painted the time once.
        stateHelper.postDelayed(timeUpdateTask, 1000)
        bindClickListeners()
    }

    override fun initPresenter() {
        presenter?.requestLocationPermission(this)
        presenter?.loadDutyInfoList(presenter.dateRangeParams(dayStartTime, dayEndTime), true)
    }

    private fun bindClickListeners() {
        // 1秒内的重复点击忽略（Checkable 控件除外）
        val backView = binding.firstImage
        backView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ViewUtils.getLastClickTime(backView) > 1000L || backView is Checkable) {
                ViewUtils.setLastClickTime(backView, currentTimeMillis)
                finish()
            }
        }
        val recordsView = binding.sixthText
        recordsView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ViewUtils.getLastClickTime(recordsView) > 1000L || recordsView is Checkable) {
                ViewUtils.setLastClickTime(recordsView, currentTimeMillis)
                DutyClockRecordsActivity.start(context, dutyId)
            }
        }
        val clockView = binding.clockLayout
        // A button labelled "休息" (no duty) ignores taps. GPS mode goes straight to the action,
        // while WiFi mode first needs a connected WiFi, location permission, a loaded duty and GPS
        // switched on, in that order.
        clockView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ViewUtils.getLastClickTime(clockView) > 1000L || clockView is Checkable) {
                ViewUtils.setLastClickTime(clockView, currentTimeMillis)
                val actionText = binding.mediumBoldText.text.toString().trim()
                if (actionText != "休息") {
                    if (gpsLocationEnabled == "1") {
                        handleClockAction()
                    } else if (!WifiUtils.isWifiConnected(context)) {
                        showToast("请连接公司wifi进行打卡")
                    } else {
                        if (!LocationHelper.hasLocationPermission(this)) {
                            presenter.requestLocationPermission(this)
                        } else {
                            // dutyId stays 0 until showDutyInfoList receives a duty with hasDuty == 0.
                            if (dutyId != 0) {
                                if (!LocationHelper.isGpsEnabled(this)) {
                                    LocationHelper.openGpsSettings(this)
                                } else {
                                    handleClockAction()
                                }
                            } else {
                                showToast("没有值班信息，请添加值班信息")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows server time, not the device clock, so the ticker agrees with the times used for
     * clocking.
     */
    private fun updateCurrentTime() {
        binding.seventhText.text = DateUtils2.formatDate(DateUtils2.getServerTime(), "HH:mm:ss")
    }


    /**
     * A presenter callback that resubmits the current clock action through the mode-specific path.
     */
    override fun onPermission() {
        submitClockInOrUpdate()
    }

    override fun onLocationPermissionGranted() {
        requestLocationUpdates()
    }

    override fun showErrorMessage(errorMessage: String) {
        showToast(errorMessage)
    }

    override fun showDutyInfoList(data: List<LawyerDutyInfo>?) {
        // Only the first entry is read. An empty or null list, or a first entry with any other
        // `hasDuty`, falls into the rest branch.
        if (!data.isNullOrEmpty() && data[0].hasDuty == 0) {
            binding.sixthText.visibility = View.VISIBLE
            dutyId = data[0].id
            beginTime = data[0].beginTime
            actualBeginTime = data[0].actualBeginTime
            gpsLocationEnabled = data[0].locationEnabled
            locationTargetLatitude = data[0].wgsLatitude
            locationTargetLongitude = data[0].wgsLongitude
            binding.thirdText.text = data[0].address
            binding.fourthText.text =
                "开始值班" + DateUtils2.convertDateFormat(data[0].beginTime, "HH:mm")
            binding.fifthText.text =
                "结束值班" + DateUtils2.convertDateFormat(data[0].endTime, "HH:mm")
            if (TextHelper.isNotEmpty(data[0].actualBeginTime)) {
                binding.fourthImage.visibility = View.VISIBLE
                binding.firstText.text =
                    DateUtils2.convertDateFormat(data[0].actualBeginTime, "HH:mm") + "已打卡"
            } else {
                binding.fourthImage.visibility = View.GONE
                binding.firstText.text = "未打卡"
            }
            if (TextHelper.isNotEmpty(data[0].actualEndTime)) {
                binding.thirdImage.visibility = View.VISIBLE
                binding.secondText.text =
                    DateUtils2.convertDateFormat(data[0].actualEndTime, "HH:mm") + "已打卡"
            } else {
                binding.thirdImage.visibility = View.GONE
                binding.secondText.text = "未打卡"
            }
            // With no actual start, or with both start and end recorded, the button offers start
            // again, which allows repeated duties in one day. A duty that is started but not ended
            // offers end.
            if (TextHelper.isEmpty(data[0].actualBeginTime) || (TextHelper.isNotEmpty(data[0].actualBeginTime) && TextHelper.isNotEmpty(
                    data[0].actualEndTime
                ))
            ) {
                binding.mediumBoldText.text = "开始值班"
                binding.firstBoldText.text = "在所未值班"
                binding.secondImage.setImageResource(R.mipmap.state_rest)
            } else {
                if (TextHelper.isEmpty(data[0].actualEndTime)) {
                    binding.mediumBoldText.text = "结束值班"
                    binding.firstBoldText.text = "在所值班中"
                    binding.secondImage.setImageResource(R.mipmap.state_working)
                } else {
                    binding.mediumBoldText.text = "已结束"
                    binding.secondImage.setImageResource(R.mipmap.state_finished)
                    stateHelper.removeCallbacks(timeUpdateTask)
                    binding.seventhText.text =
                        DateUtils2.convertDateFormat(data[0].actualEndTime, "HH:mm:ss")
                    binding.secondLayout.visibility = View.GONE
                }
            }
        } else {
            // The rest state sets the label to "休息", so clicks do nothing and `getDutyActionType`
            // would return 0.
            binding.fourthText.text = "开始值班 --:--"
            binding.fifthText.text = "结束值班 --:--"
            binding.mediumBoldText.text = "休息"
            binding.secondImage.setImageResource(R.mipmap.state_finished)
            binding.thirdLayout.visibility = View.GONE
            binding.secondLayout.visibility = View.GONE
            binding.sixthText.visibility = View.GONE
        }
    }

    override fun showApplyResult(data: LawyerDutyApplyTipBean?) {
        if (data == null) return
        // `tipType` 0 continues to submission, 1 opens the audit dialog and 2 opens the reason
        // dialog; any other value does nothing.
        if (data.tipType == 0) {
            if (TextHelper.isEmpty(actualBeginTime)) {
                val serverNow = data.systemTime
                val nowTime = serverNow ?: DateUtils2.getServerTimeMillis()
                // The server-supplied `systemTime` is preferred over the local server clock. For
                // example, a 09:00 begin and a 09:11 now give 660000 ms, which is above 600000, so
                // a reason is required. At exactly 09:10 the difference is 600000 and submission
                // goes ahead.
                if (nowTime - DateUtils2.parseToMillis(beginTime) > 10 * 60 * 1000) {
                    askLateReason()
                    return
                }
            }
            submitClockInOrUpdate()
        } else if (data.tipType == 1) {
            presenter.showApplyAuditDialog(this, data)
        } else if (data.tipType == 2) {
            presenter.showReasonDialog(this, data)
        }
    }

    override fun onWifiClockInFailed(errorCode: String, errorMessage: String) {
        showToast(errorMessage)
        // For code "706" the screen falls back to the location range check and also reports the
        // current WiFi. For "713" it reloads the duty data.
        if (errorCode == "706") {
            MobclickAgent.onEvent(context, "WIFICheckINFailed")
            checkRangeThenClockIn()
            reportWifiInfo()
        } else if (errorCode == "713") {
            initPresenter()
        }
    }

    override fun onLocationClockInFailed(errorCode: String, errorMessage: String) {
        showToast(errorMessage)
        // Only code "713" triggers a reload; any other location failure just shows its message.
        if (errorCode == "713") {
            initPresenter()
        }
    }

    override fun onClockedIn() {
        showToast("打卡成功")
        // Reloads the duty so the labels and button reflect the new clock state.
        presenter.loadDutyInfoList(presenter.dateRangeParams(dayStartTime, dayEndTime), false)
    }

    override fun onLateReasonSaved() {
        // Goes straight to submission, so the lateness check is not repeated after a reason has
        // been saved.
        submitClockInOrUpdate()
    }

    fun askLateReason() {
        InputDialog.show(
            context = context,
            fragmentManager = supportFragmentManager,
            title = "请输入迟到原因",
            message = "您已迟到10分钟以上，请输入迟到原因，否则无法开启值班打卡，最多50字",
            maxLength = 50,
            confirmText = "提交",
            cancelText = "取消",
            onConfirm = { inputText ->
                if (TextHelper.isNotEmpty(inputText)) {
                    presenter.saveLateReason(presenter.lateReasonParams(dutyId, inputText))
                } else {
                    showToast("请输入迟到原因")
                }
            }
        )
    }

    private fun submitClockInOrUpdate() {
        // Location mode sends the current coordinates without a distance check. WiFi mode sends
        // SSID and BSSID when a BSSID is readable, and otherwise runs the range check.
        if (gpsLocationEnabled == "1") {
            submitLocationClockIn()
        } else {
            val ssid = WifiUtils.getSsid(context)
            val bssid = WifiUtils.getBssid(context)
            if (TextHelper.isNotEmpty(bssid)) {
                MobclickAgent.onEvent(context, "WIFIEmpty")
                presenter?.clockInByWifi(
                    presenter.wifiClockParams(
                        dutyId,
                        getDutyActionType(),
                        ssid!!,
                        bssid!!,
                        AndroidUtils.getAndroidId(context)
                    )
                )
            } else {
                checkRangeThenClockIn()
            }
        }
    }

    fun confirmEndDuty() {
        ConfirmDialog.show(
            context = context,
            manager = supportFragmentManager,
            title = "确定结束值班吗？",
            message = "点击结束值班后，您可再次开启值班打卡，即您可多次值班。",
            confirmText = "确定",
            cancelText = "取消",
            onConfirm = { submitClockInOrUpdate() })
    }

    fun getDutyActionType(): Int {
        // The action code comes from the button label, so these strings must match the ones set in
        // showDutyInfoList exactly. "开始值班" gives 1, "结束值班" gives 2, and any other label gives 0.
        val actionText = binding.mediumBoldText.text.toString().trim()
        return when (actionText) {
            "开始值班" -> {
                1
            }

            "结束值班" -> {
                2
            }

            else -> {
                0
            }
        }
    }

    fun submitLocationClockIn() {
        val androidId = AndroidUtils.getAndroidId(context)
        // Coordinates are passed longitude first and may be null when no fix has arrived yet.
        presenter.clockInByLocation(
            presenter.clockLocationParams(
                dutyId,
                getDutyActionType(),
                locationCurrentLongitude,
                locationCurrentLatitude,
                androidId
            )
        )
    }

    fun isWithinCompanyRange(): Boolean {
        // Without a fix the check passes, so the following submission carries null coordinates.
        if (locationCurrentLatitude == null || locationCurrentLongitude == null) return true
        // The distance is truncated to whole meters. For example, 812.7 becomes 812, which is not
        // below 800, so the toast reports 812.
        targetDistanceMeters = VincentyDistance.vincentyDistance(
            locationCurrentLatitude!!,
            locationCurrentLongitude!!,
            locationTargetLatitude,
            locationTargetLongitude
        ).toInt()
        return targetDistanceMeters < companyLocationRadiusMeters
    }

    fun checkRangeThenClockIn() {
        // Submission here always uses the location endpoint, even when the duty is in WiFi mode.
        if (isWithinCompanyRange()) {
            submitLocationClockIn()
        } else {
            showToast("请在公司内开启值班打卡, 距离${targetDistanceMeters}米")
        }
    }

    override fun onLocationChanged(location: Location?) {
        // Each fix overwrites the previous one, so a clock request uses the most recent known
        // position.
        locationCurrentLatitude = location?.latitude
        locationCurrentLongitude = location?.longitude
    }

    fun requestLocationUpdates() {
        // Location updates start only from here, and this is called from
        // onLocationPermissionGranted and onProviderEnabled.
        LocationHelper.requestUpdates(this, 500, 0L, this)
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        // 定位状态变化
    }

    override fun onProviderEnabled(provider: String) {
        // 定位服务已启用
        requestLocationUpdates()
    }

    override fun onProviderDisabled(provider: String) {
        // Only warns the user; the last known coordinates stay in place.
        showToast("定位失败，请打开GPS定位")
    }

    fun reportWifiInfo() {
        val wifi = WifiUtils.isWifiConnected(context);
        // Nothing is reported when WiFi is disconnected.
        if (wifi) {
            val ssid = WifiUtils.getSsid(context)
            val bssid = WifiUtils.getBssid(context)
            // Unreadable values are replaced with fixed placeholder text so the report always has
            // non-empty fields.
            val realSsid = if (TextHelper.isNotEmpty(ssid)) ssid else "android未获取到ssid"
            val realBssid = if (TextHelper.isNotEmpty(bssid)) bssid else "android未获取到bssid"
            presenter.reportWifi(presenter.wifiParams(realSsid!!, realBssid!!))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the location updates and the ticker, which would otherwise keep calling back and
        // writing to views after the screen is gone.
        LocationHelper.stopUpdates()

        stateHelper.removeCallbacks(timeUpdateTask)
    }


    private fun handleClockAction() {
        val actionText = binding.mediumBoldText.text.toString().trim()
        // Start asks the presenter for the latest apply tip first, and end needs confirmation; any
        // other label is ignored.
        if (actionText == "开始值班") {
            presenter.loadLatestApplyTip()
        } else if (actionText == "结束值班") {
            confirmEndDuty()
        }
    }
    /**
     * As a sticky subscription it also receives an event posted before this screen registered.
     * Only the "lawyerTodayDutyClock" jump type reloads the duty.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(objEvent: RefreshMessageEvent?) {
        if (objEvent == null) return
        val jumpType = objEvent.jumpType
        if (jumpType == "lawyerTodayDutyClock") {
            initPresenter()
        }
    }

    fun hasNearbyWifiPermission(): Boolean {
        // Below API 33 this permission does not exist, so it counts as granted.
        return android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU ||
                checkSelfPermission("android.permission.NEARBY_WIFI_DEVICES") ==
                android.content.pm.PackageManager.PERMISSION_GRANTED
    }

    fun requestNearbyWifiPermission() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(arrayOf("android.permission.NEARBY_WIFI_DEVICES"), 1001)
        }
    }

    fun checkNearbyWifiPermission() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (!hasNearbyWifiPermission()) {
                // The request is posted 100 ms later rather than made inside `init`.
                stateHelper.postDelayed({ requestNearbyWifiPermission() }, 100)
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 1001 matches the one used in `requestNearbyWifiPermission`.
        if (requestCode == 1001 && grantResults.isNotEmpty()) {
            if (grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            } else {
            }
        }

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A reused instance reloads, so a relaunch shows the current duty state.
        initPresenter()
    }
}
