/*
 * A Parcelable schedule entry for one day. It holds whole-day fields plus separate morning and
 * afternoon sets of type, description, times, remark and case. Every field, the non-null remarks
 * included, is written with writeValue and read back with readValue in the same order, so both
 * lists must change together.
 */
package com.cyvevo.lawyer.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 律师日程: a whole day (fullDayFlag "0") or morning and afternoon parts; scheduleType "1" is a case.
 */
data class LawyerScheduleBean(
    val id: Int? = null,
    val scheduleTime: String? = null,
    val scheduleType: String? = null,
    val scheduleTypeDesc: String? = null,
    val fullDayFlag: String? = null,
    val beginTime: String? = null,
    val endTime: String? = null,
    val actualBeginTime: String? = null,
    val actualEndTime: String? = null,
    val remark: String = "",
    val lawCaseTitle: String? = null,
    val lawCaseId: Int? = null,
    val morningScheduleType: String? = null,
    val morningScheduleTypeDesc: String? = null,
    val morningBeginTime: String? = null,
    val morningEndTime: String? = null,
    val morningRemark: String = "",
    val morningLawCaseTitle: String? = null,
    val morningLawCaseId: Int? = null,
    val afternoonScheduleType: String? = null,
    val afternoonScheduleTypeDesc: String? = null,
    val afternoonBeginTime: String? = null,
    val afternoonEndTime: String? = null,
    val afternoonRemark: String = "",
    val afternoonLawCaseTitle: String? = null,
    val afternoonLawCaseId: Int? = null,
    val auditStatus: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue stores a type tag with each value, so the nullable Ints and Strings both
        // round-trip, nulls included.
        parcel.writeValue(id)
        parcel.writeValue(scheduleTime)
        parcel.writeValue(scheduleType)
        parcel.writeValue(scheduleTypeDesc)
        parcel.writeValue(fullDayFlag)
        parcel.writeValue(beginTime)
        parcel.writeValue(endTime)
        parcel.writeValue(actualBeginTime)
        parcel.writeValue(actualEndTime)
        // remark is a non-null String with an empty default, so the value written here is never
        // null. The matching read casts it to String, and a null in that slot would make the cast
        // throw.
        parcel.writeValue(remark)
        parcel.writeValue(lawCaseTitle)
        parcel.writeValue(lawCaseId)
        parcel.writeValue(morningScheduleType)
        parcel.writeValue(morningScheduleTypeDesc)
        parcel.writeValue(morningBeginTime)
        parcel.writeValue(morningEndTime)
        parcel.writeValue(morningRemark)
        parcel.writeValue(morningLawCaseTitle)
        parcel.writeValue(morningLawCaseId)
        parcel.writeValue(afternoonScheduleType)
        parcel.writeValue(afternoonScheduleTypeDesc)
        parcel.writeValue(afternoonBeginTime)
        parcel.writeValue(afternoonEndTime)
        parcel.writeValue(afternoonRemark)
        parcel.writeValue(afternoonLawCaseTitle)
        parcel.writeValue(afternoonLawCaseId)
        parcel.writeValue(auditStatus)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LawyerScheduleBean> {
        override fun createFromParcel(parcel: Parcel): LawyerScheduleBean {
            // One class loader serves all 27 reads.
            val loader = LawyerScheduleBean::class.java.classLoader
            // Arguments are positional and must follow the write order. The 10th, 17th and 24th
            // reads are the three remarks, cast to non-null String. The 12th, 19th and 26th are
            // the case ids, cast to Int?. Every other read is cast to String?.
            return LawyerScheduleBean(
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as String,
                parcel.readValue(loader) as String?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as String?
            )
        }

        /**
         * Android calls this for typed array reads from a parcel; every slot starts as null.
         */
        override fun newArray(size: Int): Array<LawyerScheduleBean?> = arrayOfNulls(size)
    }
}
