/*
 * Function object taking a key and a value: it first notifies the activity with the key, then
 * shows the value in textView41.
 */
package com.cyvevo.lawyer.activity.anyuan

/**
 * 字段更新回调函数
 */
class FieldUpdateCallback(
    private val activity: AddEditAgainArrivalActivity
) : (String, String) -> Unit {

    override fun invoke(key: String, value: String) {
        updateField(key, value)
    }

    private fun updateField(key: String, value: String) {

        activity.onFieldUpdated(key)
        activity.binding.textView41.text = value
    }
}
