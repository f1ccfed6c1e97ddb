/*
 * Saves the chosen key as caseLawyerTeam and shows the chosen value in tvCaseLawyerTeam; both must
 * be Strings.
 */
package com.cyvevo.lawyer.activity.lawyer

import callback.TripleArgFunction

class CaseOriginCallback(private val activity: CaseEditDetailsActivity) : TripleArgFunction{

    override fun invoke(key: Any?, value: Any?, list: Any?) {
        activity.caseLawyerTeam = key as String
        activity.binding.tvCaseLawyerTeam.text = value as String
    }
}
