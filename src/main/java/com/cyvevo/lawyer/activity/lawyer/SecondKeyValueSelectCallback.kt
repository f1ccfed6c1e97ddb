package com.cyvevo.lawyer.activity.lawyer

import com.cyvevo.lawyer.bean.KeyValueBean

/**
 * Stores the chosen key as legalAid and shows its label in h0. The list argument is ignored.
 */
internal class SecondKeyValueSelectCallback(private val activity: CaseEditDetailsActivity) :
    (String, String, List<KeyValueBean>?) -> Unit {
    override fun invoke(key: String, value: String, list: List<KeyValueBean>?) {
        activity.legalAid = key
        activity.binding.h0.text = value
    }
}
