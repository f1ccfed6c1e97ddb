/*
 * Holds one month's statistics as four strings and implements Parcelable by hand. createFromParcel
 * must read the fields in the same order writeToParcel writes them: month, intValue, decimalValue,
 * strValue.
 */
package com.cyvevo.lawyer.bean

import android.os.Parcel
import android.os.Parcelable

data class LawStatisticsChildBean(
    var month: String,
    var intValue: String,
    var decimalValue: String,
    var strValue: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(month)
        parcel.writeString(intValue)
        parcel.writeString(decimalValue)
        parcel.writeString(strValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LawStatisticsChildBean> {
        override fun createFromParcel(parcel: Parcel): LawStatisticsChildBean {
            // Each read is forced non-null with !!, so a parcel carrying a null string throws
            // NullPointerException here.
            return LawStatisticsChildBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<LawStatisticsChildBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LawStatisticsChildBean> = Creator()
    }
}
