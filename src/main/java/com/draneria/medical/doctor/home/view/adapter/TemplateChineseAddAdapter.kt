/*
 * Binds the herb rows of a template, and the dosage field writes back into item.dosage as the user
 * types. Rows are recycled, so each bind removes the watcher kept in the field's tag before
 * setting the new text, then stores the new watcher there. Without that step, setText would fire
 * the previous item's watcher and overwrite that item's dosage. isGone, changed through setGone,
 * switches rows to read-only.
 */
package com.draneria.medical.doctor.home.view.adapter

import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.draneria.medical.doctor.home.databinding.AdapterTemplateChineseAddBinding
import com.draneria.medical.doctor.home.entity.TemplateListEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

/**
 * 中药模板的药材：名称、剂量（可改）、用法；isGone 时只读（隐藏删除与用法选择）
 */
class TemplateChineseAddAdapter : BaseBindingQuickAdapter<TemplateListEntity.Info, AdapterTemplateChineseAddBinding>() {
    var isGone = false
    /**
     * A property named isGone already gets a JVM setter called setGone, so this function needs a
     * different JVM name to avoid a clash.
     */
    @JvmName("setGoneFun") fun setGone(gone: Boolean) { isGone = gone }

    override fun convert(holder: BaseBindingHolder, item: TemplateListEntity.Info) {
        holder.viewBinding.apply {
            // Numbering is 1-based, so position 0 shows "1、". The name falls back from skuName to
            // name to an empty string.
            itemTvTitle.text = "${holder.layoutPosition + 1}、${item.skuName ?: item.name ?: ""}"
            (tvSpecNumber.tag as? android.text.TextWatcher)?.let { tvSpecNumber.removeTextChangedListener(it) }
            // Shows dosage, or num when dosage is null. This runs before the new watcher is
            // attached, so it does not write back.
            tvSpecNumber.setText((item.dosage ?: item.num).toString())
            tvSpecNumber.isEnabled = !isGone
            // Empty or non-numeric text stores 0: "" becomes 0, while "12" becomes 12.
            tvSpecNumber.tag = tvSpecNumber.doAfterTextChanged { item.dosage = it?.toString()?.toIntOrNull() ?: 0 }
            tvUnit.text = item.pkUnit ?: "g"
            tvUse.text = item.usaged ?: "用法"
            tvUse.isEnabled = !isGone
            tvDelete.visibility = if (isGone) View.INVISIBLE else View.VISIBLE
            // Status 1 shows the overdue marker.
            itemIvOverdue.visibility = if (item.status == 1) View.VISIBLE else View.GONE
        }
    }
}
