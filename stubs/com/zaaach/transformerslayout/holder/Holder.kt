// Stand-in for TransformersLayout (com.zaaach.transformerslayout): the item holder
package com.zaaach.transformerslayout.holder

import android.content.Context
import android.view.View

abstract class Holder<T>(val itemView: View) {
    /** Called once, right after the holder is created. */
    abstract fun initView(itemView: View)

    abstract fun onBind(context: Context?, list: List<T>?, data: T?, position: Int)
}
