/*
 * Styles each DrugTypeEntity row by its checked state: a checked row shows the tag view, a white
 * background and a blue title, and any other row hides the tag and uses a grey background with
 * dark title text.
 */
package com.draneria.medical.doctor.home.view.adapter

import androidx.core.content.ContextCompat
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterAddCommonLeftBinding
import com.draneria.medical.doctor.home.entity.DrugTypeEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class AddCommonLeftAdapter : BaseBindingQuickAdapter<DrugTypeEntity, AdapterAddCommonLeftBinding>() {

    override fun convert(holder: BaseBindingHolder, item: DrugTypeEntity) {
        holder.setText(R.id.itemTvTitle, item.name)
        // A null isChecked counts as unchecked. Both branches set all three properties because a
        // recycled row would otherwise keep the previous row's look.
        if (item.isChecked == true) {
            holder.setGone(R.id.itemViewTag, false)
                .setBackgroundColor(R.id.itemBg, ContextCompat.getColor(context, R.color.white))
                .setTextColor(R.id.itemTvTitle, ContextCompat.getColor(context, R.color.color_218DFF))
        } else {
            holder.setGone(R.id.itemViewTag, true)
                .setBackgroundColor(R.id.itemBg, ContextCompat.getColor(context, R.color.color_F7F7F7))
                .setTextColor(R.id.itemTvTitle, ContextCompat.getColor(context, R.color.color_333333))
        }
    }
}
