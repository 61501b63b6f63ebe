/*
 * Edits a Western-medicine prescription and takes it through signing and sending. An injected
 * RecipeEntity fills the patient header, the diagnosis, the opinion and the drug list held by
 * RpAdapter. The send button first validates the form, then asks the presenter to add or change
 * the prescription. Each callback then starts the next step: addSuccess, then templateUpdate,
 * which opens the signing web page, then isSign. When signing succeeds, the button switches to a
 * mode that returns the result to the caller and finishes.
 */
package com.draneria.medical.doctor.home.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.KeyboardUtils
import com.draneria.base.activity.WebActivity
import com.draneria.base.utils.age
import com.draneria.base.utils.intent
import com.draneria.base.utils.sex
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.contract.EditRecipeWestContract
import com.draneria.medical.doctor.home.databinding.ActivityEditRecipeWestBinding
import com.draneria.medical.doctor.home.entity.IdAndNameEntity
import com.draneria.medical.doctor.home.entity.RecipeEntity
import com.draneria.medical.doctor.home.entity.TemplateListEntity
import com.draneria.medical.doctor.home.entity.params.ParamRecipe
import com.draneria.medical.doctor.home.patient.view.activity.AddDrugsListActivity
import com.draneria.medical.doctor.home.patient.view.activity.SelectZdActivity
import com.draneria.medical.doctor.home.patient.view.activity.adapter.RpAdapter
import com.draneria.medical.doctor.home.presenter.EditRecipeWestPresenter
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show
import jp.wasabeef.recyclerview.animators.FadeInAnimator

/**
 * 西药处方新增或者更改
 */
class EditRecipeWestActivity :
    BaseMVPActivity<EditRecipeWestPresenter, ActivityEditRecipeWestBinding>(), EditRecipeWestContract.View {

    companion object {
        fun getParams(
            entity: RecipeEntity,
            orderId: String,
            userId: String,
            patientId: String,
            appealStr: String = "",
            chiefComplaint: String = appealStr
        ): Bundle {
            val bundle = Bundle()
            bundle.putParcelable("entity", entity)
            bundle.putString("orderId", orderId)
            bundle.putString("userId", userId)
            bundle.putString("patientId", patientId)
            bundle.putString("appealStr", chiefComplaint)
            return bundle
        }
    }


    /**
     * Stays null unless the caller supplies it, and loadData fills the form only when it is
     * present.
     */
    @JvmField
    @Autowired
    var entity: RecipeEntity? = null

    /**
     * Set just before the signing web page opens, so that the next onResume knows to query the
     * signature state once.
     */
    private var isSignActivity = false
    /**
     * Row index of the drug whose dosage is being edited, so editDrugLaunch can replace that same
     * row when the edit screen returns.
     */
    private var position = 0
    /**
     * Copy of the loaded prescription; only its fromType is read later, to choose between changing
     * and sending.
     */
    private var recipeEntity: RecipeEntity? = null

    @JvmField
    @Autowired
    var orderId = ""

    @JvmField
    @Autowired
    var userId = ""

    @JvmField
    @Autowired
    var patientId = ""

    @JvmField
    @Autowired
    var useTitle = ""
    
    @JvmField
    @Autowired
    var appealStr = ""

    /**
     * Stays empty until addSuccess stores the id returned by the server; while it is empty,
     * ParamRecipe receives null instead of an id.
     */
    internal var recipeId = ""

    /**
     * 处方笺数据
     */
    private fun recipeInfoSuccess(entity: RecipeEntity) {
        recipeEntity = entity
        adapter.setGoneDelete(false)
        binding.tvAddRp.visibility = View.VISIBLE
        tvBarRight.visibility = View.VISIBLE
        //患者信息
        binding.tvName.text = entity.patientName
        binding.tvSex.text = sex(entity.sex)
        binding.tvAge.text = age(entity.birthday)
        //诊疗意见
        binding.editSolve.setText(entity.opinion ?: "")
        //诊断
        if (entity.diagnosis.isNullOrEmpty().not()) {
            binding.editDiagnosis.setText(entity.diagnosis)
            // The tag holds the diagnosis codes alongside the visible names; the send step reads
            // the tag back as the diagnosisCode field.
            binding.editDiagnosis.setTag(R.id.tag_view_content_id, entity.diagnosisCode)
        } else {
            //诊断
            binding.editDiagnosis.setTag(R.id.tag_view_content_id, "")
        }
        binding.editDiagnosis.setOnClickListener {
            selectJbLaunch.launch(intent<SelectZdActivity>(EditRecipeWestActivityRecipeInfoSuccessClosure1x1(this)))
        }

        // The chief complaint comes from the injected appealStr, not from the entity.
        binding.editAppeal.setText(appealStr)
        adapter.setList(entity.child)
    }

    private val adapter: RpAdapter by lazy(EditRecipeWestActivityAdapterClosure2)

    /**
     * 修改用法
     */
    private val editDrugLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                // A null result intent or a missing "paramDose" extra leaves the list unchanged.
                it.data?.getParcelableExtra<TemplateListEntity.Info>("paramDose")?.let { it1 ->
                    adapter.setData(position, it1)
                }
            }
        }

    /**
     * 增加读取药品
     */
    private val addWestDrugLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                it.data?.getParcelableExtra<TemplateListEntity.Info>("paramDose")?.run {
                    adapter.addData(this)
                }
            }
        }

    /**
     * 签名
     */
    private val signLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only a RESULT_OK return triggers the signature-state query here; onResume runs its
            // own query through isSignActivity.
            if (it.resultCode == RESULT_OK) {
                //查询签名状态
                presenter.isSign(recipeId)
            }
        }

    /**
     * Request codes for the legacy onActivityResult path; they tell the complaint and opinion
     * quick-pick results apart.
     */
    private val requestAppeal = 16
    private val requestSolve = 32

    /**
     * Raw JSON from the disease picker, kept as returned.
     */
    internal var select = ""

    /**
     * 选择疾病
     */
    private val selectJbLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { it ->
            if (it.resultCode == RESULT_OK) {
                it.data?.getStringExtra("select")?.let {
                    select = it
                    // The picker returns an object whose values are arrays of IdAndNameEntity, and
                    // all arrays are merged in map order. For example,
                    // {"a":[{name:"X",code:"1"}],"b":[{name:"Y",code:"2"}]} gives the text "X,Y"
                    // and the tag "1|2"; a null name or code becomes an empty element.
                    val jsonObject = JSONObject.parseObject(it)
                    val zdLists =
                        jsonObject.toMutableMap().mapValues { (k, v) ->
                            JSONArray.parseArray(JSONObject.toJSONString(v), IdAndNameEntity::class.java).toMutableList()
                        }.values

                    val selectedZlZd = ArrayList<IdAndNameEntity>()

                    for (list in zdLists) {
                        selectedZlZd.addAll(list)
                    }
                    binding.editDiagnosis.apply {
                        setText(selectedZlZd.joinToString(",") { idAndNameEntity ->
                            idAndNameEntity.name ?: ""
                        })
                        setTag(R.id.tag_view_content_id, selectedZlZd.joinToString("|") { idAndNameEntity ->
                            idAndNameEntity.code ?: ""
                        })
                    }
 
                }
            }
        }

    /**
     * 初始化
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Injection must come first, because useTitle is read on the next line; an empty useTitle
        // falls back to the default title string.
        ARouter.getInstance().inject(this)
        setTitleName(useTitle.ifEmpty { getString(R.string.home_issued_prescription) })
        KeyboardUtils.fixAndroidBug5497(this)
        initAdapter()
    }

    /**
     * 获取数据
     */
    override fun obtainData() {
        // Fills the form from the entity before the listeners are attached and the button is put
        // into sign mode.
        loadData()

        binding.tvAddRp.setOnClickListener { addWestDrug() }
        btnSign()
        //快捷选择主诉
        binding.tvAppealMore.setOnClickListener {
            ARouter.getInstance().build("/mine/quickActivity").withInt("selectType", 2)
                .navigation(this, requestAppeal)
        }

        //快捷选择诊疗意见
        binding.tvSolveMore.setOnClickListener {
            ARouter.getInstance().build("/mine/quickActivity").withInt("selectType", 2)
                .navigation(this, requestSolve)
        }

        binding.tvAddRp.setOnClickListener { addWestDrug() }
    }

    /**
     * 增加处方药品
     */
    private fun addWestDrug() {
        // The drug picker receives userId under the "patientId" key.
        addWestDrugLaunch.launch(intent<AddDrugsListActivity>(intentPutExtra = {
            putExtra(
                "patientId",
                userId
            )
        }))
    }

    /**
     * 发送处方
     */
    private fun sendRecipe() {
        sendWestRecipe()
    }

    /**
     * 发送西药处方
     */
    private fun sendWestRecipe() {
        // The checks run in order (complaint, diagnosis, at least one drug, no status 1 drugs),
        // and the first failure shows a toast and stops.
        if (binding.editAppeal.text.toString().isEmpty()) {
            "请输入主诉".show()
            return
        }

        if (binding.editDiagnosis.text.toString().isEmpty() || binding.editDiagnosis.text.toString() == "请选择疾病") {
            "请选择诊断".show()
            return
        }

        if (adapter.data.size < 1) {
            "请添加药品".show()
            return
        }

        // Any drug with status 1 blocks sending until the user removes it.
        if (adapter.data.filter { it.status == 1 }.isNotEmpty()) {
            "请先删除已下架药品".show()
            return
        }

        // Drugs are taken straight from adapter.data. The diagnosis codes come from the view tag,
        // and the cast yields null if the tag is not a String.
        presenter.addRecipe(
            ParamRecipe(
                binding.editAppeal.text.toString(),
                adapter.data,
                null,
                binding.editDiagnosis.text.toString(),
                binding.editDiagnosis.getTag(R.id.tag_view_content_id) as? String,
                null,
                binding.editSolve.text.toString(),
                orderId,
                recipeId.ifEmpty { null }
            )
        )
    }

    /**
     * 更改处方
     */
    private fun changeRecipe() {
        changeWestRecipe()
    }

    private fun changeWestRecipe() {
        if (binding.editAppeal.text.toString().isEmpty()) {
            "请输入主诉".show()
            return
        }

        if (binding.editDiagnosis.text.toString().isEmpty() || binding.editDiagnosis.text.toString() == "请选择疾病") {
            "请输入诊断".show()
            return
        }

        if (adapter.data.size < 1) {
            "请添加药品".show()
            return
        }

        if (adapter.data.filter { it.status == 1 }.isNotEmpty()) {
            "请先删除已下架药品".show()
            return
        }

        // Same validation and payload as sendWestRecipe; recipeId is also passed separately to
        // identify the prescription being changed.
        presenter.changeRecipe(
            ParamRecipe(
                binding.editAppeal.text.toString(),
                adapter.data,
                null,
                binding.editDiagnosis.text.toString(),
                binding.editDiagnosis.getTag(R.id.tag_view_content_id) as? String,
                null,
                binding.editSolve.text.toString(),
                orderId,
                recipeId.ifEmpty { null }
            ), recipeId
        )
    }

    /**
     * 初始化adapter
     */
    private fun initAdapter() {
        // The child views must be registered here, or the item child click listener below never
        // fires for them.
        adapter.addChildClickViewIds(R.id.itemBtnDelete, R.id.itemBtnEditDosage)
        binding.rvRp.itemAnimator = FadeInAnimator()
        binding.rvRp.adapter = adapter

        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as TemplateListEntity.Info
            when (view.id) {
                //删除
                R.id.itemBtnDelete -> {
                    adapter.removeAt(position)
                    // Rebinding puts the button back into sign mode, so a changed list has to be
                    // signed again.
                    btnSign()
                }
                //修改用量
                R.id.itemBtnEditDosage -> {
                    // Saved before launch so the returned dose replaces the row that was clicked.
                    this.position = position
                    editDrugLaunch.launch(activity.intent<EditDoseActivity>(intentPutExtra = {
                        putExtra(
                            "entity",
                            item
                        )
                    }))
                    btnSign()
                }
            }
        }
    }

    /**
     * 加载数据
     */
    private fun loadData() {

        // Without an entity, the header, diagnosis listener and drug list stay unfilled.
        if (entity != null) {
            recipeInfoSuccess(this.entity!!)
        }
    }

    /**
     * 获取recipeId
     */
    override fun addSuccess(recipeId: String) {
        // The id is kept for the later signature checks and starts the template upload, whose
        // success calls templateUpdate.
        this.recipeId = recipeId
        presenter.templateUpload(recipeId)
    }

    /**
     * 模板上传成功
     */
    override fun templateUpdate(recipeId: String, url: String) {
        //打开url签名
        isSignActivity = true
        // The web page receives the url through the closure, and its result comes back to
        // signLaunch.
        signLaunch.launch(
            intent<WebActivity>(EditRecipeWestActivityTemplateUpdateClosure(url))
        )
    }

    /**
     * Sign mode: the click checks that every drug has total, frequency, single dosage and unit,
     * usage and days filled in. It then changes the prescription when fromType is 2 and sends it
     * otherwise; an empty list passes this loop and is then rejected by the later checks.
     */
    private fun btnSign() {
        binding.btnSend.text = getString(R.string.home_go_sign)
        binding.btnSend.setOnClickListener {
            for (element in adapter.data) {
                if (element.total == null || element.frequency.isNullOrEmpty() || element.sgDosage == null || element.sgDosageUnit.isNullOrEmpty() || element.usaged.isNullOrEmpty()
                    || element.days == null
                ) {
                    "请填写用法用量".show()
                    return@setOnClickListener
                }
            }

            if (recipeEntity?.fromType == 2) {
                changeRecipe()
            } else {
                sendRecipe()
            }
        }
    }

    /**
     * Send mode, reached after a successful signature: the click returns RESULT_OK with the intent
     * built by the closure and closes the screen.
     */
    private fun btnSend() {
        binding.btnSend.text = getString(R.string.home_send_recipe)
        binding.btnSend.setOnClickListener {
            setResult(RESULT_OK,
                intent(EditRecipeWestActivityBtnSendClosure1x1(this)))
            finish()
        }
    }

    /**
     * 签名结果
     */
    override fun isSign(isSign: Boolean) {
        // On success, adding drugs is hidden, the delete buttons are hidden and every row is
        // redrawn, and the button switches to send mode; on failure, the form stays in sign mode.
        if (isSign) {//签名成功
            binding.tvAddRp.visibility = View.GONE
            adapter.setGoneDelete(true)
            adapter.notifyDataSetChanged()
            //去发药
            btnSend()
            "签名成功".show()
        } else "签名失败，请重试".show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles the quick-pick screens opened through ARouter with requestAppeal or
        // requestSolve; the picked text arrives in the "content" extra.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == requestAppeal) {
                binding.editAppeal.setText(data.getStringExtra("content"))
            } else if (requestCode == requestSolve) {
                binding.editSolve.setText(data.getStringExtra("content"))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the query, so later resumes do not query again until another
        // signing page is opened.
        if (isSignActivity) {
            isSignActivity = false
            presenter.isSign(recipeId)
        }
    }
}
