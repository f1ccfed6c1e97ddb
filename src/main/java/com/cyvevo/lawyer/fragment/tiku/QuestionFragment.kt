/*
 * Shows one exam question, takes the user's choice of options and reports the answer to the
 * presenter and the host callback. The question, user id, exam id and mode come from the arguments
 * Bundle that newInstance builds. The mode sets which views bindQuestionData shows. Single answers
 * are handled when the option adapter calls back with isSubmit true. Answers with more than one
 * choice are first kept on the question and then taken by the confirm view's click handler in
 * setupSubmitClick. Both paths set isAnswer and answerResult (1 right, 2 wrong), send the answers
 * with submitAnswersToServer and notify the listener.
 */
package com.cyvevo.lawyer.fragment.tiku

import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import callback.ActivityCallback
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.tiku.QuestionOptionAdapter
import com.cyvevo.lawyer.bean.LawyerQuestion
import com.cyvevo.lawyer.databinding.FragmentQuestionBinding
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import com.umeng.analytics.MobclickAgent
import app.lawyer.view.ExamView
import util.lastClickTime
import util.argument
import app.presenter.ExamRepository
import app.session.UserSession
import util.AndroidUtils

class QuestionFragment : BaseMvpFragment<ExamRepository>(),ExamView {


    private lateinit var binding: FragmentQuestionBinding

   val question by argument<LawyerQuestion>(PARAM_DATA_KEY)
   val userId by argument<Int>(USER_ID_KEY)
   private val examId by argument<Int>(EXAM_ID_KEY)
   /**
    * Set true only in initView, after the views are bound; setQuestionMode checks it so it never
    * touches binding before then.
    */
   private var started = false

   /**
    * Mode values 0 to 3 each have a branch in bindQuestionData; any other value shows only the
    * question header.
    */
   private var questionMode =0//0:答题模式 1:答案对比模式 2:答案查询模式 3:智能判卷模式

   /**
    * Held only in this field and not in the Bundle, so every call on it goes through a null-safe
    * call.
    */
   private var listener: ActivityCallback?=null
   private var optionAdapter: QuestionOptionAdapter? = null

   override fun initView() {
      started = true
      // Read again from the arguments, because setQuestionMode also writes the mode there.
      questionMode = arguments?.getInt(QUESTION_MODE_KEY) ?: 0
      // The adapter must exist before bindQuestionData, which in mode 0 asks it for the selected
      // labels.
      setupOptionList()

      bindQuestionData()

      setupSubmitClick()

   }



    private fun setupSubmitClick() {

        val confirmView = binding.fifthTextView
        // 1 秒内的重复点击不处理
        confirmView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A second tap within 1000 ms of the last accepted tap is ignored, unless the view is
            // Checkable, in which case every tap passes.
            if (currentTimeMillis - confirmView.lastClickTime > 1000L || confirmView is Checkable) {
                confirmView.lastClickTime = currentTimeMillis

             // In answer mode, pending choices move to recordingAnswers only when there are at
             // least two. A pending single choice is left in tempRecordingAnswers, and the block
             // below then does nothing for it.
             if(questionMode ==0){//答题模式判断

                    question.tempRecordingAnswers?.let {
                        if (it.size >1){
                            question.recordingAnswers = question.tempRecordingAnswers
                            question.tempRecordingAnswers = null
                        }
                    }
             }

             // The click only counts when more than one answer is recorded. Single answers are
             // sent from the adapter callback instead.
             question.recordingAnswers?.let {
                    if (it.size > 1) {//多答案
                        question.isAnswer = true
                        submitAnswersToServer()
                        // In the other modes the result panel appears in place and the adapter
                        // marks the answers. Answer mode moves on to the next question instead.
                        if(questionMode!=0){//非答题模式
                            binding.linearLayout.visibility = View.VISIBLE
                            binding.fifthTextView.visibility = View.GONE
                            optionAdapter?.checkAnswer()
                        }else{
                            listener?.nextQuestion()
                        }
                        // answerResult is set after submitAnswersToServer and the listener call
                        // have already run.
                        question.answerResult = if (compareAnswerSets(question.answer, question.recordingAnswers!!)
                        ) {
                            1
                        } else {
                            2
                        }
                        listener?.onQuestionAnswered(question.id)

                    }
                }

            }
        }
    }

    override fun initData() {


    }

    override fun createPresenter()= ExamRepository(context,this)
    override fun loadData() {


    }


    private fun setupOptionList() {

        // The callback gets the selected values and whether the adapter treats this choice as
        // final. Modes 2 and 3 ignore it.
        optionAdapter = QuestionOptionAdapter(questionMode, question) { selectedIndices, isSubmit ->

            if(questionMode ==0){//答题模式

                // A final choice in answer mode is graded as a single answer, submitted, and then
                // the listener is told to move on.
                if (isSubmit) {
                    question.isAnswer = true
                    question.recordingAnswers = selectedIndices.toMutableList()
                    question.answerResult = if (matchesSingleAnswer(question.answer, question.recordingAnswers!!)) {
                        1
                    } else {
                        2
                    }
                    submitAnswersToServer()

                    listener?.nextQuestion()
                    listener?.onQuestionAnswered(question.id)
                }else{
                    // A choice that is not final is only kept as pending. The confirm view is
                    // enabled once two or more options are picked, and disabled again with the
                    // pale background below that.
                    question.tempRecordingAnswers = selectedIndices.toMutableList()

                    if (selectedIndices.size >1){
                        binding.fifthTextView.isEnabled = true
                     binding.fifthTextView.setBackgroundResource(R.drawable.shape_e30007_round_bg)
                    }else{
                        binding.fifthTextView.isEnabled = false
                        binding.fifthTextView.setBackgroundResource(R.drawable.shape_f9cccd_round_bg)
                    }

                }

            }else if(questionMode ==1){//答案对比模式
                // In comparison mode every change is recorded at once and the user's answer text
                // is rebuilt, even before submission.
                question.recordingAnswers = selectedIndices.toMutableList()
                binding.seventhTextView.text = buildUserAnswerHtml(question.answer, selectedIndices)

                // On a final choice the result panel is shown, but the listener is not told to
                // move to the next question.
                if (isSubmit) {
                    question.isAnswer = true
                    question.answerResult = if (matchesSingleAnswer(question.answer, question.recordingAnswers!!)) {
                        1
                    } else {
                        2
                    }
                    submitAnswersToServer()
                    listener?.onQuestionAnswered(question.id)

                    binding.linearLayout.visibility = View.VISIBLE

                }else{
                    if (selectedIndices.size >1){
                        binding.fifthTextView.isEnabled = true
                        binding.fifthTextView.setBackgroundResource(R.drawable.shape_e30007_round_bg)
                    }else{
                        binding.fifthTextView.isEnabled = false
                        binding.fifthTextView.setBackgroundResource(R.drawable.shape_f9cccd_round_bg)
                    }
                }
            }
        }

        binding.recyclerView.adapter = optionAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    /**
     * examId 0 sends the answer as a practice record, and any other value sends it to that exam.
     * The caller must have set recordingAnswers, because the non-null assertion throws otherwise.
     */
    private fun submitAnswersToServer() {
        if(examId == 0){
            presenter?.submitRecordingAnswers(question.id, question.recordingAnswers!!.toList())
        }else{
            presenter?.submitExamAnswers(examId,question.id, question.recordingAnswers!!.toList())
        }
    }

    /**
     * 根据不同的模式，显示不同的视图
     */
    fun setQuestionMode(mode: Int) {
        this.questionMode = mode
        // Stored in the arguments so that a later initView starts in the new mode.
        arguments?.putInt(QUESTION_MODE_KEY, mode)

        // Rebinds only once the views exist. Before that, initView binds with the stored mode.
        if(started)bindQuestionData()

        // The adapter gets the mode even before the views are bound.
        optionAdapter?.setQuestionMode(mode)
    }


    private fun bindQuestionData() {
        // Types other than "0", "1" and "2" leave the label text unchanged.
        if (question.type == "0") binding.firstTextView.text = "单选题" else if (question.type == "1") binding.firstTextView.text = "多选题" else if (question.type == "2") binding.firstTextView.text = "判断题"
        binding.secondTextView.text = question.title
        binding.thirdTextView.text = question.categoryName

        // Hidden in every mode. Only answer mode with a multiple choice question shows it again.
        binding.fourthTextView.visibility = View.GONE
        when(questionMode){
            0->{//答题模式
                binding.thirdTextView.visibility = View.GONE

                if (question.type == "1") {
                    binding.fourthTextView.visibility = View.VISIBLE
                    binding.fourthTextView.text = AndroidUtils.fromHtml("<font color=\"#222222\">提示：多选题必须点「</font><font color=\"#E30007\">确定</font><font color=\"#222222\">」按钮，否则答案无法保存</font>")
                    binding.fifthTextView.visibility = View.VISIBLE
                } else {
                    binding.fifthTextView.visibility = View.GONE
                }
                // Restores the confirm view's enabled state from the adapter's current selection.
                // Two or more labels enable it, and none or one disables it.
                val selectedLabels = optionAdapter?.getSelectedLabels()
                if (selectedLabels != null && selectedLabels.size >1){
                    binding.fifthTextView.isEnabled = true
                    binding.fifthTextView.setBackgroundResource(R.drawable.shape_e30007_round_bg)
                }else{
                    binding.fifthTextView.isEnabled = false
                    binding.fifthTextView.setBackgroundResource(R.drawable.shape_f9cccd_round_bg)
                }

            }
            1->{//答案对比模式
                if (question.type == "1") {
                   binding.fifthTextView.visibility = View.VISIBLE
                } else {
                   binding.fifthTextView.visibility = View.GONE
                }
                // Enables the confirm view when two or more answers are already recorded. There is
                // no else branch, so it never disables it here.
                if ((question.recordingAnswers?.size ?: 0) >1){
                    binding.fifthTextView.isEnabled = true
                    binding.fifthTextView.setBackgroundResource(R.drawable.shape_e30007_round_bg)
                }

                // Once the question is answered and has at least one recorded answer, the result
                // panel replaces the confirm view.
                if (!question.recordingAnswers.isNullOrEmpty() && question.isAnswer) {
                    binding.linearLayout.visibility = View.VISIBLE
                    binding.fifthTextView.visibility = View.GONE
                } else {
                    binding.linearLayout.visibility = View.GONE
                }
                binding.sixthTextView.visibility = View.VISIBLE
                binding.seventhTextView.visibility = View.VISIBLE
                binding.eighthTextView.text = joinAnswers(question.answer)
                binding.seventhTextView.text = question.recordingAnswers?.let { buildUserAnswerHtml(question.answer, it) }
                binding.ninthTextView.text = question.answerExplanation
            }
            2->{//答案查询模式
                binding.fifthTextView.visibility = View.GONE
                binding.linearLayout.visibility = View.VISIBLE
                binding.sixthTextView.visibility = View.GONE
                binding.seventhTextView.visibility = View.GONE
                binding.eighthTextView.text = joinAnswers(question.answer)

                binding.ninthTextView.text = question.answerExplanation
            }
            3->{//智能判卷模式
                // Uses the first label when the answers belong to the session user, or when userId
                // is 0. Otherwise it uses the label for another person's answers.
                binding.sixthTextView.text=if(userId==UserSession.getUserId() || userId == 0){ "您的答案：" }else{
                             "ta的答案："
                        }

                binding.linearLayout.visibility = View.VISIBLE
                binding.fifthTextView.visibility = View.GONE

                binding.eighthTextView.text = joinAnswers(question.answer)
                val selectedAnswers = question.recordingAnswers

                // Shows a plain "--" when there are no recorded answers.
                if (selectedAnswers !=null && selectedAnswers.size!=0){
                    binding.seventhTextView.text = buildUserAnswerHtml(question.answer, selectedAnswers)
                }else{
                    binding.seventhTextView.text = AndroidUtils.fromHtml("<font color=\"#222222\">--</font>")
                }
                binding.ninthTextView.text = question.answerExplanation
            }
        }


    }


    // 多选题：两组答案完全一致才算正确
    private fun compareAnswerSets(correctAnswers: List<String>, userAnswers: List<String>): Boolean {
        val correctSet = correctAnswers.toSet()
        val userSet = userAnswers.toSet()
        // Compares as sets, so order and duplicates don't matter and case does. For example, user
        // answers A,A,B against correct A,B give {A,B} and {A,B}, which is a match.
        return userSet.containsAll(correctSet) && userSet.size == correctSet.size
    }

    // 单答案选择时的正确性判断
    private fun matchesSingleAnswer(correctAnswer: List<String>, selectedAnswer: List<String>): Boolean {
        // Both lists must hold exactly one value, compared without case. For example, answer [A]
        // and selection [a] is true, while answer [A,B] is always false here.
        return correctAnswer.size == 1 && selectedAnswer.size == 1 &&
                correctAnswer[0].equals(selectedAnswer[0], ignoreCase = true)
    }

    // 构建用户答案的HTML（错误答案标红）
    private fun buildUserAnswerHtml(correctAnswers: List<String>?, userAnswers: List<String>?): Spanned {
        val correctSet = correctAnswers?.toList()
        val userSet = userAnswers?.toList()
        // Joins the user's answers with spaces and wraps each one missing from the correct list in
        // red. For example, correct [A,C] and user [A,B] give "A <font color='red'>B</font>". If
        // the correct list is null, every answer is red.
        val rawHtml = userSet?.joinToString(" ") { ans ->
            if (correctSet == null || !correctSet.contains(ans)) {
                "<font color='red'>$ans</font>"
            } else ans
        }
        // Legacy mode converts the font tags into styled spans.
        return Html.fromHtml(rawHtml, Html.FROM_HTML_MODE_LEGACY)
    }

    // 拼接正确答案文本
    private fun joinAnswers(correctAnswers: List<String>?): String? {
        // Returns null when there are no correct answers, which leaves the text view empty.
        return correctAnswers?.toList()?.joinToString(" ")
    }

    override fun onAnswerSubmitFailed() {

        // Only records an analytics event. It does not retry or show anything.
        MobclickAgent.onEvent(context, "submitAnswerError")

    }

    companion object {
        private  var PARAM_DATA_KEY = "param_data"

        private  var USER_ID_KEY = "userId"
        private  var EXAM_ID_KEY = "examId"

        fun getParamDataKey(): String {
            return PARAM_DATA_KEY
        }

        fun getUserIdKey(): String {
            return USER_ID_KEY
        }
        fun getExamIdKey(): String {
            return EXAM_ID_KEY
        }


        private var QUESTION_MODE_KEY = "questionMode"

        fun getQuestionModeKey(): String {
            return QUESTION_MODE_KEY
        }


        /**
         * Packs the question, ids and mode into the Bundle that the argument delegates and
         * initView read. The listener is set directly on the instance.
         */
        fun newInstance(userId:Int, examId:Int, question: LawyerQuestion, questionMode: Int, listener: ActivityCallback?):QuestionFragment{
            val questionFragment = QuestionFragment()
            val argument = Bundle()
            argument.putParcelable(getParamDataKey(), question)
            argument.putInt(getUserIdKey(), userId)
            argument.putInt(getExamIdKey(), examId)
            argument.putInt(getQuestionModeKey(), questionMode)
            questionFragment.arguments = argument
            questionFragment.listener = listener
            return questionFragment
        }

    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Every other method reads binding, so this must run before initView. The view is inflated
        // without being attached, and its parent view attaches it later.
        binding = FragmentQuestionBinding.inflate(inflater, container, false)
        return binding
    }

}
