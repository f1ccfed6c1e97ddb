/*
 * Hosts three honor lists in one container, each a HomeHonorChildFragment created with type 1, 2
 * or 3, and switches between them from a tab bar. initView first recovers any children the child
 * fragment manager already holds under the tags Honor1 to Honor3, then builds the tabs and wires
 * the listener. Every tab switch runs one transaction that hides all known children, then adds the
 * chosen one on first use or shows it again. Children are kept, not replaced, so each list keeps
 * its loaded pages while hidden.
 */
package com.cyvevo.lawyer.fragment.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding
import com.flyco.tablayout.listener.OnTabSelectListener
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.TabEntity
import com.cyvevo.lawyer.databinding.FragmentHomeHonorBinding
import com.jalvonor.common_lib.base.fragment.BaseFragment

/**
 * 主页律师荣誉
 */
class HomeHonorFragment : BaseFragment() {
    private lateinit var binding: FragmentHomeHonorBinding
    private val tabs: ArrayList<TabEntity> = ArrayList()
    /**
     * Each child is created on the first selection of its tab and then reused; the three fields
     * match tab positions 0, 1 and 2.
     */
    private var firstFragment: HomeHonorChildFragment? = null
    private var secondFragment: HomeHonorChildFragment? = null
    private var thirdFragment: HomeHonorChildFragment? = null

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        binding = FragmentHomeHonorBinding.inflate(inflater, parent, false)
        return binding
    }

    override fun initView() {
        // Looking up by tag picks up children the fragment manager restored, so a second copy is
        // not added on top of them in the same container.
        firstFragment = firstFragment ?: childFragmentManager.findFragmentByTag("Honor1") as? HomeHonorChildFragment
        secondFragment = secondFragment ?: childFragmentManager.findFragmentByTag("Honor2") as? HomeHonorChildFragment
        thirdFragment = thirdFragment ?: childFragmentManager.findFragmentByTag("Honor3") as? HomeHonorChildFragment
        setupTabs()
        setupTabListener()
    }

    private fun setupTabListener() {
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                showTab(position)
            }

            override fun onTabReselect(position: Int) {
            }
        })
    }

    private fun setupTabs() {
        // Cleared first so that running initView again does not append a second set of tab
        // entries.
        tabs.clear()
        tabs.add(TabEntity("主任荣誉"))
        tabs.add(TabEntity("恒远荣誉"))
        tabs.add(TabEntity("锦旗荣誉"))

        binding.tabLayout.setTabData(tabs)
        showTab(0) // 默认显示第一个选项卡
    }

    private fun showTab(position: Int) {
        val transaction = childFragmentManager.beginTransaction()
        // Hiding everything first leaves only the child chosen below visible, whatever was shown
        // before.
        hideAllFragments(transaction)

        // Position 0 loads type 1, position 1 type 2, and any other position falls to type 3.
        when (position) {
            0 -> {
                if (firstFragment == null) {
                    firstFragment = HomeHonorChildFragment.newInstance(1)
                    if (!firstFragment!!.isAdded) {
                        // This tag is the one initView looks up when the fragment manager restores
                        // its children.
                        transaction.add(R.id.room, firstFragment!!, "Honor1")
                    } else {
                        transaction.show(firstFragment!!)
                    }
                } else {
                    transaction.show(firstFragment!!)
                }
            }

            1 -> {
                if (secondFragment == null) {
                    secondFragment = HomeHonorChildFragment.newInstance(2)
                    if (!secondFragment!!.isAdded) {
                        transaction.add(R.id.room, secondFragment!!, "Honor2")
                    } else {
                        transaction.show(secondFragment!!)
                    }
                } else {
                    transaction.show(secondFragment!!)
                }
            }

            else -> {
                if (thirdFragment == null) {
                    thirdFragment = HomeHonorChildFragment.newInstance(3)
                    if (!thirdFragment!!.isAdded) {
                        transaction.add(R.id.room, thirdFragment!!, "Honor3")
                    } else {
                        transaction.show(thirdFragment!!)
                    }
                } else {
                    transaction.show(thirdFragment!!)
                }
            }
        }

        // commit is asynchronous, so the switch takes effect when the main thread runs the pending
        // transaction, not on return.
        transaction.commit()
    }

    private fun hideAllFragments(transaction: FragmentTransaction) {
        // The null checks skip children whose tabs have not been opened yet.
        firstFragment?.let { transaction.hide(it) }
        secondFragment?.let { transaction.hide(it) }
        thirdFragment?.let { transaction.hide(it) }
    }

    companion object {
        /**
         * Takes no arguments because the tabs and child types are fixed in this class.
         */
        fun newInstance(): HomeHonorFragment {
            return HomeHonorFragment()
        }
    }
}
