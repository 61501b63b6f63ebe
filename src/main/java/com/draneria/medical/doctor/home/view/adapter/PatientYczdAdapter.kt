/*
 * Binds each YczdListEntity row: the result and department go in as they are, checkTime fills
 * tvJyybValue, reportTime fills tvJyTime, and the code gets a 检查号 prefix with a full-width colon.
 */
package com.draneria.medical.doctor.home.view.adapter

import com.draneria.medical.doctor.home.databinding.AdapterPatientYczdBinding
import com.draneria.medical.doctor.home.entity.YczdListEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class PatientYczdAdapter : BaseBindingQuickAdapter<YczdListEntity, AdapterPatientYczdBinding>() {
    override fun convert(
        holder: BaseBindingHolder,
        item: YczdListEntity
    ) {
        holder.viewBinding.apply {
            tvResult.text = item.checkResult
            tvSection.text = item.deptName
            tvJyybValue.text = item.checkTime
            tvJyTime.text = item.reportTime
            tvJchValue.text = "检查号：${item.code}"

        }
    }
}
