/*
 * Binds follow-up plan tasks to rows. Each row shows a label from visitTaskType(), the task's
 * text, and a delete icon that is visible only while isEdit is true. A divider sits under every
 * row except the last. Type 4 tasks show their title, underlined and in one color; all other tasks
 * show their content in another color with no underline.
 */
package com.draneria.medical.doctor.home.view.adapter

import android.graphics.Paint
import androidx.core.content.ContextCompat

import com.draneria.base.utils.visitTaskType
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterVisitTaskChildBinding
import com.draneria.medical.doctor.home.entity.DocFollowupPlanInfoVo
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class VisitAddChildTaskAdapter :
    BaseBindingQuickAdapter<DocFollowupPlanInfoVo.TaskGroup.Task, AdapterVisitTaskChildBinding>() {

    /**
     * Setting this rebinds every row, so each delete icon follows the new value.
     */
    var isEdit: Boolean = true
        set(value) {
            notifyDataSetChanged()
            field = value
        }

    override fun convert(
        holder: BaseBindingHolder,
        item: DocFollowupPlanInfoVo.TaskGroup.Task
    ) {
        val viewBinding = holder.viewBinding

        // The divider is hidden only for the last item; with 4 items, that is position 3.
        holder.setText(R.id.itemTvName, "【${item.taskType.visitTaskType()}】：")
            .setGone(R.id.viewDivider, holder.layoutPosition == data.size - 1)
            .setImageResource(R.id.itemIvChange, R.drawable.home_ic_delete)
            .setVisible(R.id.itemIvChange, isEdit)
        if (item.taskType == 4 ) {
            holder.setText(R.id.itemTvContent, item.title)
            viewBinding.itemTvContent.setTextColor(ContextCompat.getColor(context,R.color.color_218DFF))
            viewBinding.itemTvContent.paint.flags = viewBinding.itemTvContent.paint.flags.or(Paint.UNDERLINE_TEXT_FLAG)
        }else{
            // The underline bit is cleared here because a recycled row may still carry it from an
            // earlier type 4 task.
            holder.setText(R.id.itemTvContent, item.content)
            viewBinding.itemTvContent.setTextColor(ContextCompat.getColor(context,R.color.color_50535E))
            viewBinding.itemTvContent.paint.flags = viewBinding.itemTvContent.paint.flags.and(
                Paint.UNDERLINE_TEXT_FLAG.inv())
        }
    }
}
