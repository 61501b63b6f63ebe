/*
 * Gives implementers a default title-bar layout, R.layout.web_title, which they may override.
 */
package com.draneria.common_ui.holder

import androidx.annotation.LayoutRes
import com.draneria.common_ui.R

interface IWebSetting {
    @LayoutRes
    fun titleView():Int{
        return R.layout.web_title
    }
}
