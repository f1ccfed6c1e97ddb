/*
 * Runnable for when uploads finish. It dismisses the upload progress dialog, then submits close
 * approval through the fragment's LawyerCasePresenter. The request parameters come from the agent
 * level id and the given list.
 */
package com.cyvevo.lawyer.fragment.lawyer

import com.cyvevo.lawyer.presenters.LawyerCasePresenter

class UploadFinishRunnable(private val caseHomepageProcessFragment: CaseHomepageProcessFragment,
                           private val list: MutableList<*>
) : Runnable{
     override fun run(){
        CaseHomepageProcessFragment.getUploadProgressDialog(caseHomepageProcessFragment).dismiss()
        (CaseHomepageProcessFragment.getPresenterOf(caseHomepageProcessFragment) as LawyerCasePresenter).submitCloseApproval(
            (CaseHomepageProcessFragment.getPresenterOf(caseHomepageProcessFragment) as LawyerCasePresenter)
                .buildAgentLevelParams(
                    CaseHomepageProcessFragment.getAgentLevelId(caseHomepageProcessFragment),
                    list
                )
        )
    }
}
