/*
 * Shows a searchable list of shops and returns the chosen shop's id and name to the caller as the
 * activity result. ARouter injection in initView fills the fields from launch extras. A search can
 * come from the keyboard's search action, from pull-to-refresh or from obtainData. Each search
 * uses drugList to pick one of two presenter queries, and the results reach the adapter through
 * onSuccess or onFailed.
 */
package com.draneria.medical.doctor.home.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.home.contract.SelectShopContract
import com.draneria.medical.doctor.home.databinding.ActivitySelectShopBinding
import com.draneria.medical.doctor.home.model.SelectShopEntity
import com.draneria.medical.doctor.home.model.ShopListEntity
import com.draneria.medical.doctor.home.presenter.SelectShopPresenter
import com.draneria.medical.doctor.home.view.adapter.SelectShopAdapter
import com.draneria.mvp.BaseMVPListActivity
import com.draneria.utils.show

class SelectShopActivity:BaseMVPListActivity<SelectShopPresenter, ActivitySelectShopBinding>(), SelectShopContract.View {
    override fun titleLayoutView(): View? = null
    @JvmField
    var drugList: ArrayList<SelectShopEntity>? = null

    @JvmField
    var type = 1

    @JvmField
    var shopId:String = ""

    @JvmField
    var userId:String = ""
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Fills drugList, type, shopId and userId from the launch intent. search reads these
        // fields, so a search before this line would use the defaults.
        ARouter.getInstance().inject(this)
        ImmersionBar.setStatusBarView(this, binding.viewPadding)
        initAdapter()
    }

    override fun obtainData() {
        binding.editSearch.setOnEditorActionListener { textView, action, keyEvent ->
            if (action == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(this)
                search()
                true
            } else {
                false
            }
        }
        binding.ivbBack.setOnClickListener { finish() }
        // Load-more is off because every search replaces the whole list, which is why onLoadMore
        // does nothing.
        rootRefresh.setEnableLoadMore(false)
        search()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {}

    override fun onRefresh(refreshLayout: RefreshLayout) {
        search()
    }

    private val adapter by lazy { SelectShopAdapter() }

    private fun initAdapter() {
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, _, position ->
            val entity = adapter.getItem(position) as ShopListEntity
            if (shopId == entity.id) {
                show("已选择该药店")
                return@setOnItemClickListener
            }
            // The caller reads the chosen shop from the extras "id" and "name".
            setResult(
                Activity.RESULT_OK,
                intent {
                    putExtra("id", entity.id)
                    putExtra("name", entity.name)
                }
            )
            finish()
        }
    }

    private fun search() {

        // Only an explicitly empty drug list searches all shops; otherwise search by drug
        if (drugList?.isEmpty() == true) {
            presenter.getShopList(userId, binding.editSearch.text.toString())
        } else {
            // A null drugList also lands here and is sent as an empty list. For example, with no
            // drugList extra, the drug query runs with no drugs, the search text and type 1.
            presenter.getShopListByDrug(
                userId,
                drugList ?: emptyList(),
                binding.editSearch.text.toString(),
                type
            )
        }

    }


    override fun initListLayout(): View = binding.root
    override fun onSuccess(list: List<ShopListEntity>) {
        adapter.setList(list)
    }

    override fun onFailed(errorMsg: String?) {
        super.onFailed(errorMsg)
        // A failed search clears the list instead of leaving earlier results on screen.
        adapter.setList(null)
    }
}
