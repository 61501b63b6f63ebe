/*
 * Shows one specialist's profile and starts the reservation screen from a button. The injector
 * fills doctorId and conId from the launch extras, obtainData fetches the detail by doctorId, and
 * onDoctorDetailSuccess fills the views. A RESULT_OK from the reservation screen is passed back
 * and closes this screen.
 */
package com.draneria.medical.doctor.home.view.activity

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.base.utils.intent
import com.draneria.image_glide.GlideUtil
import com.draneria.medical.doctor.home.contract.SpecialistDoctorDetailContract
import com.draneria.medical.doctor.home.databinding.ActivitySpecialistDoctorDetailBinding
import com.draneria.medical.doctor.home.entity.SpecialistDoctorDetailDto
import com.draneria.medical.doctor.home.presenter.SpecialistDoctorDetailPresenter
import com.draneria.mvp.BaseMVPActivity

/**
 * 专家详情
 */
class SpecialistDoctorDetailActivity :
    BaseMVPActivity<SpecialistDoctorDetailPresenter, ActivitySpecialistDoctorDetailBinding>(),
    SpecialistDoctorDetailContract.View {

    /**
     * Filled from the "doctorId" extra; this is the only key the detail request uses.
     */
    @JvmField
    var doctorId = ""

    /**
     * Not used here except to pass it on to the reservation screen.
     */
    @JvmField
    var conId = ""

    /**
     * On RESULT_OK from the reservation screen, this screen sets RESULT_OK and finishes, so the
     * list screen closes in turn.
     */
    private val launcherReservation =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

    companion object {
        /**
         * Keys must match those read by the injector for this screen.
         */
        fun param(doctorId: String, conId: String): Bundle {
            val bundle = Bundle()
            bundle.putString("doctorId", doctorId)
            bundle.putString("conId", conId)
            return bundle
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Runs first so that doctorId and conId hold the extras before the button handler or the
        // detail request reads them.
        ARouter.getInstance().inject(this)
        setTitleName("专家详情")
        binding.itemTvImageStart.setOnClickListener {
            launcherReservation.launch(
                intent(SpecialistDoctorReservationActivity::class.java) {
                    putExtras(
                        SpecialistDoctorReservationActivity.param(
                            doctorId,
                            conId
                        )
                    )
                }
            )
        }
    }

    override fun obtainData() {
        presenter.loadDoctorDetail(this, doctorId)
    }

    /**
     * 获取专家详情回调
     */
    override fun onDoctorDetailSuccess(entity: SpecialistDoctorDetailDto) {
        GlideUtil.loadImageCircle(binding.includeDoctorInfo.ivCover, entity.avatar)
        binding.includeDoctorInfo.tvName.text = entity.name
        binding.includeDoctorInfo.tvTitleName.text = entity.titleName
        // Hospital and department share one line with " | " between them.
        binding.includeDoctorInfo.tvHospital.text = entity.hospitalName + " | " + entity.deptName
        binding.includeSpecialty.tvContent.text = entity.specialty
        binding.includeIntro.tvContent.text = entity.intro
    }
}
