/*
 * Shows a patient's record list one page at a time. ARouter fills title and patientId from the
 * intent, and obtainData asks the presenter for the current page. Pull-to-refresh resets the page
 * to 1 and load-more moves it forward. The presenter's success callback then replaces or appends
 * the adapter's rows depending on that page. Row buttons set each RecordEntity's isExpansion flag
 * and redraw only that row.
 */
package com.draneria.medical.doctor.home.patient.view.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.finish
import com.draneria.base.utils.getEmptyView
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.ActivityHomePatientRecordBinding
import com.draneria.medical.doctor.home.patient.contract.HomePatientRecordContract
import com.draneria.medical.doctor.home.patient.presenter.HomePatientRecordPresenter
import com.draneria.medical.doctor.home.patient.view.activity.adapter.SurveyAdapter
import com.draneria.medical.doctor.patient_export.entity.RecordEntity
import com.draneria.mvp.BaseMVPListActivity

class HomePatientRecordActivity :
    BaseMVPListActivity<HomePatientRecordPresenter, ActivityHomePatientRecordBinding>(),
    HomePatientRecordContract.View {

    @JvmField
    var title: String = ""

    @JvmField
    var patientId: String = ""

    private val adapter: SurveyAdapter by lazy { SurveyAdapter() }
    /**
     * A 1-based page counter shared by loadData, the refresh handlers and success. Success reads
     * it to choose between append and replace.
     */
    private var page = 1

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Injection must run before setTitleName, or the empty default title is shown instead of
        // the one from the intent.
        ARouter.getInstance().inject(this)
        setTitleName(title)
        initAdapter()
    }

    override fun obtainData() {
        loadData()
    }

    private fun initAdapter() {
        adapter.setEmptyView(getEmptyView(recyclerView))
        adapter.addChildClickViewIds(R.id.itemTvPackUp,R.id.itemTvAn)
        recyclerView.adapter = adapter
        // Position p indexes a.data and is cast to RecordEntity. Only the tapped row is redrawn,
        // not the whole list.
        adapter.setOnItemChildClickListener { a, v, p ->
            when (v.id) {
                R.id.itemTvPackUp -> {
                    val item = a.data[p] as RecordEntity
                    item.isExpansion = false
                    a.notifyItemChanged(p)

                }
                R.id.itemTvAn -> {
                    val item = a.data[p] as RecordEntity
                    item.isExpansion = true
                    a.notifyItemChanged(p)
                }
            }
        }
    }


    private fun loadData() {
        presenter.patientRecord(page, patientId)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The counter rises before the request. So when page goes from 1 to 2, success sees page >
        // 1 and appends the second batch.
        page++
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    override fun initListLayout(): View = binding.root

    override fun success(list: List<RecordEntity>) {
        rootRefresh.finish(list, adapter)
        // Page 1 (first load or refresh) replaces all rows, and later pages are added after the
        // existing ones.
        if (page > 1) {
            adapter.addData(list)
        } else {
            adapter.setList(list)
        }
    }


}
