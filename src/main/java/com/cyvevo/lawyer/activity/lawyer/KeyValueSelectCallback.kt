/*
 * Stores a picked key in activity.externalInvolvement and shows its value in
 * tvExternalInvolvement; both must be non-null Strings or the casts throw.
 */
package com.cyvevo.lawyer.activity.lawyer

import callback.TripleArgFunction

internal class KeyValueSelectCallback(private val activity: CaseEditDetailsActivity) :
    TripleArgFunction {
    override fun invoke(key: Any?, value: Any?, list: Any?) {
        activity.externalInvolvement = key as String
        activity.binding.tvExternalInvolvement.text = value as String
    }
}
