/*
 * Shows the doctor's saved signature image and lets the user open SignatureActivity to replace it.
 * obtainData asks the presenter for the signature, and the presenter answers through success with
 * an image path. When the signature screen returns RESULT_OK, the same request runs again so the
 * image refreshes.
 */
package com.draneria.medical.doctor.mine.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.Glide
import com.draneria.base.BaseApplication
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.mine.contract.SignatureManagerContract
import com.draneria.medical.doctor.mine.databinding.ActivitySignatureManagerBinding
import com.draneria.medical.doctor.mine.presenter.SignatureManagerPresenter
import com.draneria.mvp.BaseMVPActivity

class SignatureManagerActivity :
    BaseMVPActivity<SignatureManagerPresenter, ActivitySignatureManagerBinding>(),
    SignatureManagerContract.View {

    /**
     * The launcher is registered as a property initializer, so it exists before the activity
     * starts, as the Activity Result API requires. Any result other than OK, such as a back press,
     * leaves the current image as it is.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            loadData()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("签名管理")
    }

    override fun obtainData() {
        loadData()
        binding.llSignature.setOnClickListener {
            launcher.launch(intent(SignatureActivity::class.java))
        }
    }

    private fun loadData() {
        presenter.getDoctorSignature()
    }

    override fun success(imgPath: String) {
        // An empty path hides the image view instead of loading nothing into it. Glide loads with
        // the application context, so the request follows the application's lifecycle rather than
        // this activity's.
        if (imgPath.isEmpty()) {
            binding.ivSignature.visibility = View.GONE
        } else {
            binding.ivSignature.visibility = View.VISIBLE
            Glide.with(BaseApplication.application)
                .asBitmap()
                .load(imgPath)
                .into(binding.ivSignature)
        }
    }
}
