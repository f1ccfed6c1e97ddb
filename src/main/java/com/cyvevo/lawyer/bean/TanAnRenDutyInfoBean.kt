/*
 * Holds a duty period record with nullable fields that can be passed through a Parcel, so the
 * order of writes in writeToParcel must match the order of reads in Creator.
 */
package com.cyvevo.lawyer.bean

import android.os.Parcel
import android.os.Parcelable

data class TanAnRenDutyInfoBean(
    val id: Int?,
    val beginTime: String?,
    val endTime: String?,
    val dutyCancelStatus: String?//0、无，1-已申请，2-已通过，-1驳回
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TanAnRenDutyInfoBean> = Creator()
    }

    class Creator : Parcelable.Creator<TanAnRenDutyInfoBean> {
        /**
         * Reads the presence flag first: 0 means id was null, otherwise the next int is the id,
         * then the three strings in write order.
         */
        override fun createFromParcel(parcel: Parcel) =
            TanAnRenDutyInfoBean(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<TanAnRenDutyInfoBean?> =
            arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag, then the value itself when present
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // The strings follow the id in the same order createFromParcel reads them back.
        parcel.writeString(beginTime)
        parcel.writeString(endTime)
        parcel.writeString(dutyCancelStatus)
    }
}
