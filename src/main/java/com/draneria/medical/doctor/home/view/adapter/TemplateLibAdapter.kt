/*
 * Binds each template entry to a row, filling in the name, diagnosis and drug count, labelling the
 * select button from isSelect, and passing the entry's info list to a nested adapter.
 */
package com.draneria.medical.doctor.home.view.adapter

import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterTemplateBinding
import com.draneria.medical.doctor.home.entity.TemplateListEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class TemplateLibAdapter : BaseBindingQuickAdapter<TemplateListEntity, AdapterTemplateBinding>() {


    override fun convert(holder: BaseBindingHolder, item: TemplateListEntity) {

        val viewBinding = holder.viewBinding

        // The count is the size of the info list, or 0 when info is null; three entries put "3"
        // into the home_drug_num format.
        val s: String = String.format(
            context.getString(R.string.home_drug_num),
            "${item.info?.size ?: 0}"
        )

        // The title is always the fixed text Rp, and the delete button is hidden on every row.
        holder.setText(R.id.itemTvTitle, "Rp")
            .setText(R.id.itemTvName, "模板名称：${item.name}")
            .setText(R.id.itemTvSubTitle, "临床诊断：${item.diagnosis}")
            .setText(R.id.itemTvNum, s)
            .setText(R.id.itemBtnEditDosage, if (item.isSelect) "已选择" else "选择")
            .setGone(R.id.itemBtnDelete, true)

        item.info?.let {
            initInfoAdapter(viewBinding, it)
        }

    }

    private fun initInfoAdapter(
        binding: AdapterTemplateBinding,
        item: List<TemplateListEntity.Info>
    ) {
        // A new TemplateInfoAdapter is created and attached to the nested list on every bind.
        val adapter = TemplateInfoAdapter()
        binding.itemListInfo.adapter = adapter
        adapter.setList(item)
    }
}
