/*
 * Holds one dictionary entry for kotlinx serialization; every field has a default, so missing keys
 * decode to it.
 */
package com.draneria.base.entity

import kotlinx.serialization.Serializable

/**
 * isSelect is the only mutable property and is serialized along with the others.
 */
@Serializable
data class NetDictionaryEntity(
    val code: String? = "",
    val groupName: String? = "",
    val id: String? = "",
    val level: Int? = 0,
    val name: String? = "",
    val parentId: String? = "",
    val shown: String? = "",
    val sort: Int? = 0,
    val value: String? = "",
    var isSelect: Boolean = false
)
