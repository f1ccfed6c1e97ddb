/*
 * Hosts three review-stage lists in a swipeable pager and pushes one shared set of search criteria
 * to all of them. The criteria are three fields: a search key picked in SearchTypeActivity through
 * typeLauncher, a keyword committed with Enter, and a type toggled by two pill views. Each
 * committed change calls notifyFragmentsSearch, which sends the same triple to every fragment. The
 * fragments list is filled in setupViewPager during init, before any listener can notify. A
 * file-private extension ignores repeat taps on a view that come within an interval.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.anyuan.SearchTypeActivity
import com.cyvevo.lawyer.activity.main.ImageActivity
import com.cyvevo.lawyer.bean.KeyValueBean
import com.cyvevo.lawyer.databinding.ActivityLawyerAuditCloseBinding
import com.cyvevo.lawyer.fragment.lawyer.LawyerAuditCloseFragment
import com.cyvevo.lawyer.views.tab.adapter.ViewPagerAdapter
import com.jalvonor.common_lib.base.activity.BaseActivity
import com.jalvonor.common_lib.base.fragment.BaseFragment
import util.ViewUtils
import util.ClickThrottle
import util.KeyboardUtils
import util.TextHelper

class LawyerAuditCloseActivity : BaseActivity(), TextView.OnEditorActionListener {

    /**
     * Assigned only in createViewBinding. Every other member reads it, so that call has to come
     * before init and before any listener fires.
     */
    private lateinit var binding: ActivityLawyerAuditCloseBinding

    /**
     * Filled once in setupViewPager, in the same order as tabTitles. notifyFragmentsSearch casts
     * each entry to LawyerAuditCloseFragment, so no other fragment type may be added here.
     */
    private val fragments: MutableList<BaseFragment> = mutableListOf()

    // 搜索类型
    private val searchList: MutableList<KeyValueBean> = mutableListOf()
    /**
     * Sent to SearchTypeActivity as the current choice, and it selects the hint in onTypeSelected,
     * so it should match a key in searchList.
     */
    private var selectedKeyId = "0" // 默认选中第一个 办案律师

    /**
     * Set to 1 by the tName pill and to 0 by the tAnon pill, then passed unchanged to every
     * fragment.
     */
    private var currentType: Int = 1

    /**
     * Changed only by onEditorAction, which stores the trimmed input, and by clearSearch, which
     * empties it.
     */
    private var searchKeyword: String = ""

    /**
     * 搜索类型激活
     */
    private val typeLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onTypeSelected(result)
    }


    /**
     * The position of each title matches the position of its fragment in fragments.
     */
    private val tabTitles = mutableListOf("办案律师审核", "谈案团队审核", "律师部长审核")

    override fun createViewBinding(): ViewBinding {
        binding = ActivityLawyerAuditCloseBinding.inflate(layoutInflater)
        return binding
    }

    override fun init() {

        applyStatusBarStyle()
        initSearchList()

        setupViewPager()

        bindClickListeners()

    }

    private fun bindClickListeners() {
        binding.ivClose.setOnSingleClickListener {
            finish()
        }

        binding.iButton.setOnSingleClickListener {
            ImageActivity.launchWithUrl(
                this@LawyerAuditCloseActivity,
                "https://assets.example/pic/img/v3/processimg.png"
            )
        }

        binding.llTab.setOnSingleClickListener {
            val intent = Intent(this@LawyerAuditCloseActivity, SearchTypeActivity::class.java)
            intent.putExtra("keyId", selectedKeyId)
            // Sends the current key with the full list so the picker can mark the active option.
            intent.putParcelableArrayListExtra("searchList", searchList as ArrayList<KeyValueBean>)
            typeLauncher.launch(intent)
        }

        binding.ciName.setOnEditorActionListener(this)

        // 监听清除按钮的点击事件
        binding.ciName.setOnClearListener {
            clearSearch()
        }


        binding.tName.setOnSingleClickListener {
            // Both pill handlers restyle both views so only one looks selected. They then search
            // again with the new type and keep the same key and keyword.
            currentType = 1
            binding.tName.setBackgroundResource(R.drawable.white_radius99)
            binding.tName.setTextColor(
                ViewUtils.getColor(
                    context, R.color.color_main_3
                )
            )
            binding.tName.setTypeface(null, Typeface.BOLD)

            binding.tAnon.setBackgroundResource(R.color.p2)
            binding.tAnon.setTextColor(
                ViewUtils.getColor(
                    context, R.color.gray_9
                )
            )
            binding.tAnon.setTypeface(null, Typeface.NORMAL)
            notifyFragmentsSearch()
        }

        binding.tAnon.setOnSingleClickListener {
            currentType = 0
            binding.tName.setBackgroundResource(R.color.p2)
            binding.tName.setTextColor(
                ViewUtils.getColor(
                    context, R.color.gray_9
                )
            )
            binding.tName.setTypeface(null, Typeface.NORMAL)
            binding.tAnon.setBackgroundResource(R.drawable.white_radius99)
            binding.tAnon.setTextColor(
                ViewUtils.getColor(
                    context, R.color.color_main_3
                )
            )
            binding.tAnon.setTypeface(null, Typeface.BOLD)
            notifyFragmentsSearch()
        }
    }

    private fun initSearchList() {
        searchList.add(KeyValueBean("0", "办案律师"))
        searchList.add(KeyValueBean("1", "当事人"))
    }

    /**
     * 设置 ViewPager
     */
    private fun setupViewPager() {


        // The order of these calls sets the tab order and must match tabTitles.
        fragments.add(LawyerAuditCloseFragment.newInstance("yujiean"))
        fragments.add(LawyerAuditCloseFragment.newInstance("tatdsh"))
        fragments.add(LawyerAuditCloseFragment.newInstance("lsbzsh"))

        val adapter = ViewPagerAdapter(supportFragmentManager, tabTitles, fragments)
        binding.pager.adapter = adapter
        binding.stlTab.setViewPager(binding.pager)
        // 预加载所有 Fragment
        binding.pager.offscreenPageLimit = fragments.size


    }

    /**
     * 通知所有 Fragment 执行搜索
     */
    private fun notifyFragmentsSearch() {
        // Every fragment gets the same key, keyword and type, so all tabs stay filtered the same
        // way.
        fragments.forEach { fragment ->
            (fragment as LawyerAuditCloseFragment).applySearch(
                selectedKeyId,
                searchKeyword,
                currentType
            )
        }
    }

    /**
     * 清除搜索内容
     */
    private fun clearSearch() {
        // When no keyword has been committed, clearing does nothing, so the fragments are not
        // reloaded.
        if (TextHelper.isNotEmpty(searchKeyword)) {
            searchKeyword = ""
            notifyFragmentsSearch()
            KeyboardUtils.hideKeyboard(this)
        }
    }

    /**
     * 找当事人，律师 激活
     */
    private fun onTypeSelected(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            if (data != null) {
                // 获取当前选择的搜索类型
                val keyId = data.getStringExtra("keyId") ?: ""
                val valueName = data.getStringExtra("valueName")
                binding.tDelete.text = valueName

                // The input is cleared only when the key really changes. Fragments are not
                // notified here, so the new key reaches them on the next notify.
                if (selectedKeyId != keyId) {
                    // 切换搜索条件的时候，要将输入框的内容清空
                    selectedKeyId = keyId
                    binding.ciName.setText("")
                }


                when (selectedKeyId) {
                    "0" -> binding.ciName.hint = "搜索办案律师姓名"
                    "1" -> binding.ciName.hint = "搜索当事人姓名"
                }
            }

        }
    }

    /**
     * 搜索框的回车键监听
     */
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // 判断是否是回车键（KeyEvent.KEYCODE_ENTER），并且是按下动作
        if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
            // Trimming makes input of only spaces count as empty. For example, "  " becomes "",
            // which triggers the toast.
            val searchContent = view?.text.toString().trim()
            if (TextUtils.isEmpty(searchContent)) {
                showToast("搜索内容不能没空")
                // Returning false leaves the event to default handling. Calls with a null event,
                // which IME action buttons can send, also end here.
                return false
            } else {
                searchKeyword = searchContent
                notifyFragmentsSearch()
                KeyboardUtils.hideKeyboard(this)
                return true
            }
        }
        return false
    }

    companion object {
        fun start(context: Context) {
            // The throttle check drops repeated start calls, so a double tap does not open two
            // copies.
            if (ClickThrottle.shouldAllowClick()) {
                val intent = Intent(context, LawyerAuditCloseActivity::class.java)
                context.startActivity(intent)
            }
        }
    }


}

/**
 * 防重复点击：距上次点击超过 [interval] 毫秒才执行 [block]，Checkable 控件不受限制
 */
private inline fun <T : View> T.setOnSingleClickListener(
    interval: Long = 1000L,
    crossinline block: (T) -> Unit
) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        // With interval 1000 and a last accepted click at 5000, a tap at 5800 gives 800, which is
        // not over 1000, so it is ignored. A tap at 6200 runs. Checkable views always pass, so
        // toggles never lose a flip.
        if (currentTimeMillis - ViewUtils.getLastClickTime(this) > interval || this is Checkable) {
            // The time is stored per view and only for accepted clicks, so ignored taps do not
            // push the window forward.
            ViewUtils.setLastClickTime(this, currentTimeMillis)
            block(this)
        }
    }
}
