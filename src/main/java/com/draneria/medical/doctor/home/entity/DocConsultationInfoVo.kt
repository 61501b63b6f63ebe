/*
 * Holds a consultation questionnaire; every property has a default, so kotlinx.serialization can
 * decode it with fields omitted.
 */
package com.draneria.medical.doctor.home.entity

import kotlinx.serialization.Serializable

@Serializable
data class DocConsultationInfoVo(
    var description: String = "",
    var id: String = "0",
    var subjects: List<Subject> = emptyList(),
    var title: String = ""

) : java.io.Serializable {

    /**
     * One question; its options stay an unparsed string.
     */
    @Serializable
    data class Subject(
        // 选项json格式
        var options: String = "[]",
        var question: String = "",
        var type: Int = 0
    ) : java.io.Serializable
}
