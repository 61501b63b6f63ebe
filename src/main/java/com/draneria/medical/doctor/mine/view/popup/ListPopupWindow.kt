/*
 * Shows a popup list built on BasePopupWindow: init inflates the layout, binds the single lazy
 * adapter to its RecyclerView and sizes the window from the anchor. Show and dismiss slide from
 * and to the top.
 */
package com.draneria.medical.doctor.mine.view.popup

import android.content.Context
import android.view.Gravity
import android.view.animation.Animation

import androidx.recyclerview.widget.RecyclerView

import com.draneria.medical.doctor.mine.R
import com.draneria.medical.doctor.mine.view.adapter.PopupListAdapter

import me.jessyan.autosize.utils.AutoSizeUtils

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * @ClassName:      ListPopupWindow
 */
class ListPopupWindow(context: Context) : BasePopupWindow(context) {

    /**
     * Created on first access during init, so callers and the RecyclerView share this one
     * instance.
     */
    val adapter: PopupListAdapter by lazy { PopupListAdapter() }


    init {
        setContentView(createPopupById(R.layout.doctor_popup_list))
        setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        contentView.findViewById<RecyclerView>(R.id.rvPopup).run {
            this.adapter = this@ListPopupWindow.adapter
        }

        // Width follows the anchor view but never drops below 200dp, converted to pixels by
        // AutoSizeUtils.
        setMinWidth(AutoSizeUtils.dp2px(context, 200.0f))
        setWidthAsAnchorView(true)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_TOP).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_TOP).toDismiss()
    }
}
