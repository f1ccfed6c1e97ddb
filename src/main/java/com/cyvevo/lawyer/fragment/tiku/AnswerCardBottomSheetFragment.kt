/*
 * Displays an answer card in a bottom sheet dialog: a five-column grid with one cell per question,
 * a count of answered questions and the total. The question list and click callback come in
 * through the constructor and are read when the view is built. Tapping a cell closes the sheet and
 * hands that cell's position to the callback. onCreateDialog styles and fully expands the sheet
 * each time it is shown, and refreshAdapter lets the owner redraw the cells after the questions
 * change.
 */
package com.cyvevo.lawyer.fragment.tiku

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.adapter.tiku.AnswerCardAdapter
import com.cyvevo.lawyer.bean.LawyerQuestion

import util.ScreenUtils

class AnswerCardBottomSheetFragment(
    private val questions: List<LawyerQuestion> = emptyList(),
    private val onItemClick: (Int) -> Unit = {}
) : BottomSheetDialogFragment() {

    private var answeredCountView: TextView? = null
    private var totalCountView: TextView? = null
    private lateinit var recyclerView: RecyclerView
    private var adapter: AnswerCardAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This has to run before the dialog is created, or the theme is not applied to it.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
        // Re-created by the system (rotation, restored process) it has no questions or callbacks:
        // it closes, and the screen shows its own sheet again.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            ) as? FrameLayout
            
            // If the Material sheet container is not found, this is skipped and the sheet keeps
            // its default look.
            bottomSheet?.let { sheet ->
                val background = GradientDrawable().apply {
                    setColor(Color.WHITE)
                    // Radii come in x/y pairs per corner, starting top-left and going clockwise,
                    // so only the two top corners are rounded, by 40 px each.
                    cornerRadii = floatArrayOf(40f, 40f, 40f, 40f, 0f, 0f, 0f, 0f)
                }
                sheet.background = background
                
                val behavior = BottomSheetBehavior.from(sheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // With skipCollapsed set, dragging down hides the sheet outright instead of
                // stopping at a peek height.
                behavior.skipCollapsed = true
            }
        }
        
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_answer_card_bottom_sheet, container, false)

        answeredCountView = view.findViewById(R.id.answeredCountView)
        totalCountView = view.findViewById(R.id.totalCountView)
        totalCountView?.text = "/${questions.size}"

        // Must run before setupAdapter, which reads the lateinit recyclerView that is assigned
        // here.
        setupViews(view)

        updateAnsweredCount()
        setupAdapter()

        val closeButton = view.findViewById<AppCompatImageView>(R.id.closeButton)
        closeButton.setOnClickListener {
            dismiss()
        }

        return view
    }

    private fun setupViews(view: View) {
        recyclerView = view.findViewById(R.id.answerCardRecyclerView)

        val screenHeight = ScreenUtils.getScreenHeight(context)
        val maxHeight = (screenHeight * 0.7).toInt()

        // Long lists get a fixed height of 70% of the screen and scroll inside it. For example, 60
        // questions fill 12 rows and get 1400 px on a 2000 px screen. Lists of 50 or fewer keep
        // the layout's own height.
        if (questions.size > 50) {
            val params = recyclerView.layoutParams
            params.height = maxHeight
            recyclerView.layoutParams = params
        }
    }

    private fun setupAdapter() {
        adapter = AnswerCardAdapter(R.layout.item_answer_card).apply {
            recyclerView.adapter = this
        }

        recyclerView.layoutManager = GridLayoutManager(context, 5)

        adapter?.setNewData(questions)

        // position indexes the questions list passed to the constructor.
        adapter?.setOnItemClickListener { _, _, position ->
            dismiss()
            onItemClick(position)
        }
    }

    fun refreshAdapter() {
        // Only the cells are redrawn; the answered count keeps the value computed in onCreateView.
        adapter?.notifyDataSetChanged()
    }

    private fun updateAnsweredCount() {
        // A question counts as answered whenever its answerResult is anything other than 0.
        val answeredCount = questions.count { it.answerResult != 0 }
        answeredCountView?.text = "$answeredCount"
    }
}
