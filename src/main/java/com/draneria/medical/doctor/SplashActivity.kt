/*
 * Splash screen that, once the privacy dialog has been accepted, asks the presenter for a cover
 * image. It leaves after three seconds or on a tap of skip, going to the main page when logged in
 * and to login otherwise. Accepting sets AndroidSPUtil.isFirst, so later launches skip the dialog.
 */
package com.draneria.medical.doctor

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.base.dialog.initPrivacy
import com.draneria.base.utils.AndroidSPUtil
import com.draneria.base.utils.SPUtil
import com.draneria.image_glide.GlideUtil
import com.draneria.medical.doctor.contract.LaunchContract
import com.draneria.medical.doctor.databinding.AppActivitySplashBinding
import com.draneria.medical.doctor.entity.LaunchEntity
import com.draneria.medical.doctor.presenter.LaunchPresenter
import com.draneria.medical.doctor.push.MPaasImpl
import com.draneria.mvp.BaseMVPActivity

/**
 * 闪屏：首次启动先同意隐私政策，再展示广告封面，然后进入首页或登录
 */
class SplashActivity : BaseMVPActivity<LaunchPresenter, AppActivitySplashBinding>(),
    LaunchContract.View {

    private val handler = Handler(Looper.getMainLooper())
    /**
     * A single Runnable instance, so removeCallbacks can cancel exactly the posted timer.
     */
    private val next = Runnable { next() }

    override fun titleLayoutView(): View? = null

    override fun isSwipeBack(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvSkip.setOnClickListener { next() }
    }

    override fun obtainData() {
        if (AndroidSPUtil.isFirst) {
            launch()
            return
        }
        val dialog = MaterialDialog(this)
        dialog.initPrivacy(onClickListener = { view ->
            dialog.dismiss()
            if (view.id == com.draneria.base.R.id.tvConfirm) {
                AndroidSPUtil.isFirst = true
                MPaasImpl.privacyAgree()
                launch()
            } else {
                finish()
            }
        }).show()
    }

    private fun launch() {
        presenter.getLaunchImg(1)
        // The timer starts with the request, not when the image arrives, so a slow or failed image
        // still leaves after 3000 ms.
        handler.postDelayed(next, 3000)
    }

    override fun launchImg(entity: List<LaunchEntity>) {
        // An empty list or a null imgUrl leaves the cover view as it is.
        entity.firstOrNull()?.imgUrl?.let { GlideUtil.loadImage(binding.ivLaunch, it) }
    }

    private fun next() {
        // Cancelling the timer first stops a skip tap followed by the timer from navigating twice.
        handler.removeCallbacks(next)
        ARouter.getInstance()
            .build(if (SPUtil.Login.isLogin) "/app/mainActivity" else "/login/loginActivity")
            .navigation(this)
        finish()
    }

    override fun onDestroy() {
        handler.removeCallbacks(next)
        super.onDestroy()
    }
}
