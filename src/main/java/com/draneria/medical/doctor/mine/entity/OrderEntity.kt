/*
 * Carries one order record whose fields are all nullable, and makes it Parcelable so Android
 * components can pass it to each other. writeToParcel writes the fields in declaration order, and
 * the Parcel constructor reads them back in that same order, so the two must always be changed
 * together. CREATOR is the entry point Android uses to rebuild instances from a Parcel.
 */
package com.draneria.medical.doctor.mine.entity

import android.os.Parcel
import android.os.Parcelable

data class OrderEntity(
    val consultType: Int? = null,
    val createTime: String? = null,
    val id: String? = null,
    val patientBirthday: String? = null,
    val patientName: String? = null,
    val patientSex: String? = null,
    val payPrice: Int? = null,
    val status: Int? = null,
    val yearMonth: String? = null,
    val conId: String? = null,
    val orderId: String? = null
) : Parcelable {
    /**
     * Each nullable Int arrives as a flag, followed by its value only when the flag is nonzero.
     * Kotlin evaluates these arguments left to right, which keeps the reads in step with the
     * writes.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, consultType = 2 writes 1 then 2, while null writes only 0, so a null field
        // takes one slot instead of two.
        if (consultType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(consultType)
        }
        parcel.writeString(createTime)
        parcel.writeString(id)
        parcel.writeString(patientBirthday)
        parcel.writeString(patientName)
        parcel.writeString(patientSex)
        if (payPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(payPrice)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        parcel.writeString(yearMonth)
        parcel.writeString(conId)
        parcel.writeString(orderId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderEntity> {
        override fun createFromParcel(parcel: Parcel): OrderEntity {
            return OrderEntity(parcel)
        }

        override fun newArray(size: Int): Array<OrderEntity?> {
            return arrayOfNulls(size)
        }
    }
}
