/*
 * Carries one item of a report detail as nullable strings, all defaulting to null, so it can
 * travel in an Android Parcel or be encoded with kotlinx.serialization.
 */
package com.draneria.medical.his.chengdu.renan.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ChengDuRenAnJybgDetailEntity(
    val groupName: String? = null,
    val itemCode: String? = null,
    val itemFlag: String? = null,
    val itemName: String? = null,
    val reference: String? = null,
    val reportId: String? = null,
    val resUnit: String? = null,
    val resVal: String? = null
): Parcelable{

    /**
     * Zero marks the parcel as holding no file descriptors, which fits these plain string fields.
     */
    override fun describeContents(): Int {
        return 0
    }
}
