/*
 * Shows each string in the list as an image that GlideUtil loads into the row's cover view.
 */
package com.draneria.medical.doctor.mine.view.adapter

import com.draneria.image_glide.GlideUtil
import com.draneria.medical.doctor.mine.databinding.AdapterAuthBinding
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class AuthAdapter : BaseBindingQuickAdapter<String, AdapterAuthBinding>() {
    override fun convert(holder: BaseBindingHolder, item: String) {
        val bind = holder.viewBinding as AdapterAuthBinding
        // Leading and trailing whitespace is trimmed from the string before it is passed to the
        // loader.
        GlideUtil.loadImage(bind.itemIvCover, item.trim())
    }
}
