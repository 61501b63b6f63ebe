package com.draneria.medical.doctor.home.view.adapter

import com.draneria.base.utils.f2y
import com.draneria.image_glide.GlideUtil
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterCommonDrugsBinding
import com.draneria.medical.doctor.home.entity.DrugCommonEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter
import com.draneria.utils.ScreenUtils

class CommonDrugsAdapter :
        BaseBindingQuickAdapter<DrugCommonEntity, AdapterCommonDrugsBinding>() {
    override fun convert(holder: BaseBindingHolder, item: DrugCommonEntity) {
        val viewBinding = holder.viewBinding as AdapterCommonDrugsBinding
        GlideUtil.loadImageCircle(viewBinding.itemIvCover, item.imgUrl ?: "", ScreenUtils.dp2px(8f))

        // The tag text depends on otc, and the same condition hides the tag when otc is true; a
        // null otc counts as false, so the tag shows. A null price is passed to f2y as 0.
        holder.setText(R.id.itemTvTag, if (item.otc == true) "非处方药" else "处方药")
            .setGone(R.id.itemTvTag, item.otc == true)
            .setText(
                R.id.itemTvTitle,
                (item.skuName ?: "") + " " + (item.specs ?: "")
            )
            .setText(
                R.id.itemTvAmount,
                String.format(context.getString(R.string.home_amount_num), f2y(item.price ?: 0))
            )
    }
}
