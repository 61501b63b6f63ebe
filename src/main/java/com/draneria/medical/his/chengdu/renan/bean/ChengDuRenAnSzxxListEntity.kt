/*
 * Holds one list record of visit-related strings, parcelable across Android components and
 * serializable with kotlinx.serialization.
 */
package com.draneria.medical.his.chengdu.renan.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding accepts input with any of these keys absent.
 */
@Parcelize
@Serializable
data class ChengDuRenAnSzxxListEntity(
    val age: String? = null,
    val cardId: String? = null,
    val deptName: String? = null,
    val doctName: String? = null,
    val name: String? = null,
    val totalCount: String? = null,
    val visitId: String? = null,
    val visitTime: String? = null
) : Parcelable
