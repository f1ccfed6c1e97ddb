/*
 * Department duty schedule screen: a calendar picks a day and a tabbed ViewPager holds one
 * DeptSchedulingFragment per schedule type loaded by DutyPresenter. The presenter hands the types
 * to showScheduleType, which builds the fragments and tabs. After that, both a day change in the
 * calendar and a tab switch push the shared selectedDate and the key of the type at the selected
 * index to that fragment's updateSchedule. Three image buttons close the screen or page the
 * calendar backward and forward.
 */
package com.cyvevo.lawyer.activity.lawyer

import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.necer.enumeration.CheckModel
import com.cyvevo.lawyer.bean.KeyValueBean
import com.cyvevo.lawyer.bean.ScheduleType
import com.cyvevo.lawyer.databinding.ActivityDeptSchedulingBinding
import com.cyvevo.lawyer.fragment.lawyer.DeptSchedulingFragment
import com.cyvevo.lawyer.views.tab.adapter.ViewPagerAdapter
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import app.lawyer.view.DutyView
import app.presenter.DutyPresenter
import java.util.Date
import util.DateUtils2

class DeptSchedulingActivity : BaseMvpActivity<DutyPresenter>(), DutyView {
    /**
     * Internal so the collapse and expand listeners can reach the calendar view.
     */
    internal lateinit var binding: ActivityDeptSchedulingBinding
    private var scheduleType: ScheduleType?=null
    /**
     * Index of the visible tab, kept current by onPageSelected and used by the calendar listener
     * to pick the fragment to refresh.
     */
    private var selectedIndex = 0

    override fun createViewBinding(): ViewBinding {
        return ActivityDeptSchedulingBinding.inflate(layoutInflater).apply {
            binding = this
        }
    }

    val titles: MutableList<String?> = ArrayList()
    val fragments: MutableList<DeptSchedulingFragment> = ArrayList()
    override fun init() {
        applyStatusBarStyle()
        // Starts at today in the same "date 00:00:00" form that the calendar listener builds and
        // compares against.
        selectedDate = DateUtils2.formatDate(Date(), "yyyy-MM-dd") + " 00:00:00"
        initViews()
    }



    private fun initViews() {
        // 设置选中模式为单选模式
        binding.ncCalendarView.setCheckMode(CheckModel.SINGLE_DEFAULT_UNCHECKED)
        // setupListener runs before this delayed jump, so the date listener is already registered
        // when the calendar moves to today.
        stateHelper.postDelayed({
            binding.ncCalendarView.toToday()
        }, 600)
        setupListener()
    }

    override fun initPresenter() {
        presenter?.loadScheduleType()
    }

    override fun createPresenter(): DutyPresenter? {
        return DutyPresenter(context, this)
    }

    override
    /**
     * Stores the types so later date and tab changes can look up the key at the selected index.
     */
    fun showScheduleType(data: ScheduleType?) {
        scheduleType = data
        setupViewPager(data)
    }


    private fun setupListener() {
        binding.AppCompatImageView.setOnClickListener(
            BackClickListener(
                binding.AppCompatImageView,
                1000,
                this
            )
        )
        binding.AppCompatImageView1.setOnClickListener(
            CollapseClickListener(
                binding.AppCompatImageView1,
                1000,
                this
            )
        )
        binding.AppCompatImageView2.setOnClickListener(
            ExpandClickListener(
                binding.AppCompatImageView2,
                1000,
                this
            )
        )
        // 添加日期改变监听
        // year、month：当前切换到的年月
        binding.ncCalendarView.setOnCalendarChangedListener { year, month, date, _ ->
            binding.tvDate.text = year.toString() + "年" + month + "月"
            // Only a real change of day triggers a refresh; picking the day already held leaves
            // selectedDate equal, and nothing happens.
            if (date != null && this@DeptSchedulingActivity.selectedDate != "$date 00:00:00") {
                this@DeptSchedulingActivity.selectedDate = "$date 00:00:00"
                if (scheduleType != null && scheduleType!!.scheduleTypes != null) {
                    val keyListObject: KeyValueBean? =
                        scheduleType!!.scheduleTypes.get(selectedIndex)
                    if (keyListObject != null) {
                        // setupViewPager fills fragments and scheduleTypes in the same order, so
                        // one index picks a matching type and fragment.
                        fragments.get(selectedIndex).updateSchedule(
                            this@DeptSchedulingActivity.selectedDate,
                            keyListObject.key
                        )
                    }
                }
            }
        }

        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(index: Int) {
                // The calendar listener refreshes only the visible tab, so the newly shown tab is
                // reloaded with the current date after a 500 ms delay.
                selectedIndex = index
                if (scheduleType != null && scheduleType!!.scheduleTypes != null) {
                    val keyListObject: KeyValueBean? =
                        scheduleType!!.scheduleTypes.get(index)
                    if (keyListObject != null) {
                        stateHelper.postDelayed({
                            fragments.get(index).updateSchedule(
                                this@DeptSchedulingActivity.selectedDate,
                                keyListObject.key
                            )
                        }, 500)
                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(index: Int) {
            }
        })
    }

    var selectedDate = ""
    fun setupViewPager(data: ScheduleType?) {
        if (data != null) {
            for (i in data.scheduleTypes) {
                // Each fragment starts with the date chosen so far and its type key; titles stay
                // index-aligned with fragments.
                fragments.add(DeptSchedulingFragment.newInstance(selectedDate, i.key))
                titles.add(i.value)
            }
        }

        // Null titles become empty tab labels.
        val adapter = ViewPagerAdapter(supportFragmentManager, titles.map { it ?: "" }, fragments)
        binding.pager.adapter = adapter
        binding.tabBar.setViewPager(binding.pager)
        // The off-screen limit equals the tab count, so no page is torn down while swiping between
        // tabs.
        binding.pager.offscreenPageLimit = fragments.size
    }
}
