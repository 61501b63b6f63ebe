package com.draneria.medical.doctor.mine.view.activity

import android.view.View

import androidx.core.content.ContextCompat

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.noober.background.drawable.DrawableCreator
import com.tencent.imsdk.v2.V2TIMConversation
import com.draneria.medical.doctor.mine.R
import com.draneria.medical.doctor.mine.databinding.AdapterMessageManagerChatBinding
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class MessagePatientAdapter : BaseBindingQuickAdapter<V2TIMConversation, AdapterMessageManagerChatBinding>() {
    override fun convert(holder: BaseBindingHolder, item: V2TIMConversation) {
        holder.getViewBinding<AdapterMessageManagerChatBinding>().apply {
            //type
            item.lastMessage.cloudCustomData.let {
                if (it.contains("orderId")) {//问诊
                    tvType.background = DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(2f).toFloat())
                        .setSolidColor(ContextCompat.getColor(context, R.color.color_1976FF))
                        .build()
                    tvType.text = "问诊咨询"
                } else if (it.contains("interacId")) {//随访
                    tvType.background = DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(2f).toFloat())
                        .setSolidColor(ContextCompat.getColor(context, R.color.color_31B75F))
                        .build()
                    tvType.text = "随访咨询"
                } else if (it.contains("expertId")) {//专家
                    tvType.background = DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(2f).toFloat())
                        .setSolidColor(ContextCompat.getColor(context, R.color.color_31B75F))
                        .build()
                    tvType.text = "专家会诊"
                }
            }
            if (null != item.lastMessage.customElem){
                String(item.lastMessage.customElem.data).let { json ->
                    val jsonObject = JSONObject.parseObject(json)
                    if (jsonObject.getString("businessID")=="start_chat"){
                        tvContent.text = "${item.lastMessage?.nickName}：问诊已开始"
                    }else if (jsonObject.getString("businessID")=="end_chat"){
                        tvContent.text = "${item.lastMessage?.nickName}：问诊已结束"
                    }else{
                        tvContent.text = "${item.lastMessage?.nickName}：【${jsonObject.getString("extra")}】"
                    }
                }
            }else{
                tvContent.text = "${item.lastMessage?.nickName}：${item.lastMessage?.textElem?.text ?: ""}"
            }

            tvTime.text = TimeUtils.getFriendlyTimeSpanByNow(item.lastMessage.timestamp * 1000)
            tvTips.visibility = if (item.unreadCount > 0) View.VISIBLE else View.GONE
            viewDivide.visibility = if (holder.layoutPosition == data.size - 1) View.GONE else View.VISIBLE
        }

    }

}
