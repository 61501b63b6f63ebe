package com.draneria.medical.doctor.mine

import android.os.Looper
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.alibaba.fastjson.JSONObject
import com.draneria.base.utils.SPUtil
import com.draneria.medical.doctor.AppTestSupport
import com.draneria.medical.doctor.mine.view.activity.SettingActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MinePart2Test : AppTestSupport() {

    private fun idle() {
        repeat(4) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(150) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The code the server stand-in answers for [path] with [token] (interceptors left out). */
    private fun codeWith(token: String, path: String): Int {
        val body = OkHttpClient().newCall(Request.Builder().url(backend.url + path)
            .header("Authorization", "Bearer $token").build()).execute().body!!.string()
        return JSONObject.parseObject(body).getIntValue("code")
    }

    /** M17: settings → log out → confirm: the server drops the session and the account stays. */
    @Test
    fun m17SettingsLogout() {
        loginAsDoctor()
        val token = SPUtil.token!!
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals(200, codeWith(token, "/hospital/doctor/doctorinfo/getDoctorPrice"))
        activity.findViewById<android.view.View>(com.draneria.medical.doctor.mine.R.id.btnExitLogin).performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        idle()
        assertEquals(401, codeWith(token, "/hospital/doctor/doctorinfo/getDoctorPrice"))
        assertTrue(backend.col("accounts").any { it.asJsonObject.get("phone").asString == "13800000000" })
    }
}
