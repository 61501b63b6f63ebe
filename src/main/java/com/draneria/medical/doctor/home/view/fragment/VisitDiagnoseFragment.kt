package com.draneria.medical.doctor.home.view.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.home.contract.VisitDiagnoseContract
import com.draneria.medical.doctor.home.databinding.FragmentVisitDiagnoseBinding
import com.draneria.medical.doctor.home.entity.IdAndTitleEntity
import com.draneria.medical.doctor.home.presenter.VisitDiagnosePresenter
import com.draneria.medical.doctor.home.view.activity.AddVisitDiagnoseActivity
import com.draneria.medical.doctor.home.view.adapter.VisitDiagnoseAdapter
import com.draneria.mvp.BaseMVPListFragment
import com.draneria.utils.show
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 问诊表列表：queryType 1 我的、0 系统；type 1 时单选后确认带回（data、conType），否则点开查看
 */
class VisitDiagnoseFragment : BaseMVPListFragment<VisitDiagnosePresenter, FragmentVisitDiagnoseBinding>(), VisitDiagnoseContract.View {

    companion object {
        fun instance(queryType: Int, type: Int) = VisitDiagnoseFragment().apply {
            arguments = Bundle().apply {
                putInt("queryType", queryType)
                putInt("type", type)
            }
        }
    }

    private val queryType get() = arguments?.getInt("queryType") ?: 0
    private val isSelect get() = arguments?.getInt("type") == 1
    private val adapter by lazy { VisitDiagnoseAdapter(isSelect) }
    private val detailLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) obtainData()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        rootRefresh.setEnableLoadMore(false)
        recyclerView.adapter = adapter
        binding.tvConfirm.visibility = if (isSelect) View.VISIBLE else View.GONE
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            if (isSelect) {
                adapter.data.forEachIndexed { i, e -> e.isSelect = i == position }
                adapter.notifyDataSetChanged()
            } else {
                detailLaunch.launch(activity.intent(AddVisitDiagnoseActivity::class.java) {
                    putExtras(AddVisitDiagnoseActivity.params(2, queryType, item.id))
                })
            }
        }
        binding.tvConfirm.setOnClickListener {
            val item = adapter.data.find { it.isSelect } ?: return@setOnClickListener show("请选择问诊表")
            activity.setResult(Activity.RESULT_OK, activity.intent {
                putExtra("data", item)
                putExtra("conType", queryType)
            })
            activity.finish()
        }
    }

    override fun obtainData() {
        presenter.getVisitLibraryList(queryType, this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        obtainData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    override fun success(list: List<IdAndTitleEntity>) {
        rootRefresh.finishRefresh()
        adapter.setList(list)
    }
}
