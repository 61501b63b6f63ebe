package com.draneria.base.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 字典项（/system/m/dictionary/group），child 为下一级
 */
@Parcelize
data class DictionaryEntity(
    val code: String? = "",
    val groupName: String? = "",
    val id: String? = "",
    val level: Int? = 0,
    val name: String? = "",
    val parentId: String? = "",
    val shown: String? = "",
    val sort: Int? = 0,
    val value: String? = "",
    val child: List<DictionaryEntity>? = null,
    var isSelect: Boolean = false
) : Parcelable
