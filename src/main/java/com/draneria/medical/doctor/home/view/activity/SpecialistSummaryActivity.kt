/*
 * The screen where a doctor writes up a specialist consultation: a diagnosis picked on a selection
 * screen, plus a handling opinion and a summary typed in by hand. Tapping the diagnosis field
 * opens SelectZdActivity with the last selection JSON. The result comes back through
 * selectJbLaunch and is parsed into names, which are shown in the field, and codes, which are kept
 * as a view tag. Saving checks all three inputs, returns them to the caller as a
 * SpecialistSummaryDto extra named "data", and then finishes.
 */
package com.draneria.medical.doctor.home.view.activity

import android.app.Activity
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.KeyboardUtils
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.home.contract.SpecialistSummaryContract
import com.draneria.medical.doctor.home.databinding.ActivitySpecialistSummaryBinding
import com.draneria.medical.doctor.home.entity.IdAndNameEntity
import com.draneria.medical.doctor.home.entity.SpecialistSummaryDto
import com.draneria.medical.doctor.home.patient.view.activity.SelectZdActivity
import com.draneria.medical.doctor.home.presenter.SpecialistSummaryPresenter
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show
import com.draneria.medical.doctor.home.R

/**
 * 专家会诊总结单
 */
class SpecialistSummaryActivity :
    BaseMVPActivity<SpecialistSummaryPresenter, ActivitySpecialistSummaryBinding>(),
    SpecialistSummaryContract.View {

    /**
     * The raw selection JSON last returned by SelectZdActivity, passed back to it on the next
     * open; it stays empty until a selection arrives.
     */
    var select: String = ""
    override fun initView(savedInstanceState: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(this)
        setTitleName("专家会诊总结")

        binding.tvDiagnosis.setOnClickListener { selectJbLaunch.launch(intent(SelectZdActivity::class.java) { putExtra("select", select)}) }

        binding.tvSave.setOnClickListener {
            // The checks run in this order and stop at the first empty input, showing that input's
            // message.
            if (binding.tvDiagnosis.text.isEmpty()) {
                show("请选择诊断")
                return@setOnClickListener
            }
            if (binding.etResolution.text.toString().isEmpty()) {
                show("请填写处理意见")
                return@setOnClickListener
            }
            if (binding.etSummary.text.toString().isEmpty()) {
                show("请填写会诊总结")
                return@setOnClickListener
            }
            setResult(Activity.RESULT_OK, intent {
                // The codes come from the tag that selectJbLaunch sets together with the diagnosis
                // text, and the third DTO field is always sent as an empty string.
                putExtra("data", SpecialistSummaryDto(
                    binding.tvDiagnosis.text.toString(),
                    binding.tvDiagnosis.getTag(R.id.tag_view_content_id) as String,
                    "",
                    binding.etResolution.text.toString(),
                    binding.etSummary.text.toString()))
            })
            finish()
        }
    }

    override fun obtainData() {

    }

    /**
     * It is registered as a property initializer because the Activity Result API requires
     * registration before the activity reaches the started state.
     */
    private val selectJbLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val select = it.data?.getStringExtra("select") ?: return@registerForActivityResult
            this.select = select
            val jsq = JSONObject.parseObject(select)
            // The JSON is read as a map from keys to arrays; each value is reserialized and parsed
            // into IdAndNameEntity objects, and the lists are then flattened in map order.
            val parseObject1 = jsq.toMutableMap().mapValues { entry ->
                JSONArray.parseArray(JSONObject.toJSONString(entry.value), IdAndNameEntity::class.java).toMutableList()
            }
            val map = ArrayList<IdAndNameEntity>()
            parseObject1.values.forEach { me ->
                me.forEach {
                    map.add(it)
                }
            }
            // For example, entries A (code 1) and B (code 2) show "A;B" in the field and store
            // "1|2" in the tag.
            binding.tvDiagnosis.text = map.map { id -> id.name }.joinToString(";")
            binding.tvDiagnosis.setTag(R.id.tag_view_content_id, map.map { id -> id.code }.joinToString("|"))
        }
    }
}
