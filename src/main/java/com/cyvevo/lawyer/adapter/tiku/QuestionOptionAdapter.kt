/*
 * Shows the answer options of one question in a RecyclerView, records which option labels the user
 * picked, and styles each row according to questionMode. The constructor seeds selectedOptions and
 * currentSelection from saved answers. bind() reads that state to choose a row's colours and
 * icons. Click listeners, checkAnswer() and selectOption() change the state, report it through
 * onOptionSelected and redraw every row. Mode 2 marks only the correct answers, mode 3 compares
 * them with the user's choice, and mode 1 does that comparison once a selection exists and
 * question.isAnswer is true; those paths make rows unclickable, while other cases attach tap
 * handlers.
 */
package com.cyvevo.lawyer.adapter.tiku

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.LawyerQuestion

/**
 * onOptionSelected receives the chosen labels plus a flag that is false for a multi-choice toggle
 * and true after a single-choice pick or selectOption().
 */
class QuestionOptionAdapter (
    private var questionMode: Int = 0,
    private val question: LawyerQuestion? = null,
    private val onOptionSelected: ((selectedOption: List<String>, isQuestionEnd:Boolean) -> Unit)? = null
) : RecyclerView.Adapter<QuestionOptionAdapter.OptionViewHolder>() {

    /**
     * Labels of the options currently ticked; being a set, tapping the same label twice cannot
     * duplicate it. Outside mode 2, it drives the plain highlight.
     */
    private val selectedOptions = mutableSetOf<String>() // Set to track selected options
    /**
     * Gates the mode-1 result display; stays false until a non-empty saved answer, checkAnswer()
     * or selectOption() sets it.
     */
    private var hasSelection: Boolean = false
    /**
     * Labels compared with the correct answer when rows are marked green or red; it can differ
     * from selectedOptions until checkAnswer() copies the set.
     */
    private var currentSelection: List<String>? = null

    init {
        val savedSelectedOptions = question?.tempRecordingAnswers
        val recording = question?.recordingAnswers
        // Mode 0 prefers the temporary answers. Any other mode, or a null temporary list, falls
        // back to recordingAnswers, so mode 0 with tempRecordingAnswers null and recordingAnswers
        // ["B"] starts with B selected.
        if (0 == questionMode && savedSelectedOptions != null) {
            selectedOptions.addAll(savedSelectedOptions)
            currentSelection = savedSelectedOptions
            hasSelection = savedSelectedOptions.isNotEmpty()
        } else if (recording != null) {
            selectedOptions.addAll(recording)
            currentSelection = recording
            hasSelection = recording.isNotEmpty()
        }
    }


    override fun getItemCount(): Int {
        // No rows when the question or its option list is null.
        return question?.option?.size ?: 0
    }

    /**
     * 获取判断结果,返回true，用户选择的答案和正确答案相等
     */
    fun checkAnswer(): Boolean {
        // Copies the set into a list so later taps do not alter the snapshot held in
        // currentSelection.
        val selection = selectedOptions.map { i -> i }
        currentSelection = selection
        // Sorting makes order irrelevant: a selection of {"C","A"} against answer ["A","C"] is
        // right. A null question or answer makes the right side null, so the result is false.
        val isRight = selection.sorted() == question?.answer?.sorted()
        // Set even for an empty selection, so mode 1 with isAnswer shows results after any check.
        hasSelection = true
        notifyDataSetChanged()
        return isRight
    }

    fun selectOption(selectedOptionLabel: String) {
        // The result of this check is not used
        question?.answer?.contains(selectedOptionLabel)
        // Replaces currentSelection with the single label but leaves selectedOptions unchanged,
        // then reports the pick as ending the question.
        currentSelection = listOf(selectedOptionLabel)
        hasSelection = true
        onOptionSelected?.invoke(listOf(selectedOptionLabel), true)
        notifyDataSetChanged()
    }

    fun getSelectedLabels(): List<String> {
        // Returns a fresh list, so callers cannot change the adapter's set through it.
        return selectedOptions.map { it }
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.tiku_question_option, parent, false)
        return OptionViewHolder(view)
    }

    inner class OptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val optionLabelView: TextView =
            itemView.findViewById(R.id.optionLabelView)
        val divider: View = itemView.findViewById(R.id.divider)
        val optionTextView: TextView =
            itemView.findViewById(R.id.optionTextView)
        val checkIcon: AppCompatImageView = itemView.findViewById(R.id.check_icon)
        fun bind(position: Int) {
            // A missing option yields an empty label, which matches no answer or selection.
            val optionLabel = question?.option?.get(position)?.option ?: ""
            optionLabelView.text = optionLabel
            optionTextView.text = question?.option?.get(position)?.optionText
            // Correctness comes from question.answer, and the user's choice comes from
            // currentSelection rather than selectedOptions.
            val isCorrectAnswer = question?.answer?.contains(optionLabel) ?: false
            val isUserSelection = currentSelection?.contains(optionLabel) ?: false
            // Rows are recycled, so the icon and colours are cleared on every bind before any
            // state is applied; otherwise a row could keep another option's marks.
            checkIcon.visibility = View.GONE

            // Reset styling
            resetStyle()

            // Highlight the option the user selected
            if (2 != questionMode && selectedOptions.contains(optionLabel)) {
                applyStyle(
                    R.color.optionBackground,
                    R.drawable.tiku_circle_primary,
                    R.color.dividerColor,
                    R.color.white,
                    R.color.primaryTextColor
                )
            }
            // Mode 3 shows the correct answer together with the user's choice
            if (3 == questionMode) {
                // Green or red styling overwrites the primary highlight. A correct option the user
                // did not pick gets the check icon but keeps its plain or primary look.
                if (isCorrectAnswer) {
                    checkIcon.visibility = View.VISIBLE
                    checkIcon.setBackgroundResource(R.mipmap.tiku_question_check)

                    // Mark user's correct
                    if (isUserSelection) {
                        applyStyle(
                            R.color.greenBackground,
                            R.drawable.tiku_circle_green,
                            R.color.greenPrimary,
                            R.color.white,
                            R.color.primaryTextColor
                        )
                    }
                } else if (isUserSelection && !isCorrectAnswer) {
                    checkIcon.visibility = View.VISIBLE
                    checkIcon.setBackgroundResource(R.mipmap.tiku_question_wrong)
                    applyStyle(
                        R.color.redBackground,
                        R.drawable.tiku_circle_red,
                        R.color.redPrimary,
                        R.color.white,
                        R.color.primaryTextColor
                    )
                }
                // Rows in this mode get no new click listener.
                itemView.isClickable = false
            } else if (2 == questionMode) {
                // Mark the correct answer
                if (isCorrectAnswer) {
                    checkIcon.visibility = View.VISIBLE
                    checkIcon.setBackgroundResource(R.mipmap.tiku_question_check)
                    // The user's selection is ignored here, because the primary highlight above is
                    // skipped when the mode is 2.
                    applyStyle(
                        R.color.greenBackground,
                        R.drawable.tiku_circle_green,
                        R.color.greenPrimary,
                        R.color.white,
                        R.color.primaryTextColor
                    )

                }
                itemView.isClickable = false
            } else {
                // The same marking as mode 3, applied only after a selection and only when the
                // question's isAnswer flag is true.
                if (1 == questionMode && hasSelection && question?.isAnswer == true) {
                    if (isCorrectAnswer) {
                        checkIcon.visibility = View.VISIBLE
                        checkIcon.setBackgroundResource(R.mipmap.tiku_question_check)
                        // Mark user's correct
                        if (isUserSelection) {
                            applyStyle(
                                R.color.greenBackground,
                                R.drawable.tiku_circle_green,
                                R.color.greenPrimary,
                                R.color.white,
                                R.color.primaryTextColor
                            )
                        }
                    } else if (isUserSelection && !isCorrectAnswer) {
                        checkIcon.visibility = View.VISIBLE
                        checkIcon.setBackgroundResource(R.mipmap.tiku_question_wrong)
                        applyStyle(
                            R.color.redBackground,
                            R.drawable.tiku_circle_red,
                            R.color.redPrimary,
                            R.color.white,
                            R.color.primaryTextColor
                        )
                    }
                    itemView.isClickable = false
                    // Returning here skips attaching a click listener, so a marked row takes no
                    // new taps.
                    return
                }
                // Type "1" lets several options be toggled on and off; the callback passes false
                // because the question is not finished.
                if (question?.type == "1") {
                    itemView.setOnClickListener {
                        // If already selected, deselect; otherwise, select
                        if (selectedOptions.contains(optionLabel)) {
                            selectedOptions.remove(optionLabel)
                        } else {
                            selectedOptions.add(optionLabel)
                        }
                        // Copies the set so the green or red marks follow every toggle.
                        currentSelection = selectedOptions.map { it }
                        onOptionSelected?.invoke(selectedOptions.toList(), false)
                        notifyDataSetChanged() // Refresh the display
                    }
                } else {
                    // Any other type keeps one option at a time.
                    itemView.setOnClickListener {
                        // Clear previous selection since type != 1
                        selectedOptions.clear()
                        selectedOptions.add(optionLabel)
                        // In mode 0 the pick is recorded and reported directly. In other modes
                        // selectOption() also sets hasSelection, so in mode 1 with isAnswer true
                        // the next rebind shows right or wrong marks.
                        if (0 == questionMode) {
                            currentSelection = listOf(optionLabel)
                            onOptionSelected?.invoke(
                                selectedOptions.toList(),
                                true
                            )
                        } else {
                            selectOption(optionLabel)
                        }
                        notifyDataSetChanged() // Refresh the display
                    }
                }
            }
        }

        /**
         * Default look: plain background, secondary label circle, standard divider and text
         * colours.
         */
        fun resetStyle() {
            itemView.setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.optionBackground
                )
            )
            optionLabelView.setBackgroundResource(R.drawable.tiku_circle_secondary)
            divider.setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.dividerColor
                )
            )
            optionLabelView.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.answerTextColor
                )
            )
            optionTextView.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.primaryTextColor
                )
            )
        }

        /**
         * Arguments are resource ids, in this order: row background colour, label background
         * drawable, divider colour, label text colour and option text colour. The colour ids are
         * resolved through ContextCompat.getColor.
         */
        fun applyStyle(
            backgroundColor: Int,
            optionLabelBackground: Int,
            optionLineColor: Int,
            optionLabelColor: Int,
            textColor: Int
        ) {
            itemView.setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    backgroundColor
                )
            )
            optionLabelView.setBackgroundResource(optionLabelBackground)
            divider.setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    optionLineColor
                )
            )
            optionLabelView.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    optionLabelColor
                )
            )
            optionTextView.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    textColor
                )
            )
        }
    }

    fun setQuestionMode(questionMode: Int) {
        // Rebinds all rows under the new mode without clearing any selection.
        this.questionMode = questionMode
        notifyDataSetChanged()
    }
}
