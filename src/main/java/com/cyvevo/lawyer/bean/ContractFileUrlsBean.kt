/*
 * Makes a contract file's name and URL Parcelable so it can pass between Android components, and
 * both strings may be null.
 */
package com.cyvevo.lawyer.bean

import android.os.Parcel
import android.os.Parcelable

data class ContractFileUrlsBean(val fileName: String?, val url: String?) : Parcelable {

    class Creator : Parcelable.Creator<ContractFileUrlsBean> {
        override fun createFromParcel(parcel: Parcel): ContractFileUrlsBean {
            return ContractFileUrlsBean(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ContractFileUrlsBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the reads in createFromParcel: fileName first, then url.
        parcel.writeString(fileName)
        parcel.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContractFileUrlsBean> = Creator()
    }
}
