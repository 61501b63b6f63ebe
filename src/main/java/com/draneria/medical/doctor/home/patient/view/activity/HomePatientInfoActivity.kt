/*
 * Shows a patient's consultation details for one order. initView reads the routed extras and
 * attaches the adapters. obtainData asks the presenter for the order detail by orderId and wires
 * the click handlers. The presenter's success callback fills every section and then requests the
 * visit records, which arrive in recordSuccess. The loaded entity and the patientId stored as a
 * view tag are the state that later clicks and results depend on. Group and note edits are opened
 * through ARouter for a result, and onActivityResult forwards them to the presenter together with
 * the patientId and orderId.
 */
package com.draneria.medical.doctor.home.patient.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.draneria.base.activity.WebActivity
import com.draneria.base.utils.age
import com.draneria.base.utils.intent
import com.draneria.common_ui.PictureActivity
import com.draneria.common_ui.model.PictureEntity
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.ActivityHomePatientInfoBinding
import com.draneria.medical.doctor.patient.entity.GroupListEntity
import com.draneria.medical.doctor.home.entity.HomePatientInfoEntity
import com.draneria.medical.doctor.home.patient.contract.HomePatientInfoContract
import com.draneria.medical.doctor.home.patient.presenter.HomePatientInfoPresenter
import com.draneria.medical.doctor.home.patient.view.activity.adapter.DrugAdapter
import com.draneria.medical.doctor.home.patient.view.activity.adapter.ImgAdapter
import com.draneria.medical.doctor.home.patient.view.activity.adapter.RecordAdapter
import com.draneria.medical.doctor.home.view.activity.PatientYczdActivity
import com.draneria.medical.doctor.patient_export.entity.RecordEntity
import com.draneria.medical.his.chengdu.renan.view.activity.ChengDuRenAnJcbgActivity
import com.draneria.medical.his.chengdu.renan.view.activity.ChengDuRenAnJybgActivity
import com.draneria.medical.his.chengdu.renan.view.activity.ChengDuRenAnSzxxActivity
import com.draneria.mvp.BaseMVPActivity

/**
 * desc 就诊人信息
 */
class HomePatientInfoActivity :
    BaseMVPActivity<HomePatientInfoPresenter, ActivityHomePatientInfoBinding>(),
    HomePatientInfoContract.View {
    /**
     * Stays null until success delivers the detail, so the patientId-based click handlers do
     * nothing before then.
     */
    internal var entity: HomePatientInfoEntity? = null
    @JvmField
    var isSpecialist = false
    private val imgAdapter: ImgAdapter by lazy(HomePatientInfoActivityImgAdapterClosure2)
    private val drugAdapter: DrugAdapter by lazy(HomePatientInfoActivityDrugAdapterClosure2)
    private val recordAdapter: RecordAdapter by lazy(HomePatientInfoActivityRecordAdapterClosure2)
    /**
     * Base value for the result codes: groupChangeCode is 1 shl 1 = 2 and nodeChangeCode is 1 shl
     * 2 = 4, so onActivityResult can tell the two returns apart.
     */
    private val requestCode: Int = 1
    private val groupChangeCode: Int = requestCode shl 1//更改分组
    private val nodeChangeCode: Int = requestCode shl 2//修改备注返回码
    @JvmField
    var title: String = ""
    @JvmField
    var orderId: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before setTitleName and the isSpecialist check, because title, orderId and
        // isSpecialist are only filled from the Intent extras here.
        ARouter.getInstance().inject(this)
        setTitleName(title)
        // For specialist visits the group row is removed, but the divider is only made invisible,
        // so it still takes up its space.
        if (isSpecialist) { //专科
            //分组不显示
            binding.includePatientInfo.groupGone.visibility = View.GONE
            binding.includePatientInfo.viewDivide2.visibility = View.INVISIBLE
        }

        initImgAdapter()
        initRecordAdapter()
    }

    override fun obtainData() {
        // The detail arrives asynchronously in success, so the listeners below may be clicked
        // while entity is still null.
        loadData()
        binding.includePatientInfo.viewClickGroup.setOnClickListener(onClickListener)
        binding.includePatientInfo.viewClickNode.setOnClickListener(onClickListener)
        binding.includeMedicalInfo.tvToView.setOnClickListener(onClickListener)
        binding.includeRecord.tvMore.setOnClickListener(onClickListener)
        binding.llYczdMore.setOnClickListener {//异常指对记录
            startActivity(activity.intent<PatientYczdActivity>(
                HomePatientInfoActivityObtainDataClosure1x1(this@HomePatientInfoActivity)
            ))
        }
        binding.llSzxx.setOnClickListener {//生长信息
            // Nothing opens while entity is unloaded or its patientId is null.
            entity?.patientId?.let {
                startActivity(intent<ChengDuRenAnSzxxActivity>() {
                    putExtras(ChengDuRenAnSzxxActivity.getParams(it))
                })
            }
        }
        binding.llJybgMore.setOnClickListener {//检验报告
            entity?.patientId?.let {
                startActivity(intent<ChengDuRenAnJybgActivity>() {
                    putExtras(ChengDuRenAnJybgActivity.getParams(it))
                })
            }

        }
        binding.llJcbgMore.setOnClickListener { //检查报告
            entity?.patientId?.let {
                startActivity(intent<ChengDuRenAnJcbgActivity>() {
                    putExtras(ChengDuRenAnJcbgActivity.getParams(it))
                })
            }

        }
        binding.llYcyxMore.setOnClickListener { //远程影像
            startActivity(intent<WebActivity>(
                HomePatientInfoActivityObtainDataClosure5x1(this@HomePatientInfoActivity)
            ))

        }

    }

    private val onClickListener = View.OnClickListener {
        // Matches the clicked view by identity against the bound views; a view without a branch is
        // ignored.
        when (it) {
            //更改分组
            binding.includePatientInfo.viewClickGroup -> {
                // Result returns to onActivityResult under groupChangeCode.
                ARouter.getInstance().build("/patient/groupChangeActivity")
                    .withBoolean("selectType", false)
                    .navigation(this, groupChangeCode)
            }
            //修改备注
            binding.includePatientInfo.viewClickNode -> {
                // Sends the note's current text. When the remark was empty, this is the
                // placeholder text set in initViewData, so that placeholder is sent as the
                // content.
                ARouter.getInstance().build("/patient/nodeChangeActivity")
                    .withString("content", binding.includePatientInfo.tvNode.text.toString())
                    .navigation(this, nodeChangeCode)
            }
            //处方记录
            binding.includeMedicalInfo.tvToView -> {
                startActivity(intent<HomePatientRecipeActivity>())

            }
            //就诊记录更多
            binding.includeRecord.tvMore -> {
                startActivity(intent<HomePatientRecordActivity>(
                    HomePatientInfoActivityOnClickListenerClosure1x1(this@HomePatientInfoActivity)
                ))
            }
        }
    }

    /**
     * Stores the entity for the click handlers, fills the views from it, and then starts the
     * record load.
     */
    private fun initViewData(entity: HomePatientInfoEntity) {
        this.entity = entity

        // Only sex "1" maps to 男; any other value, null included, shows 女. A null birthday leaves
        // the age blank.
        binding.includePatientInfo.tvName.text =
            getString(R.string.home_format_user_info).format(
                entity.patientName,
                if (entity.sex == "1") "男" else "女",
                entity.birthday?.age() ?: ""
            )
        // The patientId is kept on the view so onActivityResult can read it; a null id is stored
        // as "", which still passes the String cast there.
        binding.includePatientInfo.tvName.setTag(
            R.id.tag_view_content_id,
            entity.patientId ?: ""
        )
        binding.includePatientInfo.tvGroup.text =
            if (entity.groupName.isNullOrEmpty()) "默认分组" else entity.groupName
        binding.includePatientInfo.tvNode.text =
            if (entity.remark.isNullOrEmpty()) "修改备注" else entity.remark

        binding.includePatientDescribe.tvDescribe.text =
            entity.conditions //病情描述
        binding.includePatientDoctor.root.visibility = View.GONE//本次就诊医生
        binding.includePatientTaboo.tvHistory.text =
            "既往史：" + (entity.historyContent ?: "无") //既往史
        binding.includePatientTaboo.tvHistory2.text =
            "过敏史：" + (entity.allergyContent ?: "无") //过敏史
        // Only an explicit true shows 有; both false and null show 无.
        binding.includePatientTaboo.tvHistory3.text =
            "是否吸烟：" + if (entity.isSmoking == true) "有" else "无" //是否吸烟
        binding.includePatientTaboo.tvHistory4.text =
            "是否喝酒：" + if (entity.isDrink == true) "有" else "无" //是否喝酒
        binding.includePatientTaboo.tvHistory5.text =
            "是否有高血压：" + if (entity.isFeritin == true) "有" else "无" //是否有高血压
        binding.includePatientTaboo.tvHistory6.text =
            "是否血脂异常：" + if (entity.isDislipidemia == true) "有" else "无" //是否血脂异常
        binding.includePatientTaboo.tvHistory7.text =
            "是否有糖尿病：" + if (entity.isDiabetes == true) "有" else "无" //是否有糖尿病
        binding.includePatientTaboo.tvHistory8.text =
            "疾病家族史：" + (entity.familyhis ?: "无") //疾病家族史

        binding.includePatientTaboo.tvResidue.text =
            "生育状态及计划：" + (entity.birthContent ?: "无") //生育状态及计划

        // A non-empty image list feeds the adapter and an empty one hides the section. A null
        // parse result skips both branches, leaving the section as laid out.
        JSON.parseArray(entity.images, JSONObject::class.java)?.let {
            if (it.size > 0)
                imgAdapter.setList(it)
            else
                binding.includeImg.root.visibility = View.GONE
        }
        val iyuntoUrl = entity.iyuntoUrl
        binding.llYcyxMore.visibility = if (iyuntoUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Records are requested only after the detail has loaded, since they need its patientId;
        // they come back through recordSuccess.
        presenter.patientRecord(entity.patientId ?: "")//加载就诊记录

    }

    private fun initImgAdapter() {
        binding.includeImg.rvImg.adapter = imgAdapter
        // Every JSONObject item's "url" becomes one picture, and the viewer opens at the tapped
        // position.
        imgAdapter.setOnItemClickListener { adapter, view, position ->//点击大图预览
            //处理数据
            val list = adapter.data.filterIsInstance<JSONObject>()

            startActivity(intent<PictureActivity>() {
                val pictureList =
                    list.map { PictureEntity(it.getString("url")) }.toMutableList()
                putExtras(PictureActivity.getParams(pictureList, position))
            })
        }
    }

    private fun initRecordAdapter() {

        binding.includeRecord.rvRecord.adapter = recordAdapter//就诊记录

    }

    /**
     * The outcome is delivered to success.
     */
    private fun loadData() {
        presenter.getApiConCardDetail(orderId)
    }


    /**
     * 修改分组、备注回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results or results without data are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == groupChangeCode) {
                // The "json" extra is parsed as a GroupListEntity list and joined with commas into
                // one string.
                val require = JSONArray.parseArray(
                    data.getStringExtra("json"),
                    GroupListEntity::class.java
                ).joinToString(",", transform = HomePatientInfoActivityOnActivityResultClosure)
                // If the name tag is not a String, the method returns without calling the
                // presenter.
                presenter.changeGroup(
                    require,
                    binding.includePatientInfo.tvName.getTag(
                        R.id.tag_view_content_id
                    ) as? String ?: return,
                    orderId
                )
            } else if (requestCode == nodeChangeCode) {
                // A missing "content" extra ends the callback without changing the note.
                val require = data.getStringExtra("content") ?: return
                presenter.changeNode(
                    binding.includePatientInfo.tvName.getTag(
                        R.id.tag_view_content_id
                    ) as? String ?: return, require, orderId
                )
            }
        }
    }


    override fun success(entity: HomePatientInfoEntity) {
        initViewData(entity)
    }


    /**
     * 就诊记录加载成功
     */
    override fun recordSuccess(list: List<RecordEntity>) {
        // Replaces the adapter's whole list with the loaded records.
        recordAdapter.setList(list)
    }


}
