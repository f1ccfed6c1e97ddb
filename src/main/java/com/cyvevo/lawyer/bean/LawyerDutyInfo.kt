/*
 * Holds one lawyer's duty record with planned and actual times as strings and a WGS location,
 * Serializable so it can be put into a Bundle.
 */
package com.cyvevo.lawyer.bean

import java.io.Serializable

data class LawyerDutyInfo(
    val id: Int,
    val hasDuty: Int,
    val offDutyReason: String,
    val beginTime: String,
    val endTime: String,
    val actualBeginTime: String,
    val actualEndTime: String,
    val address: String,
    val wgsLongitude: Double,
    val wgsLatitude: Double,
    val locationEnabled: String,
) : Serializable
