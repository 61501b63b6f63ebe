/*
 * Fills in the parts of VisitPickFragment for the questionnaire list: its adapter, the hint for
 * confirming with nothing chosen, and AddVisitDiagnoseActivity as the screen for viewing an item.
 * obtainData asks the presenter for the list of the current queryType, and the inherited success
 * puts the result in the adapter, replacing all rows.
 */
package com.draneria.medical.doctor.home.view.fragment

import com.draneria.base.utils.intent
import com.draneria.medical.doctor.home.contract.VisitDiagnoseContract
import com.draneria.medical.doctor.home.databinding.FragmentVisitDiagnoseBinding
import com.draneria.medical.doctor.home.presenter.VisitDiagnosePresenter
import com.draneria.medical.doctor.home.view.activity.AddVisitDiagnoseActivity
import com.draneria.medical.doctor.home.view.adapter.VisitDiagnoseAdapter

/** 问诊表列表（见 [VisitPickFragment]） */
class VisitDiagnoseFragment : VisitPickFragment<VisitDiagnosePresenter, FragmentVisitDiagnoseBinding>(), VisitDiagnoseContract.View {

    companion object {
        fun instance(queryType: Int, type: Int) = VisitDiagnoseFragment().args(queryType, type)
    }

    override val adapter by lazy { VisitDiagnoseAdapter(isSelect) }
    override val selectHint = "请选择问诊表"

    override fun detail(id: String) =
        activity.intent(AddVisitDiagnoseActivity::class.java) { putExtras(AddVisitDiagnoseActivity.params(2, queryType, id)) }

    override fun obtainData() = presenter.getVisitLibraryList(queryType, this)
}
