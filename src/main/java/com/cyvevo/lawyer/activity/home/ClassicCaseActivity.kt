/*
 * Shows the classic case list with two contact actions. init sets up the title bar and wires
 * search, a phone-call dialog and an online consult entry, then adds a HomeCctvFragment built with
 * true and "1" into layout_content. The phone action logs the click_phone event through
 * MobclickAgent before it shows the dialog, and the consult action hands this activity to
 * ClassicCaseManager.
 */
package com.cyvevo.lawyer.activity.home

import androidx.viewbinding.ViewBinding
import app.files.ClassicCaseManager
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.databinding.ActivityClassicCaseBinding
import com.cyvevo.lawyer.fragment.home.HomeCctvFragment
import com.cyvevo.lawyer.views.dialog.PhoneCallDialog
import com.jalvonor.common_lib.base.activity.BaseActivity
import com.umeng.analytics.MobclickAgent
import util.clickWithTrigger

class ClassicCaseActivity : BaseActivity() {
    private lateinit var binding: ActivityClassicCaseBinding

    private fun addCctvFragment() {
        val cctvFragment = HomeCctvFragment.newInstanceWithAdd(true, "1")

        supportFragmentManager
            .beginTransaction()
            .add(R.id.layout_content, cctvFragment)
            .commit()
    }

    private fun initClickListeners() {
        getRightLinearView().clickWithTrigger {
            openActivity(SearchActivity::class.java)
        }
        binding.roundLayout1.clickWithTrigger {
            // The event is logged on every click, before the dialog appears, whether or not a call
            // follows.
            MobclickAgent.onEvent(context, "click_phone")
            showPhoneCallDialog()
        }
        binding.roundLayout2.clickWithTrigger {
           ClassicCaseManager.get().consult(this)
        }
    }

    /**
     * The number shown comes from the short_phone string resource.
     */
    fun showPhoneCallDialog() {
        PhoneCallDialog.show(
            context,
            supportFragmentManager,
            getString(R.string.short_phone)
        )
    }


    override fun init() {
        applyStatusBarStyle()
        bindBackClick()

        hideLines()
        setRightImage(R.mipmap.search_top)
        setTitleText("经典案例")


        initClickListeners()
        addCctvFragment()
    }

    override fun createViewBinding(): ViewBinding {
        binding = ActivityClassicCaseBinding.inflate(layoutInflater)
        return binding
    }
}
