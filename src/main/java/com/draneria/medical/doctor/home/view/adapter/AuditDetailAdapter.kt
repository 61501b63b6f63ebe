package com.draneria.medical.doctor.home.view.adapter

import com.draneria.base.utils.removeZero
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterAuditDetailBinding
import com.draneria.medical.doctor.home.entity.TemplateListEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class AuditDetailAdapter :
        BaseBindingQuickAdapter<TemplateListEntity.Info, AdapterAuditDetailBinding>() {
    override fun convert(holder: BaseBindingHolder, item: TemplateListEntity.Info) {
        // Null fields become empty text, except the single dose, which goes through removeZero and
        // falls back to -- when that yields null.
        holder.setText(
            R.id.itemTvContent,
            String.format(
                context.getString(R.string.home_audit_detail_drug_info),
                (holder.layoutPosition + 1).toString(),
                item.name ?: "",
                (item.frequency ?: "") + "，每次" + (removeZero(item.sgDosage) ?: "--") + (item.sgDosageUnit
                    ?: "") + "，" + (item.usaged ?: "") + "，用药天数：" + (item.days ?: "") + "天"
            )
        )
    }
}
