/*
 * Shows a drop-down list of strings below its anchor and as wide as it; callers fill the public
 * adapter and then show the popup. init sets the content view first because rvPopup is looked up
 * inside it, and the first access to adapter there creates the adapter. The list slides down from
 * the top when shown and slides back up when dismissed.
 */
package com.draneria.medical.doctor.home.view.popup

import android.content.Context
import android.view.Gravity
import android.view.animation.Animation
import androidx.recyclerview.widget.RecyclerView
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterPopupListBinding
import com.draneria.mvp.adapter.BaseBindingQuickAdapter
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * 下拉选择（年 / 月 / 用法 / 频率…），宽度随锚点
 */
class CalendarPopup(context: Context) : BasePopupWindow(context) {

    val adapter: TextListAdapter by lazy { TextListAdapter() }

    init {
        setContentView(createPopupById(R.layout.popup_list))
        setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        contentView.findViewById<RecyclerView>(R.id.rvPopup).adapter = adapter
        setWidthAsAnchorView(true)
    }

    override fun onCreateShowAnimation(): Animation =
        AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_TOP).toShow()

    override fun onCreateDismissAnimation(): Animation =
        AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_TOP).toDismiss()

    class TextListAdapter : BaseBindingQuickAdapter<String, AdapterPopupListBinding>() {
        override fun convert(holder: BaseBindingHolder, item: String) {
            holder.setText(R.id.itemTvContent, item)
        }
    }
}
