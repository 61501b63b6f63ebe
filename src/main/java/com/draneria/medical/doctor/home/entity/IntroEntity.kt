/*
 * Holds an item's counts, creation time, doctor id, image URL and name as a Parcelable. The
 * nullable Int counts can't be written as they are, so each is preceded by a marker int: 0 for
 * null, or 1 followed by the value. Strings are written directly. The private constructor reads
 * the same seven fields in the write order, and CREATOR delegates to it.
 */
package com.draneria.medical.doctor.home.entity

import android.os.Parcel
import android.os.Parcelable

// 数据类，用于表示某对象的基本信息
data class IntroEntity(
    val collectCount: Int?, // 收藏数量
    val createTime: String?, // 创建时间
    val doctorId: String?, // 医生ID
    val id: String?, // 唯一标识
    val imgUrl: String?, // 图片URL
    val name: String?, // 名称
    val seeCount: Int? // 查看数量
) : Parcelable {
    // 伴生对象，用于创建Parcelable对象
    companion object CREATOR : Parcelable.Creator<IntroEntity> {
        override fun createFromParcel(parcel: Parcel): IntroEntity {
            return IntroEntity(parcel)
        }

        override fun newArray(size: Int): Array<IntroEntity?> {
            return arrayOfNulls(size)
        }
    }

    // 通过Parcel构造对象
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(), // 读取收藏数量，处理可能的null值
        parcel.readString(), // 读取创建时间
        parcel.readString(), // 读取医生ID
        parcel.readString(), // 读取唯一标识
        parcel.readString(), // 读取图片URL
        parcel.readString(), // 读取名称
        if (parcel.readInt() == 0) null else parcel.readInt() // 读取查看数量，处理可能的null值
    )

    // 返回内容的描述信息
    override fun describeContents(): Int {
        return 0
    }

    // 将对象的数据写入Parcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: a collectCount of 5 writes 1 then 5; null writes only 0, so the reader sees 0
        // and skips the second readInt.
        if (collectCount == null) {
            parcel.writeInt(0) // 写入表示收藏数量为null
        } else {
            parcel.writeInt(1) // 写入表示收藏数量非null
            parcel.writeInt(collectCount) // 写入收藏数量
        }
        parcel.writeString(createTime) // 写入创建时间
        parcel.writeString(doctorId) // 写入医生ID
        parcel.writeString(id) // 写入唯一标识
        parcel.writeString(imgUrl) // 写入图片URL
        parcel.writeString(name) // 写入名称
        // Kept last, matching the last argument the private constructor reads.
        if (seeCount == null) {
            parcel.writeInt(0) // 写入表示查看数量为null
        } else {
            parcel.writeInt(1) // 写入表示查看数量非null
            parcel.writeInt(seeCount) // 写入查看数量
        }
    }
}
