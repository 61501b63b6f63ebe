/*
 * Binds one consultation row: it loads the avatar through GlideUtil and fills in the name, a
 * combined patient line, the department, the order time, the conditions and a status label.
 */
package com.draneria.medical.doctor.home.view.adapter

import com.draneria.base.utils.age
import com.draneria.base.utils.sex
import com.draneria.image_glide.GlideUtil
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterItemSpecialistBinding
import com.draneria.medical.doctor.home.entity.SpecialistDto
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

/**
 * 专家会诊单：患者、科室、预约时间、状态（0 待确认 1 进行中 2 已完成 3 已拒绝）
 */
class SpecialistAdapter : BaseBindingQuickAdapter<SpecialistDto, AdapterItemSpecialistBinding>() {
    override fun convert(holder: BaseBindingHolder, item: SpecialistDto) {
        GlideUtil.loadImage(holder.viewBinding.itemIvAvatar, item.avatar)
        // The patient line joins the name with the text produced by the sex and age helpers, using
        // two spaces between parts.
        holder.setText(R.id.itemTvUserName, item.name)
            .setText(R.id.itemTvPatientTitle, "${item.patientName}  ${sex(item.sex)}  ${age(item.birthday)}")
            .setText(R.id.itemTvSection, item.deptName)
            .setText(R.id.itemTvDateTitle, item.orderTime)
            .setText(R.id.itemTvContentTitle, item.conditions)
            .setText(R.id.itemTvStatus, when (item.status) {
                // Codes 0, 1 and 2 get their own labels; every other value, such as 3 or an
                // unexpected 7, falls through to the refused label.
                0 -> "待确认"
                1 -> "进行中"
                2 -> "已完成"
                else -> "已拒绝"
            })
    }
}
