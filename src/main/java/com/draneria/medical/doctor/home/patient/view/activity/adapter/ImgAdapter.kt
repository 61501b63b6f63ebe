/*
 * Shows one rounded image per JSON object, taking the image address from its "url" key.
 */
package com.draneria.medical.doctor.home.patient.view.activity.adapter

import com.alibaba.fastjson.JSONObject
import com.draneria.image_glide.GlideUtil
import com.draneria.medical.doctor.home.databinding.AdapterImgBinding
import com.draneria.mvp.adapter.BaseBindingQuickAdapter
import com.draneria.utils.ScreenUtils

class ImgAdapter:BaseBindingQuickAdapter<JSONObject, AdapterImgBinding>() {
    override fun convert(
        holder: BaseBindingHolder,
        item: JSONObject,
    ) {
        holder.viewBinding.apply {
            // Corner radius 8dp is converted to pixels before loading.
            GlideUtil.loadImageCircle(itemIvCover, item.getString("url"), ScreenUtils.dp2px(8f))
        }
    }
}
