/*
 * Binds meeting entries to rows showing the cover image loaded with GlideUtil, the name, the start
 * time and a progress line built from percent. A null cover URL is loaded as an empty string. The
 * sign button is shown only for meetings whose status is 1.
 */
package com.draneria.medical.doctor.home.view.adapter

import com.draneria.image_glide.GlideUtil
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterMeetingVpListBinding
import com.draneria.medical.doctor.home.entity.MeetingListEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class MeetingSignInListAdapter :
    BaseBindingQuickAdapter<MeetingListEntity, AdapterMeetingVpListBinding>() {
    override fun convert(
        holder: BaseBindingHolder,
        item: MeetingListEntity
    ) {
        val binding = holder.viewBinding as AdapterMeetingVpListBinding
        GlideUtil.loadImage(binding.itemIvCover, item.imgUrl ?: "")
        holder.setText(R.id.itemTvTitle, item.name)
            .setText(R.id.itemTvTime, item.startTime)
            .setText(R.id.itemTvContent, "进度：${item.percent}")
            .setGone(R.id.itemBtnSign, item.status == null || item.status != 1)
    }
}
