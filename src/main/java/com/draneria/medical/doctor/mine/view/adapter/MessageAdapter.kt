/*
 * Binds each message row's title, content and creation time through the holder's chained setters.
 */
package com.draneria.medical.doctor.mine.view.adapter

import com.draneria.medical.doctor.mine.R
import com.draneria.medical.doctor.mine.databinding.AdapterMessageBinding
import com.draneria.medical.doctor.mine.entity.MessageEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class MessageAdapter : BaseBindingQuickAdapter<MessageEntity, AdapterMessageBinding>() {

    override fun convert(holder: BaseBindingHolder, item: MessageEntity) {
        // The status view is hidden only when status equals 1 and stays visible for any other
        // value.
        holder.setText(R.id.itemTvTitle, item.title)
            .setText(R.id.itemTvContent, item.content)
            .setText(R.id.itemTvTime, item.createTime)
            .setGone(R.id.itemTvStatue, item.status == 1)
    }


}
