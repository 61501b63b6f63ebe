// Stand-in for Android-PickerView's WheelView (com.contrarywind): a NumberPicker over a WheelAdapter
package com.contrarywind.view

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker
import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.listener.OnItemSelectedListener

class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NumberPicker(context, attrs) {
    private var cyclic = true
    private var listener: OnItemSelectedListener? = null

    var adapter: WheelAdapter<*>? = null
        set(value) {
            field = value
            val count = value?.getItemsCount() ?: 0
            val current = this.value
            displayedValues = null
            minValue = 0
            maxValue = maxOf(count - 1, 0)
            // Labels are toString() here, so a null item reads "null". The library's WheelView
            // shows "" for null and getPickerViewText() for an IPickerViewData.
            displayedValues = if (count == 0) arrayOf("") else Array(count) { value!!.getItem(it).toString() }
            this.value = current.coerceIn(0, maxValue)
            wrapSelectorWheel = cyclic
        }

    var currentItem: Int
        get() = value
        set(index) {
            value = index
        }

    init {
        setOnValueChangedListener { _, _, index -> listener?.onItemSelected(index) }
    }

    fun setCyclic(cyclic: Boolean) {
        this.cyclic = cyclic
        wrapSelectorWheel = cyclic
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }
}
