/*
 * A case process node that can be passed between Android components as a Parcelable, with its
 * child processes nested inside it. writeToParcel writes the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in exactly that order. Each child is written and read
 * through ChildProcessBean's own parcel methods. Adding, removing or reordering a field means
 * changing both sides together, or every later read lands on the wrong value.
 */
package com.cyvevo.lawyer.bean

import android.os.Parcel
import android.os.Parcelable

data class CaseProcessByAgentTypeBean(
    val id: Int?,
    val agentType: String?,
    val processLevel: Int?,
    val processName: String?,
    val processCode: String?,
    val parentProcessId: Int?,
    val hasReason: Boolean?,
    val childProcess: MutableList<ChildProcessBean>?
) : Parcelable {

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: id 7 writes the ints 1 and 7, while a null id writes only 0, so the reader
        // takes a second int only after seeing a nonzero flag.
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // Strings need no separate flag because Parcel.writeString stores null itself and
        // readString returns it.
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
            // The Boolean is stored as an int, so a true value writes 1 then 1, and false writes 1
            // then 0.
            parcel.writeInt(if (hasReason) 1 else 0)
        }
        val childProcess = this.childProcess
        if (childProcess == null) {
            parcel.writeInt(0)
        } else {
            // The layout is flag, count, then each child in list order. An empty list writes 1
            // then 0 and comes back as an empty list, not null.
            parcel.writeInt(1)
            parcel.writeInt(childProcess.size)
            for (bean in childProcess) {
                // Each child must write exactly what ChildProcessBean.CREATOR.createFromParcel
                // reads, or the parent's read position drifts.
                bean.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CaseProcessByAgentTypeBean> {
        override fun createFromParcel(parcel: Parcel): CaseProcessByAgentTypeBean {
            // Each flag is read before its value; a 0 flag consumes no second int and yields null.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val agentType = parcel.readString()
            val processLevel = if (parcel.readInt() == 0) null else parcel.readInt()
            val processName = parcel.readString()
            val processCode = parcel.readString()
            val parentProcessId = if (parcel.readInt() == 0) null else parcel.readInt()
            // After a nonzero flag, any nonzero stored int becomes true and 0 becomes false.
            val hasReason = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            var childProcess: ArrayList<ChildProcessBean>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // The list is sized to the stored count, and that many children are then read in
                // turn from the same parcel position.
                childProcess = ArrayList(size)
                repeat(size) {
                    childProcess.add(ChildProcessBean.CREATOR.createFromParcel(parcel))
                }
            }
            return CaseProcessByAgentTypeBean(
                id, agentType, processLevel, processName, processCode, parentProcessId, hasReason, childProcess
            )
        }

        override fun newArray(size: Int): Array<CaseProcessByAgentTypeBean?> {
            return arrayOfNulls(size)
        }
    }
}
