/*
 * Holds a bound TabLayout, its context and a requested indicator size, which subclasses use in
 * bind(). Call bindTabLayout first: before it, setColor and setGravity do nothing. setWidth and
 * setHeight only store values for bind() to read. Each setter returns this, so calls can be
 * chained.
 */
package com.draneria.base.widget

import android.content.Context
import androidx.annotation.ColorInt
import com.google.android.material.tabs.TabLayout

abstract class BaseIndicator {
    protected var tabLayout: TabLayout? = null

    protected var width = 0

    protected var height = 0

    protected var context: Context? = null

    abstract fun bind()

    fun bindTabLayout(tabLayout: TabLayout) {
        this.tabLayout = tabLayout
        this.context = tabLayout.context
    }

    fun setColor(@ColorInt color: Int): BaseIndicator {
        this.tabLayout?.setSelectedTabIndicatorColor(color)
        return this
    }

    fun setWidth(width: Int): BaseIndicator {
        this.width = width
        return this
    }

    fun setHeight(height: Int): BaseIndicator {
        this.height = height
        return this
    }

    fun setGravity(gravity: Int): BaseIndicator {
        this.tabLayout?.setSelectedTabIndicatorGravity(gravity)
        return this
    }

    companion object {
        /**
         * Height value that LinearIndicator's bind() replaces with the TabLayout's own height.
         */
        const val MATCH = -1
    }
}
