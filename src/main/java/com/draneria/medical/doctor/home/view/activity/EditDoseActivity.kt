/*
 * Lets the user edit the dosing of one drug entry: days, quantity, frequency, usage method, single
 * dose and its unit. It then hands the edited entry back to the calling screen as a result. The
 * routed entity pre-fills the form through drugDetail. The presenter is asked for three dictionary
 * lists and for drug details, and its callbacks bind the picker dialogs and may overwrite the
 * shown name, price, image, manufacturer and any unset units. Each chosen dictionary id is kept as
 * a view tag under tag_view_content_id next to the visible text, and saveDrug reads these tags
 * back when building the result.
 */
package com.draneria.medical.doctor.home.view.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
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
import com.draneria.medical.doctor.home.entity.TemplateListEntity
import com.draneria.medical.doctor.home.presenter.DosePresenter
import com.draneria.medical.doctor.home.view.dialog.listDialog
import com.draneria.medical.doctor.home.view.widget.HomeMoneyInputFilter
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.ScreenUtils
import com.draneria.utils.show

class EditDoseActivity :
    BaseMVPActivity<DosePresenter, ActivityDoseBinding>(),
    DoseContract.View {
    /**
     * Filled by ARouter in initView. When it stays null, loadData skips both the pre-fill and the
     * detail requests.
     */
    @Autowired
    @JvmField
    var entity: TemplateListEntity.Info? = null
    /**
     * These three dialogs are created on first use. The frequency, usage and dosage callbacks
     * attach their list items, and the click listener shows them.
     */
    private val usageDialog: MaterialDialog by lazy { MaterialDialog(activity) }
    private val frequencyDialog: MaterialDialog by lazy { MaterialDialog(activity) }
    private val dosageDialog: MaterialDialog by lazy { MaterialDialog(activity) }

    override fun initView(savedInstanceState: Bundle?) {
        // Fills entity from the route extras, so any read of entity before this call sees null.
        ARouter.getInstance().inject(this)

        setTitleName(getString(R.string.home_dose_title))
        binding.editDose.filters =
            mutableListOf(
                HomeMoneyInputFilter().apply {
                    decimalLength = 2
                    maxValue = 99999.99
                },
            ).toTypedArray()
    }

    override fun obtainData() {
        // The three dictionary requests only bind dialog items when they answer, so issuing them
        // before loadData does not affect the pre-filled texts.
        getDosage()
        getUsage()
        getFrequency()
        loadData()

        // The quantity TextWatcher added in drugDetail can later remove this subtraction listener
        // or set it again.
        binding.ivbAdd.setOnClickListener(onClickListener)
        binding.ivbSubtraction.setOnClickListener(onClickListener)
        binding.llFrequency.setOnClickListener(onClickListener)
        binding.llUseDrug.setOnClickListener(onClickListener)
        binding.btnCommit.setOnClickListener(onClickListener)
        binding.tvDoseType.setOnClickListener(onClickListener)
    }

    private fun loadData() {
        // Fills the form locally first, then requests details keyed by skuId, falling back to id
        // and then to an empty string.
        entity?.let { info ->
            drugDetail(info)
            presenter.drugDetail(info.skuId ?: (info.id ?: ""))
            presenter.drugDetail2(info.skuId ?: (info.id ?: ""))
        }
    }

    private fun saveDrug() {
        // The checks run in this order and stop at the first failure with a toast. For frequency
        // and usage, the placeholder hint text counts as not selected.
        if (binding.editDay.text.isNullOrEmpty()) {
            "请填写用药天数".show()
            return
        }
        if (binding.editDrugNumber.text.isNullOrEmpty()) {
            "请填写药品数量".show()
            return
        }
        // Only the exact text "0" is rejected here, and the quantity is then parsed with toInt
        // below.
        if (binding.editDrugNumber.text.toString() == "0") {
            "药品数量不能为0".show()
            return
        }
        if (binding.tvFrequency.text.isEmpty() || binding.tvFrequency.text.toString() ==
            getString(
                R.string.home_hint_frequency,
            )
        ) {
            "请选择用药频率".show()
            return
        }
        if (binding.editDose.text.isNullOrEmpty()) {
            "请填写单次用量".show()
            return
        }
        if (binding.tvUseDrug.text.isEmpty() || binding.tvUseDrug.text.toString() ==
            getString(R.string.home_hint_use_drug)
        ) {
            "请选择用药方法".show()
            return
        }
        // The unit is judged by its stored id tag rather than its text, because the text is built
        // from a format string even when the unit is empty.
        if ((binding.tvDoseType.getTag(R.id.tag_view_content_id) as String).isEmpty()) {
            "请填写单次用量单位".show()
            return
        }
        // Fields that are not edited here (price, image, sku fields, specs) are copied from the
        // routed entity, and name and skuName each fall back on the other. The unit text has any
        // "/次" suffix removed before it is stored.
        val saveEntity =
            TemplateListEntity.Info(
                frequency = binding.tvFrequency.text.toString(),
                frequencyId = binding.tvFrequency.getTag(R.id.tag_view_content_id) as String,
                price = entity?.price,
                imgUrl = entity?.imgUrl,
                total = binding.editDrugNumber.text.toString().toInt(),
                totalName = binding.tvDrugType.text.toString(),
                totalId = binding.tvDrugType.getTag(R.id.tag_view_content_id) as String,
                usaged = binding.tvUseDrug.text.toString(),
                usageId = binding.tvUseDrug.getTag(R.id.tag_view_content_id) as String,
                usagedId = binding.tvUseDrug.getTag(R.id.tag_view_content_id) as String,
                days = binding.editDay.text.toString().toInt(),
                sgDosage = binding.editDose.text.toString().toDouble(),
                sgDosageUnit = binding.tvDoseType.text.toString().replace("/次", ""),
                sgDosageUnitId = binding.tvDoseType.getTag(R.id.tag_view_content_id) as String,
                name = entity?.name ?: entity?.skuName,
                skuId = entity?.skuId,
                skuName = entity?.skuName ?: entity?.name,
                specs = entity?.specs,
            )
        // Returns the entry under the key paramDose together with RESULT_OK, then closes the
        // screen.
        setResult(RESULT_OK, intent { putExtra("paramDose", saveEntity) })
        finish()
    }

    /**
     * A single shared lambda compares the clicked view with the binding's views. Views that match
     * none of them are ignored.
     */
    private val onClickListener: (View) -> Unit = {
        when (it) {
            binding.ivbAdd -> clickAdd()
            binding.ivbSubtraction -> {
                clickSubtraction()
            }
            binding.llFrequency -> {
                frequencyDialog.show()
            }
            binding.tvDoseType -> {
                dosageDialog.show()
            }
            binding.llUseDrug ->
                usageDialog.show()
            binding.btnCommit ->
                saveDrug()
            else -> {}
        }
    }

    @SuppressLint("SetTextI18n")
    private fun clickAdd() {
        // Empty text is treated as 0, so the increment gives 1. For example, "" becomes "0" and
        // then "1".
        if (binding.editDrugNumber.text.toString() == "") {
            binding.editDrugNumber.setText("0")
        }
        binding.editDrugNumber.setText((binding.editDrugNumber.text.toString().toInt() + 1).toString())
        // Moves the cursor to the end after the text is replaced.
        binding.editDrugNumber.setSelection(binding.editDrugNumber.text.toString().length)
    }

    @SuppressLint("SetTextI18n")
    private fun clickSubtraction() {
        // On empty text it only writes "0" and returns, without decrementing.
        if (binding.editDrugNumber.text.toString() == "") {
            binding.editDrugNumber.setText("0")
            return
        }
        val value = binding.editDrugNumber.text.toString().toInt()
        // Values below 1 are left unchanged, so this button never takes the count under 0. For
        // example, 1 becomes 0, and 0 stays 0.
        if (value >= 1) {
            binding.editDrugNumber.setText("${value - 1}")
        }
        binding.editDrugNumber.setSelection(binding.editDrugNumber.text.toString().length)
    }

    /**
     * Presenter callback with drug details. It overwrites the title, price, image and prescription
     * tag, and the tag is visible only when otc is not true.
     */
    @SuppressLint("SetTextI18n")

    override fun success(entity: DrugDetailEntity) {
        binding.tvTitle.text = entity.name
        binding.tvAmount.text = String.format(
            getString(R.string.home_amount_num),
            entity.price?.f2y(),
        )
        GlideUtil.loadImageCircle(binding.ivCover, entity.imgUrl ?: "", ScreenUtils.dp2px(8F))
        binding.tvTag.text = if (entity.otc == true) "非处方药" else "处方药"
        binding.tvTag.visibility = if (entity.otc == true) View.GONE else View.VISIBLE
        // Only fill the dose unit from the drug detail when none was chosen yet
        if ((binding.tvDoseType.getTag(R.id.tag_view_content_id) as String).isEmpty()) {
            binding.tvDoseType.text = String.format(
                getString(R.string.home_dunit_format),
                entity.uiSdunit ?: "",
            )
            binding.tvDoseType.setTag(R.id.tag_view_content_id, entity.uiSdunitId ?: "")
        }
    }

    /**
     * Uses the presenter's quantity unit only when drugDetail left it blank, and clears its id
     * tag, so saveDrug then sends an empty totalId.
     */
    @SuppressLint("SetTextI18n")

    override fun totalSuccess(total: String) {
        if (binding.tvDrugType.text.isNullOrEmpty()) {
            binding.tvDrugType.text = total
            binding.tvDrugType.setTag(R.id.tag_view_content_id, "")
        }
    }

    /**
     * Replaces the shop name that drugDetail showed.
     */
    override fun manufacturer(name: String) {
        binding.tvContent.text = name
    }

    /**
     * Pre-fills every field from the routed entry, with defaults of 1 day, dose 1 and quantity 1.
     * Missing frequency and usage show their hint texts, and missing ids become empty tags. The
     * usage tag prefers usagedId over usageId.
     */
    private fun drugDetail(entity: TemplateListEntity.Info) {
        GlideUtil.loadImageCircle(binding.ivCover, entity.imgUrl ?: "", ScreenUtils.dp2px(8F))
        binding.tvTitle.text = "${entity?.name ?: entity?.skuName}"
        binding.tvContent.text = entity.shopName
        binding.tvAmount.text = String.format(
            getString(R.string.home_amount_num),
            entity.price?.f2y(),
        )
        binding.tvDrugType.text = entity.totalUnit ?: ""
        binding.tvDrugType.setTag(R.id.tag_view_content_id, entity.totalUnitId ?: "")
        binding.editDay.setText((entity.days ?: 1).toString())
        binding.tvFrequency.text =
            entity.frequency ?: getString(R.string.home_hint_frequency)
        binding.tvFrequency.setTag(R.id.tag_view_content_id, entity.frequencyId ?: "")
        binding.editDose.setText(entity.sgDosage?.toString() ?: "1")
        binding.tvUseDrug.text =
            entity.usaged ?: getString(R.string.home_hint_use_drug)
        binding.tvUseDrug.setTag(
            R.id.tag_view_content_id,
            entity.usagedId ?: entity.usageId ?: "",
        )
        binding.tvDoseType.text = String.format(
            getString(R.string.home_dunit_format),
            entity.sgDosageUnit ?: "",
        )
        binding.tvDoseType.setTag(R.id.tag_view_content_id, entity.sgDosageUnitId ?: "")

        // The quantity is set before the watcher is attached, so this first value does not update
        // the subtraction button.
        binding.editDrugNumber.setText(entity.total?.toString() ?: "1")
        binding.editDrugNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) = Unit

            override fun onTextChanged(
                str: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
                // At "1" or empty, the minus button is greyed out and its listener removed, so
                // clicks cannot lower the count below 1. For example, 2 goes to 1 and then the
                // button is disabled. Any other value, including a typed 0, restores the button.
                if (str.toString() == "1" || str.toString() == "") {
                    binding.ivbSubtraction.setImageResource(R.drawable.home_icon_subtraction_false)
                    binding.ivbSubtraction.setOnClickListener(null)
                } else {
                    binding.ivbSubtraction.setImageResource(R.drawable.home_icon_subtraction)
                    binding.ivbSubtraction.setOnClickListener(onClickListener)
                }
            }

            override fun afterTextChanged(p0: Editable?) = Unit
        })
    }

    /**
     * These thin wrappers only start presenter requests, and the answers arrive in frequency,
     * usage and dosage below.
     */
    private fun getFrequency() {
        presenter.frequency()
    }

    override fun frequency(
        entity: List<DictionaryEntity>,
        dialogList: List<String>,
    ) {
        // Binds the list each time the presenter delivers it. The picked index is looked up in
        // entity, so dialogList and entity are used as if they share one order.
        frequencyDialog.listDialog(dialogList) { index ->
            val item = entity[index]
            binding.tvFrequency.text = item.name
            binding.tvFrequency.setTag(R.id.tag_view_content_id, item.id ?: "")
        }
    }

    private fun getUsage() {
        presenter.usage()
    }

    private fun getDosage() {
        presenter.dosage()
    }

    override fun usage(entity: List<DictionaryEntity>, dialogList: List<String>) {
        // Same index lookup as frequency. The stored id is read back by saveDrug as both usageId
        // and usagedId.
        usageDialog.listDialog(dialogList) { index ->
            val item = entity[index]
            binding.tvUseDrug.text = item.name
            binding.tvUseDrug.setTag(R.id.tag_view_content_id, item.id ?: "")
        }
    }

    override fun dosage(
        entity: List<DictionaryEntity>,
        dialogList: List<String>,
    ) {
        dosageDialog.listDialog(dialogList) { index ->
            val item = entity[index]
            // Shows the unit through the same format used by drugDetail and success. It also
            // stores the unit's id, which is what saveDrug checks to decide whether a unit was
            // chosen.
            binding.tvDoseType.text = String.format(
                getString(R.string.home_dunit_format),
                item.name ?: "",
            )
            binding.tvDoseType.setTag(R.id.tag_view_content_id, item.id ?: "")
        }
    }

}
