/*
 * Shows the user's error-question list as pages in a ViewPager2 and lets them switch answer mode,
 * collect a question, or remove it from the list. initData asks the ExamRepository presenter to
 * load the list, and the presenter answers through the ExamView callbacks: onQuestionListLoaded,
 * onQuestionListFailed, onErrorQuestionRemoved and onCollectionToggled. Those callbacks, the
 * page-change callback and the click handlers all share three fields: questions, position and
 * answerMode. Collect and remove clicks only send requests. The local list and the header change
 * only when the matching callback arrives.
 */
package com.cyvevo.lawyer.fragment.tiku

import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.lawyer.view.ExamView
import app.presenter.ExamRepository
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.tiku.QuestionAdapter
import com.cyvevo.lawyer.bean.LawRegulationListBean
import com.cyvevo.lawyer.bean.LawyerQuestion
import com.cyvevo.lawyer.databinding.FragmentQuestionErrorBinding
import com.cyvevo.lawyer.views.dialog.ConfirmDialog
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import util.ViewUtils
import kotlin.math.min

class ErrorQuestionFragment : BaseMvpFragment<ExamRepository>(), ExamView {
    companion object {
        fun newInstance(): ErrorQuestionFragment {
            return ErrorQuestionFragment()
        }
    }

    /**
     * Set in createViewBinding. Every other method reads it, so none of them may run before the
     * view is created.
     */
    lateinit var binding: FragmentQuestionErrorBinding
    var adapter: QuestionAdapter? = null
    /**
     * Index of the current page. The page-change callback and removeCurrentQuestion update it, and
     * a reload keeps it so the same page can be shown again.
     */
    var position: Int = 0
    /**
     * Holds data.rows from the last successful load, the same list object that is handed to the
     * adapter.
     */
    var questions: MutableList<LawyerQuestion>? = null
    /**
     * Set to 1 by firstTextView and 2 by fifthTextView. It is passed to each new adapter, so a
     * reload keeps the chosen mode.
     */
    var answerMode: Int = 1

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding? {
        binding = FragmentQuestionErrorBinding.inflate(inflater, container, false)
        return binding
    }

    override fun createPresenter(): ExamRepository {
        // The fragment passes itself as the view, so load, collect and remove results come back
        // through the ExamView overrides below.
        return ExamRepository(context, this)
    }

    override fun initView() {
        bindClickListeners()
    }

    /**
     * Also used for reloads. position is kept, so onQuestionListLoaded can return to the same
     * page.
     */
    fun reloadQuestions() {
        presenter?.loadErrorQuestions()
    }

    override fun loadData() {
    }

    override fun initData() {
        presenter?.loadErrorQuestions()
    }

    /**
     * Null data changes nothing. Empty rows show the empty-state layout. Otherwise a new adapter
     * is built on every load and the total is shown.
     */
    override fun onQuestionListLoaded(data: LawRegulationListBean?) {
        if (data != null) {
            this.questions = data.rows
            val hasValues = data.rows.isNotEmpty()
            if (hasValues) {
                binding.linearLayout.visibility = View.GONE
                this.binding.secondFontTextView.setText(data.total.toString())

                this.adapter = QuestionAdapter(
                    activity!!,
                    0,
                    0,
                    data.rows,
                    answerMode,
                    null
                )
                this.binding.viewPager.adapter = adapter
                // Keeps up to three pages on each side of the current one alive.
                this.binding.viewPager.offscreenPageLimit = 3

                // The saved position is clamped to data.total, not rows.size. For example,
                // position 5 with total 3 jumps to page 2 without animation. Position 0 keeps the
                // adapter's default first page.
                if (position != 0) {
                    if (position >= data.total) this.binding.viewPager.setCurrentItem(
                        data.total - 1,
                        false
                    )
                    else this.binding.viewPager.setCurrentItem(this.position, false)
                }
            } else binding.linearLayout.visibility = View.VISIBLE
        }
    }

    override fun onQuestionListFailed() {
        // Only reveals the empty-state layout. Any previously loaded questions and the adapter
        // stay in place.
        binding.linearLayout.visibility = View.VISIBLE
    }

    override fun onErrorQuestionRemoved(data: Any?) {
        removeCurrentQuestion()
    }

    /**
     * Flips the local flag of the question at the current position instead of reading a value from
     * the response. It then swaps the button text and icon to match.
     */
    override fun onCollectionToggled(data: Any?) {
        if (questions != null && questions?.get(position) != null && questions?.get(position)!!.collectionFlag) {
            questions?.get(position)?.collectionFlag = false
            binding.secondTextView.text = "收藏"
            binding.secondTextView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.mipmap.icon_collection,
                0,
                0
            )
        } else {
            questions?.get(position)?.collectionFlag = true
            binding.secondTextView.text = "已收藏"
            binding.secondTextView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.mipmap.icon_collection_selected,
                0,
                0
            )
        }
    }

    /**
     * Uses the pager's currentItem rather than position, and does nothing if that index is past
     * the end of the list.
     */
    private fun removeCurrentQuestion() {
        val currentItem = binding.viewPager.currentItem
        if (currentItem < questions!!.size) {
            this.questions?.removeAt(currentItem)
            binding.secondFontTextView.setText(questions!!.size.toString())
            if (questions!!.isNotEmpty()) {
                this.adapter?.notifyDataSetChanged()
                // Stays on the same index, which now holds the next question, or steps back when
                // the last one was removed. With 4 questions, removing index 1 leaves next = 1,
                // and removing index 3 gives min(3, 2) = 2.
                val next = min(currentItem, questions!!.size - 1)
                binding.viewPager.setCurrentItem(next, true)
                this.position = next
                // Refreshed here directly because the index may not change (1 in the example
                // above), yet the question on that page does.
                refreshQuestionHeader()
            } else binding.linearLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Registered in bindClickListeners and unregistered in onDestroyView. It keeps position in
     * step with the visible page and refreshes the header.
     */
    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@ErrorQuestionFragment.position = position
            refreshQuestionHeader()
        }
    }

    // Each listener ignores repeated clicks within one second.
    private fun bindClickListeners() {
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        binding.firstTextView.also {
            it.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val currentTimeMillis = System.currentTimeMillis()
                    // A click is accepted if more than 1000 ms have passed since the last accepted
                    // click on this view, or if the view is Checkable. Clicks at 0 ms and 1200 ms
                    // pass, but one at 600 ms is dropped.
                    if (currentTimeMillis - ViewUtils.getLastClickTime(it) > 1000L || it is Checkable) {
                        ViewUtils.setLastClickTime(it, currentTimeMillis)
                        // Switches to mode 1 and restyles only if mode 1 is not already active.
                        if (answerMode != 1) {
                            answerMode = 1
                            updateTabStyles(true)
                        }
                    }
                }
            })
        }

        binding.fifthTextView.also {
            it.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - ViewUtils.getLastClickTime(it) > 1000L || it is Checkable) {
                        ViewUtils.setLastClickTime(it, currentTimeMillis)
                        // Switches to mode 2 and restyles only if mode 2 is not already active.
                        if (answerMode != 2) {
                            answerMode = 2
                            updateTabStyles(false)
                        }
                    }
                }
            })
        }

        binding.secondTextView.also {
            it.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - ViewUtils.getLastClickTime(it) > 1000L || it is Checkable) {
                        ViewUtils.setLastClickTime(it, currentTimeMillis)
                        // A question that is already collected needs confirmation first, through
                        // showCancelCollectConfirm. Otherwise the request goes out at once.
                        if (questions != null) {
                            val possibleResult = questions!!.getOrNull(position)
                            if (possibleResult != null && possibleResult.collectionFlag) {
                                showCancelCollectConfirm()
                                return
                            }
                        }
                        // Sends the current question's id, or 0 when there is none, with type 1.
                        // The cancel dialog sends 0 instead.
                        presenter?.let { r ->
                            r.toggleCollection(
                                r.buildQuestionIdTypeParams(
                                    questions?.getOrNull(position)?.id ?: 0,
                                    1
                                )
                            )
                        }
                    }
                }
            })
        }

        binding.thirdTextView.also {
            it.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - ViewUtils.getLastClickTime(it) > 1000L || it is Checkable) {
                        ViewUtils.setLastClickTime(it, currentTimeMillis)
                        // Nothing is removed here. The dialog sends the request, and the list
                        // changes in onErrorQuestionRemoved.
                        showRemoveErrorConfirm()
                    }
                }
            })
        }
    }

    /**
     * isAnswer is true for mode 1. Both branches push answerMode to the adapter and its live
     * pages, then give the selected tab the black_layer background and bold black text, and the
     * other tab white with gray plain text.
     */
    private fun updateTabStyles(isAnswer: Boolean) {
        if (isAnswer) {
            adapter?.setQuestionsMode(answerMode)
            notifyPagesAnswerMode()
            binding.firstTextView.setBackgroundResource(R.mipmap.black_layer)
            binding.fifthTextView.setBackgroundResource(R.color.white_layer)
            binding.firstTextView.setTextColor(
                ViewUtils.getColor(context, R.color.color_text_black)
            )
            binding.fifthTextView.setTextColor(
                ViewUtils.getColor(context, R.color.color_text_tab_gray)
            )
            binding.firstTextView.setTypeface(Typeface.DEFAULT_BOLD)
            binding.fifthTextView.setTypeface(Typeface.DEFAULT)
        } else {
            adapter?.setQuestionsMode(answerMode)
            notifyPagesAnswerMode()
            binding.firstTextView.setBackgroundResource(R.color.white_layer)
            binding.fifthTextView.setBackgroundResource(R.mipmap.black_layer)
            binding.firstTextView.setTextColor(
                ViewUtils.getColor(context, R.color.color_text_tab_gray)
            )
            binding.fifthTextView.setTextColor(
                ViewUtils.getColor(context, R.color.color_text_black)
            )
            binding.firstTextView.setTypeface(Typeface.DEFAULT)
            binding.fifthTextView.setTypeface(Typeface.DEFAULT_BOLD)
        }
    }

    private fun refreshQuestionHeader() {
        // Shown 1-based: position 0 displays "1".
        binding.firstFontTextView.setText((position + 1).toString())
        // When position is outside the list, the collect button keeps whatever state it had
        // before.
        val hasMoreQuestions = position < (questions?.size ?: 0)
        if (hasMoreQuestions) {
            if (questions != null
                && questions?.get(position) != null
                && questions?.get(position)!!.collectionFlag
            ) {
                binding.secondTextView.text = "已收藏"
                binding.secondTextView.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.mipmap.icon_collection_selected,
                    0,
                    0
                )
            } else {
                binding.secondTextView.text = "收藏"
                binding.secondTextView.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.mipmap.icon_collection,
                    0,
                    0
                )
            }
        }
    }

    /**
     * Cannot be dismissed by tapping outside. On confirm it reads position at that moment and
     * sends type 0 for the question at that index.
     */
    private fun showCancelCollectConfirm() {
        ConfirmDialog.show(
            context = context,
            manager = parentFragmentManager,
            title = "提示",
            message = "您确定取消收藏吗？",
            gravity = Gravity.CENTER,
            cancelable = false,
            onConfirm = {
                presenter?.let { r ->
                    r.toggleCollection(
                        r.buildQuestionIdTypeParams(
                            questions?.get(position)?.id ?: 0,
                            0
                        )
                    )
                }
            }
        )
    }

    /**
     * Setting the mode on the adapter alone does not reach pages that already exist. Each fragment
     * the adapter returns is updated here as well.
     */
    private fun notifyPagesAnswerMode() {
        val fragments = adapter?.getFragments()
        if (fragments != null) {
            for (fragment in fragments) fragment.setQuestionMode(answerMode)
        }
    }

    /**
     * On confirm, sends the current question's id, or 0 if there is none. The list is changed only
     * when onErrorQuestionRemoved is called back.
     */
    fun showRemoveErrorConfirm() {
        ConfirmDialog.show(
            context = context,
            manager = parentFragmentManager,
            title = "提示",
            message = "确定将本题移出错题本吗？",
            gravity = Gravity.CENTER,
            cancelable = false,
            onConfirm = {
                presenter?.let {r ->
                    r.removeErrorQuestion(
                        r.buildQuestionIdParams(
                            questions?.get(position)?.id ?: 0
                        )
                    )
                }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in bindClickListeners, so the destroyed view's pager stops
        // calling into this fragment.
        this.binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }
}
