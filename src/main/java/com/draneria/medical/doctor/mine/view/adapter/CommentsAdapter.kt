/*
 * Binds each evaluation into a comment row with an avatar, a star rating, the nickname, time and
 * content, and the reply text, switching between two view groups depending on whether a reply
 * exists.
 */
package com.draneria.medical.doctor.mine.view.adapter

import com.draneria.image_glide.GlideUtil
import com.draneria.medical.doctor.mine.R
import com.draneria.medical.doctor.mine.databinding.AdapterCommentsBinding
import com.draneria.medical.doctor.mine.entity.EvaluationListEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class CommentsAdapter : BaseBindingQuickAdapter<EvaluationListEntity, AdapterCommentsBinding>() {
    override fun convert(holder: BaseBindingHolder, item: EvaluationListEntity) {
        val bind = holder.viewBinding as AdapterCommentsBinding
        // A null avatar is passed as an empty string rather than null.
        GlideUtil.loadImage(bind.itemIvCover, item.avatar ?: "")
        // Stars 0 to 5 map to the same float. Any other non-null value is converted as it is, so 7
        // becomes 7f, and a null star falls back to 5f.
        bind.itemRbRating.rating = when (item.star) {
            1 -> 1f
            2 -> 2f
            3 -> 3f
            4 -> 4f
            5 -> 5f
            0 -> 0f
            else -> item.star?.toFloat() ?: 5f
        }
        holder
            .setText(R.id.itemTvTitle, item.nickName)
            .setText(R.id.itemTvTime, item.createTime)
            .setText(R.id.itemTvContent, item.content)
            .setText(R.id.itemTvDoctorContent, item.backContent)

            .setGone(R.id.groupReplyTrue,item.backContent.isNullOrEmpty())
            .setGone(R.id.groupReplyFalse,!item.backContent.isNullOrEmpty())


    }
}
