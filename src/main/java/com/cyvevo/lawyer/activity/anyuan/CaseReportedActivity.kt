/*
 * Hosts two CaseReportedFragment pages, created with 1 and 2, in a ViewPager with tabs, and drives
 * both from one search bar. A search type picked in another screen sets keyId, and pressing Enter
 * in the search field sends keyId and the trimmed text to every fragment. When the add/edit or
 * transfer screen returns OK, both fragments reload, and an added report also moves the pager to
 * the second tab. The launchers are created as fields, before the activity starts. currentPage is
 * updated by the page-change listener and read by onReportAdded.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.Checkable
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.KeyValueBean
import com.cyvevo.lawyer.databinding.ActivityCaseReportedBinding
import com.cyvevo.lawyer.fragment.anyuan.CaseReportedFragment
import com.cyvevo.lawyer.views.dialog.ConfirmDialog
import com.cyvevo.lawyer.views.tab.adapter.ViewPagerAdapter
import com.jalvonor.common_lib.base.activity.BaseActivity
import util.ViewUtils
import util.DelayedRunner
import util.KeyboardUtils
import util.TextHelper

class CaseReportedActivity : BaseActivity(), TextView.OnEditorActionListener {
    private lateinit var binding: ActivityCaseReportedBinding

    /**
     * Order matches tabTitles: index 0 is the fragment created with 1, index 1 the one created
     * with 2.
     */
    private val fragments = arrayListOf<Fragment>()
    private val tabTitles = listOf("待提交", "已提交")

    /**
     * Only onPageSelected changes this, so it stays 0 until the user changes page.
     */
    private var currentPage = 0
    private val searchList = arrayListOf<KeyValueBean>() //储存搜索类型
    /**
     * Must be one of the keys put into searchList ("0", "1" or "2") for the hint switch below to
     * match.
     */
    private var keyId = "2" //键, 默认搜索委托人姓名
    private var searchKeyword = "" //值，搜索关键字

    private val searchTypeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            if (data != null) {
                // A missing extra becomes "", which never equals a real key, so the input is
                // cleared and no hint branch runs, leaving the old hint.
                val newKeyId = data.getStringExtra("keyId") ?: ""
                binding.titleText.text = data.getStringExtra("valueName")
                // The input is cleared only when the type really changes; picking the same type
                // again keeps the typed text.
                if (keyId != newKeyId) {
                    keyId = newKeyId
                    binding.searchInput.setText("")
                }
                when(keyId) {
                    "0" -> binding.searchInput.hint = "搜索案件编号"
                    "1" -> binding.searchInput.hint = "搜索到所编号"
                    "2" -> binding.searchInput.hint = "搜索委托人姓名"
                }
            }
        }
    }
    /**
     * The result is handled by onReportAdded, which switches tabs as well as reloading.
     */
    private val addEditLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            onReportAdded()
        }
    }
    /**
     * Any OK result reloads both fragments, whichever tab is showing.
     */
    private val transferLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            refreshFragments()
        }
    }

    override fun createViewBinding(): ViewBinding {
        // binding is a lateinit field, so every other use of it depends on this having run first.
        binding = ActivityCaseReportedBinding.inflate(layoutInflater)
        return binding
    }

    override fun init() {
        applyStatusBarStyle()
        binding.secondButton.text = "案件提报"
        binding.root.findViewById<TextView>(R.id.tipText).text = TextHelper.boldDigits("按钮提示：从案件「第一次提交财务」至「次月5号」之间，可修改案件详情数据；")
        // 初始化pager
        initPager()
        // 初始化返回，转移，提报页面
        initListener()
    }

    private fun initPager() {
        // Both lists are filled before the adapter is built, because the adapter receives the
        // fragments list when it is created.
        initSearchTypes()
        initTabs()

        val adapter = ViewPagerAdapter(supportFragmentManager, tabTitles, fragments)
        binding.viewPager.adapter = adapter
        binding.tabLayout.setViewPager(binding.viewPager)

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) { currentPage = position }
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun initListener() {
        // 1秒内重复点击无效（可选中的控件除外）
        val backIcon = binding.backIcon
        backIcon.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Only accepted clicks store their time, so with an accepted click at 4500 ms, a click
            // at 5000 ms (500 ms later) is ignored and one at 5600 ms (1100 ms later) passes.
            if (currentTimeMillis - ViewUtils.getLastClickTime(backIcon) > 1000 || backIcon is Checkable) {
                ViewUtils.setLastClickTime(backIcon, currentTimeMillis)
                finish()
            }
        }
        val thirdButton = binding.thirdButton
        thirdButton.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ViewUtils.getLastClickTime(thirdButton) > 1000 || thirdButton is Checkable) {
                ViewUtils.setLastClickTime(thirdButton, currentTimeMillis)
                transferLauncher.launch(Intent(this, TransferCasesReportedActivity::class.java))
            }
        }
        val headerLayout = binding.headerLayout
        headerLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ViewUtils.getLastClickTime(headerLayout) > 1000 || headerLayout is Checkable) {
                ViewUtils.setLastClickTime(headerLayout, currentTimeMillis)
                addEditLauncher.launch(Intent(
                    this, AddEditCaseReportedActivity::class.java))
            }
        }
        val leftContainer = binding.leftContainer
        leftContainer.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ViewUtils.getLastClickTime(leftContainer) > 1000 || leftContainer is Checkable) {
                ViewUtils.setLastClickTime(leftContainer, currentTimeMillis)
                val intent = Intent(this, SearchTypeActivity::class.java)
                // Sends the current key and the full list so the picker can show every option
                // together with the current choice.
                intent.putExtra("keyId", keyId)
                intent.putParcelableArrayListExtra("searchList", searchList)
                searchTypeLauncher.launch(intent)
            }
        }
        val rightContainer = binding.rightContainer
        rightContainer.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ViewUtils.getLastClickTime(rightContainer) > 1000 || rightContainer is Checkable) {
                ViewUtils.setLastClickTime(rightContainer, currentTimeMillis)
                showFunctionTip()
            }
        }
        binding.searchInput.setOnEditorActionListener(this)
        binding.searchInput.setOnClearListener {
            // Runs only after a keyword has been applied, so clearing text that was never searched
            // does not reload the fragments.
            if (TextHelper.isNotEmpty(searchKeyword)) {
                searchKeyword = ""
                // An empty condition sends the current search type with no keyword to both
                // fragments.
                searchFragments(keyId, "")
                KeyboardUtils.hideKeyboard(this@CaseReportedActivity)
            }
        }
    }

    private fun initSearchTypes() {
        // 可搜索的类型
        searchList.add(KeyValueBean("0", "案件编号"))
        searchList.add(KeyValueBean("1", "到所编号"))
        searchList.add(KeyValueBean("2", "委托人姓名"))
    }
    
    private fun initTabs() {
        fragments.add(CaseReportedFragment.newInstance(1))
        fragments.add(CaseReportedFragment.newInstance(2))
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only an Enter key-down is handled; an editor action that arrives without a KeyEvent
        // falls through and returns false.
        if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
            val str = v?.text.toString().trim()
            // Blank or whitespace-only input shows a toast and keeps the previous searchKeyword
            // and filter.
            if (TextUtils.isEmpty(str)) {
                showToast("搜索内容不能没空")
                return false
            }
            searchKeyword = str
            searchFragments(keyId, str)
            KeyboardUtils.hideKeyboard(this)
            // Returning true consumes the Enter so the field does not handle it further.
            return true
        }
        return false
    }

    private fun searchFragments(keyId: String, condition: String) {
        // Both fragments get the same condition, so switching tabs keeps the same filter.
        fragments.forEach { fragment ->
            if (fragment is CaseReportedFragment) {
                fragment.setSearchCondition(keyId, condition)
            }
        }
    }

    private fun refreshFragments() {
        fragments.forEach { fragment ->
            if (fragment is CaseReportedFragment) {
                fragment.loadData()
            }
        }
    }

    private fun showFunctionTip() {
        ConfirmDialog.show(
            context = this,
            manager = supportFragmentManager,
            title = "页面功能提示",
            message = "<font color=\"#666666\">从案件「</font><font color=\"#E30007\">第一次提交财务</font><font color=\"#666666\">」至「</font><font color=\"#E30007\">次月5号</font><font color=\"#666666\">」之间，可修改案件详情数据；超过下月5号后则不可再更改详情，若需要修改，您可以点击「</font><font color=\"#E30007\">特殊提报</font><font color=\"#666666\">」按钮，该数据在财务页面会用其他颜色特殊标记，单独处理；次月10号开始，到案件结案前，只可修改金额信息。</font>",
            cancelable = false
        )
    }

    fun onReportAdded() {
        // From the first tab the pager moves to the second tab after 100 ms; the reload below runs
        // at once and does not wait for that delay.
        if (currentPage == 0) {
            DelayedRunner.runDelayed({
                binding.viewPager.currentItem = 1
            }, 100)
        }
        refreshFragments()
    }

    companion object
}
