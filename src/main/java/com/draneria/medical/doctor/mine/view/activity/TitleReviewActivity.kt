/*
 * Static example screen that only sets its title; it uses the null-object presenter and loads no
 * data, so obtainData is empty.
 */
package com.draneria.medical.doctor.mine.view.activity

import android.os.Bundle
import com.draneria.medical.doctor.mine.databinding.ActivityTitleReviewBinding
import com.draneria.mvp.BaseMVPActivity
import com.draneria.mvp.NullObjectPresenter

class TitleReviewActivity :
    BaseMVPActivity<NullObjectPresenter, ActivityTitleReviewBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("医师职称证书示例")
    }

    override fun obtainData() {

    }
}
