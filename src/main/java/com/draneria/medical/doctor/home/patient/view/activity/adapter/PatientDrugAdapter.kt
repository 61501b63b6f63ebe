/*
 * Binds patient drug rows: cover image, title, shop name, formatted price and a prescription tag.
 */
package com.draneria.medical.doctor.home.patient.view.activity.adapter

import com.draneria.base.utils.f2y
import com.draneria.image_glide.GlideUtil
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterPatientDrugBinding
import com.draneria.medical.doctor.home.entity.DrugListEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class PatientDrugAdapter:BaseBindingQuickAdapter<DrugListEntity, AdapterPatientDrugBinding>() {
    override fun convert(
        holder: BaseBindingHolder,
        item: DrugListEntity,
    ) {
        holder.viewBinding.apply {
            GlideUtil.loadImage(itemIvCover, item.imgUrl ?: "")
            // The title uses `name`, falls back to `skuName`, then to empty, followed by `specs`.
            holder.setText(R.id.itemTvTitle,"${item.name?:item.skuName?:""} ${item.specs?:""}")
                .setText(R.id.itemTvContent,item.shopName)
                .setText(R.id.itemTvAmount,String.format(context.getString(R.string.home_amount_num), f2y(item.price)))
                .setText(R.id.itemTvTag,if (item.otc==true) "非处方药" else "处方药")
                .setGone(R.id.itemTvTag,item.otc==true)
        }
    }

    /**
     * Returns only the name when dose or coefficient is null. Otherwise it builds name plus
     * dose/unit*count/unit/pack unit; for example "A", 10, "mg", 12, "片", "盒" gives "A
     * 10mg*12片/盒".
     */
    private fun initTitle(item:DrugListEntity):String{
        return if (item.pkDose==null|| item.pkBcoefficient==null) "${item.name?:item.skuName?:""}" else {
            "${item.name?:item.skuName?:""} ${item.pkDose?:""}${item.pkDunit?:""}*${item.pkBcoefficient?:""}${item.pkBunit?:""}/${item.pkUnit?:""}"
        }
    }
}
