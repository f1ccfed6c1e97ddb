/*
 * Carries a case review record, with its status, result, reject reason, read flag, signature image
 * and timestamps, across Android components by implementing Parcelable by hand. writeToParcel
 * emits the fields in a fixed order and the Parcel constructor reads them back in that same order,
 * so adding, removing or reordering a field means changing both together. CREATOR is how the
 * framework rebuilds instances.
 */
package com.cyvevo.lawyer.bean

import android.os.Parcel
import android.os.Parcelable

data class FinishLog(
        var id: Int,
        var lawCaseId: Int,
        var reviewStatus:Int?,
        var reviewResult: Int?,
        var reviewRejectReason: String,
        var readFlag: Int,
        var signatureImage: String,
        var gmtCreated: String,
        var gmtModified: String
): Parcelable {
        // Nullable ints are preceded by a presence flag (0 = null)
        constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(id)
                parcel.writeInt(lawCaseId)

                // A null review field takes one int and a set one takes two: reviewStatus = 3
                // writes 1 then 3, and null writes only 0. This keeps the reader aligned with the
                // stream.
                if(reviewStatus==null){
                        parcel.writeInt(0)
                }else {
                        parcel.writeInt(1)
                        parcel.writeInt(reviewStatus!!)
                }

                if(reviewResult==null){
                        parcel.writeInt(0)
                }else{
                        parcel.writeInt(1)
                        parcel.writeInt(reviewResult!!)
                }
                parcel.writeString(reviewRejectReason)
                parcel.writeInt(readFlag)
                parcel.writeString(signatureImage)
                parcel.writeString(gmtCreated)
                parcel.writeString(gmtModified)
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override fun describeContents(): Int {
                return 0
        }

        /**
         * The framework looks up a static field named CREATOR, so the companion must keep this
         * name.
         */
        companion object CREATOR : Parcelable.Creator<FinishLog> {
                override fun createFromParcel(parcel: Parcel): FinishLog {
                        return FinishLog(parcel)
                }

                override fun newArray(size: Int): Array<FinishLog?> {
                        return arrayOfNulls(size)
                }
        }
}
