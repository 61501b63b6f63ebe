/*
 * Shows the visit detail records for one crdId and visitId pair in a list. getParams builds the
 * Bundle that a caller passes when opening the screen. initView copies those extras into the
 * fields and attaches the adapter to rvContent. obtainData then sends both ids to the presenter.
 * The presenter answers through getSzxxDetailSuccess, which fills the adapter.
 */
package com.draneria.medical.his.chengdu.renan.view.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.base.utils.getEmptyView
import com.draneria.medical.his.chengdu.renan.adapter.ChengDuRenAnSzxxDetailAdapter
import com.draneria.medical.his.chengdu.renan.bean.ChengDuRenAnSzxxDetailEntity
import com.draneria.medical.his.chengdu.renan.contract.ChengDuRenAnHisContract
import com.draneria.medical.his.chengdu.renan.presenter.ChengDuRenAnHisPresenter
import com.draneria.medical.his.databinding.ChengDuRenAnSzxxDetailActivityBinding
import com.draneria.mvp.BaseMVPActivity

class ChengDuRenAnSzxxDetailActivity : BaseMVPActivity<ChengDuRenAnHisPresenter, ChengDuRenAnSzxxDetailActivityBinding>(),
    ChengDuRenAnHisContract.View {
    companion object {
        fun getParams(crdId: String, visitId: String): Bundle {
            return Bundle().apply {
                putString("crdId", crdId)
                putString("visitId", visitId)
            }
        }
    }

    @JvmField
    @Autowired(name = "crdId")
    var crdId: String = ""

    @JvmField
    @Autowired(name = "visitId")
    var visitId: String = ""

    /**
     * Built on first access, which happens in initView after binding has been dereferenced. The
     * empty view is tied to rvContent.
     */
    private val adapter by lazy {
        ChengDuRenAnSzxxDetailAdapter().apply {
            setEmptyView(this@ChengDuRenAnSzxxDetailActivity.context.getEmptyView(binding!!.rvContent))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Fills crdId and visitId from the intent extras. Without this call, obtainData would send
        // two empty strings.
        ARouter.getInstance().inject(this)
        setTitleName("就诊详情")
        binding!!.rvContent.layoutManager = LinearLayoutManager(this)
        binding!!.rvContent.adapter = adapter
    }

    override fun obtainData() {
        presenter.getSzxxDetail(crdId, visitId)
    }

    override fun getSzxxDetailSuccess(list: List<ChengDuRenAnSzxxDetailEntity>) {
       // Replaces the rows on screen with the list from the presenter's result.
       adapter.setList(list)
    }
}
