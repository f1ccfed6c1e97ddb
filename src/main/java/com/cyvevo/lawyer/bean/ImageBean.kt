/*
 * Carries an image url and an int position through an Android Parcel: writeToParcel writes url
 * then pos, and CREATOR reads them back in that same order, so the two methods must change
 * together.
 */
package com.cyvevo.lawyer.bean

import android.os.Parcel
import android.os.Parcelable

data class ImageBean (var url: String, var pos: Int) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(url)
            writeInt(pos)
        }

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageBean> {
            override fun createFromParcel(parcel: Parcel): ImageBean {
                // A null string read from the parcel becomes an empty url, since url is non-null.
                return ImageBean(parcel.readString() ?: "",parcel.readInt())
            }
            override fun newArray(size: Int): Array<ImageBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}
