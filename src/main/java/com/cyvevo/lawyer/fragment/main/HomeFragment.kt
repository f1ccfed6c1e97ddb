/*
 * Hosts the home screen: a title showing the stored firm name, a search entry, a team entry and a
 * tabbed pager of child fragments. initView reads the name and builds the pager before wiring
 * clicks, because the page listener indexes the fragments list built in setupViewPager. The team
 * screen is opened through launcher, and an OK result rereads the name from preferences. Page
 * changes tell the old and new page of their visibility after a delay and report the tab title to
 * analytics, and a sticky event can jump to the team tab.
 */
package com.cyvevo.lawyer.fragment.main

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.cyvevo.lawyer.activity.home.SearchActivity
import com.cyvevo.lawyer.activity.home.SelectedLawyerActivity
import com.cyvevo.lawyer.databinding.FragmentHomeBinding
import com.cyvevo.lawyer.event.HomeClickTeamEvent
import com.cyvevo.lawyer.fragment.home.CyveVoFragment
import com.cyvevo.lawyer.fragment.home.HomeCctvFragment
import com.cyvevo.lawyer.fragment.home.HomeDirectorFragment
import com.cyvevo.lawyer.fragment.home.HomeHonorFragment
import com.cyvevo.lawyer.fragment.home.HomeLawyerTeamFragment
import com.cyvevo.lawyer.fragment.home.HomeRegulationsFragment
import com.cyvevo.lawyer.fragment.home.RecommendFragment
import com.cyvevo.lawyer.views.tab.adapter.ViewPagerAdapter
import com.jalvonor.common_lib.base.fragment.BaseFragment
import com.umeng.analytics.MobclickAgent
import util.ViewUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.PreferenceUtils

class HomeFragment : BaseFragment() {

    companion object {
        fun create(): HomeFragment {
            return HomeFragment()
        }
    }


    private lateinit var binding: FragmentHomeBinding

    /**
     * Nothing shown here sets it, so the optional tab is left out unless it is set before
     * setupViewPager runs; that tab sits after index 3, so the team tab keeps index 3 either way.
     */
    private var hasCctvTab = false


    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {

        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding
    }


    override fun initView() {
        val name = PreferenceUtils.getString2("law_firm_name", "示例律所")
        binding.boldText.text = name
        setupViewPager()
        setupTabClicks()
    }

    private fun setupTabClicks() {
        // 防重点击委托
        class SearchClickListener(target: View, private val intervalMillis: Long) : View.OnClickListener {
            private val target = target
            override fun onClick(view: View) {
                val now = System.currentTimeMillis()
                val last = ViewUtils.getLastClickTime(target)
                if (now - last > intervalMillis || target is Checkable) {
                    ViewUtils.setLastClickTime(target, now)
                    openActivity(SearchActivity::class.java)
                }
            }
        }

        // Same debounce as SearchClickListener, but starts the team screen through launcher so
        // that its result can refresh the firm name.
        class TeamClickListener(target: View, private val intervalMillis: Long) : View.OnClickListener {
            private val target = target
            override fun onClick(view: View) {
                val now = System.currentTimeMillis()
                val last = ViewUtils.getLastClickTime(target)
                if (now - last > intervalMillis || target is Checkable) {
                    ViewUtils.setLastClickTime(target, now)
                    launcher.launch(Intent(requireActivity(), SelectedLawyerActivity::class.java))
                }
            }
        }

        binding.text.setOnClickListener(SearchClickListener(binding.text, 1000L))
        binding.linearLayout.setOnClickListener(TeamClickListener(binding.linearLayout, 1000L))

        // tab埋点
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            private var lastSelected = 0
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // The left page gets onVisibleChanged(false) and the selected page
                // onVisibleChanged(true) 200 ms after selection, not at once.
                val previous = lastSelected
                // previous is read before lastSelected is overwritten so the delayed block hides
                // the page that was left, not the new one; it starts at 0, the pager's first page.
                lastSelected = position
                stateHelper.postDelayed({
                    fragments[previous].onVisibleChanged(false)
                    fragments[position].onVisibleChanged(true)
                }, 200)
                // The title is read back from the tab strip, so the reported name is the one shown
                // at that position.
                val tab = binding.slidingTabLayout.getTitleView(position)
                reportSegment(tab.text.toString())
            }
        })
    }

    /**
     * Kept in the same order as the tab titles; onPageSelected uses pager positions directly as
     * indices into it.
     */
    private val fragments = mutableListOf<BaseFragment>()
    private var pagerAdapter: ViewPagerAdapter? = null

    private fun setupViewPager() {
        val tabTitleList = ArrayList<String>()

        tabTitleList.add("首页")
        fragments.add(RecommendFragment.newInstance())

        tabTitleList.add("示例律所")
        fragments.add(CyveVoFragment.newInstance())

        tabTitleList.add("主任")
        fragments.add(HomeDirectorFragment.newInstance())

        tabTitleList.add("律师团队")
        fragments.add(HomeLawyerTeamFragment.createInstance())

        if (hasCctvTab) {
            tabTitleList.add("在央视")
            fragments.add(HomeCctvFragment.newInstance("2"))
        }

        tabTitleList.add("经典案例")
        fragments.add(HomeCctvFragment.newInstance("1"))

        tabTitleList.add("荣誉")
        fragments.add(HomeHonorFragment.newInstance())

        tabTitleList.add("法律法规")
        fragments.add(HomeRegulationsFragment.newInstance())

        pagerAdapter = ViewPagerAdapter(childFragmentManager, tabTitleList, fragments)
        binding.viewPager.adapter = pagerAdapter
        binding.slidingTabLayout.setViewPager(binding.viewPager)
        // Keeping as many offscreen pages as there are tabs means every page, once created, is
        // kept rather than destroyed when scrolled away.
        binding.viewPager.offscreenPageLimit = tabTitleList.size
    }

    override fun isEventBusEnabled(): Boolean = true

    /**
     * Being sticky, a HomeClickTeamEvent posted before this fragment subscribes is still delivered
     * once it does; it runs on the main thread because it changes the tab strip.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onClickTeamEvent(objEvent: HomeClickTeamEvent?) {
        if (objEvent == null) return
        // 3: 律师团队
        binding.slidingTabLayout.setCurrentTab(3)
    }

    override fun onDestroy() {
        super.onDestroy()
       launcher.unregister()
    }

    /**
     * Registered in a property initializer, during construction, because the activity-result API
     * requires registration before the fragment is created; a result other than OK leaves the
     * shown name unchanged.
     */
    private val launcher =
        this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            if (result != null && result.resultCode == Activity.RESULT_OK) {
                val name =
                    PreferenceUtils.getString2("law_firm_name", "示例律所")
                binding.boldText.text = name
            }
        }

    private fun reportSegment(title: String?) {
        val args = HashMap<String, Any>()
        // A null title is sent as an empty name rather than dropped from the event.
        args["name"] = title ?: ""
        MobclickAgent.onEventObject(context, "homeSegement", args)
    }
}
