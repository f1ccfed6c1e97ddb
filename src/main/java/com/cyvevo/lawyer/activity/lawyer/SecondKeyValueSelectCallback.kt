/*
 * Stores a picked key in activity.legalAid and shows its value in tvLegalAid; both must be
 * non-null Strings or the casts throw.
 */
package com.cyvevo.lawyer.activity.lawyer

import callback.TripleArgFunction

internal class SecondKeyValueSelectCallback(private val activity: CaseEditDetailsActivity) :
    TripleArgFunction {
    override fun invoke(key: Any?, value: Any?, list: Any?) {
        activity.legalAid = key as String
        activity.binding.tvLegalAid.text = value as String
    }
}
