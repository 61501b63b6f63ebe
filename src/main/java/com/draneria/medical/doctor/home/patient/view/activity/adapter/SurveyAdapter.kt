/*
 * Binds consultation records to expandable cards. Each card shows the time, a status label, a
 * consult-type label and a bold-prefixed condition text. Each bind parses the record's images JSON
 * into a nested ImgAdapter, and tapping an image opens PictureActivity on that image's URL list.
 * item.isExpansion switches between full and two-line text, and the last row always drops its
 * divider.
 */
package com.draneria.medical.doctor.home.patient.view.activity.adapter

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
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterSurveyListBinding
import com.draneria.medical.doctor.patient_export.entity.RecordEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class SurveyAdapter : BaseBindingQuickAdapter<RecordEntity, AdapterSurveyListBinding>() {

    override fun convert(holder: BaseBindingHolder, item: RecordEntity) {
        val viewBinding = holder.viewBinding as AdapterSurveyListBinding

        val sbContent = SpannableString(
            "病情描述：${item.conditions}"
        )
        val span = StyleSpan(Typeface.BOLD)
        // Bolds characters 0 to 3, the four-character label before the colon. The conditions value
        // is inserted by string template, so null shows as "null".
        sbContent.setSpan(span, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        holder.setText(R.id.itemTvTime, item.orderTime)
            .setText(R.id.itemTvState, statusContent(item.status))
            .setText(R.id.itemTvTitle, consultType(item.consultType))
            .setText(R.id.itemTvContent, sbContent)

        // A fresh ImgAdapter is created and attached on every bind, so image rows never share
        // adapter state across records.
        val data = JSON.parseArray(item.images, JSONObject::class.java)
        val adapter = ImgAdapter()
        viewBinding.itemRv.adapter = adapter
        adapter.apply {
            // The click handler keeps only the items that are JSONObject and reads each one's
            // "url" into a PictureEntity. It passes the clicked index i so the viewer opens on the
            // tapped image.
            setOnItemClickListener { adapter, view, i ->
                this@SurveyAdapter.context.startActivity(
                    this@SurveyAdapter.context.intent(PictureActivity::class.java) {
                        val tempData =
                            ArrayList(adapter.data.mapNotNull { t -> t as? JSONObject }.toList())
                        putExtras(
                            PictureActivity.getParams(tempData.map { PictureEntity(it.getString("url")) }.toMutableList(),i)
                        )
                    }
                )
            }
        }
        adapter.setList(data)

        // Expanded cards show unlimited lines and the pack-up group. Collapsed cards cap the text
        // at two lines and show the expand group and the divider.
        if(item.isExpansion){
            viewBinding.itemTvContent.maxLines = Int.MAX_VALUE
            viewBinding.groupPackUp.visibility = View.VISIBLE
            viewBinding.groupAn.visibility = View.GONE
            viewBinding.viewDivide.visibility = View.GONE
        }else{
            viewBinding.groupPackUp.visibility = View.GONE
            viewBinding.itemTvContent.maxLines = 2
            viewBinding.groupAn.visibility = View.VISIBLE
            viewBinding.viewDivide.visibility = View.VISIBLE
        }
        // This runs after the expansion branch so that it overrides the divider visibility set
        // there for the last row.
        if (holder.layoutPosition == this.data.size - 1) {
            holder.setGone(R.id.viewDivide, true)
        }
    }

    /**
     * Maps status codes 0 to 8 to fixed labels. Any other value, including null, yields an empty
     * string.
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

    /**
     * Maps consult types 1 to 5 to labels. Anything else, including null, leaves the title empty.
     */
    private fun consultType(consultType: Int?) = when (consultType) {
        1 -> "图文咨询"
        2 -> "电话咨询"
        3 -> "视频咨询"
        4 -> "复方购药"
        5 -> "极速问诊"
        else -> ""
    }

}
