/*
 * Builds each shop title as one span sequence: the name, or nothing if it is null, then the
 * distance plus Km in red, added only when distance is non-empty.
 */
package com.draneria.medical.doctor.home.view.adapter

import android.graphics.Color
import com.blankj.utilcode.util.SpanUtils
import com.draneria.medical.doctor.home.databinding.ItemSelectShopBinding
import com.draneria.medical.doctor.home.model.ShopListEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class SelectShopAdapter : BaseBindingQuickAdapter<ShopListEntity, ItemSelectShopBinding>() {
    override fun convert(
        holder: BaseBindingHolder,
        item: ShopListEntity
    ) {
        val utils =
            SpanUtils.with(holder.viewBinding.itemTvTitle)
        utils.append(item.name ?: "")
        if (!item.distance.isNullOrEmpty())
            utils.append(" ${item.distance ?: "0"}Km")
                .setForegroundColor(Color.parseColor("#FB3923"))
        // create applies the appended spans to itemTvTitle; without this call the text view is not
        // updated.
        utils.create()
    }
}
