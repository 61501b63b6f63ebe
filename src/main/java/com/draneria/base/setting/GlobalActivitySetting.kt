/*
 * Activity-wide defaults supplied through ISettingBaseActivity: a 375 by 640 design screen size, a
 * title bar inflated from GlobalTitleLayoutBinding, a back icon for the left title button,
 * barLight returning false and error toasts turned on.
 */
package com.draneria.base.setting

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import com.draneria.base.R
import com.draneria.base.databinding.GlobalTitleLayoutBinding
import com.draneria.mvp.holder.ISettingBaseActivity

internal class GlobalActivitySetting : ISettingBaseActivity {

    override fun screenDesignWidth(): Int = 375

    override fun screenDesignHeight(): Int = 640

    override fun customTitleLayout(inflater: LayoutInflater): ViewBinding {
        return GlobalTitleLayoutBinding.inflate(inflater)
    }

    /**
     * Left empty, so the inflated custom title view gets no extra setup here.
     */
    override fun setCustomTitleLayoutView(activity: Activity, view: View) {
    }

    /**
     * 可以在这里实现标题栏相关控件的一些固定操作，例如点击监听事件
     */
    override fun setTitleLayoutView(
        activity: Activity,
        ibBarBack: AppCompatImageButton?,
        tvBarTitle: AppCompatTextView?,
        tvBarRight: AppCompatTextView?,
        ibBarRight: AppCompatImageButton?
    ) {
        // Only the back button gets a listener, which finishes the hosting activity; when the
        // button is null this step is skipped.
        ibBarBack?.let { ibBarBack.setOnClickListener { activity.finish() } }
    }

    override fun titleLeftIcon(): Int = R.drawable.base_icon_back

    override fun barLight(): Boolean = false

    override fun isErrorToast(): Boolean = true
}
