/*
 * Holds the details of one court notification tied to a matter as a mutable data class. Because it
 * implements Serializable, the whole object can be written with Java serialization, for example to
 * pass it between components.
 */
package com.cyvevo.lawyer.bean

import java.io.Serializable

/**
 * Equality, hashCode, toString and copy use all eleven constructor properties. Every type is
 * non-null, so each value must be supplied when an instance is built.
 */
data class MatterCourtNotificationDetailBean(var id: Int,
                                             var matterId: Int,
                                             var matterTitle: String,
                                             var courtName: String,
                                             var fullDay: Boolean,
                                             var caseStatus: Boolean,
                                             var startTime: String,
                                             var endTime: String,
                                             var leadLawyerName: String,
                                             var joinLawyerName: String,
                                             var notificationTimeType: Int): Serializable{
}
