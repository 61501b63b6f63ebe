/*
 * Binds each DrugListEntity to a row showing a cover image, name with specs, manufacturer,
 * formatted price and a prescription label.
 */
package com.draneria.medical.doctor.home.view.adapter

import com.draneria.base.utils.f2y
import com.draneria.image_glide.GlideUtil.loadImageCircle
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterAddDrugBinding
import com.draneria.medical.doctor.home.entity.DrugListEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter
import com.draneria.utils.ScreenUtils

class AddDrugAdapter : BaseBindingQuickAdapter<DrugListEntity, AdapterAddDrugBinding>() {

    override fun convert(holder: BaseBindingHolder, item: DrugListEntity) {
        // A null imgUrl is passed as an empty string, and the 8dp radius is converted to pixels
        // first.
        holder.getViewBinding<AdapterAddDrugBinding>().itemIvCover.loadImageCircle(item.imgUrl ?: "", ScreenUtils.dp2px(8f))
        // A null name or specs shows as the text null, since Kotlin string concatenation appends
        // it that way. The tag view is visible only when otc is not true; for otc true its text is
        // set but the view is hidden.
        holder.setText(R.id.itemTvTitle, item.name + " " + item.specs)
            .setText(R.id.itemTvContent, item.manufacturer)
            .setText(
                R.id.itemTvAmount,
                String.format(context.getString(R.string.home_amount_num), f2y(item.price))
            )
            .setText(R.id.itemTvTag, if (item.otc == true) "非处方药" else "处方药")
            .setGone(R.id.itemTvTag, item.otc == true)
    }
}
