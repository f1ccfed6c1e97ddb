/*
 * Shows a user's wrong questions and saved questions as two tabs that share one fragment
 * container, with one page visible at a time. init applies the status-bar style, fills the tab
 * strip, shows tab 0, and only then attaches the listeners. Each tab change goes through showTab.
 * It hides every fragment created so far, then either adds a newly made fragment under a tag or
 * shows the kept one and asks it to reload, all in one transaction. Fragments are created lazily
 * and kept in the two fields, so later switches reuse them. The back image closes the screen
 * through a throttled click listener.
 */
package com.cyvevo.lawyer.activity.tiku

import android.view.View
import android.widget.Checkable
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.TabEntity
import com.cyvevo.lawyer.databinding.ActivityQuestionCollectionBinding
import com.cyvevo.lawyer.fragment.tiku.CollectionQuestionFragment
import com.cyvevo.lawyer.fragment.tiku.ErrorQuestionFragment
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import app.lawyer.view.ExamView
import util.ViewUtils
import com.flyco.tablayout.listener.OnTabSelectListener
import app.presenter.ExamRepository

class QuestionCollectionActivity : BaseMvpActivity<ExamRepository>(), ExamView {

    /**
     * Set only in createViewBinding. Because it is lateinit, any read before that assignment
     * throws.
     */
    lateinit var binding: ActivityQuestionCollectionBinding

    /**
     * 错题
     */
    var errorFragment: ErrorQuestionFragment? = null

    /**
     * 收藏
     */
    var collectionFragment: CollectionQuestionFragment? = null

    /**
     * tab标题
     */
    private val tabTitles = ArrayList<TabEntity>()

    /**
     * initTabs runs before bindListeners, so the first showTab(0) is not triggered by the
     * tab-select listener.
     */
    override fun init() {
        applyStatusBarStyle()
        initTabs()
        bindListeners()
    }

    override fun initPresenter() {
    }

    /**
     * Passes this activity as the ExamView the repository reports to.
     */
    override fun createPresenter(): ExamRepository {
        return ExamRepository(context, this)
    }

    private fun bindListeners() {
        // Taps on the back image within 1000 ms of the last recorded tap are dropped, and an
        // accepted tap finishes the activity.
        binding.imageView.setOnClickListener(QuestionCollectionClickListener(binding.imageView, 1000L, this))

        // 设置标签页点击监听
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                showTab(position)
            }

            // Tapping the tab that is already selected does nothing, so it neither reloads nor
            // re-adds a fragment.
            override fun onTabReselect(position: Int) {
            }
        })
    }

    /**
     * List order fixes the index that showTab switches on: "错题" is 0 and "收藏" is 1.
     */
    private fun initTabs() {
        tabTitles.add(TabEntity("错题"))
        tabTitles.add(TabEntity("收藏"))
        binding.tabLayout.setTabData(tabTitles)
        showTab(0)
    }

    /**
     * Positions other than 0 and 1 still hide both fragments and commit, which leaves the
     * container empty.
     */
    private fun showTab(i: Int) {
        val fragmentManager = this.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        hideAllFragments(transaction)
        when (i) {
            0 -> {
                // First visit: the new fragment is added under a tag rather than shown, and it is
                // not asked to reload.
                if (errorFragment == null) {
                    errorFragment = ErrorQuestionFragment.newInstance()
                    if (errorFragment != null && !errorFragment!!.isAdded)  {
                        errorFragment?.let {
                            transaction.add(R.id.content,  it, "ErrorQuestion")
                        }
                    } else {
                        errorFragment?.let {
                            transaction.show(it)
                        }
                    }
                } else {
                    // A later visit reveals the kept fragment and calls reloadQuestions, so every
                    // return to this tab refreshes it.
                    errorFragment?.let {
                        transaction.show(it)
                        it.reloadQuestions()
                    }
                }
            }
            1 -> {
                if (collectionFragment == null) {
                    collectionFragment = CollectionQuestionFragment.newInstance()
                    if (collectionFragment != null && !collectionFragment!!.isAdded)  {
                        collectionFragment?.let {
                            transaction.add(R.id.content,  it, "CollectionQuestion")
                        }
                    } else {
                        collectionFragment?.let {
                            transaction.show(it)
                        }
                    }
                } else {
                    collectionFragment?.let {
                        transaction.show(it)
                        it.reloadQuestions()
                    }
                }
            }
        }
        // The hide and the add or show are committed together, so the container never shows two
        // pages at once.
        transaction.commit()
    }

    /**
     * Fragments not created yet are null and skipped, so on the first call nothing is hidden.
     */
    private fun hideAllFragments(transaction: FragmentTransaction) {
        errorFragment?.let {
            transaction.hide(it)
        }
        collectionFragment?.let {
            transaction.hide(it)
        }
    }

    override fun createViewBinding(): ViewBinding {
        binding = ActivityQuestionCollectionBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * 避免连续快速点击造成的操作执行
     */
    class QuestionCollectionClickListener(private val target: View, private val delay: Long, private val activity: QuestionCollectionActivity) : View.OnClickListener {

        /**
         * Clicks within delay ms of the last recorded one are ignored unless the target is
         * Checkable. With 1000, a second tap 400 ms later does nothing.
         */
        override fun onClick(view: View?) {
            // 使用系统时间，可以精确到毫秒
            val currentTime = System.currentTimeMillis()
            // 时间相隔大于设置时间或view为Checkable
            if (currentTime - ViewUtils.getLastClickTime(target) > delay || target is Checkable) {
                // 记录本次点击时间
                ViewUtils.setLastClickTime(target, currentTime)

                activity.finish()
            }
        }
    }
}
