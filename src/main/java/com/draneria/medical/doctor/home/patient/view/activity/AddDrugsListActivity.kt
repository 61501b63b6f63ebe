/*
 * Shows a searchable two-page drug picker for one patient. A ViewPager2 holds two
 * PatientDrugListFragment pages: the first is built with patientId and medicineType, the second
 * with type 2 and patientId. Submitting a keyboard search, or tapping cancel, reloads every page
 * from page 1 with the query or with an empty string. ARouter injection runs before the pager is
 * set up, because the fragment list is built lazily from the injected fields.
 */
package com.draneria.medical.doctor.home.patient.view.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.draneria.medical.doctor.home.databinding.ActivityAddDrugsListBinding
import com.draneria.medical.doctor.home.patient.contract.AddDrugsListContract
import com.draneria.medical.doctor.home.patient.presenter.AddDrugsListPresenter
import com.draneria.medical.doctor.home.patient.view.fragment.PatientDrugListFragment
import com.draneria.medical.doctor.home.view.adapter.ConsultationVPAdapter
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.ScreenUtils

class AddDrugsListActivity :
    BaseMVPActivity<AddDrugsListPresenter, ActivityAddDrugsListBinding>(),
    AddDrugsListContract.View {

    @Autowired
    @JvmField
    var patientId: String = ""

    /**
     * Defaults to 1 when the launcher passes no "medicineType".
     */
    @Autowired
    @JvmField
    var medicineType: Int = 1

    private val titles = mutableListOf("推荐药品", "常用药品")
    /**
     * Built on first access, which initViewPager triggers through the adapter. If the fragments
     * were created before inject, they would capture the default patientId and medicineType.
     */
    private val fragments by lazy {
        mutableListOf<Fragment>(
            PatientDrugListFragment(patientId = patientId, medicineType = medicineType),
            PatientDrugListFragment(type = 2, patientId = patientId)
        )
    }

    private val adapter by lazy { ConsultationVPAdapter(this, fragments) }

    override fun titleLayoutView(): View? = null

    override fun initView(savedInstanceState: Bundle?) {
        // This must stay before initViewPager so the lazily built fragments see the injected
        // values.
        ARouter.getInstance().inject(this)
        ImmersionBar.setStatusBarView(this, binding.viewPadding)
        initViewPager()
    }


    override fun obtainData() {
        binding.editSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Every page reruns the same query from page 1, so both lists stay filtered alike.
                for (fragment in fragments) {
                    if (fragment is PatientDrugListFragment) {
                        fragment.loadData(v.text.toString(), 1)
                    }
                }
                // Returning true consumes the search action. Any other action returns false and
                // keeps its default handling.
                return@setOnEditorActionListener true
            }
            false
        }

        binding.tvCancel.setOnClickListener {
            // Clearing the text alone would not refresh the lists, so each page is reloaded with
            // an empty query.
            binding.editSearch.setText("")
            for (fragment in fragments) {
                if (fragment is PatientDrugListFragment) {
                    fragment.loadData("", 1)
                }
            }
        }
        binding.ivbBack.setOnClickListener { finish() }
    }

    private fun initViewPager() {
        binding.vpContent.run {
            this.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // With only two pages, a limit of 2 keeps both fragments alive alongside the current
            // one.
            offscreenPageLimit = 2
            adapter = this@AddDrugsListActivity.adapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Swipe-back only works from the first page, so later pages can be paged back
                    if (position == 0) {
                        // On a screen 1080 pixels wide, the edge size is 108.
                        swipeBackLayout?.setEdgeSize(ScreenUtils.getScreenWidth() / 10)
                    } else {
                        swipeBackLayout?.setEdgeSize(0)
                    }
                }
            })
        }
        binding.tlTitle.setViewPager2(binding.vpContent, ArrayList(titles))
    }
}
