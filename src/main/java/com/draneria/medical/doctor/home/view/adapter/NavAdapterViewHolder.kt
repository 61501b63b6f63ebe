/*
 * Binds one MenuEntity to a menu cell: initView looks up the cover image and text views once, and
 * onBind later fills them from the entity, so initView must run before onBind for anything to
 * show.
 */
package com.draneria.medical.doctor.home.view.adapter

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.entity.MenuEntity
import com.zaaach.transformerslayout.holder.Holder

class NavAdapterViewHolder(itemView: View) : Holder<MenuEntity>(itemView) {
    private var itemIvCover: AppCompatImageView? = null
    private var itemTvContent: AppCompatTextView? = null

    override fun initView(itemView: View) {
        itemIvCover = itemView.findViewById(R.id.itemIvCover)
        itemTvContent = itemView.findViewById(R.id.itemTvContent)
    }

    override fun onBind(context: Context?, list: List<MenuEntity>?, data: MenuEntity?, position: Int) {
        // A null entity returns early and leaves the cell's previous image and text in place.
        if (data == null)
            return
        itemTvContent?.text = data.content
        itemIvCover?.setImageResource(data.cover)

    }
}
