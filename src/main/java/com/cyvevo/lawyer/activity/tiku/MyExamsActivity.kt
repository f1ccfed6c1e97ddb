/*
 * Hosts two MyExamsFragment pages in a ViewPager that is linked to a tab strip titled by
 * tabTitles. initViewPager creates the fragments once and keeps them in two places: the fragments
 * list, in tab order, and two fields that refreshExamLists reloads. Selecting a page calls that
 * fragment's loadData. Then, 60 ms later through stateHelper, the content background is swapped
 * for that tab. The back icon finishes the activity through a debounced listener.
 */
package com.cyvevo.lawyer.activity.tiku

import android.view.View
import android.widget.Checkable
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.databinding.ActivityMyExamsBinding
import com.cyvevo.lawyer.fragment.tiku.MyExamsFragment
import com.cyvevo.lawyer.views.tab.adapter.ViewPagerAdapter
import com.jalvonor.common_lib.base.activity.BaseActivity
import util.ViewUtils

/**
 * 我的考试页面
 * 包含"未完成"和"已完成"两个Tab，使用ViewPager+Fragment实现
 */
class MyExamsActivity : BaseActivity() {

    companion object

    private lateinit var binding: ActivityMyExamsBinding
    
    /**
     * Index of the last selected page, written only by onPageSelected.
     */
    private var currentPage = 0
    
    /**
     * The order here matches tabTitles and ViewPager positions, so onPageSelected can cast
     * fragments[position] directly.
     */
    private val fragments = ArrayList<Fragment>()
    private val tabTitles = listOf("未完成", "已完成")
    /**
     * These are set in initViewPager, so calling refreshExamLists before init would throw on the
     * uninitialized lateinit fields.
     */
    private lateinit var mMyExamsFragment1: MyExamsFragment
    private lateinit var mMyExamsFragment2: MyExamsFragment

    override fun init() {
        applyStatusBarStyle()
        initViewPager()
        initListeners()
    }

    override fun createViewBinding(): ViewBinding {
        binding = ActivityMyExamsBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * 初始化ViewPager
     */
    private fun initViewPager() {
        // 创建两个Fragment
        mMyExamsFragment1 = MyExamsFragment.newInstance(2) // 未完成
        // The two pages differ only by the argument passed to newInstance.
        mMyExamsFragment2 = MyExamsFragment.newInstance(1) // 已完成
        
        fragments.add(mMyExamsFragment1)
        fragments.add(mMyExamsFragment2)
        
        // 创建ViewPagerAdapter
        val pagerAdapter = ViewPagerAdapter(
            supportFragmentManager,
            tabTitles,
            fragments
        )
        
        // The adapter is attached before setViewPager so that the tab strip can read the pages and
        // titles from it.
        binding.viewPager.adapter = pagerAdapter
        
        // 设置ViewPager到SlidingTabLayout
        binding.tabLayout.setViewPager(binding.viewPager)
    }

    private fun initListeners() {
        // 返回按钮
        binding.backIcon.setOnClickListener(MyExamsDebounceClickListener(binding.backIcon, 1000, this))
        
        // ViewPager页面切换监听
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // ViewPager does not report its initial page here, so tab 0 gets loadData and its
            // background from this callback only when the user returns to it.
            override fun onPageSelected(position: Int) {
                currentPage = position
                
                // 刷新当前页面数据
                var fragment = fragments.get(position) as MyExamsFragment
                fragment.loadData()
                
                if (position == 0) {
                    // Position 0 gets the first background and every other position gets the
                    // second; the change runs 60 ms later through stateHelper.
                    stateHelper.postDelayed({ highlightFirstTab() }, 60)
                } else {
                    stateHelper.postDelayed({ highlightSecondTab() }, 60)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
            
            fun highlightFirstTab() {
                binding.contentLayout.setBackgroundResource(R.mipmap.exam_list_bg_first)
            }

            fun highlightSecondTab() {
                binding.contentLayout.setBackgroundResource(R.mipmap.exam_list_bg_second)
            }
        })
    }

    /**
     * 刷新考试列表
     */
    fun refreshExamLists() {
        // Both fragments reload regardless of currentPage.
        mMyExamsFragment1.reloadData()
        mMyExamsFragment2.reloadData()
    }

    /**
     * 防抖点击监听器
     */
    class MyExamsDebounceClickListener(
        private val targetView: View,
        private val interval: Long,
        private val activity: MyExamsActivity
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            // The check is bypassed for Checkable views; for any other view, a click within
            // interval ms of the last accepted one is ignored.
            if (currentTime - ViewUtils.getLastClickTime(targetView) > interval
                || targetView is Checkable
            ) {
                ViewUtils.setLastClickTime(targetView, currentTime)
                activity.finish()
            }
        }
    }
}
