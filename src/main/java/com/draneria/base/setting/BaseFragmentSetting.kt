/*
 * Fragment defaults: a design screen width of 375 and error toasts turned on.
 */
package com.draneria.base.setting

import com.draneria.mvp.holder.ISettingBaseFragment

internal class BaseFragmentSetting : ISettingBaseFragment {

    override fun screenDesignWidth(): Float = 375f

    override fun isErrorToast(): Boolean = true
}
