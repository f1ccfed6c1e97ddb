/*
 * Shows the user's collected questions in a ViewPager2, one per page. It lets the user switch
 * between answer mode (1) and review mode (2) or remove the current question from the collection.
 * Data comes through the ExamView callbacks: onQuestionListLoaded builds the pager adapter, and
 * onCollectionToggled drops the shown question. The three tab listeners call back into the
 * internal mode, updateTabs and showCancelConfirm members. currentPage is kept up to date by the
 * page callback. It is used to pick the question to uncollect and to restore the position after a
 * reload.
 */
package com.cyvevo.lawyer.fragment.tiku

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.lawyer.view.ExamView
import app.presenter.ExamRepository
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.tiku.QuestionAdapter
import com.cyvevo.lawyer.bean.LawRegulationListBean
import com.cyvevo.lawyer.bean.LawyerQuestion
import com.cyvevo.lawyer.databinding.FragmentQuestionCollectionBinding
import com.cyvevo.lawyer.views.dialog.ConfirmDialog
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment
import util.ViewUtils

/**
 * 收藏题目页面
 */
class CollectionQuestionFragment : BaseMvpFragment<ExamRepository>(), ExamView {

    /**
     * Assigned in createViewBinding; every other member that touches binding needs that to have
     * run first.
     */
    private lateinit var binding: FragmentQuestionCollectionBinding

    /**
     * Stays null until a non-empty list loads, so the adapter?. calls do nothing before then.
     */
    private var adapter: QuestionAdapter? = null
    // 模式：1=答案模式，2=回顾模式
    internal var mode = 1 // 默认答案模式
    /**
     * Zero-based index of the shown page; it is not reset when the list reloads.
     */
    internal var currentPage = 0
    /**
     * Refers to the same rows object handed to QuestionAdapter; removeCurrentQuestion edits it and
     * then calls notifyDataSetChanged.
     */
    internal var questions: MutableList<LawyerQuestion>? = null

    /**
     * 页面切换时记录页码并更新页码显示
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentPage = position
            showPageNumber()
        }
    }

    /**
     * 初始化监听器
     * 答案模式和回顾模式使用不同按钮
     */
    private fun initListeners() {
        // Registered here and unregistered in onDestroyView, so the pager does not keep this
        // fragment's callback after the view is gone.
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        // 答案模式按钮 - 切换到答案模式
        binding.firstTextView.setOnClickListener(AnswerTabClickListener(binding.firstTextView, 1000L, this))

        // 回顾模式按钮 - 切换到回顾模式
        binding.fourthTextView.setOnClickListener(ReviewTabClickListener(binding.fourthTextView, 1000L, this))

        // 取消收藏 - 取消收藏功能
        binding.secondTextView.setOnClickListener(RemoveClickListener(binding.secondTextView, 1000L, this))
    }

    /**
     * 同步所有 QuestionFragment 的模式状态
     */
    private fun syncFragmentsMode() {
        // Pushes the current mode into each QuestionFragment the adapter reports, so pages that
        // already exist change mode too.
        adapter?.getFragments()?.forEach { fragment ->
            fragment.setQuestionMode(mode)
        }
    }

    /**
     * 更新tab状态
     * @param isAnswer true=答案模式，false=回顾模式
     */
    internal fun updateTabs(isAnswer: Boolean) {
        // Both branches hand mode to the adapter and its fragments in the same way. isAnswer only
        // decides which tab gets the highlight background, title colour and bold text.
        if (isAnswer) {
            // 答案模式激活
            adapter?.questionsMode = mode
            syncFragmentsMode()
            binding.firstTextView.setBackgroundResource(R.mipmap.main_logo_bg)
            binding.fourthTextView.setBackgroundResource(R.color.transparent)
            binding.firstTextView.setTextColor(ViewUtils.getColor(context, R.color.text_table_title))
            binding.fourthTextView.setTextColor(ViewUtils.getColor(context, R.color.main_font_555))
            // 激活：文本加粗
            binding.firstTextView.typeface = Typeface.DEFAULT_BOLD
            binding.fourthTextView.typeface = Typeface.DEFAULT
        } else {
            // 回顾模式激活
            adapter?.questionsMode = mode
            syncFragmentsMode()
            binding.firstTextView.setBackgroundResource(R.color.transparent)
            binding.fourthTextView.setBackgroundResource(R.mipmap.main_logo_bg)
            binding.firstTextView.setTextColor(ViewUtils.getColor(context, R.color.main_font_555))
            binding.fourthTextView.setTextColor(ViewUtils.getColor(context, R.color.text_table_title))
            // 激活：文本加粗
            binding.firstTextView.typeface = Typeface.DEFAULT
            binding.fourthTextView.typeface = Typeface.DEFAULT_BOLD
        }
    }

    private fun showPageNumber() {
        // Pages are zero-based but shown one-based: page 0 displays "1".
        binding.firstFontTextView.text = (currentPage + 1).toString()
    }

    /**
     * 显示取消收藏确认对话框
     */
    internal fun showCancelConfirm() {
        val fragmentManager = parentFragmentManager
        ConfirmDialog.show(
            context, fragmentManager, "提示",
            message = "您确定取消收藏吗？",
            gravity = android.view.Gravity.CENTER, cancelable = false,
            onConfirm = {
                val repository = presenter
                if (repository != null) {
                    // Falls back to id 0 when no list has loaded yet.
                    val questionId = questions?.get(currentPage)?.id ?: 0
                    // The result comes back through onCollectionToggled, which removes the
                    // question from the pager.
                    repository.toggleCollection(repository.buildQuestionIdTypeParams(questionId, 0))
                }
            }
        )
    }

    companion object {
        fun newInstance() = CollectionQuestionFragment()
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentQuestionCollectionBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * 移除当前题目（取消收藏后调用）
     */
    fun removeCurrentQuestion() {
        // Takes the index from the pager itself rather than from currentPage.
        val index = binding.viewPager.currentItem
        if (index < questions!!.size) {
            questions?.removeAt(index)
            // The count label now shows the remaining list size instead of the server total.
            binding.secondFontTextView.text = questions!!.size.toString()
            if (questions!!.isNotEmpty()) {
                adapter?.notifyDataSetChanged()
                // Keeps the index so the next question slides in; if the removed question was
                // last, it steps back: removing index 4 of 5 leaves 4 items, so the pager goes to
                // index 3.
                val targetIndex = if (index >= questions!!.size) questions!!.size - 1 else index
                binding.viewPager.setCurrentItem(targetIndex, true)
            } else {
                // The list is now empty, so the empty-state layout is shown, as on a failed or
                // empty load.
                binding.linearLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Left empty; loading starts from initData instead.
     */
    override fun loadData() {}

    override fun createPresenter(): ExamRepository {
        return ExamRepository(context, this)
    }

    /**
     * Repeats the initial load; the result arrives in onQuestionListLoaded or
     * onQuestionListFailed.
     */
    fun reloadQuestions() {
        presenter?.loadCollectedQuestions()
    }

    override fun initView() {
        initListeners()
    }

    override fun initData() {
        presenter?.loadCollectedQuestions()
    }

    override fun onQuestionListFailed() {
        binding.linearLayout.visibility = View.VISIBLE
    }

    override fun onCollectionToggled(data: Any?) {
        // 移除当前题目
        removeCurrentQuestion()
    }

    override fun onQuestionListLoaded(data: LawRegulationListBean?) {
        // A null result leaves the screen unchanged.
        if (data == null) return

        questions = data.rows
        val hasContent = data.rows.isNotEmpty()

        if (hasContent) {
            binding.linearLayout.visibility = View.GONE
            // The count comes from data.total, while the pages come from data.rows.
            binding.secondFontTextView.text = data.total.toString()

            // A new adapter is built on every load, starting in the current mode.
            adapter = QuestionAdapter(
                activity!!,
                0,
                0,
                data.rows,
                mode,
                null
            )
            binding.viewPager.adapter = adapter
            // 预加载 3 页
            binding.viewPager.offscreenPageLimit = 3

            // 如果之前有页，恢复到正确位置
            if (currentPage != 0) {
                // Clamps a stale page to the last item by total: currentPage 7 with total 5 moves
                // to item 4.
                if (currentPage >= data.total) {
                    binding.viewPager.setCurrentItem(data.total - 1, false)
                } else {
                    binding.viewPager.setCurrentItem(currentPage, false)
                }
            }
        } else {
            binding.linearLayout.visibility = View.VISIBLE
        }
    }

    /**
     * 移除 ViewPager2 回调，防止内存泄漏
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in initListeners.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }
}
