/*
 * Renders each ChildEntity as one prescription line in item_szxx_info_recipe. The first text is
 * the drug name and quantity. The second joins frequency, per-dose amount, usage method and the
 * number of days. Each part is appended only when its field is non-null, so missing fields drop
 * out instead of showing placeholders.
 */
package com.draneria.medical.doctor.home.view.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draneria.base.utils.removeZero
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.entity.ChildEntity

/**
 * The list may be null; it is handed straight to BaseQuickAdapter with the item layout.
 */
class SzxxInfoRecipeAdapterAdapter(data: MutableList<ChildEntity>?) :
    BaseQuickAdapter<ChildEntity, BaseViewHolder>(R.layout.item_szxx_info_recipe, data){


    override fun convert(holder: BaseViewHolder, item: ChildEntity) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvYongfaYongliang = holder.getView<TextView>(R.id.tv_yongfa_yongliang)
        /**
         * 药品名称*数量
         */

        val tvNameBuilder = StringBuilder()

        item.name?.let {
            tvNameBuilder.append(it)
        }
        // The quantity is appended as an integer after "*", followed by a full-width comma. For
        // example, name A with total 3 gives "A*3，".
        item.total?.let {
            tvNameBuilder.append("*${it.toInt()}，")
        }
        tvName.text = tvNameBuilder.toString()

        val tvYongfaYongliangBuilder = StringBuilder()
        item.frequency?.let {
            tvYongfaYongliangBuilder.append(it)
        }
        // Whether the dose segment appears depends only on sgDosageUnit. The dose number falls
        // back to "--" when removeZero() yields null, giving e.g. "每次--片，".
        item.sgDosageUnit?.let {

            tvYongfaYongliangBuilder.append("每次${item.sgDosage.removeZero() ?: "--"}${it}，")
        }
        item.usaged?.let {
            tvYongfaYongliangBuilder.append(it)
        }
        // Frequency, dose and usage are joined with no separator beyond the comma after the dose;
        // days is inserted as-is after the semicolon.
        tvYongfaYongliang.text = "用法用量：${tvYongfaYongliangBuilder}" +
                ";  用药天数：${item.days}"



    }
}
