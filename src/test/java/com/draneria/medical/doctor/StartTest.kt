/*
 * Robolectric tests of start-up behaviour. The first checks what the application registers at
 * launch: the JSON serialization service, both interceptors and the host. Two drive the splash
 * screen's privacy dialog to show that agreeing records consent and moves to login, while refusing
 * closes the screen. The last sends a request with an expired token and checks that the
 * login-required answer ends the session and reopens login.
 */
package com.draneria.medical.doctor

import android.os.Looper
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.base.interceptor.ResponseInterceptor
import com.draneria.base.interceptor.TokenInterceptor
import com.draneria.base.utils.AndroidSPUtil
import com.draneria.base.utils.SPUtil
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.drake.net.NetConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTestSupport() {

    /** S1: the application's start-up registers the routes, the services and the network settings. */
    @Test
    fun startUpRegistersRoutesAndNetwork() {
        assertTrue(RuntimeEnvironment.getApplication() is DoctorApplication)
        assertTrue(ARouter.getInstance().navigation(SerializationService::class.java) is JsonServiceImpl)
        assertTrue(HttpManager.interceptors.any { it is TokenInterceptor })
        assertTrue(HttpManager.interceptors.any { it is ResponseInterceptor })
        // trimEnd lets a host configured with a trailing slash still match the backend URL.
        assertEquals(backend.url, NetConfig.host.trimEnd('/'))
    }

    /** S2: first run asks for privacy consent; agreeing remembers it and leads to the login screen. */
    @Test
    fun splashAsksConsentThenOpensLogin() {
        // A logged-out user with isFirst false gets the first-run path. isFirst turns true only
        // after the confirm button is pressed, as asserted below.
        SPUtil.Login.isLogin = false
        AndroidSPUtil.isFirst = false
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)

        dialog.findViewById<AppCompatTextView>(com.draneria.base.R.id.tvConfirm).performClick()
        assertTrue(AndroidSPUtil.isFirst)
        // Advances the main looper by three seconds so any posted or delayed navigation runs
        // before the next started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        val next = shadowOf(splash).nextStartedActivity
        assertEquals("com.draneria.medical.doctor.login.view.activity.LoginActivity", next.component!!.className)
        assertTrue(splash.isFinishing)
    }

    /** S2: refusing the privacy policy leaves the app. */
    @Test
    fun splashRefusedConsentCloses() {
        AndroidSPUtil.isFirst = false
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Pressing cancel must leave isFirst false and finish the splash without recording
        // consent.
        ShadowDialog.getLatestDialog().findViewById<AppCompatTextView>(com.draneria.base.R.id.tvCancel).performClick()
        assertFalse(AndroidSPUtil.isFirst)
        assertTrue(splash.isFinishing)
    }

    /** S6: an answer that asks for login clears the session and opens the login screen. */
    @Test
    fun loginRequiredAnswerGoesBackToLogin() {
        // Pairs an expired token with the login flag still set. The call itself must clear isLogin
        // once the answer carries 需要登录.
        SPUtil.token = "expired"
        SPUtil.Login.isLogin = true
        val body = HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
            .get("/hospital/doctor/doctorinfo/info", mapOf()).blockingFirst().string()
        assertTrue(body.contains("需要登录"))
        assertFalse(SPUtil.Login.isLogin)
        // The login screen is only looked for after the main looper idles, so a launch posted to
        // the main thread is counted.
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertNotNull(next)
        assertEquals("com.draneria.medical.doctor.login.view.activity.LoginActivity", next.component!!.className)
    }
}
