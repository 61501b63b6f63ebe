/*
 * Shows a paged list of a patient's earlier prescriptions, using the routed-in type to pick both
 * the title and the kind of list that is loaded. Page requests go through the presenter's
 * templateList. Results come back in success, which replaces the list for page 1 and appends for
 * later pages. The shared page counter is reset by refresh, onRefresh, deleteSuccess and onResume,
 * and only onLoadMore moves it forward. Tapping a row opens its details, and tapping its edit
 * button opens an editor. If any of these screens returns RESULT_OK, its data is handed back to
 * this screen's caller and this screen closes.
 */
package com.draneria.medical.doctor.home.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.finish
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.ActivityHistoryRecipeBinding
import com.draneria.medical.doctor.home.entity.RecipeEntity
import com.draneria.medical.doctor.home.presenter.HistoryRecipePresenter
import com.draneria.medical.doctor.home.contract.HistoryRecipeContract
import com.draneria.medical.doctor.home.view.adapter.HistoryRecipeAdapter
import com.draneria.mvp.BaseMVPListActivity

class HistoryRecipeActivity :
    BaseMVPListActivity<HistoryRecipePresenter, ActivityHistoryRecipeBinding>(),
    HistoryRecipeContract.View {

    /**
     * Filled by ARouter injection in initView. A value of 0 picks the western/patent-medicine
     * title, and any other value picks the Chinese-herbal title. The value is also passed to the
     * adapter and to every page request.
     */
    @Autowired
    @JvmField
    var type: Int = 0

    /**
     * Page size sent with each request. Pages are 1-based.
     */
    private val limit: Int = 10
    private var page: Int = 1

    @Autowired
    @JvmField
    var orderId: String = ""

    @Autowired
    @JvmField
    var userId: String = ""

    @Autowired
    @JvmField
    var patientId: String = ""

    @Autowired
    @JvmField
    var appealStr: String = ""

    /**
     * Registered as a field initializer so that it exists before the activity starts. The edit
     * button and the row tap both launch through it.
     */
    private val historyRecipeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK, result.data)
                finish()
            }
        }

    /**
     * Lazy so that it is built on first use in initAdapter, which runs after inject has set type.
     * If it were built earlier, it would capture the default 0.
     */
    private val adapter by lazy { HistoryRecipeAdapter(type) }

    override fun obtainData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Must run before type is read for the title and before the lazy adapter is created.
        ARouter.getInstance().inject(this)
        setTitleName(if (type == 0) "西/成药历史处方列表" else "中草药历史处方列表")
        initAdapter()
    }

    private fun initAdapter() {
        adapter.addChildClickViewIds(R.id.itemBtnEditDosage)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.itemBtnEditDosage -> {
                    // 修改模板
                    val recipeEntity = adapter.getItem(position) as RecipeEntity
                    // A null or empty child list sends the prescription to the Chinese-herbal
                    // editor. Otherwise it goes to the western editor.
                    if (recipeEntity.child.isNullOrEmpty()) {
                        // 中草药历史处方编辑
                        historyRecipeLauncher.launch(intent(EditRecipeChineseActivity::class.java) {
                            putExtras(
                                EditRecipeChineseActivity.getParams(
                                    recipeEntity,
                                    orderId,
                                    userId,
                                    patientId,
                                    appealStr
                                )
                            )
                            putExtra("useTitle", "中草药编辑处方")
                        })
                    } else {
                        // 西/成药历史处方编辑
                        historyRecipeLauncher.launch(
                            intent(EditRecipeWestActivity::class.java) {
                                putExtras(
                                    EditRecipeWestActivity.getParams(
                                        recipeEntity,
                                        orderId,
                                        userId,
                                        patientId,
                                        appealStr
                                    )
                                )
                                putExtra("useTitle", "西/成药编辑处方")
                            }
                        )
                    }
                }
            }
        }
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            // 处方详情
            historyRecipeLauncher.launch(
                intent(RecipeCardInfoActivity::class.java) {
                    val recipeEntity = adapter.getItem(position) as RecipeEntity
                    putExtras(
                        RecipeCardInfoActivity.getParams(
                            recipeEntity.id ?: "",
                            1,
                            recipeEntity,
                            orderId,
                            userId,
                            patientId
                        )
                    )
                }
            )
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Page is raised before the request, so the first load-more asks for page 2. After that,
        // load-more is switched off and a footer view is added.
        page++
        loadData()
        rootRefresh.setEnableLoadMore(false)
        val view = LayoutInflater.from(this).inflate(R.layout.adapter_footer, null, false)
        adapter.addFooterView(view)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    private fun loadData() {
        // Only starts the request. The rows arrive later through success.
        presenter.templateList(limit, page, patientId, type)
    }

    private fun refresh() {
        page = 1
        loadData()
    }

    override fun initListLayout(): View = binding.root

    override fun success(list: List<RecipeEntity>) {
        rootRefresh.finish(list, adapter)
        // For example, refreshing sets page to 1 and setList replaces the rows. After one
        // load-more, page is 2 and addData appends the new rows below the old ones.
        if (page > 1) adapter.addData(list) else adapter.setList(list)
    }

    /**
     * After a delete, the list reloads from the first page.
     */
    override fun deleteSuccess() {
        page = 1
        loadData()
    }

    override fun onResume() {
        super.onResume()
        // Because obtainData does nothing, this runs the first load. It also reloads page 1 every
        // time the screen comes back into view.
        refresh()
    }
}
