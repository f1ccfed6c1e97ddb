package com.cyvevo.lawyer.activity.lawyer

import callback.TripleArgFunction

/**
 * Picker result handler of the 风险等级 row: stores the chosen key and shows its label.
 */
class RiskLevelSelectCallback(private val activity: CaseEditDetailsActivity) : TripleArgFunction {

    override fun invoke(key: Any?, value: Any?, list: Any?) {
        activity.riskLevel = key as String
        activity.binding.tvRiskLevel.text = value as String
    }
}
