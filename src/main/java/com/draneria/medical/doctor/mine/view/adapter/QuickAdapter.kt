/*
 * Shows each help entry's name in a list row and hides the divider under the final row.
 */
package com.draneria.medical.doctor.mine.view.adapter

import com.draneria.medical.doctor.mine.R
import com.draneria.medical.doctor.mine.databinding.AdapterQuickBinding
import com.draneria.medical.doctor.mine.entity.HelpEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class QuickAdapter :
    BaseBindingQuickAdapter<HelpEntity, AdapterQuickBinding>() {
    override fun convert(holder: BaseBindingHolder, item: HelpEntity) {
        // With three items, position 2 equals size minus one, so only that row loses its divider.
        holder.setText(R.id.itemTvContent, item.name)
            .setGone(R.id.viewDivide,holder.layoutPosition==data.size-1)

    }


}
