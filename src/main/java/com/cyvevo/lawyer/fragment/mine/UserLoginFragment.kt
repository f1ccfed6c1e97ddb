/*
 * Drives an SMS-code login screen. The user enters a phone number and a code, and taps a throttled
 * send button that starts a 60-second countdown and asks the presenter for a code. A throttled
 * login button then checks the agreement box and both inputs before asking the presenter to log
 * in. Both text watchers recompute the login button's enabled state after every edit. The
 * LoginView callbacks handle the results. The countdown timer is shared by the send path, the SMS
 * failure callback and onDestroy, which cancels it and drops it.
 */
package com.cyvevo.lawyer.fragment.mine

import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Checkable
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.main.MyWebActivity
import com.cyvevo.lawyer.databinding.FragmentUserLoginBinding
import com.cyvevo.lawyer.event.LoginStateEvent
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.jalvonor.common_lib.common.LoginBean
import com.jalvonor.common_lib.common.UrlConfig
import util.ViewUtils
import app.presenter.LoginPresenter
import app.session.UserSession
import app.files.CountdownTimer
import util.StringUtils
import util.TextHelper
import app.lawyer.view.LoginView
import org.greenrobot.eventbus.EventBus

/**
 * 用户登录/注册碎片
 * 负责处理验证码登录、协议展示、倒计时控制及登录状态管理
 */
class UserLoginFragment : BaseMvpFragment<LoginPresenter>(), LoginView {

    private lateinit var binding: FragmentUserLoginBinding
    /**
     * Built with the fragment so that setupCountDown can attach its listener during initView:
     * 60000 ms in total with a tick every 1000 ms. onDestroy sets it to null, so every use goes
     * through a safe call.
     */
    private var countDownTimer: CountdownTimer? = CountdownTimer(60000L, 1000L)

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        binding = FragmentUserLoginBinding.inflate(inflater, container, false)
        return binding
    }

    override fun createPresenter(): LoginPresenter {
        return LoginPresenter(mActivity, this)
    }

    /**
     * Stops further ticks, then calls onFinish directly instead of waiting out the rest of the
     * countdown.
     */
    override fun onSmsCodeFailed() {
        countDownTimer?.cancel() // 取消现有计时器
        countDownTimer?.onFinish() // 手动触发一次完成回调
    }

    /**
     * Wires the clicks, inputs, countdown listener and agreement links once the binding exists.
     * setupAgreementText reads textView1's inflated text, so the binding must already be inflated.
     */
    override fun initView() {
        bindClickListeners()
        setupInputFields()
        setupCountDown()
        setupAgreementText()
    }

    /**
     * 绑定点击事件
     */
    private fun bindClickListeners() {
        binding.textView2.setOnClickListener(
            ThrottledTextClickListener(
                binding.textView2,
                1000L,
                this
            )
        )
        binding.roundRelativeLayout.setOnClickListener(
            ThrottledRoundClickListener(
                binding.roundRelativeLayout,
                1000L,
                this
            )
        )
    }

    /**
     * 设置倒计时监听
     */
    private fun setupCountDown() {
        countDownTimer?.setListener(object : CountdownTimer.TickListener {
            // Each tick shows the tick value with the resend suffix and keeps the send button
            // disabled, so no second code can be requested mid-countdown.
            override fun onTick2(progress: Int) {
                binding.textView2.text = "${progress}s重新发送"
                binding.textView2.isEnabled = false
                binding.textView2.setTextColor(ContextCompat.getColor(mActivity!!, R.color.white333))
            }

            // Restores the send label, the enabled state and the active color, making the send
            // button usable again.
            override fun onFinish() {
                binding.textView2.setText(R.string.get_sms)
                binding.textView2.isEnabled = true
                binding.textView2.setTextColor(ContextCompat.getColor(mActivity!!, R.color.white554))
            }
        })
    }

    /**
     * 检查协议勾选状态
     */
    private fun isAgreementChecked(): Boolean {
        return binding.checkBox.isChecked
    }

    /**
     * 设置输入框类型、提示及监听
     */
    private fun setupInputFields() {
        // 手机号输入：type="5"
        binding.phoneEditText2.setType("5")
        binding.phoneEditText2.setHint("请输入您的手机号")
        // 验证码输入：type="4"
        binding.phoneEditText1.setType("4")
        binding.phoneEditText1.setHint("请输入6位验证码")

        // 监听手机号输入变化，刷新登录按钮状态
        binding.phoneEditText2.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun onTextChanged(
                sequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Runs after every edit to the phone field, so the login button tracks the current
            // input.
            override fun afterTextChanged(editable: Editable) {
                refreshLoginButton()
            }
        })

        // 监听验证码输入变化，刷新登录按钮状态
        binding.phoneEditText1.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun onTextChanged(
                sequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                refreshLoginButton()
            }
        })
    }

    /**
     * 执行登录验证
     */
    private fun login() {
        // The agreement check comes first. An unchecked box shakes the row and shows a toast even
        // when the phone and code are also wrong.
        if (!isAgreementChecked()) {
            playShakeAnimation()
            showToast("请先阅读并勾选用户协议")
            return
        }

        val phoneNumber = binding.phoneEditText2.getPhoneNum()
        // A null code becomes an empty string, so the isEmpty check below rejects it.
        val code = binding.phoneEditText1.text ?: ""

        if (!util.StringUtils.isPhoneNumber(phoneNumber) || util.TextHelper.isEmpty(code)) {
            showToast("手机号验证码输入有误")
            return
        }

        // Only input that passes both checks reaches the presenter. The presenter builds the
        // request parameters from the phone number and code.
        presenter.loginBySms(presenter.buildRegisterParams(phoneNumber, code))
    }

    /**
     * 触发验证码发送逻辑
     */
    private fun sendSmsCode() {
        val phoneNumber = binding.phoneEditText2.getPhoneNum()
        if (!util.StringUtils.isPhoneNumber(phoneNumber)) {
            showToast("手机号输入有误")
            return
        }

        // The timer starts before the request is sent, so the button locks immediately. If the
        // request fails, onSmsCodeFailed stops the countdown.
        countDownTimer?.start()
        presenter.sendSmsCode(presenter.buildSmsParams(phoneNumber))
    }

    /**
     * 刷新登录按钮的可点击状态与样式
     */
    private fun refreshLoginButton() {
        // Worked example: the phone text "138 0013 8000" has 11 non-whitespace characters, which
        // passes >10. The code "123456" has length 6, which passes >5. If either is shorter, the
        // button stays disabled with unableColor. The code length counts every character,
        // including spaces.
        val phoneCount = util.TextHelper.countNonWhitespace(binding.phoneEditText2.text)
        val codeLength = binding.phoneEditText1.text.length
        val isEnabled = phoneCount > 10 && codeLength > 5

        binding.roundRelativeLayout.isEnabled = isEnabled
        val color = if (isEnabled) R.color.iconColor else R.color.unableColor
        binding.roundRelativeLayout.setBackgroundColor(
            ContextCompat.getColor(requireContext(), color)
        )
    }

    /**
     * 设置协议文案：包含用户协议及隐私政策
     */
    private fun setupAgreementText() {
        val userProtocolUrl = UrlConfig.getAccountUrl()
        val userProtocolTitle = getString(R.string.user_agreement)
        val userProtocolSpan = createAgreementSpan(userProtocolUrl, userProtocolTitle)

        val privacyPolicyUrl = UrlConfig.getPrivacyUrl()
        val privacyPolicyTitle = getString(R.string.privacy_policy)
        val privacyPolicySpan = createAgreementSpan(privacyPolicyUrl, privacyPolicyTitle)

        // The layout text must contain both bracketed titles exactly as written below, or no link
        // is attached.
        val fullTips = binding.textView1.text.toString()
        applyClickableSpans(
            binding.textView1,
            userProtocolSpan, fullTips, "《用户服务协议》",
            privacyPolicySpan, "《隐私协议》"
        )
    }

    /**
     * 创建可点击的协议文本 Span
     */
    private fun createAgreementSpan(url: String, title: String): ClickableSpan {
        // Each span captures its own title and URL, and a tap opens that page in MyWebActivity.
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                MyWebActivity.start(mActivity, title, url)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Draws the link in iconColor with no underline, after the default link styling is
                // applied.
                ds.color = ContextCompat.getColor(mActivity!!, R.color.iconColor)
                ds.isUnderlineText = false
            }
        }
    }

    /**
     * 为 TextView 应用指定的可点击 Span
     */
    private fun applyClickableSpans(
        textView: TextView,
        span1: ClickableSpan, fullTips: String, subTips1: String,
        span2: ClickableSpan, subTips2: String
    ) {
        val ss = SpannableString(fullTips)
        // indexOf gives -1 when a title is absent. Example: for "已阅读《用户服务协议》和《隐私协议》", start1=3 and
        // end1=11, while start2=12 and end2=18.
        val start1 = fullTips.indexOf(subTips1)
        val end1 = start1 + subTips1.length
        val start2 = fullTips.indexOf(subTips2)
        val end2 = start2 + subTips2.length
        // Spans are set only when the first title is found.
        if (start1 >= 0) {
            ss.setSpan(span1, start1, end1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            ss.setSpan(span2, start2, end2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // Without LinkMovementMethod, taps on the text never reach the spans' onClick.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = ss
    }

    override fun initData() {}

    override fun loadData() {}

    private fun playShakeAnimation() {
        val shake = AnimationUtils.loadAnimation(mActivity, R.anim.shake)
        // Shakes the row holding the agreement checkbox area to draw attention to it.
        binding.linearLayout2.startAnimation(shake)
    }

    /**
     * A null result is ignored with no message. A result with a token is saved to UserSession, a
     * LoginStateEvent(1) is posted and the host activity is finished. An empty token only shows a
     * toast.
     */
    override fun onLoginSuccess(data: LoginBean?) {
        if (data != null) {
            if (util.TextHelper.isNotEmpty(data.token)) {
                UserSession.save(data)
                EventBus.getDefault().post(LoginStateEvent(1))
                activity?.finish()
            } else {
                showToast("token不能为空")
            }
        }
    }

    /**
     * Shows only the server's message; the code argument is not used.
     */
    override fun onLoginFailed(code: String?, errorMessage: String?) {
        showToast(errorMessage)
    }

    /**
     * 静态内部类：带频率限制的 TextView 点击监听器
     */
    class ThrottledTextClickListener(
        private val clickView: View,
        private val interval: Long,
        private val fragment: UserLoginFragment
    ) : View.OnClickListener {
        /**
         * Accepts a click only when more than interval ms have passed since the last accepted
         * click recorded for clickView, or when the view is Checkable. Only accepted clicks update
         * the stored time. Example: accepted at t, dropped at t+800, accepted at t+1200.
         */
        override fun onClick(v: View?) {
            val nowTime = System.currentTimeMillis()
            if (nowTime - ViewUtils.getLastClickTime(clickView) > interval || clickView is Checkable) {
                ViewUtils.setLastClickTime(clickView, nowTime)
                fragment.sendSmsCode()
            }
        }
    }

    /**
     * 静态内部类：带频率限制的 Round 布局点击监听器
     */
    class ThrottledRoundClickListener(
        private val clickTarget: View,
        private val minInterval: Long,
        private val fragment: UserLoginFragment
    ) : View.OnClickListener {
        /**
         * Same throttle rule as the send listener, keyed on clickTarget, and an accepted click
         * runs login.
         */
        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - ViewUtils.getLastClickTime(clickTarget) > minInterval ||
                clickTarget is Checkable
            ) {
                ViewUtils.setLastClickTime(clickTarget, currentTime)
                fragment.login()
            }
        }
    }

    /**
     * Nothing happens here on success, because the countdown already started when the request was
     * sent.
     */
    override fun onSmsCodeSent(data: Any) {}

    /**
     * Cancelling and clearing the timer stops any later tick from touching views after the
     * fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    companion object {
        /**
         * Takes no arguments and returns a fresh fragment.
         */
        fun newInstance(): UserLoginFragment = UserLoginFragment()
    }
}
