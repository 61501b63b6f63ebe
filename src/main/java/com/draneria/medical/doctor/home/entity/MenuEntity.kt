/*
 * Pairs an Int cover with a content string, without Parcelable support.
 */
package com.draneria.medical.doctor.home.entity

data class MenuEntity(
    val cover : Int ,
    val content: String
)
