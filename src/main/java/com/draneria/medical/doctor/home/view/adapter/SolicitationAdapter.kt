/*
 * Binds each solicitation by loading its image from its URL and showing the name, a date range
 * trimmed to yyyy-MM-dd, and a button label chosen from participation and status.
 */
package com.draneria.medical.doctor.home.view.adapter

import com.blankj.utilcode.util.TimeUtils
import com.draneria.image_glide.GlideUtil
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterSolicitationBinding
import com.draneria.medical.doctor.home.entity.SolicitationEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class SolicitationAdapter :
    BaseBindingQuickAdapter<SolicitationEntity, AdapterSolicitationBinding>() {
    override fun convert(
        holder: BaseBindingHolder,
        item: SolicitationEntity
    ) {
        holder.viewBinding.apply {
            GlideUtil.loadImage(itemIvCover, item.imgUrl ?: "")
            // Both times are parsed with the TimeUtils default pattern and reformatted to day
            // precision for the 至-joined range.
            val startTime =
                TimeUtils.date2String(TimeUtils.string2Date(item.startTime), "yyyy-MM-dd")
            val endTime = TimeUtils.date2String(TimeUtils.string2Date(item.endTime), "yyyy-MM-dd")
            // An isCanjia value of 1 overrides status for the button text.
            holder.setText(R.id.itemTvTitle, item.name)
                .setText(
                    R.id.itemBtn,
                    if (item.isCanjia == 1) "已参加" else btnContent(item.status ?: 2)
                )
                .setText(
                    R.id.itemTvTime,
                    "$startTime" + "至" + "$endTime"
                )
        }
    }

    /**
     * Maps status 0, 1 and 2 to their labels and any other value to an empty string; a null status
     * arrives here as 2.
     */
    private fun btnContent(status: Int): String {
        return if (status == 0) "未开始" else if (status == 1) "立即参加" else if (status == 2) "已失效" else ""
    }

}
