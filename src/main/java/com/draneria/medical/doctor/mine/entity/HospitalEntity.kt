/*
 * Holds a list of id-and-name entries with a total. It parcels the list by handing each entry to
 * IdAndNameEntity's own write and create methods, so that class's layout is nested inside this
 * one.
 */
package com.draneria.medical.doctor.mine.entity

import android.os.Parcel
import android.os.Parcelable

data class HospitalEntity(
    val list: List<IdAndNameEntity>?,
    val total: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Layout is flag 0 for a null list, or flag 1, then the size, then the entries. An empty
        // list writes 1 and 0 with no entries, so it reads back as empty rather than null.
        if (list == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            // elements are written back to back, without per-element null markers
            for (entity in list) {
                entity.writeToParcel(parcel, flags)
            }
        }
        if (total == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(total) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HospitalEntity> {
        override fun createFromParcel(parcel: Parcel) = HospitalEntity(
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                // The size read back sets the list's initial capacity and bounds the loop.
                ArrayList<IdAndNameEntity>(size).apply {
                    for (i in 0 until size) {
                        add(IdAndNameEntity.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<HospitalEntity>(size)
    }
}
