/*
 * Binds one option row as a checkbox labelled with a letter and the option content, taking its
 * checked state and button icon from the item.
 */
package com.draneria.medical.doctor.home.view.adapter

import androidx.core.content.ContextCompat
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterVisitDiagnoseDetailChildBinding
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class VisitDiagnoseDetailChildAdapter :
    BaseBindingQuickAdapter<VisitDiagnoseDetailChildEntity, AdapterVisitDiagnoseDetailChildBinding>() {


    override fun convert(
        holder: BaseBindingHolder,
        item: VisitDiagnoseDetailChildEntity
    ) {
        val viewBinding = holder.viewBinding as AdapterVisitDiagnoseDetailChildBinding
        // The letter comes from the row position, so row 0 reads "A、" followed by the content and
        // row 2 reads "C、".
        viewBinding.cbCheck.text = "${('A'.plus(holder.layoutPosition))}、${item.content}"
        viewBinding.cbCheck.isChecked = item.isCheck
        // Type 0 sets home_check and type 1 sets home_check_multiple. Any other type keeps
        // whatever button drawable the recycled view already had.
        when (item.type) {
            0 -> viewBinding.cbCheck.buttonDrawable =
                ContextCompat.getDrawable(context, R.drawable.home_check)
            1 -> viewBinding.cbCheck.buttonDrawable =
                ContextCompat.getDrawable(context, R.drawable.home_check_multiple)
        }
    }
}
