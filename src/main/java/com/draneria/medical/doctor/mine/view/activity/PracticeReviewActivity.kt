/*
 * Shows a fixed example screen for the practice certificate with no presenter work; obtainData is
 * empty, so nothing is loaded.
 */
package com.draneria.medical.doctor.mine.view.activity

import android.os.Bundle

import com.draneria.medical.doctor.mine.databinding.ActivityPracticeReviewBinding
import com.draneria.mvp.BaseMVPActivity
import com.draneria.mvp.NullObjectPresenter

class PracticeReviewActivity : BaseMVPActivity<NullObjectPresenter, ActivityPracticeReviewBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("医师执业证书示例")
    }

    override fun obtainData() {

    }
}
