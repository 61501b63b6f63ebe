/*
 * Holds one drug entry's prescription settings (count, dosage and unit, frequency, usage, SKU,
 * sort order and status) as mutable nullable fields so it can be passed between Android components
 * as a Parcelable. writeToParcel writes the fields in declaration order, and the Parcel
 * constructor reads them back in exactly that order, so the two must always change together.
 * CREATOR is what Android uses to rebuild single instances and arrays.
 */
package com.draneria.medical.doctor.home.entity.params

import android.os.Parcel
import android.os.Parcelable

data class ParamDrugCommon(
    var count: Int? = null,
    var doctorId: String? = null,
    var frequency: String? = null,
    var frequencyId: String? = null,
    var id: String? = null,
    var remarks: String? = null,
    var singleDosage: Double? = null,
    var singleDunit: String? = null,
    var singleDunitId: String? = null,
    var skuId: String? = null,
    var sort: Int? = null,
    var status: Boolean? = true,
    var usageValue: String? = null,
    var usageId: String? = null
) : Parcelable {
    // Nullable numbers and booleans are preceded by an int flag: 0 = null, 1 = value follows
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Each nullable Int, Double or Boolean is copied to a local first so the smart cast to
     * non-null holds, then written as a flag plus the value; for example count = 3 becomes the
     * ints 1 and 3, while count = null becomes the single int 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val count = this.count
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        parcel.writeString(doctorId)
        parcel.writeString(frequency)
        parcel.writeString(frequencyId)
        parcel.writeString(id)
        parcel.writeString(remarks)
        val singleDosage = this.singleDosage
        if (singleDosage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(singleDosage)
        }
        parcel.writeString(singleDunit)
        parcel.writeString(singleDunitId)
        parcel.writeString(skuId)
        val sort = this.sort
        if (sort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sort)
        }
        // The Boolean goes out as two ints: flag 1, then 1 for true or 0 for false, which the
        // reader turns back into a Boolean with readInt() != 0. A null status is read back as
        // null, not as the constructor default of true.
        val status = this.status
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (status) 1 else 0)
        }
        parcel.writeString(usageValue)
        parcel.writeString(usageId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParamDrugCommon> {
        override fun createFromParcel(parcel: Parcel): ParamDrugCommon {
            return ParamDrugCommon(parcel)
        }

        override fun newArray(size: Int): Array<ParamDrugCommon?> {
            return arrayOfNulls(size)
        }
    }
}
