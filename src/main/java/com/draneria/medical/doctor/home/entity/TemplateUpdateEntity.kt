/*
 * Holds a nullable template id and URL and makes the pair Parcelable, writing templateId then
 * templateUrl and reading them back in that order through CREATOR.
 */
package com.draneria.medical.doctor.home.entity

import android.os.Parcel
import android.os.Parcelable

/**
指定模板
 * */
data class TemplateUpdateEntity(
    val templateId: String? = null,
    val templateUrl: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(templateId)
        parcel.writeString(templateUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion as the static CREATOR field when it unparcels; newArray
     * returns nulls to be filled.
     */
    companion object CREATOR : Parcelable.Creator<TemplateUpdateEntity> {
        override fun createFromParcel(parcel: Parcel): TemplateUpdateEntity {
            return TemplateUpdateEntity(parcel)
        }

        override fun newArray(size: Int): Array<TemplateUpdateEntity?> {
            return arrayOfNulls(size)
        }
    }

}
