/*
 * Binds ArticleEntity rows to a rounded cover image, a title and a last-edited label.
 */
package com.draneria.medical.doctor.home.view.adapter

import com.draneria.image_glide.GlideUtil.loadImageCircle
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterArticleDraftBinding
import com.draneria.medical.doctor.home.entity.ArticleEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter
import com.draneria.utils.ScreenUtils

/**
 * @ClassName: ArticleDraftAdapter
 * @Description: 草稿箱
 */
class ArticleDraftAdapter : BaseBindingQuickAdapter<ArticleEntity, AdapterArticleDraftBinding>() {

    override fun convert(holder: BaseBindingHolder, item: ArticleEntity) {
        holder.getViewBinding<AdapterArticleDraftBinding>().itemIvCover.loadImageCircle(item.imgUrl ?: "", ScreenUtils.dp2px(8f))
        // The label takes the text before the first space of updateTime, falling back to
        // createTime when updateTime is null or empty; if both are null the label reads null.
        holder.setText(R.id.itemTvTitle, item.name)
            .setText(
                R.id.itemTvTime,
                "上次编辑于：${if (item.updateTime.isNullOrEmpty()) item.createTime?.split(" ")?.get(0) else item.updateTime?.split(" ")?.get(0)}"
            )
    }
}
