/*
 * Holds the details of one drug and lets an instance pass through an Android Parcel. Every
 * property is nullable with a null default, so any subset can be built. writeToParcel writes the
 * 22 properties in declaration order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order, so the two must always change together.
 */
package com.draneria.medical.doctor.home.entity

import android.os.Parcel
import android.os.Parcelable

data class DrugDetailEntity(
    /**
     * 通用名
     */
    val commonName: String? = null,

    /**
     * 剂型名称
     */
    val dosageForm: String? = null,

    /**
     * 剂型id
     */
    val dosageFormId: String? = null,

    /**
     * 功效
     */
    val efficacy: String? = null,

    /**
     * id
     */
    val id: String? = null,

    /**
     * 图片
     */
    val imgUrl: String? = null,

    /**
     * 药品名
     */
    val name: String? = null,

    /**
     * otc
     */
    val otc: Boolean? = null,

    /**
     * 价格
     */
    val price: Int? = null,

    /**
     * 商品名
     */
    val shopName: String? = null,

    /**
     * 规格
     */
    val specs: String? = null,

    /**
     * 库存
     */
    val stock: Int? = null,

    /**
     * 说明
     */
    val uiContent: String? = null,

    /**
     * 天数
     */
    val uiDays: Int? = null,

    /**
     * 频次
     */
    val uiFrequency: String? = null,

    /**
     * 频次id
     */
    val uiFrequencyId: String? = null,

    /**
     * 剂量
     */
    val uiSdosage: String? = null,

    /**
     * 剂量单位
     */
    val uiSdunit: String? = null,

    /**
     * 剂量单位id
     */
    val uiSdunitId: String? = null,

    /**
     * 用法
     */
    val uiUsage: String? = null,

    /**
     * 用法id
     */
    val uiUsageId: String? = null,

    /**
     * 生产商
     */
    val manufacturer: String? = null
) : Parcelable {
    /**
     * Rebuilds an instance by reading values by position, so each read must match the write at the
     * same position in writeToParcel. Adding, removing or reordering a property on only one side
     * shifts every later field. For the nullable Int and Boolean properties, the first readInt is
     * a presence flag, and the second, read only when the flag is non-zero, is the value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Strings are written directly because writeString accepts null, while the Int and Boolean
     * properties need the flag-then-value form.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(commonName)
        parcel.writeString(dosageForm)
        parcel.writeString(dosageFormId)
        parcel.writeString(efficacy)
        parcel.writeString(id)
        parcel.writeString(imgUrl)
        parcel.writeString(name)
        // Example: otc = false writes 1 then 0, otc = true writes 1 then 1, and otc = null writes
        // only 0, which the constructor turns back into null.
        parcel.writeInt(if (otc == null) 0 else 1)
        if (otc != null) {
            parcel.writeInt(if (otc) 1 else 0)
        }
        // price = 1500 writes 1 then 1500, while a null price writes a single 0, so the reader
        // must not take a second int.
        parcel.writeInt(if (price == null) 0 else 1)
        if (price != null) {
            parcel.writeInt(price)
        }
        parcel.writeString(shopName)
        parcel.writeString(specs)
        parcel.writeInt(if (stock == null) 0 else 1)
        if (stock != null) {
            parcel.writeInt(stock)
        }
        parcel.writeString(uiContent)
        parcel.writeInt(if (uiDays == null) 0 else 1)
        if (uiDays != null) {
            parcel.writeInt(uiDays)
        }
        parcel.writeString(uiFrequency)
        parcel.writeString(uiFrequencyId)
        parcel.writeString(uiSdosage)
        parcel.writeString(uiSdunit)
        parcel.writeString(uiSdunitId)
        parcel.writeString(uiUsage)
        parcel.writeString(uiUsageId)
        parcel.writeString(manufacturer)
    }

    /**
     * No file descriptors are written, so 0 is returned.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android's Parcelable handling finds it as the class's static CREATOR
     * field. newArray returns an all-null array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<DrugDetailEntity> {
        override fun createFromParcel(parcel: Parcel): DrugDetailEntity {
            return DrugDetailEntity(parcel)
        }

        override fun newArray(size: Int): Array<DrugDetailEntity?> {
            return arrayOfNulls(size)
        }
    }
}
