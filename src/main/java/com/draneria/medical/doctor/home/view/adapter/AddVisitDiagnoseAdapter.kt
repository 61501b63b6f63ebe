/*
 * Renders each Subject with a numbered, type-labelled title and, for non-question-answer types, a
 * nested list of options parsed from its JSON options string. Up and down arrows hide on the first
 * and last rows, and the bottom bar follows isEdit.
 */
package com.draneria.medical.doctor.home.view.adapter

import android.view.View
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterVisitDiagnoseBinding
import com.draneria.medical.doctor.home.entity.DocConsultationInfoVo
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class AddVisitDiagnoseAdapter : BaseBindingQuickAdapter<DocConsultationInfoVo.Subject, AdapterVisitDiagnoseBinding>() {
    /**
     * Read on every bind, so a change only shows on rows bound afterwards.
     */
    var isEdit = true

    override fun convert(holder: BaseBindingHolder, item: DocConsultationInfoVo.Subject) {
        val binding = holder.getViewBinding<AdapterVisitDiagnoseBinding>()

        // Values use layoutPosition at bind time: row 0 with type 2 reads "1 （多选题）" plus the
        // question and hides its up arrow. Unknown types get type 3's label.
        holder.setGone(R.id.itemIvUp, holder.layoutPosition == 0)
            .setGone(R.id.itemIvDown, holder.layoutPosition == data.size - 1)
            .setText(
                R.id.itemTvTitle,
                (holder.layoutPosition + 1).toString() + " （${
                    when (item.type) {
                        1 -> "单选题"
                        2 -> "多选题"
                        3 -> "问答题"
                        else -> "问答题"
                    }
                }）" + item.question
            )
            .setGone(R.id.llBottom, !isEdit)// 仅编辑状态显示底部操作栏

        if (item.type == 3) {
            binding.rv.visibility = View.GONE
        } else {
            binding.rv.visibility = View.VISIBLE
            // A fresh child adapter per bind keeps a recycled row from showing the previous row's
            // options.
            val adapter = AddVisitDiagnoseChildAdapter()
            binding.rv.adapter = adapter
            // options must parse as a JSON array of string maps; on any exception the trace is
            // printed and the nested list stays empty.
            try {
                val type = object : TypeToken<List<Map<String, String>>>() {}.type
                val list: List<Map<String, String>>? = JSON.parseObject(item.options, type)
                adapter.setList(list)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
