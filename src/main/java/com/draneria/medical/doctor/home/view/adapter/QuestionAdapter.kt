/*
 * Shows each question with a freshly built nested QuestionItemAdapter of its options; when isClick
 * is true the options act as a single choice, so tapping one marks it selected and clears the
 * rest.
 */
package com.draneria.medical.doctor.home.view.adapter

import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterQuestionBinding
import com.draneria.medical.doctor.home.entity.QuestionEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class QuestionAdapter : BaseBindingQuickAdapter<QuestionEntity, AdapterQuestionBinding>() {

    /**
     * 是否可选，true:都可选，false，都不可选
     */
    var isClick = true
    /**
     * The property's JVM setter is already named setClick, so this function needs another JVM
     * name.
     */
    @JvmName("setClickFun") fun setClick(click: Boolean) { isClick = click }

    override fun convert(holder: BaseBindingHolder, item: QuestionEntity) {
        holder.viewBinding.apply {
            holder.setText(R.id.itemTvTitle, item.name)
            val questionItemAdapter = QuestionItemAdapter()
            if (isClick) {
                questionItemAdapter.addChildClickViewIds(R.id.rbClick)
            }
            rvContent.adapter = questionItemAdapter
            if (isClick) {
                questionItemAdapter.setOnItemChildClickListener { adapter, view, position ->
                    if (!isClick) {
                        return@setOnItemChildClickListener
                    }
                    // Tapping option 2 of four sets isSelect to true at index 2 and to false at 0,
                    // 1 and 3, then redraws the whole list.
                    for (i in adapter.data.withIndex()) {
                        val data = i.value
                        if (data is QuestionEntity.Option) {
                            data.isSelect = i.index == position
                        }
                    }
                    adapter.notifyDataSetChanged()
                }
            }
            questionItemAdapter.setList(item.optionList)
        }
    }
}
