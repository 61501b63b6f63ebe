/*
 * Shows each subject as a numbered question with its answer, either as a nested option list for
 * types 1 and 2 or as plain text for type 3. The option adapters are cached per row position in
 * map and reused, but their lists are rebuilt from the item on every bind. Options arrive as a
 * JSON string parsed into maps keyed by option letters.
 */
package com.draneria.medical.doctor.home.view.adapter

import android.view.View
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterVisitDiagnoseDetailBinding
import com.draneria.medical.doctor.home.entity.VisitDiagnoseEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class VisitDiagnoseDetailAdapter :
    BaseBindingQuickAdapter<VisitDiagnoseEntity.Subject, AdapterVisitDiagnoseDetailBinding>() {
    private val map = mutableMapOf<Int, VisitDiagnoseDetailChildAdapter>()


    override fun convert(
        holder: BaseBindingHolder,
        item: VisitDiagnoseEntity.Subject
    ) {
        val viewBinding = holder.viewBinding as AdapterVisitDiagnoseDetailBinding
        // Numbering starts at 1 and follows the row position.
        holder.setText(R.id.tvTitle, "${holder.layoutPosition + 1} ${item.question}")
        if (map[holder.layoutPosition] == null) {
            map[holder.layoutPosition] = VisitDiagnoseDetailChildAdapter()
        }
        when (item.type) {
            1, 2 -> {
                val adapter = map[holder.layoutPosition]
                viewBinding.rvContent.visibility = View.VISIBLE
                viewBinding.tvContent.visibility = View.GONE
                viewBinding.rvContent.adapter = adapter
                val type = object : TypeToken<List<Map<String, String>>>(){}.type
                // An empty options string gives an empty list without any parsing.
                val result: List<Map<String, String>> = if (item.options.isEmpty()){ listOf<Map<String, String>>()}else{JSON.parseObject(item.options, type)}
                // Option i is read under the letter 'A'+i and is checked when answer contains that
                // letter; answer "AC" with three options checks the first and third. A missing key
                // shows empty content.
                adapter?.setList(result.mapIndexed { index, data ->
                    val answers = ('A'.plus(index)).toString()
                    VisitDiagnoseDetailChildEntity(
                        type = item.type,
                        isCheck = item.answer.contains('A'.plus(index)),
                        content = data[answers] ?: ""
                    )
                })
            }
            3 -> {

                viewBinding.rvContent.visibility = View.GONE
                viewBinding.tvContent.visibility = View.VISIBLE
                // Type 3 answers are shown as text and the option list is hidden.
                viewBinding.tvContent.text = item.answer
            }
        }
    }
}
