/*
 * Runs a phone-number and SMS-code login screen inside a presenter-backed fragment. initView wires
 * debounced click listeners, text watchers, the countdown listener and the tappable agreement
 * links. Each text change re-runs updateLoginButton, which enables the login layout. login then
 * checks the agreement box, validates the inputs and hands them to the presenter. The presenter
 * reports back through the LoginView callbacks. The shared timer is started by sendVerifyCode and
 * stopped by onSmsCodeFailed or onDestroy.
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
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.main.MyWebActivity
import com.cyvevo.lawyer.databinding.FragmentLawyerLoginBinding
import com.cyvevo.lawyer.event.LoginStateEvent
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.jalvonor.common_lib.common.LoginBean
import com.jalvonor.common_lib.common.UrlConfig
import app.files.CountdownTimer
import app.presenter.LoginPresenter
import app.session.UserSession
import util.StringUtils
import util.TextHelper
import app.lawyer.view.LoginView
import org.greenrobot.eventbus.EventBus

class LawyerLoginFragment : BaseMvpFragment<LoginPresenter>(), LoginView {
    /**
     * Built with 60000 and 1000. onDestroy sets it to null, so every later ?. call on it does
     * nothing.
     */
    var timer: CountdownTimer? = CountdownTimer(60000, 1000)
    lateinit var binding: FragmentLawyerLoginBinding

    companion object {
        fun newInstance(): LawyerLoginFragment {
            return LawyerLoginFragment()
        }
    }


    /**
     * The span texts must match the layout's wording exactly, or indexOf finds nothing and that
     * link is not applied.
     */
    private fun setupAgreementText() {
        val userProtocolSpan =
            createLinkSpan(UrlConfig.getAccountUrl(), getString(R.string.user_tip))
        val privacyProtocolSpan =
            createLinkSpan(UrlConfig.getPrivacyUrl(), getString(R.string.privacy_tip))

        applySpans(
            binding.firstTextView,
            userProtocolSpan,
            binding.firstTextView.text.toString(),
            "《用户服务协议》",
            privacyProtocolSpan,
            "《隐私协议》"
        )
    }

    /**
     * Both listeners drop a click that comes within 1000 ms of the previous accepted click on the
     * same view.
     */
    private fun setupClickListeners() {
        binding.secondTextView.setOnClickListener(
            SendCodeClickListener(binding.secondTextView, 1000, this)
        )
        binding.roundLayout.setOnClickListener(
            LoginClickListener(binding.roundLayout, 1000, this)
        )
    }

    private fun isAgreementChecked(): Boolean {
        return binding.checkBox.isChecked
    }

    /**
     * codeInput is the field read by getPhoneNum, and its hint asks for a phone number. phoneInput
     * is read as the six-digit code. Both watchers re-check the login button after every edit.
     */
    private fun setupInputFields() {
        binding.codeInput.setType("5")
        binding.codeInput.setHint("请输入您的手机号")
        binding.phoneInput.setType("4")
        binding.phoneInput.setHint("请输入6位验证码")

        binding.codeInput.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                updateLoginButton()
            }
        })
        binding.phoneInput.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                updateLoginButton()
            }
        })

    }

    /**
     * Each span covers only the first occurrence of its text. With "同意《用户服务协议》和《隐私协议》", span1
     * covers 2..10 and span2 covers 11..17. The spans are set only when span1Text is found.
     */
    private fun applySpans(
        textView: TextView,
        span1: ClickableSpan,
        fullText: String,
        span1Text: String,
        span2: ClickableSpan,
        span2Text: String
    ) {
        val spannableString = SpannableString(fullText).apply {
            val start1 = fullText.indexOf(span1Text)
            val end1 = start1 + span1Text.length
            val start2 = fullText.indexOf(span2Text)
            val end2 = start2 + span2Text.length

            if (start1 >= 0) {
                setSpan(span1, start1, end1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(span2, start2, end2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }

        // A ClickableSpan receives taps only while LinkMovementMethod is installed on the
        // TextView.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = spannableString
    }

    override fun onLoginFailed(code: String?, errorMessage: String?) {
        showToast(errorMessage)
    }

    /**
     * A tap opens MyWebActivity with the given title and url. The link is drawn in the main color
     * with no underline.
     */
    fun createLinkSpan(url: String, title: String) = object : ClickableSpan() {
        override fun onClick(widget: View) {
            MyWebActivity.start(
                context,
                title,
                url
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(context!!, R.color.color_main_center)
            ds.isUnderlineText = false
        }
    }

   

    /**
     * The checks run in order: the button's enabled state, then the agreement box (a miss shakes
     * secondContainer), then the phone format and a non-empty code. Only after all of them pass
     * does the presenter receive the built params.
     */
    fun login() {
        if (!binding.roundLayout.isEnabled) {
            showToast("请输入正确的手机号和验证码")
            return
        }
        if (!isAgreementChecked()) {
            playShakeAnimation()
            showToast("请先阅读并勾选用户协议")
            return
        }

        val phone = binding.codeInput.getPhoneNum()
        val code = binding.phoneInput.getText() ?: ""

        if (!StringUtils.isPhoneNumber(phone) || TextHelper.isEmpty(code)) {
            showToast("手机号验证码输入有误")
            return
        }
        presenter.loginAsEmployee(presenter.buildLoginParams(phone, code))

    }

    /**
     * The countdown starts before the SMS request is sent. If the request fails, onSmsCodeFailed
     * undoes it.
     */
    fun sendVerifyCode() {
        val phone = binding.codeInput.getPhoneNum()
        if (!StringUtils.isPhoneNumber(phone)) {
            showToast("手机号输入有误")
            return
        }
        timer?.start()
        presenter.sendSmsCode(presenter.buildSmsParams(phone))
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentLawyerLoginBinding.inflate(inflater, container, false)
        return binding
    }

    override fun createPresenter(): LoginPresenter = LoginPresenter(context, this)

    override fun loadData() {
    }

    /**
     * Cancelling here keeps ticks from reaching binding after the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        timer = null

    }

    /**
     * Each tick shows the remaining seconds and keeps the resend view disabled. onFinish restores
     * its label, color and clickability.
     */
    fun setupCountDown() {
        timer?.setListener(object : CountdownTimer.TickListener {
            override fun onTick2(second: Int) {
                binding.secondTextView.text = "${second}s重新发送"
                binding.secondTextView.isEnabled = false
                binding.secondTextView.setTextColor(
                    ContextCompat.getColor(context!!, R.color.main_color)
                )
            }

            override fun onFinish() {
                binding.secondTextView.setText(R.string.resend_code)
                binding.secondTextView.isEnabled = true
                binding.secondTextView.setTextColor(
                    ContextCompat.getColor(context!!, R.color.color_text_main)
                )
            }
        })
    }

    /**
     * Calling onFinish by hand resets the resend view at once, so the user can request another
     * code right away.
     */
    override fun onSmsCodeFailed() {
        timer?.cancel()
        timer?.onFinish()
    }

    /**
     * setupCountDown has to attach the listener before any timer start. setupAgreementText reads
     * the text the layout already placed in firstTextView.
     */
    override fun initView() {
        setupClickListeners()
        setupInputFields()
        setupCountDown()
        setupAgreementText()
    }


    fun playShakeAnimation() {
        val shake = AnimationUtils.loadAnimation(context, R.anim.drawer_shake)
        binding.secondContainer.startAnimation(shake)

    }


    /**
     * A null result is ignored without a message. A token is required before the session is saved,
     * LoginStateEvent(1) is posted and the host activity is finished.
     */
    override fun onLoginSuccess(data: LoginBean?) {
        if (data == null) return
        if (TextHelper.isNotEmpty(data.token)) {
            UserSession.save(data)
            EventBus.getDefault().post(
                LoginStateEvent(
                    1
                )
            )
           activity?.finish()
        } else {
            showToast("token不能为空")
        }
    }

    /**
     * The phone must have at least 11 non-whitespace characters and the code at least 6. For
     * example, "138 0000 0000" counts 11 and passes, while a code of "12345" has length 5 and
     * keeps the button disabled and gray.
     */
    fun updateLoginButton() {
        val phone = TextHelper.countNonWhitespace(binding.codeInput.getText())
        val vc = binding.phoneInput.getText().length
        val isEnabled = phone > 10 && vc > 5
        binding.roundLayout.isEnabled = isEnabled
        binding.roundLayout.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                if (isEnabled) R.color.color_main_center else R.color.color_gray_light
            )
        )
    }

    fun onRequestComplete() {
    }

    override fun onSmsCodeSent(data: Any) {

    }
}
