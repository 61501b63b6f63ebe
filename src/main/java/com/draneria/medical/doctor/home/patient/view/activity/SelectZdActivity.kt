/*
 * Lets the doctor pick diagnoses across disease categories and returns them grouped by category
 * id. The category list loads on each refresh, and showCates redraws it whenever the search text
 * or the selection changes. Tapping a category opens SelectJbDetailActivity with that category's
 * current codes, and its result replaces that category's entry in selected. Confirm serialises
 * selected into the same JSON shape initView parses, so a previous result can be passed straight
 * back in.
 */
package com.draneria.medical.doctor.home.patient.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.draneria.base.entity.BaseNetEntity
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.home.api.Api
import com.draneria.medical.doctor.home.databinding.ActivitySelectJbBinding
import com.draneria.medical.doctor.home.entity.IdAndNameEntity
import com.draneria.medical.doctor.home.patient.view.activity.adapter.SelectJbAdapter
import com.draneria.medical.doctor.home.view.activity.SelectJbDetailActivity
import com.draneria.mvp.BaseMVPListActivity
import com.draneria.mvp.NullObjectPresenter
import com.draneria.utils.show
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 选择诊断：按疾病分类进入分类下多选；所选以 JSON（分类 id -> 所选疾病）经 "select" 传入和带回
 */
class SelectZdActivity : BaseMVPListActivity<NullObjectPresenter, ActivitySelectJbBinding>() {

    private val adapter by lazy { SelectJbAdapter() }
    /**
     * Maps category id to chosen entries. A linked map keeps the returned JSON in insertion order,
     * and a category with nothing chosen is removed rather than kept empty.
     */
    private val selected = linkedMapOf<String, MutableList<IdAndNameEntity>>()
    private var cates = listOf<IdAndNameEntity>()
    /**
     * Id of the category last opened, so the detail result can be filed under it.
     */
    private var cateId = ""

    private val detailLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // A result without the select list leaves the selection untouched; an empty list
            // clears that category.
            val list = it.data?.getParcelableArrayListExtra<IdAndNameEntity>("select") ?: return@registerForActivityResult
            if (list.isEmpty()) selected.remove(cateId) else selected[cateId] = list
            showCates()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.setStatusBarView(this, binding.viewPadding)
        rootRefresh.setEnableLoadMore(false)
        recyclerView.adapter = adapter
        intent.getStringExtra("select")?.takeIf { it.isNotEmpty() }?.let { json ->
            JSONObject.parseObject(json).forEach { (k, v) ->
                selected[k] = JSONArray.parseArray(JSONObject.toJSONString(v), IdAndNameEntity::class.java)
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val cate = adapter.getItem(position)
            cateId = cate.id ?: ""
            detailLaunch.launch(intent(SelectJbDetailActivity::class.java) {
                putExtra("jbId", cateId)
                // Joins the category's chosen codes with |: codes A and B give A|B. Null codes
                // become empty segments, and a category with no picks sends an empty string.
                putExtra("ids", selected[cateId]?.joinToString("|") { it.code ?: "" } ?: "")
            })
        }
    }

    override fun obtainData() {
        binding.ivbBack.setOnClickListener { finish() }
        binding.editSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) showCates()
            // Returning true only for the search action consumes it and leaves other IME actions
            // to default handling.
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        binding.tvConfirm.setOnClickListener {
            if (selected.isEmpty()) return@setOnClickListener show("请选择诊断")
            setResult(Activity.RESULT_OK, intent { putExtra("select", JSONObject.toJSONString(selected)) })
            finish()
        }
        load()
    }

    private fun load() {
        scopeNetLife {
            val result = Get<BaseNetEntity<List<IdAndNameEntity>>>(Api.diseaseList).await()
            cates = result.data ?: emptyList()
            rootRefresh.finishRefresh()
            showCates()
        }
    }

    /** 分类（按搜索词过滤），已选的分类名后标出所选个数 */
    private fun showCates() {
        val word = binding.editSearch.text.toString()
        // A category with a null name is always kept, since contains yields null and null !=
        // false. An empty search word matches every name.
        adapter.setList(cates.filter { it.name?.contains(word) != false }.map { cate ->
            val n = selected[cate.id]?.size ?: 0
            // Built as a new entity, so a decorated name such as Cardiology（已选2） never reaches
            // cates or the returned selection. id and code stay as loaded, which the click handler
            // relies on.
            IdAndNameEntity(cate.id, if (n > 0) "${cate.name}（已选$n）" else cate.name, cate.code)
        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) = load()

    override fun onLoadMore(refreshLayout: RefreshLayout) {}

    override fun titleLayoutView(): View? = null

    override fun initListLayout(): View = binding.root
}
