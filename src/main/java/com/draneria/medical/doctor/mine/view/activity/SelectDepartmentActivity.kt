/*
 * Lets the user pick a department for the hospital id given in the intent. The presenter first
 * delivers top-level departments to leftSuccess, which checks the first one and asks for its
 * children, and rightSuccess fills the right column. Choosing a final department returns the
 * entity and a comma-joined id path through select, which finishes the screen.
 */
package com.draneria.medical.doctor.mine.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.draneria.medical.doctor.mine.contract.SelectDepartmentContract
import com.draneria.medical.doctor.mine.databinding.ActivitySelectDepartmentBinding
import com.draneria.medical.doctor.mine.entity.DepartmentEntity
import com.draneria.medical.doctor.mine.presenter.SelectDepartmentPresenter
import com.draneria.medical.doctor.mine.view.adapter.AddDepartmentAdapter
import com.draneria.mvp.BaseMVPActivity

/**
 * 选择科室：左边一级科室、右边其下级科室；交回 "entity"（选中的科室）与 "path"（一级科室 id,科室 id）
 */
class SelectDepartmentActivity : BaseMVPActivity<SelectDepartmentPresenter, ActivitySelectDepartmentBinding>(),
    SelectDepartmentContract.View {

    private val leftAdapter by lazy { AddDepartmentAdapter(true) }
    private val rightAdapter by lazy { AddDepartmentAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("选择科室")
        binding.rootRefresh.setEnableRefresh(false)
        binding.rootRefresh.setEnableLoadMore(false)
        binding.rvLeft.layoutManager = LinearLayoutManager(this)
        binding.rvRight.layoutManager = LinearLayoutManager(this)
        binding.rvLeft.adapter = leftAdapter
        binding.rvRight.adapter = rightAdapter
        leftAdapter.setOnItemClickListener { _, _, position ->
            val item = leftAdapter.getItem(position)
            // A top-level department with no children is itself the choice, and its path is just
            // its own id.
            if (item.children.isNullOrEmpty()) {
                select(item, item.id ?: "")
                return@setOnItemClickListener
            }
            leftAdapter.data.forEachIndexed { index, entity -> entity.isChecked = index == position }
            leftAdapter.notifyDataSetChanged()
            // Children are requested by list position, not by id.
            presenter.getDeptList(position)
        }
        rightAdapter.setOnItemClickListener { _, _, position ->
            val parent = leftAdapter.data.firstOrNull { it.isChecked }
            val item = rightAdapter.getItem(position)
            // Null ids are dropped, so parent "a" and child "b" give "a,b", while a missing child
            // id gives just "a".
            select(item, listOfNotNull(parent?.id, item.id).joinToString(","))
        }
    }

    override fun obtainData() {
        presenter.getDeptList(intent.getStringExtra("hospitalId") ?: "")
    }

    private fun select(entity: DepartmentEntity, path: String) {
        setResult(Activity.RESULT_OK, Intent().putExtra("entity", entity).putExtra("path", path))
        finish()
    }

    override fun leftSuccess(list: MutableList<DepartmentEntity>) {
        list.forEachIndexed { index, entity -> entity.isChecked = index == 0 }
        leftAdapter.setList(list)
        // The children of position 0 load right away to match the checked first item; this request
        // is also made when the list is empty.
        presenter.getDeptList(0)
    }

    override fun rightSuccess(list: List<DepartmentEntity>) {
        rightAdapter.setList(list)
    }
}
