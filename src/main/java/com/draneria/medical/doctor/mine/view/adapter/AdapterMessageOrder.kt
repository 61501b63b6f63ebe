/*
 * Fills each row of the order message list from a MessageEntity with its title, content and
 * relative time, using the same status rule as the order-detail message adapter.
 */
package com.draneria.medical.doctor.mine.view.adapter

import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.draneria.medical.doctor.mine.databinding.AdapterMessageManagerOrderBinding
import com.draneria.medical.doctor.mine.entity.MessageEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class AdapterMessageOrder : BaseBindingQuickAdapter<MessageEntity, AdapterMessageManagerOrderBinding>() {

    override fun convert(holder: BaseBindingHolder, item: MessageEntity) {
        val bind = holder.viewBinding as AdapterMessageManagerOrderBinding

        // The tips view is shown only for status 0; GONE removes it from the layout for every
        // other value.
        bind.tvTips.visibility = if (item.status == 0) View.VISIBLE else View.GONE
        bind.tvTitle.text = item.title
        bind.tvContent.text = item.content
        // getFriendlyTimeSpanByNow formats createTime against the current moment, so the text
        // depends on when the row is bound.
        bind.tvTime.text = TimeUtils.getFriendlyTimeSpanByNow(item.createTime)
    }


}
