/*
 * Stores the picked category key on the activity and shows its display value in textView23; the
 * items list is not read.
 */
package com.cyvevo.lawyer.activity.anyuan

/**
 * 类型选择回调
 */
class CategoryPickCallback(private val activity: AddEditAgainArrivalActivity) :
    (String, String, List<Any?>?) -> Unit {
    override fun invoke(key: String, value: String, items: List<Any?>?) {
        activity.categoryKey = key
        activity.binding.textView23.text = value
    }
}
