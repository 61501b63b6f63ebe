/*
 * Shows a paged list of consultations, optionally filtered by a status, that is loaded through the
 * presenter and shown in a lazily created adapter. The mutable page counter is shared by every
 * load path: refresh, resume and the legacy result callback reset it to 1, load-more increments
 * it, and success reads it to append or replace rows. Tapping a row opens ChatActivity through a
 * result launcher, and RESULT_OK triggers another load.
 */
package com.draneria.medical.doctor.home.view.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.finish
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.home.contract.ConsultationListContract
import com.draneria.medical.doctor.home.databinding.FragmentConsultationListBinding
import com.draneria.medical.doctor.home.entity.ConsultationEntity
import com.draneria.medical.doctor.home.patient.view.activity.chat.ChatActivity
import com.draneria.medical.doctor.home.presenter.ConsultationListPresenter
import com.draneria.medical.doctor.home.view.adapter.ConsultationAdapter
import com.draneria.mvp.BaseMVPListFragment

/**
 * 咨询处方
 */
class ConsultationListFragment() : BaseMVPListFragment<ConsultationListPresenter, FragmentConsultationListBinding>(),
    ConsultationListContract.View {

    /**
     * Status goes into arguments rather than a field, so a fragment re-created through the no-arg
     * constructor still sees it.
     */
    constructor(status: Int?) : this() { arguments = bundleOf("status" to status) }

    /**
     * Read on every access, so it is null when no arguments exist or null was passed, and null is
     * forwarded to the presenter unchanged.
     */
    private val status get() = arguments?.get("status") as Int?

    private lateinit var chatLaunch: ActivityResultLauncher<Intent>

    // ViewPager2 重建页面时同一实例再次 attach，每次都要重新登记
    override fun onAttach(context: Context) {
        super.onAttach(context)
        chatLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result->
            if (result.resultCode==Activity.RESULT_OK){
                loadData()
            }
        }
    }

    private val limit = 10
    /**
     * One-based: success treats any value above 1 as a follow-up page.
     */
    private var page = 1

    private val adapter: ConsultationAdapter by lazy {
        ConsultationAdapter()
    }


    private fun loadData() {
        presenter.list(limit, page, status)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initAdapter()
    }

    private fun initAdapter(){
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { ada, view, position ->
            val entity = ada.getItem(position) as ConsultationEntity
            // Rows whose status is 0 ignore taps.
            if (entity.status==0)return@setOnItemClickListener

            chatLaunch.launch((activity as Context).intent(ChatActivity::class.java) {
                putExtra("orderId", entity.id)
                putExtra("imId", entity.userId)
                putExtra("status", entity.status)
                putExtra("consultType", entity.consultType)
                putExtra("endTime", entity.endTime)
            })
        }
    }

    /**
     * Left empty; the first load comes from onResume instead.
     */
    override fun obtainData() {

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    override fun success(list: List<ConsultationEntity>) {
        rootRefresh.finish(list,adapter)
        // After two load-mores page is 3, so rows are appended; after a refresh page is 1, so the
        // list is replaced.
        if (page > 1) {
            adapter.addData(list)
        } else {
            adapter.setList(list)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK){
            page = 1
            loadData()
        }
    }

    /**
     * Every return to the screen drops back to page 1 and reloads, so rows from earlier pages are
     * replaced.
     */
    override fun onResume() {
        super.onResume()
        page = 1
        loadData()
    }
}
