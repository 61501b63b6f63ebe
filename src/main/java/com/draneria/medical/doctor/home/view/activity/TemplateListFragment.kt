/*
 * Shows a paged list of prescription templates loaded through the presenter and opens
 * TemplateAddActivity to create, edit, open or use a template. The mode passed to getParam is 1
 * for the add button, 2 for the edit button, and 3 or 4 for a row tap depending on type. When a
 * used template comes back, the result is either passed straight to the host activity, or its
 * extras are kept in bundle while SelectShopActivity picks a shop. The shop details are then added
 * to bundle and returned to the host. The page counter is shared by loadData, the refresh and
 * load-more callbacks and success, which uses it to decide between appending and replacing rows.
 */
package com.draneria.medical.doctor.home.view.activity

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.afollestad.materialdialogs.MaterialDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.finish
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.contract.TemplateListContract
import com.draneria.medical.doctor.home.databinding.FragmentTemplateListBinding
import com.draneria.medical.doctor.home.entity.HerbalDetailEntity
import com.draneria.medical.doctor.home.entity.TemplateListEntity
import com.draneria.medical.doctor.home.model.SelectShopEntity
import com.draneria.medical.doctor.home.presenter.TemplateListPresenter
import com.draneria.medical.doctor.home.view.adapter.TemplateAdapter
import com.draneria.mvp.BaseMVPListFragment

/**
 * When type is 1, row taps go through the use flow. templateType is passed unchanged to
 * TemplateAddActivity, but the presenter receives it plus one.
 */
class TemplateListFragment(
    private val type: Int = 0,
    val templateType: Int = 0,
    val userId: String = ""
) :
    BaseMVPListFragment<TemplateListPresenter, FragmentTemplateListBinding>(), TemplateListContract.View {
    private val activity2 get() = activity
    /**
     * page starts at 1. refresh, onRefresh and deleteSuccess reset it to 1, and onLoadMore
     * increments it.
     */
    private val limit = 10
    private var page = 1
    /**
     * Called after add, edit or view returns. loadData reuses whatever page is current rather than
     * resetting it.
     */
    private val addTemplateLaunch = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            loadData()
        }
    }

    /**
     * Runs only after the use flow has stored the returned extras in bundle. The shop id and name
     * are added to those extras, and the whole set is returned before the host activity finishes.
     */
    private val selectShopLaunch = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val shopId = result.data?.getStringExtra("id")
            val shopName = result.data?.getStringExtra("shopName")
            bundle.run {
                putString("shopId", shopId)
                putString("shopName", shopName)
            }
            activity2.setResult(
                RESULT_OK,
                activity2.intent {
                    putExtras(bundle)
                }
            )
            activity2.finish()
        }
    }
    private val useTemplateLaunch = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // A returned type of 0 means the result already carries everything the host needs, so
            // the Intent is forwarded as it is.
            result.data?.extras?.run {
                if (this.getInt("type") == 0) {
                    //添加处方的判断方式，返回已经拿过去了
                    activity2.setResult(
                        RESULT_OK,
                        result.data
                    )
                    activity2.finish()
                } else {
                    // The extras are kept so the shop result can be added to them later.
                    bundle = this
                    // Elements that are not HerbalDetailEntity are dropped, and a missing "list"
                    // gives an empty drug list.
                    val s =
                        this.getParcelableArray("list")?.filterIsInstance<HerbalDetailEntity>()
                            ?: listOf()
                    selectShopLaunch.launch(activity2.intent<SelectShopActivity> {
                        putParcelableArrayListExtra("drugList",
                            s.map {
                                // Each drug is reduced to its num and skuId. The mapped list is
                                // wrapped in an ArrayList because putParcelableArrayListExtra
                                // takes an ArrayList.
                                SelectShopEntity(it.num, it.skuId)
                            }.let { ArrayList(it) })
                        putExtra("userId", userId)
                        putExtra("type", 2)
                    })
                }
            }

        }

    }
    /**
     * Replaced by the extras from the use result and then filled in by selectShopLaunch.
     */
    private var bundle: Bundle = Bundle()
    private val adapter by lazy { TemplateAdapter() }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initAdapter()
        initTypeLayout()
    }

    override fun obtainData() {
        loadData()
        binding.btnAddTemplate.setOnClickListener {
            //新建模板
            addTemplateLaunch.launch(activity2.intent<TemplateAddActivity> {
                // An empty id is passed here because no template exists yet.
                putExtras(TemplateAddActivity.getParam("", 1, templateType))
            })
        }
    }

    private fun initAdapter() {
        adapter.run {
            // Child views must be registered here for the child click listener below to fire on
            // them.
            addChildClickViewIds(R.id.itemBtnDelete, R.id.itemBtnEditDosage)
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.itemBtnDelete -> {
                        MaterialDialog(activity2).show {
                            title(text = "删除")
                            message(text = "删除后不可恢复，确认删除该处方模板？")
                            positiveButton(text = "确认") {
                                val entity =
                                    adapter.getItem(position) as TemplateListEntity
                                // A null id is sent as an empty string. The list is reloaded from
                                // page 1 in deleteSuccess.
                                presenter.deleteTemplate(entity.id ?: "")
                                it.dismiss()
                            }
                            negativeButton(text = "取消") {
                                it.dismiss()
                            }
                        }
                    }
                    R.id.itemBtnEditDosage -> {
                        val entity =
                            adapter.getItem(position) as TemplateListEntity
                        addTemplateLaunch.launch(activity2.intent<TemplateAddActivity> {
                            putExtras(
                                TemplateAddActivity.getParam(
                                    entity.id ?: "",
                                    2,
                                    templateType
                                )
                            )
                        })
                    }
                }
            }
            this@TemplateListFragment.recyclerView.adapter = adapter
            setOnItemClickListener { adapter, view, position ->
                if (type == 1) {
                    val entity = adapter.getItem(position) as TemplateListEntity
                    useTemplateLaunch.launch(activity2.intent<TemplateAddActivity> {
                        putExtras(
                            TemplateAddActivity.getParam(
                                entity.id ?: "",
                                4,
                                templateType
                            )
                        )
                    })
                } else {
                    val entity = adapter.getItem(position) as TemplateListEntity
                    addTemplateLaunch.launch(activity2.intent<TemplateAddActivity> {
                        putExtras(
                            TemplateAddActivity.getParam(
                                entity.id ?: "",
                                3,
                                templateType
                            )
                        )
                    })
                }
            }
        }
    }

    private fun loadData() {
        // The presenter's type is offset by one, so a templateType of 0 is requested as 1.
        presenter.templateList(
            limit,
            page,
            prTemplateType = templateType + 1
        )
    }

    fun refresh() {
        page = 1
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        loadData()
        // Load more is switched off after the first extra page, and a footer view is added each
        // time this runs.
        rootRefresh.setEnableLoadMore(false)
        val footer = LayoutInflater.from(requireContext()).inflate(R.layout.adapter_footer, null, false)
        adapter.addFooterView(footer)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    override fun success(list: List<TemplateListEntity>) {
        // Rows are appended when page is above 1 and replaced otherwise. For example, page 2 adds
        // up to 10 rows after the first 10.
        rootRefresh.finish(list, adapter)
        if (page > 1) {
            adapter.addData(list)
        } else {
            adapter.setList(list)
        }
    }

    override fun deleteSuccess() {
        // 刷新
        page = 1
        loadData()
    }

    private fun initTypeLayout() {}

    override fun onResume() {
        super.onResume()
        // The list reloads from page 1 every time the fragment resumes, including after a launched
        // activity closes. An OK result therefore triggers a second load.
        refresh()
    }
}
