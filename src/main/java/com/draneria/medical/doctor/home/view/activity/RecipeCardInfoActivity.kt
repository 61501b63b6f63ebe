/*
 * Shows one prescription card fetched by id and optionally lets the doctor reuse it as the basis
 * of a new prescription. Route arguments are injected when the view is set up, then obtainData
 * wires the click handlers and asks the presenter for the card. The presenter answers through
 * success, which fills the header, the western drug list and the read-only herbal section. success
 * also copies the fetched drug lists into recipeEntity, which the confirm button later hands to
 * one of the two editors. An accepted edit is passed back to this screen's caller.
 */
package com.draneria.medical.doctor.home.view.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.draneria.base.activity.PdfActivity
import com.draneria.base.utils.age
import com.draneria.base.utils.f2y
import com.draneria.base.utils.intent
import com.draneria.base.utils.sex
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.contract.RecipeCardInfoContract
import com.draneria.medical.doctor.home.databinding.ActivityRecipeCardInfoBinding
import com.draneria.medical.doctor.home.entity.RecipeCardInfoEntity
import com.draneria.medical.doctor.home.entity.RecipeEntity
import com.draneria.medical.doctor.home.presenter.RecipeCardInfoPresenter
import com.draneria.medical.doctor.home.view.adapter.RecipeCardChineseInfoAdapter
import com.draneria.medical.doctor.home.view.adapter.RecipeCardInfoAdapter
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show

/**
 * Route arguments are filled in by ARouter, using the same keys that getParams writes.
 */
class RecipeCardInfoActivity : BaseMVPActivity<RecipeCardInfoPresenter, ActivityRecipeCardInfoBinding>(),
    RecipeCardInfoContract.View {

    @Autowired
    @JvmField
    var id = ""

    @Autowired
    @JvmField
    var type = 0

    @Autowired
    @JvmField
    var recipeEntity: RecipeEntity? = null

    @Autowired
    @JvmField
    var orderId = ""

    @Autowired
    @JvmField
    var userId = ""

    @Autowired
    @JvmField
    var patientId = ""

    companion object {
        /**
         * Builds the argument bundle with one key per injected field, so these key strings must
         * match the field names.
         */
        fun getParams(
            id: String,
            type: Int,
            recipeEntity: RecipeEntity,
            orderId: String,
            userId: String,
            patientId: String
        ) = Bundle().apply {
            putString("id", id)
            putInt("type", type)
            putParcelable("recipeEntity", recipeEntity)
            putString("orderId", orderId)
            putString("userId", userId)
            putString("patientId", patientId)
        }
    }

    private val adapter by lazy {
        RecipeCardInfoAdapter()
    }
    private val chineseAdapter by lazy {
        RecipeCardChineseInfoAdapter()
    }
    private var entity: RecipeCardInfoEntity? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before type is read, since the fields keep their defaults until injection.
        ARouter.getInstance().inject(this)
        // A type of 0 opens the card for viewing only, with no way to reuse it.
        if (type == 0) {
            binding.btnConfirm.visibility = View.GONE
        } else {
            binding.btnConfirm.visibility = View.VISIBLE
        }
        initAdapter()
    }

    /**
     * Registered in a property initializer, so it exists before the activity starts, as AndroidX
     * requires. Only a RESULT_OK from an editor is forwarded, along with its data, and this screen
     * then closes. A cancelled edit leaves the card open.
     */
    private val useRecipe =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK, it.data)
                finish()
            }
        }

    override fun obtainData() {
        binding.tvDetail.setOnClickListener {
            // A missing or empty image URL shows a message instead of opening the PDF viewer.
            if (entity?.imgUrl.isNullOrEmpty()) {
                show("暂无原始处方信息")
                return@setOnClickListener
            }
            startActivity(intent(PdfActivity::class.java) {
                putExtras(PdfActivity.params(url = entity?.imgUrl ?: ""))
            })
        }

        // Does nothing until recipeEntity has been injected.
        binding.btnConfirm.setOnClickListener {
            recipeEntity?.let {
                // A null or empty western list opens the herbal editor, and any other list opens
                // the western editor. The list is checked on each click, so it reflects any copy
                // made in success.
                if (it.child.isNullOrEmpty()) {
                    useRecipe.launch(intent(EditRecipeChineseActivity::class.java) {
                        putExtras(
                            EditRecipeChineseActivity.getParams(
                                it,
                                orderId,
                                userId,
                                patientId,
                                chiefComplaint = it.chiefComplaint ?: ""
                            )
                        )
                        putExtra("useTitle", "中草药编辑处方")
                    })
                } else {
                    useRecipe.launch(intent(EditRecipeWestActivity::class.java) {
                        putExtras(
                            EditRecipeWestActivity.getParams(
                                it,
                                orderId,
                                userId,
                                patientId,
                                chiefComplaint = it.chiefComplaint ?: ""
                            )
                        )
                        putExtra("useTitle", "西/成药编辑处方")
                    })
                }
            }
        }
        loadData()
    }

    private fun loadData() {
        // The result arrives asynchronously through success.
        presenter.recipeCardInfo(id)
    }

    private fun initAdapter() {
        binding.includeWest.rvRp.adapter = adapter
        binding.includeChinese.rvDrug.adapter = chineseAdapter
    }

    @SuppressLint("SetTextI18n")
    override fun success(entity: RecipeCardInfoEntity) {
        this.entity = entity
        // Keeps the passed-in recipe in step with the server's drug lists, so the editors receive
        // the fetched data.
        recipeEntity?.herbalChild = entity.herbalChild
        recipeEntity?.child = entity.child
        setTitleName(entity.status.statusTitle())
        binding.tvCode.text = "NO：${entity.code}"
        // createTime is parsed with TimeUtils' default pattern and then reformatted to keep only
        // the date.
        binding.tvTime.text =
            TimeUtils.date2String(TimeUtils.string2Date(entity.createTime), "yyyy-MM-dd")
        binding.tvPatientName.text = entity.patientName
        binding.tvPatientAge.text = entity.birthday.age()
        binding.tvPatientSex.text = entity.sex.sex()
        binding.tvDiagnosisValue.text = entity.diagnosis
        // The western section is shown only when a western list is present, even if it is empty,
        // and its action buttons are hidden.
        if (entity.child != null) {
            binding.includeWest.llBtn.visibility = View.GONE
            binding.includeWest.root.visibility = View.VISIBLE
            adapter.setList(entity.child)
        }
        entity.herbalChild?.let { herbalChild ->
            binding.includeChinese.llBtn.visibility = View.GONE
            binding.includeChinese.root.visibility = View.VISIBLE
            chineseAdapter.setList(herbalChild.herbalChildList)
            // A frying value of 1 checks the first option. Any other value, null included, checks
            // the second. The controls are then disabled so that the card stays read-only.
            binding.includeChinese.rbGroup.check(if (herbalChild.frying == 1) R.id.checkOne else R.id.checkTwo)
            binding.includeChinese.rbGroup.isEnabled = false
            binding.includeChinese.checkOne.isEnabled = false
            binding.includeChinese.checkTwo.isEnabled = false
            binding.includeChinese.etNum.setText((herbalChild.dosage ?: 0).toString())
            binding.includeChinese.etNum.isFocusable = false
            binding.includeChinese.etNum.isFocusableInTouchMode = false
            binding.includeChinese.tvFrequency.text = herbalChild.frequency.orEmpty()
            // A dosageForm of 0 selects the first option, and any other value selects the second.
            binding.includeChinese.rbGroup2.check(if (herbalChild.dosageForm == 0) R.id.checkOne2 else R.id.checkTwo2)
            binding.includeChinese.rbGroup2.isEnabled = false
            binding.includeChinese.checkOne2.isEnabled = false
            binding.includeChinese.checkTwo2.isEnabled = false
            binding.includeChinese.tvJf.text = herbalChild.decoctingMethod ?: ""
            binding.includeChinese.tvFf.text = herbalChild.dosageValue ?: ""
            // The total is the sum of num × price × dosage, with null fields counted as 0, and it
            // is passed to f2y. For example, items (num 2, price 150) and (num 1, price 300) with
            // a dosage of 3 give 900 + 900 = 1800.
            binding.includeChinese.tvPrice.text =
                "金额：${f2y(herbalChild.herbalChildList?.sumOf { ((it.num?.toLong() ?: 0L) * (it.price ?: 0L) * (herbalChild.dosage ?: 0)) })}"
            binding.includeChinese.delGroup.visibility = View.VISIBLE
        }
    }

    /**
     * Maps a status code to the title text. A null or unknown code gives an empty title.
     */
    private fun Int?.statusTitle() =
        when (this) {
            0 -> {
                "待确认"
            }
            1 -> {
                "审核中"
            }
            2 -> {
                "审核通过"
            }
            3 -> {
                "审核不通过"
            }
            else -> {
                ""
            }
        }
}
