/*
 * Moves a survey answer, with its identifiers and chosen options, between Android components by
 * writing it into a Parcel and rebuilding it in the same field order. The nested Option writes its
 * four strings in sequence. The outer writeToParcel hands each option to that writer, and the
 * outer constructor reads each one back through Option.CREATOR. Reads must mirror writes exactly:
 * id, list flag, size, options, surveyId, userId. Reordering either side shifts every later field.
 */
package com.draneria.medical.doctor.home.entity

import android.os.Parcel
import android.os.Parcelable

data class QuestionDetailEntity(
    var id: String? = null,
    var optionList: MutableList<Option>? = null,
    var surveyId: String? = null,
    var userId: String? = null
) : Parcelable {
    /**
     * Kotlin evaluates these named arguments in the order they are written, and that order matches
     * writeToParcel. Reordering them would read the wrong values.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readString(),
        // A leading 0 marks a null list; otherwise the size follows, then each option
        optionList = if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { Option.CREATOR.createFromParcel(parcel) },
        surveyId = parcel.readString(),
        userId = parcel.readString()
    )



    data class Option(
        var id: String? = null,
        var optionId: String? = null,
        var optionName: String? = null,
        var questionId: String? = null
    ) : Parcelable {
        // Reads the four strings in the order writeToParcel below writes them, with no flags or
        // counts in between.
        constructor(parcel: Parcel) : this(
            id = parcel.readString(),
            optionId = parcel.readString(),
            optionName = parcel.readString(),
            questionId = parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(optionId)
            parcel.writeString(optionName)
            parcel.writeString(questionId)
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

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        val list = optionList
        if (list == null) {
            parcel.writeInt(0)
        } else {
            // The 1 only marks a non-null list. A list of two options is stored as 1, 2, then two
            // runs of four strings. An empty list is stored as 1, 0.
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (option in list) {
                // Options are written inline, so the constructor's size-driven loop must run
                // before surveyId is read.
                option.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(surveyId)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Used by Android to rebuild the entity from a parcel, and by the outer class when restoring
     * it.
     */
    companion object CREATOR : Parcelable.Creator<QuestionDetailEntity> {
        override fun createFromParcel(parcel: Parcel): QuestionDetailEntity {
            return QuestionDetailEntity(parcel)
        }

        override fun newArray(size: Int): Array<QuestionDetailEntity?> {
            return arrayOfNulls(size)
        }
    }
}
