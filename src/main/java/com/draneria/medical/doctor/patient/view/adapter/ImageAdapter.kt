/*
 * Loads each JSON object's "url" field into the row's cover image through GlideUtil, passing 8dp
 * converted to pixels as the shape value. SurveyAdapter nests it to show record images.
 */
package com.draneria.medical.doctor.patient.view.adapter

import com.alibaba.fastjson.JSONObject
import com.draneria.image_glide.GlideUtil
import com.draneria.medical.doctor.patient.databinding.PatientAdapterImgBinding
import com.draneria.mvp.adapter.BaseBindingQuickAdapter
import com.draneria.utils.ScreenUtils

class ImageAdapter : BaseBindingQuickAdapter<JSONObject, PatientAdapterImgBinding>() {

    override fun convert(holder: BaseBindingHolder, item: JSONObject) {
        val binding = holder.viewBinding as PatientAdapterImgBinding
        GlideUtil.loadImageCircle(binding.itemIvCover, item.getString("url"), ScreenUtils.dp2px(8f))
    }

}
