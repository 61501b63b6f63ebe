/*
 * Carries fourteen nullable fields that Android can pass between components as a Parcelable.
 * writeToParcel flattens the fields in declaration order, and the Parcel constructor, reached
 * through CREATOR.createFromParcel, reads them back in that same order. Both sides must stay in
 * step: adding, removing or reordering a field on one side only shifts every later read onto the
 * wrong bytes.
 */
package com.draneria.medical.doctor.home.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * days, totalUnit and usaged have no default values, so callers must pass them explicitly even
 * when they are null.
 */
data class ChildEntity(
    val days: Int?,
    val frequency: String? = null,
    val id: String? = null,
    val imgUrl: String? = null,
    val name: String? = null,
    val prId: String? = null,
    val prType: Int? = null,
    val price: Int? = null,
    val sgDosage: Double? = null,
    val sgDosageUnit: String? = null,
    val specs: String? = null,
    val total: Int? = null,
    val totalUnit: String?,
    val usaged: String?
) : Parcelable {
    // Nullable numbers are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // With days = 3 this writes 1 and then 3. With null it writes only 0, so the reader
        // consumes one int and skips the value read.
        if (days == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(days)
        }
        parcel.writeString(frequency)
        parcel.writeString(id)
        parcel.writeString(imgUrl)
        parcel.writeString(name)
        parcel.writeString(prId)
        if (prType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(prType)
        }
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(price)
        }
        // The value after the flag is a double, matching readDouble in the constructor. Reading it
        // as an int would misalign every field after it.
        if (sgDosage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(sgDosage)
        }
        parcel.writeString(sgDosageUnit)
        parcel.writeString(specs)
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
        parcel.writeString(totalUnit)
        parcel.writeString(usaged)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the name CREATOR to rebuild instances. newArray returns slots
     * that are all null, for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<ChildEntity> {
        override fun createFromParcel(parcel: Parcel): ChildEntity {
            return ChildEntity(parcel)
        }

        override fun newArray(size: Int): Array<ChildEntity?> {
            return arrayOfNulls(size)
        }
    }
}
