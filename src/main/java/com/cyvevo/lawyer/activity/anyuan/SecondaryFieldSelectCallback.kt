package com.cyvevo.lawyer.activity.anyuan

/**
 * Selection callback that stores the picked key in sexCode and shows the picked label in
 * textView24.
 */
class SecondaryFieldSelectCallback(private val activity: AddEditArrivalActivity) :
    Function3<String, String, List<*>?, Unit> {
    override fun invoke(key: String, value: String, list: List<*>?) {
        activity.sexCode = key
        activity.binding.textView24.text = value

    }
}
