/*
 * Shows a search-enabled list screen. init sets up the title bar, points the right icon at
 * SearchActivity and adds a HomeCctvFragment built with true and "2" into layout_content. It
 * reuses the layout binding of ClassicCaseActivity, which passes "1" to the same fragment.
 */
package com.cyvevo.lawyer.activity.home

import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.databinding.ActivityClassicCaseBinding
import com.cyvevo.lawyer.fragment.home.HomeCctvFragment
import com.jalvonor.common_lib.base.activity.BaseActivity
import util.clickWithTrigger

class CctvActivity : BaseActivity() {
    private lateinit var binding: ActivityClassicCaseBinding
    private fun initSearchClick() {
        getRightLinearView().clickWithTrigger {
            openActivity(SearchActivity::class.java)
        }
    }

    fun addHomeFragment() {
        val homeTopFragment = HomeCctvFragment.newInstanceWithAdd(true, "2")

        // add places the fragment inside layout_content of the shared layout.
        supportFragmentManager
            .beginTransaction()
            .add(R.id.layout_content, homeTopFragment)
            .commit()
    }

    override fun init() {
        applyStatusBarStyle()
        bindBackClick()

        hideLines()
        setRightImage(R.mipmap.search_top)
        setTitleText("示例讲堂")

        initSearchClick()
        addHomeFragment()
    }

    override fun createViewBinding(): ViewBinding {
        binding = ActivityClassicCaseBinding.inflate(layoutInflater)
        return binding
    }
}
