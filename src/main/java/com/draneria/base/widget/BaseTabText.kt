/*
 * Base for tab text styles: bindTabLayout stores the TabLayout and its context for subclasses to
 * use in bind, and both stay null until it is called.
 */
package com.draneria.base.widget

import android.content.Context
import com.google.android.material.tabs.TabLayout

/**
 * TabLayout 的文字样式（与 BaseIndicator 同一用法：TabLayout.buildText<T>().bind()）
 */
abstract class BaseText {

    protected var tabLayout: TabLayout? = null
    protected var context: Context? = null

    abstract fun bind()

    fun bindTabLayout(tabLayout: TabLayout) {
        this.tabLayout = tabLayout
        this.context = tabLayout.context
    }
}
