/*
 * Summarizes a scheduled law case and implements Parcelable so it can be put into Android Intents
 * or Bundles. writeToParcel emits a presence flag, then the id if there is one, then four nullable
 * strings. The Parcel constructor reads them back in that same order.
 */
package com.cyvevo.lawyer.bean

import android.os.Parcel
import android.os.Parcelable

data class ScheduleLawCaseList(
    val id: Int?,
    val title: String?,
    val lawyer: String?,
    val consignor: String?,
    val matterSecondCategoryDesc: String?
) : Parcelable {
    constructor(source: Parcel) : this(
        // A leading 0 marks a null id; otherwise the id follows
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    /**
     * The write order must match the Parcel constructor exactly, or every later field would be
     * read from the wrong position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id)
        }
        writeString(title)
        writeString(lawyer)
        writeString(consignor)
        writeString(matterSecondCategoryDesc)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where Android's Parcelable
         * unmarshalling looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduleLawCaseList> =
            object : Parcelable.Creator<ScheduleLawCaseList> {
                override fun createFromParcel(source: Parcel): ScheduleLawCaseList = ScheduleLawCaseList(source)

                override fun newArray(size: Int): Array<ScheduleLawCaseList?> = arrayOfNulls(size)
            }
    }
}
