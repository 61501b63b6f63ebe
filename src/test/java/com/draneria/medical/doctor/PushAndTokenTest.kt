package com.draneria.medical.doctor

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.draneria.base.task.ExecutorManager
import com.draneria.base.utils.AndroidSPUtil
import com.draneria.base.utils.SPUtil
import com.draneria.medical.doctor.push.MPaasImpl
import com.draneria.medical.doctor.push.MyPushMsgService
import com.draneria.medical.doctor.task.refreshTokenTask
import com.yy.floatserver.FloatClient
import com.yy.floatserver.IFloatPermissionCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import java.util.concurrent.RunnableScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor

@RunWith(RobolectricTestRunner::class)
class PushAndTokenTest : AppTestSupport() {

    /**
     * Five rounds of 200 ms sleep and main-looper draining, so the network replies and the
     * callbacks they post both land.
     */
    private fun settle() = repeat(5) { Thread.sleep(200); shadowOf(Looper.getMainLooper()).idle() }

    /** The refresh task's 20-minute wait, taken from its pool's queue so that it runs now. */
    private fun dueRefresh(): RunnableScheduledFuture<*> {
        // pools is a private static field, read by reflection. Its key "refreshToken" names the
        // pool that refreshTokenTask schedules on.
        val pools = ExecutorManager::class.java.getDeclaredField("pools").apply { isAccessible = true }.get(null) as Map<*, *>
        val pool = pools["refreshToken"] as ScheduledThreadPoolExecutor
        // The newest schedule is the last entry in the queue.
        val task = pool.queue.last() as RunnableScheduledFuture<*>
        // getDelay truncates, so a 20-minute wait reads as 19 once a little time has passed; both
        // values are accepted.
        assertTrue(task.getDelay(java.util.concurrent.TimeUnit.MINUTES) in 19..20)
        // Removing the task keeps the pool from firing it later, so the next schedule found is the
        // one the run itself makes.
        pool.remove(task)
        return task
    }

    /** S4: the task MainActivity starts once logged in swaps the refresh token for a new pair after 20 minutes, then plans the next. */
    @Test
    fun s4RefreshTokenEvery20Minutes() {
        loginAsDoctor()
        val oldToken = SPUtil.token
        val oldRefresh = SPUtil.refreshToken
        refreshTokenTask()
        // Runs the refresh on the test thread instead of waiting 20 minutes.
        dueRefresh().run()
        settle()
        assertNotEquals(oldToken, SPUtil.token)
        assertNotEquals(oldRefresh, SPUtil.refreshToken)
        // dueRefresh checks the 19 to 20 minute delay again, so the next schedule must also be 20
        // minutes away.
        assertNotNull(dueRefresh()) // the next refresh is planned
    }

    /** X1: after the privacy consent the push token reaches MyPushMsgService, is kept, and binds the logged-in doctor's IM id. */
    @Test
    fun x1PushTokenBindsDoctor() {
        loginAsDoctor()
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(MyPushMsgService::class.java).create().get()
        // Binding to this component returns this instance's binder, so the push layer talks to the
        // service built here.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MyPushMsgService::class.java), service.onBind(Intent()))
        MPaasImpl.privacyAgree() // SplashActivity's consent; DoctorApplication called MPaasImpl.init() at start
        settle()
        val token = AndroidSPUtil.getPushToken()
        assertNotNull(token)
        // "mpaas_push" holds what the push layer kept: the token under "token" and the bound IM id
        // under "bound_user".
        val push = app.getSharedPreferences("mpaas_push", Context.MODE_PRIVATE)
        assertEquals(token, push.getString("token", null))
        assertEquals(SPUtil.imId, push.getString("bound_user", null))
    }

    /** X4: without the overlay permission the helper asks for it; with it the view floats and a tap opens the target. */
    @Test
    fun x4FloatWindow() {
        val app = RuntimeEnvironment.getApplication()
        val results = mutableListOf<Boolean>()
        val view = View(app)
        val client = FloatClient.Builder().with(app).setView(view).setClickTarget(SplashActivity::class.java)
            .addPermissionCallback(object : IFloatPermissionCallback {
                override fun onPermissionResult(granted: Boolean) { results += granted }
            }).build()
        // Permission denied: the callback gets false once, and the overlay settings screen is
        // opened.
        ShadowSettings.setCanDrawOverlays(false)
        client.requestPermission()
        assertEquals(listOf(false), results)
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).nextStartedActivity.action)
        // Without the permission, showFloat attaches nothing.
        client.showFloat()
        assertFalse(view.isAttachedToWindow)
        ShadowSettings.setCanDrawOverlays(true)
        client.showFloat()
        // The view is attached by a post, so the looper is drained first.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(view.isAttachedToWindow)
        view.performClick()
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // releaseResource detaches the view, again through the main looper.
        client.releaseResource()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(view.isAttachedToWindow)
    }
}
