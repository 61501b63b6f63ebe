// Stand-in for Android-PickerView's WheelView (com.contrarywind): the selection listener
package com.contrarywind.listener

fun interface OnItemSelectedListener {
    fun onItemSelected(index: Int)
}
