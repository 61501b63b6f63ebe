/*
 * First step of picking a hospital: provinces on the left and the cities of the checked province
 * on the right, both fetched through the AreaService that ARouter provides. Choosing a province
 * checks it and loads its cities. Choosing a city, or tapping search, opens
 * SelectHospitalActivity. When that screen returns RESULT_OK, its data intent is passed straight
 * back and this screen finishes; any other result leaves it open.
 */
package com.draneria.medical.doctor.mine.view.activity

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.home_export.entity.ProvinceEntity
import com.draneria.medical.doctor.home_export.service.AreaService
import com.draneria.medical.doctor.mine.contract.SelectAreaContract
import com.draneria.medical.doctor.mine.databinding.ActivitySelectAreaBinding
import com.draneria.medical.doctor.mine.presenter.SelectAreaPresenter
import com.draneria.medical.doctor.mine.view.adapter.AddCommonLeftAdapter
import com.draneria.medical.doctor.mine.view.adapter.AddCommonRightAdapter
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show

/**
 * 选择医院第一步：左边省、右边市；选市（或搜索）后进入医院列表，选中的医院原样交回调用方
 */
class SelectAreaActivity : BaseMVPActivity<SelectAreaPresenter, ActivitySelectAreaBinding>(), SelectAreaContract.View {

    private val leftAdapter by lazy { AddCommonLeftAdapter() }
    private val rightAdapter by lazy { AddCommonRightAdapter() }
    /**
     * May be null when no service is registered, and then provinces and cities are simply not
     * loaded.
     */
    private val areaService by lazy { ARouter.getInstance().navigation(AreaService::class.java) }

    private val hospitalLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, result.data)
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("选择地区")
        binding.rootRefresh.setEnableRefresh(false)
        binding.rootRefresh.setEnableLoadMore(false)
        binding.rvLeft.layoutManager = LinearLayoutManager(this)
        binding.rvRight.layoutManager = LinearLayoutManager(this)
        binding.rvLeft.adapter = leftAdapter
        binding.rvRight.adapter = rightAdapter
        leftAdapter.setOnItemClickListener { _, _, position ->
            leftAdapter.data.forEachIndexed { index, item -> item.isChecked = index == position }
            leftAdapter.notifyDataSetChanged()
            loadCity(leftAdapter.getItem(position))
        }
        rightAdapter.setOnItemClickListener { _, _, position ->
            val city = rightAdapter.getItem(position)
            val province = leftAdapter.data.firstOrNull { it.isChecked }
            hospitalLaunch.launch(intent(SelectHospitalActivity::class.java) {
                // Falls back to the city's own pcode if no province is checked; areaName joins
                // both names and treats null as empty.
                putExtra("pcode", province?.code ?: city.pcode)
                putExtra("ccode", city.code)
                putExtra("areaName", "${province?.name ?: ""}${city.name ?: ""}")
            })
        }
        binding.tvSearch.setOnClickListener {
            // Search opens the hospital list with no region extras, so all its codes read as
            // empty.
            hospitalLaunch.launch(intent(SelectHospitalActivity::class.java))
        }
    }

    override fun obtainData() {
        areaService?.getProvince(object : AreaService.AreaCallback {
            override fun error(error: String) = show(error)

            override fun success(list: List<ProvinceEntity>) {
                // The first province starts checked and its cities load at once, so both columns
                // are filled on entry.
                list.forEachIndexed { index, item -> item.isChecked = index == 0 }
                leftAdapter.setList(list)
                list.firstOrNull()?.let { loadCity(it) }
            }
        })
    }

    private fun loadCity(province: ProvinceEntity) {
        // A null province code is sent as an empty string.
        areaService?.getCity(province.code ?: "", object : AreaService.AreaCallback {
            override fun error(error: String) = show(error)

            override fun success(list: List<ProvinceEntity>) {
                rightAdapter.setList(list)
            }
        })
    }
}
