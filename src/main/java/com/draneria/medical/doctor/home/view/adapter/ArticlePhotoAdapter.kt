/*
 * Shows image tiles from SelectImgEntity items, where an entry flagged isAdd draws an add icon
 * instead of a loaded image.
 */
package com.draneria.medical.doctor.home.view.adapter

import com.draneria.base.utils.dp2px
import com.draneria.image_glide.GlideUtil.loadImageCircle
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterImg72Binding
import com.draneria.medical.doctor.home.entity.SelectImgEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class ArticlePhotoAdapter : BaseBindingQuickAdapter<SelectImgEntity, AdapterImg72Binding>() {

    override fun convert(holder: BaseBindingHolder, item: SelectImgEntity) {
        val binding = holder.getViewBinding<AdapterImg72Binding>()

        // The add tile hides its close button, and the play icon is shown only for type 2.
        holder.setGone(R.id.itemIvbClose, item.isAdd)
            .setGone(R.id.itemIvbPlay, item.type != 2)

        // Each bind resets the cover to the add icon or a fresh load with a 6dp radius, so
        // recycled tiles never keep an old image.
        if (item.isAdd) {
            binding.itemIvCover.setImageResource(R.drawable.home_icon_add_img)
        } else {
            binding.itemIvCover.loadImageCircle(item.imgUrl, dp2px(6f))
        }
    }
}
