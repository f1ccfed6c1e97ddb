/*
 * Hosts the bottom-tab main screen, where a RadioGroup switches four fragments in one container.
 * Each fragment is created the first time its tab is shown and is afterwards only hidden and
 * shown. The mineCaseTab and messageTab pages need a logged-in session; without one, the check
 * goes back to the current tab and the login screen opens. MainPresenter reports through
 * ConfigView with config, notice tips and version data, which lead to stored server settings,
 * popup notices, an update download or a once-a-day notification prompt. Sticky EventBus events
 * handle forced logout, tab requests and login changes. The current tab survives recreation
 * through saved state and onAttachFragment.
 */
package com.cyvevo.lawyer.activity.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.event.ExamErrorEvent
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.mine.LoginActivity
import com.cyvevo.lawyer.activity.mine.LogoutDialogActivity
import com.cyvevo.lawyer.bean.ConfigBean
import com.cyvevo.lawyer.bean.NoticeTips
import com.cyvevo.lawyer.bean.NoticeTipsBean
import com.cyvevo.lawyer.bean.VersionBean
import com.cyvevo.lawyer.databinding.ActivityMainBinding
import com.cyvevo.lawyer.event.LoginStateEvent
import com.cyvevo.lawyer.event.MainTabEvent
import com.cyvevo.lawyer.fragment.main.HomeFragment
import com.cyvevo.lawyer.fragment.main.MessageFragment
import com.cyvevo.lawyer.fragment.main.MineCaseFragment
import com.cyvevo.lawyer.fragment.main.MineFragment
import com.cyvevo.lawyer.views.dialog.ActivityPopupDialog
import com.cyvevo.lawyer.views.dialog.NotificationDialog
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import com.umeng.analytics.MobclickAgent
import com.umeng.message.PushAgent
import app.lawyer.view.ConfigView
import app.presenter.MainPresenter
import app.session.UserSession
import com.azhon.appupdate.manager.DownloadManager
import mimetypes.MimeTypeHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.DelayedRunner
import util.DateUtils2
import util.Logger
import util.PreferenceUtils
import util.TextHelper
import util.ViewUtils

class MainActivity : BaseMvpActivity<MainPresenter>(), ConfigView {
    companion object MainLauncher {
        fun start(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            context.startActivity(intent)
        }
    }

    private var tag: String = MainActivity::class.java.simpleName
    /**
     * Suffix of the per-user preference file that holds notice display counts.
     */
    private val shareNoticeKey = "share_notice"
    private val tabIndexKey: String = "bottom_index"

    /**
     * These tab ids are saved in onSaveInstanceState and compared with MainTabEvent.type and the
     * tab_index extra. They do not follow the radio button order.
     */
    private val homeTab = 1
    private val mineCaseTab = 2
    private val messageTab = 3
    private val mineTab = 4
    private var currentTab = homeTab

    /**
     * Each stays null until its tab is first shown or until onAttachFragment captures a fragment
     * the FragmentManager restored. onDestroy clears all four.
     */
    private var homeFragment: HomeFragment? = null
    private var mineCaseFragment: MineCaseFragment? = null
    private var messageFragment: MessageFragment? = null
    private var mineFragment: MineFragment? = null

    /**
     * Starts at 0, so the first back press always shows the toast.
     */
    private var lastBackPressTime: Long = 0

    private lateinit var binding: ActivityMainBinding

    private val checkedChangeListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
        onTabCheckedChanged(group, checkedId)
    }

    /**
     * Only logs the alias; the success flag and the message are ignored.
     */
    private fun onAliasRemoved(string: String, b: Boolean, string1: String) {
        Logger.info("移除别名ID", string)
    }

    /**
     * Queues a hide for every fragment created so far, so that showTab can then show exactly one.
     * Fragments that were never created are skipped.
     */
    private fun hideAllFragments(transaction: FragmentTransaction) {
        if (homeFragment != null) {
            transaction.hide(homeFragment!!)
        }
        if (mineCaseFragment != null) {
            transaction.hide(mineCaseFragment!!)
        }
        if (messageFragment != null) {
            transaction.hide(messageFragment!!)
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment!!)
        }
    }

    private fun onTabCheckedChanged(group: RadioGroup, checkedId: Int) {
        // The buttons map to tabs out of numeric order: the first button opens mineCaseTab and the
        // second opens homeTab. syncTabCheckedState and onNewIntent use the same mapping in
        // reverse.
        when (checkedId) {
            R.id.first_radio_button -> {
                selectTab(checkedId, mineCaseTab)
            }

            R.id.second_radio_button -> {
                showTab(homeTab)
            }

            R.id.third_radio_button -> {
                selectTab(checkedId, messageTab)
            }

            R.id.fourth_radio_button -> {
                showTab(mineTab)
            }
        }
    }

    /**
     * Stores the server clock offset as server millis minus local millis. For example, server
     * 1,000,500 and local 1,000,000 store 500. It also stores the H5 base URL. Null data stores
     * nothing.
     */
    override fun onConfigLoaded(data: ConfigBean?) {
        data?.let {configBean->
            val diff = configBean.currentTimeMillis - DateUtils2.getCurrentTimeMillis()
            PreferenceUtils.putValue("server_difference_time", diff)
            PreferenceUtils.putValue("h5_base_url",configBean.h5BaseUrl)
        }
    }

    override fun onNoticeTipsLoaded(data: NoticeTipsBean?) {
        data?.let {noticeTipsBean->
            val useKey = "U_${UserSession.getUserId()}_$shareNoticeKey"
            val noticeTips: List<NoticeTips>? = noticeTipsBean.noticeTipsList
            if (noticeTips.isNullOrEmpty()) {
                PreferenceUtils.clearFile(useKey)
                return
            }
            for (noticeTip in noticeTips) {
                // For showType "1" the counter key includes the server date, so the count starts
                // again from 0 each day and showTimes caps shows per day. Other types use a key
                // without a date and cap the total. For example, with showTimes 2 and two shows
                // already counted, 2 < 2 fails and no popup appears.
                if (noticeTip.showType == "1") {
                    val date = DateUtils2.formatDay(DateUtils2.getServerTime())  //记录每天记录
                    val value = PreferenceUtils.getInt2(useKey, "U_${UserSession.getUserId()}${date}ID_" + noticeTip.id, 0)
                    if (value < noticeTip.showTimes) {
                        ActivityPopupDialog.show(
                            context,
                            supportFragmentManager,
                            noticeTip,
                            false
                        ) {
                            // The counter is written from the callback passed to the dialog, as
                            // the value read before showing plus one.
                            PreferenceUtils.putValueInFile(useKey, "U_${UserSession.getUserId()}${date}ID_" + noticeTip.id, value + 1)
                        }
                    }
                } else {
                    val value = PreferenceUtils.getInt2(useKey,"U_${UserSession.getUserId()}ID_" + noticeTip.id,0)
                    if (value < noticeTip.showTimes) {
                        ActivityPopupDialog.show(context, supportFragmentManager, noticeTip, false) {
                            PreferenceUtils.putValueInFile(useKey, "U_${UserSession.getUserId()}ID_" + noticeTip.id, value + 1)
                        }
                    }
                }
            }

        }
    }

    /**
     * The update download starts only when compareDates of the current server time against uptime
     * returns 1 and remind is 0. Otherwise the notification check runs after one second. Null data
     * does neither.
     */
    override fun onVersionLoaded(data: VersionBean?) {
        if (data != null) {
            val currentTime = DateUtils2.formatDateTime(DateUtils2.getServerTime())
            if (DateUtils2.compareDates(currentTime, data.uptime, "yyyy-MM-dd HH:mm:ss") == 1 && data.remind == 0) {
                val builder = DownloadManager.Builder(this)
                builder.apkUrl(data.androidPackage)
                builder.apkName("law_release.apk")
                builder.smallIcon(R.mipmap.icon_update_top)
                // Any non-zero forceUpgrade makes the update mandatory.
                builder.forcedUpgrade(data.forceUpgrade != 0)
                builder.apkVersionCode(data.versionCode)
                builder.apkVersionName("v${data.versionName}")
                builder.apkDescription(data.content)
                builder.showNotification(true)
                builder.dialogImage(R.mipmap.icon_update_bg)
                builder.dialogButtonColor(ViewUtils.getColor(context, R.color.bg_b5))
                builder.dialogButtonTextColor(ViewUtils.getColor(context, R.color.E30007))
                builder.build().download()
            } else {
                DelayedRunner.postDelayed({ checkNotificationDialog() }, 1000)
            }
        }
    }

    private fun checkNotificationDialog() {
        showNotificationDialogIfNeeded()
    }

    /**
     * Hides every existing fragment, then either adds the chosen one or shows it, all in one
     * commit. currentTab is set before the branch, so an index that matches no tab leaves every
     * fragment hidden.
     */
    private fun showTab(index: Int) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()

        hideAllFragments(fragmentTransaction)
        currentTab = index

        if (index == homeTab) {
            // A fresh instance is normally not yet added, so it is added with a tag that lets the
            // FragmentManager find it again after recreation. The inner show branch runs only if
            // the factory returns an instance that is already added.
            if (homeFragment == null) {
                homeFragment = HomeFragment.create()
                if (homeFragment != null && !homeFragment!!.isAdded) {
                    fragmentTransaction.add(R.id.container, homeFragment!!, "home")
                } else {
                    if (homeFragment != null) {
                        fragmentTransaction.show(homeFragment!!)
                    }
                }
            } else {
                if (homeFragment != null) {
                    fragmentTransaction.show(homeFragment!!)
                }
            }
        } else if (index == mineCaseTab) {
            if (mineCaseFragment == null) {
                mineCaseFragment = MineCaseFragment.newInstance()
                if (mineCaseFragment != null && !mineCaseFragment!!.isAdded) {
                    fragmentTransaction.add(R.id.container, mineCaseFragment!!, "mine_case")
                } else {
                    if (mineCaseFragment != null) {
                        fragmentTransaction.show(mineCaseFragment!!)
                    }
                }
            } else {
                if (mineCaseFragment != null) {
                    fragmentTransaction.show(mineCaseFragment!!)
                }
            }
        } else if (index == messageTab) {
            if (messageFragment == null) {
                messageFragment = MessageFragment.newInstance()
                if (messageFragment != null && !messageFragment!!.isAdded) {
                    fragmentTransaction.add(R.id.container, messageFragment!!, "message")
                } else {
                    if (messageFragment != null) {
                        fragmentTransaction.show(messageFragment!!)
                    }
                }
            } else {
                if (messageFragment != null) {
                    fragmentTransaction.show(messageFragment!!)
                }
            }
        } else if (index == mineTab) {
            if (mineFragment == null) {
                mineFragment = MineFragment.create()
                if (mineFragment != null && !mineFragment!!.isAdded) {
                    fragmentTransaction.add(R.id.container, mineFragment!!, "mine")
                } else {
                    if (mineFragment != null) {
                        fragmentTransaction.show(mineFragment!!)
                    }
                }
            } else {
                if (mineFragment != null) {
                    fragmentTransaction.show(mineFragment!!)
                }
            }
        }

        fragmentTransaction.commit()
    }

    /**
     * When config comes back empty, notice tips are requested instead.
     */
    override fun onConfigEmpty() {
        presenter?.loadNoticeTips()
    }

    /**
     * Config and version are requested every time this runs. User info is fetched silently only
     * with a logged-in session.
     */
    override fun initPresenter() {
        presenter?.loadConfig()
        presenter?.loadVersion()
        if (UserSession.isLoggedIn()) {
            presenter?.loadUserInfoSilently()
        }
    }

    /**
     * Deletes the push alias saved under userAlias. Nothing happens when none is saved, and the
     * result is only logged.
     */
    fun deleteUserAlias() {
        val userAlias = PreferenceUtils.getString2("userAlias", "")
        if (TextHelper.isNotEmpty(userAlias)) {
            PushAgent.getInstance(context).deleteAlias(
                userAlias,
                "示例品牌"
            ) { b, string -> onAliasRemoved(userAlias, b, string) }
        }
    }

    /**
     * Without a session, the radio check is put back on currentTab before login opens, so the bar
     * keeps matching the visible fragment. That re-check can fire the listener again for the
     * current tab, which just shows it again. checkedId is not used.
     */
    fun selectTab(checkedId: Int, fragmentIndex: Int) {
        if (UserSession.isLoggedIn()) {
            showTab(fragmentIndex)
        } else {
            syncTabCheckedState()
            openActivity(LoginActivity::class.java)
        }
    }

    fun initTabs() {
        // The listener is set before the first showTab. showTab itself never changes which button
        // is checked.
        binding.radioGroup.setOnCheckedChangeListener(checkedChangeListener)
        showTab(currentTab)
    }

    override fun createPresenter(): MainPresenter {
        return MainPresenter(context, this)
    }

    fun syncTabCheckedState() {
        if (currentTab == homeTab) {
            binding.secondRadioButton.isChecked = true
        } else if (currentTab == mineCaseTab) {
            binding.firstRadioButton.isChecked = true
        } else if (currentTab == messageTab) {
            binding.thirdRadioButton.isChecked = true
        } else if (currentTab == mineTab) {
            binding.fourthRadioButton.isChecked = true
        }
    }

    /**
     * Shows at most once per server day, and only while push notifications are off. The day is
     * saved before the dialog shows, so a dismissed prompt stays away until the date changes.
     */
    fun showNotificationDialogIfNeeded() {
        val today = DateUtils2.formatDay(DateUtils2.getServerTime())
        if (!PushAgent.getInstance(this).isNotificationEnabled &&
            PreferenceUtils.getString2("show_notification", "") != today
        ) {
            PreferenceUtils.putValue("show_notification", today)
            NotificationDialog.show(this, supportFragmentManager, false)
        }
    }

    /**
     * Logs the session out before opening the logout dialog in a new task with the message. Always
     * returns true.
     */
    fun startLogoutDialog(msg: String): Boolean {
        UserSession.logout()
        val intent = Intent(context, LogoutDialogActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("intent_event_tag_msg", msg)
        startActivity(intent)

        @Suppress("DEPRECATION")
        overridePendingTransition(com.cyvevo.lawyer.R.anim.exam_in, com.cyvevo.lawyer.R.anim.exam_out)
        return true
    }

    /**
     * Sticky subscription on the main thread: an event posted before this activity subscribed is
     * still delivered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun handleEvent(event: Any) {
        if (event is ExamErrorEvent) {
            deleteUserAlias()
            val msg = event.message ?: ""
            // startLogoutDialog always returns true, so LogoutDialogActivity.instance is always
            // cleared here.
            if (startLogoutDialog(msg)) {
                LogoutDialogActivity.instance = null
            }
        } else if (event is MainTabEvent) {
            // Only a mineCaseTab request is handled. Checking the first button may fire the
            // listener, which repeats the login check through selectTab.
            if (event.type == mineCaseTab) {
                showTab(mineCaseTab)
                binding.firstRadioButton.isChecked = true
            }
        } else if (event is LoginStateEvent) {
            // Type 0 drops the push alias; any other type reloads user info and version.
            if (event.type == 0) {
                deleteUserAlias()
            } else {
                presenter?.loadUserInfo()
                presenter?.loadVersion()
            }
        }
    }

    override fun createViewBinding(): ViewBinding? {
        binding = ActivityMainBinding.inflate(layoutInflater)
        return binding
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun init() {
        applyStatusBarStyle()
        initTabs()
    }

    /**
     * After recreation the FragmentManager re-attaches the fragments it restored. Keeping them
     * here stops showTab from adding duplicates, and a reference that is already set is never
     * replaced.
     */
    override fun onAttachFragment(fragment: Fragment) {
        if (homeFragment == null && fragment is HomeFragment) {
            homeFragment = fragment
        }
        if (mineCaseFragment == null && fragment is MineCaseFragment) {
            mineCaseFragment = fragment
        }
        if (messageFragment == null && fragment is MessageFragment) {
            messageFragment = fragment
        }
        if (mineFragment == null && fragment is MineFragment) {
            mineFragment = fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the restored tab is in place before the base class setup
        // runs. A state bundle without the key gives 0, which matches no tab.
        currentTab = savedInstanceState?.getInt(tabIndexKey) ?: homeTab
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs on every destroy of this screen, including a configuration change.
        MobclickAgent.onKillProcess(this)
        MimeTypeHelper.release(this)
        homeFragment = null
        mineCaseFragment = null
        messageFragment = null
        mineFragment = null
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A second press within 2000 ms finishes the activity. A slower press shows the toast
            // again and restarts the window. Returning true stops the default back handling.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                showToast(getString(com.cyvevo.lawyer.R.string.press_again))
                lastBackPressTime = System.currentTimeMillis()
            } else {
                finish()
            }

            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing or null extras bundle falls back to homeTab. A missing key inside existing
        // extras gives 0. Any value other than messageTab goes to home.
        val index = intent?.extras?.getInt("tab_index") ?: homeTab
        if (index == messageTab) {
            showTab(messageTab)
            binding.thirdRadioButton.isChecked = true
        } else {
            showTab(homeTab)
            binding.secondRadioButton.isChecked = true
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate to restore the tab.
        outState.putInt(tabIndexKey, currentTab)
    }

    /**
     * Removes every tab fragment before recreating, so the new instance builds its own instead of
     * restoring these. commitAllowingStateLoss lets this commit even after state has been saved.
     * Any exception is only printed, and super.recreate still runs.
     */
    override fun recreate() {
        try {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            if (homeFragment != null) {
                fragmentTransaction.remove(homeFragment!!)
            }
            if (mineCaseFragment != null) {
                fragmentTransaction.remove(mineCaseFragment!!)
            }
            if (messageFragment != null) {
                fragmentTransaction.remove(messageFragment!!)
            }
            if (mineFragment != null) {
                fragmentTransaction.remove(mineFragment!!)
            }
            fragmentTransaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.recreate()
    }
}
