/*
 * Binds each string straight into the item's content text view; the list holds plain strings with
 * no selection state.
 */
package com.draneria.medical.doctor.mine.view.adapter

import com.draneria.medical.doctor.mine.R
import com.draneria.medical.doctor.mine.databinding.DoctorAdapterPopupListBinding
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

/**
 * 下拉弹窗的文字列表
 */
class PopupListAdapter : BaseBindingQuickAdapter<String, DoctorAdapterPopupListBinding>() {
    override fun convert(holder: BaseBindingHolder, item: String) {
        holder.setText(R.id.itemTvContent, item)
    }
}
