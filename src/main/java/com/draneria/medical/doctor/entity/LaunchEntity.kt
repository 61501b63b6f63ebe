package com.draneria.medical.doctor.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 闪屏广告封面
 */
@Parcelize
data class LaunchEntity(
    val id: String? = null,
    val title: String? = null,
    val imgUrl: String? = null,
    val url: String? = null,
    val sort: Int? = null
) : Parcelable
