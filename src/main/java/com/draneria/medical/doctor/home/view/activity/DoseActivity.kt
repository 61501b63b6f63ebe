/*
 * Lets the user set how a drug picked on an earlier screen is to be taken (days, count, frequency,
 * single dose and its unit, method) and returns it to the caller as a TemplateListEntity.Info.
 * initView injects drugListEntity and sets up the input fields. obtainData asks the presenter for
 * three dictionaries and the drug detail, then wires the click handlers. The presenter callbacks
 * fill the fields and load the list dialogs, and saveDrug checks the input and finishes with
 * RESULT_OK. Each chosen id is kept as a view tag under R.id.tag_view_content_id and saveDrug
 * reads it back, so any code that sets one of these texts must also set its tag.
 */
package com.draneria.medical.doctor.home.view.activity

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.base.entity.DictionaryEntity
import com.draneria.base.utils.f2y
import com.draneria.base.utils.intent
import com.draneria.image_glide.GlideUtil
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.contract.DoseContract
import com.draneria.medical.doctor.home.databinding.ActivityDoseBinding
import com.draneria.medical.doctor.home.entity.DrugDetailEntity
import com.draneria.medical.doctor.home.entity.DrugListEntity
import com.draneria.medical.doctor.home.entity.TemplateListEntity
import com.draneria.medical.doctor.home.presenter.DosePresenter
import com.draneria.medical.doctor.home.view.dialog.listDialog
import com.draneria.medical.doctor.home.view.widget.HomeMoneyInputFilter
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.ScreenUtils
import com.draneria.utils.show

class DoseActivity : BaseMVPActivity<DosePresenter, ActivityDoseBinding>(), DoseContract.View {

    /**
     * Filled by ARouter.inject in initView. Its skuId, or else its id, keys both detail requests
     * and the saved entry, and its name, price, image, specs and package unit are copied straight
     * into the result.
     */
    @JvmField
    @Autowired
    var drugListEntity: DrugListEntity? = null

    /**
     * Each dialog is built lazily on first use, after the Activity exists, and gets its items only
     * when the matching presenter callback calls listDialog on it.
     */
    private val usageDialog: MaterialDialog by lazy { MaterialDialog(getActivity()) }
    private val frequencyDialog: MaterialDialog by lazy { MaterialDialog(getActivity()) }
    private val dosageDialog: MaterialDialog by lazy { MaterialDialog(getActivity()) }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before anything reads drugListEntity, which loadData and saveDrug do later.
        ARouter.getInstance().inject(this)
        titleName = getString(R.string.home_dose_title)
        val moneyInputFilter = HomeMoneyInputFilter()
        moneyInputFilter.setDecimalLength(2)
        moneyInputFilter.setMaxValue(99999.99)
        // Assigning a new array replaces any filters the layout gave editDose, so this is the only
        // one.
        binding.editDose.filters = arrayOf<InputFilter>(moneyInputFilter)
        binding.editDay.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // strip a leading zero from the day count
                if (s.toString().startsWith("0") && s.toString().length > 1) {
                    binding.editDay.setText(s?.subSequence(1, s.length)?.toString())
                    binding.editDay.setSelection(binding.editDay.text.toString().length)
                }
            }
        })
    }

    override fun obtainData() {
        // The dictionary callbacks only fill the dialogs, so they may arrive before or after the
        // detail.
        getDosage()
        getUsage()
        getFrequency()
        loadData()
        // The watcher added in drugDetail can later remove or restore this subtraction listener.
        binding.ivbAdd.setOnClickListener(onClickListener)
        binding.ivbSubtraction.setOnClickListener(onClickListener)
        binding.llFrequency.setOnClickListener(onClickListener)
        binding.llUseDrug.setOnClickListener(onClickListener)
        binding.btnCommit.setOnClickListener(onClickListener)
        binding.tvDoseType.setOnClickListener(onClickListener)
    }

    private fun loadData() {
        // Both requests use the same key, and an empty string is sent when there is no entity.
        presenter.drugDetail(drugListEntity?.skuId ?: drugListEntity?.id ?: "")
        presenter.drugDetail2(drugListEntity?.skuId ?: drugListEntity?.id ?: "")
    }

    //保存药品
    private fun saveDrug() {
        // The checks run in order, and the first one that fails shows its message and returns, so
        // the user sees one error at a time.
        if (binding.editDay.text.isNullOrEmpty()) {
            show("请填写用药天数")
            return
        }
        if (binding.editDay.text.toString() == "0") {
            show("用药天数不能为0")
            return
        }

        if (binding.editDrugNumber.text.isNullOrEmpty()) {
            show("请填写药品数量")
            return
        }
        if (binding.editDrugNumber.text.toString() == "0") {
            show("药品数量不能为0")
            return
        }

        // A text equal to the hint string counts as not chosen.
        if (binding.tvFrequency.text.isEmpty() || (binding.tvFrequency.text.toString() == getString(
                R.string.home_hint_frequency
            ))
        ) {
            show("请选择用药频率")
            return
        }


        if (binding.editDose.text.isNullOrEmpty()) {
            show("请填写单次用量")
            return
        }
        // Any value that parses to zero or less is rejected here, for example "0.00" parses to
        // 0.0.
        if (binding.editDose.text.toString().toDouble() <= 0.0) {
            show("单次用量不能为0")
            return
        }
        // The unit is checked by its tag, not its text, because drugDetail writes formatted text
        // even when the unit name is missing.
        if (binding.tvDoseType.getTag(R.id.tag_view_content_id) == null) {
            show("请选择单次用量单位")
            return
        }
        if (binding.tvUseDrug.text.isEmpty() || (binding.tvUseDrug.text.toString() == getString(
                R.string.home_hint_use_drug
            ))
        ) {
            show("请选择用药方法")
            return
        }
        // as? String yields null when the tag is absent or not a String.
        val fid: String? = binding.tvFrequency.getTag(R.id.tag_view_content_id) as? String
        val linkGroup: String? = null
        val fName: String? = binding.tvFrequency.text.toString()
        val sDosage: Double? = binding.editDose.text.toString().toDouble()
        // Removes "/次" so only the unit name is stored, for example "片/次" becomes "片".
        val sDunit: String? = binding.tvDoseType.text.toString().replace("/次", "")
        val sDunitId: String? = binding.tvDoseType.getTag(R.id.tag_view_content_id) as? String
        val skuId: String? = drugListEntity?.skuId ?: drugListEntity?.id
        // Safe to parse only because the checks above rejected an empty field.
        val totalNumber: Int? = binding.editDrugNumber.text.toString().toInt()
        val totalUnit: String? = binding.tvDrugType.text.toString()
        val totalUnitId: String? = binding.tvDrugType.getTag(R.id.tag_view_content_id) as? String
        val uNode: String? = binding.tvUseDrug.text.toString()
        val uNodeId: String? = binding.tvUseDrug.getTag(R.id.tag_view_content_id) as? String
        val uCount: String? = binding.tvUseDrug.getTag(R.id.tag_view_content_id) as? String
        val days: Int? = binding.editDay.text.toString().toInt()
        // The two names use opposite fallbacks: medicineName prefers name, and productName prefers
        // skuName.
        val medicineName: String? = drugListEntity?.name ?: drugListEntity?.skuName
        val productName: String? = drugListEntity?.skuName ?: drugListEntity?.name
        val imgUrl: String? = drugListEntity?.imgUrl
        val productPrice: Long? = drugListEntity?.price
        val specs: String? = drugListEntity?.specs
        // The arguments are positional, so their order must match Info's constructor exactly.
        TemplateListEntity.Info(
            days,   //用药天数（day）
            fName,  //用药频率名称
            fid,    //用药频率id
            linkGroup,  //关联组
            imgUrl,     //图片URL
            null,   //成组
            productPrice,   //价格
            sDosage,    //单次用量
            sDunit,     //单次用量单位
            sDunitId,   //单次用量单位id
            medicineName,   //药品通用名称
            skuId,  //药品skuId
            productName,    //药品名称
            null,   //药品规格
            specs,  //采购单位
            totalNumber,    //药品数量
            null,   //总用量
            totalUnit,  //药品用量单位名称
            totalUnitId,    //药品用量单位id
            uNode,  //用药方法名称
            uNodeId,    //用药方法id
            uCount,    //用药方法node
            0    //编号
        ).apply {
            // The caller reads this entry from the result extra "paramDose". finish runs in also,
            // after setResult.
            setResult(
                Activity.RESULT_OK,
                this@DoseActivity.intent { putExtra("paramDose", this@apply) }
            )
        }.also {
            finish()
        }
    }


    private fun clickAdd() {
        // An empty field counts as 0, so a tap gives "1". Otherwise it adds one, for example "3"
        // becomes "4".
        if (binding.editDrugNumber.text.toString() == "") {
            binding.editDrugNumber.setText("0")
        }
        binding.editDrugNumber
            .setText((binding.editDrugNumber.text.toString().toInt() + 1).toString())
        binding.editDrugNumber.setSelection(binding.editDrugNumber.text.toString().length)
    }

    private fun clickSubtraction() {
        // An empty field is set to "0" and nothing is subtracted. Otherwise the count stops at
        // zero: "1" becomes "0", and "0" stays "0".
        if (binding.editDrugNumber.text.toString() == "") {
            binding.editDrugNumber.setText("0")
            return
        }
        val num = binding.editDrugNumber.text.toString().toInt()
        if (num >= 1)
            binding.editDrugNumber.setText((num - 1).toString())
        binding.editDrugNumber.setSelection(binding.editDrugNumber.text.toString().length)
    }

    override fun success(entity: DrugDetailEntity) {
        drugDetail(entity)
    }

    override fun totalSuccess(total: String) {
        // Fills the unit only if drugDetail left it empty. The empty-string tag keeps the unit id
        // a String rather than null.
        if (binding.tvDrugType.text.isNullOrEmpty()) {
            binding.tvDrugType.text = total
            binding.tvDrugType.setTag(R.id.tag_view_content_id, "")
        }
    }

    override fun manufacturer(name: String) {
        binding.tvContent.text = name
    }

    /**
     * Views are matched by identity. The property is set when the Activity is constructed, so it
     * already exists when obtainData attaches it.
     */
    private val onClickListener = View.OnClickListener { v ->
        when (v) {
            binding.ivbAdd -> {
                clickAdd()
            }
            binding.ivbSubtraction -> {
                clickSubtraction()
            }
            binding.llFrequency -> {
                frequencyDialog.show()
            }
            binding.tvDoseType -> {
                dosageDialog.show()
            }
            binding.llUseDrug -> {
                usageDialog.show()
            }
            binding.btnCommit -> {
                saveDrug()
            }
        }
    }

    private fun drugDetail(entity: DrugDetailEntity) {
        // An OTC drug gets the "非处方药" text but the label is hidden, so the label only appears for
        // prescription drugs.
        binding.tvTag.text = if (entity.otc == true) "非处方药" else "处方药"
        binding.tvTag.visibility = if (entity.otc == true) View.GONE else View.VISIBLE
        GlideUtil.loadImageCircle(
            binding.ivCover,
            entity.imgUrl ?: "",
            ScreenUtils.dp2px(8f),
            null
        )
        binding.tvTitle.text = entity.name.toString()
        // The price is converted with f2y before being placed into home_amount_num.
        binding.tvAmount.text =
            String.format(getString(R.string.home_amount_num), entity.price?.f2y())
        binding.tvDrugType.text = drugListEntity?.pkUnit
        binding.tvDrugType.setTag(R.id.tag_view_content_id, drugListEntity?.pkUnitId)
        // Defaults to 1 day when the detail gives none.
        binding.editDay.setText((entity.uiDays ?: 1).toString())
        binding.tvFrequency.text = entity.uiFrequency
        binding.tvFrequency.setTag(R.id.tag_view_content_id, entity.uiFrequencyId)
        binding.editDose.setText(entity.uiSdosage)
        binding.tvUseDrug.text = entity.uiUsage
        binding.tvUseDrug.setTag(R.id.tag_view_content_id, entity.uiUsageId)
        binding.tvDoseType.text = String.format(
            getString(R.string.home_dunit_format),
            entity.uiSdunit ?: ""
        )
        binding.tvDoseType.setTag(R.id.tag_view_content_id, entity.uiSdunitId)

        binding.editNode.setText(entity.uiContent)
        // Set before the watcher is attached, so this "1" does not trigger it. Until the first
        // edit, the subtraction button keeps its layout state and the listener from obtainData.
        binding.editDrugNumber.setText("1")
        binding.editDrugNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // At "1" or empty, the button gets the disabled image and loses its listener, so a
                // tap cannot lower the count further. Any other value re-enables it.
                if (s.toString() != "1" && s.toString() != "") {
                    binding.ivbSubtraction.setImageResource(R.drawable.home_icon_subtraction)
                    binding.ivbSubtraction.setOnClickListener(onClickListener)

                } else {
                    binding.ivbSubtraction.setImageResource(R.drawable.home_icon_subtraction_false)
                    binding.ivbSubtraction.setOnClickListener(null)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }


    private fun getFrequency() {
        presenter.frequency()
    }

    override fun frequency(entity: List<DictionaryEntity>, dialogList: List<String>) {
        // position indexes both lists, so dialogList must line up with entity item by item.
        frequencyDialog.listDialog(dialogList) { position ->
            binding.tvFrequency.text = entity[position].name
            binding.tvFrequency.setTag(R.id.tag_view_content_id, entity[position].id)
        }
    }

    private fun getUsage() {
        presenter.usage()
    }

    private fun getDosage() {
        presenter.dosage()
    }

    override fun usage(entity: List<DictionaryEntity>, dialogList: List<String>) {
        usageDialog.listDialog(dialogList) { position ->
            binding.tvUseDrug.text = entity[position].name
            binding.tvUseDrug.setTag(R.id.tag_view_content_id, entity[position].id)
        }
    }

    override fun dosage(entity: List<DictionaryEntity>, dialogList: List<String>) {
        // Uses the same format string as drugDetail, so the text saveDrug strips looks the same
        // whichever of them set it.
        dosageDialog.listDialog(dialogList) { position ->
            binding.tvDoseType.text = String.format(
                getString(R.string.home_dunit_format),
                entity[position].name ?: ""
            )
            binding.tvDoseType.setTag(R.id.tag_view_content_id, entity[position].id)
        }
    }

}
