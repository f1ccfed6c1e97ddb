/*
 * Holds one agent level phase and makes it Parcelable so it can be passed in an Android Intent or
 * Bundle. The parcel constructor reads the fields in exactly the order writeToParcel writes them.
 * Each nullable nested object is preceded by an int flag: 0 means absent, and 1 means its own
 * fields follow.
 */
package com.cyvevo.lawyer.bean

import android.os.Parcel
import android.os.Parcelable

data class AgentLevelPhaseList(
    var agentLevelPhaseId: Int,
    var agentLevelPhaseCode: String,
    var agentLevelPhaseName: String,
    var agentLevelStatus: Int,
    var iconUrl: String?,
    var showFlag: String,
    var administrativeReview:AdministrativeReview?,
    var finishLog: FinishLog?
) : Parcelable {
    /**
     * Non-null string fields are asserted with !!, so a parcel holding null in one of them throws.
     * Only iconUrl may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        if (parcel.readInt() == 0)null else AdministrativeReview.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0)null else FinishLog.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(agentLevelPhaseId)
        parcel.writeString(agentLevelPhaseCode)
        parcel.writeString(agentLevelPhaseName)
        parcel.writeInt(agentLevelStatus)
        parcel.writeString(iconUrl)
        parcel.writeString(showFlag)
        // This flag must match the readInt check in the parcel constructor, or every field read
        // after it would be shifted.
        if(administrativeReview==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            administrativeReview!!.writeToParcel(parcel, flags)
        }
        if(finishLog==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            finishLog!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AgentLevelPhaseList> {
        override fun createFromParcel(parcel: Parcel): AgentLevelPhaseList {
            return AgentLevelPhaseList(parcel)
        }

        override fun newArray(size: Int): Array<AgentLevelPhaseList?> {
            return arrayOfNulls(size)
        }
    }


}
