/*
 * Stores the date string picked in the presenter's date picker on the activity's acceptDate
 * property.
 */
package com.cyvevo.lawyer.activity.lawyer

import com.cyvevo.lawyer.presenters.LawyerCasePresenter

class AcceptDateCallback(private val activity: CaseEditDetailsActivity) : LawyerCasePresenter.DateSelectCallback {

    override fun onValueSelected(str: String) {
        activity.acceptDate = str
    }
}
