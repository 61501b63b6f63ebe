/*
 * Default fragment settings: a design width of 375 as a Float, error toasts enabled, and Classics
 * refresh header and footer built for the given context.
 */
package com.draneria.mvp.holder

import android.content.Context
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader

interface ISettingBaseFragment {

    fun screenDesignWidth(): Float = 375f

    fun isErrorToast(): Boolean = true

    fun setRefreshHeader(context: Context): RefreshHeader = ClassicsHeader(context)

    fun setRefreshFooter(context: Context): RefreshFooter = ClassicsFooter(context)
}
