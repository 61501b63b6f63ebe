/*
 * Describes a recommended item with its media URLs and two counters, and flattens it into an
 * Android Parcel and back. writeToParcel writes the seven fields in constructor order, and Creator
 * reads them in that same order, so both sides must change together.
 */
package com.draneria.medical.doctor.home.entity

import android.os.Parcel
import android.os.Parcelable

data class RecommendEntity(
  val doctorId: String?,
  val id: String?,
  val imgUrl: String?,
  val name: String?,
  val seeCount: Int?,
  val collectCount: Int?,
  val videoUrl: String?,
):Parcelable{
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(doctorId)//1
    parcel.writeString(id)//2
    parcel.writeString(imgUrl)//3
    parcel.writeString(name)//4
    // Each nullable count is a flag followed by the value. For example, seeCount = 12 writes 1,
    // 12, and null writes only 0.
    seeCount.let {
      if (it==null){
        parcel.writeInt(0)
      }else{
        parcel.writeInt(1)
        parcel.writeInt(it)
      }
    }//5
    collectCount.let {
      if (it==null){
        parcel.writeInt(0)
      }else{
        parcel.writeInt(1)
        parcel.writeInt(it)
      }
    }//6
    parcel.writeString(videoUrl)//7

  }
  class Creator : Parcelable.Creator<RecommendEntity>{
    override fun createFromParcel(parcel: Parcel): RecommendEntity{
      return RecommendEntity(
        parcel.readString(),//1
        parcel.readString(),//2
        parcel.readString(),//3
        parcel.readString(),//4
        parcel.let {
          val size = it.readInt()
          // A zero flag yields null without reading further, which keeps the next field aligned.
          if (size == 0) null else it.readInt()
        },//5
        parcel.let {
          val size = it.readInt()
          if (size == 0) null else it.readInt()
        },//6
        parcel.readString()//7

      )
    }

    override fun newArray(size: Int): Array<RecommendEntity?> {
      return arrayOfNulls(size)
    }

  }
  companion object{
    @JvmField
    val CREATOR: Parcelable.Creator<RecommendEntity> = Creator()
  }
}
