/*
 * Renders consultation records as expandable cards. The time, status and consult-type texts come
 * from the two private code maps, and the condition text gets a bold label. A nested ImageAdapter
 * shows the record's images, and tapping one opens PictureActivity with all of them and the tapped
 * index. The isExpansion flag switches between a two-line description and the full text and swaps
 * the visible control group; the last row's divider is then hidden.
 */
package com.draneria.medical.doctor.patient.view.adapter

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.draneria.base.utils.intent
import com.draneria.common_ui.PictureActivity
import com.draneria.common_ui.model.PictureEntity
import com.draneria.medical.doctor.patient.R
import com.draneria.medical.doctor.patient.databinding.AdapterSurveyListBinding
import com.draneria.medical.doctor.patient_export.entity.RecordEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class SurveyAdapter : BaseBindingQuickAdapter<RecordEntity, AdapterSurveyListBinding>() {

    override fun convert(holder: BaseBindingHolder, item: RecordEntity) {
        val binding = holder.viewBinding as AdapterSurveyListBinding
        val stringContent = SpannableString("病情描述：${item.conditions}")
        // This bolds indices 0 to 4 exclusive, which are the four label characters 病情描述, so the
        // colon and the condition text keep normal weight.
        stringContent.setSpan(StyleSpan(Typeface.BOLD), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.setText(R.id.itemTvTime, item.orderTime)
            .setText(R.id.itemTvState, statusContent(item.status))
            .setText(R.id.itemTvTitle, consultType(item.consultType))
            .setText(R.id.itemTvContent, stringContent)
        //图片
        val imgList = JSON.parseArray(item.images, JSONObject::class.java)
        // A new child adapter on every bind ties each card's images and click handler to the
        // record currently shown in this row.
        val imgAdapter = ImageAdapter()
        binding.itemRv.adapter = imgAdapter
        imgAdapter.setOnItemClickListener { adapter, _, position ->
            val pics = adapter.data.filterIsInstance<JSONObject>()
            context.startActivity(context.intent(PictureActivity::class.java) {
                putExtras(
                    PictureActivity.getParams(
                        pics.map { PictureEntity(url = it.getString("url") ?: "") },
                        position
                    )
                )
            })
        }
        imgAdapter.setList(imgList)
        //展开或收起
        if (item.isExpansion) {
            binding.itemTvContent.maxLines = Int.MAX_VALUE
            binding.groupPackUp.visibility = View.VISIBLE
            binding.groupAn.visibility = View.GONE
            binding.viewDivide.visibility = View.GONE
        } else {
            binding.itemTvContent.maxLines = 2
            binding.groupPackUp.visibility = View.GONE
            binding.groupAn.visibility = View.VISIBLE
            binding.viewDivide.visibility = View.VISIBLE
        }
        //分割线
        if (holder.layoutPosition == data.size - 1) {
            holder.setGone(R.id.viewDivide, true)
        }
    }

    /**
     * Any unlisted or null code maps to an empty string, leaving the view blank, and consultType
     * below behaves the same way.
     */
    private fun statusContent(status: Int?) = when (status) {
        0 -> "待支付"
        1 -> "待接诊"
        2 -> "待咨询"
        3 -> "咨询中"
        4 -> "已完成"
        5 -> "取消订单"
        6 -> "未支付已过期"
        7 -> "订单咨询已过期"
        8 -> "拒绝接单"
        else -> ""
    }

    private fun consultType(consultType: Int?) = when (consultType) {
        1 -> "图文咨询"
        2 -> "电话咨询"
        3 -> "视频咨询"
        4 -> "复方购药"
        5 -> "极速问诊"
        else -> ""
    }

}
