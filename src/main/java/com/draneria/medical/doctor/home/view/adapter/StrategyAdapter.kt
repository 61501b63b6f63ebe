/*
 * Builds the cards of the treatment strategy library (诊疗策略库). Each bind loads the item's cover
 * with Glide at a fixed width and writes the title, view count and collect count, with null counts
 * shown as 0. The duration row is shown only when PictureMimeType reports the image URL as a
 * video.
 */
package com.draneria.medical.doctor.home.view.adapter

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.luck.picture.lib.config.PictureMimeType
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterStrategyFmBinding
import com.draneria.medical.doctor.home.entity.StrategyEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

/**
 * 诊疗策略库 - adapter
 */
class StrategyAdapter : BaseBindingQuickAdapter<StrategyEntity, AdapterStrategyFmBinding>() {

    /**
     * Computed once when the adapter is created: half the screen width minus 20dp. For example, on
     * a 1080px-wide screen at density 3, this is 540 - 60 = 480px.
     */
    private val imgWidth = ScreenUtils.getScreenWidth()/2 - ConvertUtils.dp2px(20f)

    override fun convert(holder: BaseBindingHolder, item: StrategyEntity) {
        holder.getViewBinding<AdapterStrategyFmBinding>().apply {
            // With the width fixed through override and the height left at SIZE_ORIGINAL,
            // adjustViewBounds lets the ImageView take the bitmap's aspect ratio, so card heights
            // follow the images.
            itemIvCover.adjustViewBounds = true
            // The placeholder and the error image are the same drawable, so a loading cover and a
            // failed or null URL look alike.
            Glide.with(context)
                .asBitmap()
                .load(item.imgUrl)
                .override(imgWidth, Target.SIZE_ORIGINAL)
                .apply(RequestOptions().placeholder(R.drawable.img_error).error(R.drawable.img_error))
                .into(this.itemIvCover)
        }
        // setGone(true) hides a view, so the negated check keeps groupTime visible only for video
        // URLs. A null URL is passed as "", which falls to the hidden case.
        holder.setText(R.id.itemTvTitle, item.name)
            .setText(R.id.itemTvPreview, "${item.seeCount ?: 0}")
            .setText(R.id.itemTvPentagram, "${item.collectCount ?: 0}")
            .setGone(R.id.groupTime, !PictureMimeType.isUrlHasVideo(item.imgUrl?: ""))
            .setText(R.id.itemTvTime, "06:06")
    }
}
