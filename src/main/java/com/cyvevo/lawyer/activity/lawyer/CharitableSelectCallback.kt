package com.cyvevo.lawyer.activity.lawyer

import callback.TripleArgFunction

/**
 * Picker result handler of the 是否公益 row: stores the chosen key and shows its label.
 */
class CharitableSelectCallback(private val activity: CaseEditDetailsActivity) : TripleArgFunction {

    override fun invoke(key: Any?, value: Any?, list: Any?) {
        activity.charitable = key as String
        activity.binding.tvCharitable.text = value as String
    }
}
