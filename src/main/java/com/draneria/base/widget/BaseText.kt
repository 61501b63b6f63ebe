/*
 * Creates a T by reflection and binds it to the receiver TabLayout.
 */
package com.draneria.base.widget

import com.google.android.material.tabs.TabLayout

inline fun <reified T : BaseText> TabLayout.buildText(): T {
    return T::class.java.newInstance().apply {
        bindTabLayout(this@buildText)
    }
}
