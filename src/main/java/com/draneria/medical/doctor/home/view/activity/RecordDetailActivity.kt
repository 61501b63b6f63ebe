/*
 * Shows one prescription record, loaded by its id, and handles the results of checking and signing
 * it. initView must first let ARouter fill id and status from the launch intent. It then titles
 * the screen by status, wires the dialog callback to a check with code 3, and attaches both list
 * adapters. loadData asks the presenter for the detail. success then fills either the western drug
 * list or the herbal list with its summary, then the patient line, the diagnosis and, for statuses
 * 2 and 3, a reviewer panel. A check that returns 2 leads on to signing and a web page; any other
 * check result, and a finished signing, closes the screen with RESULT_OK.
 */
package com.draneria.medical.doctor.home.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.base.activity.PdfActivity
import com.draneria.base.activity.WebActivity
import com.draneria.base.utils.age
import com.draneria.base.utils.intent
import com.draneria.base.utils.sex
import com.draneria.image_glide.GlideUtil
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.contract.AuditDetailContract
import com.draneria.medical.doctor.home.databinding.ActivityAuditDetailBinding
import com.draneria.medical.doctor.home.databinding.IncludeAuditErrorBinding
import com.draneria.medical.doctor.home.databinding.IncludeAuditSuccessBinding
import com.draneria.medical.doctor.home.entity.AuditRecipeInfoEntity
import com.draneria.medical.doctor.home.presenter.AuditDetailPresenter
import com.draneria.medical.doctor.home.view.adapter.AuditChineseDetailAdapter
import com.draneria.medical.doctor.home.view.adapter.AuditDetailAdapter
import com.draneria.medical.doctor.home.view.dialog.auditDialog
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show

class RecordDetailActivity : BaseMVPActivity<AuditDetailPresenter, ActivityAuditDetailBinding>(),
    AuditDetailContract.View {

    /**
     * Inflated once on first use; loadStatusLayout adds its root into flBottomView only when
     * status is 2, and auditErrorLayout's root only when status is 3.
     */
    private val successLayout by lazy {
        IncludeAuditSuccessBinding.inflate(layoutInflater)
    }
    private val auditErrorLayout by lazy {
        IncludeAuditErrorBinding.inflate(layoutInflater)
    }
    private val waitDialog by lazy { MaterialDialog(this) }
    private val adapter by lazy {
        AuditDetailAdapter()
    }

    private val chineseAdapter by lazy {
        AuditChineseDetailAdapter()
    }

    // Filled in by RecordDetailActivity$$ARouter$$Autowired
    @JvmField
    var id: String = ""

    @JvmField
    var status: Int = 1

    override fun obtainData() {
        loadData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before the title is chosen below; it overwrites the id and status defaults from
        // the intent extras.
        ARouter.getInstance().inject(this)
        //1-待审核 2-审核通过 3-已驳回
        setTitleName(
            when (status) {
                1 -> "待审核"
                2 -> "审核通过"
                3 -> "已驳回"
                else -> ""
            }
        )
        // The value handed to the callback goes straight to presenter.check with code 3, the same
        // code the legend above uses for its last status.
        waitDialog.auditDialog {
            presenter.check(id, 3, it)
        }
        initAdapter()
    }

    private fun loadData() {
        presenter.recordDetailRecipeDetail(id)
    }

    private fun initAdapter() {
        binding.rvRecipe.adapter = adapter
        binding.rvChinaRecipe.adapter = chineseAdapter
    }

    private fun loadStatusLayout(entity: AuditRecipeInfoEntity) {
        when (status) {
            2 -> {
                //has audit success screen
                binding.flBottomView.addView(successLayout.root)
                GlideUtil.loadImage(successLayout.ivCover, entity.avatar ?: "")
                successLayout.tvName.text = entity.doctorName
                successLayout.tvAudit.text = entity.doctorCheckTime
            }

            3 -> {
                //has audit error screen
                binding.flBottomView.addView(auditErrorLayout.root)
                GlideUtil.loadImage(auditErrorLayout.ivCover, entity.avatar ?: "")
                auditErrorLayout.tvName.text = entity.doctorName
                auditErrorLayout.tvAudit.text = entity.doctorCheckTime
                auditErrorLayout.tvReason.text = entity.reason
            }
        }
        // The original-file button opens PdfActivity only when imgUrl is non-empty; a null or
        // empty URL shows a toast instead.
        binding.btnDetail.setOnClickListener {
            if ((entity.imgUrl).isNullOrEmpty()) {
                show("暂无原始处方信息")
                return@setOnClickListener
            }
            startActivity(intent<PdfActivity> {
                putExtras(PdfActivity.params(url = entity.imgUrl))
            })
        }
    }


    override fun success(entity: AuditRecipeInfoEntity) {
        // Only presType 0 selects the western layout; any other value takes the herbal branch.
        if (entity.presType == 0) {
            binding.llWestern.visibility = View.VISIBLE
            binding.llChina.visibility = View.GONE
            adapter.setList(entity.child)
        } else {
            binding.llWestern.visibility = View.GONE
            binding.llChina.visibility = View.VISIBLE
            chineseAdapter.setList(entity.herbalChild?.herbalChildList)
            // Each line is a label plus a value; if herbalChild is null, both comparisons with 0
            // fail, so the second label of each pair is used, and the value lines append "null".
            binding.tvChinaInfo.text = StringBuilder().apply {
                append(if (entity.herbalChild?.frying == 0) "自煎" else "代煎")
                append("\n")
                append(if (entity.herbalChild?.dosageForm == 0) "饮片" else "颗粒")
                append("\n")
                append("付数：")
                append(entity.herbalChild?.dosage)
                append("付")
                append("\n")
                append("频次：")
                append(entity.herbalChild?.frequency)
                append("\n")
                append("煎法：")
                append(entity.herbalChild?.decoctingMethod)
                append("\n")
                append("服法：")
                append(entity.herbalChild?.dosageValue)
            }.toString()
        }
        binding.tvUserInfo.text = String.format(
            getString(R.string.home_audit_detail_user_info),
            entity.patientName,
            entity.sex.sex(),
            entity.birthday.age()
        )
        binding.tvDiagnosis.text = entity.diagnosis
        loadStatusLayout(entity)
    }


    /**
     * status here is the parameter, not the field: 2 starts signing, whose result comes back
     * through signSuccess, while any other value ends the screen at once.
     */
    override fun checkSuccess(status: Int) {
        if (status == 2) {
            presenter.sign(id)
        } else {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun signSuccess(url: String) {
        startActivity(intent<WebActivity> {
            putExtras(WebActivity.params(url, 8))
        })
        setResult(Activity.RESULT_OK)
        finish()
    }


}
