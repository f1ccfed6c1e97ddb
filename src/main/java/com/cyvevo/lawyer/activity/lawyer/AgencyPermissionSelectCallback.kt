package com.cyvevo.lawyer.activity.lawyer

import callback.TripleArgFunction

/**
 * Picker result handler of the 代理权限 row: stores the chosen key and shows its label.
 */
class AgencyPermissionSelectCallback(private val activity: CaseEditDetailsActivity) : TripleArgFunction {

    override fun invoke(key: Any?, value: Any?, list: Any?) {
        activity.agencyPermission = key as String
        activity.binding.tvAgencyPermission.text = value as String
    }
}
