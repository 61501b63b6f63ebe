package com.draneria.medical.doctor.home.view.adapter

import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterTextBinding
import com.draneria.medical.doctor.home.entity.IdAndNameEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

/**
 * 只有名称的列表（如文章分类）
 */
class TextAdapter : BaseBindingQuickAdapter<IdAndNameEntity, AdapterTextBinding>() {
    override fun convert(holder: BaseBindingHolder, item: IdAndNameEntity) {
        holder.setText(R.id.itemTvContent, item.name)
    }
}
