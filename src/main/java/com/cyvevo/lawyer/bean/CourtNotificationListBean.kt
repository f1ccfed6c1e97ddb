/*
 * Holds one page of court notifications and whether more pages follow.
 */
package com.cyvevo.lawyer.bean

data class CourtNotificationListBean(
    var hasNext:Boolean,
    var total:Int,
    var rows:MutableList<CourtNotificationBean>
)
