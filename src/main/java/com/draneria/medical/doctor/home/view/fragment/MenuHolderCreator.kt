/*
 * Supplies the home menu grid with its item layout, adapter_menu, and wraps each inflated item
 * view in a NavAdapterViewHolder, the holder typed for MenuEntity items.
 */
package com.draneria.medical.doctor.home.view.fragment

import android.view.View
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.entity.MenuEntity
import com.draneria.medical.doctor.home.view.adapter.NavAdapterViewHolder
import com.zaaach.transformerslayout.holder.Holder
import com.zaaach.transformerslayout.holder.TransformersHolderCreator

/**
 * 首页功能宫格的条目：图标 + 名称
 */
class MenuHolderCreator : TransformersHolderCreator<MenuEntity> {
    override fun getLayoutId(): Int = R.layout.adapter_menu

    override fun createHolder(itemView: View): Holder<MenuEntity> = NavAdapterViewHolder(itemView)
}
