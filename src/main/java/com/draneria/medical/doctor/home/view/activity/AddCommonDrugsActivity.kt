/*
 * Shows a two-pane picker for adding a common drug: the left list holds categories from the
 * presenter's getDrugList, and the right list holds entries from getDrugDetail for the selected
 * category. Tapping a right entry or submitting a search opens AddDrugListActivity. When that
 * screen returns RESULT_OK, its result intent is passed straight back to this screen's caller.
 * leftPosition is shared by the left and right click handlers, so a chosen drug is scoped to the
 * selected category.
 */
package com.draneria.medical.doctor.home.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.contract.AddCommonDrugsContract
import com.draneria.medical.doctor.home.databinding.ActivityAddCommonDrugsBinding
import com.draneria.medical.doctor.home.entity.DrugTypeEntity
import com.draneria.medical.doctor.home.presenter.AddCommonDrugsPresenter
import com.draneria.medical.doctor.home.view.adapter.AddCommonLeftAdapter
import com.draneria.medical.doctor.home.view.adapter.AddCommonRightAdapter
import com.draneria.mvp.BaseMVPActivity
import me.jessyan.autosize.AutoSize

class AddCommonDrugsActivity : BaseMVPActivity<AddCommonDrugsPresenter, ActivityAddCommonDrugsBinding>(),
    AddCommonDrugsContract.View,
    OnRefreshListener {
    /**
     * Index of the selected left category. It starts at 0, which matches the first category that
     * leftSuccess loads on the right, and it is read again when a right item is tapped.
     */
    private var leftPosition = 0
    /**
     * Launcher shared by the search box and the right list. It is registered as a property, so it
     * exists before the activity starts.
     */
    private val drugLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only a confirmed pick is forwarded. For example, the list screen returns RESULT_OK
            // with a skuId extra, and that same intent becomes this screen's result before it
            // closes; a cancel leaves this screen open.
            if (it?.resultCode == RESULT_OK) {
                setResult(Activity.RESULT_OK, it.data)
                finish()
            }
        }

    //左侧适配器对象
    private val leftAdapter: AddCommonLeftAdapter by lazy { AddCommonLeftAdapter() }

    //右侧列表适配器对象
    private val rightAdapter: AddCommonRightAdapter by lazy { AddCommonRightAdapter() }
    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        setTitleName(this.getString(R.string.home_add_common_drug))
        initAdapter()
    }

    override fun obtainData() {
        loadLeftData()
        binding.apply {
            editSearch.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A search sends only the keyword extra, so the list screen keeps its empty
                    // classId and deptId defaults.
                    drugLaunch.launch(intent(AddDrugListActivity::class.java) {
                        putExtra("keyword", v.text.toString())
                    })
                    // Returning true consumes the search action, while every other action returns
                    // false and falls through to default handling.
                    return@setOnEditorActionListener true
                }
                false
            }
        }
    }

    private fun initAdapter() {
        binding.apply {
            // Pull-to-refresh and load-more are both switched off, so each list shows only what
            // the presenter delivers.
            rootRefresh.setEnableLoadMore(false)
            rootRefresh.setEnableRefresh(false)
            //设置左侧recyclerview的适配器的Item的点击事件
            leftAdapter.setOnItemClickListener { adapter, view, position ->
                leftPosition = position
                //获取适配器所有数据
                val data = adapter.data as MutableList<DrugTypeEntity?>
                //过滤出所有DrugTypeEntity类型的数据
                val r = data.filter { it is DrugTypeEntity }.map { it }
                //获取当前选中的item的到底布局所要显示的数据
                val categoryItem = adapter.getItem(leftPosition) as DrugTypeEntity
                // A tap on the category that is already checked does nothing, so no repeated
                // detail request is sent.
                if (categoryItem.isChecked ?: false) {
                    //如果被选中则直接返回
                    return@setOnItemClickListener
                } else {
                    //如果当前没有被选中，则将其他的都设置为false，再吧该项设置为true
                    r.forEach {
                        if (categoryItem.id == it!!.id) {
                            // The tapped item is unchecked at this point, so negating its flag
                            // sets it to true, while every other category is cleared.
                            categoryItem.isChecked = !(categoryItem.isChecked ?: false)
                        } else {
                            it!!.isChecked = false
                        }
                    }
                }
                //通过他Id去加载
                loadRightData(categoryItem.id ?: "")
                //发生数据更变，刷新界面数据
                adapter.notifyDataSetChanged()
            }
            //初始化左侧的适配器的数据对象
            rvLeft.adapter = leftAdapter
            //设置右侧recycler的适配器的点击事件
            rightAdapter.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as DrugTypeEntity
                drugLaunch.launch(intent(AddDrugListActivity::class.java) {
                    putExtra("classId", item.id)
                    // The category comes from leftPosition, so a right tap made before any left
                    // tap uses category 0.
                    putExtra("deptId", (leftAdapter.data[leftPosition] as DrugTypeEntity).id)
                })
            }
            //添加右侧列表的空布局
            val emptyView = layoutInflater
                .inflate(R.layout.global_empty_layout, binding.rvRight, false)
            // Shown whenever getDrugDetail delivers an empty list.
            rightAdapter.setEmptyView(emptyView)
            //初始化右侧列表的适配器数据对象
            rvRight.adapter = rightAdapter
        }
    }

    //加载左侧商品分类的数据
    private fun loadLeftData() {
        //通过p层去请求数据
        presenter.getDrugList()
    }

    //加载右侧的数据
    private fun loadRightData(id: String) {
        //通过p层去请求数据
        presenter.getDrugDetail(id)
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the global AutoSize density conversion each time the screen returns to the
        // foreground.
        AutoSize.autoConvertDensityOfGlobal(this)
    }

    override fun leftSuccess(list: List<DrugTypeEntity>) {
        leftAdapter.setList(list)
        // The first category's entries load automatically, but its checked flag is not set here; a
        // null id becomes an empty string.
        if (list.size > 0) {
            loadRightData(list[0].id ?: "")
        }
    }

    override fun rightSuccess(list: List<DrugTypeEntity>) {
        // Replaces the right list outright; these results are not paged.
        rightAdapter.setList(list)
    }

    /**
     * Does nothing, since refresh is disabled in initAdapter.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {

    }
}
