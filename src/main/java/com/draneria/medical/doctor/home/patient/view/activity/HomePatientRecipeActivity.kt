/*
 * Builds the screen where a prescription is written for the patient of one order, with a first tab
 * for a drug list (RpAdapter) and, only for users whose medicinerType is 2, a second tab for an
 * herbal list (AdapterHomePatientRecipe). Route extras are injected first, then obtainData asks
 * the presenter for dictionaries, the order's recipe id and its case record, and the View
 * callbacks fill the tabs, diagnosis and complaint fields. Picker screens return results through
 * registered launchers that change the two adapters, the herbal shop fields and the shared
 * paramChineseRecipe. The send button validates the current tab and creates or edits the recipe.
 * The presenter then hands back a signing url, opened in WebActivity. After signing, isSign closes
 * the screen and returns the recipe id.
 */
package com.draneria.medical.doctor.home.patient.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.KeyboardUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.draneria.base.activity.WebActivity
import com.draneria.base.entity.DictionaryEntity
import com.draneria.base.utils.SPUtil
import com.draneria.base.utils.age
import com.draneria.base.utils.f2y
import com.draneria.base.utils.intent
import com.draneria.base.utils.sex
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.ActivityHomePatientRecipeBinding
import com.draneria.medical.doctor.home.entity.ChatCardInfoEntity
import com.draneria.medical.doctor.home.entity.HerbalDetailEntity
import com.draneria.medical.doctor.home.entity.IdAndNameEntity
import com.draneria.medical.doctor.home.entity.MutexMapEntity
import com.draneria.medical.doctor.home.entity.PatientCaseEntity
import com.draneria.medical.doctor.home.entity.RecipeEntity
import com.draneria.medical.doctor.home.entity.SelectSkuByShopEntity
import com.draneria.medical.doctor.home.entity.TemplateListEntity
import com.draneria.medical.doctor.home.entity.params.ParamChineseRecipe
import com.draneria.medical.doctor.home.entity.params.ParamRecipe
import com.draneria.medical.doctor.home.patient.contract.HomePatientRecipeContract
import com.draneria.medical.doctor.home.patient.presenter.HomePatientRecipePresenter
import com.draneria.medical.doctor.home.patient.view.activity.adapter.AdapterHomePatientRecipe
import com.draneria.medical.doctor.home.patient.view.activity.adapter.RpAdapter
import com.draneria.medical.doctor.home.view.activity.EditDoseActivity
import com.draneria.medical.doctor.home.view.activity.HistoryRecipeActivity
import com.draneria.medical.doctor.home.view.activity.WesternTemplateActivity
import com.draneria.medical.doctor.home.view.popup.CalendarPopup
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show
import jp.wasabeef.recyclerview.animators.FadeInAnimator
import java.util.ArrayList

/**
 * Acts as the View of HomePatientRecipeContract: it only calls presenter methods, and each result
 * comes back through one of the override callbacks below, which may run in any order relative to
 * user clicks.
 */
class HomePatientRecipeActivity :
    BaseMVPActivity<HomePatientRecipePresenter, ActivityHomePatientRecipeBinding>(),
    HomePatientRecipeContract.View {

    @JvmField
    @Autowired(name = "chatCardInfoEntity")
    var chatCardInfoEntity: ChatCardInfoEntity? = null

    /**
     * Raised just before the signing page is launched, so the next onResume queries the signing
     * state once and then lowers it.
     */
    private var isSignActivity = false

    /**
     * Injected from the "orderId" extra; it keys the recipe id and case lookups and goes into
     * every ParamRecipe sent.
     */
    @JvmField
    @Autowired
    var orderId = ""

    /**
     * Injected from "userId"; it is passed as "patientId" to the drug picker and as "userId" to
     * the herbal picker.
     */
    @JvmField
    @Autowired
    var userId = ""

    /**
     * Injected from the "patientId" extra set by getParams.
     */
    @JvmField
    @Autowired
    var patientId = ""

    //插入位置
    private var position = 0

    //处方数据
    private var recipeEntity: RecipeEntity? = null

    //处方ID
    internal var recipeId = ""

    //请求码
    private val requestAppeal = 16//主诉
    /**
     * Request codes for the two ARouter quick-text pages; onActivityResult matches them to decide
     * whether the returned "content" goes into the complaint or the treatment-plan field.
     */
    private val requestSolve = 32//诊疗方案

    /**
     * Shop the herbal list is priced against; it is overwritten by herbal picker and template
     * results and by a loaded recipe, and it is sent to the picker, to selectSkuByShop and in
     * paramChineseRecipe.shopId.
     */
    private var chineseShopId = ""
    private var chineseShopName = ""

    //编辑剂量
    private val editDrugLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Replaces the drug at the index saved by the edit-dosage click; the returned "paramDose"
        // must be a TemplateListEntity.Info, otherwise the list is left unchanged.
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.apply {
                val info: TemplateListEntity.Info? = getParcelableExtra("paramDose")
                if (info != null) {
                    adapter.setData(position, info)
                }
            }
        }
    }

    /**
     * Appends the single drug returned by the drug picker to the end of the first tab's list.
     */
    private val addWestDrugLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.apply {
                val info: TemplateListEntity.Info? = getParcelableExtra("paramDose")
                if (info != null) {
                    adapter.addData(info)
                }
            }
        }
    }

    //中药添加处方
    private val addChineseDrugLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The herbal picker returns the newly chosen herbs in "items"; the shop fields are
        // replaced only when that list is present.
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.apply {
                val list: ArrayList<HerbalDetailEntity>? = getParcelableArrayListExtra("items")
                if (list != null) {
                    chineseShopId = it.data?.getStringExtra("shopId") ?: ""
                    chineseShopName = it.data?.getStringExtra("shopName") ?: ""
                    // The safe cast yields null when no mutex map was returned, and then no
                    // signatures are copied.
                    val mutexMapEntity = it.data?.getSerializableExtra("mutexMapEntity") as? MutexMapEntity
                    // The returned herbs are appended to the herbs already shown, so the mutex
                    // pass below scans the whole combined list.
                    mDrugsAdapter.addData(list)
                    // For every herb shown, each mutex group whose value list contains the herb's
                    // skuName is checked, and the signature of the returned herb whose skuId
                    // equals the group key is copied onto it. Example: map {"A": ["X"]}, shown
                    // herb at index 2 named "X", returned item with skuId "A" at index 0, so
                    // data[2] takes list[0]'s doctorMutexSignature.
                    mDrugsAdapter.data.forEachIndexed { index, drug ->
                        drug.apply {
                            mutexMapEntity?.apply {
                                map?.map {
                                    //找到存在这个互斥组的药的index
                                    if (it.value.contains(skuName)) {
                                        list.indexOfFirst { info -> it.key == info.skuId }.apply {
                                            // indexOfFirst gives -1 when no returned herb has that
                                            // skuId, and the range check skips that case.
                                            if (this in list.indices) {
                                                mDrugsAdapter.data[index].doctorMutexSignature =
                                                    list[this].doctorMutexSignature
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The delete group is shown only while at least one herb is listed; the same
                    // toggle is repeated wherever the herbal list is replaced.
                    if (mDrugsAdapter.data.isEmpty()) {
                        binding.includeChinese.delGroup.visibility = View.GONE
                    } else {
                        binding.includeChinese.delGroup.visibility = View.VISIBLE
                    }
                    sumChineseRpPrice()
                    //下架处方校验
                    presenter.selectSkuByShop(mDrugsAdapter.data, chineseShopId, 1)
                }
            }
        }
    }

    // 添加处方模版
    private val templateLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A "type" of 0 means a drug template, which replaces the first tab's list; any other type
        // is treated as an herbal template and goes through the shop check instead of being set
        // directly.
        if (it.resultCode == Activity.RESULT_OK) {
            if (it.data?.extras?.getInt("type") == 0) {
                // filterIsInstance drops any parcelable of another type, so a mismatched array
                // yields an empty list rather than a crash.
                it.data?.extras?.getParcelableArray("list")?.filterIsInstance<TemplateListEntity.Info>()?.apply {
                    adapter.setList(this)
                } ?: return@registerForActivityResult
            } else {
                (it.data?.extras?.getParcelableArray("list")?.filterIsInstance<HerbalDetailEntity>())?.apply {
                    chineseShopId = it.data?.getStringExtra("shopId") ?: ""
                    chineseShopName = it.data?.getStringExtra("shopName") ?: ""
                    //下架处方校验
                    presenter.selectSkuByShop(toMutableList(), chineseShopId, 2)
                } ?: return@registerForActivityResult
            }
            // The template's name becomes the diagnosis text and its code is stored in the view
            // tag that later becomes dtId; a missing key gives "".
            var diagnosis = it.data?.extras?.getString("name") ?: ""
            binding.editDiagnosis.text = diagnosis
            diagnosis = it.data?.extras?.getString("code") ?: ""
            binding.editDiagnosis.setTag(
                R.id.tag_view_content_id, diagnosis
            )
        }
    }

    //处方历史返回
    private val historyLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A history pick is not loaded here; its data is forwarded unchanged as this screen's
        // result and the screen closes.
        if (it.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, it.data)
            finish()
        }
    }

    //签名页面返回
    private val signLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Returning from the signing page with OK asks the presenter whether the recipe is signed
        // now; the answer arrives in isSign.
        if (it.resultCode == Activity.RESULT_OK) {
            presenter.isSign(recipeId)
        }
    }

    /**
     * Raw JSON of the last diagnosis selection, kept as returned by the diagnosis picker.
     */
    internal var select = ""
    private val selectJbLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // Leaves the diagnosis unchanged when no "select" string came back.
            val selectDiagnosis = it.data?.getStringExtra("select") ?: return@registerForActivityResult
            this.select = selectDiagnosis
            // The JSON object maps group keys to arrays of IdAndNameEntity; each group is parsed
            // and all of them are flattened into one list. Example:
            // {"g1":[{"name":"A","code":"1"}],"g2":[{"name":"B","code":"2"}]} gives the text "A,B"
            // and the tag "1|2", in the parsed map's iteration order.
            val data = JSONObject.parseObject(selectDiagnosis).toMutableMap()
            val dogMapNeed = mutableMapOf<String, MutableList<IdAndNameEntity>>()
            val illnessList = mutableListOf<IdAndNameEntity>()
            data.forEach {
                val illnessEntity = JSONArray.parseArray(
                    JSONObject.toJSONString(it.value), IdAndNameEntity::class.java
                )
                dogMapNeed[it.key] = illnessEntity.toMutableList()
            }
            dogMapNeed.values.forEach {
                illnessList.addAll(it)
            }
            binding.editDiagnosis.text = illnessList.map {
                it.name
            }.joinToString(",")
            binding.editDiagnosis.setTag(
                R.id.tag_view_content_id, illnessList.map {
                    it.code
                }.joinToString("|")
            )
        }
    }

    /**
     * Drug list for the first tab; created on first use in initAdapter.
     */
    private val adapter: RpAdapter by lazy(HomePatientRecipeActivityAdapterClosure2)
    /**
     * Herbal list for the second tab; its data is what the price, the herbal picker and
     * paramChineseRecipe read.
     */
    private val mDrugsAdapter by lazy { AdapterHomePatientRecipe(HomePatientRecipeActivityMDrugsAdapterClosure2x1(this)) }

    /**
     * Price is the sum of num × price over all herbs, times the dose count, passed to f2y for
     * display. Example: herbs (num 10, price 5) and (num 3, price 20) give 110 per dose; with 7
     * doses f2y receives 770.
     */
    internal fun sumChineseRpPrice() {
        binding.includeChinese.tvPrice.text =
            "金额：${f2y(mDrugsAdapter.data.sumOf { it.num * it.price } * dosage)}"
    }

    /**
     * Dose count read from the herbal count field; empty or non-numeric text yields 0, which
     * zeroes the price and stops both herbal send paths.
     */
    private val dosage
        get() = try {
            binding.includeChinese.etNum.text.toString().toInt()
        } catch (e: Exception) {
            0
        }

    companion object {
        fun getParams(
            chatCardInfoEntity: ChatCardInfoEntity,
            orderId: String,
            userId: String,
            patientId: String
        ) = Bundle().apply {
            putParcelable("chatCardInfoEntity", chatCardInfoEntity)
            putString("orderId", orderId)
            putString("userId", userId)
            putString("patientId", patientId)
        }
    }

    /**
     * Injection must run before initViewData, which reads chatCardInfoEntity for the patient
     * header.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        setTitleName(getString(R.string.home_issued_prescription))
        KeyboardUtils.fixAndroidBug5497(this)
        initAdapter()
        initViewData()
    }

    /**
     * Tab 0 is always added; tab 1 is added only when the stored user's medicinerType is 2, so
     * other users see just one tab.
     */
    private fun initViewData() {
        var tabList = ArrayList<CustomTabEntity>()
        tabList.add(HomePatientRecipeActivityInitViewDataClosure())
        if (SPUtil.getUserInfoEntity()?.medicinerType == 2) {
            tabList.add(HomePatientRecipeActivityInitViewDataClosure2())
        }
        binding.tlTitle.setTabData(tabList)
        binding.tlTitle.setOnTabSelectListener(object : OnTabSelectListener {
            // Index 0 shows the drug panel and anything else shows the herbal panel; the add
            // button's label follows the tab, and its click handler checks currentTab to pick the
            // matching picker.
            override fun onTabSelect(position: Int) {
                if (position == 0) {
                    binding.includeWest.root.visibility = View.VISIBLE
                    binding.includeChinese.root.visibility = View.GONE
                    binding.tvAddRp.text = getString(R.string.home_add_drug)
                } else {
                    binding.includeChinese.root.visibility = View.VISIBLE
                    binding.includeWest.root.visibility = View.GONE
                    binding.tvAddRp.text = getString(R.string.home_add_drug_chinese)
                }
            }

            override fun onTabReselect(position: Int) {

            }

        })
        // Header comes from the chat card until recipeInfoSuccess replaces it; a sex other than 1,
        // including null, shows as female.
        binding.tvName.text = chatCardInfoEntity?.patientName
        binding.tvSex.text = if (chatCardInfoEntity?.sex == 1) "男" else "女"
        binding.tvAge.text = chatCardInfoEntity?.birthday?.age()
        binding.editAppeal.setText(chatCardInfoEntity?.conditions ?: "")
        // An empty tag ensures dtId reads as "" rather than null when no diagnosis has been
        // picked.
        binding.editDiagnosis.setTag(R.id.tag_view_content_id, "")
        binding.editDiagnosis.setOnClickListener {
            selectJbLaunch.launch(
                intent(this, SelectZdActivity::class.java, HomePatientRecipeActivityInitViewDataClosure4x1(this))
            )
        }
        binding.includeChinese.etNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Any edit of the dose count refreshes the herbal total immediately.
            override fun afterTextChanged(s: Editable?) {
                sumChineseRpPrice()
            }

        })
    }

    /**
     * Three separate popups so the frequency, decocting and taking-method lists each keep their
     * own items and click handlers, filled by frequency, jianfa and fufa.
     */
    private val frequencyPopup by lazy { CalendarPopup(this) }
    private val jfPopup by lazy { CalendarPopup(this) }
    private val ffPopup by lazy { CalendarPopup(this) }
    /**
     * Starts the three lookups, then wires the click handlers; btnSign installs the send button's
     * behaviour once here and again after each list deletion.
     */
    override fun obtainData() {
        loadData()
        binding.tvAddRp.setOnClickListener {
            if (binding.tlTitle.currentTab == 0) {
                addWestDrug()
            } else {
                addChineseDrug()
            }
        }
        btnSign()
        // Both quick-text pages use the older request-code navigation, so their results come back
        // through onActivityResult, not a launcher.
        binding.tvAppealMore.setOnClickListener {
            ARouter.getInstance().build("/mine/quickActivity").withInt("selectType", 2).navigation(
                this, requestAppeal
            )
        }
        binding.tvSolveMore.setOnClickListener {
            ARouter.getInstance().build("/mine/quickActivity").withInt("selectType", 2).navigation(
                this, requestSolve
            )
        }
        /*西药*/
        binding.includeWest.tvRecipeTemplate.setOnClickListener {
            // Both tabs open the same template screen and differ only in the extras builder;
            // templateLaunch branches on the returned "type".
            templateLaunch.launch(
                intent(
                    this, WesternTemplateActivity::class.java, HomePatientRecipeActivityObtainDataClosure4x1
                )
            )
        }
        binding.includeWest.tvAddDrug.setOnClickListener {
            addWestDrug()
        }
        // Both tabs open the same history screen, whose OK result ends this screen via
        // historyLaunch.
        binding.includeWest.tvRecipeHistory.setOnClickListener {
            historyLaunch.launch(
                intent(
                    this, HistoryRecipeActivity::class.java, HomePatientRecipeActivityObtainDataClosure6x1(this)
                )
            )
        }
        /*中药*/
        binding.includeChinese.tvRecipeTemplate.setOnClickListener {
            templateLaunch.launch(
                intent(
                    this, WesternTemplateActivity::class.java, HomePatientRecipeActivityObtainDataClosure7x1(this)
                )
            )
        }
        binding.includeChinese.tvAddDrug.setOnClickListener {
            addChineseDrug()
        }
        binding.includeChinese.tvRecipeHistory.setOnClickListener {
            historyLaunch.launch(
                intent(
                    this, HistoryRecipeActivity::class.java, HomePatientRecipeActivityObtainDataClosure9x1(this)
                )
            )
        }
        // checkOne sets frying to 1 and checkTwo to 0; recipeInfoSuccess uses the reverse mapping
        // when restoring a saved recipe.
        binding.includeChinese.rbGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.checkOne) {
                paramChineseRecipe.frying = 1
            } else if (checkedId == R.id.checkTwo) {
                paramChineseRecipe.frying = 0
            }
        }
        // checkOne2 sets dosageForm to 0 and checkTwo2 to 1.
        binding.includeChinese.rbGroup2.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.checkOne2) {
                paramChineseRecipe.dosageForm = 0
            } else if (checkedId == R.id.checkTwo2) {
                paramChineseRecipe.dosageForm = 1
            }
        }
        binding.includeChinese.tvFrequency.setOnClickListener {
            frequencyPopup.showPopupWindow(it)
        }
        binding.includeChinese.tvJf.setOnClickListener { jfPopup.showPopupWindow(it) }
        binding.includeChinese.tvFf.setOnClickListener { ffPopup.showPopupWindow(it) }
    }

    /**
     * medicineType is 1 until recipeSuccess supplies the order's value.
     */
    private fun addWestDrug() {
        addWestDrugLaunch.launch(
            intent(this, AddDrugsListActivity::class.java) {
                putExtra("patientId", userId)
                putExtra("medicineType", medicineType)
            }
        )
    }

    /**
     * Passes the herbs already listed and the current shop so the picker starts from the present
     * choice.
     */
    private fun addChineseDrug() {
        addChineseDrugLaunch.launch(
            intent(this, AddDrugsChineseActivity::class.java) {
                putParcelableArrayListExtra("drugs", ArrayList(mDrugsAdapter.data))
                putExtra("shopId", chineseShopId)
                putExtra("shopName", chineseShopName)
                putExtra("userId", userId)
            }
        )
    }

    //开处方
    private fun sendRecipe() {
        // The visible tab decides which list is sent; only the other tab's list is left out of the
        // request.
        if (binding.tlTitle.currentTab == 0) {
            sendWestRecipe()
        } else {
            sendChineseRecipe()
        }
    }

    /**
     * Checks run in this order and stop at the first failure: complaint, diagnosis, at least one
     * drug, no drug with status 1.
     */
    private fun sendWestRecipe() {
        if (binding.editAppeal.text.toString().isEmpty()) {
            "请输入主诉".show()
            return
        }
        // The diagnosis text must be non-empty and not the placeholder text, since the field holds
        // the placeholder until a choice is made.
        if (binding.editDiagnosis.text.toString().isNotEmpty() && binding.editDiagnosis.text.toString() != "请选择疾病") {
            if (adapter.data.size < 1) {
                "请添加药品".show()
                return
            }
            if (adapter.data.filter { it.status == 1 }.isNotEmpty()) {
                "请先删除已下架药品".show()
                return
            }
            // recipeId is null to create a new recipe; dtId is the code string kept in the
            // diagnosis tag.
            presenter.addRecipe(
                ParamRecipe(
                    appeal = binding.editAppeal.text.toString(),
                    presDrugList = adapter.data,
                    herbalChild = null,
                    prescription = binding.editDiagnosis.text.toString(),
                    dtId = binding.editDiagnosis.getTag(
                        R.id.tag_view_content_id
                    ) as? String,
                    solveProject = binding.editSolve.text.toString(),
                    orderId = orderId,
                    tempMedAdvice = binding.editAdvice.text.toString(),
                    recipeId = null
                )
            )
        } else {
            "请选择诊断".show()
        }
    }

    /**
     * Besides the shared checks, the herbal path needs a dose count above 0 and ids for frequency,
     * decocting and taking method, set from the popups or a loaded recipe.
     */
    private fun sendChineseRecipe() {
        if (binding.editAppeal.text.toString().isEmpty()) {
            "请输入主诉".show()
            return
        }
        if (binding.editDiagnosis.text.toString().isNotEmpty() && binding.editDiagnosis.text.toString() != "请选择疾病") {
            if (mDrugsAdapter.data.size < 1) {
                "请添加药材".show()
                return
            }
            if (dosage == 0) {
                "请输入剂数".show()
                return
            }
            if (paramChineseRecipe.frequencyId.isEmpty()) {
                "请选择频率".show()
                return
            }
            if (paramChineseRecipe.decoctingMethodId.isEmpty()) {
                "请选择煎法".show()
                return
            }
            if (paramChineseRecipe.dosageValueId.isEmpty()) {
                "请选择服法".show()
                return
            }
            // The shared paramChineseRecipe is filled with the current dose, herbs and shop just
            // before sending, so it carries the latest screen state.
            paramChineseRecipe.dosage = dosage
            paramChineseRecipe.herbalChildList = mDrugsAdapter.data
            paramChineseRecipe.shopId = chineseShopId
            presenter.addRecipe(
                ParamRecipe(
                    appeal = binding.editAppeal.text.toString(),
                    presDrugList = null,
                    herbalChild = paramChineseRecipe,
                    prescription = binding.editDiagnosis.text.toString(),
                    dtId = binding.editDiagnosis.getTag(
                        R.id.tag_view_content_id
                    ) as? String,
                    solveProject = binding.editSolve.text.toString(),
                    orderId = orderId,
                    tempMedAdvice = binding.editAdvice.text.toString(),
                    recipeId = null
                )
            )
        } else {
            "请选择诊断".show()
        }
    }

    //编辑处方
    private fun changeRecipe() {
        // Used instead of sendRecipe when the loaded recipe's fromType is 2.
        if (binding.tlTitle.currentTab == 0) {
            changeWestRecipe()
        } else {
            changeChineseRecipe()
        }
    }

    /**
     * Same checks as sendWestRecipe, but it goes to changeRecipe with the stored recipeId, which
     * is sent as null inside ParamRecipe when it is empty.
     */
    private fun changeWestRecipe() {
        if (binding.editAppeal.text.toString().isEmpty()) {
            "请输入主诉".show()
            return
        }
        if (binding.editDiagnosis.text.toString().isNotEmpty() && binding.editDiagnosis.text.toString() != "请选择疾病") {
            if (adapter.data.size < 1) {
                "请添加药品".show()
                return
            }
            if (adapter.data.filter { it.status == 1 }.isNotEmpty()) {
                "请先删除已下架药品".show()
                return
            }
            presenter.changeRecipe(
                ParamRecipe(
                    appeal = binding.editAppeal.text.toString(),
                    presDrugList = adapter.data,
                    herbalChild = null,
                    prescription = binding.editDiagnosis.text.toString(),
                    dtId = binding.editDiagnosis.getTag(
                        R.id.tag_view_content_id
                    ) as? String,
                    solveProject = binding.editSolve.text.toString(),
                    orderId = orderId,
                    tempMedAdvice = binding.editAdvice.text.toString(),
                    recipeId = recipeId.ifEmpty { null }
                ), recipeId
            )
        } else {
            "请输入诊断".show()
        }
    }

    /**
     * Unlike sendChineseRecipe, this path also rejects herbs with status 1 before the dose and
     * dictionary checks.
     */
    private fun changeChineseRecipe() {
        if (binding.editAppeal.text.toString().isEmpty()) {
            "请输入主诉".show()
            return
        }
        if (binding.editDiagnosis.text.toString().isNotEmpty() && binding.editDiagnosis.text.toString() != "请选择疾病") {
            if (mDrugsAdapter.data.size < 1) {
                "请添加药材".show()
                return
            }
            if (mDrugsAdapter.data.filter { it.status == 1 }.isNotEmpty()) {
                "请先删除已下架药品".show()
                return
            }
            if (dosage == 0) {
                "请输入剂数".show()
                return
            }
            if (paramChineseRecipe.frequencyId.isEmpty()) {
                "请选择频率".show()
                return
            }
            if (paramChineseRecipe.decoctingMethodId.isEmpty()) {
                "请选择煎法".show()
                return
            }
            if (paramChineseRecipe.dosageValueId.isEmpty()) {
                "请选择服法".show()
                return
            }
            paramChineseRecipe.dosage = dosage
            paramChineseRecipe.herbalChildList = mDrugsAdapter.data
            paramChineseRecipe.shopId = chineseShopId
            presenter.changeRecipe(
                ParamRecipe(
                    appeal = binding.editAppeal.text.toString(),
                    presDrugList = null,
                    herbalChild = paramChineseRecipe,
                    prescription = binding.editDiagnosis.text.toString(),
                    dtId = binding.editDiagnosis.getTag(
                        R.id.tag_view_content_id
                    ) as? String,
                    solveProject = binding.editSolve.text.toString(),
                    orderId = orderId,
                    tempMedAdvice = binding.editAdvice.text.toString(),
                    recipeId = recipeId.ifEmpty { null }
                ), recipeId
            )
        } else {
            "请输入诊断".show()
        }
    }

    /**
     * Child views must be registered through addChildClickViewIds or the item-child listener is
     * never called for them.
     */
    private fun initAdapter() {
        adapter.addChildClickViewIds(
            R.id.itemBtnDelete, R.id.itemBtnEditDosage
        )
        binding.includeWest.rvRp.itemAnimator = FadeInAnimator()
        binding.includeWest.rvRp.adapter = adapter
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as TemplateListEntity.Info
            when (view.id) {
                R.id.itemBtnDelete -> {
                    adapter.removeAt(position)
                    // btnSign resets the button to its signing label and handler after a change to
                    // the list.
                    btnSign()
                }
                R.id.itemBtnEditDosage -> {
                    // Saved so editDrugLaunch knows which row to replace when the dose editor
                    // returns.
                    this.position = position
                    editDrugLaunch.launch(
                        intent(activity, EditDoseActivity::class.java) {
                            putExtra("entity", item)
                        }
                    )
                    btnSign()
                }
            }
        }

        // Starts the herbal list with delete visible and editing on; isSign turns both off after
        // signing.
        mDrugsAdapter.goneDelete = false
        mDrugsAdapter.edit = true
        mDrugsAdapter.addChildClickViewIds(R.id.tvDelete)
        binding.includeChinese.rvDrug.itemAnimator = FadeInAnimator()
        binding.includeChinese.rvDrug.adapter = mDrugsAdapter

        mDrugsAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tvDelete) {
                // Removing a herb changes the total, so the price is recomputed right away.
                mDrugsAdapter.removeAt(position)
                sumChineseRpPrice()
                btnSign()
            }
        }

    }

    /**
     * Three independent lookups; their results come back through the View callbacks below in no
     * fixed order.
     */
    private fun loadData() {
        presenter.getDict()
        presenter.getRecipeId(orderId)
        presenter.getPatientCaseInfo(orderId)
    }

    /**
     * Stores the new id so later edits and the signing check use it, then asks the presenter to
     * upload it; a signing url comes back through templateUpdate.
     */
    override fun addSuccess(recipeId: String) {
        this.recipeId = recipeId
        presenter.templateUpload(recipeId)
    }

    override fun recipeDrugListSuccess(list: List<TemplateListEntity.Info>) {
        adapter.setList(list)
    }

    private var medicineType = 1
    /**
     * The order's recipe id and drug type are kept, then the full recipe is requested and shown in
     * recipeInfoSuccess.
     */
    override fun recipeSuccess(recipeId: String, medicineType: Int) {
        this.recipeId = recipeId
        this.medicineType = medicineType
        //获取处方详情
        presenter.getRecipeInfo(recipeId)
    }

    /**
     * Loading a saved recipe keeps both lists editable, shows the add button and the bar's right
     * item, and locks the complaint field against focus.
     */
    override fun recipeInfoSuccess(entity: RecipeEntity) {
        recipeEntity = entity
        adapter.goneDelete = false
        mDrugsAdapter.goneDelete = false
        mDrugsAdapter.edit = true
        binding.tvAddRp.visibility = View.VISIBLE
        binding.editAppeal.isFocusable = false
        binding.editAppeal.isFocusableInTouchMode = false
        tvBarRight.visibility = View.VISIBLE
        // Herbal rows are rebuilt from the saved herbs, with missing num, skuId, name and price
        // defaulting to 0 or "".
        entity.herbalChild?.apply {
            mDrugsAdapter.setList(
                this.herbalChildList?.map {
                    HerbalDetailEntity(
                        doctorMutexSignature = it.doctorMutexSignature,
                        num = it.num ?: 0,
                        pkUnit = it.pkUnit,
                        pkUnitId = it.pkUnitId,
                        skuId = it.skuId ?: "",
                        skuName = it.name ?: "",
                        usageId = it.usageId,
                        usaged = it.usaged,
                        price = it.price ?: 0L
                    )
                }
            )
            if (mDrugsAdapter.data.isEmpty()) {
                binding.includeChinese.delGroup.visibility = View.GONE
            } else {
                binding.includeChinese.delGroup.visibility = View.VISIBLE
            }
            // frying 0 maps to checkTwo and anything else, including null, to checkOne; dosageForm
            // 0 maps to checkOne2, otherwise checkTwo2.
            binding.includeChinese.rbGroup.check(
                if (this.frying == 0) R.id.checkTwo else R.id.checkOne
            )
            binding.includeChinese.etNum.setText(this.dosage?.toString() ?: "")
            binding.includeChinese.tvFrequency.text = this.frequency
            binding.includeChinese.rbGroup2.check(
                if (this.dosageForm == 0) R.id.checkOne2 else R.id.checkTwo2
            )
            binding.includeChinese.tvJf.text = this.decoctingMethod
            binding.includeChinese.tvFf.text = this.dosageValue

            // Mirrors the saved values into paramChineseRecipe so the recipe can be sent again
            // without reopening every popup.
            paramChineseRecipe.decoctingMethod = this.decoctingMethod ?: ""
            paramChineseRecipe.decoctingMethodId = this.decoctingMethodId ?: ""
            paramChineseRecipe.dosage = this.dosage ?: 0
            paramChineseRecipe.dosageForm = this.dosageForm ?: 0
            paramChineseRecipe.dosageValue = this.dosageValue ?: ""
            paramChineseRecipe.dosageValueId = this.dosageValueId ?: ""
            paramChineseRecipe.frequency = this.frequency ?: ""
            paramChineseRecipe.frequencyId = this.frequencyId ?: ""
            paramChineseRecipe.frying = this.frying ?: 1
            paramChineseRecipe.herbalChildList = mDrugsAdapter.data
            paramChineseRecipe.shopId = this.shopId ?: ""
            chineseShopId = this.shopId ?: ""
            chineseShopName = this.shopName ?: ""
        }

        if (entity.child != null) {
            adapter.setList(entity.child)
        }
        // A saved herbal part switches to the second tab; without one the current tab is kept.
        if (entity.herbalChild != null) {
            binding.tlTitle.currentTab = 1
            binding.includeChinese.root.visibility = View.VISIBLE
            binding.includeWest.root.visibility = View.GONE
            binding.tvAddRp.text = getString(R.string.home_add_drug_chinese)
        }
        binding.tvName.text = entity.patientName
        binding.tvSex.text = entity.sex.sex()
        binding.tvAge.text = entity.birthday.age()
        binding.editSolve.setText(entity.opinion ?: "")
        // Diagnosis and complaint are replaced only when the saved text is non-empty, so the
        // earlier case or chat values survive otherwise.
        entity.diagnosis?.apply {
            if (this.isNotEmpty()) {
                binding.editDiagnosis.text = entity.diagnosis
                binding.editDiagnosis.setTag(
                    R.id.tag_view_content_id, entity.diagnosisCode
                )
            }
        }
        entity.chiefComplaint?.apply {
            if (this.isNotEmpty()) {
                binding.editAppeal.setText(entity.chiefComplaint)
            }
        }
    }

    /**
     * On the first tab every drug must have total, frequency, single dose, dose unit, usage and
     * days before anything is sent; fromType 2 routes to the edit path, and any other value or no
     * loaded recipe routes to creation.
     */
    private fun btnSign() {
        binding.btnSend.text = getString(R.string.home_go_sign)
        binding.btnSend.setOnClickListener {
            if (binding.tlTitle.currentTab == 0) {
                if (adapter.data.size > 0) {
                    if (adapter.data.any { it.total == null || it.frequency.isNullOrEmpty() || it.sgDosage == null || it.sgDosageUnit.isNullOrEmpty() || it.usaged.isNullOrEmpty() || it.days == null }) {
                        ("请填写用法用量").show()
                        return@setOnClickListener
                    }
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
     * Switches the button to its send label; a click returns the result built by the closure and
     * closes the screen.
     */
    private fun btnSend() {
        binding.btnSend.text = getString(R.string.home_send_recipe)
        binding.btnSend.setOnClickListener {
            setResult(Activity.RESULT_OK, intent(HomePatientRecipeActivityBtnSendClosure1x1(this)))
            finish()
        }
    }

    /**
     * The flag is raised before launching, so onResume runs the signing check once the user comes
     * back from the page.
     */
    override fun templateUpdate(recipeId: String, url: String) {
        isSignActivity = true
        signLaunch.launch(
            intent(this, WebActivity::class.java, HomePatientRecipeActivityTemplateUpdateClosure(url))
        )
    }

    /**
     * On success both lists lose their delete and edit controls, the recipe id is returned under
     * "id" and the screen closes; on failure only a message is shown and the screen stays open.
     */
    override fun isSign(z: Boolean) {
        if (z) {
            binding.tvAddRp.visibility = View.GONE
            adapter.goneDelete = true
            adapter.notifyDataSetChanged()

            mDrugsAdapter.goneDelete = true
            mDrugsAdapter.edit = false
            mDrugsAdapter.notifyDataSetChanged()
            "签名成功".show()
            setResult(Activity.RESULT_OK, intent {
                putExtra("id", recipeId)
            })
            finish()
        } else {
            "签名失败，请重试".show()
        }
    }

    /**
     * Item positions match the list order, so index i picks both the shown name and its id; a null
     * name or id becomes "".
     */
    override fun frequency(list: List<DictionaryEntity>) {
        frequencyPopup.adapter.setList(list.map { it.name ?: "" })
        frequencyPopup.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        frequencyPopup.adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            paramChineseRecipe.frequency = list[i].name ?: ""
            paramChineseRecipe.frequencyId = list[i].id ?: ""
            binding.includeChinese.tvFrequency.text = list[i].name ?: ""
            frequencyPopup.dismiss()
        }
    }

    /**
     * Same pattern as frequency, storing the decocting method name and id.
     */
    override fun jianfa(list: List<DictionaryEntity>) {
        jfPopup.adapter.setList(list.map { it.name ?: "" })
        jfPopup.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        jfPopup.adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            paramChineseRecipe.decoctingMethod = list[i].name ?: ""
            paramChineseRecipe.decoctingMethodId = list[i].id ?: ""
            binding.includeChinese.tvJf.text = list[i].name ?: ""
            jfPopup.dismiss()
        }
    }

    /**
     * Same pattern as frequency, storing the taking-method name and id.
     */
    override fun fufa(list: List<DictionaryEntity>) {
        ffPopup.adapter.setList(list.map { it.name ?: "" })
        ffPopup.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        ffPopup.adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            paramChineseRecipe.dosageValue = list[i].name ?: ""
            paramChineseRecipe.dosageValueId = list[i].id ?: ""
            binding.includeChinese.tvFf.text = list[i].name ?: ""
            ffPopup.dismiss()
        }
    }

    /**
     * Herbal request state shared by the radio groups, the three popups, recipeInfoSuccess and the
     * herbal send paths.
     */
    private val paramChineseRecipe = ParamChineseRecipe()

    /**
     * The case diagnosis and its code are used only when non-empty; the treatment-plan text is set
     * either way.
     */
    override fun getCaseInfoSuccess(entity: PatientCaseEntity) {
        if (!entity.medRecord.diagnosis.isNullOrEmpty()) {
            binding.editDiagnosis.text = entity.medRecord.diagnosis
            binding.editDiagnosis.setTag(
                R.id.tag_view_content_id, entity.medRecord.diagnosisCode
            )
        }
        binding.editSolve.setText(entity.medRecord.ttOpinion)
    }

    /**
     * Rebuilds the herbal list from the shop's reply: each pair with matching skuName adds one row
     * taking unit, skuId and price from the shop and num and signature from the old row, with
     * usage cleared. A herb the shop did not return is dropped, and a name repeated in either list
     * adds one row per pair. Example: old [X, Y] and shop [X] give [X].
     */
    override fun selectSkuByShop(
        oldList: List<HerbalDetailEntity>, list: List<SelectSkuByShopEntity>
    ) {
        mDrugsAdapter.setList(
            mutableListOf<HerbalDetailEntity>().apply {
                list.forEach { pre ->
                    oldList.forEach {
                        if (pre.skuName == it.skuName) {
                            add(
                                HerbalDetailEntity(
                                    doctorMutexSignature = it.doctorMutexSignature,
                                    num = it.num,
                                    pkUnit = pre.pkUnit,
                                    pkUnitId = pre.pkUnitId,
                                    skuId = pre.skuId ?: "",
                                    skuName = pre.skuName,
                                    usageId = null,
                                    usaged = null,
                                    price = pre.price ?: 0L
                                )
                            )
                        }
                    }
                }
            }
        )
        if (mDrugsAdapter.data.isEmpty()) {
            binding.includeChinese.delGroup.visibility = View.GONE
        } else {
            binding.includeChinese.delGroup.visibility = View.VISIBLE
        }
        sumChineseRpPrice()
    }

    /**
     * Only the quick-text request codes are handled; the chosen text replaces the field and the
     * cursor moves to its end.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                requestAppeal -> {
                    binding.editAppeal.setText(data.getStringExtra("content"))
                    binding.editAppeal.text?.apply {
                        binding.editAppeal.setSelection(this.length)
                    }
                }
                requestSolve -> {
                    binding.editSolve.setText(data.getStringExtra("content"))
                    binding.editSolve.text?.apply {
                        binding.editSolve.setSelection(this.length)
                    }
                }
            }
        }
    }

    /**
     * The flag is cleared before querying, so later resumes do not repeat the signing check.
     */
    override fun onResume() {
        super.onResume()
        if (isSignActivity) {
            isSignActivity = false
            presenter.isSign(recipeId)
        }
    }
}
