/*
 * Lets a doctor view and edit the price and on/off status of fast, image-text, voice and video
 * consultations, plus remote clinic access. Each time the screen resumes, it asks the presenter
 * for the current settings. The presenter's success callback stores them in entity and shows or
 * hides each price. Tapping a row opens DiagnosisPriceActivity, prefilled from entity and tagged
 * with a type code. The editor's result becomes a PriceServiceEntity holding only that one
 * service's fields, which is handed to the presenter to save. Returning from the editor resumes
 * this screen, so a fresh fetch is also issued.
 */
package com.draneria.medical.doctor.mine.view.activity

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.base.utils.f2y
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.mine.R
import com.draneria.medical.doctor.mine.contract.DiagnosisServiceContract
import com.draneria.medical.doctor.mine.databinding.ActivityDiagnosisServiceBinding
import com.draneria.medical.doctor.mine.entity.PriceServiceEntity
import com.draneria.medical.doctor.mine.presenter.DiagnosisServicePresenter
import com.draneria.mvp.BaseMVPActivity

class DiagnosisServiceActivity :
    BaseMVPActivity<DiagnosisServicePresenter, ActivityDiagnosisServiceBinding>(),
    DiagnosisServiceContract.View {
    /**
     * Holds the last settings received in success. It is null until the first fetch returns, so an
     * early tap opens the editor with status false and whatever f2y yields for null.
     */
    @JvmField
    var entity: PriceServiceEntity? = null
    /**
     * Registered as a property initializer so the launcher exists before the activity starts,
     * which the result API requires. A missing price extra falls back to "0". If data or typeCode
     * is absent, the value is 0 or null, matches no branch, and nothing is saved.
     */
    private val priceLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val price = result.data?.getStringExtra("price") ?: "0"
                val status = result.data?.getBooleanExtra("status", false)
                when (result.data?.getIntExtra("typeCode", 0)) {
                    // Only the edited service's fields are set and the others keep their
                    // constructor defaults. For example, typeCode 8 with price "500" sends
                    // imgPrice = 500 and imgStatus.
                    speedCode -> setPrice(entity = PriceServiceEntity(fastPrice = price.toInt(), fastStatus = status))
                    imgCode -> setPrice(entity = PriceServiceEntity(imgPrice = price.toInt(), imgStatus = status))
                    audioCode -> setPrice(entity = PriceServiceEntity(voicePrice = price.toInt(), voiceStatus = status))
                    videoCode -> setPrice(entity = PriceServiceEntity(videoPrice = price.toInt(), videoStatus = status))
                    // The remote entry carries no price, so only its status is sent.
                    remoteCode -> setPrice(entity = PriceServiceEntity(remoteStatus = status))
                }
            }
        }

    private val requestCode = 2
    /**
     * The type codes are distinct values, 4, 8, 16, 32 and 64. They travel through the editor's
     * result so the callback can tell which service's fields to save.
     */
    val speedCode = 2 shl 1
    val imgCode = 2 shl 2
    val audioCode = 2 shl 3
    val videoCode = 2 shl 4
    val remoteCode = 2 shl 5
    /**
     * Refetches on every resume, including the return from the price editor, so the rows track
     * saved values.
     */
    override fun onResume() {
        super.onResume()
        getPrice()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Runs before the title is set and before any click can read entity.
        ARouter.getInstance().inject(this)
        setTitleName(getString(R.string.mine_diagnosis_title))
    }

    override fun obtainData() {
        binding.llSpeedPrice.setOnClickListener(onClickListener)
        binding.llImgPrice.setOnClickListener(onClickListener)
        binding.llAudioPrice.setOnClickListener(onClickListener)
        binding.llVideoPrice.setOnClickListener(onClickListener)
        binding.llRemoteDiagnosis.setOnClickListener(onClickListener)
    }

    /**
     * Matches the clicked view against the binding rows. Each branch passes its own row's type
     * code, so the result callback maps the reply back to the same service. This listener is built
     * at construction, so it is ready when obtainData attaches it.
     */
    private val onClickListener = View.OnClickListener {
        when (it) {
            binding.llSpeedPrice -> {
                priceLaunch.launch(intent<DiagnosisPriceActivity> {
                    putExtras(
                        DiagnosisPriceActivity.getParam(
                            title = "极速问诊价格设置",
                            typeCode = speedCode,
                            price = entity?.fastPrice.f2y(),
                            status = entity?.fastStatus ?: false,
                        )
                    )

                })
            }
            binding.llImgPrice -> {
                priceLaunch.launch(intent<DiagnosisPriceActivity> {
                    putExtras(
                        DiagnosisPriceActivity.getParam(
                            title = "图文问诊价格设置",
                            typeCode = imgCode,
                            price = entity?.imgPrice.f2y(),
                            status = entity?.imgStatus ?: false,
                        )
                    )

                })
            }
            binding.llAudioPrice -> {
                priceLaunch.launch(intent<DiagnosisPriceActivity> {
                    putExtras(
                        DiagnosisPriceActivity.getParam(
                            title = "语言问诊价格设置",
                            typeCode = audioCode,
                            price = entity?.voicePrice.f2y(),
                            status = entity?.voiceStatus ?: false,
                        )
                    )
                })
            }
            binding.llVideoPrice -> {
                priceLaunch.launch(intent<DiagnosisPriceActivity> {
                    putExtras(
                        DiagnosisPriceActivity.getParam(
                            title = "视频问诊价格设置",
                            typeCode = videoCode,
                            price = entity?.videoPrice.f2y(),
                            status = entity?.videoStatus ?: false,
                        )
                    )
                })
            }
            // Unlike the price rows, this entry passes type = 2 and no price.
            binding.llRemoteDiagnosis -> {
                priceLaunch.launch(intent<DiagnosisPriceActivity> {
                    putExtras(
                        DiagnosisPriceActivity.getParam(
                            title = "远程门诊设置",
                            type = 2,
                            typeCode = remoteCode,
                            status = entity?.remoteStatus ?: false,
                        )
                    )
                })
            }
        }
    }

    private fun setPrice(entity: PriceServiceEntity) {
        presenter.priceSet(priceServiceEntity = entity)
    }

    private fun getPrice() {
        presenter.priceGet()
    }

    /**
     * Called by the presenter with fetched settings. It caches them for the editors, then shows
     * each service's formatted price only when that service's status is true. A null status counts
     * as off. INVISIBLE rather than GONE keeps each row's layout space.
     */
    override fun success(entity: PriceServiceEntity) {
        this.entity = entity
        if (entity.fastStatus == true) {

            binding.tvSpeedPrice.text = String.format(
                getString(R.string.mine_amount_num),
                entity.fastPrice.f2y()
            )
            binding.tvSpeedPrice.visibility = View.VISIBLE
        } else {
            binding.tvSpeedPrice.visibility = View.INVISIBLE
        }
        if (entity.imgStatus == true) {

            binding.tvImgPrice.text = String.format(
                getString(R.string.mine_amount_num),
                entity.imgPrice.f2y()
            )
            binding.tvImgPrice.visibility = View.VISIBLE
        } else {
            binding.tvImgPrice.visibility = View.INVISIBLE
        }
        if (entity.voiceStatus == true) {

            binding.tvAudioPrice.text = String.format(
                getString(R.string.mine_amount_num),
                entity.voicePrice.f2y()
            )
            binding.tvAudioPrice.visibility = View.VISIBLE
        } else {
            binding.tvAudioPrice.visibility = View.INVISIBLE
        }
        if (entity.videoStatus == true) {

            binding.tvVideoPrice.text = String.format(
                getString(R.string.mine_amount_num),
                entity.videoPrice.f2y()
            )
            binding.tvVideoPrice.visibility = View.VISIBLE
        } else {
            binding.tvVideoPrice.visibility = View.INVISIBLE
        }
        // Remote access has no price, so its text reports the status instead.
        binding.tvRemoteDiagnosis.text = if (entity.remoteStatus == true) "已开通" else "未开通"
    }
}
