/*
 * Edits a remark. The "content" extra fills the field, and Save returns the trimmed text under the
 * same key with RESULT_OK, which PatientDetailActivity's nodeLaunch reads. Leaving without Save
 * sends no RESULT_OK, so the caller saves nothing.
 */
package com.draneria.medical.doctor.patient.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.draneria.medical.doctor.patient.contract.NodeChangeContract
import com.draneria.medical.doctor.patient.databinding.ActivityNodeChangeBinding
import com.draneria.medical.doctor.patient.presenter.NodeChangePresenter
import com.draneria.mvp.BaseMVPActivity

/**
 * 修改备注：把编辑后的备注（content）返回给调用方保存
 */
class NodeChangeActivity : BaseMVPActivity<NodeChangePresenter, ActivityNodeChangeBinding>(),
    NodeChangeContract.View {

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("修改备注")
        binding.editContent.setText(intent.getStringExtra("content") ?: "")
    }

    override fun obtainData() {
        binding.tvSave.setOnClickListener {
            // The result key must stay "content", because the caller reads that name.
            setResult(Activity.RESULT_OK, Intent().putExtra("content", binding.editContent.text.toString().trim()))
            finish()
        }
    }
}
