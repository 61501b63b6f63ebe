/*
 * Binds RecommendEntity rows to a rounded cover image, title, view count and collect count.
 */
package com.draneria.medical.doctor.home.view.adapter

import com.draneria.image_glide.GlideUtil.loadImageCircle
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterArticleListBinding
import com.draneria.medical.doctor.home.entity.RecommendEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter
import com.draneria.utils.ScreenUtils

class ArticleListAdapter : BaseBindingQuickAdapter<RecommendEntity, AdapterArticleListBinding>() {

    override fun convert(holder: BaseBindingHolder, item: RecommendEntity) {
        // A null imgUrl is loaded as an empty string, with the 8dp radius converted to pixels.
        holder.getViewBinding<AdapterArticleListBinding>().itemIvCover.loadImageCircle(item.imgUrl ?: "", ScreenUtils.dp2px(8f))
        // Null counts show as 0, so every row displays a number.
        holder.setText(R.id.itemTvTitle, item.name)
            .setText(R.id.itemTvPreview, item.seeCount?.toString() ?: "0")
            .setText(R.id.itemTvCollect, item.collectCount?.toString() ?: "0")
    }
}
