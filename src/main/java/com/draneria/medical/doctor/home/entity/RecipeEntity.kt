/*
 * Carries one prescription record between Android components by flattening it into a Parcel and
 * rebuilding it. writeToParcel writes the fields in declaration order, and
 * Creator.createFromParcel reads them back in that same order straight into the positional
 * constructor, so the two sequences must stay aligned field for field. Strings go through
 * writeString directly. Each nullable number, the Boolean, the medicine list and the nested herbal
 * object gets a leading presence int first.
 */
package com.draneria.medical.doctor.home.entity

import android.os.Parcel
import android.os.Parcelable

data class RecipeEntity(
  val id: String? = null,
  val auditInvalidTime: String? =null,
  val birthday: String? = null,
  val buyStatus: Int? = null,
  val chiefComplaint: String? = null,
  var child: List<TemplateListEntity.Info>? =null,//西药组
  var herbalChild: HistoryRecipeEntity.HerbalChild? = null,//中药组
  val code: String? = null,
  val createTime: String? = null,
  val diagnosis: String? = null,
  val diagnosisCode: String? = null,
  val fromType: Int? = null,
  val opinion: String? = null,
  val imgUrl: String? = null,
  val patientName: String? = null,
  val sendStatus: Boolean? = null,
  val sex: String? = null,
  val status: Int? = null,
):Parcelable{
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)//1
    parcel.writeString(auditInvalidTime)//2
    parcel.writeString(birthday)//3
    // A nullable Int is written as a flag, then the value. For example, buyStatus = 3 writes the
    // ints 1 and 3, while null writes only 0, so the reader must not read a second int when the
    // flag is 0.
    buyStatus.let {
      if (it==null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(it)
      }
    }//4
    parcel.writeString(chiefComplaint)//5
    // The list writes flag 1, then its size, then each Info in order. An empty list gives 1, 0 and
    // is rebuilt as an empty list rather than null.
    child.let {
      if (it==null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(it.size)
        for (item in it){
          item.writeToParcel(parcel, flags)
        }
      }
    }//6 7
    herbalChild.let {
      if (it==null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        // The nested object appends its own fields, so its CREATOR must consume exactly what its
        // writeToParcel emits, or every later field shifts.
        it.writeToParcel(parcel, flags)
      }
    }//8
    parcel.writeString(code)//9
    parcel.writeString(createTime)//10
    parcel.writeString(diagnosis)//11
    parcel.writeString(diagnosisCode)//12
    fromType.let {
      if (it==null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(it)
      }
    }//13
    parcel.writeString(opinion)//14
    parcel.writeString(imgUrl)//15
    parcel.writeString(patientName)//16
    sendStatus.let {
      if (it==null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        // After the presence flag, true and false become 1 and 0; the reader turns any nonzero int
        // back into true.
        parcel.writeInt(if (it) 1 else 0)
      }
    }//17
    parcel.writeString(sex)//18
    status.let {
      if (it==null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(it)
      }
    }//19
  }

  class Creator: Parcelable.Creator<RecipeEntity>{
    override fun createFromParcel(parcel: Parcel): RecipeEntity {
      // The arguments are positional, so their order must match the constructor's parameter order
      // as well as the write order.
      return RecipeEntity(
        parcel.readString(),//1
        parcel.readString(),//2
        parcel.readString(),//3
        parcel.let {
          val size = it.readInt()
          // A zero flag means the value was null, and no value int follows it.
          if (size==0) null else it.readInt()
        },//4
        parcel.readString(),//5
        parcel.let {
          val size = it.readInt()
          if (size==0) null else ArrayList<TemplateListEntity.Info>().apply {
            // The count is read once when the range is built, before any Info is parsed, which
            // matches the write order of size then items.
            for (i in 0 until it.readInt()){
              add(TemplateListEntity.Info.CREATOR.createFromParcel(parcel))
            }
          }
        } ,//6 7
        parcel.let {
          val size = it.readInt()
          if (size==0) null else HistoryRecipeEntity.HerbalChild.CREATOR.createFromParcel(it)
        },//8
        parcel.readString(),//9
        parcel.readString(),//10
        parcel.readString(),//11
        parcel.readString(),//12
        parcel.let {
          val size = it.readInt()
          if (size==0) null else it.readInt()
        },//13
        parcel.readString(),//14
        parcel.readString(),//15
        parcel.readString(),//16
        parcel.let {
          val size = it.readInt()
          if (size==0) null else it.readInt()!=0
        },//17
        parcel.readString(),//18
        parcel.let {
          val size = it.readInt()
          if (size==0) null else it.readInt()
        },//19
      )
    }

    override fun newArray(size: Int): Array<RecipeEntity?> {
      return arrayOfNulls(size)
    }

  }
  companion object{
    @JvmField
    val CREATOR: Parcelable.Creator<RecipeEntity> = Creator()
  }
}
