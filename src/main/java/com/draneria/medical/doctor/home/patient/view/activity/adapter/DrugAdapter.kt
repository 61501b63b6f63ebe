/*
 * Binds drug rows for the string list. Every row gets the same fixed cover image, title, volume,
 * amount and count, with the cover loaded as a rounded image.
 */
package com.draneria.medical.doctor.home.patient.view.activity.adapter

import com.draneria.image_glide.GlideUtil
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterDrugBinding
import com.draneria.mvp.adapter.BaseBindingQuickAdapter
import com.draneria.utils.ScreenUtils

class DrugAdapter:BaseBindingQuickAdapter<String, AdapterDrugBinding>() {
    override fun convert(
        holder: BaseBindingHolder,
        item: String,
    ) {
        holder.viewBinding.apply {
            // Corner radius 8dp is converted to pixels for the image loader.
            GlideUtil.loadImageCircle(itemIvCover,"https://cdn.example/uploads/avatar.jpeg", ScreenUtils.dp2px(8f))
            // The amount is built by inserting "25.00" into the `home_amount_num` string resource.
            holder.setText(R.id.itemTvTitle,"优赛明 维生素 E乳")
                .setText(R.id.itemTvContent,"85ml")
                .setText(R.id.itemTvAmount,String.format(context.getString(R.string.home_amount_num),"25.00"))
                .setText(R.id.itemTvNum,"x1")
        }
    }
}
