/*
 * Shows a two-column department picker and hands the chosen sub-department to the doctor list.
 * obtainData asks the presenter for top-level departments, onLoadDepartmentSuccess fills the left
 * list and at once requests the first entry's children, and onLoadDepartmentChildSuccess fills the
 * right list. The selection state lives in each left entity's isSelected flag, which the left row
 * binder reads on every bind. When the doctor screen comes back with RESULT_OK, this screen also
 * returns RESULT_OK and closes.
 */
package com.draneria.medical.doctor.home.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.contract.SpecialistDepartmentContract
import com.draneria.medical.doctor.home.databinding.ActivitySpecialistDepartmentBinding
import com.draneria.medical.doctor.home.databinding.AdapterTextAreaHomeBinding
import com.draneria.medical.doctor.home.entity.SpecialistDepartmentEntity
import com.draneria.medical.doctor.home.presenter.SpecialistDepartmentPresenter
import com.draneria.mvp.BaseMVPActivity
import com.draneria.mvp.rv_adapter.YLBindingAdapter
import com.draneria.mvp.rv_adapter.utils.linear

/**
 * 找专家：左边一级科室（默认选第一个），右边其下级科室；点下级科室进专家列表，预约成功后一并返回
 */
class SpecialistDepartmentActivity : BaseMVPActivity<SpecialistDepartmentPresenter, ActivitySpecialistDepartmentBinding>(),
    SpecialistDepartmentContract.View {

    /**
     * A missing extra becomes an empty string, which is passed unchanged to the doctor screen.
     */
    private val conId by lazy { intent.getStringExtra("conId") ?: "" }

    /**
     * Both lists share the same row binding and differ only in how their rows are drawn.
     */
    private val leftAdapter = object : YLBindingAdapter<SpecialistDepartmentEntity, AdapterTextAreaHomeBinding>() {}
    private val rightAdapter = object : YLBindingAdapter<SpecialistDepartmentEntity, AdapterTextAreaHomeBinding>() {}

    /**
     * Registered while the activity is being constructed, because the result API requires
     * registration before the activity is started.
     */
    private val launcherDoctor = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("选择科室")
        binding.rootRefresh.setEnableRefresh(false)
        binding.rootRefresh.setEnableLoadMore(false)
        leftAdapter.onLoadLayout { _, item, bd ->
            bd.itemTvTitle.text = item.name
            // The selected row shows the tag and switches to the first colour of each pair; every
            // other row hides the tag and uses the second colours.
            bd.itemViewTag.visibility = if (item.isSelected) View.VISIBLE else View.GONE
            bd.itemBg.setBackgroundColor(ContextCompat.getColor(this, if (item.isSelected) R.color.white else R.color.color_F7F7F7))
            bd.itemTvTitle.setTextColor(ContextCompat.getColor(this, if (item.isSelected) R.color.color_218DFF else R.color.color_333333))
        }
        rightAdapter.onLoadLayout { _, item, bd ->
            bd.itemTvTitle.text = item.name
            bd.itemViewTag.visibility = View.GONE
        }
        leftAdapter.setOnItemClickListener { _, _, position ->
            leftAdapter.data.forEachIndexed { index, entity -> entity.isSelected = index == position }
            leftAdapter.notifyDataSetChanged()
            // The right list changes only when this request succeeds; until then it still shows
            // the previous department's children.
            presenter.loadDepartmentChild(this, leftAdapter.getItem(position).id)
        }
        rightAdapter.setOnItemClickListener { _, _, position ->
            launcherDoctor.launch(intent(SpecialistDoctorActivity::class.java) {
                // The sub-department id and conId are bundled by SpecialistDoctorActivity.param.
                putExtras(SpecialistDoctorActivity.param(rightAdapter.getItem(position).id, conId))
            })
        }
        binding.rvLeft.linear().adapter = leftAdapter
        binding.rvRight.linear().adapter = rightAdapter
    }

    override fun obtainData() {
        presenter.loadDepartment(this)
    }

    override fun onLoadDepartmentSuccess(list: List<SpecialistDepartmentEntity>) {
        leftAdapter.setList(list)
        // With an empty list no child request is made, and the right list keeps its current
        // contents.
        list.firstOrNull()?.let { presenter.loadDepartmentChild(this, it.id) }
    }

    override fun onLoadDepartmentChildSuccess(list: List<SpecialistDepartmentEntity>) {
        rightAdapter.setList(list)
    }
}
