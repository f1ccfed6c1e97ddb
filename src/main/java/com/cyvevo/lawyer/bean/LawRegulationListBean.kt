/*
 * Holds a page of LawyerQuestion rows with a has-next flag and a total, and makes it Parcelable.
 * The Parcel constructor reads a byte, an int and a list in the same order writeToParcel writes
 * them, and reordering either side breaks the read.
 */
package com.cyvevo.lawyer.bean

import android.os.Parcel
import android.os.Parcelable

/*法律知识集合信息*/
data class LawRegulationListBean(
    var hasNext: Boolean,
    var total: Int,
    var rows: MutableList<LawyerQuestion>,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        mutableListOf<LawyerQuestion>().apply {
            parcel.readList(this, LawyerQuestion::class.java.classLoader)
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // True is written as 1 and false as 0, so the read's != 0 check restores it.
        parcel.writeByte(if (hasNext) 1 else 0)
        parcel.writeInt(total)
        parcel.writeList(rows)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LawRegulationListBean> {
        override fun createFromParcel(parcel: Parcel): LawRegulationListBean {
            return LawRegulationListBean(parcel)
        }

        override fun newArray(size: Int): Array<LawRegulationListBean?> {
            return arrayOfNulls(size)
        }
    }

}
