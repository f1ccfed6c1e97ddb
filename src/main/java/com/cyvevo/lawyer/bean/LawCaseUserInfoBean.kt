/*
 * Holds four nullable strings for a lawyer on a case and lets Android pass them between components
 * as a Parcelable. writeToParcel writes the fields in declaration order, and createFromParcel
 * reads them back in that same order, so the two must change together.
 */
package com.cyvevo.lawyer.bean

import android.os.Parcel
import android.os.Parcelable

/*律师信息*/
data class LawCaseUserInfoBean(
        /*律师id*/
        val lawyerUserId: String?,
        /*姓名*/
        val userName: String?,
        /*律所名*/
        val deptName: String?,
        /*委托人姓名*/
        val consignorName: String?
):Parcelable {
    companion object CREATOR : Parcelable.Creator<LawCaseUserInfoBean> {
        override fun createFromParcel(parcel: Parcel): LawCaseUserInfoBean {
            // Each readString may return null, which the nullable fields accept.
            return LawCaseUserInfoBean(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<LawCaseUserInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lawyerUserId)
        parcel.writeString(userName)
        parcel.writeString(deptName)
        parcel.writeString(consignorName)
    }

    override fun describeContents(): Int {
        return 0
    }
}
