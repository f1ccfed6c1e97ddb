package com.cyvevo.lawyer.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical progress timeline in a left gutter: one dot per item, joined by a line to the next
 * item. statusMapper gives each adapter position its status, which picks the colours: completed
 * and in-progress steps are blue (in progress with a hollow dot), steps not started are grey.
 */
class ProgressTimelineDecoration(
    context: Context?,
    private val statusMapper: (Int) -> Status
) : RecyclerView.ItemDecoration() {

    enum class Status { NOT_STARTED, IN_PROGRESS, COMPLETED }

    private val density = context?.resources?.displayMetrics?.density ?: 1f
    private val gutter = (28 * density).toInt()
    private val dotRadius = 5 * density
    private val dotTop = 16 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 1.5f * density }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(gutter, 0, 0, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val cx = parent.paddingLeft + gutter / 2f
        val count = parent.childCount
        for (i in 0 until count) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val status = statusMapper(position)
            val cy = child.top + dotTop
            if (i < count - 1) {
                paint.style = Paint.Style.FILL
                paint.color = if (status == Status.COMPLETED) DONE_COLOR else TODO_COLOR
                val nextTop = parent.getChildAt(i + 1).top + dotTop
                c.drawLine(cx, cy + dotRadius, cx, nextTop - dotRadius, paint)
            }
            paint.color = if (status == Status.NOT_STARTED) TODO_COLOR else DONE_COLOR
            paint.style = if (status == Status.IN_PROGRESS) Paint.Style.STROKE else Paint.Style.FILL
            c.drawCircle(cx, cy, dotRadius, paint)
        }
    }

    private companion object {
        const val DONE_COLOR = 0xFF077DFE.toInt()
        const val TODO_COLOR = 0xFFCCCCCC.toInt()
    }
}
