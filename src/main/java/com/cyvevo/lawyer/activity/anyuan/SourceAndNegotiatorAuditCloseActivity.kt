/*
 * Hosts a two-tab pager of audit lists that share one search bar, where the user picks a search
 * type and enters a keyword. Picking a type opens SearchTypeActivity with the current keyId and
 * the option list. The result comes back through resultLauncher, which updates keyId, the label
 * and the hint. Pressing Enter stores the trimmed keyword and passes keyId plus keyword to every
 * fragment through updateSearchKeyword; clearing the field passes an empty keyword. init fills
 * searchList and fragmentList before it attaches the listeners that read them.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.Checkable
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding

import com.cyvevo.lawyer.bean.KeyValueBean
import com.cyvevo.lawyer.databinding.ActivitySourceAndNegotiatorAuditCloseBinding
import com.cyvevo.lawyer.activity.main.ImageActivity
import com.cyvevo.lawyer.fragment.anyuan.SourceAndNegotiatorAuditCloseFragment
import com.cyvevo.lawyer.views.tab.adapter.ViewPagerAdapter
import com.jalvonor.common_lib.base.activity.BaseActivity
import com.jalvonor.common_lib.base.fragment.BaseFragment

import util.ViewUtils
import util.ClickThrottle
import util.KeyboardUtils
import util.TextHelper

class SourceAndNegotiatorAuditCloseActivity : BaseActivity(), TextView.OnEditorActionListener {


    companion object Launcher {
        fun start(context: Context) {
            // Nothing is launched whenever ClickThrottle.shouldAllowClick returns false.
            if (ClickThrottle.shouldAllowClick()) {
                context.startActivity(Intent(context, SourceAndNegotiatorAuditCloseActivity::class.java))
            }
        }
    }

    private lateinit var binding: ActivitySourceAndNegotiatorAuditCloseBinding
    private val fragmentList = mutableListOf<BaseFragment>()

    // 搜索类型列表
    private var keyId: String = "0"
    /**
     * Filled once by addSearchOptions with ids "0" to "2", so the default keyId "0" matches the
     * first option. The whole list is sent to SearchTypeActivity on each type click.
     */
    private val searchList = mutableListOf<KeyValueBean>()

    private val titleNameList = listOf("待审核", "已审核")

    /**
     * Last submitted search text; empty means no search is applied, which clearSearch checks
     * before acting.
     */
    private var keyword: String = ""

    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                val resultKeyId = data.getStringExtra("keyId") ?: ""
                val valueName = data.getStringExtra("valueName")

                binding.firstBoldTextView.text = valueName

                // The typed text is cleared only when the type really changed; picking the same
                // type again keeps it.
                if (keyId != resultKeyId) {
                    keyId = resultKeyId
                    binding.editText.setText("")
                }

                // Ids other than "0", "1" or "2" match no branch and leave the previous hint in
                // place.
                if (keyId == "0") {
                    binding.editText.hint = "搜索委托人姓名"
                } else if (keyId == "1") {
                    binding.editText.hint = "搜索案件编号"
                } else if (keyId == "2") {
                    binding.editText.hint = "搜索到所编号"
                }
            }
        }
    }

    override fun createViewBinding(): ViewBinding {
        binding = ActivitySourceAndNegotiatorAuditCloseBinding.inflate(layoutInflater)
        return binding
    }

    override fun init() {
        applyStatusBarStyle()

        addSearchOptions()
        setupViewPager()
        initListeners()
    }

    // Each click listener ignores repeated clicks within 1000 ms, except on checkable views
    private fun initListeners() {
        val closeView = binding.imageView
        closeView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The stored time is updated only on accepted clicks. Example: clicks at t=5000 and
            // t=5800 differ by 800 ms, so the second is ignored; a click at t=6100 passes because
            // 1100 > 1000.
            if (currentTimeMillis - ViewUtils.getLastClickTime(closeView) > 1000L || closeView is Checkable) {
                ViewUtils.setLastClickTime(closeView, currentTimeMillis)
                finish()
            }
        }

        val processView = binding.textView
        processView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ViewUtils.getLastClickTime(processView) > 1000L || processView is Checkable) {
                ViewUtils.setLastClickTime(processView, currentTimeMillis)
                ImageActivity.launchWithUrl(this, "https://oss.example/pic/img/v3/processimg.png")
            }
        }

        val searchTypeView = binding.linearLayout
        searchTypeView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ViewUtils.getLastClickTime(searchTypeView) > 1000L || searchTypeView is Checkable) {
                ViewUtils.setLastClickTime(searchTypeView, currentTimeMillis)
                val intent = Intent(this, SearchTypeActivity::class.java).apply {
                    putExtra("keyId", keyId) // 当前选中类型
                    // The cast works because mutableListOf returns an ArrayList on the JVM.
                    putParcelableArrayListExtra("searchList", searchList as ArrayList<KeyValueBean>)
                }
                resultLauncher.launch(intent)
            }
        }


        binding.editText.apply {
            setOnEditorActionListener(this@SourceAndNegotiatorAuditCloseActivity)
            setOnClearListener {
                clearSearch()
            }
        }
    }

    private fun clearSearch() {
        // This guard means clearing a field that was never searched with does not reapply the
        // search to the fragments.
        if (TextHelper.isNotEmpty(keyword)) {
            keyword = ""
            updateSearchKeyword("")

            KeyboardUtils.hideKeyboard(this)
        }
    }


    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only a key-down Enter event starts a search; a call with a null event falls through to
        // return false.
        if (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
            val kw = v?.text.toString().trim()
            // Input that is blank after trimming shows a toast and returns false, leaving keyword
            // and the fragments unchanged.
            if (TextUtils.isEmpty(kw)) {
                showToast("搜索内容不能没空")
                return false
            }

            keyword = kw
            updateSearchKeyword(kw)

            KeyboardUtils.hideKeyboard(this)
            return true
        }
        return false
    }


    private fun addSearchOptions() {
        searchList.add(KeyValueBean("0", "委托人姓名"))
        searchList.add(KeyValueBean("1", "案件编号"))
        searchList.add(KeyValueBean("2", "到所编号"))
    }

    private fun setupViewPager() {
        // Tab order follows titleNameList: index 0 gets newInstance(1) and index 1 gets
        // newInstance(0).
        fragmentList.add(SourceAndNegotiatorAuditCloseFragment.newInstance(1))
        fragmentList.add(SourceAndNegotiatorAuditCloseFragment.newInstance(0))

        val adapter = ViewPagerAdapter(
            supportFragmentManager,
            titleNameList,
            fragmentList
        )
        binding.viewPager.adapter = adapter
        binding.tabLayout.setViewPager(binding.viewPager)
    }


    fun refreshFragment() {
        // Reloads only the second tab, the one created with newInstance(0); the cast throws if
        // that slot holds another fragment type.
        val fragment = fragmentList[1] as SourceAndNegotiatorAuditCloseFragment
        fragment.loadData()
    }


    /**
     * The parameter shadows the keyword field. Every fragment receives the current keyId with it,
     * so all tabs filter by the same type and text.
     */
    fun updateSearchKeyword(keyword: String) {
        for (fragment in fragmentList) {
            (fragment as SourceAndNegotiatorAuditCloseFragment).applySearch(keyId, keyword)
        }
    }


}
