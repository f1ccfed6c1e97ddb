/*
 * Holds a result code, a message, a total and a list of CaseReportedList rows, and parcels them as
 * the three scalars, then a row count, then each row's own parcel data. createFromParcel reads the
 * same sequence back and hands each row to CaseReportedList's CREATOR, so both sides must keep the
 * same order.
 */
package com.cyvevo.lawyer.bean

import android.os.Parcel
import android.os.Parcelable

data class CaseReportedListBean(
    var code : Int,
    var msg  : String,
    var total: Int,
    var rows : MutableList<CaseReportedList>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
        parcel.writeInt(total)
        // rows is non-null, so only its count goes before the rows, with no null flag. total is
        // written separately and is never checked against this count.
        parcel.writeInt(rows.size)
        rows.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CaseReportedListBean> {
        override fun createFromParcel(parcel: Parcel): CaseReportedListBean {
            val code = parcel.readInt()
            val msg = parcel.readString()
            val total =parcel.readInt()
            val size = parcel.readInt()
            val rows = mutableListOf<CaseReportedList>().apply {
                for (j in 0 until  size){
                    this.add(j, CaseReportedList.createFromParcel(parcel))
                }
            }
            // msg is declared non-null, so a null string read here throws instead of building the
            // bean.
            return CaseReportedListBean(code,msg!!,total,rows)
        }

        override fun newArray(size: Int): Array<CaseReportedListBean?> {
            return arrayOfNulls(size)
        }
    }
}
