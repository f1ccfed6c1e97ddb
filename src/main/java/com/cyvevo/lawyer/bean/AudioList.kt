/*
 * Holds one audio file record linked to a case and lets Android pass it between components through
 * a Parcel. writeToParcel writes a presence flag, then the case ID if present, then six strings.
 * createFromParcel reads them back in exactly that order, so any field change must be made in both
 * places.
 */
package com.cyvevo.lawyer.bean

import android.os.Parcel
import android.os.Parcelable

data class AudioList(
    val lawCaseId: Int?,    //案件ID
    val fileName: String?,  //音频文件名
    val fileUrl: String?,   //音频文件地址
    val createUser: String?,
    val updateUser: String?,
    val gmtCreated: String?,
    val gmtModified: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AudioList> {
        override fun createFromParcel(parcel: Parcel): AudioList {
            return AudioList(
                parcel.readInt().let {
                    // A zero flag means the ID was null and no ID int follows; any other flag
                    // means the next int is the ID.
                    if (it == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )// 使用传出的“Parcel”读取类内字段
        }

        override fun newArray(size: Int): Array<AudioList?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 写入是否存在案件ID的标记，存在时再写入其值
        if (lawCaseId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lawCaseId)
        }
        parcel.writeString(fileName)// JavaBean字段下方添加，注意顺序一致
        parcel.writeString(fileUrl)
        parcel.writeString(createUser)// JavaBean字段下方添加，注意顺序一致
        parcel.writeString(updateUser)
        parcel.writeString(gmtCreated)
        parcel.writeString(gmtModified)
    }
}
