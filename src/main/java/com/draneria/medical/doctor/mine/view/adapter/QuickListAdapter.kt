/*
 * Lists quick phrases in swipeable rows and hands a tapped phrase's text to an optional listener.
 */
package com.draneria.medical.doctor.mine.view.adapter

import com.draneria.medical.doctor.mine.R
import com.draneria.medical.doctor.mine.databinding.AdapterQuickMenuBinding
import com.draneria.medical.doctor.mine.entity.QuickListEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class QuickListAdapter(
    private val selectType: Int = 1
) : BaseBindingQuickAdapter<QuickListEntity, AdapterQuickMenuBinding>() {

    var onClickItem: OnClickItem? = null

    override fun convert(holder: BaseBindingHolder, item: QuickListEntity) {
        val binding = holder.viewBinding as AdapterQuickMenuBinding
        holder.setText(R.id.itemTvContent, item.content)
        // Swiping both ways is allowed only when selectType is 1, the default, and isDefault is
        // not "1"; a null isDefault counts as not default, so such rows swipe.
        binding.rootSw.setCanRightSwipe(selectType == 1 && item.isDefault != "1")
        binding.rootSw.setCanLeftSwipe(selectType == 1 && item.isDefault != "1")
        // The listener is read at tap time, so onClickItem may be set after binding; a null
        // content is sent as an empty string.
        binding.clContent.setOnClickListener {
            onClickItem?.onClick(item.content ?: "")
        }
    }

    interface OnClickItem {
        fun onClick(content: String)
    }

}
