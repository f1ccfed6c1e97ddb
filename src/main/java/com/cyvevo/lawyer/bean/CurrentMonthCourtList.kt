/*
 * Holds one court schedule entry, all of whose fields may be null, and makes it Parcelable so it
 * can be passed in an Intent or Bundle. writeToParcel writes the fields in declaration order, and
 * createFromParcel must read them back in exactly that order.
 */
package com.cyvevo.lawyer.bean

import android.os.Parcel
import android.os.Parcelable

data class CurrentMonthCourtList(
    val id: Int?,
    val scheduleTime: String?,
    val caseId: Int?,
    val courtStartTime: String?,
    val courtEndTime: String?,
    val courtName: String?,
    val fullDayFlag: Int?,
    val caseName: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable Int is written as a flag followed by its value, or as a lone 0 when it is
        // null; for example, id = 7 writes 1, 7 and id = null writes 0. Strings go through
        // writeString, which carries null by itself.
        id?.let { parcel.writeInt(1);parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(scheduleTime)
        caseId?.let { parcel.writeInt(1);parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(courtStartTime)
        parcel.writeString(courtEndTime)
        parcel.writeString(courtName)
        fullDayFlag?.let { parcel.writeInt(1);parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(caseName)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CurrentMonthCourtList> {
        override fun createFromParcel(parcel: Parcel): CurrentMonthCourtList {
            // nullable ints are preceded by a presence flag (0 = null)
            return CurrentMonthCourtList(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CurrentMonthCourtList?> {
            return arrayOfNulls(size)
        }
    }

}
