/*
 * Represents a department that may hold nested child departments, and flattens it into an Android
 * Parcel and back. writeToParcel and the private parcel constructor must stay exact mirrors, with
 * the same field order and the same flag ints. Adding, removing or reordering a field in only one
 * of them misaligns every later read. Children are written recursively inline, ahead of the
 * parent's own strings, and read back through CREATOR.
 */
package com.draneria.medical.doctor.mine.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * isChecked is the only mutable property, yet it still takes part in the generated equals and
 * hashCode.
 */
data class DepartmentEntity(
    val children: List<DepartmentEntity>? = null,
    val code: String? = null,
    val deptName: String? = null,
    val dbDeptId: String? = null,
    val hospitalId: String? = null,
    val id: String? = null,
    val intro: String? = null,
    val isIndex: String? = null,
    val isRecommend: Int? = null,
    val logo: String? = null,
    val name: String? = null,
    val pid: String? = null,
    val sort: Int? = null,
    val status: Int? = null,
    var isChecked: Boolean = false
) : Parcelable {

    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    private constructor(parcel: Parcel) : this(
        children = if (parcel.readInt() == 0) null else {
            // For example, a parent with two leaf children writes 1, then 2, then each child's
            // full field sequence (each starting with 0 for no children), and then the parent's
            // code.
            val size = parcel.readInt()
            val list = ArrayList<DepartmentEntity>(size)
            for (i in 0 until size) {
                // Recurses through the same constructor, so the stack depth equals the depth of
                // the tree.
                list.add(CREATOR.createFromParcel(parcel))
            }
            list
        },
        code = parcel.readString(),
        deptName = parcel.readString(),
        dbDeptId = parcel.readString(),
        hospitalId = parcel.readString(),
        id = parcel.readString(),
        intro = parcel.readString(),
        isIndex = parcel.readString(),
        isRecommend = if (parcel.readInt() == 0) null else parcel.readInt(),
        logo = parcel.readString(),
        name = parcel.readString(),
        pid = parcel.readString(),
        sort = if (parcel.readInt() == 0) null else parcel.readInt(),
        status = if (parcel.readInt() == 0) null else parcel.readInt(),
        isChecked = parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (children == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(children.size)
            for (entity in children) {
                // No class name is written here, so the reader must call CREATOR directly rather
                // than go through readParcelable.
                entity.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(code)
        parcel.writeString(deptName)
        parcel.writeString(dbDeptId)
        parcel.writeString(hospitalId)
        parcel.writeString(id)
        parcel.writeString(intro)
        parcel.writeString(isIndex)
        if (isRecommend == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isRecommend)
        }
        parcel.writeString(logo)
        parcel.writeString(name)
        parcel.writeString(pid)
        if (sort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sort)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        // The boolean is stored as an int, and any nonzero value is read back as true.
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DepartmentEntity> {
            override fun createFromParcel(parcel: Parcel): DepartmentEntity {
                return DepartmentEntity(parcel)
            }

            override fun newArray(size: Int): Array<DepartmentEntity?> {
                return arrayOfNulls(size)
            }

        }
    }
}
