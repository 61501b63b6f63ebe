/*
 * Default hooks for activity screen sizing, chrome and refresh UI. Every member has a body, so an
 * implementation overrides only what differs. The defaults are a 375 by 640 design size matched by
 * width, and the base, title and no-network layouts from the mvp binding classes. They also
 * include a back button that finishes the activity, error toasts enabled, and Classics refresh
 * header and footer built for the given context.
 */
package com.draneria.mvp.holder

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import com.draneria.mvp.databinding.ActivityBaseBinding
import com.draneria.mvp.databinding.ActivityBaseNonetBinding
import com.draneria.mvp.databinding.ActivityBaseTitleBinding
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader

interface ISettingBaseActivity {

    fun screenDesignWidth(): Int = 375

    fun screenDesignHeight(): Int = 640

    fun isWidth(): Boolean = true

    fun baseLayoutId(inflater: LayoutInflater): ViewBinding = ActivityBaseBinding.inflate(inflater)

    fun customTitleLayout(inflater: LayoutInflater): ViewBinding? = ActivityBaseTitleBinding.inflate(inflater)

    fun setCustomTitleLayoutView(activity: Activity, view: View) {}

    fun setTitleLayoutView(
        activity: Activity,
        ibBarBack: AppCompatImageButton?,
        tvBarTitle: AppCompatTextView?,
        tvBarRight: AppCompatTextView?,
        ibBarRight: AppCompatImageButton?
    ) {
        // Only the back button gets a listener by default. The title text and the two right-hand
        // views are left as they are.
        ibBarBack?.setOnClickListener { activity.finish() }
    }

    fun titleLeftIcon(): Int = 0

    fun barLight(): Boolean = false

    fun isStatusPadding(): Boolean = true

    fun noNetLayoutId(inflater: LayoutInflater): ViewBinding? = ActivityBaseNonetBinding.inflate(inflater)

    fun noNetClickId(): Int = 0

    fun isErrorToast(): Boolean = true

    fun setRefreshHeader(context: Context): RefreshHeader = ClassicsHeader(context)

    fun setRefreshFooter(context: Context): RefreshFooter = ClassicsFooter(context)
}
