/*
 * Shows the doctor's business card and a locally generated QR code. The presenter's doctorCardInfo
 * result fills the avatar, name, title and hospital, and sets docId. Each QR code is a 500x500
 * bitmap built from a fixed URL plus docId and drawn into the same ImageView. A radio group
 * switches between the two codes, and qrType records which one is on screen. Sharing passes qrType
 * to presenter.share, while saving first passes the generated permission check and then writes the
 * bitmap that matches qrType.
 */
package com.draneria.medical.doctor.home.view.activity

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.content.Context
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.PathUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.gyf.immersionbar.ImmersionBar
import com.draneria.base.utils.shareDialog
import com.draneria.base.utils.QrcodeUtil
import com.draneria.base.utils.SPUtil
import com.draneria.image_glide.GlideUtil
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.contract.BusinessCardContract
import com.draneria.medical.doctor.home.databinding.ActivityBusinessCardBinding
import com.draneria.medical.doctor.home.presenter.BusinessCardPresenter
import com.draneria.medical.doctor.home_export.entity.CardEntity
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class BusinessCardActivity :
    BaseMVPActivity<BusinessCardPresenter, ActivityBusinessCardBinding>(),
    BusinessCardContract.View {

    /**
     * Cached so that saveImg writes the same bitmap that was drawn. The field stays null until its
     * load method runs, and saving then reports failure.
     */
    private var hzBitmap: Bitmap? = null
    private var ysBitmap: Bitmap? = null

    //二维码类型：1 患者，2 医生
    private var qrType: Int = 1
    /**
     * Starts from the stored user info, or an empty string when there is none. success() replaces
     * it with the card's id.
     */
    private var docId: String = SPUtil.getUserInfoEntity()?.id ?: ""

    private var ysImgUrl: String = ""
    private var hzImgUrl: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.setStatusBarView(this, binding.viewPadding)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            BarUtils.setNavBarColor(this, ContextCompat.getColor(this, R.color.color_26C9DE))
        }
        binding.ivbBack.setOnClickListener { finish() }
        // i is the checked button id. Only rbPatient and rbDoctor are handled, and each one
        // regenerates its code from the current docId and swaps the caption.
        binding.topRg.setOnCheckedChangeListener { radioGroup, i ->
            if (i == R.id.rbPatient) {
                qrType = 1
                loadQrHz(docId)
                binding.tvQrCodeInfo.text = getString(R.string.home_qr_code_info)
            } else if (i == R.id.rbDoctor) {
                qrType = 2
                loadQrYs(docId)
                binding.tvQrCodeInfo.text = getString(R.string.home_qr_code_info2)
            }
        }
        // Reading shareDialog here creates the lazy dialog during initView. The first view shares
        // with 0 and the second with 1, each together with the qrType currently shown.
        shareDialog.shareDialog { weChat, weChatPyq ->
            weChat.setOnClickListener {
                presenter.share(0, qrType)
                shareDialog.dismiss()
            }
            weChatPyq.setOnClickListener {
                presenter.share(1, qrType)
                shareDialog.dismiss()
            }
        }
    }

    private fun loadQrYs(doctorIdStr: String) {
        ysImgUrl = "https://api.clinic.example/h5/doctorShare/index.html?doctotId=$doctorIdStr"
        ysBitmap = QrcodeUtil.createQRCodeBitmap(
            ysImgUrl, 500, 500,
            "UTF-8",
            "H", "1",
            Color.BLACK, Color.WHITE
        )
        // If generation returns null, the ImageView keeps whatever it showed before.
        ysBitmap?.let { binding.ivQrCode.setImageBitmap(it) }
    }

    private fun loadQrHz(doctorIdStr: String) {
        hzImgUrl = "https://api.clinic.example/doctorInfo?id=$doctorIdStr"
        hzBitmap = QrcodeUtil.createQRCodeBitmap(
            hzImgUrl, 500, 500,
            "UTF-8",
            "H", "1",
            Color.BLACK, Color.WHITE
        )
        hzBitmap?.let { binding.ivQrCode.setImageBitmap(it) }
    }

    private fun loadQr() {
        loading()
        val url = "https://api.clinic.example/shopstore/doctor/userGift/invite/qrcode?type=$qrType"
        GlideUtil.loadImage(binding.ivQrCode, url, object : RequestListener<Bitmap> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap>?,
                isFirstResource: Boolean
            ): Boolean {
                dismissLoading()
                return false
            }

            override fun onResourceReady(
                resource: Bitmap?,
                model: Any?,
                target: Target<Bitmap>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                dismissLoading()
                return false
            }

        })
        binding.ivQrCode.setTag(R.id.tag_view_content_id, url)
    }

    /**
     * A bottom sheet sized to its content. The share buttons inside it are wired in initView.
     */
    private val shareDialog by lazy {
        MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT))
    }


    /**
     * Click handlers are attached here rather than in initView, and the card request is sent last.
     */
    override fun obtainData() {
        binding.tvRight.setOnClickListener {
            startActivity(InviteActivity::class.java)
        }
        binding.btnShare.setOnClickListener { shareDialog.show() }

        binding.btnSave.setOnClickListener {
            saveImgWithPermissionCheck()
        }
        loadData()
    }

    @NeedsPermission(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )
    /**
     * Runs on the calling thread. The file name is the current time in milliseconds plus .png in
     * the external pictures directory. qrType 1 picks hzBitmap and any other value picks ysBitmap.
     * A missing bitmap or a failed write gives ret false.
     */
    fun saveImg() {
        loading("正在保存中")
        val gifPath: String =
            PathUtils.getExternalPicturesPath() + "/" + System.currentTimeMillis() + ".png"
        val ret = if (1 == qrType) {
            hzBitmap?.let { QrcodeUtil.saveBmpToSdcard(it, gifPath) } ?: false
        } else {
            ysBitmap?.let { QrcodeUtil.saveBmpToSdcard(it, gifPath) } ?: false
        }
        dismissLoading()
        if (ret) {
            // The gallery scan is started only after a successful write. The callback does
            // nothing, so the success toast does not wait for the scan.
            notifyGallery(this, arrayOf(gifPath)) { path, uri ->

            }

            "保存成功".show()
        } else {
            "保存失败".show()
        }
    }

    private fun notifyGallery(
        context: Context,
        list: Array<String>,
        callback: ((path: String, uri: Uri) -> Unit)? = null
    ) {
        // With null MIME types the scanner infers the type from the file extension. The callback
        // fires once per scanned path.
        MediaScannerConnection.scanFile(context, list, null) { path, uri ->
            callback?.invoke(path, uri)
        }
    }

    @OnPermissionDenied(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )
    /**
     * Shows a toast saying the storage permission was not granted, so the image cannot be saved.
     */
    fun onDenied() {
        "权限获取失败，无法存储图片".show()
    }

    private fun loadData() {
        presenter.doctorCardInfo()
    }

    /**
     * The card result resets the view to the hz code: qrType is set to 1 and the code is
     * regenerated from the new docId. An entity with a null id gives an empty docId.
     */
    override fun success(entity: CardEntity) {
        entity.apply {
            GlideUtil.loadImage(binding.ivUser, avatar.orEmpty())
            binding.tvUserName.text = name
            binding.tvUserJobName.text = titleName
            binding.tvUserHospital.text = hospitalName
            docId = id ?: ""
            qrType = 1
            loadQrHz(docId)
        }
    }

    override fun shareSuccess(type: Int) {

    }

    override fun titleLayoutView(): View? = null

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This resolves to the two-argument extension in the dispatcher file, which reruns saveImg
        // when the storage request is granted.
        onRequestPermissionsResult(
            requestCode,
            grantResults
        )
    }
}
