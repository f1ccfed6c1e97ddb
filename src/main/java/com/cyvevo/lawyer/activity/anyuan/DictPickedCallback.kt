/*
 * Stores the picked key in visitCountId and shows its value in textView63, ignoring dicts.
 */
package com.cyvevo.lawyer.activity.anyuan

/**
 * 字典选择回调
 */
class DictPickedCallback(private val activity: AddEditArrivalActivity) : (String, String, List<*>?) -> Unit {
    override fun invoke(key: String, value: String, dicts: List<*>?) {
        activity.visitCountId = key
        activity.binding.textView63.text = value
    }
}
