/*
 * Shows a paged practice screen for questions, loaded either from the network through
 * ExamRepository or from a bundled "question.json" that falls back to the network when it cannot
 * be read. Launch extras set the mode, the start index and the category filter. The loaded list
 * feeds a ViewPager2 adapter and an answer-card bottom sheet. Paging moves questionIndex, which
 * the header, the favorite button and the practiced-marking request all read. The presenter's
 * callbacks drive the UI state: a list load fills the pager, a failure shows the retry view, and a
 * collection toggle flips the favorite flag.
 */
package com.cyvevo.lawyer.activity.tiku

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.tiku.QuestionAdapter
import com.cyvevo.lawyer.bean.LawRegulationListBean
import com.cyvevo.lawyer.bean.LawyerQuestion
import com.cyvevo.lawyer.databinding.ActivityQuestionPracticeBinding
import com.cyvevo.lawyer.fragment.tiku.AnswerCardBottomSheetFragment
import com.cyvevo.lawyer.utils.JsonFileManager
import com.cyvevo.lawyer.views.dialog.ConfirmDialog
import com.jalvonor.common_lib.base.activity.BaseMvpActivity

import callback.ActivityCallback

import app.lawyer.view.ExamView

import app.presenter.ExamRepository

import kotlinx.coroutines.launch

import util.PreferenceUtils

import util.ViewUtils
import util.clickWithTrigger

/**
 * Acts as the ExamView for its own presenter and as the ActivityCallback that the question pages
 * call when an answer is given.
 */
class QuestionPracticeActivity : BaseMvpActivity<ExamRepository>(), ExamView,
    ActivityCallback {

    private lateinit var binding: ActivityQuestionPracticeBinding
    /**
     * Stays null until onQuestionListLoaded runs, so handlers that read it fall back to defaults
     * before the first load.
     */
    private var questions: List<LawyerQuestion>? = null
    private var adapter: QuestionAdapter? = null
    /**
     * Values 1 and 2 are set by the two mode buttons; any other value comes only from the launch
     * extras.
     */
    private var questionMode = 0 //做题模式
    /**
     * Starts as the launch index and then follows the selected pager page.
     */
    private var questionIndex = 0 //当前题目位置
    private var questionCategoryId = 0 //分类id
    //定义answerCardFragment
    private var answerCardFragment: AnswerCardBottomSheetFragment? = null
    /**
     * Used as the default when launched without a type, as launchLocalPractice does.
     */
    private var questionType = "-1"
    private var categoryName = ""
    private var isLoadLocalData = false

    companion object {
        /**
         * Packs the mode, index and category filter into extras that init reads back, and starts
         * the screen through the caller's launcher so it can return a result.
         */
        fun launchPractice(
            resultLauncher: ActivityResultLauncher<Intent>,
            context: Context,
            mode: Int,
            index: Int,
            questionType: String,
            categoryName: String,
            categoryId: Int
        ) {
            val intent = Intent(context, QuestionPracticeActivity::class.java)
            val bundle = Bundle().apply {
                putInt("questionMode", mode)
                putInt("questionIndex", index)
                putString("questionType", questionType)
                putString("categoryName", categoryName)
                putInt("questionCategoryId", categoryId)
            }
            intent.putExtras(bundle)
            resultLauncher.launch(intent)
        }

        /**
         * Sends only the local-data flag, mode and index, so init falls back to type "-1", an
         * empty category name and id 0.
         */
        fun launchLocalPractice(
            resultLauncher: ActivityResultLauncher<Intent>,
            context: Context,
            isLoadLocalData: Boolean,
            mode: Int,
            index: Int,
        ) {
            val intent = Intent(context, QuestionPracticeActivity::class.java)
            val bundle = Bundle().apply {
                putBoolean("isLoadLocalData", isLoadLocalData)
                putInt("questionMode", mode)
                putInt("questionIndex", index)
            }
            intent.putExtras(bundle)
            resultLauncher.launch(intent)
        }
    }

    private val jsonFileManager: JsonFileManager by lazy {
        JsonFileManager(this)
    }

    override fun createViewBinding(): ViewBinding {
        binding = ActivityQuestionPracticeBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * Relies on init having already read isLoadLocalData, questionType and questionCategoryId from
     * the intent. The retry button calls it again to reload.
     */
    override fun initPresenter() {
        if (isLoadLocalData) {
            // loadQuestions is a suspend function, so it needs a coroutine; lifecycleScope cancels
            // it when the activity is destroyed.
            lifecycleScope.launch {
                this@QuestionPracticeActivity.loadQuestions()
            }
        } else {
            presenter?.loadPracticeQuestions(
                presenter.buildTypeCategoryParams(type = questionType, categoryId = questionCategoryId),
                true,
            )
        }
    }


    override fun init() {
        applyStatusBarStyle()

        // The guide overlay stays hidden once firstBoldText has stored the preference, so it shows
        // only until the user dismisses it.
        if (PreferenceUtils.getBoolean2("is_show_question_steer", false)) {
            binding.firstLinearLayout.visibility = View.GONE
        } else {
            binding.firstLinearLayout.visibility = View.VISIBLE
        }

        // Bundle getters already return false, 0 or null for missing keys, so the elvis defaults
        // apply only when there are no extras at all, or for the two string keys.
        isLoadLocalData = intent.extras?.getBoolean("isLoadLocalData") ?: false
        questionMode = intent.extras?.getInt("questionMode") ?: 0
        questionIndex = intent.extras?.getInt("questionIndex") ?: 0
        questionType = intent.extras?.getString("questionType") ?: "-1"
        categoryName = intent.extras?.getString("categoryName") ?: ""
        questionCategoryId = intent.extras?.getInt("questionCategoryId") ?: 0

        binding.secondBoldText.text = "${categoryName}练习"

        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.backImage.clickWithTrigger { finish() }
        // 拦截引导层的点击
        binding.firstLinearLayout.setOnClickListener { onGuideClick(it) }
        // Stores the preference first, so the guide stays dismissed on later launches and not only
        // on this screen.
        binding.firstBoldText.clickWithTrigger {
            PreferenceUtils.putValue("is_show_question_steer", true)
            binding.firstLinearLayout.visibility = View.GONE
        }
        binding.sixthText.clickWithTrigger { initPresenter() }
        // Registered here and removed in onDestroy, so the callback does not outlive the
        // activity's pager.
        binding.pager.registerOnPageChangeCallback(pageChangeCallback)

        binding.firstText.clickWithTrigger {
            // The guard skips work when the tapped mode is already active, so the adapter and
            // pages are not refreshed again.
            if (questionMode != 1) {
                questionMode = 1
                setAnswerMode(true)
            }
        }
        binding.fifthText.clickWithTrigger {
            if (questionMode != 2) {
                questionMode = 2
                setAnswerMode(false)
            }
        }
        binding.secondText.clickWithTrigger {
            // An already collected question asks for confirmation before the cancel request (type
            // 0). Otherwise it sends a collect request (type 1) for the current question id, or 0
            // when nothing is loaded.
            val result = questions?.getOrNull(questionIndex)
            val isFavorite = result?.collectionFlag ?: false
            if (isFavorite) {
                showCancelCollectDialog()
                return@clickWithTrigger
            }
            val questionId = questions?.getOrNull(questionIndex)?.id ?: 0
            presenter?.toggleCollection(
                presenter.buildQuestionIdTypeParams(questionId = questionId, type = 1)
            )
        }
        binding.thirdText.clickWithTrigger {
            showAnswerCardSheet()
        }
    }

    /**
     * The body is empty on purpose: a listener makes the overlay clickable, so taps on it do not
     * reach the views underneath.
     */
    private fun onGuideClick(ignored: android.view.View) {}

    /**
     * 显示取消收藏确认弹窗
     */
    private fun showCancelCollectDialog() {
        ConfirmDialog.show(
            context = this,
            manager = supportFragmentManager,
            title = "提示",
            message = "您确定取消收藏吗？",
            gravity = Gravity.CENTER,
            cancelable = false,
            onConfirm = {
                val questionId = questions?.get(questionIndex)?.id ?: 0
                presenter?.toggleCollection(
                    presenter.buildQuestionIdTypeParams(questionId = questionId, type = 0)
                )
            },
        )
    }

    /**
     * 显示答题卡底部弹出框
     */
    private fun showAnswerCardSheet() {
        // Does nothing before a successful list load, because the answer card is only created in
        // onQuestionListLoaded.
        answerCardFragment?.show(supportFragmentManager, "AnswerCardBottomSheet")
    }

    /**
     * 答题回调，通知答题卡刷新
     */
    override fun onQuestionAnswered(questionId: Int) {
        // Lets the answer card redraw so it shows the newly answered question's state.
        answerCardFragment?.refreshAdapter()
    }

    override fun createPresenter(): ExamRepository {
        return ExamRepository(context, this)
    }

    /**
     * A null result does nothing, so the empty or failure view is not shown. Only a non-null
     * result with no rows shows the empty state.
     */
    override fun onQuestionListLoaded(data: LawRegulationListBean?) {
        data?.let {
            binding.secondLinearLayout.visibility = View.GONE
            questions = it.rows
            //空数据
            if (it.rows.isNotEmpty()) {
                // Shows the server's total, which may differ from the number of rows actually
                // delivered.
                binding.secondFontText.text = it.total.toString()
                adapter = QuestionAdapter(
                    this,
                    0,
                    0,
                    it.rows,
                    questionMode,
                    this // 传入 callback
                )
                binding.pager.adapter = adapter
                // Keeps three pages on each side of the current one alive, so nearby question
                // pages keep their state while paging.
                binding.pager.offscreenPageLimit = 3
                // Index 0 needs no call because the pager already starts there. A start index past
                // the end is clamped to the last item, for example index 12 with total 10 goes to
                // item 9.
                if (questionIndex != 0) {
                    if (questionIndex >= it.total) {
                        binding.pager.setCurrentItem(it.total - 1, false)
                    } else {
                        binding.pager.setCurrentItem(questionIndex, false)
                    }
                }

                // 初始化答题卡Fragment
                answerCardFragment = AnswerCardBottomSheetFragment(it.rows) { index ->
                    scrollToQuestion(index)
                }
            } else {
                showEmptyState(false)
            }
        }
    }

    /**
     * 空状态显示
     * @param isLoadFail Boolean 是否加载失败
     */
    private fun showEmptyState(isLoadFail: Boolean) {
        // isLoadFail true shows the network-error image and the retry button, which calls
        // initPresenter. false shows the empty image with no retry.
        binding.secondLinearLayout.visibility = View.VISIBLE
        if (isLoadFail) {
            binding.secondImage.setImageResource(R.drawable.bg_net_error)
            binding.fourthText.text = getString(R.string.str_refresh_load_text)
            binding.sixthText.visibility = View.VISIBLE
        } else {
            binding.secondImage.setImageResource(R.drawable.error_ic_text)
            binding.fourthText.text = getString(R.string.str_empty_text)
            binding.sixthText.visibility = View.GONE
        }
    }

    /**
     * Ignores the response body and simply flips the current question's local flag, because both
     * collect and cancel requests end here.
     */
    override fun onCollectionToggled(data: Any?) {
        if (questions?.get(questionIndex)?.collectionFlag == true) {
            questions?.get(questionIndex)?.collectionFlag = false
            binding.secondText.text = "收藏"
            binding.secondText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_no_collection, 0, 0)
        } else {
            questions?.get(questionIndex)?.collectionFlag = true
            binding.secondText.text = "已收藏"
            binding.secondText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_collection, 0, 0)
        }
    }

    /**
     * A failed load shows the load-failure state, so the retry button appears.
     */
    override fun onQuestionListFailed() {
        showEmptyState(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in bindClickListeners.
        binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * The caller sets questionMode first. This method pushes it to the adapter and to every live
     * page fragment, then swaps the highlight style between the two mode buttons.
     */
    fun setAnswerMode(isAnswer: Boolean) {
        if (isAnswer) {
            adapter?.setQuestionsMode(questionMode)
            refreshFragmentModes()
            binding.firstText.setBackgroundResource(R.drawable.shape_orange_prime_2)
            binding.fifthText.setBackgroundResource(R.drawable.shape_fff5f7fa_8)
            binding.firstText.setTextColor(ViewUtils.getColor(context, R.color.white))
            binding.fifthText.setTextColor(ViewUtils.getColor(context, R.color.mc_3))
            binding.firstText.typeface = Typeface.DEFAULT_BOLD
            binding.fifthText.typeface = Typeface.DEFAULT
        } else {
            adapter?.setQuestionsMode(questionMode)
            refreshFragmentModes()
            binding.firstText.setBackgroundResource(R.drawable.shape_fff5f7fa_8)
            binding.fifthText.setBackgroundResource(R.drawable.shape_orange_prime_2)
            binding.firstText.setTextColor(ViewUtils.getColor(context, R.color.mc_3))
            binding.fifthText.setTextColor(ViewUtils.getColor(context, R.color.white))
            binding.firstText.typeface = Typeface.DEFAULT
            binding.fifthText.typeface = Typeface.DEFAULT_BOLD
        }
    }

    fun refreshFragmentModes() {
        adapter?.getFragments()?.forEach {
            it.setQuestionMode(questionMode)
        }
    }

    var pageChangeCallback: androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback =
        object : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            // Each page selection sends a practiced-marking request, including the first one made
            // by setCurrentItem while the list loads.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                questionIndex = position
                updateQuestionHeader()

                // If questions is still null, markQuestionPracticed is not called.
                questions?.get(position)?.let {
                    presenter?.markQuestionPracticed(
                        presenter.buildQuestionParams(
                            questionId = it.id,
                            type = questionType,
                            categoryId = questionCategoryId,
                        )
                    )
                }
            }
        }

    /**
     * 滚动到指定题目(答题卡点击时调用)
     */
    fun scrollToQuestion(index: Int) {
        // Posting defers the jump until the current work on the main thread finishes, such as the
        // answer card's click handling.
        binding.pager.post {
            binding.pager.setCurrentItem(index, false)
        }
    }

    private fun updateQuestionHeader() {
        // Displayed as 1-based, so index 0 shows "1".
        binding.firstFontText.text = "${questionIndex + 1}"
        if (questions?.get(questionIndex)?.collectionFlag == true) {
            binding.secondText.text = "已收藏"
            binding.secondText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_collection, 0, 0)
        } else {
            binding.secondText.text = "收藏"
            binding.secondText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_no_collection, 0, 0)
        }
    }

    /**
     * Any failure to read or parse the bundled file falls back to the same network request that
     * initPresenter makes for online data.
     */
    private suspend fun loadQuestions() {
        showLoadingDialog()
        jsonFileManager.readJson(
            "question.json",
            LawRegulationListBean::class.java,
            onSuccess = {
                stateHelper.postDelayed(
                    {
                        dismissLoadingDialog()
                    }, 600
                )
                onQuestionListLoaded(it)
            },
            onError = {
                stateHelper.postDelayed(
                    {
                        dismissLoadingDialog()
                    }, 600
                )
                //本地json解析失败时，请求网络数据
                presenter?.loadPracticeQuestions(
                    presenter.buildTypeCategoryParams(type = questionType, categoryId = questionCategoryId),
                    true
                )
            }
        )
    }

}
