/*
 * Serves a fixed list to a WheelView by index; indexOf returns -1 for an item that is not in the
 * list.
 */
package com.draneria.medical.doctor.mine.view.adapter

import com.contrarywind.adapter.WheelAdapter

/**
 * WheelView 的列表数据适配器
 */
class ArrayWheelAdapter<T>(private val items: List<T>) : WheelAdapter<T> {
    override fun getItemsCount(): Int = items.size

    override fun getItem(index: Int): T = items[index]

    override fun indexOf(o: T): Int = items.indexOf(o)
}
