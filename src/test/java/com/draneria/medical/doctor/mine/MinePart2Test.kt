package com.draneria.medical.doctor.mine

import android.os.Looper
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.alibaba.fastjson.JSONObject
import com.draneria.base.utils.SPUtil
import com.draneria.medical.doctor.AppTestSupport
import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.draneria.medical.doctor.mine.view.activity.CommentsActivity
import com.draneria.medical.doctor.mine.view.activity.DiagnosisServiceActivity
import com.draneria.medical.doctor.mine.view.activity.IncomeActivity
import com.draneria.medical.doctor.mine.view.activity.QuickActivity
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

    /** M13: quick replies in pick mode show the server's categories; adding a phrase stores it in the open category. */
    @Test
    fun m13QuickRepliesAdd() {
        loginAsDoctor()
        val activity = Robolectric.buildActivity(QuickActivity::class.java, Intent().putExtra("selectType", 2)).setup().get()
        idle()
        assertEquals(2, activity.binding.vpContent.adapter!!.itemCount)
        activity.ibBarRight.performClick()
        val edit = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(edit.intent, Activity.RESULT_OK, Intent().putExtra("content", "M13 多喝水"))
        idle()
        val added = backend.col("quick").map { it.asJsonObject }.first { it.get("content")?.asString == "M13 多喝水" }
        assertEquals("qc1", added.get("cid").asString)
    }

    /** M12: the service screen shows the server's prices; a price set on the price screen is saved in fen. */
    @Test
    fun m12ServicePrices() {
        loginAsDoctor()
        val activity = Robolectric.buildActivity(DiagnosisServiceActivity::class.java).setup().get()
        idle()
        assertEquals(3000, activity.entity!!.imgPrice)
        activity.binding.llVideoPrice.performClick()
        val price = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(price.intent, Activity.RESULT_OK,
            Intent().putExtra("price", "9900").putExtra("status", true).putExtra("typeCode", activity.videoCode))
        idle()
        assertEquals(9900, backend.db.getAsJsonObject("price").get("videoPrice").asInt)
    }

    /** M14: income shows the server's order total. */
    @Test
    fun m14Income() {
        loginAsDoctor()
        val activity = Robolectric.buildActivity(IncomeActivity::class.java).setup().get()
        idle()
        assertEquals(backend.db.getAsJsonObject("income").get("orderTotal").asString, activity.binding.tvOrderValue.text.toString())
    }

    private fun recyclers(v: android.view.View): List<androidx.recyclerview.widget.RecyclerView> = when (v) {
        is androidx.recyclerview.widget.RecyclerView -> listOf(v)
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { recyclers(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** M11: the comments screen lists the patients' comments from the server. */
    @Test
    fun m11Comments() {
        loginAsDoctor()
        val activity = Robolectric.buildActivity(CommentsActivity::class.java).setup().get()
        idle()
        val items = recyclers(activity.window.decorView).sumOf { it.adapter?.itemCount ?: 0 }
        assertTrue(items >= backend.col("comments").size())
    }
}
