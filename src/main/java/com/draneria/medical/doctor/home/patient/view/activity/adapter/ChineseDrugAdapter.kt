/*
 * Binds a herbal drug choice row showing name, specs, stock with unit, retail price, batch, origin
 * and manufacturer, plus a check icon. Selection lives in the item's `isCheck` flag, so a row's
 * icon changes only when the item is updated and rebound.
 */
package com.draneria.medical.doctor.home.patient.view.activity.adapter

import com.draneria.base.utils.f2y
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterAddDrugsChineseItemBinding
import com.draneria.medical.doctor.home.model.DrugsSkuPresDoctorHerbalListVo
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class ChineseDrugAdapter:BaseBindingQuickAdapter<DrugsSkuPresDoctorHerbalListVo, AdapterAddDrugsChineseItemBinding>() {
    override fun convert(
        holder: BaseBindingHolder,
        item: DrugsSkuPresDoctorHerbalListVo,
    ) {
        holder.viewBinding.apply {
            itemTvName.text=item.name
            itemTvSpec.text=item.specs
            // A null `pkUnit` becomes empty, so a stock of 12 shows "12" rather than "12null".
            itemTvStock.text="${item.stock}${item.pkUnit?:""}"
            // The retail price goes through `f2y` and is prefixed with the ￥ sign.
            itemTvPrice.text="￥${f2y(item.retailPrice)}"
            itemTvBatchNumber.text=item.batchNumber
            itemTvOrigin.text=item.place
            itemTvManufacturer.text=item.manufacturer
            itemCheck.setImageResource(if (item.isCheck)R.drawable.home_icon_check else R.drawable.home_icon_un_check)
        }
    }
}
