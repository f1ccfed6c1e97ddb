/*
 * Runs a timed or review paper exam: it reads exam, user and mode from the intent extras, asks the
 * ExamRepository presenter to load the paper, and shows one question per ViewPager2 page. In mode
 * 0 a countdown runs to the paper's end time, back navigation is refused, and the pager opens at
 * the first unanswered question. In other modes the answer card is shown and the user may leave.
 * Answers go out from the submit sheet (mode 1) or when the timer ends (mode 2), and the presenter
 * reports back through onExamSubmitted or onTimeUpSubmitFinished. The questions list is shared by
 * the adapter, both bottom sheets and submission, so initSheets and the `!!` reads depend on a
 * successful load first.
 */
package com.cyvevo.lawyer.activity.tiku

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import android.widget.Checkable
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.tiku.QuestionAdapter
import com.cyvevo.lawyer.bean.LawExamBean
import com.cyvevo.lawyer.bean.LawyerQuestion
import com.cyvevo.lawyer.bean.SubmitAnswerBean
import com.cyvevo.lawyer.databinding.ActivityPaperExamBinding
import com.cyvevo.lawyer.fragment.tiku.AnswerCardBottomSheetFragment
import com.cyvevo.lawyer.fragment.tiku.SubmitAnswerBottomSheetFragment
import com.cyvevo.lawyer.views.dialog.ConfirmDialog
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import callback.ActivityCallback
import app.lawyer.view.ExamView
import app.presenter.ExamRepository
import util.lastClickTime
import util.ClickThrottle
import util.DateUtils2
import util.PreferenceUtils

/**
 * @see 考试
 * @see [ExamRepository]
 */

class PaperExamActivity : BaseMvpActivity<ExamRepository>(), ExamView, ActivityCallback {
    companion object {
        /**
         * Launches through a result launcher so the caller gets RESULT_OK after submission; no
         * userId or questionIndex extras are set, so init reads both as 0, giving the "我的考试" title
         * and starting at page 0.
         */
        fun startForResult(
            resultLauncher: ActivityResultLauncher<Intent>,
            context: Context,
            examId: Int,
            examMode: Int
        ) {
            // When ClickThrottle rejects the call, nothing is launched and no result will arrive.
            if (!ClickThrottle.shouldAllowClick()) return
            resultLauncher.launch(Intent(context, PaperExamActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putInt("examId", examId)
                    putInt("questionMode", examMode)
                })
            })
        }

        /**
         * Starts without a result callback, for a named user's exam and a question to jump to; a
         * nonzero userId makes the title userName followed by "的考试".
         */
        fun start2(
            context: Context,
            userId: Int,
            userName: String,
            examId: Int,
            examMode: Int,
            jumpQuestionIndex: Int
        ) {
            if (!ClickThrottle.shouldAllowClick()) return
            context.startActivity(
                Intent(context, PaperExamActivity::class.java).apply {
                    putExtras(Bundle().apply {
                        putInt("userId", userId)
                        putString("userName", userName)
                        putInt("examId", examId)
                        putInt("questionMode", examMode)
                        putInt("questionIndex", jumpQuestionIndex)
                    })
                })
        }
    }


    private lateinit var binding: ActivityPaperExamBinding
    private var adapter: QuestionAdapter? = null
    private var examId = 0//考试ID
    private var questionMode = 0//考试类型
    private var submitSheet: SubmitAnswerBottomSheetFragment? = null
    private var answerCardSheet: AnswerCardBottomSheetFragment? = null
    private var questions: MutableList<LawyerQuestion>? = null
    private var questionIndex = 0
    private var userId = 0
    private var countDownTimer: CountDownTimer? = null
    private var userName: String = ""

    override fun init() {
        applyStatusBarStyle()
        // Absent extras read as 0 or an empty name; in mode 0 the questionIndex read here is
        // replaced once the paper loads, unless every question already has an answer.
        userId = intent.extras?.getInt("userId") ?: 0
        userName = intent.extras?.getString("userName") ?: ""
        examId = intent.extras?.getInt("examId") ?: 0
        questionMode = intent.extras?.getInt("questionMode") ?: 0
        questionIndex = intent.extras?.getInt("questionIndex") ?: 0
        if (userId == 0) {
            binding.boldTextFive.text = "我的考试"
        } else {
            binding.boldTextFive.text = userName+"的考试"
        }
        // The guide overlay stays hidden once the confirm button has stored this flag; otherwise
        // it is made visible only in mode 0 and keeps its layout default in other modes.
        if (PreferenceUtils.getBoolean2("is_show_exam_steer",false)) {
            binding.linearLayoutOne.visibility=View.GONE
        }else{
            if (questionMode==0)
                binding.linearLayoutOne.visibility=View.VISIBLE
        }
        // Mode 0 shows the rules link and the submit button and hides the title and answer card;
        // every other mode does the reverse.
        if (questionMode == 0) {
            binding.linearLayoutThree.visibility=View.VISIBLE
            binding.textViewThree.visibility=View.VISIBLE
            binding.boldTextFive.visibility=View.GONE
            binding.boldTextFour.visibility=View.VISIBLE
            binding.textViewOne.visibility=View.GONE
        } else {
            binding.linearLayoutThree.visibility=View.GONE
            binding.textViewThree.visibility=View.GONE
            binding.boldTextFive.visibility=View.VISIBLE
            binding.boldTextFour.visibility=View.GONE
            binding.textViewOne.visibility=View.VISIBLE
        }
        initListeners()
    }

    override fun initPresenter() {
        // Also called by the retry button, so a reload repeats the same request and, in mode 0,
        // restarts the countdown.
        presenter.loadLawExam(presenter.buildExamUserParams(examId, userId))
    }

    override fun createViewBinding(): ViewBinding {
        binding = ActivityPaperExamBinding.inflate(layoutInflater)
        return binding
    }

    override fun createPresenter(): ExamRepository = ExamRepository(context, this)

    override fun onLawExamLoaded(data: LawExamBean?) {
        // A null result leaves whatever loading state is on screen.
        if (data == null) return
        binding.linearLayoutTwo.visibility = View.GONE
        questions = data.questions
        binding.boldTextOne.text = data.name
        //计算倒计时
        if (questionMode == 0) {
            // Remaining time is the parsed end time minus server time; with an end time 30 minutes
            // ahead this is 1,800,000 ms. A zero or negative value makes CountDownTimer finish at
            // once, which auto-submits.
            val endMill = DateUtils2.parseToMillis(data.endTime)
            val nowMill: Long = DateUtils2.getServerTimeMillis()
            val remainTime = endMill - nowMill
            startCountdown(remainTime)
        }
        if (data.questions.isNotEmpty()) {
            if (questionMode == 0) {
                // Picks the first question whose recordingAnswers is null or empty, so a resumed
                // exam opens where answering stopped.
                for (i in data.questions.indices) {
                    if (data.questions[i].recordingAnswers == null || data.questions[i].recordingAnswers?.size == 0){
                        questionIndex = i
                        break
                    }

                }
            }
            binding.fontTextTwo.text = questions?.size?.toString() ?: "null"
            adapter = QuestionAdapter(this, userId, examId, questions!!, questionMode, this)
            binding.viewPager2.adapter = adapter
            // Page 0 is already current, so only other indexes move the pager; an index past the
            // end is clamped, e.g. index 12 with 10 questions goes to page 9.
            if (questionIndex != 0) {
                if (questionIndex >= (questions?.size ?: 0))
                    binding.viewPager2.setCurrentItem((questions?.size ?: 0) - 1, false)
                else
                    binding.viewPager2.setCurrentItem(questionIndex, false)
            }
            // The sheets exist only after this point, so the answer card and submit buttons do
            // nothing before a non-empty paper loads.
            initSheets()
        } else {
            // An empty paper shows the empty state with the retry button hidden.
            showLoadState(false)
        }
    }

    // 各按钮在 1000ms 内的重复点击不响应（Checkable 控件除外）
    private fun initListeners() {
        val back = binding.imageViewOne
        back.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - back.lastClickTime > 1000L || back is Checkable) {
                back.lastClickTime = currentTimeMillis
                // In mode 0 leaving is only possible through submission or the time-up dialog.
                if (questionMode == 0)
                    showToast("您还没有交卷，不可返回")
                else
                    finish()
            }
        }
        // 拦截引导层的点击
        binding.linearLayoutOne.setOnClickListener { }
        val retry = binding.textViewFour
        retry.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - retry.lastClickTime > 1000L || retry is Checkable) {
                retry.lastClickTime = currentTimeMillis
                initPresenter()
            }
        }
        val steerConfirm = binding.boldTextTwo
        steerConfirm.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - steerConfirm.lastClickTime > 1000L || steerConfirm is Checkable) {
                steerConfirm.lastClickTime = currentTimeMillis
                // Persists the flag read in init so the guide is not shown on later exams.
                PreferenceUtils.putValue("is_show_exam_steer", true)
                binding.linearLayoutOne.visibility=View.GONE
            }
        }
        // 监听页面切换
        binding.viewPager2.registerOnPageChangeCallback(pageChangeCallback)
        val rules = binding.textViewThree
        rules.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - rules.lastClickTime > 1000L || rules is Checkable) {
                rules.lastClickTime = currentTimeMillis
                showRulesDialog()
            }
        }
        val submitExam = binding.boldTextFour
        submitExam.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - submitExam.lastClickTime > 1000L || submitExam is Checkable) {
                submitExam.lastClickTime = currentTimeMillis
                showSubmitSheet()
            }
        }
        val answerCard = binding.textViewOne
        answerCard.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - answerCard.lastClickTime > 1000L || answerCard is Checkable) {
                answerCard.lastClickTime = currentTimeMillis
                showAnswerCardSheet()
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops onFinish from auto-submitting after the activity is gone.
        countDownTimer?.cancel()
        binding.viewPager2.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    // ViewPager2 的页面变化回调
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Keeps questionIndex equal to the visible page, which nextQuestion relies on; the
            // label is one-based, so page 0 shows 1.
            questionIndex = position
            binding.fontTextOne.text = (questionIndex + 1).toString()
        }
    }

    private fun initSheets() {
        // Tapping a question in either sheet jumps there without animation; the submit sheet's
        // confirm action submits with mode 1.
        submitSheet = SubmitAnswerBottomSheetFragment(
            questions!!,
            { index -> scrollToQuestion(index, false) },
            { submitAnswers(1) }
        )
        answerCardSheet = AnswerCardBottomSheetFragment(
            questions!!,
            { index -> scrollToQuestion(index, false) }
        )
    }

    /**
     * 提交答案
     */
    private fun submitAnswers(submitMode: Int) {
        // Questions with null recordingAnswers are left out; those with an empty but non-null list
        // are still sent.
        val submitQuestions = mutableListOf<SubmitAnswerBean>()
        for (q in questions!!) {
            if (q.recordingAnswers != null) {
                val s = SubmitAnswerBean(q.id, q.recordingAnswers)
                submitQuestions.add(s)
            }
        }
        // Mode 2 uses the time-up endpoint, whose reply arrives in onTimeUpSubmitFinished; any
        // other mode uses submitExam, answered in onExamSubmitted.
        if (submitMode == 2)//自动交卷专门接口
            presenter?.submitExamOnTimeUp(
                presenter.buildSubmitParams(submitMode, examId, submitQuestions),
                true
            )
        else
            presenter.submitExam(
                presenter.buildSubmitParams(submitMode, examId, submitQuestions),
                true
            )
    }


    //刷新交卷弹窗中的答题卡
    override fun onQuestionAnswered(questionId: Int) {
        // Only the submit sheet is refreshed; the answer card sheet is left as it is.
        submitSheet?.refreshAdapter()
    }

    //考试提交返回
    override fun onTimeUpSubmitFinished() {
        // The time-up submission, answered or failed, shows the non-cancelable time-up dialog.
        // Closing it opens ScoreResultsActivity, sets RESULT_OK and finishes.
        onTimeUp()
    }

    override fun nextQuestion() {
        if (questionIndex == questions!!.size - 1) {
            Toast.makeText(applicationContext, "已是最后一题", Toast.LENGTH_SHORT).show()
        }
        scrollToQuestion(questionIndex + 1, true)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Mirrors the back button: the event is always consumed, and in mode 0 the user only sees
        // a toast.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (questionMode == 0)
                showToast("您还没有交卷，不可返回")
            else
                finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun onTimeUp() {
        // The submit sheet is dismissed so it cannot sit over the forced-submit dialog, which has
        // no cancel and cannot be dismissed, leaving confirm as the only way out.
        submitSheet?.dismiss()
        ConfirmDialog.show(
            this, supportFragmentManager,
            title = "提示",
            message = "考试时间已到，您不可继续作答,已被强制交卷。",
            showCancel = false,
            cancelable = false,
            onConfirm = {
                ScoreResultsActivity.start(context, examId)
                setResult(RESULT_OK)
                finish()
            }
        )
    }

    //显示考试规则
    private fun showRulesDialog() {
        // No onConfirm is passed, so closing the rules dialog has no further effect.
        ConfirmDialog.show(
            this,
            supportFragmentManager,
            title = "考试规则",
            message = "一、自觉服从监考员等考试工作人员管理，不得以任何理由妨碍监考员等考试工作人员履行职责，不得扰乱考场及其他考试工作地点的秩序。\n二、请按规定时间和地点参加考试。应主动接受监考员按规定进行的身份验证和对随身物品等进行的必要检查。",
            showCancel = false,
            cancelable = false,
        )
    }

    /**
     * 开启倒计时
     *
     * @param countdownMillis 倒计时时间(毫秒)
     */
    private fun startCountdown(countdownMillis: Long) {
        // Cancelling the previous timer keeps a retry from leaving two timers that would each
        // submit.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(countdownMillis, 1000) { // 1000ms = 1秒更新一次
            override fun onTick(millisUntilFinished: Long) {
                // 每秒更新后执行的逻辑
                val hours = millisUntilFinished / (1000 * 60 * 60)
                // Example: 3,725,000 ms gives hours 1, minutes 125,000 / 60,000 = 2, seconds 5,000
                // / 1,000 = 5, shown as "01:02:05".
                val minutes = (millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60)
                val seconds = (millisUntilFinished % (1000 * 60)) / 1000
                val timeStr = String.format("%02d:%02d:%02d", hours, minutes, seconds)
                binding.textViewFive.text = timeStr
            }

            override fun onFinish() {
                // Shows zero before the auto-submit, whose result opens the time-up dialog.
                binding.textViewFive.text = "00:00:00"
                submitAnswers(2)
            }
        }.start()
    }

    //显示答题卡
    private fun showAnswerCardSheet() {
        answerCardSheet?.show(supportFragmentManager, "AnswerCardBottomSheet")
    }

    //显示交卷弹窗
    private fun showSubmitSheet() {
        submitSheet?.show(supportFragmentManager, "SubmitAnswerCardBottomSheet")
    }

    //跳转成绩页并关闭
    override fun onExamSubmitted(data: Any?) {
        // A completed submission opens the score page and finishes the activity with RESULT_OK.
        ScoreResultsActivity.start(context, examId)
        setResult(RESULT_OK)
        finish()
    }

    //加载试卷失败
    override fun onLawExamFailed(errorCode: String?, errorMessage: String?) {
        showLongToast(errorMessage)
        // Code "605" shows the message and closes the screen after 600 ms; any other failure shows
        // the load-fail state with retry.
        if (errorCode == "605") {
            stateHelper.postDelayed({ finish() }, 600L)
        } else {
            showLoadState(true)
        }
    }

    private fun scrollToQuestion(questionIndex: Int, isScroll: Boolean) {
        // Indices at or past the end are ignored, so on the last question nextQuestion only
        // shows its toast.
        if (questionIndex < questions!!.size) {
            // Posting runs setCurrentItem after work already queued on the pager, such as a
            // closing bottom sheet's callback.
            binding.viewPager2.post {
                binding.viewPager2.setCurrentItem(questionIndex, isScroll)
            }
        }
    }

    /**
     * true shows the failure image, message and retry button; false shows the empty image and
     * message with retry hidden.
     */
    private fun showLoadState(isLoadFail: Boolean) {
        binding.linearLayoutTwo.visibility = View.VISIBLE
        if (isLoadFail) {
            binding.imageViewTwo.setImageResource(R.mipmap.bg_load_fail)
            binding.textViewTwo.text = getString(R.string.load_fail_msg)
            binding.textViewFour.visibility = View.VISIBLE
        } else {
            binding.imageViewTwo.setImageResource(R.mipmap.bg_empty)
            binding.textViewTwo.text = getString(R.string.empty_msg)
            binding.textViewFour.visibility = View.GONE
        }
    }
}
