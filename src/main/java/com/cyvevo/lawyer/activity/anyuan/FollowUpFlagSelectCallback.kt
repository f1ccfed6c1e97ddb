package com.cyvevo.lawyer.activity.anyuan

/**
 * Selection callback that stores the picked key in followUpStatusId and shows the picked label in
 * textView31. The list argument is not used.
 */
class FollowUpFlagSelectCallback(val activity: AddEditArrivalActivity
) :
    Function3<String, String, List<*>?, Unit> {
    override fun invoke(key: String, value: String, list: List<*>?) {
        activity.followUpStatusId = key
        activity.binding.textView31.text = value
    }
}
