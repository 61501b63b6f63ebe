/*
 * Holds nine nullable fields and flattens them into a Parcel and back. Strings are written
 * directly, while each nullable Int is written as a flag followed by its value. createFromParcel
 * must read in exactly the write order: endTime, id, imgUrl, isCanjia, isoute, isouts, name,
 * startTime, status.
 */
package com.draneria.medical.doctor.home.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 会诊参与人员
 */
data class SolicitationEntity(
        val endTime: String? = null,   //结束时间
        val id: String? = null,
        val imgUrl: String? = null,
        val isCanjia: Int? = null,     //是否参与会诊
        val isoute: Int? = null,       //是否转出
        val isouts: Int? = null,       //是否出组
        val name: String? = null,   //姓名
        val startTime: String? = null,        //开始时间
        val status: Int? = null        //会诊状态
) : Parcelable {

    // Nullable ints are written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(endTime)
        writeString(id)
        writeString(imgUrl)
        // A null isCanjia takes one int, 0, while a value such as 2 takes two ints, 1 then 2.
        if (isCanjia == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(isCanjia)
        }
        if (isoute == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(isoute)
        }

        if (isouts == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(isouts)
        }
        writeString(name)
        writeString(startTime)

        if (status == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(status)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SolicitationEntity> {
        /**
         * Each Int field reads its flag first and reads a second int only when the flag is
         * nonzero, so a 0 flag uses one slot and the next read stays aligned.
         */
        override fun createFromParcel(parcel: Parcel): SolicitationEntity = parcel.run {
            SolicitationEntity(
                    endTime = readString(),
                    id = readString(),
                    imgUrl = readString(),
                    isCanjia = if (readInt() == 0) null else readInt(),
                    isoute = if (readInt() == 0) null else readInt(),
                    isouts = if (readInt() == 0) null else readInt(),
                    name = readString(),
                    startTime = readString(),
                    status = if (readInt() == 0) null else readInt()
            )
        }

        /**
         * Creates an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<SolicitationEntity?> {
            return arrayOfNulls(size)
        }
    }
}
