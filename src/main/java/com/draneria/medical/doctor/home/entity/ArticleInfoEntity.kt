/*
 * Carries an article's fields, such as category, content, draft and review flags, counts and media
 * URLs, all nullable, and flattens them into a Parcel. Strings are written directly, while
 * nullable ints get a presence marker first. createFromParcel reads every value back in
 * constructor order, so the write order, the read order and the property order must stay aligned.
 */
package com.draneria.medical.doctor.home.entity

import android.os.Parcel
import android.os.Parcelable

data class ArticleInfoEntity(
        val cateId: String?,
        val cateName: String?,
        val collectCount: String?,
        val content: String?,
        val createBy: String?,
        val createTime: String?,
        val doctorId: String?,
        val id: String?,
        val imgUrl: String?,
        val isDraft: Int?,
        val isRecommend: String?,
        val isReview: Int?,
        val name: String?,
        val seeCount: Int?,
        val sort: Int?,
        val type: Int?,
        val videoUrl: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in declaration order; writeString accepts null, so string fields need no
     * marker.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cateId)
        dest.writeString(cateName)
        dest.writeString(collectCount)
        dest.writeString(content)
        dest.writeString(createBy)
        dest.writeString(createTime)
        dest.writeString(doctorId)
        dest.writeString(id)
        dest.writeString(imgUrl)
        // nullable ints are written as a presence flag followed by the value
        if (isDraft == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(isDraft)
        }
        dest.writeString(isRecommend)
        // For example, isReview = 1 writes 1 and then 1, while null writes only 0, so a null field
        // takes one int slot instead of two.
        if (isReview == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(isReview)
        }
        dest.writeString(name)
        if (seeCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(seeCount)
        }
        if (sort == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sort)
        }
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(type)
        }
        // videoUrl is last on both sides, after type's marker and value.
        dest.writeString(videoUrl)
    }

    companion object CREATOR : Parcelable.Creator<ArticleInfoEntity> {
        override fun createFromParcel(parcel: Parcel): ArticleInfoEntity {
            // Arguments are evaluated left to right, so each read takes the next Parcel slot. Each
            // if expression reads the marker first and reads the value only when the marker is
            // nonzero.
            return ArticleInfoEntity(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        // A 0 marker means nothing else was written for this field, so no value is
                        // read.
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
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    parcel.readString()
            )
        }

        /**
         * Gives an all-null array of the requested size, as Parcelable.Creator requires for array
         * unparcelling.
         */
        override fun newArray(size: Int): Array<ArticleInfoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
