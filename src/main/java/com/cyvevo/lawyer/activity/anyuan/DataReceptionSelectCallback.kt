/*
 * Selection callback that stores the picked key in the activity's onlineTypeCode and shows the
 * picked label in textView36.
 */
package com.cyvevo.lawyer.activity.anyuan

class DataReceptionSelectCallback(private val activity: AddEditArrivalActivity) :
    Function3<String, String, List<*>?, Unit> {
    override fun invoke(key: String, value: String, list: List<*>?) {
        activity.onlineTypeCode = key
        activity.binding.textView36.text = value
    }
}
