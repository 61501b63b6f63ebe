/*
 * Edits a list of option strings in place: each row's EditText writes every keystroke back into
 * data at its row's position through a per-holder watcher. convert updates that position before
 * filling the text, arrows hide at the list ends, and the keyboard action is Done on the last row
 * and Next elsewhere.
 */
package com.draneria.medical.doctor.home.view.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draneria.medical.doctor.home.R

/**
 * @ClassName: AddVisitDiagnoseChoiceAdapter
 * @Description: 添加单选和多选选项界面控件
 */
class AddVisitDiagnoseChoiceAdapter(private val layoutId: Int = R.layout.adapter_add_visit_diagnose_choice_child) :
    BaseQuickAdapter<String, AddVisitDiagnoseChoiceAdapter.CustomViewHolder>(layoutId) {

    /**
     * Inflates layoutId into a CustomViewHolder so each holder owns one EditText with its watcher
     * attached exactly once, not on every bind.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        return CustomViewHolder(parent.getItemView(layoutId))
    }

    override fun convert(holder: CustomViewHolder, item: String) {
        holder.setGone(R.id.itemIvUp, holder.layoutPosition == 0)
            .setGone(R.id.itemIvDown, holder.layoutPosition == data.size - 1)
            .setGone(R.id.itemIvEdit, true)

        // Must run before setText: setText fires the watcher, which would otherwise write this
        // item into the slot of the row the holder last showed.
        holder.textWatcher.position = holder.layoutPosition
        holder.etInfo.setText(item)
        holder.etInfo.setSelection(item.length)
        if (holder.layoutPosition == data.size - 1) {
            holder.etInfo.imeOptions = EditorInfo.IME_ACTION_DONE
        } else {
            holder.etInfo.imeOptions = EditorInfo.IME_ACTION_NEXT
        }
    }

    inner class CustomViewHolder(view: View) : BaseViewHolder(view) {
        val etInfo: EditText = view.findViewById(R.id.etInfo)
        val textWatcher: CustomEditTextListener = CustomEditTextListener()

        init {
            etInfo.addTextChangedListener(textWatcher)
        }
    }

    //自定义的TextWatcher
    inner class CustomEditTextListener : TextWatcher {

        var position: Int = 0

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        /**
         * Stores the whole current text, not just the change, at the last bound position.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            //更新集合
            data[position] = s.toString()
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }
}
