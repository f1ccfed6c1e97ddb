/*
 * Maps every timeline position to one status fixed at construction: COMPLETED when completed is
 * true, otherwise NOT_STARTED, whatever the position.
 */
package com.cyvevo.lawyer.fragment.lawyer

import com.cyvevo.lawyer.views.ProgressTimelineDecoration

class ProcessStatusMapper(private val completed: Boolean) :
    ((Int) -> ProgressTimelineDecoration.Status) {
    override fun invoke(position: Int): ProgressTimelineDecoration.Status {
        return if (completed) {
            ProgressTimelineDecoration.Status.COMPLETED
        } else {
            ProgressTimelineDecoration.Status.NOT_STARTED
        }
    }
}
