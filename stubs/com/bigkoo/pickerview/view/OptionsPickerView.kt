// Stand-in for Android-PickerView (com.bigkoo.pickerview): OptionsPickerView, up to three linked option wheels
package com.bigkoo.pickerview.view

import android.view.View
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.bigkoo.pickerview.configure.PickerOptions

class OptionsPickerView<T> internal constructor(o: PickerOptions) : BasePickerView(o) {
    private var items1: List<T?> = emptyList()
    private var items2: List<List<T?>?>? = null
    private var items3: List<List<List<T?>?>?>? = null
    private val selected = o.options.copyOf()

    fun setPicker(options1: List<T?>, options2: List<List<T?>?>? = null, options3: List<List<List<T?>?>?>? = null) {
        items1 = options1
        items2 = options2
        items3 = options3
    }

    fun setSelectOptions(option1: Int, option2: Int = 0, option3: Int = 0) {
        selected[0] = option1; selected[1] = option2; selected[2] = option3
    }

    override fun createContent(): View {
        val layout = LinearLayout(o.context)
        val wheels = List(3) { NumberPicker(o.context) }
        fun refresh(from: Int) {
            val levels = listOf<List<Any?>?>(items1, items2?.getOrNull(selected[0]), items3?.getOrNull(selected[0])?.getOrNull(selected[1]))
            for (i in from until 3) {
                val items = levels[i].orEmpty()
                selected[i] = selected[i].coerceIn(0, maxOf(items.size - 1, 0))
                // Labels come from toString() here, so an item that implements the library's
                // IPickerViewData shows that text and not its getPickerViewText(). The library's
                // own option wheels show getPickerViewText().
                wheels[i].fill(items.map { it?.toString() ?: "" }, selected[i], o.cyclic[i])
                wheels[i].visibility = if (i == 0 || (if (i == 1) items2 else items3) != null) View.VISIBLE else View.GONE
            }
        }
        wheels.forEachIndexed { i, wheel ->
            layout.addView(wheel, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            wheel.setOnValueChangedListener { _, _, value ->
                selected[i] = value
                if (o.isRestoreItem) for (j in i + 1 until 3) selected[j] = 0
                refresh(i + 1)
            }
        }
        refresh(0)
        return layout
    }

    override fun returnData(v: View?) {
        o.optionsSelectListener?.onOptionsSelect(selected[0], selected[1], selected[2], v)
    }
}
