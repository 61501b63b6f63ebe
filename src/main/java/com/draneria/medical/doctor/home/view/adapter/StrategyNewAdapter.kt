/*
 * Binds the same strategy library cards as StrategyAdapter, with a different cover path. The cover
 * is center-cropped and loaded through GlideUtil.loadImageCircle, with 5dp converted to pixels as
 * its last argument. Counts fall back to 0, and videoLayout is hidden unless the image URL is
 * recognised as a video.
 */
package com.draneria.medical.doctor.home.view.adapter

import android.widget.ImageView
import com.luck.picture.lib.config.PictureMimeType
import com.draneria.image_glide.GlideUtil
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterStrategyFmNewBinding
import com.draneria.medical.doctor.home.entity.StrategyEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter
import com.draneria.utils.ScreenUtils

/**
 * 诊疗策略库 - adapter
 */
class StrategyNewAdapter : BaseBindingQuickAdapter<StrategyEntity, AdapterStrategyFmNewBinding>() {
    override fun convert(holder: BaseBindingHolder, item: StrategyEntity) {
        holder.getViewBinding<AdapterStrategyFmNewBinding>().apply {
            // Set on every bind, so a recycled view always ends up center-cropped whatever it held
            // before.
            itemIvCover.scaleType = ImageView.ScaleType.CENTER_CROP
            // A null imgUrl is passed as "", so GlideUtil always receives a non-null string.
            GlideUtil.loadImageCircle(
                itemIvCover,
                item.imgUrl ?: "",
                ScreenUtils.dp2px(5f)
            )
        }
        holder.setText(R.id.itemTvTitle, item.name)
            .setText(R.id.itemTvPreview, "${item.seeCount ?: 0}")
            .setText(R.id.itemTvPentagram, "${item.collectCount ?: 0}")
            .setGone(R.id.videoLayout, !PictureMimeType.isUrlHasVideo(item.imgUrl ?: ""))
            .setText(R.id.itemTvTime, "06:06")
    }
}
