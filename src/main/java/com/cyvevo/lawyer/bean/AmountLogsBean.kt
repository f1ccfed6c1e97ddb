/*
 * Carries one amount log entry and makes it Parcelable. The payment time, income amount and both
 * type descriptions are all held as nullable strings.
 */
package com.cyvevo.lawyer.bean

import android.os.Parcel
import android.os.Parcelable

data class AmountLogsBean(
    val paymentTime: String?,
    val incomeAmount: String?,
    val payTypeDesc: String?,
    val amountTypeDesc: String?
) : Parcelable {
    /**
     * Reads the four strings in the same order that writeToParcel writes them. Each one may be
     * null, so none of them is asserted.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentTime)
        parcel.writeString(incomeAmount)
        parcel.writeString(payTypeDesc)
        parcel.writeString(amountTypeDesc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AmountLogsBean> {
        override fun createFromParcel(parcel: Parcel): AmountLogsBean {
            return AmountLogsBean(parcel)
        }

        override fun newArray(size: Int): Array<AmountLogsBean?> {
            return arrayOfNulls(size)
        }
    }

}
