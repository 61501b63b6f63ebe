/*
 * Forwards every toast request unchanged to the blankj ToastUtils, offering short and long
 * variants for a string resource, plain text, or a resource or format string filled with
 * arguments.
 */
package com.draneria.utils

import androidx.annotation.StringRes
import com.blankj.utilcode.util.ToastUtils

object ToastUtil {

    fun showShort(@StringRes resId: Int) = ToastUtils.showShort(resId)

    fun showShort(text: CharSequence?) = ToastUtils.showShort(text)

    fun showShort(@StringRes resId: Int, vararg objects: Any) =
        ToastUtils.showShort(resId, *objects)

    /**
     * A plain string with no arguments resolves to the non-vararg CharSequence overload instead,
     * so it is never treated as a format string.
     */
    fun showShort(format: String, vararg objects: Any) = ToastUtils.showShort(format, *objects)

    fun showLong(@StringRes resId: Int) = ToastUtils.showLong(resId)

    fun showLong(text: CharSequence?) = ToastUtils.showLong(text)

    fun showLong(@StringRes resId: Int, vararg objects: Any) = ToastUtils.showLong(resId, *objects)

    fun showLong(format: String, vararg objects: Any) = ToastUtils.showLong(format, *objects)

    fun cancel() = ToastUtils.cancel()

    fun getDefaultMaker(): ToastUtils = ToastUtils.getDefaultMaker()

    fun make(): ToastUtils = ToastUtils.make()

}
