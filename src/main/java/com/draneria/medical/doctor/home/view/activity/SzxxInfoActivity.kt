/*
 * Fetches the prescriptions for the "id" extra and shows one page per entry, with a tab above each
 * page titled by its prescription type. The pager adapter is built inside the success callback
 * around the received list, so the pages and the tab titles come from the same list and stay in
 * step.
 */
package com.draneria.medical.doctor.home.view.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.draneria.medical.doctor.home.contract.SzxxInfoContract
import com.draneria.medical.doctor.home.databinding.ActivitySzxxInfoBinding
import com.draneria.medical.doctor.home.entity.SzxxInfoEntity
import com.draneria.medical.doctor.home.presenter.SzxxInfoPresenter
import com.draneria.medical.doctor.home.view.fragment.SzxxInfoItemFragment
import com.draneria.mvp.BaseMVPActivity

/**
 * 实诊信息详情：每张处方一页（病历 + 西药明细）
 */
class SzxxInfoActivity : BaseMVPActivity<SzxxInfoPresenter, ActivitySzxxInfoBinding>(), SzxxInfoContract.View {

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("实诊信息")
    }

    override fun obtainData() {
        // A missing extra is sent as an empty string.
        presenter.getPatientSzxxInfo(intent.getStringExtra("id") ?: "")
    }

    override fun getSzxxInfoSuccess(list: List<SzxxInfoEntity>) {
        binding.mViewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = list.size
            // Each page receives its entity through the fragment constructor.
            override fun createFragment(position: Int): Fragment = SzxxInfoItemFragment(list[position])
        }
        // presType 1 gives the Chinese-medicine title and every other value gives the Western one;
        // types [1, 0] produce two tabs in that order.
        binding.mTabLayout.setViewPager2(binding.mViewPager, ArrayList(list.map { if (it.presType == 1) "中药处方" else "西药处方" }))
    }
}
