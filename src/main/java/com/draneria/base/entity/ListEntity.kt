package com.draneria.base.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * 描述：列表对象（total + list）
 */
@Parcelize
data class ListEntity<T : Parcelable>(
    val total: Int,
    val list: @RawValue List<T>? = arrayListOf(),
) : Parcelable
