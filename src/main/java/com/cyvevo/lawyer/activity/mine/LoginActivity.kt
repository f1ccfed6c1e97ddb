/*
 * Hosts two login pages in a view pager linked to a sliding tab strip, with titles in the same
 * order as the fragment list. init reads the lateinit binding, so createViewBinding must already
 * have set it. The close icon finishes the screen without logging in.
 */
package com.cyvevo.lawyer.activity.mine

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.databinding.ActivityLoginBinding
import com.cyvevo.lawyer.fragment.mine.LawyerLoginFragment
import com.cyvevo.lawyer.fragment.mine.UserLoginFragment
import com.cyvevo.lawyer.views.tab.adapter.ViewPagerAdapter
import com.jalvonor.common_lib.base.activity.BaseActivity

/**
 * 登录: the client logs in with an SMS code, staff with their form; each page finishes this screen
 * on success.
 */
class LoginActivity : BaseActivity() {
    private lateinit var binding: ActivityLoginBinding

    override fun createViewBinding(): ViewBinding {
        binding = ActivityLoginBinding.inflate(layoutInflater)
        return binding
    }

    override fun init() {
        // Titles and fragments pair by index: the first title labels UserLoginFragment and the
        // second labels LawyerLoginFragment.
        val titles = arrayListOf<CharSequence>("用户登录", "员工登录")
        val fragments = arrayListOf<Fragment>(UserLoginFragment.newInstance(), LawyerLoginFragment.newInstance())
        binding.login.adapter = ViewPagerAdapter(supportFragmentManager, titles, fragments)
        binding.stlLoign.setViewPager(binding.login)
        binding.ivRight.setOnClickListener { finish() }
    }
}
