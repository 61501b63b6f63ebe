/*
 * Lets a doctor build or edit a herbal prescription. An optional RecipeEntity passed through
 * ARouter pre-fills the complaint, diagnosis, opinion, herbs, shop and decoction settings. Later
 * edits update both the views and the shared paramChineseRecipe. Herbs, diagnoses, shop and quick
 * texts come back from other screens through result launchers or onActivityResult, while
 * dictionary lists arrive through the view callbacks and fill four popups. The main button
 * validates the form and asks the presenter to add or change the recipe; addSuccess starts a
 * template upload, templateUpdate opens a web page, and isSign checks the signature on return,
 * after which the list is locked and the button returns a result and finishes.
 */
package com.draneria.medical.doctor.home.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.KeyboardUtils
import com.draneria.base.activity.WebActivity
import com.draneria.base.entity.DictionaryEntity
import com.draneria.base.utils.f2y
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.ActivityEditRecipeChineseBinding
import com.draneria.medical.doctor.home.entity.HerbalDetailEntity
import com.draneria.medical.doctor.home.entity.IdAndNameEntity
import com.draneria.medical.doctor.home.entity.MutexMapEntity
import com.draneria.medical.doctor.home.entity.RecipeEntity
import com.draneria.medical.doctor.home.entity.SelectSkuByShopEntity
import com.draneria.medical.doctor.home.entity.params.ParamChineseRecipe
import com.draneria.medical.doctor.home.entity.params.ParamRecipe
import com.draneria.medical.doctor.home.contract.EditRecipeChineseContract
import com.draneria.medical.doctor.home.patient.view.activity.AddDrugsChineseActivity
import com.draneria.medical.doctor.home.patient.view.activity.SelectZdActivity
import com.draneria.medical.doctor.home.patient.view.activity.adapter.AdapterHomePatientRecipe
import com.draneria.medical.doctor.home.presenter.EditRecipeChinesePresenter
import com.draneria.medical.doctor.home.view.popup.CalendarPopup
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show
import jp.wasabeef.recyclerview.animators.FadeInAnimator

class EditRecipeChineseActivity : BaseMVPActivity<EditRecipeChinesePresenter, ActivityEditRecipeChineseBinding>(), EditRecipeChineseContract.View {
    companion object {

        fun getParams(
            entity: RecipeEntity,
            orderId: String,
            userId: String,
            patientId: String,
            appealStr: String = "",
            chiefComplaint: String = appealStr
        ): Bundle {
            return Bundle().apply {
                this.putParcelable("entity", entity)
                this.putString("orderId", orderId)
                this.putString("userId", userId)
                this.putString("patientId", patientId)
                this.putString("appealStr", chiefComplaint)
            }
        }
    }

    //    接诊详情
    @Autowired
    @JvmField
    var entity: RecipeEntity? = null

    //    问诊传过来的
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
    var useTitle: String = ""


    /**
     * Set when the signing web page is launched, so onResume re-checks the signature once after
     * returning.
     */
    private var isSignActivity = false


    @Autowired
    @JvmField
    var appealStr: String = ""


    /**
     * Row index of the herb whose usage popup was last opened; the usage popup's item click writes
     * into this row.
     */
    private var position = 0
    private var recipeEntity: RecipeEntity? = null
    /**
     * Empty until addSuccess stores the id the backend returned; while empty, null is sent as the
     * recipe id.
     */
    internal var recipeId: String = ""
    /**
     * Request codes for the quick-text screen; onActivityResult uses them to pick the field that
     * receives the returned content.
     */
    private val requestAppeal = 16
    private val requestSolve = 32

    override fun initView(savedInstanceState: Bundle?) {
        // Injection must run before useTitle is read, otherwise the title always falls back to the
        // default string.
        ARouter.getInstance().inject(this)
        setTitleName(useTitle.ifEmpty {
            getString(R.string.home_issued_prescription)
        })
        KeyboardUtils.fixAndroidBug5497(this)
        binding.includeChinese.llBtn.visibility = View.GONE
        initAdapter()
        initViewData()
    }


    private fun initViewData() {
        // The tag holds the diagnosis codes sent with the recipe, kept apart from the names shown
        // in the view; it starts empty.
        binding.editDiagnosis.setTag(R.id.tag_view_content_id, "")
        binding.editDiagnosis.setOnClickListener {
            selectJbLaunch.launch(intent(SelectZdActivity::class.java, EditRecipeChineseActivityInitViewDataClosure1x1(this)))
        }
        binding.includeChinese.etNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Every change to the dose count recomputes the total, because the price is
                // multiplied by getDosage.
                sumChineseRpPrice()
            }

        })
    }

    override fun obtainData() {
        // Loads the dictionaries and fills the form before the radio listeners below are attached,
        // so the check() calls in recipeInfoSuccess do not fire them; recipeInfoSuccess writes
        // paramChineseRecipe itself for that reason.
        loadData()
        binding.tvAddRp.setOnClickListener { addChineseDrug() }
        btnSign()
        binding.tvAppealMore.setOnClickListener {
            ARouter.getInstance()
                .build("/mine/quickActivity")
                .withInt("selectType", 2)
                .navigation(this@EditRecipeChineseActivity, requestAppeal)
        }
        binding.tvSolveMore.setOnClickListener {
            ARouter.getInstance()
                .build("/mine/quickActivity")
                .withInt("selectType", 2)
                .navigation(this@EditRecipeChineseActivity, requestSolve)
        }

        binding.includeChinese.tvAddDrug.setOnClickListener { addChineseDrug() }
        // Radio choices are written straight into paramChineseRecipe, which is sent as it stands
        // on submit: checkOne gives frying 1 and checkTwo gives 0.
        binding.includeChinese.rbGroup.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.checkOne -> {
                    paramChineseRecipe.frying = 1
                }

                R.id.checkTwo -> {
                    paramChineseRecipe.frying = 0
                }
            }
        }
        // checkOne2 gives dosageForm 0 and checkTwo2 gives 1, the same mapping recipeInfoSuccess
        // uses when pre-filling.
        binding.includeChinese.rbGroup2.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.checkOne2 -> {
                    paramChineseRecipe.dosageForm = 0
                }

                R.id.checkTwo2 -> {
                    paramChineseRecipe.dosageForm = 1
                }
            }
        }
        binding.includeChinese.tvFrequency.setOnClickListener {
            frequencyPopup.showPopupWindow(it)
        }
        binding.includeChinese.tvJf.setOnClickListener {
            jfPopup.showPopupWindow(it)
        }
        binding.includeChinese.tvFf.setOnClickListener {
            ffPopup.showPopupWindow(it)
        }
    }


    private fun addChineseDrug() {
        addChineseDrugLaunch.launch(intent(AddDrugsChineseActivity::class.java) {
            // Passes the current herbs and shop so the picker can start from them; the returned
            // items are appended, not substituted.
            putParcelableArrayListExtra("drugs", ArrayList(mDrugsAdapter.data))
            putExtra("shopId", chineseShopId)
            putExtra("shopName", chineseShopName)
        })
    }

    internal var chineseShopId = ""
    private var chineseShopName = ""


    /**
     * Appends the returned herbs and copies mutex signatures. For each row in the whole list whose
     * skuName appears in some mutex entry's value, the signature is taken from the returned item
     * whose skuId equals that entry's key.
     */
    private val addChineseDrugLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getParcelableArrayListExtra<HerbalDetailEntity>("items")?.apply {
                    chineseShopId = result.data?.getStringExtra("shopId") ?: ""
                    chineseShopName = result.data?.getStringExtra("shopName") ?: ""
                    var mutexMapEntity: MutexMapEntity? =
                        result.data?.getSerializableExtra("mutexMapEntity") as? MutexMapEntity
                    mDrugsAdapter.addData(this)
                    mDrugsAdapter.data.forEachIndexed { index, _drugsEntity ->
                        mutexMapEntity?.map?.forEach { (key, value) ->
                            if (value.contains(_drugsEntity.skuName)) {
                                //命中药品开具的时候需要传入医生签名，后台返回
                                val mutexedIndex = indexOfFirst { key == it.skuId }
                                if (mutexedIndex in indices) {
                                    mDrugsAdapter.data[index].doctorMutexSignature =
                                        this@apply[mutexedIndex].doctorMutexSignature
                                }
                            }
                        }
                    }
                    refreshLayout()
                    sumChineseRpPrice()
                }
            }
        }

    private fun sendRecipe() {
        sendChineseRecipe()
    }

    private fun changeRecipe() {
        changeChineseRecipe()
    }

    private fun sendChineseRecipe() {
        // A row with quantity 0 blocks sending. The checks that follow run in a fixed order and
        // stop at the first failure, showing one message.
        if (mDrugsAdapter.data.any { it.num == 0 }) {
            show("请填写药品数量")
            return
        }
        if (binding.editAppeal.text.toString().isEmpty()) {
            show("请输入主诉")
            return
        }

        val diagnosis = binding.editDiagnosis.text.toString()
        // The view may still show its placeholder prompt text, which counts as no diagnosis.
        if (diagnosis.isEmpty() || diagnosis == "请选择疾病") {
            show("请选择诊断")
            return
        }

        if (mDrugsAdapter.data.size < 1) {
            show("请添加药材")
            return
        }

        // Rows whose status is 1 must be removed before the recipe can be sent.
        var up = mDrugsAdapter.data.filter { it.status == 1 }
        if (up.isNotEmpty()) {
            show("请先删除已下架药品")
            return
        }

        // getDosage gives 0 for an empty or non-numeric count, so both are rejected here.
        if (getDosage() == 0) {
            show("请输入剂数")
            return
        }
        if (paramChineseRecipe.frequencyId.isEmpty()) {
            show("请选择频率")
            return
        }
        if (paramChineseRecipe.decoctingMethodId.isEmpty()) {
            show("请选择煎法")
            return
        }
        if (paramChineseRecipe.dosageValueId.isEmpty()) {
            show("请选择服法")
            return
        }
        // Dosage, herbs and shop are copied into paramChineseRecipe only now, after all checks
        // pass; the other fields were set by the popups and radio groups.
        paramChineseRecipe.dosage = getDosage()
        paramChineseRecipe.herbalChildList = mDrugsAdapter.data
        paramChineseRecipe.shopId = chineseShopId
        presenter.addRecipe(
            ParamRecipe(
                binding.editAppeal.text.toString(),
                null,
                paramChineseRecipe,
                binding.editDiagnosis.text.toString(),
                binding.editDiagnosis.getTag(R.id.tag_view_content_id) as? String,
                null,
                binding.editSolve.text.toString(),
                orderId,
                recipeId.ifEmpty {
                    null
                },
            )
        )
    }

    /**
     * Runs the same checks as sendChineseRecipe except the zero-quantity one, then asks the
     * presenter to change the existing recipe identified by recipeId.
     */
    private fun changeChineseRecipe() {


        if (binding.editAppeal.text.toString().isEmpty()) {
            show("请输入主诉")
            return
        }

        val diagnosis = binding.editDiagnosis.text.toString()
        if (diagnosis.isEmpty() || diagnosis == "请选择疾病") {
            show("请输入诊断")
            return
        }

        if (mDrugsAdapter.data.size < 1) {
            show("请添加药材")
            return
        }

        var up = mDrugsAdapter.data.filter { it.status == 1 }
        if (up.isNotEmpty()) {
            show("请先删除已下架药品")
            return
        }

        if (getDosage() == 0) {
            show("请输入剂数")
            return
        }
        if (paramChineseRecipe.frequencyId.isEmpty()) {
            show("请选择频率")
            return
        }
        if (paramChineseRecipe.decoctingMethodId.isEmpty()) {
            show("请选择煎法")
            return
        }
        if (paramChineseRecipe.dosageValueId.isEmpty()) {
            show("请选择服法")
            return
        }
        paramChineseRecipe.dosage = getDosage()
        paramChineseRecipe.herbalChildList = mDrugsAdapter.data
        paramChineseRecipe.shopId = chineseShopId
        presenter.changeRecipe(
            ParamRecipe(
                binding.editAppeal.text.toString(),
                null,
                paramChineseRecipe,
                binding.editDiagnosis.text.toString(),
                binding.editDiagnosis.getTag(R.id.tag_view_content_id) as? String,
                null,
                binding.editSolve.text.toString(),
                orderId,
                recipeId.ifEmpty {
                    null
                },
            ), recipeId
        )
    }


    /**
     * After a shop change, sends each row's skuId and num to the presenter so selectSkuByShop can
     * swap in that shop's matching SKUs.
     */
    private val selectShopLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                chineseShopId = result.data?.getStringExtra("id") ?: ""
                chineseShopName = result.data?.getStringExtra("name") ?: ""
                binding.includeChinese.tvShopName.text =
                    getString(R.string.home_shop_name).format(chineseShopName)
                presenter.selectSkuByShop(
                    chineseShopId,
                    1,
                    mDrugsAdapter.data.map {
                        mapOf(
                            "skuId" to it.skuId,
                            "num" to it.num
                        )
                    }
                )
            }
        }

    internal val mDrugsAdapter: AdapterHomePatientRecipe by lazy {
        AdapterHomePatientRecipe(EditRecipeChineseActivityMDrugsAdapterClosure2x1(this@EditRecipeChineseActivity))
    }
    /**
     * Separate popup instances keep each list's click handler apart: usage per row, frequency,
     * decocting method and dosage method.
     */
    private val usagePopup by lazy {
        CalendarPopup(this@EditRecipeChineseActivity)
    }
    private val frequencyPopup by lazy {
        CalendarPopup(this@EditRecipeChineseActivity)
    }
    private val jfPopup by lazy {
        CalendarPopup(this@EditRecipeChineseActivity)
    }
    private val ffPopup by lazy {
        CalendarPopup(this@EditRecipeChineseActivity)
    }
    /**
     * Single shared request object; the radio groups, popups and pre-fill write into it, and
     * submit completes and sends it.
     */
    private val paramChineseRecipe: ParamChineseRecipe =
        ParamChineseRecipe()

    private fun initAdapter() {
        // Delete removes the row and updates visibility, the total and the button; use opens the
        // usage popup for that row.
        mDrugsAdapter.addChildClickViewIds(R.id.tvDelete, R.id.tvUse)
        binding.includeChinese.rvDrug.itemAnimator = FadeInAnimator()
        binding.includeChinese.rvDrug.adapter = mDrugsAdapter

        mDrugsAdapter.setEdit(true)
        mDrugsAdapter.setGoneDelete(false)
        mDrugsAdapter.setOnItemChildClickListener { adapter, view, position ->
            adapter.getItem(position) as HerbalDetailEntity
            when (view.id) {
                R.id.tvDelete -> {
                    // 点击了删除按钮，根据position删除即可
                    mDrugsAdapter.removeAt(position)
                    refreshLayout()
                    sumChineseRpPrice()
                    btnSign()
                }

                R.id.tvUse -> {
                    this@EditRecipeChineseActivity.position = position
                    usagePopup.showPopupWindow(view)
                }
            }
        }
    }

    private fun loadData() {
        presenter.getDict()
        entity?.let { recipeInfoSuccess(it) }
    }

    override fun addSuccess(recipeId: String) {
        this.recipeId = recipeId
        presenter.templateUpload(recipeId)
    }

    /**
     * Pre-fills the form from the entity passed in. The shop change link is shown only when the
     * recipe already has a shop id.
     */
    private fun recipeInfoSuccess(entity: RecipeEntity) {
        recipeEntity = entity
        chineseShopId = entity.herbalChild?.shopId ?: ""
        chineseShopName = entity.herbalChild?.shopName ?: ""
        if (chineseShopId.isNotEmpty()) {
            binding.includeChinese.tvShopName.text =
                getString(R.string.home_shop_name).format(chineseShopName)
            binding.includeChinese.tvShopName.visibility = View.VISIBLE
            binding.includeChinese.tvChangeShop.visibility = View.VISIBLE
            binding.includeChinese.tvChangeShop.setOnClickListener {
                selectShopLaunch.launch(
                    intent(
                        SelectShopActivity::class.java,
                        EditRecipeChineseActivityRecipeInfoSuccessClosure1x1(this)
                    )
                )
            }
        }

        // Editing is switched on again for the loaded recipe, and the main button stays on the
        // sign action.
        mDrugsAdapter.setGoneDelete(false)
        mDrugsAdapter.setEdit(true)
        binding.tvAddRp.visibility = View.VISIBLE
        tvBarRight.visibility = View.VISIBLE
        binding.editSolve.setText(entity.opinion ?: "")
        // An empty or null diagnosis leaves the placeholder and the empty code tag set in
        // initViewData.
        when (entity.diagnosis) {
            null, "" -> {


            }

            else -> {
                binding.editDiagnosis.text = entity.diagnosis
                binding.editDiagnosis.setTag(R.id.tag_view_content_id, entity.diagnosisCode)
            }
        }
        // The complaint comes from the appealStr extra, not from the entity.
        binding.editAppeal.setText(appealStr)
        when (entity.herbalChild) {
            null -> {}
            else -> {
                // Each loaded herb is copied into a HerbalDetailEntity with null quantity, price
                // and status read as 0 and null ids and names as "".
                mDrugsAdapter.setList(entity.herbalChild?.herbalChildList?.map { bean ->
                    HerbalDetailEntity(
                        bean.doctorMutexSignature,
                        bean.num ?: 0,
                        bean.pkUnit, bean.pkUnitId, bean.skuId ?: "", bean.name ?: ""
                        , bean.usageId, bean.usaged, bean.price ?: 0, bean.status ?: 0
                    )
                })
                // Frying 0 checks checkTwo and any other value checks checkOne.
                binding.includeChinese.rbGroup.check(
                    when (entity.herbalChild?.frying) {
                        0 -> R.id.checkTwo
                        else -> R.id.checkOne
                    }
                )
                paramChineseRecipe.frying = entity.herbalChild?.frying ?: 0
                binding.includeChinese.etNum.setText(entity.herbalChild?.dosage.toString())
                paramChineseRecipe.dosage = entity.herbalChild?.dosage ?: 0
                binding.includeChinese.tvFrequency.text = entity.herbalChild?.frequency
                paramChineseRecipe.frequency = entity.herbalChild?.frequency ?: ""
                paramChineseRecipe.frequencyId = entity.herbalChild?.frequencyId ?: ""
                binding.includeChinese.rbGroup2.check(
                    when (entity.herbalChild?.dosageForm) {
                        0 -> R.id.checkOne2
                        else -> R.id.checkTwo2
                    }
                )

                binding.includeChinese.tvJf.text = entity.herbalChild?.decoctingMethod
                paramChineseRecipe.decoctingMethod = entity.herbalChild?.decoctingMethod ?: ""
                paramChineseRecipe.decoctingMethodId = entity.herbalChild?.decoctingMethodId ?: ""
                binding.includeChinese.tvFf.text = entity.herbalChild?.dosageValue
                paramChineseRecipe.dosageValue = entity.herbalChild?.dosageValue ?: ""
                paramChineseRecipe.dosageValueId = entity.herbalChild?.dosageValueId ?: ""
                sumChineseRpPrice()
                refreshLayout()
            }
        }
    }

    /**
     * Parses the dose count field; any parse failure, including an empty field, counts as 0.
     */
    private fun getDosage(): Int {
        return try {
            binding.includeChinese.etNum.text.toString().toInt()
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Total is the sum of num times price over all rows, times the dose count, formatted by f2y.
     * Rows of 3 at 200 and 2 at 50 with 5 doses give (600 + 100) × 5 = 3500 before formatting.
     */
    internal fun sumChineseRpPrice() {
        binding.includeChinese.tvPrice.text =
            "金额：${f2y(mDrugsAdapter.data.sumOf { it.num * it.price }.times(getDosage()))}"
    }

    internal var select = ""

    /**
     * The result is a JSON object whose values are arrays of IdAndNameEntity, flattened in map
     * order. {"a":[{X,1}],"b":[{Y,2}]} shows "X,Y" and tags "1|2". A missing extra returns early
     * and changes nothing.
     */
    private val selectJbLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                select = result.data?.getStringExtra("select") ?: return@registerForActivityResult
                JSONObject.parseObject(select).toMutableMap().mapValues {
                    JSONArray.parseArray(
                        JSONObject.toJSONString(it.value),
                        IdAndNameEntity::class.java
                    ).toMutableList()
                }.values.fold(mutableListOf<IdAndNameEntity>()) { acc, list ->
                    acc.apply {
                        addAll(list)
                    }
                }.apply {

                    binding.editDiagnosis.text = this.map { it.name }.joinToString(",")
                    binding.editDiagnosis.setTag(
                        R.id.tag_view_content_id,
                        this.map { it.code }.joinToString("|"))
                }
            }
        }

    private fun refreshLayout() {

        // The group is shown only while at least one herb is listed.
        when (mDrugsAdapter.data.isNotEmpty()) {
            true -> {
                binding.includeChinese.delGroup.visibility = View.VISIBLE
            }

            else -> {
                binding.includeChinese.delGroup.visibility = View.GONE
            }
        }
    }

    private fun btnSign() {
        binding.btnSend.text = getString(R.string.home_go_sign)
        binding.btnSend.setOnClickListener {
            // A loaded recipe with fromType 2 is changed in place; no entity or any other fromType
            // creates a new one.
            val isChange = recipeEntity?.run { fromType == 2 } ?: false
            if (isChange) {
                changeRecipe()
            } else {
                sendRecipe()
            }
        }
    }

    /**
     * Used only after a successful signature: the button then returns RESULT_OK with the intent
     * built by EditRecipeChineseActivityBtnSendClosure1x1 and closes the screen.
     */
    private fun btnSend() {
        binding.btnSend.text = getString(R.string.home_send_recipe)
        binding.btnSend.setOnClickListener {
            setResult(
                Activity.RESULT_OK,
                intent(EditRecipeChineseActivityBtnSendClosure1x1(this))
            )
            finish()
        }
    }


    /**
     * On RESULT_OK from the signing page, asks the presenter whether recipeId is now signed.
     */
    private val signLaunch: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                presenter.isSign(recipeId)
            }
        }


    /**
     * Called after the template upload with the page url; the flag makes onResume query the
     * signature as well, in case the page returns without RESULT_OK.
     */
    override fun templateUpdate(recipeId: String, url: String) {
        isSignActivity = true
        signLaunch.launch(
            intent(WebActivity::class.java, EditRecipeChineseActivityTemplateUpdateClosure(url))
        )
    }

    override fun isSign(isSign: Boolean) {
        // A successful signature locks the list: adding, deleting and editing are turned off and
        // the button switches to sending.
        if (isSign) {
            binding.tvAddRp.visibility = View.GONE
            mDrugsAdapter.setGoneDelete(true)
            mDrugsAdapter.setEdit(false)
            mDrugsAdapter.notifyDataSetChanged()
            btnSend()
            show("签名成功")
        } else {
            show("签名失败，请重试")
        }
    }

    override fun usage(list: List<DictionaryEntity>) {
        // Names map one to one onto list, so the clicked index reads the same DictionaryEntity; a
        // null name shows as "".
        usagePopup.adapter.setList(list.map {
            it.name ?: ""
        })
        usagePopup.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        usagePopup.adapter.setOnItemClickListener { adapter, view, i ->
            mDrugsAdapter.data[position].usageId = list[i].id
            mDrugsAdapter.data[position].usaged = list[i].name
            mDrugsAdapter.notifyItemChanged(position)
            usagePopup.dismiss()
        }
    }


    override fun frequency(list: List<DictionaryEntity>) {
        frequencyPopup.adapter.setList(list.map {
            it.name ?: ""
        })
        frequencyPopup.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        // The lambda's position is the popup index and hides the field of the same name; the
        // chosen id is what submit checks for emptiness.
        frequencyPopup.adapter.setOnItemClickListener { adapter, view, position ->
            paramChineseRecipe.frequency = list[position].name ?: ""
            paramChineseRecipe.frequencyId = list[position].id ?: ""
            binding.includeChinese.tvFrequency.text = list[position].name ?: ""
            frequencyPopup.dismiss()
        }
    }

    override fun jianfa(list: List<DictionaryEntity>) {
        jfPopup.adapter.setList(list.map {
            it.name ?: ""
        })
        jfPopup.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        // Sets the decocting method name and id that submit requires.
        jfPopup.adapter.setOnItemClickListener { adapter, view, position ->
            paramChineseRecipe.decoctingMethod = list[position].name ?: ""
            paramChineseRecipe.decoctingMethodId = list[position].id ?: ""
            binding.includeChinese.tvJf.text = list[position].name ?: ""
            jfPopup.dismiss()
        }
    }

    override fun fufa(list: List<DictionaryEntity>) {
        ffPopup.adapter.setList(list.map {
            it.name ?: ""
        })
        ffPopup.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        // Sets the dosage method name and id that submit requires.
        ffPopup.adapter.setOnItemClickListener { adapter, view, position ->
            paramChineseRecipe.dosageValue = list[position].name ?: ""
            paramChineseRecipe.dosageValueId = list[position].id ?: ""
            binding.includeChinese.tvFf.text = list[position].name ?: ""
            ffPopup.dismiss()
        }
    }

    override fun selectSkuByShop(list: List<SelectSkuByShopEntity>) {

        // Replaces each row whose skuId equals an entry's oldSkuId with that entry's sku, name,
        // unit and price; num and status are kept. If several entries match one row, the last one
        // wins.
        mDrugsAdapter.data.forEach { _old ->
            list.forEach {
                if (_old.skuId == it.oldSkuId) {
                    _old.skuId = it.skuId ?: ""
                    _old.skuName = it.skuName ?: ""
                    _old.pkUnit = it.pkUnit ?: ""
                    _old.pkUnitId = it.pkUnitId ?: ""
                    _old.price = it.price ?: 0L
                }
            }
        }
        mDrugsAdapter.notifyDataSetChanged()

    }


    /**
     * Handles the quick-text screens opened through ARouter with request codes; the returned
     * content replaces the complaint or the opinion text.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when {
                data != null -> when (requestCode) {
                    requestAppeal -> {
                        binding.editAppeal.setText(data.getStringExtra("content"))
                    }

                    requestSolve -> {
                        binding.editSolve.setText(data.getStringExtra("content"))
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Cleared before querying, so only one check follows each launch of the signing page.
        if (isSignActivity) {
            isSignActivity = false
            presenter.isSign(recipeId)
        }
    }
}
