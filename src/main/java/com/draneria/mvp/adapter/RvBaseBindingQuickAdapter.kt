/*
 * BaseQuickAdapter base whose rows are inflated from the adapter's ViewBinding type argument and
 * wrapped in a holder that exposes the binding. The layoutResId argument is passed to
 * BaseQuickAdapter, but onCreateDefViewHolder never reads it.
 */
package com.draneria.mvp.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.base.ViewBindingUtil

abstract class RvBaseBindingQuickAdapter<T, VB : ViewBinding>(layoutResId: Int = -1) :
    BaseQuickAdapter<T, RvBaseBindingQuickAdapter.BaseBindingHolder<VB>>(layoutResId) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseBindingHolder<VB> =
        BaseBindingHolder(ViewBindingUtil.inflateWithGeneric<VB>(this, parent))

    class BaseBindingHolder<VB : ViewBinding>(val binding: VB) : BaseViewHolder(binding.root)
}
