package com.cyvevo.lawyer.activity.lawyer

import com.cyvevo.lawyer.bean.KeyValueBean

/**
 * Picker result handler: stores the chosen key as externalInvolvement and shows its label in g0.
 * The list argument is ignored.
 */
internal class KeyValueSelectCallback(private val activity: CaseEditDetailsActivity) :
    (String, String, List<KeyValueBean>?) -> Unit {
    override fun invoke(key: String, value: String, list: List<KeyValueBean>?) {
        activity.externalInvolvement = key
        activity.binding.g0.text = value
    }
}
