/*
 * Bottom-sheet answer card that shows the questions in a five-column grid. Tapping a cell closes
 * the sheet and reports that position. Submitting forwards to onSubmitClick only when
 * countUnanswered is zero, otherwise it shows a toast. Questions and callbacks come through the
 * constructor, not arguments. When shown, the sheet gets rounded top corners, opens expanded and
 * skips the collapsed state. refreshAdapter lets the owner redraw the cells after changing
 * answers.
 */
package com.cyvevo.lawyer.fragment.tiku

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyvevo.lawyer.MyApp
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.tiku.SubmitAnswerCardAdapter
import com.cyvevo.lawyer.bean.LawyerQuestion
import util.ScreenUtils
import util.ToastUtil

/**
 * The defaults give the no-argument constructor that system re-creation uses, which is the case
 * onCreate dismisses.
 */
class SubmitAnswerBottomSheetFragment(
    private val questions: List<LawyerQuestion> = emptyList(),
    private val onItemClick: (position: Int) -> Unit = {},
    private val onSubmitClick: () -> Unit = {}
) : BottomSheetDialogFragment() {

    private var adapter: SubmitAnswerCardAdapter? = null
    private lateinit var recyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // Re-created by the system (rotation, restored process) it has no questions or callbacks:
        // it closes, and the screen shows its own sheet again.
        if (savedInstanceState != null) dismiss()
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Styling waits until the dialog is shown, and only then is the sheet container looked up.
        dialog.setOnShowListener { dialogInterface ->
            styleBottomSheet(dialogInterface)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_submit_answer_bottom_sheet, container, false)
        //初始化数据
        bindRecyclerView(view)

        // set data to recyclerview
        setupRecyclerView()

        bindClickListeners(view)
        return view
    }

    private fun bindRecyclerView(view: View) {
        // Assigns the lateinit field that setupRecyclerView uses, so this call must come first.
        recyclerView = view.findViewById(R.id.card_recyclerView)
        // Calculate the max height (60% of screen height)
        val maxHeight = (ScreenUtils.getScreenHeight(context) * 0.6).toInt()
        // With five columns, more than 50 questions means more than ten rows. Only then is the
        // height capped, for example at 1200 px on a 2000 px screen. With 50 or fewer, the
        // layout's own height is kept.
        if (questions.size > 50) {
            val layoutParams = recyclerView.layoutParams
            layoutParams.height = maxHeight
            recyclerView.layoutParams = layoutParams
        }
    }

    private fun setupRecyclerView() {
        adapter = SubmitAnswerCardAdapter(R.layout.adapter_item_submit_answer_card)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = GridLayoutManager(context, 5)
        adapter?.setNewData(questions)
        // The position indexes questions, because the adapter was given that same list. The sheet
        // closes before the caller acts on the position.
        adapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            dismiss()
            onItemClick(position)
        }
    }

    private fun bindClickListeners(view: View) {
        view.findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener { this.onCloseClick(it) }
        view.findViewById<TextView>(R.id.btnSubmit).setOnClickListener { this.onSubmitClicked(it) }
    }

    private fun onCloseClick(it: View?) {
        dismiss()
    }

    private fun onSubmitClicked(it: View?) {
        // Count questions where recordingAnswers is null or empty
        val unansweredCount = countUnanswered()
        // For example, one unanswered question out of 30 shows the toast and onSubmitClick is not
        // called.
        if (unansweredCount > 0) {
            ToastUtil.showErrorToast(MyApp.getInstance(), "您有未做完的题目，不可交卷")
        } else {
            onSubmitClick.invoke()
        }
    }

     // A null answer list always counts as unanswered. For type "1", a size below 1 counts. For
     // other types, an empty list counts. So ["A"] is answered and [] is not in both branches.
     fun countUnanswered(): Int {
        return questions.count { question ->
            when {
                question.recordingAnswers == null -> true
                question.type == "1" -> question.recordingAnswers?.size ?: 0 < 1
                else -> question.recordingAnswers?.isEmpty() ?: true
            }
        }
    }

    private fun styleBottomSheet(dialogInterface: DialogInterface) {
        val dialog = dialogInterface as BottomSheetDialog
        // The safe cast means a missing container skips all styling without throwing.
        val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout

        bottomSheet?.let {
            // Create gradient drawable with only top corners rounded
            val gradientDrawable = android.graphics.drawable.GradientDrawable().apply {
                setColor(Color.WHITE)
                // Define corner radii for topLeft, topRight, bottomRight, bottomLeft
                // First four values are top corners, last four are bottom corners
                cornerRadii = floatArrayOf(
                    40f, 40f,  // top-left
                    40f, 40f,  // top-right
                    0f, 0f,    // bottom-right
                    0f, 0f     // bottom-left
                )
            }
            it.background = gradientDrawable

            // Fully expand the bottom sheet when dialog is opened
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Disable the collapsed state
            behavior.isSkipCollapsed = true
        }
    }

    // Redraws every cell from the shared questions list, so the owner's edits to those items show.
    // This does nothing before the view has been created, while the adapter is still null.
    fun refreshAdapter() {
        adapter?.notifyDataSetChanged()
    }


}
