/*
 * Carries one agent level with its permission list and nested phase list, and makes it Parcelable
 * by hand. writeToParcel writes the scalars, then the string list, then a count followed by each
 * phase in list order. Creator.createFromParcel reads these back in the same order and rebuilds
 * each phase through AgentLevelPhaseList.CREATOR, so both sides must stay in step.
 */
package com.cyvevo.lawyer.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 法律程序bean
 */
data class AgentLevelList(var agentLevelId: Int,

                          var agentLevelCode: String,
                          var agentLevelName: String,
                          var agentLevelStatus: Int,

                          /**
                           * 权限list：T:仅自己;C:全部;默认为空,全部可见
                           */
                          var permissionList: List<String>?,
                          /**
                           * 案件list
                           */
                          var agentLevelPhaseList: MutableList<AgentLevelPhaseList>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(agentLevelId)
        parcel.writeString(agentLevelCode)
        parcel.writeString(agentLevelName)
        parcel.writeInt(agentLevelStatus)
        parcel.writeStringList(permissionList)
        // The size prefix tells the reader how many nested phases follow; an empty list writes 0
        // and reads back as an empty list.
        parcel.writeInt(agentLevelPhaseList.size)
        agentLevelPhaseList.mapNotNull { agentLevelPhase ->
            agentLevelPhase.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<AgentLevelList> {
        override fun createFromParcel(parcel: Parcel): AgentLevelList {
            val agentLevelId: Int = parcel.readInt()
            val agentLevelCode: String? = parcel.readString()
            val agentLevelName: String? = parcel.readString()
            val agentLevelStatus: Int = parcel.readInt()
            // createStringArrayList returns null when a null list was written, so permissionList
            // keeps its null-versus-empty distinction.
            val permissionList: MutableList<String>? = parcel.createStringArrayList()
            val agentLevelPhaseListSize: Int = parcel.readInt()
            val agentLevelPhaseList = mutableListOf<AgentLevelPhaseList>().apply {
                for (index in 0 until agentLevelPhaseListSize) {
                    add(AgentLevelPhaseList.CREATOR.createFromParcel(parcel))
                }
            }
            // Code and name are asserted non-null here, so a parcel holding null for either throws
            // NullPointerException.
            return AgentLevelList(agentLevelId, agentLevelCode!!, agentLevelName!!, agentLevelStatus, permissionList, agentLevelPhaseList)
        }

        override fun newArray(size: Int): Array<AgentLevelList?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

}
