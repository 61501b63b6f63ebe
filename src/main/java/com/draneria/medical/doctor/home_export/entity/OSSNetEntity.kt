/*
 * Serializable form of key, md5 and url, each defaulting to null.
 */
package com.draneria.medical.doctor.home_export.entity

import kotlinx.serialization.Serializable

@Serializable
data class OSSNetEntity(
    val key: String? = null,
    val md5: String? = null,
    val url: String? = null
)
