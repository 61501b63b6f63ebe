/*
 * Collects dosing details for one drug (single dose and its unit, usage, frequency, days and total
 * count) and returns them to the caller as a TemplateListEntity.Info result. The routed template
 * entity prefills the form through drugDetail. The presenter supplies the drug header, the total
 * unit, the manufacturer and three dictionary lists that fill the lazily built list dialogs. Each
 * chosen dictionary item stores its id in its view's tag under tag_view_content_id, and saveDrug
 * reads those tags back when it builds the result.
 */
package com.draneria.medical.doctor.home.view.activity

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

class DoseCommonActivity: BaseMVPActivity<DosePresenter, ActivityDoseBinding>(), DoseContract.View{

    /**
     * ARouter.inject fills this from the extra named TEMPLATE_DETAILS. It stays null when no
     * template was passed, and then the form keeps its layout defaults.
     */
    @JvmField
    @Autowired(name = TEMPLATE_DETAILS)
    var entity: TemplateListEntity.Info?=null
    /**
     * Each dialog is built on first access. The matching presenter callback attaches its list
     * items, and a click on the row shows it.
     */
    private val usageDialog by lazy {
        MaterialDialog(activity)
    }
    private val frequencyDialog by lazy {
        MaterialDialog(activity)
    }
    private val dosageDialog by lazy {
        MaterialDialog(activity)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This must run before obtainData reads entity, or loadData would see null.
        ARouter.getInstance().inject(this@DoseCommonActivity)

        setTitleName(getString(R.string.home_dose_title))
        val mLimitInputEdit2 = HomeMoneyInputFilter()
        mLimitInputEdit2.decimalLength=2
        mLimitInputEdit2.setMaxValue(99999.99)
        binding.editDose.filters= arrayOf(mLimitInputEdit2)
    }

    override fun obtainData() {
        // Starts the dictionary requests, whose results come back through dosage, usage and
        // frequency.
        getDosage()
        getUsage()
        getFrequency()
        loadData()
        binding.ivbAdd.setOnClickListener(onClickListener)
        binding.ivbSubtraction.setOnClickListener(onClickListener)
        binding.llFrequency.setOnClickListener(onClickListener)
        binding.llUseDrug.setOnClickListener(onClickListener)
        binding.btnCommit.setOnClickListener(onClickListener)
        binding.tvDoseType.setOnClickListener(onClickListener)
    }

    private fun loadData() {
        // Both presenter requests use the same key: skuId first, then id, then an empty string.
        presenter.drugDetail(entity?.skuId?:entity?.id?:"")
        presenter.drugDetail2(entity?.skuId?:entity?.id?:"")
        // The template values are applied first. success and totalSuccess overwrite the dose unit
        // and total unit only while those are still empty.
        entity?.let { drugDetail(it) }
    }

    private val onClickListener = View.OnClickListener {
            view -> onViewClick(view)
    }

    private fun onViewClick(view:View){
        // Dispatches on view identity, comparing against the binding's own instances.
        when (view) {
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

    /**
     * Checks run in order: days, drug count, frequency, single dose, dose unit id, then usage. The
     * first failure shows a toast and returns, so a result is set only for a fully filled form.
     */
    private fun saveDrug() {
        when {
            binding.editDay.text.isNullOrEmpty() -> {
                show("请填写用药天数")
                return
            }
            binding.editDrugNumber.text.isNullOrEmpty() -> {
                show("请填写药品数量")
                return
            }
            // Frequency counts as chosen only when the text is non-empty and differs from the hint
            // that drugDetail writes when the template has no frequency.
            binding.tvFrequency.text.isNotEmpty()&&binding.tvFrequency.text.toString()!=getString(R.string.home_hint_frequency) -> {
                if (binding.editDose.text.isNullOrEmpty()){
                    show("请填写单次用量")
                    return
                }
                // The unit id comes from the view tag, set by drugDetail, success or the dosage
                // dialog. An empty string means no unit was picked.
                val dosageId:String = binding.tvDoseType.getTag(R.id.tag_view_content_id) as String
                if (dosageId.isEmpty()){
                    show("请填写单次用量单位")
                    return
                }else if (binding.tvUseDrug.text.isNotEmpty()&&binding.tvUseDrug.text.toString()!=getString(R.string.home_hint_use_drug)){
                    // tvDoseType shows the unit with a "/次" suffix, so removing that suffix
                    // recovers the bare unit name; for example "mg/次" becomes "mg". Frequency and
                    // usage ids also come from tags, and usage fills both id fields.
                    val vo=TemplateListEntity.Info(
                        sgDosage = binding.editDose.text.toString().toDouble(),   //剂量
                        sgDosageUnit = binding.tvDoseType.text.toString().replace("/次",""),//剂量单位
                        sgDosageUnitId =dosageId,    // 剂量单位id
                        skuId =entity?.skuId,// 对应商品id
                        total =binding.editDrugNumber.text.toString().toInt(),    // 总数量
                        totalUnit =binding.tvDrugType.text.toString(),// 总数量单位
                        totalUnitId =binding.tvDrugType.getTag(R.id.tag_view_content_id) as String,   // 总数量单位id,
                        usaged =binding.tvUseDrug.text.toString(), //用法
                        usagedId =binding.tvUseDrug.getTag(R.id.tag_view_content_id) as String,    //用法id
                        usageId = binding.tvUseDrug.getTag(R.id.tag_view_content_id) as String,    //用法id
                        frequency=binding.tvFrequency.text.toString(), //频率
                        frequencyId= binding.tvFrequency.getTag(R.id.tag_view_content_id) as String,     // 频率id
                        days =binding.editDay.text.toString().toInt(),
                        skuName = entity?.skuName?:entity?.name,   // 商品名称
                        shopName = entity?.shopName?:entity?.name, // 商品名称
                        id = entity?.id,
                    )
                    // The caller reads the Info back from the PARAM_ONE extra.
                    setResult(RESULT_OK, intent {
                        putExtra(PARAM_ONE,vo)
                    })

                    finish()
                }else{
                    show("请选择用药方法")
                    return
                }
            }
            else -> {
                show("请选择用药频率")
                return
            }
        }
    }
    /**
     * 开药加
     */
    private fun clickAdd() {
        // An empty field is treated as 0, so one tap yields 1.
        var num = binding.editDrugNumber.text.toString()
        if (num == "") {
            num = "0"
            binding.editDrugNumber.setText(num)
        }
        num = (num.toInt() + 1).toString()
        binding.editDrugNumber.setText(num)
        // Moves the cursor to the end after setText.
        binding.editDrugNumber.setSelection(binding.editDrugNumber.text.toString().length)
    }

    /**
     * 开药减
     */
    private fun clickSubtraction() {
        var num = binding.editDrugNumber.text.toString()
        // An empty field is reset to "0" and nothing is subtracted.
        if (num == "") {
            num = "0"
            binding.editDrugNumber.setText(num)
            return
        }
        val count = num.toInt()
        // The count is lowered only when it is above 1, so this button never takes it below 1; for
        // example, 2 becomes 1 and 1 stays 1.
        if (count > 1) {
            num = (num.toInt() - 1).toString()
            binding.editDrugNumber.setText(num)
        }
        binding.editDrugNumber.setSelection(binding.editDrugNumber.text.toString().length)

    }

    /**
     * Fills the header from the drug detail. The price is converted with f2y and then formatted
     * through home_amount_num.
     */
    override fun success(entity: DrugDetailEntity) {
        binding.tvTitle.text= entity.name
        binding.tvAmount.text= String.format(getString(R.string.home_amount_num),entity.price?.f2y())
        GlideUtil.loadImageCircle(binding.ivCover,entity.imgUrl?:"", ScreenUtils.dp2px(8f),null)
        binding.tvTag.text= if (entity.otc==true)"非处方药" else "处方药"
        // The tag shows only when otc is not true, which includes null.
        binding.tvTag.visibility= if (entity.otc==true) View.GONE else View.VISIBLE
        val dosageId:String = binding.tvDoseType.getTag(R.id.tag_view_content_id) as String
        // Sets the server's dose unit only if no unit id is present yet, so a template or dialog
        // choice is kept.
        if (dosageId.isEmpty()){
            binding.tvDoseType.text= String.format(getString(R.string.home_dunit_format),entity.uiSdunit?:"")
            binding.tvDoseType.setTag(R.id.tag_view_content_id,entity.uiSdunitId?:"")
        }
    }

    override fun totalSuccess(total: String) {
        // Applies the server total unit only while the label is empty and gives it an empty id
        // tag.
        if (binding.tvDrugType.text.isNullOrEmpty()){
            binding.tvDrugType.text=total
            binding.tvDrugType.setTag(R.id.tag_view_content_id,"")
        }
    }

    override fun manufacturer(name: String) {
        binding.tvContent.text=name
    }

    /**
     * 模板详情
     */
    private fun drugDetail(entity: TemplateListEntity.Info){
        // Each label gets both text and an id tag. Missing template values fall back to hint
        // strings or "1", and saveDrug rejects those hints.
        binding.apply {
            tvDrugType.text=entity.totalUnit?:""
            tvDrugType.setTag(R.id.tag_view_content_id,entity.totalUnitId?:"")
            //开药天数
            editDay.setText(if (entity.days?.toString()!=null) (entity.days?.toString()) else "1")
            tvFrequency.text=entity.frequency?: getString(R.string.home_hint_frequency)
            tvFrequency.setTag(R.id.tag_view_content_id,entity.frequencyId?:"")
            // Null sgDosage becomes "1".
            editDose.setText(if(entity.sgDosage?.toString()!=null)entity.sgDosage?.toString()else "1")
           tvUseDrug.text=entity.usaged?:getString(R.string.home_hint_use_drug)
            // Prefers usagedId and falls back to usageId.
            tvUseDrug.setTag(R.id.tag_view_content_id,entity.usagedId?:entity.usageId?:"")
            //单次用量单位
            tvDoseType.text=String.format(getString(R.string.home_dunit_format),entity.sgDosageUnit?:"")
            tvDoseType.setTag(R.id.tag_view_content_id,entity.sgDosageUnitId?:"")
            //数量
            editDrugNumber.setText(entity.total?.toString()?:"1")
            // The watcher turns the minus button off (greyed icon, listener removed) when the
            // count text is "1" or empty, and back on for any other value. It overrides the
            // listener set in obtainData.
            editDrugNumber.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    if (s.toString() != "1" && s.toString() != "") {
                        ivbSubtraction.setImageResource(R.drawable.home_icon_subtraction)
                        ivbSubtraction.setOnClickListener(onClickListener)
                    } else {
                        ivbSubtraction.setImageResource(R.drawable.home_icon_subtraction_false)
                        ivbSubtraction.setOnClickListener(null)
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
        }
    }
    /**
     * 频率
     */
    private fun getFrequency(){
        presenter.frequency()
    }

    override fun frequency(entity: List<DictionaryEntity>,dialogList: List<String>) {
        // position indexes both lists, so dialogList must be in the same order as entity.
        frequencyDialog.listDialog(dialogList) { position ->
            binding.tvFrequency.text = entity[position].name
            binding.tvFrequency.setTag(R.id.tag_view_content_id, entity[position].id)
        }
    }
    /**
     * 用法
     */
    private fun getUsage() = presenter.usage()
    /**
     * The dosage dictionary feeds dosageDialog through the dosage callback.
     */
    private fun getDosage() = presenter.dosage()

    override fun usage(entity: List<DictionaryEntity>,dialogList: List<String>) {
        usageDialog.listDialog(dialogList) { position ->
            binding.tvUseDrug.text = entity[position].name
            binding.tvUseDrug.setTag(R.id.tag_view_content_id, entity[position].id)
        }
    }

    override fun dosage(entity: List<DictionaryEntity>,dialogList: List<String>) {
        dosageDialog.listDialog(dialogList) { position ->
            binding.tvDoseType.text = String.format(getString(R.string.home_dunit_format), entity[position].name)
            binding.tvDoseType.setTag(R.id.tag_view_content_id, entity[position].id)
        }
    }

    companion object {
        /**
         * TEMPLATE_DETAILS is the routing extra for the incoming template, and PARAM_ONE is the
         * result extra.
         */
        const val TEMPLATE_DETAILS = "entity"
        const val PARAM_ONE = "paramDose"
    }
}
