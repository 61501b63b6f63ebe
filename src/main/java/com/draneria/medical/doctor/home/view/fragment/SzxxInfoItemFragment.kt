/*
 * Fills a detail screen from a SzxxInfoEntity that is stored in the fragment's arguments. Text
 * fields show "无" when null. Each nullable flag becomes "是" or "否", and a null flag leaves its
 * view untouched. A non-empty child list is shown in a vertical recycler list. obtainData triggers
 * the whole read through loadData.
 */
package com.draneria.medical.doctor.home.view.fragment

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.medical.doctor.home.contract.SzxxInfoItemContract
import com.draneria.medical.doctor.home.databinding.FragmentSzxxInfoBinding
import com.draneria.medical.doctor.home.entity.SzxxInfoEntity
import com.draneria.medical.doctor.home.presenter.SzxxInfoItemPresenter
import com.draneria.medical.doctor.home.view.adapter.SzxxInfoRecipeAdapterAdapter
import com.draneria.mvp.BaseMVPFragment

class SzxxInfoItemFragment() :
    BaseMVPFragment<SzxxInfoItemPresenter, FragmentSzxxInfoBinding>(), SzxxInfoItemContract.View {

    /**
     * Putting the entity in the arguments bundle instead of a field lets the no-arg constructor
     * rebuild the fragment with the same data after Android recreates it.
     */
    constructor(infoEntity: SzxxInfoEntity) : this() { arguments = bundleOf("infoEntity" to infoEntity) }

    /**
     * The entity is read again from the bundle on every access. requireArguments throws if no
     * arguments were set, and a missing key gives null, which makes loadData a no-op.
     */
    private val infoEntity get() = requireArguments().getParcelable<SzxxInfoEntity>("infoEntity")


    //初始化View 的可以放到这里处理
    override fun initView(view: View, savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
    }

    //比如一些初始化完要请求网络，对页面控件设置值等
    override fun obtainData() {
        loadData()
    }

    private fun loadData() {
        infoEntity?.run {
            binding.tvZsValue.text = chiefComplaint ?: "无"
            binding.tvJwsValue.text = historyContent ?: "无"
            binding.tvSyjhValue.text = fpFertility ?: "无"
            // For a null flag the view keeps its layout text. true shows "是" and false shows "否".
            // The four blocks after this one follow the same pattern.
            if (isSmoking != null) {
                if (!isSmoking!!) {
                    binding.tvSfxyValue.text = "否"
                } else {
                    binding.tvSfxyValue.text = "是"
                }
            }
            if (isDrink != null) {
                if (!isDrink!!) {
                    binding.tvSfyjValue.text = "否"
                } else {
                    binding.tvSfyjValue.text = "是"
                }
            }
            if (isFeritin != null) {
                if (!isFeritin!!) {
                    binding.tvSfygxyValue.text = "否"
                } else {
                    binding.tvSfygxyValue.text = "是"
                }
            }
            if (isDislipidemia != null) {
                if (!isDislipidemia!!) {
                    binding.tvSfyxzValue.text = "否"
                } else {
                    binding.tvSfyxzValue.text = "是"
                }
            }
            if (isDiabetes != null) {
                if (!isDiabetes!!) {
                    binding.tvSfytnbValue.text = "否"
                } else {
                    binding.tvSfytnbValue.text = "是"
                }
            }
            binding.tvZdValue.text = diagnosis ?: "无"
            binding.tvZlyjValue.text = ttOpinion ?: "无"
            binding.tvYzValue.text = doctorAdvice ?: "无"
            // The recycler only gets an adapter when child has at least one item, so a null or
            // empty list leaves it empty. LinearLayoutManager defaults to a vertical list.
            if (infoEntity?.child != null && infoEntity?.child!!.size > 0) {
                val adapter =
                    SzxxInfoRecipeAdapterAdapter(infoEntity?.child)
                val manager = LinearLayoutManager(activity)
                binding.mrvRecipe.run {
                    setLayoutManager(manager)
                    setAdapter(adapter)
                }

            }
        }
    }
}
