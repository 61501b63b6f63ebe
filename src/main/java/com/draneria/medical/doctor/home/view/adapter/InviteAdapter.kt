/*
 * Binds invite entries to rows showing the avatar loaded with GlideUtil, the name, a fixed points
 * text and the bind time. Null avatar, name or time fields are shown as empty strings.
 */
package com.draneria.medical.doctor.home.view.adapter

import com.draneria.image_glide.GlideUtil
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterInviteBinding
import com.draneria.medical.doctor.home.entity.InviteEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

/**
 * isBtnGone is set once at construction and hides the row button in every row alike.
 */
class InviteAdapter(private val isBtnGone: Boolean = false) :
    BaseBindingQuickAdapter<InviteEntity, AdapterInviteBinding>() {
    override fun convert(
        holder: BaseBindingHolder,
        item: InviteEntity
    ) {
        val binding = holder.viewBinding as AdapterInviteBinding
        GlideUtil.loadImage(binding.itemIvCover, item.avatar ?: "")
        holder.setText(R.id.itemTvTitle, item.name ?: "")
            .setText(R.id.itemTvContent, "积分+30")
            .setText(R.id.itemTvTime, item.parentBindTime ?: "")
            .setGone(R.id.itemBtn, isBtnGone)
    }
}
