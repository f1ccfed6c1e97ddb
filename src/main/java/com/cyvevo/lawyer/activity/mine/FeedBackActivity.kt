/*
 * One text form serves two kinds of message, told apart by type. The title follows the type.
 * submit posts the trimmed text and the type, and the matterId only when it is non-zero. Nothing
 * is loaded on open, and the presenter's onSuggestionSaved closes the page.
 */
package com.cyvevo.lawyer.activity.mine

import android.content.Context
import android.content.Intent
import androidx.viewbinding.ViewBinding
import app.lawyer.view.MessageView2
import app.presenter.VerifyPresenter
import com.cyvevo.lawyer.databinding.ActivityFeedBackBinding
import com.cyvevo.lawyer.views.dialog.CounterTextWatcher
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import util.TextHelper

/**
 * 意见反馈 (type 1, from the mine tab) or a complaint about a case (type 2, with its matterId),
 * saved as a suggestion.
 */
class FeedBackActivity : BaseMvpActivity<VerifyPresenter>(), MessageView2 {
    companion object {
        fun startFeedBack(context: Context?, type: Int) {
            // Passes matterId 0, which means no case id is sent.
            startFeedBackWithMatter(context, type, 0)
        }

        fun startFeedBackWithMatter(context: Context?, type: Int, matterId: Int) {
            // A null context opens nothing.
            if (context == null) return
            val intent = Intent(context, FeedBackActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("matterId", matterId)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityFeedBackBinding
    /**
     * Stays 1 when the extra is missing.
     */
    private var type = 1
    private var matterId = 0

    override fun createViewBinding(): ViewBinding {
        binding = ActivityFeedBackBinding.inflate(layoutInflater)
        return binding
    }

    override fun createPresenter(): VerifyPresenter = VerifyPresenter(context, this)

    override fun init() {
        type = intent.getIntExtra("type", 1)
        matterId = intent.getIntExtra("matterId", 0)
        // Any type other than 2 gets the feedback title.
        binding.boldTextView.text = if (type == 2) "投诉" else "意见反馈"
        binding.editText.addTextChangedListener(CounterTextWatcher(binding.textView))
        binding.roundRelativeLayout.setOnClickListener { submit() }
    }

    override fun initPresenter() {}

    private fun submit() {
        val content = binding.editText.text.toString().trim()
        // Text that is empty or only spaces is refused with a toast.
        if (TextHelper.isEmpty(content)) {
            showToast("请输入内容")
            return
        }
        val fields = HashMap<String, Any>()
        fields["type"] = type
        fields["content"] = content
        // 0 means there is no case, so the key is left out.
        if (matterId != 0) {
            fields["matterId"] = matterId
        }
        presenter?.submitVerifyInfo(fields)
    }

    override fun onSuggestionSaved() {
        showToast("提交成功")
        finish()
    }
}
