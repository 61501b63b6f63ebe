/*
 * Holds one image entry for a selection list; only key can be reassigned after construction.
 */
package com.draneria.medical.doctor.home.entity

data class SelectImgEntity(
    val isAdd: Boolean = false,
    /** 文件key **/
    var key: String? = "",
    val imgUrl: String = "",
    val type: Int = 0,
    val filePath: String? = null,
    val fileTypeModule: Int = 1
)
