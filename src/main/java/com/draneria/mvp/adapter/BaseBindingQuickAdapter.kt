package com.draneria.mvp.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.base.ViewBindingUtil

/**
 * BRVAH 的 ViewBinding 适配器：条目布局由泛型 VB 反射生成
 */
abstract class BaseBindingQuickAdapter<T, VB : ViewBinding>(private val layoutResId: Int = -1) :
    BaseQuickAdapter<T, BaseBindingQuickAdapter<T, VB>.BaseBindingHolder>(layoutResId) {

    /** a given layout id inflates the bare row (the adapter names no binding class) */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseBindingHolder =
        if (layoutResId != -1) createBaseViewHolder(parent, layoutResId)
        else BaseBindingHolder(ViewBindingUtil.inflateWithGeneric<VB>(this, parent))

    /** header, footer and empty views: a holder around the bare view */
    @Suppress("UNCHECKED_CAST")
    override fun createBaseViewHolder(view: View): BaseBindingHolder = BaseBindingHolder(ViewBinding { view } as VB)

    inner class BaseBindingHolder(@get:JvmName("getBinding") val viewBinding: VB) : BaseViewHolder(viewBinding.root) {

        @Suppress("UNCHECKED_CAST")
        fun <B : ViewBinding> getViewBinding(): B = viewBinding as B
    }
}
