/*
 * Hosts a three-step ViewPager2 form for adding or editing a case report, with swiping turned off
 * and a step tab strip that shows progress. When no case id arrives in the intent, the pager is
 * built at once from an empty bean. Otherwise initPresenter asks the presenter for data, and
 * showCaseReport builds the pager once the bean arrives. About 400 ms after each pager build, a
 * Gson snapshot of the bean is stored, and back navigation compares it with the current JSON to
 * decide whether to ask before leaving.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.Checkable
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.CaseReportBean
import com.cyvevo.lawyer.databinding.ActivityAddEditCaseReportedBinding
import com.cyvevo.lawyer.fragment.anyuan.CaseReportedDetailsBasicInfoFragment
import com.cyvevo.lawyer.fragment.anyuan.ReportedAmountInfoFragment
import com.cyvevo.lawyer.fragment.anyuan.ReportedBasicInfoFragment
import com.cyvevo.lawyer.fragment.anyuan.ReportedProjectInfoFragment
import com.cyvevo.lawyer.views.dialog.ConfirmDialog
import com.cyvevo.lawyer.views.tab.adapter.ViewPager2Adapter
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import json.GsonUtil
import util.KeyboardVisibilityHelper
import app.presenter.CaseReportPresenter
import util.ViewUtils
import util.DelayedRunner
import util.TextHelper
import app.lawyer.view.CaseReportView

//新增/编辑案件提报
class AddEditCaseReportedActivity : BaseMvpActivity<CaseReportPresenter>(), CaseReportView {

    /**
     * Assigned in createViewBinding, which must run before init, setupListeners or
     * updateTabAppearance touch any view.
     */
    private lateinit var binding: ActivityAddEditCaseReportedBinding
    /**
     * The bean handed to every page fragment and serialized for the unsaved-change check;
     * showCaseReport replaces it as a whole.
     */
    private var caseReport: CaseReportBean? = null
    // 保存金额 Fragment 引用，键盘收起时通知其清焦点、刷新数值
    private var amountFragment: ReportedAmountInfoFragment? = null
    /**
     * Zero means a new report, so init builds the pager right away instead of waiting for the
     * presenter.
     */
    private var caseId: Int = 0  //案件ID
    /**
     * Chooses which presenter call loads an existing case in initPresenter, and is also passed on
     * to each fragment.
     */
    private var completedCase: Boolean = false //是否已完成案件
    /**
     * A value of 1 swaps the first page for the details fragment and opens the form on the amount
     * page; whether it equals -1 decides the wording of the back dialog.
     */
    private var editType: Int = -1 //编辑类型，-1为新增，1为案件编辑

    /**
     * 当前显示的页码
     * 0:基本信息
     * 1:项目信息
     * 2:金额信息
     */
    private var currentPage = 0

    /** 保存快照，用于返回确认时判断是否有变更 */
    private var savedJson = ""

    override fun createViewBinding(): ViewBinding {
        binding = ActivityAddEditCaseReportedBinding.inflate(layoutInflater)
        return binding
    }

    override fun init() {
        applyStatusBarStyle()
        caseReport = CaseReportBean()
        // A missing extra or a null intent gives 0, false and -1, which leads down the new-report
        // path.
        caseId = intent?.getIntExtra("id", 0) ?: 0
        completedCase = intent?.getBooleanExtra("is_completed_case", false) ?: false
        editType = intent?.getIntExtra("edit_type", -1) ?: -1
        // Existing cases skip this step; their pager is built later, when showCaseReport receives
        // the loaded bean.
        if (caseId == 0) {
            setupViewPager()
        }
        //设置Tab默认选中状态
        binding.firstTab.paint.isFakeBoldText = true
        setupListeners()
    }

    override fun createPresenter(): CaseReportPresenter {
        return CaseReportPresenter(context, this)
    }

    private fun setupViewPager() {
        val adapter = ViewPager2Adapter(this)
        
        // 案件编辑 (editType == 1): 基本信息页使用详情页展示
        // 其他情况: 完整显示基本信息、项目信息、金额信息
        if (editType == 1) {
            // In edit mode the basic-info page gets caseReport as it is, possibly null, while the
            // other pages fall back to a fresh CaseReportBean.
            adapter.addFragment(
                CaseReportedDetailsBasicInfoFragment.newInstance(caseReport, true)
            )
            adapter.addFragment(
                ReportedProjectInfoFragment.newInstance(caseReport ?: CaseReportBean(), editType, completedCase)
            )
        } else {
            adapter.addFragment(ReportedBasicInfoFragment.newInstance(caseReport ?: CaseReportBean(), editType, completedCase))
            adapter.addFragment(ReportedProjectInfoFragment.newInstance(caseReport ?: CaseReportBean(), editType, completedCase))
        }
        
        // Kept in a field so that hideSoftKeyboard can reach the amount page; in both branches it
        // is added last, at index 2.
        amountFragment = ReportedAmountInfoFragment.newInstance(caseReport ?: CaseReportBean(), editType, completedCase)
        adapter.addFragment(amountFragment!!)
        binding.viewPager.adapter = adapter
        // With only three pages, a limit of 3 keeps every page's fragment alive instead of
        // recreating it when the user leaves it.
        binding.viewPager.offscreenPageLimit = 3
        // Swiping is off, so pages change only through setCurrentPage.
        binding.viewPager.isUserInputEnabled = false
        // 案件编辑模式，初始显示第三页（金额信息页，索引2）
        if (editType == 1) {
            setCurrentPage(2)
        }
        // 延迟保存快照
        DelayedRunner.post({ saveSnapshotJson() }, 400L)
    }

    private fun setupListeners() {
        val backView = binding.backImage
        backView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // 1秒内的重复点击不响应
            if (currentTimeMillis - ViewUtils.getLastClickTime(backView) > 1000L || backView is Checkable) {
                ViewUtils.setLastClickTime(backView, currentTimeMillis)
                onBackPressed()
            }
        }
        // 监听键盘状态，收起时清除焦点并 notify 刷新金额数值
        KeyboardVisibilityHelper.observe(this) { visible ->
            if (!visible) {
                hideSoftKeyboard()
            }
        }
        // 监听页面滑动，更新TAB显示
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Runs on every page selection, including those made through setCurrentPage, so the
            // tabs follow programmatic page changes too.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position
                updateTabAppearance(position)
            }
        })
    }

    /**
     * 隐藏软键盘，并通知金额 Fragment 清焦点、刷新数值显示。
     */
    private fun hideSoftKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard with the decor view's window token, so no focused view has to be
        // found first.
        imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
        amountFragment?.clearFocusAndRefresh()
    }

    /**
     * 设置TAB显示
     * 根据当前页码设置步骤的背景、序号、文字颜色、粗体和连接线颜色
     */
    private fun updateTabAppearance(position: Int) {
        // Every one of these vals is assigned in each branch of the when below, and Kotlin's
        // definite-assignment rule rejects any branch that leaves one out.
        val firstBackground: Int
        val secondBackground: Int
        val thirdBackground: Int
        val firstText: String
        val secondText: String
        val thirdText: String
        val firstTextColor: Int
        val secondTextColor: Int
        val thirdTextColor: Int
        val firstIsBold: Boolean
        val secondIsBold: Boolean
        val thirdIsBold: Boolean
        val firstLineColor: Int
        val secondLineColor: Int

        // For position 1, step one shows the done icon with no number, step two shows the current
        // icon, step three stays a grey circle with "3", line1 turns blue and line2 stays grey.
        when (position) {
            0 -> {
                // 基本信息页
                firstBackground = R.mipmap.icon_step_current
                secondBackground = R.drawable.shape_circle_adb4bf
                thirdBackground = R.drawable.shape_circle_adb4bf

                firstText = ""
                secondText = "2"
                thirdText = "3"
                firstTextColor = R.color.color_222222
                secondTextColor = R.color.color_666666
                thirdTextColor = R.color.color_666666
                firstIsBold = true
                secondIsBold = false
                thirdIsBold = false
                firstLineColor = R.color.color_BBC5D3
                secondLineColor = R.color.color_BBC5D3
            }
            1 -> {
                // 项目信息页
                firstBackground = R.mipmap.icon_step_done
                secondBackground = R.mipmap.icon_step_current
                thirdBackground = R.drawable.shape_circle_adb4bf

                firstText = ""
                secondText = ""
                thirdText = "3"
                firstTextColor = R.color.color_222222
                secondTextColor = R.color.color_222222
                thirdTextColor = R.color.color_666666
                firstIsBold = true
                secondIsBold = true
                thirdIsBold = false
                firstLineColor = R.color.color_1677FF
                secondLineColor = R.color.color_BBC5D3
            }
            2 -> {
                // 金额信息页
                firstBackground = R.mipmap.icon_step_done
                secondBackground = R.mipmap.icon_step_done
                thirdBackground = R.mipmap.icon_step_current

                firstText = ""
                secondText = ""
                thirdText = ""
                firstTextColor = R.color.color_222222
                secondTextColor = R.color.color_222222
                thirdTextColor = R.color.color_222222
                firstIsBold = true
                secondIsBold = true
                thirdIsBold = true
                firstLineColor = R.color.color_1677FF
                secondLineColor = R.color.color_1677FF
            }
            else -> {
                // Any index outside 0 to 2 resets all three steps to grey numbered circles in
                // normal weight, with both lines grey.
                firstBackground = R.drawable.shape_circle_adb4bf
                secondBackground = R.drawable.shape_circle_adb4bf
                thirdBackground = R.drawable.shape_circle_adb4bf

                firstText = "1"
                secondText = "2"
                thirdText = "3"
                firstTextColor = R.color.color_666666
                secondTextColor = R.color.color_666666
                thirdTextColor = R.color.color_666666
                firstIsBold = false
                secondIsBold = false
                thirdIsBold = false
                firstLineColor = R.color.color_BBC5D3
                secondLineColor = R.color.color_BBC5D3
            }
        }

        // 设置背景
        binding.firstTitle.setBackgroundResource(firstBackground)
        binding.secondTitle.setBackgroundResource(secondBackground)
        binding.thirdTitle.setBackgroundResource(thirdBackground)

        // 设置文字
        binding.firstTitle.text = firstText
        binding.secondTitle.text = secondText
        binding.thirdTitle.text = thirdText

        // 设置文字颜色
        binding.firstTab.setTextColor(ViewUtils.getColor(context, firstTextColor))
        binding.secondTab.setTextColor(ViewUtils.getColor(context, secondTextColor))
        binding.thirdTab.setTextColor(ViewUtils.getColor(context, thirdTextColor))

        // 设置粗体
        binding.firstTab.paint.isFakeBoldText = firstIsBold
        binding.secondTab.paint.isFakeBoldText = secondIsBold
        binding.thirdTab.paint.isFakeBoldText = thirdIsBold

        // 设置连接线颜色
        binding.line1.setBackgroundColor(ViewUtils.getColor(context, firstLineColor))
        binding.line2.setBackgroundColor(ViewUtils.getColor(context, secondLineColor))
    }

    override fun initPresenter() {
        // Only existing cases load here: completed cases go through fetchCaseReport with id params
        // built by the presenter, and others go through loadCaseDetail with true.
        if (caseId != 0) {
            if (completedCase) {
                presenter?.let { it.fetchCaseReport(it.buildIdParams(caseId)) }
            } else {
                //加载并填充案件详情内容，编辑
                presenter?.loadCaseDetail(caseId, true)
            }
        }
    }

    /**
     * Page indices follow the adapter order: 0 for basic info, 1 for project info and 2 for
     * amounts.
     */
    fun setCurrentPage(page: Int) {
        binding.viewPager.setCurrentItem(page)
    }

    override fun showCaseReport(data: CaseReportBean?) {
        // The loaded bean replaces the empty one from init before any fragment is created, so the
        // pages start from the fetched data.
        caseReport = data
        setupViewPager()
    }

    override fun showReportError(code: String, errorMessage: String) {
        // Codes 707 and 708 end the screen through a dialog that cannot be dismissed, whose
        // confirm sets result -1 (Activity.RESULT_OK) and finishes; any other code only shows a
        // toast.
        if (code != "707" && code != "708") {
            showToast(errorMessage)
        } else {
            // For 708 the message has "案件提报" highlighted and is aligned with Gravity.START
            // (8388611); for 707 the plain message is centered with Gravity.CENTER (17).
            ConfirmDialog.show(
                context = context,
                manager = supportFragmentManager,
                title = "提示",
                message = if (code != "707") TextHelper.highlightMatches(errorMessage, "案件提报").toString() else errorMessage,
                gravity = if (code == "707") 17 else 8388611,
                confirmText = "确定",
                cancelable = false,
                onConfirm = {
                    setResult(-1)
                    finish()
                }
            )
        }
    }

    /** 保存当前快照 */
    private fun saveSnapshotJson() {
        // Overwrites any earlier snapshot, so a second pager build resets the baseline.
        savedJson = GsonUtil.toJson(caseReport)
    }

    /** 判断当前数据相比快照是否有修改 */
    fun hasUnsavedChanges(): Boolean {
        // Any difference in serialized JSON counts as a change, including a difference that comes
        // from a field's order or its default value.
        return savedJson != GsonUtil.toJson(caseReport)
    }

    override fun onBackPressed() {
        // 点击返回 → 判断数据是否有修改
        if (hasUnsavedChanges()) {
            // Confirming leaves without saving anything; cancelling closes only the dialog and
            // keeps the form open.
            ConfirmDialog.show(
                context = this,
                manager = supportFragmentManager,
                title = "提示",
                message = "一旦返回，${if (editType == -1) "新增" else "编辑"}的数据不会保留，请确定是否返回。",
                confirmText = "确定",
                cancelText = "取消",
                cancelable = false,
                onConfirm = { finish() }
            )
        } else {
            finish()
        }
    }

    companion object

}
