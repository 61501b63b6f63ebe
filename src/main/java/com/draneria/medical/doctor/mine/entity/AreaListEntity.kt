/*
 * Models a three-level area tree (AreaListEntity, then Children, then ChildrenX) that can pass
 * through an Android Parcel. At each level, writeToParcel writes the fields in a fixed order and
 * the Parcel constructor reads them back in that same order, so the two must always change
 * together. Child lists are written inline: the parent writes a count, then calls writeToParcel on
 * each child. The parent's reader rebuilds those children through the child's CREATOR.
 */
package com.draneria.medical.doctor.mine.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Top level of the tree; it has no pcode, so its parcel layout ends after name.
 */
data class AreaListEntity(
    val children: List<Children>?,
    val code: String?,
    val id: Int?,
    val name: String?
) : Parcelable {
    // Nullable values are stored as a 0/1 presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Children.createFromParcel(parcel) },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    data class Children(
        val children: List<ChildrenX>?,
        val code: String?,
        val id: Int?,
        val name: String?,
        val pcode: String?
    ) : Parcelable {
        /**
         * Kotlin evaluates these arguments left to right, which keeps the reads in step with the
         * write order in writeToParcel below.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { ChildrenX.createFromParcel(parcel) },
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        /**
         * Leaf level; it has no children list, so its layout starts directly with ccode rather
         * than a presence flag.
         */
        data class ChildrenX(
            val ccode: String?,
            val code: String?,
            val id: Int?,
            val name: String?,
            val pcode: String?
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(ccode)
                parcel.writeString(code)
                // A null id writes only the 0 flag, so the reader must not read a second int; id =
                // 7 writes 1 and then 7.
                if (id == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(id)
                }
                parcel.writeString(name)
                parcel.writeString(pcode)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ChildrenX> {
                override fun createFromParcel(parcel: Parcel): ChildrenX {
                    return ChildrenX(parcel)
                }

                override fun newArray(size: Int): Array<ChildrenX?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Example: two children and a null id write 1, 2, both children's fields, code, 0, name,
         * pcode.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (children == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(children.size)
                // Children carry no header of their own, so the reader relies on the count written
                // above to stop at the right place.
                children.forEach { it.writeToParcel(parcel, flags) }
            }
            parcel.writeString(code)
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
            parcel.writeString(name)
            parcel.writeString(pcode)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Children> {
            override fun createFromParcel(parcel: Parcel): Children {
                return Children(parcel)
            }

            override fun newArray(size: Int): Array<Children?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same layout as Children.writeToParcel minus the trailing pcode; an empty list writes 1 then
     * 0 and reads back as an empty list, not null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (children == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(children.size)
            children.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(code)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the CREATOR name to rebuild the object from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<AreaListEntity> {
        override fun createFromParcel(parcel: Parcel): AreaListEntity {
            return AreaListEntity(parcel)
        }

        override fun newArray(size: Int): Array<AreaListEntity?> {
            return arrayOfNulls(size)
        }
    }
}
