/*
 * Parcels a pair of nullable codes, writing parentCode before processCode; the creator reads them
 * back in that same order, and a null code stays null after the round trip.
 */
package com.cyvevo.lawyer.bean

import android.os.Parcel
import android.os.Parcelable

data class LastSelectBean (val parentCode: String?=null,val processCode: String?=null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parentCode)
        parcel.writeString(processCode)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LastSelectBean> {
            override fun createFromParcel(parcel: Parcel): LastSelectBean {
                return LastSelectBean(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<LastSelectBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}
