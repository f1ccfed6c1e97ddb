/*
 * Holds one administrative review record of a law case and makes it Parcelable by hand.
 * writeToParcel writes every field in declaration order, and Creator.createFromParcel reads them
 * back in that same order, so the two must always change together. The nullable reviewStatus is
 * written as a presence flag followed by the value. The string fields are read back with non-null
 * assertions.
 */
package com.cyvevo.lawyer.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 行政复议
 */
data class AdministrativeReview(var id: Int,

                                var lawCaseId: Int,

                                /**
                                 *  复议状态 0:无需处理 1:裁定受理 2:维持具体行政行为 3:撤销具体行政行为 4:给予行政赔偿 5:行政确认 6:行政变更 7:非行政复议案件 8:行政补偿 9:驳回复议请求
                                 */
                                var reviewStatus: Int?,

                                /**
                                 * 复议备注
                                 */
                                var reviewRemark: String,

                                /**
                                 * 复议操作人
                                 */
                                var reviewUser: Int,
                                var reviewTime: String,

                                /**
                                 * 案件未读标志
                                 */
                                var readFlag: Int,
                                /**
                                 * 创建时间
                                 */
                                var gmtCreated: String,
                                /**
                                 * 最后一次修改时间
                                 */
                                var gmtModified: String

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format; adding or reordering a field without the same change in
     * createFromParcel misaligns every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(lawCaseId)
        // presence flag followed by the value when reviewStatus is set
        val status = reviewStatus
        // Example: a null status writes only 0, while status 3 writes 1 and then 3. The reader
        // reads the second int only when the flag is non-zero.
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        parcel.writeString(reviewRemark)
        parcel.writeInt(reviewUser)
        parcel.writeString(reviewTime)
        parcel.writeInt(readFlag)
        parcel.writeString(gmtCreated)
        parcel.writeString(gmtModified)
    }

    class Creator : Parcelable.Creator<AdministrativeReview> {
        /**
         * The named arguments follow the write order. A null string read from the parcel throws
         * NullPointerException through !! instead of producing an object.
         */
        override fun createFromParcel(parcel: Parcel): AdministrativeReview = AdministrativeReview(parcel.readInt(), parcel.readInt(), reviewStatus = if (parcel.readInt() == 0) null else parcel.readInt(), reviewRemark = parcel.readString()!!, reviewUser = parcel.readInt(), reviewTime = parcel.readString()!!, readFlag = parcel.readInt(), gmtCreated = parcel.readString()!!, gmtModified = parcel.readString()!!)

        override fun newArray(size: Int): Array<AdministrativeReview?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
