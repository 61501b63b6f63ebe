/*
 * Binds intro entries to rows showing the name, the creation date reformatted as year-month-day,
 * the view count, and a video icon. The icon appears only when imgUrl is recognised as a video
 * URL. The row at the last position hides its bottom border.
 */
package com.draneria.medical.doctor.home.view.adapter

import android.view.View

import com.blankj.utilcode.util.TimeUtils
import com.luck.picture.lib.config.PictureMimeType
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterStrategyBinding
import com.draneria.medical.doctor.home.entity.IntroEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class HomeStrategyAdapter : BaseBindingQuickAdapter<IntroEntity, AdapterStrategyBinding>() {
    override fun convert(holder: BaseBindingHolder, item: IntroEntity) {
        holder.setText(R.id.itemTvTitle, item.name)
            .setText(
                R.id.itemTvTime,
                TimeUtils.date2String(TimeUtils.string2Date(item.createTime), "yyyy年MM月dd日")
            )
            .setText(R.id.itemTvListen, item.seeCount.toString())
            .setGone(
                R.id.itemIvVideo, !PictureMimeType.isUrlHasVideo(item.imgUrl ?: "")
            )
        // Only the final position matches; with 3 items, only position 2 hides its border.
        if (holder.absoluteAdapterPosition == data.size - 1)
            (holder.viewBinding as AdapterStrategyBinding).itemViewBorder.visibility = View.INVISIBLE
    }
}
