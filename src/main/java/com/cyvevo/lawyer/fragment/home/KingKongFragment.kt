/*
 * Splits a list of LawService categories into at most two horizontal ViewPager2 pages of
 * KingKongChildFragment and drives a page indicator from the page count. showCategories is the
 * entry point: it rebuilds childFragments in setupPager, then updateIndicator reads the new size.
 * The lazily created FragmentStateAdapter serves pages straight from childFragments, so that list
 * must be filled before notifyDataSetChanged.
 */
package com.cyvevo.lawyer.fragment.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.cyvevo.lawyer.bean.LawService
import com.cyvevo.lawyer.databinding.FragmentKingKongBinding
import com.jalvonor.common_lib.base.fragment.BaseFragment

class KingKongFragment: BaseFragment() {
    lateinit var binding: FragmentKingKongBinding

    companion object {
        fun newInstance(): KingKongFragment {
            return KingKongFragment()
        }
    }

    /**
     * Holds the pages served by fragmentAdapter. It is cleared and refilled on every setupPager
     * call.
     */
    private val childFragments = ArrayList<KingKongChildFragment>()

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentKingKongBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initView() {
    }

    /**
     * Created on first use and kept for the fragment's life, so later setupPager calls reuse the
     * same adapter instance.
     */
    val fragmentAdapter by lazy {
        object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return childFragments[position]
            }

            override fun getItemCount(): Int {
                return childFragments.size
            }

            /**
             * Ids come from each fragment's identity hash. A rebuilt page is a new instance with a
             * new id, so the adapter replaces it rather than reusing old state.
             */
            override fun getItemId(position: Int): Long {
                return System.identityHashCode(childFragments[position]).toLong()
            }

            /**
             * Must match getItemId so stale fragments from a previous list are dropped after
             * notifyDataSetChanged.
             */
            override fun containsItem(itemId: Long): Boolean {
                return childFragments.any { System.identityHashCode(it).toLong() == itemId }
            }
        }
    }

    /** 配置 ViewPager */
    fun setupPager(categoryList: List<LawService>?) {
        childFragments.clear()
        categoryList?.let {
            // Anything past 10 items goes to the second page. For example, 25 categories give
            // pages of 10 and 15; there is never a third page.
            if (it.size > 10) {
                // 有两页，第一页10个，第二页剩余
                val firstPageList = ArrayList(it.subList(0, 10))
                val secondPageList = ArrayList(it.subList(10, it.size))

                // 第一页 Fragment
                val firstFragment = KingKongChildFragment.newInstance(firstPageList)
                childFragments.add(firstFragment)

                // 第二页 Fragment
                val secondFragment = KingKongChildFragment.newInstance(secondPageList)
                childFragments.add(secondFragment)
            } else {
                // 只有一页
               val pagerList = ArrayList(it.subList(0, it.size))

                val firstFragment = KingKongChildFragment.newInstance(pagerList)
                childFragments.add(firstFragment)

            }


            // 设置适配器
            binding.viewPager.adapter = fragmentAdapter
            // Needed because the adapter is reused and the list behind it has just changed.
            fragmentAdapter.notifyDataSetChanged()
            binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Keeps every page (one or two) alive off-screen.
            binding.viewPager.offscreenPageLimit = childFragments.size
        }
    }


    /** 更新指示器 */
    private fun updateIndicator() {
        val total = childFragments.size
        // Only reached with zero pages when categoryList was null, because an empty list still
        // produces one page.
        if (total == 0) {
            binding.indicator.visibility = View.GONE
        } else {
            binding.indicator.visibility = View.VISIBLE
            binding.indicator.setUpViewPager2(binding.viewPager)
            binding.indicator.setIndicatorCount(total)
        }
    }


    /**
     * The order matters: the indicator count is read from childFragments, which setupPager
     * rebuilds first.
     */
    fun showCategories(categoryList: List<LawService>?) {
        setupPager(categoryList)
        updateIndicator()
    }
}
