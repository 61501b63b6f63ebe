/*
 * Fills in the parts of VisitPickFragment for the follow-up plan list: its adapter, the hint shown
 * when confirming without a choice, and AddVisitLibraryActivity as the screen for viewing an item.
 * obtainData requests the plans of the current queryType, and the inherited success shows them,
 * replacing all rows.
 */
package com.draneria.medical.doctor.home.view.fragment

import com.draneria.base.utils.intent
import com.draneria.medical.doctor.home.contract.VisitLibraryContract
import com.draneria.medical.doctor.home.databinding.FragmentVisitLibraryBinding
import com.draneria.medical.doctor.home.presenter.VisitLibraryPresenter
import com.draneria.medical.doctor.home.view.activity.AddVisitLibraryActivity
import com.draneria.medical.doctor.home.view.adapter.VisitLibraryAdapter

/** 随访计划列表（见 [VisitPickFragment]） */
class VisitLibraryFragment : VisitPickFragment<VisitLibraryPresenter, FragmentVisitLibraryBinding>(), VisitLibraryContract.View {

    companion object {
        fun instance(queryType: Int, type: Int) = VisitLibraryFragment().args(queryType, type)
    }

    override val adapter by lazy { VisitLibraryAdapter(isSelect) }
    override val selectHint = "请选择随访计划"

    override fun detail(id: String) =
        activity.intent(AddVisitLibraryActivity::class.java) { putExtras(AddVisitLibraryActivity.params(2, queryType, id)) }

    override fun obtainData() = presenter.getVisitLibraryList(queryType, this)
}
