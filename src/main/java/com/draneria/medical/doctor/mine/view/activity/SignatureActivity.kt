/*
 * Captures a handwritten signature: touching the drawing view marks it as signed, and clean resets
 * both the view and that flag. Saving renders the view onto a white bitmap, writes it as a PNG in
 * the cache directory and uploads it through OSSService. With type 1, the uploaded url goes
 * straight back as "imgUrl". Otherwise the presenter saves it, and success returns the same
 * result.
 */
package com.draneria.medical.doctor.mine.view.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.medical.doctor.home_export.entity.OSSEntity
import com.draneria.medical.doctor.home_export.service.OSSService
import com.draneria.medical.doctor.mine.contract.SignatureContract
import com.draneria.medical.doctor.mine.databinding.ActivitySignatureBinding
import com.draneria.medical.doctor.mine.presenter.SignaturePresenter
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show
import java.io.File

/**
 * 手写签名：画板上签名后上传图片；type 1 只把签名图片交回调用方，否则保存为医生签名
 */
class SignatureActivity : BaseMVPActivity<SignaturePresenter, ActivitySignatureBinding>(), SignatureContract.View {

    private var type = 0
    private var imgUrl = ""
    private var isSigned = false

    override fun initView(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("type", 0)
        setTitleName("手写签名")
        tvBarRight.text = "保存"
        tvBarRight.isVisible = true
        tvBarRight.setOnClickListener { save() }
    }

    override fun obtainData() {
        binding.signaturePath.setOnTouchListener { _, _ ->
            isSigned = true
            // Returning false lets the drawing view still handle the touch.
            false
        }
        binding.tvClean.setOnClickListener {
            binding.signaturePath.reset()
            isSigned = false
        }
    }

    private fun save() {
        val view = binding.signaturePath
        // A view that has not been laid out has zero size and cannot back a bitmap.
        if (!isSigned || view.width == 0 || view.height == 0) {
            show("请先签名")
            return
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            // Filled with white first because the bitmap starts transparent and the drawing covers
            // only the strokes.
            drawColor(Color.WHITE)
            view.draw(this)
        }
        // The timestamp in the name gives each save its own file.
        val file = File(cacheDir, "signature_${System.currentTimeMillis()}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val ossService = ARouter.getInstance().navigation(OSSService::class.java)
        if (ossService == null) {
            show("上传失败")
            return
        }
        // Each callback path calls afterNetwork before anything else, which ends this loading
        // state.
        beforeNetwork("上传中", true)
        ossService.upload(file, "autograph", 0, object : OSSService.Callback {
            override fun onError(error: String) {
                afterNetwork()
                show(error.ifEmpty { "上传失败" })
            }

            override fun onSuccess(entity: OSSEntity) {
                afterNetwork()
                // A null url becomes an empty string.
                imgUrl = entity.url ?: ""
                if (type == 1) success() else presenter.saveSignature(imgUrl)
            }
        })
    }

    override fun success() {
        setResult(Activity.RESULT_OK, Intent().putExtra("imgUrl", imgUrl))
        finish()
    }
}
