/*
 * Saves the chosen key as representedParty and shows the chosen value in tvRepresentedParty; both
 * must be Strings.
 */
package com.cyvevo.lawyer.activity.lawyer

import callback.TripleArgFunction

class CaseKeyValueCallback(private val activity: CaseEditDetailsActivity) : TripleArgFunction {

    override fun invoke(key: Any?,value: Any?,list: Any?) {
        activity.representedParty = key as String
        activity.binding.tvRepresentedParty.text = value as String
    }
}
