package com.draneria.medical.doctor.mine.entity

/**
 * Holds an image id and path plus the selection flag that SelectEntity requires.
 */
data class AuthImgEntity(
    val id: Int = 0,
    val path: String = "",
    override var isSelect: Boolean = false
) : SelectEntity
