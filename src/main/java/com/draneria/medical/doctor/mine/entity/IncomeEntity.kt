/*
 * Holds an income summary (an id, a month label, that month's revenue, an order total, a revenue
 * total) with a list of dated per-entry totals, and lets Android pass it between components as a
 * Parcelable. Each class writes its fields in declaration order, and its Parcel constructor reads
 * them back in that same order. Each nullable int and the list is preceded by a 0/1 presence flag.
 * Records are written inline after a count, so Record's layout must match what the outer reader
 * expects.
 */
package com.draneria.medical.doctor.mine.entity

import android.os.Parcel
import android.os.Parcelable

data class IncomeEntity(
    val id: String? = null,
    val nowMonth: String? = null,
    val nowMonthRevenue: Int? = null,
    val orderTotal: Int? = null,
    val recordList: MutableList<Record>? = null,
    val revenueTotal: Int? = null
) : Parcelable {
    /**
     * One dated entry. It is written as a string followed by two flagged ints: an orderTotal of
     * null writes just 0, while 5 writes 1 and then 5.
     */
    data class Record(
        val nowDate: String? = null,
        val orderTotal: Int? = null,
        val revenueTotal: Int? = null
    ) : Parcelable {
        // Nullable ints are stored as a presence flag followed by the value
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(nowDate)
            if (orderTotal == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(orderTotal)
            }
            if (revenueTotal == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(revenueTotal)
            }
        }

        /**
         * No file descriptors are written, so no content flags are reported.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Record> {
            override fun createFromParcel(parcel: Parcel): Record {
                return Record(parcel)
            }

            override fun newArray(size: Int): Array<Record?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Nullable values are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.takeIf { it.readInt() != 0 }?.let { source ->
            val size = source.readInt()
            // The size is read after the list's flag. An empty list writes flag 1 and size 0, so
            // it comes back as an empty list, not null.
            val array = ArrayList<Record>(size)
            for (i in 0 until size) {
                // This calls Record's creator directly rather than readParcelable, because the
                // writer puts no class name before each entry.
                array.add(Record.createFromParcel(source))
            }
            array
        },
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(nowMonth)
        if (nowMonthRevenue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nowMonthRevenue)
        }
        if (orderTotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderTotal)
        }
        if (recordList == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Entries follow with no per-item null markers, so a null element cannot be written
            // here.
            parcel.writeInt(recordList.size)
            recordList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (revenueTotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(revenueTotal)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IncomeEntity> {
        override fun createFromParcel(parcel: Parcel): IncomeEntity {
            return IncomeEntity(parcel)
        }

        /**
         * The framework uses this to build arrays of this type, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<IncomeEntity?> {
            return arrayOfNulls(size)
        }
    }
}
