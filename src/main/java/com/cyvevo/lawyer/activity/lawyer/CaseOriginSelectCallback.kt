package com.cyvevo.lawyer.activity.lawyer

import callback.TripleArgFunction

/**
 * Picker result handler of the 案件来源 row: stores the chosen key and shows its label.
 */
class CaseOriginSelectCallback(private val activity: CaseEditDetailsActivity) : TripleArgFunction {

    override fun invoke(key: Any?, value: Any?, list: Any?) {
        activity.caseOrigin = key as String
        activity.binding.tvCaseOrigin.text = value as String
    }
}
