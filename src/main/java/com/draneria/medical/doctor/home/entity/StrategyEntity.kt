/*
 * Moves a record with an image URL, creator, counts and name between Android components as a
 * Parcelable. writeToParcel writes the seven fields in declaration order, and CREATOR reads them
 * back in that same order, so the two must be changed together.
 */
package com.draneria.medical.doctor.home.entity

import android.os.Parcel
import android.os.Parcelable

data class StrategyEntity(
    /**
     * 图片地址
     */
    val imgUrl: String? = null,
    /**
     * 创建者id
     */
    val doctorId: String? = null,
    /**
     * 创建时间
     */
    val createTime: String? = null,
    /**
     * 浏览数
     */
    val seeCount: Int? = null,
    /**
     * 计划单名称
     */
    val name: String? = null,
    /**
     * 收藏数
     */
    val collectCount: Int? = null,
    val id: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.imgUrl)
        parcel.writeString(this.doctorId)
        parcel.writeString(this.createTime)
        // A nullable Int is written as a flag followed by an optional value: 0 means null, and 1
        // is followed by the number. For example, a seeCount of 5 writes 1 and then 5.
        if (this.seeCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.seeCount)
        }
        parcel.writeString(this.name)
        if (this.collectCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.collectCount)
        }
        parcel.writeString(this.id)
    }

    companion object CREATOR : Parcelable.Creator<StrategyEntity> {
        override fun createFromParcel(parcel: Parcel): StrategyEntity {
            return StrategyEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString()
            )
        }

        /**
         * Used by Parcel when it unparcels typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<StrategyEntity?> {
            return arrayOfNulls(size)
        }
    }
}
