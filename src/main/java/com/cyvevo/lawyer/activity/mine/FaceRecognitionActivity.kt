/*
 * Runs a face-recognition identity check through the ZIMFacade SDK. init shows the passed user
 * name, installs the SDK and caches its meta infos, makes two phrases of the consent text
 * clickable, and wires the close and agree buttons. With the consent box checked, tapping agree
 * sends the cached meta infos to the presenter's preVerify. The returned data arrives in
 * onVerifyPreInfoLoaded, which starts the SDK verify with its certifyId, and the verify callback
 * asks the presenter for the final result. onVerifyResultLoaded toasts the message and, on result
 * 1, posts an AuthStateEvent and closes both this screen and AuthActivity.
 */
package com.cyvevo.lawyer.activity.mine

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.alipay.face.api.ZIMResponse
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.main.MyWebActivity
import com.cyvevo.lawyer.bean.UserVerifyResultBean
import com.cyvevo.lawyer.bean.VerifyPreInfoBean
import com.cyvevo.lawyer.databinding.ActivityFaceRecognitionBinding
import com.cyvevo.lawyer.event.AuthStateEvent
import com.cyvevo.lawyer.views.dialog.ConfirmDialog
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import com.jalvonor.common_lib.common.UrlConfig
import com.jalvonor.common_lib.widget.SmallBoldTextView
import util.ViewUtils
import app.presenter.VerifyPresenter
import util.ActivityStack
import app.lawyer.view.MessageView2
import org.greenrobot.eventbus.EventBus

class FaceRecognitionActivity : BaseMvpActivity<VerifyPresenter>(), MessageView2 {
    private lateinit var binding: ActivityFaceRecognitionBinding
    /**
     * Filled by initZimFacade during init and read by the agree listener when it builds the
     * preVerify parameters.
     */
    private var metaInfos: String = ""
    override fun createPresenter(): VerifyPresenter {
        return VerifyPresenter(context, this)
    }

    override fun createViewBinding(): ViewBinding {
        binding = ActivityFaceRecognitionBinding.inflate(layoutInflater)
        return binding
    }

    override fun init() {
        applyStatusBarStyle()
        val userName = intent.extras?.getString("userName")
        val idCard = intent.extras?.getString("idCard")
        binding.boldTextView4.text = userName
        initZimFacade()
        setupAgreementLinks()
        setupClickListeners()

    }
    /**
     * The SDK is installed before its meta infos are read, and the result is kept in metaInfos for
     * the later preVerify call.
     */
    fun initZimFacade() {
        ZIMFacade.install(this)
        metaInfos = ZIMFacade.getMetaInfos(this)
    }
    private fun setupAgreementLinks() {
        // Both spans use the same colour and drop the underline; this one opens the local
        // agreement dialog, and yinSi opens the privacy URL in MyWebActivity.
        val agreement = object : ClickableSpan() {
            override fun onClick(widget: View) {
                showAgreementDialog()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ViewUtils.getColor(context, R.color.main_tone_96)
                ds.isUnderlineText = false
            }
        }
        val yinSi = object : ClickableSpan() {
            override fun onClick(widget: View) {
                MyWebActivity.start(context, getString(R.string.private_protocol),
                    UrlConfig.getPrivacyUrl())
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ViewUtils.getColor(context, R.color.main_tone_96)
                ds.isUnderlineText = false
            }
        }
        // The full string is the view's current text, so both bracketed phrases must appear in it
        // exactly as written here.
        setClickableSpans(
            binding.textView,
            agreement, binding.textView.text.toString(), "《认证协议》",
            yinSi, "《隐私协议》",
        )

    }
    private fun setupClickListeners() {
        binding.imageView.setOnClickListener(DebouncedFinishClickListener(binding.imageView, 1000, this))
        binding.boldTextView1.setOnClickListener(DebouncedAgreeClickListener(binding.boldTextView1, 1000, this))
    }
    // 防抖点击：距上次点击未超过 intervalMillis 时忽略（Checkable 视图除外）
    class DebouncedFinishClickListener(
        private val target: View,
        private val intervalMillis: Long,
        private val activity: FaceRecognitionActivity
    ) : View.OnClickListener {
        /**
         * Last-click times are kept per view through ViewUtils; with intervalMillis 1000 and a
         * last click at 5000, a click at 5800 (gap 800) is ignored, while one at 6001 passes.
         * Checkable targets always pass.
         */
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - ViewUtils.getLastClickTime(target) > intervalMillis || target is Checkable) {
                ViewUtils.setLastClickTime(target, currentTime)
                // 执行点击逻辑
                val view = target as AppCompatImageView
                activity.finish()
            }
        }
    }
    /**
     * Same debounce as the finish listener, but a passing click either asks for consent or starts
     * verification.
     */
    class DebouncedAgreeClickListener(
        private val target: View,
        private val intervalMillis: Long,
        private val activity: FaceRecognitionActivity
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - ViewUtils.getLastClickTime(target) > intervalMillis || target is Checkable) {
                ViewUtils.setLastClickTime(target, currentTime)
                // 执行点击逻辑
                val view = target as SmallBoldTextView
                // An unchecked box opens the consent dialog, whose accept action checks the box,
                // so the next tap goes on to preVerify.
                if (!activity.isAgreeChecked()){
                    activity.showAgreeDialog()
                }else{
                    val  map = activity.presenter.buildMetaInfoParams(activity.metaInfos)
                    activity.presenter.preVerify(map)

                }
            }
        }
    }
    /**
     * The content of the ZIMResponse is not inspected; each callback queries the server result by
     * certifyId and returns true.
     */
    private fun handleVerifyResponse(data: VerifyPreInfoBean, it: ZIMResponse): Boolean {
        val certifyId  = data.certifyId
        val mapParam = presenter.buildCertifyIdParams(certifyId)
        presenter.queryVerifyResult(mapParam)
        return true
    }


    /**
     * Each phrase is located with indexOf; for "读《认证协议》" the phrase "《认证协议》" gives start 1 and end
     * 7. Only the first phrase's index is checked, and if it is missing, no span is set at all.
     */
    private fun setClickableSpans(
        view: TextView, clickableSpan: ClickableSpan, fullTips: String,
        spanTips: String, clickableSpan1: ClickableSpan, spanTips1: String
    ) {
        val ss = SpannableString(fullTips)
        val start = fullTips.indexOf(spanTips)
        val end = start + spanTips.length
        val start1 = fullTips.indexOf(spanTips1)
        val end1 = start1 + spanTips1.length
        if (start >= 0) {
            ss.setSpan(clickableSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            ss.setSpan(clickableSpan1, start1, end1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // LinkMovementMethod is what routes touches on the text to the ClickableSpan onClick
        // handlers.
        view.movementMethod = LinkMovementMethod.getInstance()
        view.text = ss
    }

    /**
     * A null result does nothing; otherwise verification starts with the returned certifyId and
     * enable_audio set to true.
     */
    override fun onVerifyPreInfoLoaded(data: VerifyPreInfoBean?) {
       data?.let {
           val extParam = HashMap<String, String>()
           extParam["enable_audio"] = "true"
           ZIMFacadeBuilder.create(this)
               .verify(data.certifyId, true, extParam) {
                   handleVerifyResponse(data, it)
               }
       }
    }

    override fun initPresenter() {
    }

    fun isAgreeChecked() : Boolean{
        return binding.checkBox.isChecked
    }

    /**
     * The message is toasted for any non-null result, but only result 1 counts as success and
     * closes the auth flow.
     */
    override fun onVerifyResultLoaded(data: UserVerifyResultBean?) {
        if (data != null) {
            showToast(data.message)
            if (data.result == 1) {
                EventBus.getDefault().post(AuthStateEvent())
                ActivityStack.getInstance().finishActivityOfClass(AuthActivity::class.java)
                finish()
            }
        }
    }

    /**
     * Informational only: one button and no callback, so the checkbox is left as it is.
     */
    fun showAgreementDialog() {
        val title = "认证协议和隐私政策"
        val desc =
            "亲爱的用户，感谢您选择示例法务！\n" +
                    "为了更好地保护您的权益，同时遵守相关监管要求，请认真阅读《用户服务协议》及《隐私政策》，特向您说明如下：\n" +
                    "1、为向您提供基本的服务，我们会遵循正当、合法、必要的原则收集和使用必要的信息。\n" +
                    "2、基于您的授权我们可能会收集和使用您的相关信息，您有权拒绝或取消授权。\n" +
                    "3、未经您的授权同意我们不会将您的信息共享给第三方或用于您末授权的其他用途。\n" +
                    "4、您可以对上述信息进行访问、更正、删除、以及注销账户。"
        val tips = "知道了"
        ConfirmDialog.show(
            this, supportFragmentManager,
            title, null, desc, null, null, 0, tips,
            null, null, false
        )
    }

    /**
     * Two-button variant; only the accept callback changes state, by checking the consent box.
     */
    fun showAgreeDialog() {
        val title = "认证协议和隐私政策"
        val desc =
            "亲爱的用户，感谢您选择示例法务！\n" +
                    "为了更好地保护您的权益，同时遵守相关监管要求，请认真阅读《用户服务协议》及《隐私政策》，特向您说明如下：\n" +
                    "1、为向您提供基本的服务，我们会遵循正当、合法、必要的原则收集和使用必要的信息。\n" +
                    "2、基于您的授权我们可能会收集和使用您的相关信息，您有权拒绝或取消授权。\n" +
                    "3、未经您的授权同意我们不会将您的信息共享给第三方或用于您末授权的其他用途。\n" +
                    "4、您可以对上述信息进行访问、更正、删除、以及注销账户。"
        val agreeTips = "同意并接受"
        val disAgreeTips = "不同意"
        ConfirmDialog.show(
            this, supportFragmentManager,
            title, null, desc, null, null, 0, agreeTips,
            disAgreeTips, null, false, false, {
                binding.checkBox.isChecked = true
            })
    }
    companion object {
        /**
         * The extras keys must match the ones init reads, "userName" and "idCard".
         */
        fun start(context: Context, userName: String, idCard: String) {
            val intent = Intent(context, FaceRecognitionActivity::class.java)
            intent.putExtra("userName", userName)
            intent.putExtra("idCard", idCard)
            context.startActivity(intent)
        }
    }
}
