/*
 * Describes one reason entry of a matter together with its agent levels, and parcels it so it can
 * travel inside MatterProcessBean. Fields are written and read in the same fixed order. The agent
 * level list is stored as a count followed by each level's own parcel form, and CREATOR rebuilds
 * instances through the Parcel constructor.
 */
package com.cyvevo.lawyer.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 事项原因列表
 */
data class MatterReasonListBean(var reasonId:Int,var reasonCode:String,var reasonName:String,var reasonStatus:Int,var agentLevelList:List<AgentLevelList>):
    Parcelable {
   /**
    * Reached through CREATOR, both on its own and while MatterProcessBean reads its reason list.
    * It must stop exactly after the last agent level so the enclosing read continues at the right
    * place.
    */
   constructor(parcel: Parcel) : this(
       parcel.readInt(),
       parcel.readString()!!,
       parcel.readString()!!,
       parcel.readInt(),
       mutableListOf<AgentLevelList>().apply {
           // list is stored as its size followed by each element
           repeat(parcel.readInt()) {
               // Each level reads its own fields from the shared parcel position.
               add(AgentLevelList.CREATOR.createFromParcel(parcel))
           }
       }
   )

   /**
    * The field order must match the Parcel constructor.
    */
   override fun writeToParcel(parcel: Parcel, flags: Int) {
       parcel.writeInt(reasonId)
       parcel.writeString(reasonCode)
       parcel.writeString(reasonName)
       parcel.writeInt(reasonStatus)
       // For example, two levels write 2 followed by each level's fields, and an empty list writes
       // only 0.
       parcel.writeInt(agentLevelList.size)
       for (level in agentLevelList) {
           level.writeToParcel(parcel, flags)
       }
   }

   override fun describeContents(): Int {
       return 0
   }

   companion object {
       @JvmField
       val CREATOR: Parcelable.Creator<MatterReasonListBean> = object : Parcelable.Creator<MatterReasonListBean> {
           override fun createFromParcel(parcel: Parcel): MatterReasonListBean {
               return MatterReasonListBean(parcel)
           }

           override fun newArray(size: Int): Array<MatterReasonListBean?> {
               return arrayOfNulls(size)
           }
       }
   }
}
