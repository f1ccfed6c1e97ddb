/*
 * On a debounced click, asks the fragment's presenter, cast to LawyerCasePresenter, to load the
 * close-case members with parameters built from the current phase id.
 */
package com.cyvevo.lawyer.fragment.lawyer

import android.view.View
import android.widget.Checkable
import android.widget.TextView

import com.cyvevo.lawyer.presenters.LawyerCasePresenter

import util.lastClickTime

class ProcessRefreshClickListener(
    private val targetView: View,
    private val time: Long,
    private val fragment: CaseHomepageProcessFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - targetView.lastClickTime > time || targetView is Checkable) {
            // The time is stored before the request starts, so a quick second tap is dropped even
            // while loading continues.
            targetView.lastClickTime = currentTimeMillis
            val appCompatButton = targetView as TextView
            // Both casts throw ClassCastException unless the fragment's presenter is a
            // LawyerCasePresenter; it is fetched once to load and once to build the params.
            val lawyerCasePresenter = CaseHomepageProcessFragment.getPresenterOf(fragment) as LawyerCasePresenter
            lawyerCasePresenter.loadCloseCaseMembers(
                (CaseHomepageProcessFragment.getPresenterOf(fragment) as LawyerCasePresenter)
                    .buildPhaseIdParams(CaseHomepageProcessFragment.getPhaseId(fragment))
            )
        }
    }
}
