/*
 * Drives the doctor's own-account screens under Robolectric against `backend` and checks what ends
 * up on screen and in the backend's data. Each test logs in, builds an activity and pumps the main
 * looper with idle() so server replies get handled. It then clicks views, dialog buttons or
 * adapter listeners and checks either the views or the records in `backend.col(...)` and
 * `backend.db`. When one screen starts another, the test reads the started intent from the shadow.
 * It either builds the next activity from that intent or passes a result back with receiveResult.
 * codeWith and the empty-batch test call the server directly with OkHttp to see its raw answer.
 */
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
import com.draneria.medical.doctor.mine.view.activity.DiagnosisPriceActivity
import com.draneria.medical.doctor.mine.view.activity.DiagnosisServiceActivity
import com.draneria.medical.doctor.mine.view.activity.IncomeActivity
import com.draneria.medical.doctor.mine.view.activity.QuickActivity
import com.draneria.medical.doctor.mine.view.activity.SettingActivity
import android.os.SystemClock
import android.view.MotionEvent
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draneria.base.activity.view.activity.RichTextActivity
import com.draneria.medical.doctor.mine.entity.CalendarBean
import com.draneria.medical.doctor.mine.view.activity.AboutActivity
import com.draneria.medical.doctor.mine.view.activity.MessageActivity
import com.draneria.medical.doctor.mine.view.activity.MessageManagerActivity
import com.draneria.medical.doctor.mine.view.activity.MessageOrderActivity
import com.draneria.medical.doctor.mine.view.activity.SchedulingActivity
import com.draneria.medical.doctor.mine.view.activity.SchedulingHistoryActivity
import com.draneria.medical.doctor.mine.view.activity.SignatureActivity
import com.draneria.medical.doctor.mine.view.activity.SignatureManagerActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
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

/**
 * Every test calls loginAsDoctor before building any screen; m17 reads SPUtil.token right after
 * it, so the screens that follow run with that token.
 */
@RunWith(RobolectricTestRunner::class)
class MinePart2Test : AppTestSupport() {

    /**
     * Drains the main looper four times with a 150 ms pause after each drain, then drains once
     * more. The pauses give work that finishes off the main thread time to post back, and the
     * final drain runs whatever the last pause queued. That is about 600 ms per call; a reply
     * slower than that lets the assertions run before the data arrives.
     */
    private fun idle() {
        repeat(4) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(150) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The code the server stand-in answers for [path] with [token] (interceptors left out). */
    private fun codeWith(token: String, path: String): Int {
        // A new OkHttpClient sends a GET with the given bearer token; `body!!` fails the test at
        // once if the response has no body.
        val body = OkHttpClient().newCall(Request.Builder().url(backend.url + path)
            .header("Authorization", "Bearer $token").build()).execute().body!!.string()
        // fastjson's getIntValue gives 0 when "code" is missing, so a malformed reply fails both
        // the 200 and the 401 checks in m17 rather than passing one of them.
        return JSONObject.parseObject(body).getIntValue("code")
    }

    /** M17: settings → log out → confirm: the server drops the session and the account stays. */
    @Test
    fun m17SettingsLogout() {
        loginAsDoctor()
        // The token is kept before logging out so that the very same token can be checked
        // afterwards.
        val token = SPUtil.token!!
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // A 200 before the click shows the token was accepted, so the later 401 can only come from
        // the logout.
        assertEquals(200, codeWith(token, "/hospital/doctor/doctorinfo/getDoctorPrice"))
        activity.findViewById<android.view.View>(com.draneria.medical.doctor.mine.R.id.btnExitLogin).performClick()
        // The exit button opens a confirmation dialog, taken as the latest dialog Robolectric
        // recorded; the logout goes through only after its positive button is clicked.
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        idle()
        // The same token now gets 401, but the account with this phone number is still in
        // `accounts`: the logout ends the session and does not remove the account.
        assertEquals(401, codeWith(token, "/hospital/doctor/doctorinfo/getDoctorPrice"))
        assertTrue(backend.col("accounts").any { it.asJsonObject.get("phone").asString == "13800000000" })
    }

    /** M13: quick replies in pick mode show the server's categories; adding a phrase stores it in the open category. */
    @Test
    fun m13QuickRepliesAdd() {
        loginAsDoctor()
        val activity = Robolectric.buildActivity(QuickActivity::class.java, Intent().putExtra("selectType", 2)).setup().get()
        idle()
        // Two pages in the view pager, one for each category the server returned.
        assertEquals(2, activity.binding.vpContent.adapter!!.itemCount)
        // The right bar button starts the edit screen for a result; the test never builds that
        // screen and hands back the phrase as the "content" extra with RESULT_OK.
        activity.ibBarRight.performClick()
        val edit = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(edit.intent, Activity.RESULT_OK, Intent().putExtra("content", "M13 多喝水"))
        idle()
        // The new record is found by its text; its cid of qc1 shows that it went into the category
        // the screen had open.
        val added = backend.col("quick").map { it.asJsonObject }.first { it.get("content")?.asString == "M13 多喝水" }
        assertEquals("qc1", added.get("cid").asString)
    }

    /** M12: the service screen shows the server's prices; a price set on the price screen is saved in fen. */
    @Test
    fun m12ServicePrices() {
        loginAsDoctor()
        val activity = Robolectric.buildActivity(DiagnosisServiceActivity::class.java).setup().get()
        idle()
        // 3000 is the image price read from the server before anything is changed.
        assertEquals(3000, activity.entity!!.imgPrice)
        activity.binding.llVideoPrice.performClick()
        val price = shadowOf(activity).nextStartedActivityForResult
        // The price screen is built from the exact intent the service screen started, so it gets
        // whatever extras that screen set.
        val screen = Robolectric.buildActivity(DiagnosisPriceActivity::class.java, price.intent).setup().get()
        screen.binding.editContent.setText("0.29")
        screen.binding.btnConfirm.performClick()
        // The price screen's own result intent is fed back to the service screen, which does the
        // saving. The text 0.29 ends up stored as 29, so yuan are scaled by 100 into fen: 0.29 ×
        // 100 = 29.
        shadowOf(activity).receiveResult(price.intent, Activity.RESULT_OK, shadowOf(screen).resultIntent)
        idle()
        assertEquals(29, backend.db.getAsJsonObject("price").get("videoPrice").asInt)
    }

    /** M14: income shows the server's order total; its details list this month's records, all of them or those of one consultation type. */
    @Test
    fun m14Income() {
        loginAsDoctor()
        val activity = Robolectric.buildActivity(IncomeActivity::class.java).setup().get()
        idle()
        // The screen's text is compared with the server's orderTotal string as stored, with no
        // number formatting in between.
        assertEquals(backend.db.getAsJsonObject("income").get("orderTotal").asString, activity.binding.tvOrderValue.text.toString())
        activity.binding.tvRight.performClick()
        // The detail screen is built from the intent the income screen started. Its pages are
        // fragments found by the tag "f" plus the page index.
        val details = Robolectric.buildActivity(com.draneria.medical.doctor.mine.view.activity.IncomeDetailActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // Reads patient names from the page adapter's data rather than from laid-out rows, so
        // every loaded record counts, drawn or not.
        fun patients(page: Int) = (details.supportFragmentManager.findFragmentByTag("f$page") as com.draneria.mvp.BaseMVPListFragment<*, *>).recyclerView.adapter
            .let { (it as BaseQuickAdapter<*, *>).data.map { o -> (o as com.draneria.medical.doctor.mine.entity.OrderEntity).patientName } }
        idle()
        // Page 0 lists every type, so both records are there, in the order the server sent them.
        assertEquals(listOf("张三", "李四"), patients(0))
        // a row opens the order's detail, found by the order's id; 李四 (sex 2 elsewhere) reads as 女 here too
        val all = (details.supportFragmentManager.findFragmentByTag("f0") as com.draneria.mvp.BaseMVPListFragment<*, *>).recyclerView
        // Taps the second row, 李四's order, which opens the order screen with that order's id.
        tap(all.adapter as BaseQuickAdapter<*, *>, 1, all)
        val order = Robolectric.buildActivity(com.draneria.medical.doctor.mine.view.activity.IncomeOrderActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        idle()
        assertEquals("ORD0002", order.binding.tvOrderCode.text.toString())
        assertEquals("女", order.binding.tvSex.text.toString())
        // The order price is checked as the plain text 80.
        assertEquals("80", order.binding.tvPrice.text.toString())
        details.binding.vpContent.currentItem = 1 // 图文问诊
        idle()
        // Page 1 keeps only the records of its consultation type, which leaves 张三 alone.
        assertEquals(listOf("张三"), patients(1))
    }

    /**
     * Collects RecyclerViews depth-first under a view. A RecyclerView is returned as a whole and
     * not searched inside, so nested lists are not counted twice.
     */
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
        // Sums item counts over every list on the screen. The >= check still holds if other lists
        // or header and footer rows add items, but it fails if any comment is missing.
        val items = recyclers(activity.window.decorView).sumOf { it.adapter?.itemCount ?: 0 }
        assertTrue(items >= backend.col("comments").size())
    }

    /** Taps item [position] of a list adapter the way its item click listener gets it. */
    private fun tap(adapter: BaseQuickAdapter<*, *>, position: Int, view: android.view.View) =
        adapter.getOnItemClickListener()!!.onItemClick(adapter, view, position)

    /** M15: pick the month's last day, open the morning with two slots: the server keeps the day as scheduled and the calendar shows it. */
    @Test
    fun m15ScheduleDay() {
        loginAsDoctor()
        val a = Robolectric.buildActivity(SchedulingActivity::class.java).setup().get()
        idle()
        val calendar = a.binding.calendarView.adapter
        // dayType 0 marks the days that belong to the shown month, so indexOfLast finds that
        // month's last day even if days of the next month follow in the grid.
        val last = calendar.data.indexOfLast { it.dayType == 0 }
        // The day is formatted as yyyy-MM-dd, the same form the backend keeps in schedulingDay, so
        // the saved record can be matched below.
        val day = TimeUtils.date2String(calendar.data[last].date, "yyyy-MM-dd")
        tap(calendar, last, a.binding.calendarView)
        a.binding.tvNext.performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        // The morning switch is turned on first; then the first two entries of rvAm are tapped as
        // the chosen slots.
        dialog.findViewById<SwitchCompat>(com.draneria.medical.doctor.mine.R.id.switchAm).isChecked = true
        val rvAm = dialog.findViewById<RecyclerView>(com.draneria.medical.doctor.mine.R.id.rvAm)
        tap(rvAm.adapter as BaseQuickAdapter<*, *>, 0, rvAm); tap(rvAm.adapter as BaseQuickAdapter<*, *>, 1, rvAm)
        dialog.findViewById<AppCompatTextView>(com.draneria.medical.doctor.mine.R.id.tvConfirm).performClick()
        idle()
        // single fails if the day has no record or has more than one, so saving a day must not
        // leave a duplicate.
        val saved = backend.col("schedule").map { it.asJsonObject }.single { it.get("schedulingDay").asString == day }
        assertEquals(1, saved.get("dayStatus").asInt)
        assertEquals(2, saved.get("amCount").asInt)
        // The two tapped slots are stored comma-joined in tap order: "08:00,08:15", with amCount 2
        // and dayStatus 1.
        assertEquals("08:00,08:15", saved.get("amTime").asString)
        // The calendar entry for the same day is looked up again after saving; it is now marked as
        // scheduled and carries the id of the record the server saved.
        val shown = a.binding.calendarView.adapter.data.first { it.dayType == 0 && TimeUtils.date2String(it.date, "yyyy-MM-dd") == day }
        assertTrue(shown.isScheduling)
        assertEquals(saved.get("id").asString, shown.schedulingMonthEntity!!.id)
    }

    /** M15: the week history lays this week's open slots out by weekday. */
    @Test
    fun m15WeekHistory() {
        loginAsDoctor()
        val today = TimeUtils.date2String(java.util.Date(), "yyyy-MM-dd")
        // Empties the collection by removing index 0 until its size is 0.
        backend.col("schedule").apply { while (size() > 0) remove(0) } // this week holds only the day below
        backend.col("schedule").add(JsonObject().apply {
            addProperty("id", "m15w"); addProperty("schedulingDay", today); addProperty("dayStatus", 1)
            // The afternoon is open with three slots. The morning is closed even though amTime
            // still holds 08:00, so only the status decides whether a slot shows.
            addProperty("pmStatus", 1); addProperty("pmTime", "13:00,13:15,13:30"); addProperty("amStatus", 0); addProperty("amTime", "08:00")
        })
        val a = Robolectric.buildActivity(SchedulingHistoryActivity::class.java).setup().get()
        idle()
        // Reads the adapter's raw data, so the slot strings are found by value, whatever column
        // they land in.
        val cells = (a.recyclerView.adapter as BaseQuickAdapter<*, *>).data
        // 3 rows × 7 columns = 21 cells.
        assertEquals(21, cells.size) // 3 slots on the busiest day, 7 columns
        assertTrue(cells.containsAll(listOf("13:00", "13:15", "13:30")))
        assertFalse(cells.contains("08:00")) // the closed morning
    }

    /** M15: a batch without days is refused by the server. */
    @Test
    fun m15EmptyBatchRefused() {
        loginAsDoctor()
        // Posts an empty JSON array straight to addBatch with the logged-in token, without going
        // through the scheduling screen.
        val body = OkHttpClient().newCall(Request.Builder().url(backend.url + "/hospital/doctor/schedule/addBatch")
            .header("Authorization", "Bearer ${SPUtil.token}")
            .post("[]".toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
        // Only the message text of the refusal is checked; its code is not read.
        assertEquals("请选择排班", JSONObject.parseObject(body).getString("message"))
    }

    /** M16: the manager shows the saved signature; drawing and saving a new one uploads it and stores it as the doctor's. */
    @Test
    fun m16DrawAndSaveSignature() {
        loginAsDoctor()
        val manager = Robolectric.buildActivity(SignatureManagerActivity::class.java).setup().get()
        idle()
        // A visible image view means the stored signature was loaded and shown.
        assertEquals(android.view.View.VISIBLE, manager.binding.ivSignature.visibility)
        manager.binding.llSignature.performClick()
        val open = shadowOf(manager).nextStartedActivityForResult.intent
        val a = Robolectric.buildActivity(SignatureActivity::class.java, open).setup().get()
        val pad = a.binding.signaturePath
        // The pad is given a 400×200 layout by hand so the touch points below fall inside its
        // bounds.
        pad.layout(0, 0, 400, 200)
        val t = SystemClock.uptimeMillis()
        // One stroke: down at (10, 5), a move to (120, 60) and up at (200, 100), with y always
        // half of x. All three events share the same time stamp.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 120f, MotionEvent.ACTION_UP to 200f).forEach { (action, x) ->
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, x / 2, 0))
        }
        // The stored autograph is read before saving so the test can show that it changed.
        val before = backend.db.get("autograph").asString
        a.tvBarRight.performClick()
        idle()
        val saved = backend.db.get("autograph").asString
        assertNotEquals(before, saved)
        // Saving finishes the screen and returns the new image url as "imgUrl", equal to what the
        // backend now stores.
        assertTrue(a.isFinishing)
        assertEquals(saved, shadowOf(a).resultIntent.getStringExtra("imgUrl"))
    }

    /** M16: saving an empty pad is refused before anything is uploaded. */
    @Test
    fun m16EmptySignatureRefused() {
        loginAsDoctor()
        // Built with no intent and sent no touch events, so the pad is blank.
        val a = Robolectric.buildActivity(SignatureActivity::class.java).setup().get()
        // Kept as a JsonElement; Gson's equals compares by value, so an untouched autograph passes
        // the check below.
        val before = backend.db.get("autograph")
        a.tvBarRight.performClick()
        idle()
        assertEquals(before, backend.db.get("autograph"))
        // The screen stays open after refusing.
        assertFalse(a.isFinishing)
    }

    /** M18: help lists the server's help articles; one opens as rich text and counts as read; the about page shows its text. */
    @Test
    fun m18HelpAndAbout() {
        loginAsDoctor()
        val a = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        idle()
        val adapter = a.recyclerView.adapter as BaseQuickAdapter<*, *>
        assertEquals("如何开具处方", (adapter.data[0] as com.draneria.medical.doctor.mine.entity.HelpEntity).name)
        // The first help row is expected to be article ar4. Its seeCount is read before the
        // article is opened.
        val article = backend.col("articles").map { it.asJsonObject }.first { it.get("id").asString == "ar4" }
        val seen = article.get("seeCount").asInt
        tap(adapter, 0, a.recyclerView)
        val open = shadowOf(a).nextStartedActivity
        val help = Robolectric.buildActivity(RichTextActivity::class.java, open).setup().get()
        idle()
        assertEquals("如何开具处方", help.tvBarTitle.text.toString())
        // `article` is the live object inside the collection, so reading it again sees the
        // backend's increment by 1.
        assertEquals(seen + 1, article.get("seeCount").asInt)
        val about = Robolectric.buildActivity(RichTextActivity::class.java,
            Intent().putExtras(RichTextActivity.getParams(RichTextActivity.RICH_TYPE_ABOUT))).setup().get()
        idle()
        assertEquals("关于德兰医生", about.tvBarTitle.text.toString())
        // a text the server doesn't have ends the loading
        Robolectric.buildActivity(RichTextActivity::class.java, Intent().putExtras(RichTextActivity.getParams(99))).setup()
        idle()
        // getLatestDialog returns the last dialog created, here the loading dialog of the type 99
        // screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    /** M19: the message centre opens the system messages; opening an unread one marks it read on the server; order messages list the consultation ones. */
    @Test
    fun m19Messages() {
        loginAsDoctor()
        val m3 = backend.col("messages").map { it.asJsonObject }.first { it.get("id").asString == "m3" }
        // m3 is set to unread on the live record first, so the test can see it change to 1.
        m3.addProperty("status", 0)
        val centre = Robolectric.buildActivity(MessageManagerActivity::class.java).setup().get()
        idle()
        assertEquals(1, centre.binding.rvOrder.adapter!!.itemCount)
        centre.binding.clSystem.performClick()
        val open = shadowOf(centre).nextStartedActivity
        // The system entry sends moduleType 0; the default of -1 would show the extra was missing.
        assertEquals(0, open.getIntExtra("moduleType", -1))
        val list = Robolectric.buildActivity(MessageActivity::class.java, open).setup().get()
        idle()
        assertEquals("系统消息", list.tvBarTitle.text.toString())
        val adapter = list.recyclerView.adapter as BaseQuickAdapter<*, *>
        // The system list holds m3 alone.
        assertEquals(listOf("m3"), adapter.data.map { (it as com.draneria.medical.doctor.mine.entity.MessageEntity).id })
        tap(adapter, 0, list.recyclerView)
        idle()
        // The tap updates both the backend record and the adapter's own item to status 1, so the
        // list shows it as read without reloading.
        assertEquals(1, m3.get("status").asInt)
        assertEquals(1, (adapter.data[0] as com.draneria.medical.doctor.mine.entity.MessageEntity).status)
        val orders = Robolectric.buildActivity(MessageOrderActivity::class.java).setup().get()
        idle()
        val orderAdapter = orders.recyclerView.adapter as BaseQuickAdapter<*, *>
        // The order-message list starts with m2.
        assertEquals("m2", (orderAdapter.data[0] as com.draneria.medical.doctor.mine.entity.MessageEntity).id)
    }
}
