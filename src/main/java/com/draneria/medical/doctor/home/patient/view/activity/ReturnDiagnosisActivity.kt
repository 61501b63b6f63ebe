/*
 * Lets the user pick one return-diagnosis reason from a dictionary list and hands it back to the
 * caller. The presenter's getList fills the adapter through success. Tapping a row or its flView
 * child toggles that entry and clears every other one, so at most one stays selected. Submit looks
 * for the selected entity and shows a message if there is none. Otherwise it returns the entity as
 * the "entity" extra with result -1 and finishes.
 */
package com.draneria.medical.doctor.home.patient.view.activity

import android.os.Bundle
import android.view.View
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.entity.DictionaryEntity
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.ActivityReturnDiagnosisBinding
import com.draneria.medical.doctor.home.patient.contract.ReturnDiagnosisContract
import com.draneria.medical.doctor.home.patient.presenter.ReturnDiagnosisPresenter
import com.draneria.medical.doctor.home.patient.view.activity.adapter.ReturnDiagnosisAdapter
import com.draneria.mvp.BaseMVPListActivity
import com.draneria.utils.show

class ReturnDiagnosisActivity :
    BaseMVPListActivity<ReturnDiagnosisPresenter, ActivityReturnDiagnosisBinding>(),
    ReturnDiagnosisContract.View {

    private val adapter: ReturnDiagnosisAdapter by lazy { ReturnDiagnosisAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleName(getString(R.string.home_return_diagnosis))
         initAdapter()
    }

    override fun obtainData() {
        loadData()
        binding.tvSubmit.setOnClickListener {
            // Holds the last selected entry. The click handlers keep at most one selected, so this
            // is that entry or null.
            var e: DictionaryEntity? = null
            for (datum in adapter.data) {
                if (datum.isSelect) {
                    e = datum
                }
            }

            if (e==null){
                "请选择退诊原因".show()
                return@setOnClickListener
            }
            // -1 equals Activity.RESULT_OK, so the caller reads the chosen DictionaryEntity from
            // the "entity" extra.
            setResult(-1, intent { putExtra("entity", e) })
            finish()
        }
    }


    private fun initAdapter(){
        // The whole list comes from one getList call, so load-more is turned off.
        rootRefresh.setEnableLoadMore(false)
        adapter.addChildClickViewIds(R.id.flView)
        recyclerView.adapter = adapter

        // Tapping the row that is already selected clears it. For example, selecting id 3 and
        // tapping it again leaves nothing selected, and submit then shows the prompt.
        adapter.setOnItemClickListener { a, v, p ->
            val list = a.data.filterIsInstance<DictionaryEntity>()
            val item = a.getItem(p) as DictionaryEntity
            for (any in list) {
                if (item.id==any.id){
                    any.isSelect=!any.isSelect
                }else{
                    any.isSelect=false
                }
            }
            a.notifyDataSetChanged()
        }

        // Applies the same single-choice toggle to taps on the flView child, which was registered
        // as clickable above.
        adapter.setOnItemChildClickListener { a, v, p ->
            val list = a.data.filterIsInstance<DictionaryEntity>()
            val item = a.getItem(p) as DictionaryEntity
            for (any in list) {
                if (item.id==any.id){
                    any.isSelect=!any.isSelect
                }else{
                    any.isSelect=false
                }
            }
            a.notifyDataSetChanged()
        }
    }

    private fun loadData(){
        presenter.getList()
    }

    override fun initListLayout(): View = binding.root

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData()
    }

    /**
     * Refresh fetches the full list again, because there is no paging here.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    override fun success(list: List<DictionaryEntity>) {
        // Only finishRefresh is called, because load-more is disabled.
        rootRefresh.finishRefresh()
        // Replaces every row with the new response, so the list always shows the whole set of
        // reasons.
        adapter.setList(list)
    }


}
