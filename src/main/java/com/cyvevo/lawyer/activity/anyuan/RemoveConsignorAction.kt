/*
 * Removes the consignor at the captured index, then hands the updated list back to the adapter.
 */
package com.cyvevo.lawyer.activity.anyuan

class RemoveConsignorAction(
    private val activity: ClientManagementActivity,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        activity.consignors.removeAt(index)
        activity.adapter?.setNewData(activity.consignors)
    }
}
