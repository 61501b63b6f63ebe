/*
 * Acts only as a relay. It starts PdfActivity with the imgUrl extra as the PDF address, or an
 * empty string when absent, then finishes immediately.
 */
package com.draneria.medical.doctor.home.view.activity

import android.os.Bundle
import com.draneria.base.activity.PdfActivity
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.home.databinding.ActivityCaseCardInfoBinding
import com.draneria.mvp.BaseMVPActivity
import com.draneria.mvp.NullObjectPresenter

/**
 * 专家会诊签署后的报告（imgUrl 为 PDF 地址，会诊室结束时与聊天里的报告卡片传入）：交给 PdfActivity 显示
 */
class ExpertConsultationPdfActivity : BaseMVPActivity<NullObjectPresenter, ActivityCaseCardInfoBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("会诊报告")
    }

    override fun obtainData() {
        startActivity(intent(PdfActivity::class.java) {
            putExtras(PdfActivity.params("会诊报告", intent.getStringExtra("imgUrl") ?: ""))
        })
        // Finishing right after the start keeps this screen out of the back stack.
        finish()
    }
}
