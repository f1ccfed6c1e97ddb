/*
 * A case reason or audit context that can be passed between Android components as a Parcelable.
 * writeToParcel writes the six nullable numeric and Boolean fields in declaration order, each with
 * a flag, then enterType. CREATOR reads them back in that same order.
 */
package com.cyvevo.lawyer.bean

import android.os.Parcel
import android.os.Parcelable

data class CaseReasonBean (
    var id: Int? = null,
    var auditId: Int? = null,
    var approveType: Int?= null,
    var userRole: Int? = null,
    var isMessage: Boolean? = null,
    var isNotReviewed: Int? = null,
    var enterType: String? = null
) : Parcelable {

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: id null and auditId 3 write the ints 0, 1 and 3, so the reader gets null and
        // then 3.
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        val auditId = this.auditId
        if (auditId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(auditId)
        }
        val approveType = this.approveType
        if (approveType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(approveType)
        }
        val userRole = this.userRole
        if (userRole == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userRole)
        }
        val isMessage = this.isMessage
        if (isMessage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // isMessage is stored as an int, so true writes 1 then 1, and false writes 1 then 0.
            parcel.writeInt(if (isMessage) 1 else 0)
        }
        val isNotReviewed = this.isNotReviewed
        if (isNotReviewed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isNotReviewed)
        }
        // The last value written is the string, which must stay the final read in
        // createFromParcel.
        parcel.writeString(enterType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CaseReasonBean> {
        override fun createFromParcel(parcel: Parcel): CaseReasonBean {
            // The arguments are positional and are evaluated top to bottom, so their order must
            // match both the constructor parameters and the write order. Each pair of readInt
            // calls consumes the flag first.
            return CaseReasonBean(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CaseReasonBean?> {
            return arrayOfNulls(size)
        }
    }
}
