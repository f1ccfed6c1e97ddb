/*
 * Feeds a ViewPager2 one QuestionFragment per question, each built with the user, exam, question,
 * current mode and answer callback. The adapter keeps the created fragments so callers can reach
 * them.
 */
package com.cyvevo.lawyer.adapter.tiku

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyvevo.lawyer.bean.LawyerQuestion
import com.cyvevo.lawyer.fragment.tiku.QuestionFragment
import callback.ActivityCallback

class QuestionAdapter(
    fragmentActivity: FragmentActivity,
    var userId: Int,
    var examId: Int,
    var questions: List<LawyerQuestion>,
    @JvmField var questionsMode: Int,
    val questionAnswerListener: ActivityCallback?
) :
    FragmentStateAdapter(fragmentActivity) {
    @JvmField
    val fragments = mutableMapOf<Int, QuestionFragment>()

    /**
     * The list is ordered by when each position was first created, not by position.
     */
    fun getFragments(): List<QuestionFragment> = fragments.values.toList()

    /**
     * Only fragments created after this call get the new mode.
     */
    fun setQuestionsMode(mode: Int) {
        this.questionsMode = mode
    }

    override fun containsItem(itemId: Long): Boolean {
        // Item ids are the question's hashCode, matching getItemId, so restored fragments are kept
        // only while their question is still in the list.
        return questions.isNotEmpty() && questions.any { it.hashCode().toLong() == itemId }
    }

    override fun getItemCount(): Int = questions.size

    override fun getItemId(position: Int): Long {
        return questions[position].hashCode().toLong()
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = QuestionFragment.newInstance(
            userId,
            examId,
            questions[position],
            questionsMode,
            questionAnswerListener)
        fragments[position] = fragment
        return fragment
    }
}
