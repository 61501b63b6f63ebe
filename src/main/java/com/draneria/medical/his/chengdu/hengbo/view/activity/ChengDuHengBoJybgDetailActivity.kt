/*
 * Shows one result taken entirely from the Parcelable that getParams puts under "entity". No
 * request is made, even though the activity is typed to the shared presenter. If the extra is
 * missing, obtainData returns early and the fields keep their layout text.
 */
package com.draneria.medical.his.chengdu.hengbo.view.activity

import android.os.Bundle
import com.draneria.medical.his.chengdu.hengbo.bean.ChengDuHengBoJybgListEntity
import com.draneria.medical.his.chengdu.hengbo.contract.ChengDuHengBoHisContract
import com.draneria.medical.his.chengdu.hengbo.presenter.ChengDuHengBoHisPresenter
import com.draneria.medical.his.databinding.ChengDuHengBoJybgDetailActivityBinding
import com.draneria.mvp.BaseMVPActivity

/**
 * 检验报告详情（列表条目即完整结果）
 */
class ChengDuHengBoJybgDetailActivity : BaseMVPActivity<ChengDuHengBoHisPresenter, ChengDuHengBoJybgDetailActivityBinding>(),
    ChengDuHengBoHisContract.View {
    companion object {
        fun getParams(entity: ChengDuHengBoJybgListEntity): Bundle = Bundle().apply { putParcelable("entity", entity) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("检验报告详情")
    }

    override fun obtainData() {
        // The key must match the one getParams uses.
        val item = intent.getParcelableExtra<ChengDuHengBoJybgListEntity>("entity") ?: return
        binding.tvPatientName.text = item.patientName ?: ""
        binding.tvModelName.text = item.modelName ?: ""
        binding.tvItemName.text = item.itemName ?: ""
        binding.tvItemVal.text = item.itemVal ?: ""
        binding.tvItemUnit.text = item.itemUnit ?: ""
        binding.tvItemRange.text = item.itemRange ?: ""
        binding.tvExamDoctor.text = item.examDoctor ?: ""
        binding.tvDate.text = item.date ?: ""
    }
}
