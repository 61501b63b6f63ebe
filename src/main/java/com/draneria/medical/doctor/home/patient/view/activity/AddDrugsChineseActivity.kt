/*
 * Lets a doctor pick Chinese herbs, either from a chosen pharmacy's stock (drugType 0) or from a
 * paged template list (any other drugType), and returns the picks to the caller. initView injects
 * the routed fields and may open shop selection first. obtainData sets up the screen for the mode
 * and asks the presenter for categories, usages and herbs; the presenter answers through success,
 * cateSuccess, successUsage and successDrugsMutual. Tapping an unpicked herb checks it for
 * conflicts with already prescribed herbs (drugs) and current picks (selectList). A conflict goes
 * through a warning and the signature screen before the quantity dialog, whose confirmation marks
 * the row and appends to selectList.
 */
package com.draneria.medical.doctor.home.patient.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.draneria.base.entity.DictionaryEntity
import com.draneria.base.utils.addFooter
import com.draneria.base.utils.finish
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.ActivityAddDrugsChineseBinding
import com.draneria.medical.doctor.home.entity.HerbalDetailEntity
import com.draneria.medical.doctor.home.entity.IdAndNameEntity
import com.draneria.medical.doctor.home.model.DrugsSkuPresDoctorHerbalListVo
import com.draneria.medical.doctor.home.model.SelectShopEntity
import com.draneria.medical.doctor.home.patient.contract.AddDrugsChineseContract
import com.draneria.medical.doctor.home.patient.presenter.AddDrugsChinesePresenter
import com.draneria.medical.doctor.home.patient.view.activity.adapter.ChineseDrugAdapter
import com.draneria.medical.doctor.home.patient.view.activity.adapter.ChineseDrugTemplateAdapter
import com.draneria.medical.doctor.home.patient.view.activity.adapter.ClassifiedAdapter
import com.draneria.medical.doctor.home.view.activity.SelectShopActivity
import com.draneria.medical.doctor.home.view.dialog.addDrugHint
import com.draneria.medical.doctor.home.view.dialog.addDrugTemplateHint
import com.draneria.medical.doctor.home.view.dialog.drugWarning
import com.draneria.medical.doctor.home.view.dialog.listDialog
import com.draneria.medical.doctor.mine_export.SignatureService
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show
import kotlinx.coroutines.launch

class AddDrugsChineseActivity : BaseMVPActivity<AddDrugsChinesePresenter, ActivityAddDrugsChineseBinding>(),
    AddDrugsChineseContract.View {
    companion object {
        fun params(
            drugType: Int,
            drugs: java.util.ArrayList<HerbalDetailEntity>,
            shopId: String,
            shopName: String,
            userId: String
        ): Bundle {
            val bundle = Bundle()
            bundle.putInt("drugType", drugType)
            bundle.putParcelableArrayList("drugs", drugs)
            bundle.putString("shopId", shopId)
            bundle.putString("shopName", shopName)
            bundle.putString("userId", userId)

            return bundle
        }
    }

    /**
     * 0 selects pharmacy mode, with shop selection, category filtering and no paging. Any other
     * value selects template mode, with pull-to-refresh and load-more paging.
     */
    @Autowired
    @JvmField
    var drugType: Int = 0 // 默认诊疗处方/药方库管理

    /**
     * Only used after a conflict warning is accepted. When it is null the signature screen never
     * opens, so the cached herb never reaches the add dialog.
     */
    @Autowired
    @JvmField
    var iSignatureService: SignatureService? = null

    /**
     * Herbs already on the prescription. They block re-adding a herb with the same skuName, count
     * as conflict partners, and are sent as num/skuId pairs to the shop picker.
     */
    @Autowired
    @JvmField
    var drugs = arrayListOf<HerbalDetailEntity>()

    @Autowired
    @JvmField
    var shopId: String = ""

    @Autowired
    @JvmField
    var shopName: String = ""

    // 患者id
    @Autowired
    @JvmField
    var userId: String = ""

    /**
     * Cached usage dictionary. showAddDrugDialog refuses to open while it is empty and requests it
     * again.
     */
    private val yfList = mutableListOf<DictionaryEntity>()
    private var drugDialog: MaterialDialog? = null
    /**
     * Rebuilt in successUsage. The add dialogs hide themselves to show it, and its dismissal shows
     * drugDialog again.
     */
    private var yfDialog: MaterialDialog? = null
    private var mutualDialog: MaterialDialog? = null
    /**
     * Keyed by herb id. Entries are reset to an empty list rather than removed, so a key can
     * remain with no conflicts.
     */
    val mutualMap = mutableMapOf<String, List<String>>()//缓存已添加药品相克
    /**
     * Holds the conflicting herb across the signature activity round trip, so signatureLauncher
     * knows which herb to open the add dialog for.
     */
    private var drugEntity: DrugsSkuPresDoctorHerbalListVo? = null//缓存已添加药品
    override fun titleLayoutView(): View? = null

    // 选择药品
    val selectList = arrayListOf<HerbalDetailEntity>()
    private val mClassifiedAdapter by lazy {
        ClassifiedAdapter()
    }

    // 中药列表
    private val mDrugsAdapter by lazy {
        ChineseDrugAdapter()
    }

    // 中药模版
    private val mDrugsTemplateAdapter by lazy {
        ChineseDrugTemplateAdapter()
    }

    // 分页，模版使用
    private var page = 1

    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        ImmersionBar.setStatusBarView(this, binding.viewPadding)
        // In pharmacy mode with no shop passed in, the shop picker opens at once. shopLauncher is
        // registered during construction, so launching here is allowed.
        if (shopId.isBlank() && drugType == 0) {
            shopLauncher.launch(
                intent<SelectShopActivity>() {
                    putParcelableArrayListExtra("drugList", ArrayList(drugs.map { SelectShopEntity(it.num, it.skuId) }))
                    putExtra("shopId", shopId)
                    putExtra("userId", userId)
                }
            )
        }
        initAdapter()
    }

    override fun obtainData() {
        if (drugType == 0) {
            //显示选择药房
            binding.tvSelectDrugStore.isVisible = true
            //刷新
            binding.rootRefresh.setEnableRefresh(false)
            //加载
            binding.rootRefresh.setEnableLoadMore(false)
            // With no shop yet, categories and herbs are not loaded here; shopLauncher's callback
            // loads them once a shop is chosen.
            if (shopId.isNotEmpty()) {
                binding.tvSelectDrugStore.text = shopName
                presenter.getDrugCategory(shopId)
                searchDrug()
            }
            binding.llListTitle.isVisible = true
            binding.llListTitle2.isInvisible = true
        } else {
            //隐藏药房分类
            binding.tvClassifiedTitle.isGone = true
            binding.rvClassified.isGone = true
            // The category views were just hidden, but cateSuccess shows them again if this call
            // returns a non-empty list.
            presenter.getDrugCategory()
            //隐藏选择药房
            binding.tvSelectDrugStore.isGone = true
            binding.rootRefresh.setEnableRefresh(true)
            //加载
            binding.rootRefresh.setEnableLoadMore(true)
            //回调事件
            binding.rootRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The page counter lives in the activity. success appends results while page
                    // is above 1 and replaces them on page 1.
                    page += 1
                    searchDrug()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    page = 1
                    searchDrug()
                }
            })
            binding.llListTitle.isInvisible = true
            binding.llListTitle2.isVisible = true
            searchDrug()
        }
        // Requested in both modes because the add-drug dialog cannot open until yfList is filled.
        presenter.usage()
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(this)
                // Without a shop, isSelectShop shows a toast and the action returns false, leaving
                // the IME to handle it.
                if (drugType == 0 && !isSelectShop()) {
                    return@setOnEditorActionListener false
                } else {
                    searchDrug()
                    return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener false
        }
        binding.tvSelectDrugStore.setOnClickListener {
            // 选择药店
            shopLauncher.launch(
                intent<SelectShopActivity> {
                    putParcelableArrayListExtra("drugList", ArrayList(drugs.map { SelectShopEntity(it.num, it.skuId) }))
                    putExtra("shopId", shopId)
                    putExtra("userId", userId)
                }
            )
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvBtnConfirm.setOnClickListener {
            // Confirming with nothing picked only shows a toast. Otherwise RESULT_OK is set with
            // an intent built from this activity, and the screen closes.
            if (selectList.size == 0) {
                "请先选择对应的药品".show()
                return@setOnClickListener
            }
            setResult(
                RESULT_OK,
                intent(AddDrugsChineseActivityObtainDataClosure5x1(this))
            )
            finish()
        }
    }


    private fun initAdapter() {
        //中药科室
        mClassifiedAdapter.addChildClickViewIds(R.id.itemCb)
        binding.rvClassified.adapter = mClassifiedAdapter
        mClassifiedAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.itemCb -> {
                    // Single-select toggle. With A selected, tapping B clears A and selects B;
                    // tapping B again leaves nothing selected, so searchDrug sends "" as the
                    // category.
                    mClassifiedAdapter.data.forEachIndexed { index, any ->
                        (any as IdAndNameEntity).apply {
                            isSelect = if (index == position) {
                                !isSelect
                            } else {
                                false
                            }
                        }
                    }
                    mClassifiedAdapter.notifyDataSetChanged()
                    if (drugType == 0) {
                        if (!isSelectShop()) {
                            // Without a shop, the whole category list is cleared instead of
                            // searching.
                            mClassifiedAdapter.setList(null)
                            return@setOnItemChildClickListener
                        }
                        searchDrug()
                    } else {
                        searchDrug()
                    }
                }
            }
        }

        //中药列表
        binding.rvList.adapter = if (drugType == 0) mDrugsAdapter else mDrugsTemplateAdapter
        (if (drugType == 0) mDrugsAdapter else mDrugsTemplateAdapter).setOnItemClickListener { adapter, view, position ->
            val item = (if (drugType == 0) mDrugsAdapter else mDrugsTemplateAdapter).getItem(
                position
            ) as DrugsSkuPresDoctorHerbalListVo
            // isCheck is set only by result(), so a checked row is one picked on this screen, and
            // tapping it again un-picks it.
            if (item.isCheck) {
                //已添加的删除
                //移除已选中药品
                selectList.iterator().apply {
                    while (hasNext()) {
                        val selected = next()
                        if (selected.skuId == item.id) {
                            remove()
                        }
                    }
                }
                //恢复选中状态
                item.isCheck = false
                //如果原来有相克列表的移除
                if (mutualMap.containsKey(item.id)) {
                    mutualMap[item.id] = emptyList()
                }
                // 更新列表
                adapter.notifyItemChanged(position)
            } else {
                //判断是否添加同品种不同批次不同产地的药品
                val skuNameList =
                    drugs.map { it.skuName }
                // Checks names against the prescription only; herbs picked on this screen are
                // guarded by isCheck instead.
                if (skuNameList.contains(item.name)) {
                    "您已添加过该药品或者添加过不同批次不同产地的该药品。".show()
                    return@setOnItemClickListener
                }
                //判断是否相克
                presenter.queryDrugsMutual(item)
            }
        }
    }

    // 弹窗，用来添加药品
    fun showAddDrugDialog(item: DrugsSkuPresDoctorHerbalListVo, doctorMutexSignature: String? = null) {
        // A non-empty yfList is required because the usage dialog reached from the add dialog
        // lists it.
        if (yfList.isEmpty()) {
            "用法列表为空，请稍后重试。".show()
            presenter.usage()
            return
        }
        //接触相克，弹出选择用法弹窗
        drugDialog = if (drugType == 0) {
            // Pharmacy-mode dialog. Its confirm callback passes two values and the second is
            // ignored; the template dialog at the other branch passes only the quantity.
            addDrugHint(
                MaterialDialog(this),
                item,
                {
                    // Swaps dialogs: the usage list shows and, once dismissed, reopens this dialog
                    // through the onDismiss set in successUsage.
                    drugDialog?.dismiss()
                    yfDialog?.show()
                },
                { num, _ ->
                    result(
                        HerbalDetailEntity(
                            //获取相克标识
                            doctorMutexSignature = doctorMutexSignature,
                            //数量
                            num = num,
                            //包装规格单位
                            pkUnit = item.pkUnit,
                            //包装规格单位id
                            pkUnitId = item.pkUnitId,
                            //药品库存中skuId
                            skuId = item.id,
                            //药品名称
                            skuName = item.name,
                            //库房id
                            storageId = null,
                            //用法id
                            takeMedicineId = null,
                            //单价
                            unitPrice = item.retailPrice
                        )
                    )
                }
            )
        } else {
            // 添加模版
            addDrugTemplateHint(
                MaterialDialog(this),
                item,
                {
                    drugDialog?.dismiss()
                    yfDialog?.show()
                },
                { num ->
                    result(
                        HerbalDetailEntity(
                            //获取相克标识
                            doctorMutexSignature = doctorMutexSignature,
                            //数量
                            num = num,
                            //包装规格单位
                            pkUnit = item.pkUnit,
                            //包装规格单位id
                            pkUnitId = item.pkUnitId,
                            //药品库存中skuId
                            skuId = item.id,
                            //药品名称
                            skuName = item.name,
                            //库房id
                            storageId = null,
                            //用法id
                            takeMedicineId = null,
                            //单价
                            unitPrice = item.retailPrice
                        )
                    )
                }
            )
        }
        drugDialog?.show()
    }

    /**
     * The first callback (cancel) drops the cached herb. The second caches the herb and its
     * conflict names, then opens the signature screen, whose result resumes the add flow.
     */
    private fun showDrugMutexDialog(
        mutexList: List<String>,
        drugsSkuPresDoctorHerbalListVo: DrugsSkuPresDoctorHerbalListVo
    ) {

        // Reset before showing, so an earlier conflict list for this herb does not linger if the
        // warning is cancelled.
        mutualMap[drugsSkuPresDoctorHerbalListVo.id] = emptyList()
        // 药品相克提示弹窗
        mutualDialog = drugWarning(MaterialDialog(this), "您添加的药材${drugsSkuPresDoctorHerbalListVo.name}与药材${
            mutexList.joinToString("，")
        }相斥，请更换其他药材！", { drugEntity = null; mutualMap[drugsSkuPresDoctorHerbalListVo.id] = emptyList() }, {
            //缓存药品，签名后继续添加
            drugEntity = drugsSkuPresDoctorHerbalListVo
            mutualMap[drugsSkuPresDoctorHerbalListVo.id] = mutexList
            iSignatureService?.signature(this, signatureLauncher)
        })
        mutualDialog?.show()
    }

    /**
     * Uses the selected category id, or "" when none is selected, plus the search text. Only
     * template mode sends the page number.
     */
    private fun searchDrug() {
        if (drugType == 0) {
            val cateId = mClassifiedAdapter.data.find { (it as IdAndNameEntity).isSelect }?.id ?: ""
            presenter.queryDrugsChinese(shopId, cateId, binding.etSearch.text.toString())
        } else {
            val id = mClassifiedAdapter.data.find { (it as IdAndNameEntity).isSelect }?.id ?: ""
            presenter.getDrugsSkuPresDoctorHerbalList(page, id, binding.etSearch.text.toString())
        }
    }

    /**
     * Shows a toast only in pharmacy mode; the return value is simply whether shopId is non-empty.
     */
    private fun isSelectShop(): Boolean {
        if (shopId.isEmpty()) {
            if (drugType == 0) {
                "请先选择药店".show()
            }
        }
        return shopId.isNotEmpty()
    }

    /**
     * Checks every loaded row whose id equals the new entry's skuId, then appends the entry.
     * selectList itself is not checked for duplicates.
     */
    private fun result(item: HerbalDetailEntity) {
        (if (drugType == 0) mDrugsAdapter else mDrugsTemplateAdapter).data.forEachIndexed { index, any ->
            val itemAny =
                any as DrugsSkuPresDoctorHerbalListVo
            if (itemAny.id == item.skuId) {
                itemAny.isCheck = true
                (if (drugType == 0) mDrugsAdapter else mDrugsTemplateAdapter).notifyItemChanged(index)
            }
        }
        selectList.add(item)
    }

    // 选择药店
    private val shopLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Missing extras become "", which leaves isSelectShop false, yet categories and
                // herbs are still requested.
                val name = result.data?.getStringExtra("name")
                val s = result.data?.getStringExtra("id")
                shopId = s ?: ""
                shopName = name ?: ""
                binding.tvSelectDrugStore.text = shopName
                presenter.getDrugCategory(shopId)
                searchDrug()
            }
        }

    // 医生签名
    private val signatureLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // The image url becomes doctorMutexSignature on the entry built by the add dialog.
            // drugEntity is not cleared here.
            val imgUrl = result.data?.getStringExtra("imgUrl")
            drugEntity?.let {
                lifecycleScope.launch {
                    showAddDrugDialog(it, imgUrl)
                }
            }
        }
    }

    /**
     * Pharmacy mode replaces the whole list and adds a footer. Template mode first lets the
     * refresh layout finish with the new page, then appends or replaces depending on page.
     */
    override fun success(list: List<DrugsSkuPresDoctorHerbalListVo>) {
        if (drugType == 0) {
            mDrugsAdapter.setList(list)
            mDrugsAdapter.addFooter(this)
        } else {
            binding.rootRefresh.finish(list, mDrugsTemplateAdapter)
            if (page > 1) {
                mDrugsTemplateAdapter.addData(list)
            } else {
                mDrugsTemplateAdapter.setList(list)
            }
        }
    }

    /**
     * Keeps only the server's conflict names that match a herb name in drugs, then in selectList.
     * Prescribed herbs take precedence: for conflicts [X, Y] with X prescribed and Y picked, the
     * dialog names only X.
     */
    override fun successDrugsMutual(drugsSkuPresDoctorHerbalListVo: DrugsSkuPresDoctorHerbalListVo, mutexList: List<String>) {
        // 和已开列表药品相克
        val mutexList1 = mutexList.filter {
            drugs.any { drug -> drug.skuName == it }
        }
        // 和已选列表药品相克
        val mutexList2 = mutexList.filter {
            selectList.any { drug -> drug.skuName == it }
        }
        when {
            mutexList1.isNotEmpty() -> {//相克药品同已开的药品相克
                showDrugMutexDialog(
                    mutexList1,
                    drugsSkuPresDoctorHerbalListVo
                )
            }

            mutexList2.isNotEmpty() -> {//相克药品同选中的药品相克
                showDrugMutexDialog(
                    mutexList2,
                    drugsSkuPresDoctorHerbalListVo
                )
            }

            else -> {
                //打开选择用法弹窗
                showAddDrugDialog(
                    drugsSkuPresDoctorHerbalListVo
                )
            }
        }

    }

    /**
     * Replaces the cache and rebuilds the dialog on each call. Choosing position i writes
     * yfList[i]'s name into drugDialog's tvUse view and stores the entity as its tag under
     * tag_view_content_id.
     */
    override fun successUsage(list: List<DictionaryEntity>) {
        //缓存用法
        yfList.clear()
        yfList.addAll(list)
        yfDialog = listDialog(
            MaterialDialog(activity),
            list.map { it.name ?: "" }.toMutableList(),
            onSelect = { position ->
                drugDialog?.findViewById<AppCompatTextView>(R.id.tvUse)
                    ?.apply {
                        text = yfList[position].name ?: ""
                    }?.setTag(R.id.tag_view_content_id, yfList[position])
            })
        yfDialog?.onDismiss {
            //重新显示添加药品弹窗
            drugDialog?.show()
        }
    }

    override fun cateSuccess(list: List<IdAndNameEntity>) {
        mClassifiedAdapter.setList(list)
        // An empty list hides the category title and list, in either mode.
        if (list.isNotEmpty()) {
            //有中药科室时显示
            binding.tvClassifiedTitle.isVisible = true
            binding.rvClassified.isVisible = true
        } else {
            //无中药科室时隐藏
            binding.tvClassifiedTitle.isGone = true
            binding.rvClassified.isGone = true
        }
    }

}
