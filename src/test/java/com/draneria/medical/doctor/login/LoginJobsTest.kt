package com.draneria.medical.doctor.login

import android.os.Looper
import com.draneria.base.utils.SPUtil
import com.draneria.medical.doctor.AppTestSupport
import com.draneria.medical.doctor.login.view.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginJobsTest : AppTestSupport() {

    private fun settle() {
        repeat(10) { Thread.sleep(150); shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun login(phone: String, pwd: String): LoginActivity {
        SPUtil.Login.login = false
        SPUtil.token = null
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.binding.editUsername.setText(phone)
        activity.binding.editPassword.setText(pwd)
        activity.binding.cbPrivacy.isChecked = true
        activity.binding.btnLogin.performClick()
        settle()
        return activity
    }

    /** L1: phone + password logs in, keeps the session and opens the main screen. */
    @Test
    fun l1LogInWithPassword() {
        val activity = login("13800000000", "123456")
        assertTrue(SPUtil.Login.login)
        assertFalse(SPUtil.token.isNullOrEmpty())
        assertEquals("13800000000", SPUtil.Login.username)
        assertEquals("com.draneria.medical.doctor.MainActivity", shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    /** L1: a wrong password is refused: no session, the login screen stays. */
    @Test
    fun l1WrongPasswordIsRefused() {
        val activity = login("13800000000", "wrong")
        assertFalse(SPUtil.Login.login)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
