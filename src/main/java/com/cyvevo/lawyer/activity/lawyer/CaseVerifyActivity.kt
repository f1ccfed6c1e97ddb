/*
 * Inflates its layout by hand and wraps the root in a ViewBinding lambda. It asks the presenter to
 * verify once on open and again on each button tap, both times with an empty parameter map. The
 * answer comes back in onVerifyMatterLoaded. A verified result moves on to the next screen and
 * closes this one; otherwise the page text says that no match was found. The fromMine extra picks
 * the destination.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.lawyer.view.MessageView2
import app.presenter.VerifyPresenter
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.mine.UserMessageActivity
import com.cyvevo.lawyer.bean.VerifyMatterBean
import com.cyvevo.lawyer.views.dialog.PhoneCallDialog
import com.jalvonor.common_lib.base.activity.BaseMvpActivity

/**
 * 案件核验: a client whose identity is verified checks with the server whether a case of theirs is
 * on file. Once it is, their case messages (from the mine tab) or their case list open.
 */
class CaseVerifyActivity : BaseMvpActivity<VerifyPresenter>(), MessageView2 {
    companion object {
        fun start(context: Context?, fromMine: Boolean) {
            // A null context opens nothing.
            if (context == null) return
            val intent = Intent(context, CaseVerifyActivity::class.java)
            intent.putExtra("fromMine", fromMine)
            context.startActivity(intent)
        }
    }

    private lateinit var root: View
    private lateinit var content: TextView

    override fun createViewBinding(): ViewBinding {
        // init looks up its views through root, so root has to be set here first.
        root = layoutInflater.inflate(R.layout.activity_case_verify, null)
        return ViewBinding { root }
    }

    override fun createPresenter(): VerifyPresenter = VerifyPresenter(context, this)

    override fun init() {
        bindBackClick()
        setTitleText("案件核验")
        content = root.findViewById(R.id.tvContent)
        val verify = root.findViewById<TextView>(R.id.btn_confirm)
        verify.text = "核验案件"
        // A retry sends the same empty map as the first load.
        verify.setOnClickListener { presenter?.loadVerifyMatter(HashMap()) }
        val call = root.findViewById<TextView>(R.id.tv_phone)
        call.text = "联系客服"
        call.setOnClickListener {
            PhoneCallDialog.show(this, supportFragmentManager, getString(R.string.string_service_phone))
        }
    }

    override fun initPresenter() {
        presenter?.loadVerifyMatter(HashMap())
    }

    override fun onVerifyMatterLoaded(data: VerifyMatterBean?) {
        // A null result leaves the page unchanged.
        if (data == null) return
        if (data.isVerified) {
            // fromMine opens the messages screen with 0; otherwise the case list opens. In both
            // cases finish follows, so Back does not return to this check.
            if (intent.getBooleanExtra("fromMine", false)) {
                UserMessageActivity.start(this, 0)
            } else {
                openActivity(UserCaseListActivity::class.java)
            }
            finish()
        } else {
            // Shown only when the case is not verified, and it replaces the page's text.
            content.text = "暂未查询到与您身份信息匹配的案件，请联系客服核实后再试"
        }
    }
}
