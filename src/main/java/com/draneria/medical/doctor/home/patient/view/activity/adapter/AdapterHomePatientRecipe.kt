/*
 * Binds herbal recipe rows (number, quantity, unit, usage and line price) and, when editing is on,
 * lets the quantity field write back into the item. The row quantity is kept in `item.num`. Each
 * edit recomputes that row's price and calls `onSpecNumberChange` so the host can refresh totals.
 * The `goneDelete` and `isEdit` flags are read on every bind, so they must be set before the list
 * is drawn or refreshed.
 */
package com.draneria.medical.doctor.home.patient.view.activity.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.draneria.base.utils.f2y
import com.draneria.medical.doctor.home.databinding.AdapterHomePatientRecipeChineseBinding
import com.draneria.medical.doctor.home.entity.HerbalDetailEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class AdapterHomePatientRecipe(var onSpecNumberChange: () -> Unit = {}) :BaseBindingQuickAdapter<HerbalDetailEntity, AdapterHomePatientRecipeChineseBinding>() {
    var goneDelete: Boolean = false //删除图标是否隐藏
    var isEdit: Boolean = false   //数据是否可编辑
    @JvmName("setGoneDeleteFun") fun setGoneDelete(gone: Boolean) { goneDelete = gone }
    @JvmName("setEditFun") fun setEdit(edit: Boolean) { isEdit = edit }
    // `edit` delegates to `isEdit`, so both names share one value. The JvmName renames keep the
    // generated setters from clashing with the `setEdit`/`setGoneDelete` functions on the JVM.
    @set:JvmName("setEditProp") var edit: Boolean by ::isEdit
    override fun convert(
        holder: BaseBindingHolder,
        item: HerbalDetailEntity,
    ) {
        val viewBinding = holder.viewBinding
        viewBinding.apply {
            // `layoutPosition` is zero-based, so the first row shows "1、" followed by the SKU
            // name.
            itemTvTitle.text = "${holder.layoutPosition+1}、${item.skuName}"
            (tvSpecNumber.tag as? TextWatcher)?.let { tvSpecNumber.removeTextChangedListener(it) }
            tvSpecNumber.tag = null
            // The text is set before any watcher is attached, so filling the field does not
            // trigger `afterTextChanged`.
            tvSpecNumber.setText(item.num.toString())
            // Without focus the field cannot be typed into, which is how read-only mode is
            // enforced.
            tvSpecNumber.isFocusable=isEdit
            tvSpecNumber.isFocusableInTouchMode=isEdit
            if (isEdit){
                tvSpecNumber.addTextChangedListener((object : TextWatcher{
                    override fun beforeTextChanged(text: CharSequence?,
                                                   start: Int,
                                                   count: Int,
                                                   after: Int) {

                    }

                    override fun onTextChanged(text: CharSequence?,
                                               start: Int,
                                               before: Int,
                                               count: Int) {

                    }

                    // An empty field counts as quantity 0; for example, num 3 and price 250 pass
                    // 750 to `f2y` for the price label.
                    override fun afterTextChanged(s: Editable?) {
                        if (s.isNullOrEmpty()){
                            item.num=0
                        }else{
                            item.num = tvSpecNumber.text.toString().toInt()
                        }
                        tvPrice.text= f2y(item.num*item.price)
                        onSpecNumberChange()
                    }

                }).also { tvSpecNumber.tag = it })
            }
            tvPrice.text=f2y(item.num*item.price)
            tvUnit.text=item.pkUnit
            tvUse.text=item.usaged
            // INVISIBLE rather than GONE keeps the delete slot's space, so the row layout does not
            // shift.
            tvDelete.visibility=if (goneDelete) View.INVISIBLE else View.VISIBLE
            itemIvOverdue.visibility=if(item.status==1)View.VISIBLE else View.GONE
        }
    }
}
