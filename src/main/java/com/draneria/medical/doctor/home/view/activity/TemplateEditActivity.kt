/*
 * Loads a prescription template by id and shows its name, diagnosis text and drug list so the user
 * can change and save it. initView injects the route fields, sets the title, attaches the drug
 * adapter and requests the detail from TemplateAddPresenter; detailSuccess then fills the views.
 * The diagnosis codes travel with the diagnosis text as a view tag on editContent, and save reads
 * that tag back together with the adapter's current list. Drug screens return their results
 * through activity result launchers that add or replace adapter rows. When the update succeeds,
 * the screen closes with RESULT_OK.
 */
package com.draneria.medical.doctor.home.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.draneria.base.entity.DictionaryEntity
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.contract.TemplateAddContract
import com.draneria.medical.doctor.home.databinding.ActivityTemplateAddBinding
import com.draneria.medical.doctor.home.entity.DrugListEntity
import com.draneria.medical.doctor.home.entity.IdAndNameEntity
import com.draneria.medical.doctor.home.entity.TemplateListEntity
import com.draneria.medical.doctor.home.entity.params.ParamDrugCommon
import com.draneria.medical.doctor.home.presenter.TemplateAddPresenter
import com.draneria.medical.doctor.home.view.adapter.TemplateDetailAdapter
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show

class TemplateEditActivity: BaseMVPActivity<TemplateAddPresenter, ActivityTemplateAddBinding>(), TemplateAddContract.View {

    /**
     * Chooses the title: 1 shows the edit title and any other value shows the detail title; it is
     * read only after ARouter injection in initView.
     */
    @JvmField
    var type = 1

    @JvmField
    var templateId: String? = null

    private fun initView() {
        // Injection must run before type and templateId are read below, or the defaults 1 and null
        // would be used.
        ARouter.getInstance().inject(this)
        val titleName = if (type == 1) {
            getString(R.string.home_edit_recipe)
        } else {
            getString(R.string.home_recipe_detail)
        }
        setTitleName(titleName)

        initAdapter()

        loadData()
    }


    override fun initView(savedInstanceState: Bundle?) {
        initView()
    }

    override fun obtainData() {
        binding.ivbAdd.setOnClickListener(onClickListener)
        binding.btnSave.setOnClickListener(onClickListener)
    }

    /**
     * Lazy so that initAdapter, initViewData and the result callbacks all share one adapter
     * instance, whose data is what save sends.
     */
    private val adapter by lazy {
        TemplateDetailAdapter()
    }

    private fun initAdapter() {
        adapter.addChildClickViewIds(R.id.itemBtnDelete, R.id.itemBtnEditDosage)

        binding.rvList.adapter = adapter

        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // Removing a row here also drops that drug from the list that save later submits.
                R.id.itemBtnDelete -> adapter.removeAt(position)
                R.id.itemBtnEditDosage -> {

                }
            }
        }
    }

    private fun initViewData(entity: TemplateListEntity) {
        binding.editName.setText(entity.name)
        binding.editContent.setText(entity.diagnosis)
        // The codes kept in this tag are what save checks and sends, so the text alone is not
        // enough to pass validation.
        binding.editContent.setTag(R.id.tag_view_content_id, entity.diagnosisCode)
        //加载药品数据
        adapter.setList(entity.info)
    }

    private fun save() {
        val text = binding.editContent.text.toString()
        // The tag is null until detailSuccess or a diagnosis selection sets it, and the safe cast
        // then yields null.
        val tag = binding.editContent.getTag(R.id.tag_view_content_id) as? String
        val str1 = binding.editName.text.toString()

        if (str1.isEmpty()) {
            show("请输入处方模板名称")
            return
        }

        // A diagnosis needs both the visible text and the code string in the tag; either one
        // missing stops the save.
        if (text.isEmpty() || tag.isNullOrEmpty()) {
            show("请选择诊断结果")
            return
        }

        // A null templateId is sent as an empty string.
        presenter.updateTemplate(templateId ?: "", text, tag, str1, 1, adapter.data)

    }

    override fun success() {
        // Tells the calling screen that the template changed before this one closes.
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Keeps the raw JSON string from the latest diagnosis selection.
     */
    private var select :String = ""
    private val selectJbLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // A result with no "select" extra leaves the diagnosis unchanged.
                val value = it.data?.getStringExtra("select") ?: return@registerForActivityResult
                select = value
                // The JSON is an object whose values are arrays of id/name entries; each value is
                // parsed again into IdAndNameEntity lists.
                val jsonObject = JSONObject.parseObject(value)
                val map = jsonObject.toMutableMap().mapValues {
                    JSONArray.parseArray(JSONObject.toJSONString(it.value),IdAndNameEntity::class.java).toMutableList()
                }
                // Flattens all groups into one list in map order, e.g.
                // {"a":[{name:"X",code:"1"}],"b":[{name:"Y",code:"2"}]} gives text "X,Y" and tag
                // "1|2".
                val result = mutableListOf<IdAndNameEntity>()
                map.values.forEach {
                    result.addAll(it)
                }

                //修改内容的值，保存病种编码
                binding.editContent.setText(result.map { it.name }.joinToString(","))
                // Codes are joined with "|" while names use ",", so the tag string is kept
                // separate from the shown text.
                binding.editContent.setTag(R.id.tag_view_content_id, result.map { it.code }.joinToString("|"))
            }
        }

    override fun detailSuccess(entity: TemplateListEntity) {
        // The base implementation runs first, then the views are filled from the loaded entity.
        super.detailSuccess(entity)
        initViewData(entity)
    }

    private val onClickListener = View.OnClickListener {
        when (it) {
            binding.ivbAdd -> { //添加
                // The result comes back through drugLaunch, which appends one row.
                drugLaunch.launch(intent(AddCommonDrugsActivity::class.java))
            }
            binding.btnSave -> { //保存
                save()
            }
        }
    }

    private fun loadData() {
        // A missing templateId requests the detail with an empty id.
        presenter.templateDetail(templateId?:"")
    }

    override fun successUsage(list: List<DictionaryEntity>) {}

    private val drugLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // Both parcelable extras must be present; if either is missing, the result is
                // ignored.
                val paramDrugCommon = it.data?.getParcelableExtra<ParamDrugCommon>("paramDrugCommon") ?: return@registerForActivityResult
                val drugListEntity = it.data?.getParcelableExtra<DrugListEntity>("drugListEntity") ?: return@registerForActivityResult

                adapter.addData(TemplateListEntity.Info(
                    diagnosisId = paramDrugCommon.frequency,
                    frequency = paramDrugCommon.frequencyId,
                    frequencyNum = paramDrugCommon.singleDosage,
                    frequencyUnit = paramDrugCommon.singleDunit,
                    frequencyUnitCode = paramDrugCommon.singleDunitId,
                    medicinalCompany = drugListEntity.shopName,
                    medicinalCode = paramDrugCommon.skuId,
                    medicinalName = drugListEntity.name,
                    specification = drugListEntity.specs,
                    medicinalNum = paramDrugCommon.count.toString().toInt(),
                    restrictReason = paramDrugCommon.usageValue,
                    usage = paramDrugCommon.usageId,
                    usageCode = paramDrugCommon.usageId
                ))
            }
        }

    private val changeDrugLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val paramDrugCommon = it.data?.getParcelableExtra<ParamDrugCommon>("paramDrugCommon") ?: return@registerForActivityResult
            val drugListEntity = it.data?.getParcelableExtra<DrugListEntity>("drugListEntity") ?: return@registerForActivityResult
            // Every row whose skuId matches the returned skuId is replaced, so duplicate rows for
            // one drug all receive the same new values.
            adapter.data.forEachIndexed { i, p ->
                if (p.skuId == paramDrugCommon.skuId) {
                    adapter.setData(i, TemplateListEntity.Info(
                        diagnosisId = paramDrugCommon.frequency,
                        frequency = paramDrugCommon.frequencyId,
                        frequencyNum = paramDrugCommon.singleDosage,
                        frequencyUnit = paramDrugCommon.singleDunit,
                        frequencyUnitCode = paramDrugCommon.singleDunitId,
                        medicinalCompany = drugListEntity.shopName,
                        medicinalCode = paramDrugCommon.skuId,
                        medicinalName = drugListEntity.name,
                        specification = drugListEntity.specs,
                        medicinalNum = paramDrugCommon.count.toString().toInt(),
                        restrictReason = paramDrugCommon.usageValue,
                        usage = paramDrugCommon.usageId,
                        id = templateId

                    ))
                }
            }

        }
    }

}
