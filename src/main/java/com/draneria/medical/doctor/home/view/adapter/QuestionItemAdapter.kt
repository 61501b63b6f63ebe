/*
 * Binds each option to one checkable button whose checked state comes only from isSelect, so a
 * selection shows only after the parent updates isSelect and refreshes this adapter.
 */
package com.draneria.medical.doctor.home.view.adapter

import com.draneria.medical.doctor.home.databinding.AdapterQuestionItemBinding
import com.draneria.medical.doctor.home.entity.QuestionEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class QuestionItemAdapter : BaseBindingQuickAdapter<QuestionEntity.Option, AdapterQuestionItemBinding>(){
    override fun convert(holder: BaseBindingHolder, item: QuestionEntity.Option) {
        holder.viewBinding.apply {
            rbClick.isChecked = item.isSelect
            rbClick.text = item.name
        }
    }
}
