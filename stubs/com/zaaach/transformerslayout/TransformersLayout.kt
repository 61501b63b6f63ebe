// Stand-in for TransformersLayout (com.zaaach.transformerslayout): a grid of one item view per data item
package com.zaaach.transformerslayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Space
import com.zaaach.transformerslayout.holder.TransformersHolderCreator
import com.zaaach.transformerslayout.listener.OnTransformersItemClickListener

class TransformersLayout<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * Columns are fixed at five and any span or line attributes in attrs are ignored, and every
     * item is laid out in stacked rows, whereas the library reads its span count from XML
     * attributes and pages the items horizontally.
     */
    private val spanCount = 5
    private val listeners = mutableListOf<OnTransformersItemClickListener>()
    private var creator: TransformersHolderCreator<T>? = null

    var dataList: List<T> = emptyList()
        private set

    init {
        orientation = VERTICAL
    }

    fun addOnTransformersItemClickListener(listener: OnTransformersItemClickListener) = apply { listeners += listener }

    fun load(data: List<T>, creator: TransformersHolderCreator<T>) = apply {
        this.creator = creator
        notifyDataChanged(data)
    }

    fun notifyDataChanged(data: List<T>) {
        dataList = ArrayList(data)
        removeAllViews()
        val creator = creator ?: return
        val inflater = LayoutInflater.from(context)
        dataList.chunked(spanCount).forEachIndexed { row, items ->
            val rowLayout = LinearLayout(context)
            addView(rowLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            items.forEachIndexed { column, item ->
                val position = row * spanCount + column
                val view = inflater.inflate(creator.getLayoutId(), rowLayout, false)
                creator.createHolder(view).apply {
                    initView(view)
                    onBind(context, dataList, item, position)
                }
                view.setOnClickListener { listeners.forEach { it.onItemClick(position) } }
                rowLayout.addView(view, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            }
            repeat(spanCount - items.size) { rowLayout.addView(Space(context), LayoutParams(0, 0, 1f)) }
        }
    }
}
