/*
 * Extends a view-binding quick adapter with a checked-position selection model and scroll-aware
 * preloading near the end of the list. Binding goes through convert, which records items already
 * marked selected, checks whether to preload, and then hands the holder and binding to the
 * onLoadLayout callback. setChecked keeps checkedPosition and each ICheckedEntity's isSelected in
 * step and reports changes through onChecked. checkedAll and checkedSwitch both route through
 * setChecked. isPreloading is set when a preload fires and cleared by every addData override, and
 * by setList after a delay, so the next preload can only happen once data arrives.
 */
package com.draneria.mvp.rv_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.draneria.mvp.adapter.RvBaseBindingQuickAdapter
import com.draneria.mvp.rv_adapter.mode.ICheckedEntity
import com.draneria.mvp.rv_adapter.mode.SelectSealed

abstract class YLBindingAdapter<T, VB : ViewBinding>(
    layoutResId: Int = -1,
) : RvBaseBindingQuickAdapter<T, VB>(layoutResId) {
    init {
        animationEnable = true

    }

    private var onLoadLayout: ((RvBaseBindingQuickAdapter.BaseBindingHolder<VB>, T, VB) -> Unit)? = null
    private var onChecked: ((Int, T, Boolean, Boolean) -> Unit)? = null



    fun onLoadLayout(block: (RvBaseBindingQuickAdapter.BaseBindingHolder<VB>, T, VB) -> Unit) {
        onLoadLayout = block
    }
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): RvBaseBindingQuickAdapter.BaseBindingHolder<VB> {
        // Builds the holder from a VB inflated by resolving the adapter's generic binding type,
        // not from layoutResId.
        return RvBaseBindingQuickAdapter.BaseBindingHolder(ViewBindingUtil.inflateWithGeneric<VB>(this, parent))
    }

    var selectSealed: SelectSealed = SelectSealed.None

    override fun convert(holder: RvBaseBindingQuickAdapter.BaseBindingHolder<VB>, item: T) {
        // Only adds positions here. A bound item that is not selected is not removed from
        // checkedPosition.
        if (item is ICheckedEntity && item.isSelected && !checkedPosition.contains(holder.layoutPosition)){
            checkedPosition.add(holder.layoutPosition)
        }
        checkPreload(holder.layoutPosition)
        onLoadLayout?.invoke(holder, item, holder.binding)

    }

    inline fun <reified VB : ViewBinding> inflateBinding(layoutInflater: LayoutInflater): VB =
        VB::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB


    val checkedPosition:MutableList<Int> = mutableListOf()

    val checkedCount:Int
        get() = checkedPosition.size
    val isCheckedAll: Boolean
        get() = checkedCount == data.size


    fun checkedAll(checked:Boolean = true){
        if (checked) {
            // Single-select mode ignores select-all, but deselect-all still runs.
            if (selectSealed is SelectSealed.Single) return
            data.forEachIndexed { index, t ->
                if (!checkedPosition.contains(index)) {
                    setChecked(index, true)
                }
            }
        } else {
            data.forEachIndexed { index, t ->
                if (checkedPosition.contains(index)) {
                    setChecked(index, false)
                }
            }
        }

    }

    fun setChecked(position: Int, checked: Boolean) {
        // Returns early when the state would not change, which also ends the recursive uncheck in
        // Single mode.
        if ((checkedPosition.contains(position) && checked) || (!checked && !checkedPosition.contains(position))) return
        val item = getItem(position)
        if (item !is ICheckedEntity) return
        if (checked) checkedPosition.add(position) else checkedPosition.remove(position)
        // Single mode unchecks the oldest entry. For example, with [2] checked, setChecked(5,
        // true) gives [2, 5], and the recursion removes 2, leaving [5].
        if (selectSealed is SelectSealed.Single && checked && checkedPosition.size > 1) {
            setChecked(checkedPosition[0], false)
        }
        item.isSelected = checked
        // The last argument is true only when the checked count equals the data size.
        onChecked?.invoke(position, item, checked, isCheckedAll)
        notifyItemChanged(position)
    }

    fun checkedSwitch(position: Int) {
        if (checkedPosition.contains(position)) {
            setChecked(position, false)
        } else {
            setChecked(position, true)
        }
    }
    fun onChecked(block: (Int, T, Boolean, Boolean) -> Unit) {
        onChecked = block
    }

    /**
     * Holds the latest RecyclerView scroll state. 0 is idle, and checkPreload uses it to skip
     * preloading while the list is at rest.
     */
    private var scrollState: Int = 0
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                this@YLBindingAdapter.scrollState = newState
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }


    private var onPreload: (() -> Unit)? = null
    fun onPreload(block: () -> Unit) {
        onPreload = block
    }


    private var isPreloading = false

    /**
     * 检测预加载
     */

    private fun checkPreload(position: Int) {
        // The threshold is the last index minus 5, floored at 0. With 20 items, binding any
        // position from 14 upward qualifies, and with 4 items every position does.
        if (position >= (itemCount - 1).minus(5).coerceAtLeast(0)) {// 快到底部了
            if (scrollState == 0) return
            // Only one preload is in flight until addData or setList resets the flag.
            if (isPreloading) return
            isPreloading = true
            onPreload?.invoke()
        }
    }

    fun addChildClickViewIds(
        viewIds: IntArray,
        onItemChildClickListener: OnItemChildClickListener
    ) {
        addChildClickViewIds(*viewIds)
        setOnItemChildClickListener(onItemChildClickListener)
    }

    /**
     * An index of -1 appends to the end. Any other value inserts the list at that index.
     */
    fun addDataList(list: Collection<T>, index: Int = -1) {
        when (index) {
            -1 -> addData(list)
            else -> addData(index, list)
        }
    }

    override fun addData(data: T) {
        super.addData(data)
        isPreloading = false
    }

    override fun addData(newData: Collection<T>) {
        super.addData(newData)
        isPreloading = false

    }

    override fun addData(position: Int, data: T) {
        super.addData(position, data)
        isPreloading = false
    }

    override fun addData(position: Int, newData: Collection<T>) {
        super.addData(position, newData)
        isPreloading = false
    }

    override fun setList(list: Collection<T>?) {
        checkedPosition.clear()
        // Item animation is switched off while the whole list is replaced, and is only switched
        // back on if it was on before.
        var isAnimation = false
        if (animationEnable) {
            isAnimation = true
            animationEnable = false
        }
        super.setList(list)
        // 延时恢复动画并重置预加载状态
        recyclerView.postDelayed({
            if (isAnimation) {
                animationEnable = true
            }
            isPreloading = false
        }, 1500)
    }

}
