/*
 * Screen for creating, editing, viewing or reusing a prescription template; templateType selects
 * which of two row lists (adapter or chineseAdapter) the template holds. Route arguments are
 * injected in initView before the adapters are wired. obtainData then sets up the screen for the
 * mode in type, asks the presenter for the template and for usage options, and the presenter
 * answers through detailSuccess and successUsage. Child screens return drugs, dosage edits and
 * diagnoses through four result launchers. These update the lists and the diagnosis field, which
 * keeps display text and a code tag side by side; save sends both to the presenter.
 */
package com.draneria.medical.doctor.home.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.draneria.base.entity.DictionaryEntity
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.contract.TemplateAddContract
import com.draneria.medical.doctor.home.databinding.ActivityTemplateAddBinding
import com.draneria.medical.doctor.home.entity.HerbalDetailEntity
import com.draneria.medical.doctor.home.entity.IdAndNameEntity
import com.draneria.medical.doctor.home.entity.MutexMapEntity
import com.draneria.medical.doctor.home.entity.TemplateListEntity
import com.draneria.medical.doctor.home.patient.view.activity.AddDrugsChineseActivity
import com.draneria.medical.doctor.home.patient.view.activity.AddDrugsListActivity
import com.draneria.medical.doctor.home.patient.view.activity.SelectZdActivity
import com.draneria.medical.doctor.home.presenter.TemplateAddPresenter
import com.draneria.medical.doctor.home.view.adapter.TemplateAddAdapter
import com.draneria.medical.doctor.home.view.adapter.TemplateChineseAddAdapter
import com.draneria.medical.doctor.home.view.dialog.listDialog
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show

/**
 * Drives the presenter through TemplateAddContract and receives its results through the same
 * contract's View callbacks.
 */
class TemplateAddActivity : BaseMVPActivity<TemplateAddPresenter, ActivityTemplateAddBinding>(),
    TemplateAddContract.View {

    /**
     * ARouter fills this in initView; when it is null or empty, loadData does not request any
     * detail.
     */
    @Autowired
    @JvmField
    var templateId: String? = null

    @Autowired
    @JvmField
    var type: Int = 1 //1：添加   2：编辑   3：查看   4：从模板列表中使用

    /**
     * 0 selects the adapter list and category 1 on save; any other value selects chineseAdapter
     * and category 2.
     */
    @Autowired
    @JvmField
    var templateType: Int = 0

    /**
     * Stays null until successUsage runs, so tapping tvUse before the usage list arrives does
     * nothing.
     */
    private var yfDialog: MaterialDialog? = null

    companion object {
        fun getParam(templateId: String, type: Int = 1, templateType: Int = 0): Bundle {
            val bundle = bundleOf(
                "templateId" to templateId,
                "type" to type,
                "templateType" to templateType
            )
            return bundle
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before initAdapter, which reads templateType to choose the RecyclerView
        // adapter; otherwise the default 0 would always pick the standard list.
        ARouter.getInstance().inject(this)
        initAdapter()
    }

    override fun obtainData() {
        // A type outside 1 to 4 sets no title and no listeners, but the usage request below still
        // runs.
        when (type) {
            1 -> {
                setTitleName(
                    if (templateType == 0) {
                        getString(R.string.home_add_recipe)
                    } else {
                        getString(R.string.home_add_recipe_chinese)
                    }
                )
                binding.ivbAdd.setOnClickListener(onClickListener)
                binding.btnSave.setOnClickListener(onClickListener)
                binding.editContent.setOnClickListener(onClickListener)
            }
            2 -> {
                setTitleName(
                    if (templateType == 0) {
                        getString(R.string.home_edit_recipe)
                    } else {
                        getString(R.string.home_edit_recipe_chinese)
                    }
                )
                binding.ivbAdd.setOnClickListener(onClickListener)
                binding.btnSave.setOnClickListener(onClickListener)
                binding.editContent.setOnClickListener(onClickListener)
                loadData()
            }
            // Read-only mode: no click listener is set, the name field cannot take focus, and both
            // adapters hide their row controls via setGone(true).
            3 -> {
                setTitleName(getString(R.string.home_recipe_detail_title))
                binding.editName.isFocusable = false
                binding.editName.isFocusableInTouchMode = false
                binding.editContent.isClickable = false
                binding.ivbAdd.visibility = View.GONE
                binding.btnSave.visibility = View.GONE
                adapter.setGone(true)
                chineseAdapter.setGone(true)
                loadData()
            }
            // Same read-only setup as mode 3, but the save button stays visible, is relabelled,
            // and returns the template to the caller instead of saving.
            4 -> {
                setTitleName(getString(R.string.home_recipe_detail))
                binding.editName.isFocusable = false
                binding.editName.isFocusableInTouchMode = false
                binding.editContent.isClickable = false
                binding.ivbAdd.visibility = View.GONE
                binding.btnSave.text = "使用该处方"
                binding.btnSave.setOnClickListener(onClickListener)
                adapter.setGone(true)
                chineseAdapter.setGone(true)
                loadData()
            }
        }

        // Runs for every mode; its result builds yfDialog through successUsage.
        presenter.usage()
    }

    private fun loadData() {
        // Guards against a missing id; the elvis fallback below is never reached after this check.
        if (!templateId.isNullOrEmpty()) {
            presenter.templateDetail(templateId ?: "")
        }
    }

    /**
     * Row index of the Chinese-list item whose usage is being chosen; the yfDialog callback in
     * successUsage reads it.
     */
    private var editPosition = 0

    /**
     * 初始化 RecyclerView & Adapter
     */
    private fun initAdapter() {
        // Row child views only deliver clicks once their ids are registered here.
        adapter.addChildClickViewIds(R.id.itemBtnDelete, R.id.itemBtnEditDosage)
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            when (view.id) {
                R.id.itemBtnDelete -> {
                    MaterialDialog(activity).title(text = "删除")
                        .message(text = "删除后不可恢复，确定要删除该数据？")
                        .positiveButton(text = "确认") {
                            // Removal happens only on confirmation, and it uses the row index
                            // captured when the delete button was tapped.
                            baseQuickAdapter.removeAt(i)
                            it.dismiss()
                        }
                        .negativeButton(text = "取消", click = TemplateAddActivityInitAdapterClosure1x2)
                        .show()
                }
                R.id.itemBtnEditDosage -> {
                    // The edited copy comes back through changeDrugLaunch, which matches rows by
                    // skuId rather than by this index.
                    val info = baseQuickAdapter.getItem(i) as TemplateListEntity.Info
                    changeDrugLaunch.launch(
                        intent(this@TemplateAddActivity, DoseCommonActivity::class.java) {
                            putExtra("entity", info)
                        }
                    )
                }
            }
        }
        chineseAdapter.addChildClickViewIds(R.id.tvDelete, R.id.tvUse)
        // The delete confirmation passes the tapped index i to
        // TemplateAddActivityInitAdapterClosure2x1 together with this activity.
        chineseAdapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            when (view.id) {
                R.id.tvDelete -> {
                    MaterialDialog(activity).title(text = "删除")
                        .message(text = "删除后不可恢复，确定要删除该数据？")
                        .positiveButton(
                            text = "确认",
                            click = TemplateAddActivityInitAdapterClosure2x1(this@TemplateAddActivity, i)
                        )
                        .negativeButton(text = "取消", click = TemplateAddActivityInitAdapterClosure2x2)
                        .show()
                }
                // Stores the row before the dialog opens, because the dialog's selection callback
                // has no row of its own.
                R.id.tvUse -> {
                    editPosition = i
                    yfDialog?.show()
                }
            }
        }

        // Only one list is attached to the RecyclerView; the other adapter is still configured but
        // not shown.
        if (templateType == 0) {
            binding.rvList.adapter = adapter
        } else {
            binding.rvList.adapter = chineseAdapter
        }
    }

    internal val adapter: TemplateAddAdapter by lazy(TemplateAddActivityAdapterClosure2)

    internal val chineseAdapter: TemplateChineseAddAdapter by lazy(TemplateAddActivityChineseAdapterClosure2)

    /**
     * Raw JSON string from the most recent diagnosis selection; it is kept even after being parsed
     * into the diagnosis field.
     */
    internal var select = ""
    /**
     * One shared listener for all clickable views, distinguished by comparing the clicked view
     * against the binding's views.
     */
    private val onClickListener = View.OnClickListener {
        when (it) {
            binding.ivbAdd -> {
                // Standard drugs are added one at a time through drugLaunch; the Chinese list
                // opens a picker seeded with the current rows.
                if (templateType == 0) {
                    val addDrugsListIntent =
                        intent(
                            this@TemplateAddActivity,
                            AddDrugsListActivity::class.java,
                            TemplateAddActivityOnClickListenerClosure1x1
                        )
                    drugLaunch.launch(addDrugsListIntent)
                } else {
                    addChineseDrug()
                }
            }
            binding.btnSave -> {
                // In mode 4 the button returns a RESULT_OK intent built by the closure classes and
                // closes; no presenter call is made.
                if (type == 4) {
                    if (templateType == 0) {
                        setResult(
                            Activity.RESULT_OK, intent(
                                TemplateAddActivityOnClickListenerClosure1x2(this@TemplateAddActivity)
                            )
                        )
                        finish()
                    } else {
                        setResult(
                            Activity.RESULT_OK, intent(
                                TemplateAddActivityOnClickListenerClosure1x3(this@TemplateAddActivity)
                            )
                        )
                        finish()
                    }
                } else {
                    save()
                }
            }
            binding.editContent -> {
                val selectZdIntent =
                    intent(
                        this@TemplateAddActivity,
                        SelectZdActivity::class.java,
                        TemplateAddActivityOnClickListenerClosure1x4(this@TemplateAddActivity)
                    )
                selectJbLaunch.launch(selectZdIntent)
            }
        }
    }

    /**
     * Only reachable in modes 1 and 2, since mode 3 sets no save listener and mode 4 returns
     * before this call.
     */
    private fun save() {
        // Despite the name, this holds the diagnosis display text (comma-joined names); code holds
        // the matching pipe-joined codes from the view tag.
        val id = binding.editContent.text.toString()
        val code = binding.editContent.getTag(R.id.tag_view_content_id) as? String
        val name = binding.editName.text.toString()
        // Checks run in a fixed order: name, then diagnosis, then at least one row. Only the first
        // failure is reported.
        if (name.isEmpty()) {
            "请输入处方模板名称".show()
            return
        }
        // A diagnosis needs both text and tag. Typed text without a tag from selectJbLaunch or
        // detailSuccess is treated as missing.
        if (id.isNotEmpty() && !code.isNullOrEmpty()) {
            if (templateType == 0) {
                if (adapter.data.size < 1) {
                    "请选择药品".show()
                    return
                }
            } else {
                if (chineseAdapter.data.size < 1) {
                    "请选择药品".show()
                    return
                }
            }
            // Mode 2 updates the existing templateId. Every other mode reaching here creates a new
            // template.
            if (type == 2) {
                if (templateType == 0) {
                    presenter.updateTemplate(templateId ?: "", id, code, name, 1, adapter.data)
                } else {
                    presenter.updateTemplate(templateId ?: "", id, code, name, 2, chineseAdapter.data)
                }
            } else {
                if (templateType == 0) {
                    presenter.addTemplate(id, code, name, 1, adapter.data)
                } else {
                    presenter.addTemplate(id, code, name, 2, chineseAdapter.data)
                }
            }
        } else {
            "请选择诊断结果".show()
        }
    }

    /**
     * Converts each current row into a HerbalDetailEntity so the picker opens with the existing
     * selection. The sku falls back from skuId to id to an empty string.
     */
    private fun addChineseDrug() {
        val addDrugsChineseIntent = intent(this@TemplateAddActivity, AddDrugsChineseActivity::class.java) {
            putExtras(
                AddDrugsChineseActivity.params(
                    1,
                    arrayListOf<HerbalDetailEntity>().apply {
                        for (data in chineseAdapter.data) {
                            this.add(
                                HerbalDetailEntity(
                                    data.doctorMutexSignature,
                                    0,
                                    "",
                                    "",
                                    data.skuId ?: data.id ?: "",
                                    data.skuName,
                                    data.usageId,
                                    data.usaged,
                                    0L
                                )
                            )
                        }
                    },
                    "",
                    "",
                    ""
                )
            )
        }
        // The picker's result is handled by addChineseDrugLaunch.
        addChineseDrugLaunch.launch(addDrugsChineseIntent)
    }

    /**
     * The presenter calls this after add or update succeeds; the caller gets RESULT_OK with no
     * data.
     */
    override fun success() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Fills the form from a loaded template. The diagnosis code goes into the same view tag that
     * save reads, so an unchanged edit still passes validation.
     */
    override fun detailSuccess(entity: TemplateListEntity) {
        super.detailSuccess(entity)
        binding.editName.setText(entity.name)
        binding.editContent.text = entity.diagnosis
        binding.editContent.setTag(R.id.tag_view_content_id, entity.diagnosisCode)
        if (templateType == 0) {
            adapter.setList(entity.info)
        } else {
            chineseAdapter.setList(entity.info)
        }
    }

    /**
     * Null names show as empty entries. Index positions line up with list, so list[index] is the
     * chosen entry.
     */
    override fun successUsage(list: List<DictionaryEntity>) {
        yfDialog = MaterialDialog(activity).listDialog(
            list.map { it.name ?: "" }.toMutableList()
        ) { index ->
            if (templateType != 0) {
                val item = chineseAdapter.getItem(editPosition) as TemplateListEntity.Info
                item.usaged = list[index].name
                item.usagedId = list[index].id
                chineseAdapter.setData(editPosition, item)
            }
        }
    }

    /**
     * 编辑药品
     */
    private val changeDrugLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Cancelled or failed dose edits are ignored, as are results without a "paramDose" extra.
        if (it.resultCode == Activity.RESULT_OK) {
            val editTemp: TemplateListEntity.Info? = it.data?.getParcelableExtra("paramDose")
            if (editTemp != null) {
                // Every row sharing the returned skuId is replaced, not just the one tapped; if
                // none match, the list is unchanged.
                adapter.data.forEachIndexed { index, info ->
                    if (info.skuId == editTemp.skuId) {
                        adapter.setData(index, editTemp)
                    }
                }
            }
        }
    }

    /**
     * 添加药品
     */
    private val drugLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val editTemp: TemplateListEntity.Info? = it.data?.getParcelableExtra("paramDose")
            if (editTemp != null) {
                // Appends without checking for an existing row with the same skuId.
                adapter.addData(editTemp)
            }
        }
    }

    /**
     * 选择诊断
     */
    private val selectJbLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // Without a "select" extra the lambda returns early and keeps both the previous select
            // value and the field contents.
            select = it.data?.getStringExtra("select") ?: return@registerForActivityResult
            val parseObject = JSONObject.parseObject(select)
            // Each JSON value is re-serialized and parsed as an array so it becomes a typed list
            // of IdAndNameEntity.
            val icdHashMap: Map<String, MutableList<IdAndNameEntity>> = parseObject.toMutableMap().mapValues { entry ->
                JSONArray.parseArray(
                    JSONObject.toJSONString(entry.value),
                    IdAndNameEntity::class.java
                ).toMutableList()
            }
            // Groups are flattened in map iteration order. For example
            // {"a":[{name:X,code:C1}],"b":[{name:Y,code:C2}]} gives text "X,Y" and tag "C1|C2".
            val flattenIcdList = mutableListOf<IdAndNameEntity>()
            icdHashMap.values.forEach { flattenIcdList.addAll(it) }
            binding.editContent.setText(flattenIcdList.map { it.name }.joinToString(","))
            // The tag must stay index-aligned with the text, because save sends both and requires
            // the tag to be non-empty.
            binding.editContent.setTag(R.id.tag_view_content_id, flattenIcdList.map { it.code }.joinToString("|"))
        }
    }

    /**
     * 添加中成药
     */
    private val addChineseDrugLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // No "items" extra means neither new rows nor mutex signatures are applied.
            val finishList = it.data?.getParcelableArrayListExtra<HerbalDetailEntity>("items")
            if (finishList != null) {
                val mutexMapEntity =
                    it.data?.getSerializableExtra("mutexMapEntity") as? MutexMapEntity
                // Each returned herb is appended as a new Info row built from the fields listed
                // here; other Info fields keep their constructor defaults.
                for (item in finishList) {
                    chineseAdapter.addData(
                        TemplateListEntity.Info(
                            skuName = item.skuName,
                            dosage = item.num,
                            usaged = item.usaged,
                            usageId = item.usageId,
                            price = item.price,
                            skuId = item.skuId,
                            doctorMutexSignature = item.doctorMutexSignature
                        )
                    )
                }
                // Applies to every row, including older ones. For each map entry (skuId to
                // conflicting names) whose names include a row's skuName, the row copies the
                // signature of the returned item with that skuId. With several matching entries,
                // the last one processed wins.
                chineseAdapter.data.forEachIndexed { outIndex, outItem ->
                    mutexMapEntity?.map?.let { mutexMap ->
                        mutexMap.forEach { (mutexedId, mutexedNames) ->
                            if (mutexedNames.contains(outItem.skuName)) {
                                val mutexedIndex = finishList.indexOfFirst { it.skuId == mutexedId }
                                // indexOfFirst gives -1 when no returned item has that skuId, so
                                // the range check skips those entries.
                                if (mutexedIndex in finishList.indices) {
                                    chineseAdapter.data[outIndex].doctorMutexSignature =
                                        finishList[mutexedIndex].doctorMutexSignature
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
