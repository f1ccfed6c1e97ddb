/*
 * Carries a region's user list response across Android parcels: code, msg, total and rows, where
 * each row may hold department entries. Each of the three nested Parcelable types writes its
 * fields in a fixed order, and its Parcel constructor reads them back in that same order. List
 * elements are handled by the element type's own createFromParcel and writeToParcel. Lists are
 * prefixed by their size, and nullable values in the inner types are preceded by a 0/1 presence
 * flag.
 */
package com.cyvevo.lawyer.bean

import android.os.Parcel
import android.os.Parcelable

data class UserListByRegionBean(
    var code: Int,
    var msg: String,
    var total: Int,
    var rows: MutableList<UserListByRegion>

): Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; the !! makes a null msg throw
     * NullPointerException here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        mutableListOf<UserListByRegion>().apply {
            // The count written first tells how many UserListByRegion records follow, and each one
            // is read from the shared parcel position in turn.
            val size = parcel.readInt()
            repeat(size) {
                add(UserListByRegion.createFromParcel(parcel))
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
        parcel.writeInt(total)
        // rows has no null flag, only its size: two rows write 2, then each row's fields in list
        // order.
        parcel.writeInt(rows.size)
        rows.forEach { it.writeToParcel(parcel, flags) }
    }

    /**
     * Zero means none of these parcels carries file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this CREATOR to rebuild the bean; newArray only allocates null slots.
     */
    companion object CREATOR : Parcelable.Creator<UserListByRegionBean> {
        override fun createFromParcel(parcel: Parcel): UserListByRegionBean {
            return UserListByRegionBean(parcel)
        }

        override fun newArray(size: Int): Array<UserListByRegionBean?> {
            return arrayOfNulls(size)
        }
    }


    data class UserListByRegion(
        var id: Int? = null,
        var name: String? = null,
        var deptId: Int? = null,
        var deptName: String? = null,
        val userDepts: MutableList<UserDept>? = null,
        var isClickable: Boolean? = null
    ): Parcelable {
        /**
         * Each nullable field starts with a 0/1 flag, where 0 means null and no value follows; an
         * id of 5 reads as 1 then 5.
         */
        constructor(parcel: Parcel) : this(
            when (parcel.readInt()) {
                0 -> null
                else -> parcel.readInt()
            },
            parcel.readString(),
            when (parcel.readInt()) {
                0 -> null
                else -> parcel.readInt()
            },
            parcel.readString(),
            when (parcel.readInt()) {
                0 -> null
                else -> mutableListOf<UserDept>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(UserDept.createFromParcel(parcel))
                    }
                }
            },
            when (parcel.readInt()) {
                0 -> null
                else -> parcel.readInt() != 0
            }
        )

        /**
         * The write order here must stay identical to the Parcel constructor, so adding or moving
         * a field means changing both.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (id == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(id!!)
            }
            parcel.writeString(name)
            if (deptId == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(deptId!!)
            }
            parcel.writeString(deptName)
            if (userDepts == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(userDepts.size)
                userDepts.forEach { it.writeToParcel(parcel, flags) }
            }
            if (isClickable == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(if (isClickable!!) 1 else 0)
            }

        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UserListByRegion> {
            override fun createFromParcel(parcel: Parcel): UserListByRegion {
                return UserListByRegion(parcel)
            }

            override fun newArray(size: Int): Array<UserListByRegion?> {
                return arrayOfNulls(size)
            }
        }

        data class UserDept(
            val deptId: Int? = null,
            val deptName: String? = null,
            val occupationNameList: MutableList<String>? = null

            ): Parcelable {
            /**
             * Unlike the outer types, occupationNameList has no explicit flag, because
             * createStringArrayList returns null when writeStringList was given null.
             */
            constructor(parcel: Parcel) : this(
                when (parcel.readInt()) {
                    0 -> null
                    else-> parcel.readInt() as Int

                },
                parcel.readString(),
                parcel.createStringArrayList()
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (deptId == null)
                    parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeInt(deptId)
                }
                parcel.writeString(deptName)
                // writeStringList records the list size, or -1 for a null list, before the
                // strings.
                parcel.writeStringList(occupationNameList)

            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<UserDept> {
                override fun createFromParcel(parcel: Parcel): UserDept {
                    return UserDept(parcel)
                }

                override fun newArray(size: Int): Array<UserDept?> {
                    return arrayOfNulls(size)
                }
            }

        }
    }
}
