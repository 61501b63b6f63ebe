/*
 * Displays the doctor's card. doctorCardInfo from the presenter fills the avatar, name, title,
 * hospital and ID, and the ID is also drawn as a QR code. The screen draws its own header with a
 * back button and status-bar padding. A bottom-sheet dialog passes the QR image view to the
 * presenter's share method with target code 0 or 1.
 */
package com.draneria.medical.doctor.mine.view.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.blankj.utilcode.util.BarUtils
import com.gyf.immersionbar.ImmersionBar
import com.draneria.base.utils.QrcodeUtil
import com.draneria.base.utils.shareDialog
import com.draneria.image_glide.GlideUtil
import com.draneria.medical.doctor.home_export.entity.CardEntity
import com.draneria.medical.doctor.mine.R
import com.draneria.medical.doctor.mine.contract.CardContract
import com.draneria.medical.doctor.mine.databinding.ActivityCardBinding
import com.draneria.medical.doctor.mine.presenter.CardPresenter
import com.draneria.mvp.BaseMVPActivity

class CardActivity : BaseMVPActivity<CardPresenter, ActivityCardBinding>(),
    CardContract.View {

    /**
     * Built on first access, which happens in initView, so both share buttons are wired before
     * btnShare can show the sheet.
     */
    private val shareDialog by lazy {
        MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT))
    }

    /**
     * Returning null drops the base activity's title layout; ivbBack and viewPadding stand in for
     * it.
     */
    override fun titleLayoutView(): View? {
        return null
    }
    override fun initView(savedInstanceState: Bundle?) {
        // viewPadding is sized to the status bar so the content starts below it.
        ImmersionBar.setStatusBarView(this, binding.viewPadding)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            BarUtils.setNavBarColor(this, ContextCompat.getColor(this, R.color.color_26C9DE))
        }
        binding.ivbBack.setOnClickListener{
            finish()
        }

        // Share targets: 0 = WeChat chat, 1 = WeChat moments
        shareDialog.shareDialog { weChat, weChatPyq ->
            weChat.setOnClickListener {
                // The sheet is dismissed right after the call, without waiting for shareSuccess.
                presenter.share(binding.ivQrCode,0)
                shareDialog.dismiss()
            }
            weChatPyq.setOnClickListener {
                presenter.share(binding.ivQrCode,1)
                shareDialog.dismiss()
            }
        }

        binding.btnShare.setOnClickListener {
            shareDialog.show()
        }
    }

    override fun obtainData() {
        presenter.doctorCardInfo()
    }

    override fun shareSuccess(type: Int) {
    }

    private fun loadQrYs(doctorIdStr:String) {
        // Encodes the ID string into a 500 by 500 black-on-white bitmap; a null result leaves the
        // image view as it was.
        val bitQR: Bitmap? = QrcodeUtil.createQRCodeBitmap(doctorIdStr,
            500,
            500,
            "UTF-8",
            "H",
            "1",
            Color.BLACK,
            Color.WHITE
        )
        if (bitQR != null) {
            binding.ivQrCode.setImageBitmap(bitQR)
        }
    }

    override fun success(entity: CardEntity) {
        // A null avatar is passed to GlideUtil as an empty string.
        GlideUtil.loadImage(binding.ivUser, entity.avatar?:"")
        binding.tvUserName.text = entity.name
        binding.tvUserJobName.text = entity.titleName
        binding.tvUserHospital.text = entity.hospitalName
        // A null id becomes an empty string, both for this label and for the QR code built next.
        binding.tvQrCodeId.text = "我的ID："+(entity.id?:"")
        loadQrYs(entity.id?:"")
    }

}
