// Stand-in for TransformersLayout (com.zaaach.transformerslayout): makes the item holders
package com.zaaach.transformerslayout.holder

import android.view.View

interface TransformersHolderCreator<T> {
    fun getLayoutId(): Int
    fun createHolder(itemView: View): Holder<T>
}
