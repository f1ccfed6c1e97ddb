/*
 * Shows the current user's profile header on a pull-to-refresh screen and turns taps into
 * navigation or a service phone dialog. A VerifyPresenter fetches user info, and its callbacks
 * come back here: each one ends the refresh, and a successful result is stored in UserSession
 * before the header is redrawn. refreshUserView reads only UserSession, so the header shows new
 * data only after a save. Sticky EventBus events delivered on the main thread can reset the header
 * to logged out, redraw it, or start a reload.
 */
package com.cyvevo.lawyer.fragment.main

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.event.ExamErrorEvent
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.lawyer.CaseVerifyActivity
import com.cyvevo.lawyer.activity.lawyer.PersonalInfoActivity
import com.cyvevo.lawyer.activity.mine.AuthActivity
import com.cyvevo.lawyer.activity.mine.CollectionActivity
import com.cyvevo.lawyer.activity.mine.FeedBackActivity
import com.cyvevo.lawyer.activity.mine.LoginActivity
import com.cyvevo.lawyer.activity.mine.SettingActivity
import com.cyvevo.lawyer.activity.mine.UserMessageActivity
import com.cyvevo.lawyer.bean.UserBean
import com.cyvevo.lawyer.bean.VerifyMatterBean
import com.cyvevo.lawyer.databinding.FragmentMineBinding
import com.cyvevo.lawyer.event.AuthStateEvent
import com.cyvevo.lawyer.event.LoginStateEvent
import com.cyvevo.lawyer.event.RefreshUserInfoEvent
import com.cyvevo.lawyer.views.dialog.PhoneCallDialog
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.umeng.analytics.MobclickAgent
import app.lawyer.view.MessageView2
import app.presenter.VerifyPresenter
import app.session.UserSession
import org.greenrobot.eventbus.ThreadMode
import util.ViewUtils
import org.greenrobot.eventbus.Subscribe

class MineFragment : BaseMvpFragment<VerifyPresenter>(), MessageView2, OnRefreshListener {
    private lateinit var binding: FragmentMineBinding
    /**
     * Written only for role 1 users in refreshUserView. It is true only when isIdentityVerified is
     * exactly Boolean TRUE, so null counts as false.
     */
    var identityVerified = false
    /**
     * Opens PersonalInfoActivity. On RESULT_OK the user info is reloaded, and the header then
     * redraws through onUserInfoLoaded. It is registered as a property initializer so registration
     * happens before the fragment starts, as the Activity Result API requires.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            presenter.loadUserInfo()
        }
    }


    override fun createPresenter(): VerifyPresenter = VerifyPresenter(context, this)

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun initData() {

    }

    /**
     * Listeners are bound before the first draw. The header is drawn from whatever UserSession
     * already holds, with no request until a refresh or an event.
     */
    override fun initView() {
        bindListeners()
        refreshUserView()
    }

    override fun loadData() {

    }

    /**
     * Keeps the inflated binding in the lateinit field, and every binding access in this class
     * depends on this having run first.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentMineBinding.inflate(inflater, container, false)
        return binding
    }

    private fun bindListeners() {
        binding.smartRefreshLayout.setOnRefreshListener(this)
        // Each click is ignored if it comes within 1000 ms of the previous one on the same view
        val personalInfoView = binding.generalRoundRelativeLayout
        personalInfoView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Example: the last accepted tap was at 5,000 ms. A tap at 5,800 gives 800, which is
            // not over 1000, so it is dropped and the stored time stays 5,000. A tap at 6,100
            // passes and becomes the new stored time. A Checkable view skips the check entirely.
            if (currentTimeMillis - ViewUtils.getLastClickTime(personalInfoView) > 1000L || personalInfoView is Checkable) {
                ViewUtils.setLastClickTime(personalInfoView, currentTimeMillis)
                openPersonalInfo()
            }
        }
        val settingView = binding.appCompatImageView2
        settingView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ViewUtils.getLastClickTime(settingView) > 1000L || settingView is Checkable) {
                ViewUtils.setLastClickTime(settingView, currentTimeMillis)
                openActivity(SettingActivity::class.java)
            }
        }
        val authView = binding.relativeLayout1
        authView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ViewUtils.getLastClickTime(authView) > 1000L || authView is Checkable) {
                ViewUtils.setLastClickTime(authView, currentTimeMillis)
                openAuth()
            }
        }
        val collectionView = binding.relativeLayout2
        collectionView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ViewUtils.getLastClickTime(collectionView) > 1000L || collectionView is Checkable) {
                ViewUtils.setLastClickTime(collectionView, currentTimeMillis)
                openCollection()
            }
        }


        val phoneView = binding.relativeLayout4
        phoneView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ViewUtils.getLastClickTime(phoneView) > 1000L || phoneView is Checkable) {
                ViewUtils.setLastClickTime(phoneView, currentTimeMillis)
                // The analytics event is sent only for taps that pass the throttle, and before the
                // dialog opens.
                MobclickAgent.onEvent(context, "click_phone")
                showPhoneDialog()
            }
        }
        val feedbackView = binding.relativeLayout3
        feedbackView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ViewUtils.getLastClickTime(feedbackView) > 1000L || feedbackView is Checkable) {
                ViewUtils.setLastClickTime(feedbackView, currentTimeMillis)
                openFeedback()
            }
        }
    }

    /**
     * Without a login there is nothing to fetch, so the spinner stops at once. Otherwise one of
     * the presenter callbacks below stops it.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (UserSession.isLoggedIn()) {
            presenter?.loadUserInfo()
        } else {
            binding.smartRefreshLayout.finishRefresh()
        }
    }

    /**
     * The refresh is finished in both branches. A null result leaves UserSession and the header as
     * they were.
     */
    override fun onUserInfoLoaded(data: UserBean?) {
        if (data != null) {
            binding.smartRefreshLayout.finishRefresh()
            // Saving must come before refreshUserView, because that method reads the user back
            // from UserSession.
            UserSession.save(data)
            refreshUserView()
        } else {
            binding.smartRefreshLayout.finishRefresh()
        }
    }

    /**
     * Null data does nothing. A verified result opens UserMessageActivity with request code 2001,
     * and any other result opens CaseVerifyActivity.
     */
    override fun onVerifyMatterLoaded(data: VerifyMatterBean?) {
        if (data != null) {
            if (data.isVerified) {
                openActivityForResult(UserMessageActivity::class.java, 2001)
            } else {
                CaseVerifyActivity.start(context, true)
            }
        }
    }

    /**
     * For role 1 the headline is the phone, with placeholder text when it is null, and textView1
     * shows the verification label. Any other role shows the name as the headline and the phone in
     * textView2, and shows appCompatImageView1. relativeLayout1 is hidden for every role.
     */
    fun refreshUserView() {
        if (!UserSession.isLoggedIn()) {
            showLoggedOutState()
            return
        }
        val user = UserSession.currentUser()
        // Hidden first, so only the non-role-1 branch makes it visible again.
        binding.appCompatImageView1.visibility = View.GONE
        if (user.role == 1) {
            binding.circleImageView.setImageResource(R.mipmap.icon_lawyer_portrait)
            binding.relativeLayout1.visibility = View.GONE
            binding.smallBoldTextView.text = if (user.mobilePhone == null) "未设置手机号" else user.mobilePhone
            binding.textView2.visibility = View.GONE
            identityVerified = java.lang.Boolean.TRUE == user.isIdentityVerified
            binding.textView1.text = if (user.isIdentityVerified == true) "已认证" else "未认证"
        } else {
            binding.circleImageView.setImageResource(R.mipmap.icon_legal_portrait)
            binding.smallBoldTextView.text = if (user.name == null) "未设置姓名" else user.name
            binding.textView2.visibility = View.VISIBLE
            binding.textView2.text = user.mobilePhone ?: ""
            binding.relativeLayout1.visibility = View.GONE
            binding.appCompatImageView1.visibility = View.VISIBLE
        }
    }

    /**
     * Resets each header view that refreshUserView writes, so a previous user's portrait, name or
     * labels do not remain.
     */
    fun showLoggedOutState() {
        binding.circleImageView.setImageResource(R.mipmap.icon_default_portrait)
        binding.relativeLayout1.visibility = View.GONE
        binding.appCompatImageView1.visibility = View.GONE
        binding.textView2.visibility = View.GONE
        binding.smallBoldTextView.text = "未登录"
        binding.textView1.text = ""
    }

    /**
     * On an error only the spinner stops. The header keeps showing the last saved user.
     */
    override fun onUserInfoError() {
        binding.smartRefreshLayout.finishRefresh()
    }

    override fun onMessageCountError() {
        binding.smartRefreshLayout.finishRefresh()
    }

    /**
     * Because the parameter is Any, every posted event arrives here and is filtered by type, and
     * unmatched types are ignored. Being sticky, the latest matching sticky event is also
     * delivered when the fragment registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: Any) {
        if (event is LoginStateEvent) {
            // Only type 0 resets the header. Any other type returns without action.
            if (event.type == 0) {
                showLoggedOutState()
            }
            return
        }
        if (event is RefreshUserInfoEvent) {
            refreshUserView()
            return
        }
        if (event is ExamErrorEvent) {
            showLoggedOutState()
            return
        }
        if (event is AuthStateEvent) {
            // 当认证状态发生变化时，重新拉取用户信息以刷新身份标签和认证状态
            presenter?.loadUserInfo()
        }
    }


    /**
     * Role 1 users get no action. Other roles go through activityLauncher, so a RESULT_OK return
     * reloads the user info.
     */
    fun openPersonalInfo() {
        // Like the other open methods, it sends users without a session to the login screen
        // instead of the target.
        if (!UserSession.isLoggedIn()) {
            openActivity(LoginActivity::class.java)
            return
        }
        if (UserSession.currentUser().role != 1) {
            val intent = Intent(context, PersonalInfoActivity::class.java)
            activityLauncher.launch(intent)
        }
    }

    fun openFeedback() {
        if (!UserSession.isLoggedIn()) {
            openActivity(LoginActivity::class.java)
            return
        }
        FeedBackActivity.startFeedBack(context, 1)
    }


    fun openAuth() {
        if (!UserSession.isLoggedIn()) {
            openActivity(LoginActivity::class.java)
            return
        }
        openActivity(AuthActivity::class.java)
    }

    fun openCollection() {
        if (!UserSession.isLoggedIn()) {
            openActivity(LoginActivity::class.java)
            return
        }
        openActivity(CollectionActivity::class.java)
    }


    /**
     * Reads the number from string_service_phone and shows the dialog on parentFragmentManager.
     */
    private fun showPhoneDialog() {
        PhoneCallDialog.show(activity, parentFragmentManager, getString(R.string.string_service_phone))
    }

    companion object {
        fun create(): MineFragment = MineFragment()
    }
}
