/*
 * A Parcelable drug record. Its strings are written directly, and each nullable number is written
 * after an int flag: 0 means null, and 1 means the value follows. writeToParcel and the Parcel
 * constructor must use the same field order: id, name, spec, stock, price, batchNumber, origin.
 */
package com.draneria.medical.doctor.home.model

import android.os.Parcel
import android.os.Parcelable

data class ChineseDrugEntity(
        val id: String? = "",   //药品ID
        val name: String? = "",   //名称
        val spec: Int? = 0, //规格
        val stock: Int? = 0,   //库存
        val price: Long? = 0,   //售价（分）
        val batchNumber: String? = "",   //批次号
        val origin: String? = ""   //产地
) : Parcelable {
    // 可空数值字段前先读取一个是否为null的标记
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readLong(),
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        // For example, spec = 5 writes 1 and then 5, while spec = null writes only 0, so the
        // reader skips reading a value.
        if (spec == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(spec)
        }
        if (stock == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(stock)
        }
        if (price == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(price)
        }
        writeString(batchNumber)
        writeString(origin)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChineseDrugEntity> = object : Parcelable.Creator<ChineseDrugEntity> {
            override fun createFromParcel(source: Parcel): ChineseDrugEntity = ChineseDrugEntity(source)
            override fun newArray(size: Int): Array<ChineseDrugEntity?> = arrayOfNulls(size)
        }
    }
}
