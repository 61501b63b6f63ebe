/*
 * Shows a paged, searchable drug list for one patient and sends a chosen drug on to DoseActivity.
 * The page and keyword fields are shared by the first load, pull-to-refresh and load-more. Each of
 * these goes through loadData to the presenter, and the presenter's success callback either
 * replaces or appends adapter rows depending on the page. A successful DoseActivity result is
 * handed straight back to the host activity, which is then finished.
 */
package com.draneria.medical.doctor.home.patient.view.fragment

import android.app.Activity.RESULT_OK
import androidx.activity.result.contract.ActivityResultContracts
import com.afollestad.materialdialogs.MaterialDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.finish
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.FragmentPatientDrugListBinding
import com.draneria.medical.doctor.home.entity.DrugListEntity
import com.draneria.medical.doctor.home.patient.contract.PatientDrugListContract
import com.draneria.medical.doctor.home.patient.presenter.PatientDrugListPresenter
import com.draneria.medical.doctor.home.patient.view.activity.adapter.PatientDrugAdapter
import com.draneria.medical.doctor.home.view.activity.DoseActivity
import com.draneria.mvp.BaseMVPListFragment

class PatientDrugListFragment(
    private val type: Int = 1,
    private val patientId: String = "",
    private val medicineType: Int = 1,
) : BaseMVPListFragment<PatientDrugListPresenter, FragmentPatientDrugListBinding>(),
    PatientDrugListContract.View {

    /**
     * Current 1-based page; success uses it to choose between replacing the rows (page 1) and
     * appending them (page 2 and up).
     */
    private var page = 1
    /**
     * Last search text, kept so that load-more asks for later pages with the same filter.
     */
    private var keyword = ""

    /**
     * Registered as a field initializer so registration happens before the fragment starts, as the
     * Activity Result API requires.
     */
    private val drugLaunch =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Any other result code, such as the user backing out of DoseActivity, leaves this
            // screen open.
            if (it.resultCode == RESULT_OK) {
                requireActivity().setResult(
                    RESULT_OK,
                    it.data
                )
                requireActivity().finish()
            }
        }

    private val adapter: PatientDrugAdapter by lazy { PatientDrugAdapter() }

    override fun obtainData() {
        // The adapter is attached before the first request so the first success has a list to
        // fill.
        initAdapter()
        loadData("")
    }

    private fun initAdapter() {
        // Only itemBtn is registered as a child click view, so taps on other views in a row never
        // reach the listener below.
        adapter.addChildClickViewIds(R.id.itemBtn)
        this.recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener { adapter1, view, i ->
            val entity = adapter1.getItem(i) as DrugListEntity
            if (view.id == R.id.itemBtn) {
                // Compared with true so that a null flag counts as allowed to prescribe.
                if (entity.isPrescribingDisabled == true) {
                    val dialog = MaterialDialog(requireActivity())
                    // Not cancelable, so the positive button is the only way to close the dialog.
                    dialog.cancelable(false)
                    dialog.message(text = "互联网医院不得开具精神毒麻类、抗菌类药品")
                    dialog.positiveButton(text = "好的") {
                        dialog.dismiss()
                    }
                    dialog.show()
                } else {
                    drugLaunch.launch(intent(requireActivity(), DoseActivity::class.java) {
                        putExtra("drugListEntity", entity)
                    })
                }
            }
        }
    }


    /**
     * A page of -1 keeps the current page. After load-more has reached page 3, loadData("x") still
     * requests page 3 with keyword x, while loadData("x", 1) starts over.
     */
    fun loadData(keyword: String, page: Int = -1) {
        if (page != -1) {
            this.page = page
        }
        this.keyword = keyword
        // Requests 10 items per page; type, patientId and medicineType come from the constructor
        // and never change.
        presenter.getDrugList(
            type, 10, this.page, keyword, patientId, medicineType
        )
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request, so load-more from page 2 asks for page 3 with
        // the stored keyword.
        page += 1
        loadData(keyword)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Clears the search as well, so pull-to-refresh always returns to the unfiltered first
        // page.
        keyword = ""
        page = 1
        loadData("")
    }

    override fun success(list: List<DrugListEntity>) {
        finish(rootRefresh, list, adapter)
        // Example: the first load at page 1 calls setList and replaces the rows; load-more at page
        // 2 calls addData and appends.
        if (page > 1) {
            adapter.addData((list))
        } else {
            adapter.setList(list)
        }
    }
}
