/*
 * Edits one choice question. The incoming Subject fills the question field, and the adapter holds
 * the option texts as plain strings without letters. Confirm rebuilds the letter-keyed option JSON
 * and returns a new Subject in the result extra "data", with the incoming type kept unchanged.
 */
package com.draneria.medical.doctor.home.view.activity

import android.app.Activity
import android.os.Bundle
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.contract.AddVisitDiagnoseChoiceContract
import com.draneria.medical.doctor.home.databinding.ActivityAddVisitDiagnoseChoiceBinding
import com.draneria.medical.doctor.home.presenter.AddVisitDiagnoseChoicePresenter
import com.draneria.medical.doctor.home.view.adapter.AddVisitDiagnoseChoiceAdapter
import com.draneria.medical.doctor.home.entity.DocConsultationInfoVo
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show
import java.util.Collections

/**
 * 问诊表的选择题（type 1 单选、2 多选）：题目与选项，选项可增删、上下移；确认后以 data 带回，
 * 选项存为 [{"A":"…"},{"B":"…"}]
 */
class AddVisitDiagnoseChoiceActivity :
    BaseMVPActivity<AddVisitDiagnoseChoicePresenter, ActivityAddVisitDiagnoseChoiceBinding>(),
    AddVisitDiagnoseChoiceContract.View {

    companion object {
        fun params(subject: DocConsultationInfoVo.Subject) = Bundle().apply { putSerializable("subject", subject) }
    }

    private val subject by lazy {
        // A missing or wrong-typed extra yields a fresh single-choice subject (type 1).
        intent.getSerializableExtra("subject") as? DocConsultationInfoVo.Subject ?: DocConsultationInfoVo.Subject(type = 1)
    }
    private val adapter by lazy { AddVisitDiagnoseChoiceAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName(if (subject.type == 2) "多选题" else "单选题")
        binding.etInfo.setText(subject.question)
        // Malformed or null options JSON becomes null and falls through to the default below.
        val options = try {
            JSON.parseObject(subject.options, object : TypeReference<List<Map<String, String>>>() {})
        } catch (e: Exception) {
            null
        }
        // Each map's first value is the option text, and its letter key is dropped because letters
        // are rebuilt on confirm; no parsed options gives two blank options.
        adapter.setList(options?.map { it.values.first() }?.takeIf { it.isNotEmpty() } ?: mutableListOf("", ""))
        binding.rvChoice.adapter = adapter
    }

    override fun obtainData() {
        adapter.addChildClickViewIds(R.id.itemIvUp, R.id.itemIvDown, R.id.itemIvDelete)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // Moves use the item's current position; move() ignores a step past the first or
                // last option.
                R.id.itemIvUp -> move(position, position - 1)
                R.id.itemIvDown -> move(position, position + 1)
                // Deletion stops at two options, so a question never has fewer than two.
                R.id.itemIvDelete -> if (adapter.data.size > 2) adapter.removeAt(position) else show("至少保留两个选项")
            }
        }
        binding.tvAddChoice.setOnClickListener { adapter.addData("") }
        binding.tvConfirm.setOnClickListener {
            val question = binding.etInfo.text.toString().trim()
            if (question.isEmpty()) return@setOnClickListener show("请输入题目")
            // Any blank option blocks confirm, so the saved JSON never holds empty texts.
            if (adapter.data.any { it.isBlank() }) return@setOnClickListener show("请填写全部选项")
            // Letters follow position, e.g. ["x", "y", "z"] becomes
            // [{"A":"x"},{"B":"y"},{"C":"z"}], so reordering relabels the options.
            val options = adapter.data.mapIndexed { i, s -> mapOf(('A' + i).toString() to s.trim()) }
            setResult(Activity.RESULT_OK, intent {
                putExtra("data", DocConsultationInfoVo.Subject(JSON.toJSONString(options), question, subject.type))
            })
            finish()
        }
    }

    private fun move(from: Int, to: Int) {
        // An out-of-range target returns early; the swap edits adapter data in place and then
        // redraws the whole list.
        if (to !in adapter.data.indices) return
        Collections.swap(adapter.data, from, to)
        adapter.notifyDataSetChanged()
    }
}
