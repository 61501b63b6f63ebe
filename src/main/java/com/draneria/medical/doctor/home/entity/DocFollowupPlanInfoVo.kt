/*
 * Models a doctor's follow-up plan as a three-level tree: the plan holds task groups, and each
 * group holds tasks with their consultation data. Every field has a default, so kotlinx decoding
 * fills any missing key with that default.
 */
package com.draneria.medical.doctor.home.entity

import kotlinx.serialization.Serializable

/**
 * Both the kotlinx annotation and java.io.Serializable are present, so one instance can be decoded
 * from JSON and also passed through Java serialization.
 */
@Serializable
data class DocFollowupPlanInfoVo(
    // 随访类型
    var followupTypeId: Long = 0,
    // 随访类型内容
    var followupTypeName: String = "",
    // 随访id
    var id: String = "",
    // 任务组
    var taskGroups: List<TaskGroup> = listOf(),
    // 随访标题
    var title: String = "",
) : java.io.Serializable {
    /**
     * When the key is absent, taskStatus stays at its default of -1.
     */
    @Serializable
    data class TaskGroup(
        // 随访类型
        var followupTypeName: String = "",
        // 计划数量
        var planNum: Int = 0,
        // 计划单位
        var planUnit: Int = 0,
        // 任务状态-1已过期、0待处理、1已完成
        val taskStatus: Int = -1,
        // 任务
        var tasks: List<Task> = listOf(),
    ) : java.io.Serializable {
        /**
         * The con field defaults to a fresh DocConsultationInfoVo, so it is non-null even when the
         * JSON omits it.
         */
        @Serializable
        data class Task(
            // 咨询信息
            var con: DocConsultationInfoVo = DocConsultationInfoVo(),
            // 咨询id
            val conId: String = "",
            // 咨询类别 1图文咨询 2视频复诊 3短信咨询
            val conType: Int = 0,
            // 任务内容
            var content: String = "",
            // 任务id
            val id: String = "",
            // 任务咨询id
            val taskConId: String = "",
            // 任务状态 0待回复、1待评价、2已完成、3已过期
            val taskStatus: Int = -1,
            // 咨询类别 0：表示普通用户，1：特殊任务
            val taskType: Int = 0,
            // 任务名称
            var title: String = ""
        ): java.io.Serializable
    }
}
