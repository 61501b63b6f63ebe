// Stand-in for TransformersLayout (com.zaaach.transformerslayout): the item click listener
package com.zaaach.transformerslayout.listener

fun interface OnTransformersItemClickListener {
    fun onItemClick(position: Int)
}
