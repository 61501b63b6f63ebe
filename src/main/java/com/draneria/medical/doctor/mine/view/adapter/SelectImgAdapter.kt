/*
 * Shows each auth image slot: a selected item shows the fixed mine_icon_update_img drawable with
 * its close button hidden, and any other item shows its loaded image with the close button
 * visible.
 */
package com.draneria.medical.doctor.mine.view.adapter

import com.draneria.image_glide.GlideUtil
import com.draneria.medical.doctor.mine.R
import com.draneria.medical.doctor.mine.databinding.AdapterAuthBinding
import com.draneria.medical.doctor.mine.entity.AuthImgEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter
import com.draneria.utils.ScreenUtils

class SelectImgAdapter : BaseBindingQuickAdapter<AuthImgEntity, AdapterAuthBinding>() {
    override fun convert(holder: BaseBindingHolder, item: AuthImgEntity) {
        val binding = holder.viewBinding as AdapterAuthBinding
        if (item.isSelect) {
            binding.itemIvCover.setImageResource(R.drawable.mine_icon_update_img)
            holder.setGone(R.id.ivbClose, true)
        } else {
            // item.path is loaded through GlideUtil.loadImageCircle with 8 dp converted to pixels
            // and a null last argument.
            GlideUtil.loadImageCircle(binding.itemIvCover, item.path, ScreenUtils.dp2px(8f), null)
            holder.setGone(R.id.ivbClose, false)
        }
    }
}
