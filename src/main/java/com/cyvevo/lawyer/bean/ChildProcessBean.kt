/*
 * Holds one node of a process tree and flattens it, with its whole subtree, into an Android
 * Parcel. Parcel keeps no field names, so writeToParcel and the Parcel constructor must handle the
 * fields in the same order and form. Nested children are written by recursion and read back
 * through CREATOR, which calls the same constructor.
 */
package com.cyvevo.lawyer.bean

import android.os.Parcel
import android.os.Parcelable

data class ChildProcessBean(
    val id: Int? = null,
    var isAll: Boolean = false,
    val agentType: String? = null,
    val processLevel: Int? = null,
    val processName: String? = null,
    val processCode: String? = null,
    var parentProcessCode: String? = null,
    val parentProcessId: Int? = null,
    val hasReason: Boolean? = null,
    var childProcess: MutableList<ChildProcessBean>? = null
) : Parcelable {
    // Nullable values are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else {
            // Reads a size, then exactly that many children, each consuming its own nested fields
            // before the next starts; size 0 gives an empty list, unlike the null branch.
            val size = parcel.readInt()
            val list = ArrayList<ChildProcessBean>(size)
            var i = 0
            while (i != size) {
                list.add(CREATOR.createFromParcel(parcel))
                i++
            }
            list
        }
    )

    /**
     * A nullable Int costs a flag plus an optional value: id 5 writes 1 then 5, while a null id
     * writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // isAll cannot be null, so it is a bare 1 or 0 with no presence flag.
        parcel.writeInt(if (isAll) 1 else 0)
        // Strings carry their own null marker, so they need no flag.
        parcel.writeString(agentType)
        val processLevel = this.processLevel
        if (processLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(processLevel)
        }
        parcel.writeString(processName)
        parcel.writeString(processCode)
        parcel.writeString(parentProcessCode)
        val parentProcessId = this.parentProcessId
        if (parentProcessId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parentProcessId)
        }
        val hasReason = this.hasReason
        if (hasReason == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A false hasReason becomes the two ints 1, 0, while null is just 0.
            parcel.writeInt(if (hasReason) 1 else 0)
        }
        val childProcess = this.childProcess
        if (childProcess == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Two children write 1, 2, then each child's full record, including its own children,
            // in list order.
            parcel.writeInt(childProcess.size)
            for (bean in childProcess) {
                bean.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChildProcessBean> {
        override fun createFromParcel(parcel: Parcel): ChildProcessBean {
            return ChildProcessBean(parcel)
        }

        override fun newArray(size: Int): Array<ChildProcessBean?> {
            return arrayOfNulls(size)
        }
    }
}
