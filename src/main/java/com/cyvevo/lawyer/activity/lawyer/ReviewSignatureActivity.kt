/*
 * Collects a hand-drawn signature and submits it to close a case review. The record and audit ids
 * are read from the intent in init, and specialSeal is flipped by the seal icon. The confirm
 * button checks the pad, saves it to a file, and asks for confirmation. It then uploads the file
 * and, on the UI thread, sends the resulting URL through the presenter. The presenter callbacks
 * end the screen with RESULT_OK on success, and also for error codes 704 and 705. Each button
 * ignores repeat clicks within one second, tracked per view through lastClickTime.
 */
package com.cyvevo.lawyer.activity.lawyer

import util.DelayedRunner
import android.app.Activity
import android.widget.Checkable
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.SaveFileBean
import com.cyvevo.lawyer.databinding.ActivityReviewSignatureBinding
import com.cyvevo.lawyer.views.dialog.ConfirmDialog
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import util.lastClickTime
import app.presenter.CaseAuditPresenter
import app.session.OssUploader
import app.lawyer.view.CaseAuditView

class ReviewSignatureActivity : BaseMvpActivity<CaseAuditPresenter>(), CaseAuditView {

    companion object

    private lateinit var binding: ActivityReviewSignatureBinding
    /**
     * Both ids fall back to 0 when the intent lacks them, and are passed unchanged into
     * buildApproveParams.
     */
    private var recordId = 0
    private var auditId = 0
    /**
     * Starts true, so unless the icon is tapped, a successful upload also saves the signature
     * before confirming.
     */
    private var specialSeal = true // 是否使用专属签章

    /**
     * Assigns binding, which init and every click handler read, so it must run before init.
     */
    override fun createViewBinding(): ViewBinding {
        binding = ActivityReviewSignatureBinding.inflate(layoutInflater)
        return binding
    }

    override fun initPresenter() {
        // no-op
    }

    override fun createPresenter(): CaseAuditPresenter {
        return CaseAuditPresenter(context, this)
    }

    override fun init() {
        applyStatusBarStyle()
        recordId = intent.getIntExtra("id", 0)
        auditId = intent.getIntExtra("auditId", 0)
        setupClickListeners()
    }

    private fun setupClickListeners() {
        // 1 秒内的重复点击不响应（Checkable 控件除外）
        val backView = binding.linearLayout
        backView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A click passes only if more than 1000 ms have passed since the last accepted click
            // on this same view. For example, clicks at 0, 800 and 1100 ms: the 800 ms click is
            // dropped, and the 1100 ms click is accepted because it is 1100 ms after 0.
            if (currentTimeMillis - backView.lastClickTime > 1000L || backView is Checkable) {
                backView.lastClickTime = currentTimeMillis
                // 返回
                finish()
            }
        }

        val sealSwitchView = binding.imageView
        sealSwitchView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - sealSwitchView.lastClickTime > 1000L || sealSwitchView is Checkable) {
                sealSwitchView.lastClickTime = currentTimeMillis
                // 切换专属签章
                if (specialSeal) {
                    binding.imageView.setImageResource(R.mipmap.icon_seal_normal)
                    specialSeal = false
                } else {
                    binding.imageView.setImageResource(R.mipmap.icon_seal_special)
                    specialSeal = true
                }
            }
        }

        val sealTipView = binding.text
        sealTipView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - sealTipView.lastClickTime > 1000L || sealTipView is Checkable) {
                sealTipView.lastClickTime = currentTimeMillis
                // 专属签章说明
                showSpecialSealDialog()
            }
        }

        val confirmView = binding.secondBoldText
        confirmView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - confirmView.lastClickTime > 1000L || confirmView is Checkable) {
                confirmView.lastClickTime = currentTimeMillis
                // 确认提交
                if (binding.signatureView.isEmpty()) {
                    showToast("请先签字")
                    return@setOnClickListener
                }
                // The returned path may be null; the dialog still opens, but confirming then does
                // nothing.
                val filePath = binding.signatureView.saveSignature(context, "signature.png")
                showCloseCaseConfirm(filePath)
            }
        }

        val clearView = binding.firstBoldText
        clearView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - clearView.lastClickTime > 1000L || clearView is Checkable) {
                clearView.lastClickTime = currentTimeMillis
                // 清除签字
                binding.signatureView.clear()
            }
        }
    }

    private fun showSpecialSealDialog() {
        ConfirmDialog.show(this,
            manager = supportFragmentManager,
            title = "专属签章",
            message = "开启后，将默认保存您的签名为专属签章，下次签字可直接使用；关闭后，下次签字需要重新签字。",
            width = 300,
            showCancel = false,
            cancelable = false
        )
    }

    fun showCloseCaseConfirm(filePath: String?) {
        ConfirmDialog.show(this,
            manager = supportFragmentManager,
            title = "提示",
            message = "点击确认后，表示该案结案，将不可再更改结案状态。",
            width = 300,
            cancelable = false,
            onConfirm = {
                if (filePath != null) {
                    // Runs only when a path exists; with a null path, the dialog closes without
                    // any upload or review call.
                    uploadSignature(filePath)
                }
            }
        )
    }

    private fun uploadSignature(filePath: String) {
        showLoadingDialog()
        // The callbacks are wrapped in runOnUiThread because the dialog and presenter calls below
        // touch the UI.
        OssUploader.uploadPath(filePath, context, onSuccess = { fileList: List<SaveFileBean> ->
            runOnUiThread {
                dismissLoadingDialog()
                // Only the first returned file's URL is used; an empty list would throw here.
                val fileUrl = fileList[0].fileUrl
                if (specialSeal) {
                    // Sent without waiting for a reply; onSignatureSaved ignores its result, so
                    // the review confirmation goes out right after.
                    presenter.saveSignature(presenter.buildSignatureParams(fileUrl))
                }
                presenter.confirmReview(presenter.buildApproveParams(recordId, auditId, fileUrl))
            }
        }, onError = { errorMsg: String ->
            runOnUiThread {
                dismissLoadingDialog()
                showToast(errorMsg)
            }
        })
    }

    override fun onSignatureSaved(data: Any) {
        // no-op
    }

    override fun onReviewConfirmed(data: Any) {
        // Success hands RESULT_OK back to the caller before closing.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onAuditFailed(errorCode: String, errorMessage: String) {
        showToast(errorMessage)
        // These two codes are treated like success: the caller gets RESULT_OK, and the screen
        // closes after a 600 ms delay. Any other code only shows the message and leaves the screen
        // open for another try.
        if (errorCode == "704" || errorCode == "705") {
            setResult(Activity.RESULT_OK)
            DelayedRunner.runDelayed({ finish() }, 600L)
        }
    }
}
