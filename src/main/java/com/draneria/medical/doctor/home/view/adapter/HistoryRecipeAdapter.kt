/*
 * Binds each prescription row of a list: a fixed "Rp" title, the diagnosis line and an
 * edit-prescription label, then fills the row's nested list. The constructor's type decides
 * whether that nested list shows herbal children or drug entries.
 */
package com.draneria.medical.doctor.home.view.adapter

import android.view.View

import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterTemplateBinding
import com.draneria.medical.doctor.home.entity.HistoryRecipeEntity
import com.draneria.medical.doctor.home.entity.RecipeEntity
import com.draneria.medical.doctor.home.entity.TemplateListEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class HistoryRecipeAdapter(private val type: Int = 0) :
    BaseBindingQuickAdapter<RecipeEntity, AdapterTemplateBinding>() {
    override fun convert(
        holder: BaseBindingHolder,
        item: RecipeEntity
    ) {
        val binding = holder.viewBinding as AdapterTemplateBinding
        // INVISIBLE hides the delete button but keeps its layout space.
        binding.itemBtnDelete.visibility = View.INVISIBLE
        // Only type 1 selects the herbal list; every other value, including the default 0, selects
        // drugs.
        if (type == 1) {
            holder.setText(R.id.itemTvTitle, "Rp")
                .setText(R.id.itemTvSubTitle, "临床诊断：${item.diagnosis}")
                .setText(R.id.itemBtnEditDosage, "编辑处方")
                .setGone(R.id.itemTvName, true)
            // A null herbalChild or list becomes empty, so a recycled row never keeps old items.
            initChineseRv(binding, item.herbalChild?.herbalChildList.orEmpty())
        } else {
            holder.setText(R.id.itemTvTitle, "Rp")
                .setText(R.id.itemTvSubTitle, "临床诊断：${item.diagnosis}")
                .setText(R.id.itemBtnEditDosage, "编辑处方")
                .setGone(R.id.itemTvName, true)
            initDrugRv(binding, item.child.orEmpty())
        }
        // The row view receives the nested list's touches, and its result decides whether the
        // event is consumed.
        binding.itemListInfo.setOnTouchListener { _, event ->
            holder.itemView.onTouchEvent(event)
        }

    }

    private fun initChineseRv(
        binding: AdapterTemplateBinding,
        item: List<HistoryRecipeEntity.HerbalChild.HerbalChildList>
    ) {
        // Each bind creates a new adapter, replacing the one set on the recycled row.
        val adapter = HistoryRecipeChineseAdapter()
        binding.itemListInfo.adapter = adapter
        adapter.setList(item)
    }

    private fun initDrugRv(binding: AdapterTemplateBinding, item: List<TemplateListEntity.Info>) {
        val adapter = HistoryRecipeWesternAdapter()
        binding.itemListInfo.adapter = adapter
        adapter.setList(item)
    }

}
