package com.draneria.base.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 描述：系统消息
 */
@Parcelize
data class SystemInfoEntity(
    val content: String? = null,
    val id: String? = null,
    val subTitle: String? = null,
    val title: String? = null,
) : Parcelable
