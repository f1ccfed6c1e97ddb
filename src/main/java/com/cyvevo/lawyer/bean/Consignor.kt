/*
 * Wraps one nullable name and carries it through a Parcel as a single string.
 */
package com.cyvevo.lawyer.bean

import android.os.Parcel
import android.os.Parcelable

data class Consignor (
    var consignorName: String?
): Parcelable {
    /**
     * Reads back the one string that writeToParcel wrote, so a null name comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(consignorName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Consignor> {
        override fun createFromParcel(parcel: Parcel): Consignor {
            return Consignor(parcel)
        }

        override fun newArray(size: Int): Array<Consignor?> {
            return arrayOfNulls(size)
        }
    }
}
