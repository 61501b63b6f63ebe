/*
 * Binds a prescription template card with a fixed "Rp" title, the template name, the diagnosis, an
 * edit label and the drug count. Each template's Info list goes into a nested list driven by
 * TemplateInfoAdapter. isBtnGone hides the edit and delete buttons on every card, and touches on
 * the nested list are forwarded to the card itself.
 */
package com.draneria.medical.doctor.home.view.adapter

import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterTemplateBinding
import com.draneria.medical.doctor.home.entity.TemplateListEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class TemplateAdapter(private val type: Int = 0) : BaseBindingQuickAdapter<TemplateListEntity, AdapterTemplateBinding>(){
    /**
     * Read on each convert, so a change reaches cards already on screen only after they are
     * rebound.
     */
    var isBtnGone = false
    override fun convert(holder: BaseBindingHolder, item: TemplateListEntity) {
        holder.getViewBinding<AdapterTemplateBinding>().apply {
            // The count argument is info's size (0 when info is null), passed as a string into the
            // home_drug_num format.
            holder.setText(R.id.itemTvTitle, "Rp")
                .setText(R.id.itemTvName,"模板名称：" + item.name)
                .setText(R.id.itemTvSubTitle, "临床诊断：" + item.diagnosis)
                .setText(R.id.itemBtnEditDosage, "编辑处方")
                .setText(R.id.itemTvNum, String.format(context.getString(R.string.home_drug_num), "${item.info?.size ?: 0}"))
                .setGone(R.id.itemBtnEditDosage, isBtnGone)
                .setGone(R.id.itemBtnDelete, isBtnGone)

            // The nested list is filled only when info is non-null.
            item.info?.also {
                initInfoAdapter(this, it)
            }

            // pass touches on the inner list through to the item view
            this.itemListInfo.setOnTouchListener { _, event ->
                holder.itemView.onTouchEvent(event)
            }
        }

    }

    /**
     * Each bind creates and attaches a new TemplateInfoAdapter and fills it with setList.
     */
    private fun initInfoAdapter(binding: AdapterTemplateBinding, item: List<TemplateListEntity.Info>) {
        val adapter = TemplateInfoAdapter()
        binding.itemListInfo.adapter = adapter
        adapter.setList(item)
    }

}
