/*
 * Lists receiver names for a group message, one plain string per row in itemTvTitle.
 * GroupSendActivity fills it from the picker or from history.
 */
package com.draneria.medical.doctor.patient.view.adapter

import com.draneria.medical.doctor.patient.R
import com.draneria.medical.doctor.patient.databinding.AdapterReceiveBinding
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

/**
 * 群发接收人
 */
class ReceiveAdapter : BaseBindingQuickAdapter<String, AdapterReceiveBinding>() {

    override fun convert(holder: BaseBindingHolder, item: String) {
        holder.setText(R.id.itemTvTitle, item)
    }
}
