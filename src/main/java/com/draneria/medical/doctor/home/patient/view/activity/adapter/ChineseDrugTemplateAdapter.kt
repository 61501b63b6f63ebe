/*
 * Binds a compact herbal template row with name, specs, origin and a check icon driven by the
 * item's `isCheck` flag.
 */
package com.draneria.medical.doctor.home.patient.view.activity.adapter

import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterAddDrugsChineseTemplateItemBinding
import com.draneria.medical.doctor.home.model.DrugsSkuPresDoctorHerbalListVo
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class ChineseDrugTemplateAdapter :
  BaseBindingQuickAdapter<DrugsSkuPresDoctorHerbalListVo, AdapterAddDrugsChineseTemplateItemBinding>() {
  override fun convert(holder: BaseBindingHolder, item: DrugsSkuPresDoctorHerbalListVo) {
    holder.viewBinding.apply {
      // Null text fields are shown as empty strings.
      itemTvName.text = item.name ?: ""
      itemTvSpec.text = item.specs ?: ""
      itemTvLocal.text = item.place ?: ""
      // The icon is chosen again on every bind, so a recycled row never keeps another item's check
      // state.
      itemCheck.setImageResource(if (item.isCheck) R.drawable.home_icon_check else R.drawable.home_icon_un_check)
    }

  }
}
