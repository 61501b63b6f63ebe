// Stand-in for Android-PickerView's WheelView (com.contrarywind): the adapter a WheelView shows
package com.contrarywind.adapter

interface WheelAdapter<T> {
    fun getItemsCount(): Int
    fun getItem(index: Int): T
    fun indexOf(o: T): Int
}
