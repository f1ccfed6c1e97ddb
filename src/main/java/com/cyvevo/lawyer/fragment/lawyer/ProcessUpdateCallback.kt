/*
 * Function object that passes each MatterProcessBean it receives to the fragment's reason picker
 * for that process.
 */
package com.cyvevo.lawyer.fragment.lawyer

import com.cyvevo.lawyer.bean.MatterProcessBean

class ProcessUpdateCallback(private val fragment: CaseHomepageProcessFragment) :
    ((MatterProcessBean) -> Unit) {

    override fun invoke(matterProcess: MatterProcessBean) {
        CaseHomepageProcessFragment.showReasonPickerFor(fragment, matterProcess)
    }
}
