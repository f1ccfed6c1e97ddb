/*
 * Holds a key/value pair with an optional nested list of the same type, and flattens the whole
 * tree into a Parcel as key, value, a presence flag, then the child count and each child written
 * recursively.
 */
package com.cyvevo.lawyer.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * isChecked sits outside the constructor, so equals, hashCode and copy ignore it.
 */
data class KeyValueBean(
    var key: String,
    var value: String,
    var dicts: MutableList<KeyValueBean>? = null
) : Parcelable {

    /** Checked state of the row in LawyerDutyPresenter's pickers; not parcelled. */
    @Transient
    var isChecked = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
        // For example, key a, value b and two children write a, b, 1, 2, then each child's fields;
        // a null list writes only a, b, 0.
        if (dicts == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(dicts!!.size)
            dicts!!.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<KeyValueBean> {
            override fun createFromParcel(parcel: Parcel): KeyValueBean {
                return KeyValueBean(
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    // a leading 0 marks a null list, otherwise the size and the items follow
                    if (parcel.readInt() == 0) null else ArrayList<KeyValueBean>().apply {
                        // Reads as many children as the stored count, recursing so that
                        // grandchildren are rebuilt in the order writeToParcel wrote them.
                        repeat(parcel.readInt()) { add(createFromParcel(parcel)) }
                    }
                )
            }

            override fun newArray(size: Int): Array<KeyValueBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
