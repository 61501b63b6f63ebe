/*
 * Searches and pages through drugs and returns the one the user picks. Launch extras are injected
 * into deptId, classId, disId and keyword, and each request passes them, together with limit and
 * page, to the presenter's getDrugList. success either replaces or appends rows depending on page.
 * Tapping an item's button ends the screen with RESULT_OK and the drug id as skuId.
 */
package com.draneria.medical.doctor.home.view.activity

import android.app.Activity
import android.view.View
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.finish
import com.draneria.base.utils.getEmptyView
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.contract.AddDrugListContract
import com.draneria.medical.doctor.home.databinding.ActivityAddDrugListBinding
import com.draneria.medical.doctor.home.entity.DrugListEntity
import com.draneria.medical.doctor.home.presenter.AddDrugListPresenter
import com.draneria.medical.doctor.home.view.adapter.AddDrugAdapter
import com.draneria.mvp.BaseMVPListActivity

class AddDrugListActivity : BaseMVPListActivity<AddDrugListPresenter, ActivityAddDrugListBinding>(),
    AddDrugListContract.View {

    /**
     * Filled from the launch extras by ARouter injection, and stays empty when the extra is
     * absent.
     */
    @Autowired
    @JvmField
    var deptId = ""

    @Autowired
    @JvmField
    var classId = ""

    /**
     * Unlike the other extras, this one defaults to null and is passed to the presenter as it is.
     */
    @Autowired
    @JvmField
    var disId: String? = null

    @Autowired
    @JvmField
    var keyword = ""

    /**
     * Page size for each request. page is 1-based and is reset to 1 for every new search.
     */
    private val limit = 10
    private var page = 1

    private val adapter: AddDrugAdapter by lazy {
        AddDrugAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //注入ARouter传递的参数
        ARouter.getInstance().inject(this)
        //状态栏占位视图的高度处理
        ImmersionBar.setStatusBarView(this, binding.viewPadding)
        // Runs after injection, so the box shows the keyword the caller passed.
        binding.apply {
            //初始化输入框的数据
            editSearch.setText(keyword)
        }
        //初始化Adapter以及列表展示相关配置
        initAdapter()
    }

    override fun obtainData() {
        loadData()
        binding.apply {
            //返回按钮的点击事件
            ivbBack.setOnClickListener { finish() }
            //设置输入框键盘回车事件
            editSearch.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Resetting page makes success replace the list instead of appending to the
                    // old results.
                    page = 1
                    keyword = v.text.toString()
                    loadData()
                    return@setOnEditorActionListener true
                }
                // Any other editor action hides the keyboard and returns false, so default
                // handling continues.
                KeyboardUtils.hideSoftInput(activity)
                false
            }
            //点击取消按钮的点击事件
            tvCancel.setOnClickListener {
                // Cancel clears the text and reloads page 1 with an empty keyword, while classId
                // and deptId still apply.
                editSearch.setText("")
                page = 1
                keyword = ""
                loadData()
            }
        }
    }

    private fun initAdapter() {
        //设置搜索列表为空的布局
        adapter.setEmptyView(getEmptyView(activity, recyclerView))
        //关闭上拉加载更多
        rootRefresh.setEnableLoadMore(false)
        //设置item的子view点击事件（对于item 中按钮一类的点击事件加入该项）
        adapter.addChildClickViewIds(R.id.itemBtn)
        recyclerView.adapter = adapter
        //点击选择事件
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.itemBtn) {
                //获取点击的药品数据
                val drugListEntity = adapter.getItem(position) as DrugListEntity
                //通过setResult将请求结果传递回去
                setResult(Activity.RESULT_OK, intent {
                    // The caller reads this id from the result; AddCommonDrugsActivity forwards
                    // the whole intent to its own caller.
                    putExtra("skuId", drugListEntity.id)
                })
                finish()
            }
        }
    }

    private fun loadData() {
        presenter.getDrugList(limit, page, classId, deptId, disId, keyword)
    }

    override fun initListLayout(): View {
        return binding.root
    }
    override fun success(list: List<DrugListEntity>) {
        //添加列表
        rootRefresh.finish(list, adapter)
        // For example, after onLoadMore moves page to 2, the next rows, up to 10, are appended; on
        // page 1 they replace the list.
        if (page > 1) adapter.addData(list) else adapter.setList(list)
    }
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request, so the response is appended.
        page++
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    override fun titleLayoutView(): View? {
        return null
    }

}
