/*
 * Shows the case PDF for the id extra. The presenter returns one string that is either a URL,
 * which is passed to PdfActivity, or Base64 PDF bytes, which are rendered in place.
 */
package com.draneria.medical.doctor.home.view.activity

import android.os.Bundle
import android.util.Base64
import com.draneria.base.activity.PdfActivity
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.home.contract.CaseCardInfoContract
import com.draneria.medical.doctor.home.databinding.ActivityCaseCardInfoBinding
import com.draneria.medical.doctor.home.presenter.CaseCardInfoPresenter
import com.draneria.mvp.BaseMVPActivity

/**
 * 病历卡片详情：病历卡片（id：问诊单号）的病历 PDF；服务端给 base64 时就地显示，给地址时交给 PdfActivity
 */
class CaseCardInfoActivity : BaseMVPActivity<CaseCardInfoPresenter, ActivityCaseCardInfoBinding>(), CaseCardInfoContract.View {

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("病历")
    }

    override fun obtainData() {
        // A missing id is sent to the presenter as an empty string.
        presenter.getCasePdfData(intent.getStringExtra("id") ?: "")
    }

    override fun getPdfSuccess(entity: String) {
        // The "http" prefix also matches https; this screen finishes, so going back from the PDF
        // skips it.
        if (entity.startsWith("http")) {
            startActivity(intent(PdfActivity::class.java) { putExtras(PdfActivity.params("病历", entity)) })
            finish()
        } else {
            // Decodes the string with default Base64 flags and renders the bytes, including
            // annotations.
            binding.pdfView.fromBytes(Base64.decode(entity, Base64.DEFAULT)).enableAnnotationRendering(true).load()
        }
    }
}
