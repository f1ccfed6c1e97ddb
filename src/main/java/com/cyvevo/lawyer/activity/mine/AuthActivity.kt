/*
 * Runs the real-name verification screen, where the user enters a name and an ID card number. The
 * submit button turns on once both fields reach a minimum length, and a tap checks the input and
 * sends it to VerifyPresenter. Results come back through the MessageView2 callbacks: a failure
 * shows a dialog or a toast. A success either loads the verify matter or opens face recognition,
 * depending on the flag taken from the launching intent, and a loaded matter opens
 * UserCaseListActivity and closes this screen. The name and idCard fields carry the submitted
 * values from submitVerification to the success path.
 */
package com.cyvevo.lawyer.activity.mine

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.lawyer.UserCaseListActivity
import com.cyvevo.lawyer.bean.VerifyMatterBean
import com.cyvevo.lawyer.databinding.ActivityAuthBinding
import com.cyvevo.lawyer.views.dialog.ConfirmDialog
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import com.minminaya.widget.GeneralRoundRelativeLayout
import app.presenter.VerifyPresenter
import app.session.UserSession
import util.StringUtils
import app.lawyer.view.MessageView2
import util.ViewUtils

class AuthActivity : BaseMvpActivity<VerifyPresenter>(), MessageView2 {
    private lateinit var binding: ActivityAuthBinding

    /**
     * Read from the intent extra in init; proceedPostFaceVerification uses it to choose between
     * loadVerifyMatter and face recognition after a certify success.
     */
    private var isIdentityVerified = false
    /**
     * Set from the trimmed inputs at submit time, so face recognition receives the values that
     * were sent for certification, even if the fields are edited afterwards.
     */
    private var name = ""
    private var idCard = ""

    override fun createPresenter(): VerifyPresenter = VerifyPresenter(context, this)

    override fun initPresenter() {
    }

    // Ignores clicks that come within [delay] ms of the previous one
    private class BackClickListener(
        private val target: View,
        private val delay: Long,
        private val activity: AuthActivity
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val nowTime = System.currentTimeMillis()
            val lastClickTime = ViewUtils.getLastClickTime(target)
            val delta = nowTime - lastClickTime
            // A Checkable target always passes; otherwise a tap 500 ms after the last accepted one
            // is dropped, because 500 is not over 1000.
            if (delta > delay || target is Checkable) {
                ViewUtils.setLastClickTime(target, nowTime)
                val view = target as AppCompatImageView
                activity.finish()
            }
        }
    }

    // Ignores clicks that come within [delay] ms of the previous one
    private class SubmitClickListener(
        private val target: View,
        private val delay: Long,
        private val activity: AuthActivity
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val nowTime = System.currentTimeMillis()
            val lastClickTime = ViewUtils.getLastClickTime(target)
            val delta = nowTime - lastClickTime
            if (delta > delay || target is Checkable) {
                ViewUtils.setLastClickTime(target, nowTime)
                val layout = target as GeneralRoundRelativeLayout
                // Runs the full check, because the button's enabled state only reflects field
                // lengths, not whether the input is valid.
                activity.submitVerification()
            }
        }
    }

    companion object {
        /**
         * init reads the flag back under the same key and uses false when the extra is absent.
         */
        fun start(context: Context, isIdentityVerified: Boolean) {
            val intent = Intent(context, AuthActivity::class.java)
            intent.putExtra("isIdentityVerified", isIdentityVerified)
            context.startActivity(intent)
        }

        /**
         * Declared as an extension in the companion so it can reach the activity's binding, fields
         * and presenter as a member would.
         */
        fun AuthActivity.submitVerification() {
            name = binding.firstEditText.text.toString().trim()
            idCard = binding.secondEditText.text.toString().trim()
            // The name only has to be non-blank, while the ID number must pass
            // StringUtils.isIdCardNumber; the name is checked first, so when both are wrong only
            // the name toast appears.
            val safeName = name.takeIf { !it.isBlank() }
            val safeIdCard = idCard.takeIf { StringUtils.isIdCardNumber(it) }
            when {
                safeName == null -> showToast("请输入姓名")
                safeIdCard == null -> showToast("请输入正确的身份证号")
                else -> {
                    // With a null presenter the tap does nothing and shows no message.
                    val p = presenter
                    if (p != null) {
                        val params = p.buildNameIdCardParams(name, idCard)
                        p.submitCertify(params)
                    }
                }
            }
        }

        fun AuthActivity.updateSubmitButton() {
            // Lengths are counted untrimmed as typed: the button turns on only with at least 2
            // name characters and 15 ID characters, so 1 name character with 18 ID characters
            // keeps it off.
            val nameEmpty = binding.firstEditText.length() <= 1
            val idCardEmpty = binding.secondEditText.length() <= 14
            val enabled = !nameEmpty && !idCardEmpty
            binding.roundLayout.isEnabled = enabled
            // The background colour follows the enabled state, so it shows whether submitting is
            // possible.
            val colorId = if (enabled) R.color.color_0075FF else R.color.color_A5C9FC
            binding.roundLayout.setBackgroundColor(ContextCompat.getColor(context, colorId))
        }

        private fun AuthActivity.bindClickListeners() {
            binding.imageView.setOnClickListener(BackClickListener(binding.imageView, 1000L, this))
            binding.roundLayout.setOnClickListener(SubmitClickListener(binding.roundLayout, 1000L, this))
        }

        /**
         * Both fields run the same check after each edit, so the button always reflects the
         * current lengths of both fields together.
         */
        private fun AuthActivity.addInputWatchers() {
            binding.firstEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) { updateSubmitButton() }
            })
            binding.secondEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) { updateSubmitButton() }
            })
        }

        /**
         * Uses the cached user rather than the intent flag; when no user is cached, neither
         * layout's visibility is changed.
         */
        private fun AuthActivity.showVerifiedState() {
            val bean = UserSession.currentUser()
            if (bean != null) {
                // Comparing with true makes a null flag count as not verified.
                val verified = bean.isIdentityVerified == true
                if (verified) {
                    // A verified user sees their stored name and ID card in place of the input
                    // form.
                    binding.bottomLayout.visibility = View.GONE
                    binding.headerLayout.visibility = View.VISIBLE
                    binding.footerText.text = bean.userName
                    binding.hintText.text = bean.idCard
                } else {
                    binding.bottomLayout.visibility = View.VISIBLE
                    binding.headerLayout.visibility = View.GONE
                }
            }
        }

        private fun AuthActivity.showMismatchDialog() {
            ConfirmDialog.show(
                this,
                supportFragmentManager,
                "温馨提示",
                message = "抱歉，您输入的姓名和身份证号不匹配，请重新输入",
                showCancel = false
            )
        }

        private fun AuthActivity.launchFaceRecognition(name: String, idCard: String) {
            FaceRecognitionActivity.start(context, name, idCard)
        }

        private fun AuthActivity.proceedPostFaceVerification(data: HashMap<String, Any>) {
            // With the flag set, the certify result goes to loadVerifyMatter; otherwise face
            // recognition starts with the name and ID number saved at submit.
            if (isIdentityVerified) presenter?.loadVerifyMatter(data) else launchFaceRecognition(name, idCard)
        }
    }

    override fun init() {
        applyStatusBarStyle()
        bindBackClick()
        hideLines()
        setTitleText("实名认证")

        isIdentityVerified = intent.getBooleanExtra("isIdentityVerified", false)
        showVerifiedState()
        // Starts disabled because updateSubmitButton only runs when a watcher fires, that is,
        // after the first edit.
        binding.roundLayout.isEnabled = false
        addInputWatchers()
        bindClickListeners()
    }

    override fun createViewBinding(): ViewBinding {
        val binding = ActivityAuthBinding.inflate(layoutInflater)
        this.binding = binding
        return binding
    }

    override fun onCertifyError(errorCode: String?, errorMessage: String?) {
        // 457: the name and the ID card number do not match
        if (errorCode == "457") {
            showMismatchDialog()
        } else {
            // Any other code, including a null one, shows errorMessage as a toast.
            showToast(errorMessage)
        }
    }

    override fun onCertifySuccess(data: HashMap<String, Any>) {
        proceedPostFaceVerification(data)
    }

    override fun onVerifyMatterLoaded(data: VerifyMatterBean?) {
        // Calling finish after opening the list takes this screen off the back stack.
        openActivity(UserCaseListActivity::class.java)
        finish()
    }

}
