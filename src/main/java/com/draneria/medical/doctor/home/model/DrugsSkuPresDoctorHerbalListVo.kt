/*
 * Carries one drug item's fields through an Android Parcel: writeToParcel writes every constructor
 * field in declaration order, and CREATOR.createFromParcel reads them back by position in that
 * same order, so the two lists must be changed together.
 */
package com.draneria.medical.doctor.home.model

import android.os.Parcel
import android.os.Parcelable

data class DrugsSkuPresDoctorHerbalListVo(
    val batchNumber: String? = "", // 生产批号
    val code: String? = "", //商品条码
    val commonName: String? = "", //通用名
    val drugsType: Int = 0, //类型 处方药-RX 非处方药-OTC
    val id: String = "", //商品id
    val manufacturer: String? = "", //生产厂商
    val manufacturerId: String? = "",
    val name: String? = "", //商品名
    val pkUnit: String? = "", //拆零单位
    val pkUnitId: String? = "",
    val place: String? = "", //产地
    val retailPrice: Long = 0L, //零售价
    val specs: String? = "", //规格 主单位名+规格
    val stock: Long = 0L, //商品库存
    var isCheck: Boolean = false
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(batchNumber)
            writeString(code)
            writeString(commonName)
            writeInt(drugsType)
            writeString(id)
            writeString(manufacturer)
            writeString(manufacturerId)
            writeString(name)
            writeString(pkUnit)
            writeString(pkUnitId)
            writeString(place)
            writeLong(retailPrice)
            writeString(specs)
            writeLong(stock)
            // The Boolean is stored as an Int, 1 or 0, and read back as true for any nonzero
            // value.
            writeInt(if(isCheck) 1 else 0)
        }
    }

    companion object CREATOR: Parcelable.Creator<DrugsSkuPresDoctorHerbalListVo> {
        override fun createFromParcel(parcel: Parcel): DrugsSkuPresDoctorHerbalListVo {
            with(parcel) {
                // Arguments are passed by position, so each read must match the type and position
                // of its write; id is always written from a non-null String, so its readString
                // result is asserted non-null.
                return DrugsSkuPresDoctorHerbalListVo(
                    readString(),
                    readString(),
                    readString(),
                    readInt(),
                    readString()!!,
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readLong(),
                    readString(),
                    readLong(),
                    readInt() != 0
                )
            }
        }

        /**
         * Creates an empty array of the requested size for Parcelable arrays.
         */
        override fun newArray(size: Int): Array<DrugsSkuPresDoctorHerbalListVo?> {
            return arrayOfNulls(size)
        }

    }
}
