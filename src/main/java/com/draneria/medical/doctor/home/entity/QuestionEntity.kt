/*
 * Describes a survey question with its answer options and moves it between Android components as a
 * Parcelable. A nullable value is written as a flag: 0 for null, or 1 followed by the value. Both
 * the option list and each sort use this scheme. The outer writer hands each option to the nested
 * writer, and each constructor reads fields back in the exact order they were written. isSelect is
 * the only mutable field, so selection changes on an option survive a parcel round trip.
 */
package com.draneria.medical.doctor.home.entity

import android.os.Parcel
import android.os.Parcelable

data class QuestionEntity(
    val description: String?=null,
    val id: String? =null,
    val name: String?=null,
    val optionList: List<Option>?=null,
    val sort: Int?=null,
    val surveyId: String?=null,
):Parcelable{
    constructor(parcel: Parcel) : this(
        description = parcel.readString(),
        id = parcel.readString(),
        name = parcel.readString(),
        // A leading 0 marks a null list; otherwise the size follows, then each option
        optionList = if (parcel.readInt() == 0) null else List(parcel.readInt()) { Option.CREATOR.createFromParcel(parcel) },
        sort = if (parcel.readInt() == 0) null else parcel.readInt(),
        surveyId = parcel.readString()
    )

    data class Option(val id: String?=null,
                      val name: String?=null,
                      val questionId: String? =null,
                      val sort: Int? =null,
                      val surveyId: String? =null,
                      var isSelect :Boolean = false
    ):Parcelable{
        constructor(parcel: Parcel) : this(
            id = parcel.readString(),
            name = parcel.readString(),
            questionId = parcel.readString(),
            sort = if (parcel.readInt() == 0) null else parcel.readInt(),
            surveyId = parcel.readString(),
            isSelect = parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeString(questionId)
            // Copying the property to a local lets the compiler smart-cast the nullable Int to Int
            // for writeInt.
            val sortValue = sort
            if (sortValue == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(sortValue)
            }
            parcel.writeString(surveyId)
            // Written last, so it must also be read last in the constructor above.
            parcel.writeInt(if (isSelect) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Option> {
            override fun createFromParcel(parcel: Parcel): Option {
                return Option(parcel)
            }

            override fun newArray(size: Int): Array<Option?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Write order is description, id, name, list, sort, surveyId. The constructor relies on this
     * exact sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(id)
        parcel.writeString(name)
        val list = optionList
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (option in list) {
                option.writeToParcel(parcel, flags)
            }
        }
        // Written after the options, so the reader reaches this flag only after consuming every
        // option.
        val sortValue = sort
        if (sortValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sortValue)
        }
        parcel.writeString(surveyId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestionEntity> {
        override fun createFromParcel(parcel: Parcel): QuestionEntity {
            return QuestionEntity(parcel)
        }

        override fun newArray(size: Int): Array<QuestionEntity?> {
            return arrayOfNulls(size)
        }
    }
}
