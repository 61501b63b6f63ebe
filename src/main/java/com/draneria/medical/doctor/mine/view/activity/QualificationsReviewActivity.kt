/*
 * Shows a fixed example screen for the qualification certificate with no presenter work;
 * obtainData is empty, so nothing is ever loaded.
 */
package com.draneria.medical.doctor.mine.view.activity

import android.os.Bundle

import com.draneria.medical.doctor.mine.databinding.ActivityQualificationsReviewBinding
import com.draneria.mvp.BaseMVPActivity
import com.draneria.mvp.NullObjectPresenter

class QualificationsReviewActivity : BaseMVPActivity<NullObjectPresenter, ActivityQualificationsReviewBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("医师资格证书示例")
    }

    override fun obtainData() {

    }
}
