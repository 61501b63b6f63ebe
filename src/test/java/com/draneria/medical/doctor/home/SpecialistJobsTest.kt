/*
 * Drives the specialist-consultation, patient-report, area and upload screens and services under
 * Robolectric against the backend store from AppTestSupport, and checks both what the screens show
 * and what the store holds afterwards. Each test runs after a doctor login, opens activities with
 * open(), then polls with waitFor until asynchronous replies have reached the views or the store.
 * Screens are followed step by step: a tap yields the next started activity's intent, and its
 * extras open the next screen, so each step depends on the intent the previous one produced.
 * Orders needed in a given state are cloned from the seeded order eo1, so each test works on its
 * own id.
 */
package com.draneria.medical.doctor.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.getCustomView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draneria.base.activity.PdfActivity
import com.draneria.base.activity.WebActivity
import com.draneria.base.utils.SPUtil
import com.draneria.medical.doctor.AppTestSupport
import com.draneria.medical.doctor.home.entity.SpecialistSummaryDto
import com.draneria.medical.doctor.home.patient.view.activity.SelectZdActivity
import com.draneria.medical.doctor.home.view.activity.ExpertConsultationPdfActivity
import com.draneria.medical.doctor.home.view.activity.PatientJcbgActivity
import com.draneria.medical.doctor.home.view.activity.PatientJybgActivity
import com.draneria.medical.doctor.home.view.activity.PatientSzxxActivity
import com.draneria.medical.doctor.home.view.activity.PatientYczdActivity
import com.draneria.medical.doctor.home.view.activity.SpecialistActivity
import com.draneria.medical.doctor.home.view.activity.SpecialistChatActivity
import com.draneria.medical.doctor.home.view.activity.SpecialistDepartmentActivity
import com.draneria.medical.doctor.home.view.activity.SpecialistDetailActivity
import com.draneria.medical.doctor.home.view.activity.SpecialistDoctorActivity
import com.draneria.medical.doctor.home.view.activity.SpecialistDoctorDetailActivity
import com.draneria.medical.doctor.home.view.activity.SpecialistDoctorReservationActivity
import com.draneria.medical.doctor.home.view.activity.SpecialistSummaryActivity
import com.draneria.medical.doctor.home.view.activity.SzxxInfoActivity
import com.draneria.medical.doctor.home_export.entity.OSSEntity
import com.draneria.medical.doctor.home_export.entity.ProvinceEntity
import com.draneria.medical.doctor.home_export.service.AreaService
import com.draneria.medical.doctor.home_export.service.IMService
import com.draneria.medical.doctor.home_export.service.OSSService
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Jobs H34–H36 and H38–H40: cloud consultations, patient reports, area and upload services. */
@RunWith(RobolectricTestRunner::class)
class SpecialistJobsTest : AppTestSupport() {

    /**
     * Runs before every test, so each request carries a doctor's login; no test here logs in
     * again.
     */
    @Before
    fun login() = loginAsDoctor()

    /**
     * Builds the activity from an intent carrying the extras and runs setup(), which takes it
     * through create, start and resume; the default empty Bundle gives an intent with no extras.
     */
    private fun <T : Activity> open(cls: Class<T>, extras: Bundle = Bundle()): T =
        Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls).putExtras(extras)).setup().get()

    /**
     * Forces a measure and layout of the whole window at 1080 by 5000 pixels, both EXACTLY, so
     * RecyclerViews bind their rows and views report non-zero heights; the tall height lets long
     * lists lay out more rows at once.
     */
    private fun layout(a: Activity) = a.window.decorView.run {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 5000)
    }

    /**
     * Polls up to 50 times: each round lays out a if one is given, drains the main looper, checks
     * ok, then sleeps 100 ms, so it waits about five seconds at most. It returns quietly on
     * timeout and callers assert afterwards; waitFor { false } is therefore a plain five-second
     * wait that gives a refused request time to finish.
     */
    private fun waitFor(a: Activity? = null, ok: () -> Boolean) {
        repeat(50) { a?.let { layout(it) }; shadowOf(Looper.getMainLooper()).idle(); if (ok()) return; Thread.sleep(100) }
    }

    /**
     * Flattens the view tree depth-first, the view itself first and then each child's subtree; a
     * view that is not a ViewGroup yields only itself.
     */
    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: listOf())

    /**
     * Every BaseQuickAdapter attached to a RecyclerView anywhere in the window, in tree order;
     * RecyclerViews with another adapter or none are skipped.
     */
    private fun lists(a: Activity) = views(a.window.decorView).filterIsInstance<RecyclerView>().mapNotNull { it.adapter as? BaseQuickAdapter<*, *> }

    /**
     * True when any TextView, EditText included, shows exactly this text; a partial match does not
     * count.
     */
    private fun shown(a: Activity, text: String) = views(a.window.decorView).any { it is TextView && it.text.toString() == text }

    /**
     * Calls the adapter's item click listener directly, as a tap on that row would, and returns
     * the activity the click started, or null if it started none; the !! fails the test when no
     * listener is set.
     */
    private fun tap(adapter: BaseQuickAdapter<*, *>, position: Int, a: Activity): Intent? {
        adapter.getOnItemClickListener()!!.onItemClick(adapter, a.window.decorView, position)
        return shadowOf(a).nextStartedActivity
    }

    /**
     * The order with this id from the store's expertOrders collection; first throws if it is
     * missing.
     */
    private fun expertOrder(id: String) = backend.col("expertOrders").map { it.asJsonObject }.first { it.get("id").asString == id }

    /** A consultation order like the seed's, in the given state. */
    private fun newExpertOrder(id: String, status: Int): String {
        // Copies the seeded order eo1 so the new order keeps its patient and content, then
        // overrides id, status and a groupId derived from the id, e.g. eo_h34a gets g_eo_h34a;
        // deepCopy leaves the seed unchanged.
        backend.col("expertOrders").add(expertOrder("eo1").deepCopy().apply {
            addProperty("id", id); addProperty("status", status); addProperty("groupId", "g_$id")
        })
        return id
    }

    private fun dialog() = ShadowDialog.getLatestDialog() as MaterialDialog

    /** H34: the order list (all) → a pending order's detail → accept: the order is in progress and the room opens. */
    @Test
    fun h34AcceptPendingOrderFromList() {
        // Status 0 is the pending state that the detail screen lets the doctor accept or refuse.
        val id = newExpertOrder("eo_h34a", 0)
        val list = open(SpecialistActivity::class.java)
        var adapter: BaseQuickAdapter<*, *>? = null
        // The window may hold several lists; this keeps the one whose data holds the new order and
        // stores it in adapter inside also, so one lambda both finds and records it.
        waitFor(list) { lists(list).firstOrNull { a -> a.data.any { (it as com.draneria.medical.doctor.home.entity.SpecialistDto).id == id } }.also { adapter = it } != null }
        assertTrue(list.findViewById<View>(R.id.vpContent).height > 0) // the screen leaves the list room
        val position = adapter!!.data.indexOfFirst { (it as com.draneria.medical.doctor.home.entity.SpecialistDto).id == id }
        val next = tap(adapter!!, position, list)!!
        assertEquals(SpecialistDetailActivity::class.java.name, next.component!!.className)

        // The detail opens with exactly the extras the list put on its intent.
        val detail = open(SpecialistDetailActivity::class.java, next.extras!!)
        waitFor(detail) { shown(detail, "胃脘胀痛两周") }
        assertTrue(shown(detail, "张三"))
        // Accepting moves the order to status 1; the screen then finishes and starts the
        // consultation room.
        detail.binding.tvConfirm.performClick()
        waitFor { expertOrder(id).get("status").asInt == 1 }
        assertEquals(1, expertOrder(id).get("status").asInt)
        waitFor { detail.isFinishing }
        assertEquals(SpecialistChatActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }

    /** H34: refusing a pending order marks it refused; no room opens. */
    @Test
    fun h34RefusePendingOrder() {
        val id = newExpertOrder("eo_h34r", 0)
        // Opened directly with the id extra, without going through the list.
        val detail = open(SpecialistDetailActivity::class.java, Bundle().apply { putString("id", id) })
        waitFor(detail) { shown(detail, "张三") }
        detail.binding.tvCancel.performClick()
        waitFor { expertOrder(id).get("status").asInt == 3 }
        assertEquals(3, expertOrder(id).get("status").asInt)
        waitFor { detail.isFinishing }
        // Refusing starts no other activity, so no intent is queued.
        assertNull(shadowOf(detail).nextStartedActivity)
    }

    /** H34 rule: an order that is no longer pending can't be accepted (the server refuses, the screen stays). */
    @Test
    fun h34FinishedOrderCannotBeAccepted() {
        // Status 2 is past pending; calling the presenter directly sends the accept request, last
        // argument 1, whatever buttons the screen offers.
        val id = newExpertOrder("eo_h34f", 2)
        val detail = open(SpecialistDetailActivity::class.java, Bundle().apply { putString("id", id) })
        waitFor(detail) { shown(detail, "张三") }
        detail.presenter.acceptOrRefuseConsultation(detail, id, 1)
        // Nothing changes on refusal, so the full wait is used before the store is checked.
        waitFor { false }
        assertEquals(2, expertOrder(id).get("status").asInt)
        assertFalse(detail.isFinishing)
    }

    /** H35: the cloud consultations' 找专家 (for a consultation) → department → expert list → expert → week schedule → a free slot → purpose → the order is booked. */
    @Test
    fun h35FindExpertAndBookSlot() {
        val list = open(SpecialistActivity::class.java) // as the Home grid opens it: no consultation
        // tvRight opens the department picker with no consultation attached.
        list.binding.tvRight.performClick()
        val toDept = shadowOf(list).nextStartedActivity
        assertEquals(SpecialistDepartmentActivity::class.java.name, toDept.component!!.className)
        val dept = open(SpecialistDepartmentActivity::class.java, toDept.extras!!)
        waitFor(dept) { shown(dept, "心内科") }
        assertTrue(shown(dept, "内科") && shown(dept, "外科") && shown(dept, "中医内科"))
        // The first right-hand row's department id travels to the expert list as the departmentId
        // extra.
        val right = dept.binding.rvRight.adapter as BaseQuickAdapter<*, *>
        val toDoctors = tap(right, 0, dept)!!
        assertEquals("11", toDoctors.getStringExtra("departmentId"))

        val doctors = open(SpecialistDoctorActivity::class.java, toDoctors.extras!!)
        waitFor(doctors) { lists(doctors).any { it.data.isNotEmpty() } }
        // One expert is shown and another is not, which checks that the list is filtered by the
        // chosen department.
        assertTrue(shown(doctors, "刘教授"))
        assertFalse(shown(doctors, "赵主任"))
        val toDetail = tap(lists(doctors).first { it.data.isNotEmpty() }, 0, doctors)!!

        val detail = open(SpecialistDoctorDetailActivity::class.java, toDetail.extras!!)
        waitFor(detail) { shown(detail, "三十年临床经验") }
        // itemTvImageStart opens the expert's week schedule.
        detail.binding.itemTvImageStart.performClick()
        val toWeek = shadowOf(detail).nextStartedActivity

        val week = open(SpecialistDoctorReservationActivity::class.java, toWeek.extras!!)
        // The Monday morning cell reads 预约 once the schedule has loaded; Monday afternoon then
        // shows 休息.
        waitFor(week) { week.binding.tvMonAm.text.toString() == "预约" }
        assertEquals("休息", week.binding.tvMonPm.text.toString())
        // Tapping a bookable cell shows a dialog of its time slots; the test selects the only slot
        // through the adapter's listener and confirms, and the latest dialog then asks for the
        // purpose.
        week.binding.tvMonAm.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val times = dialog()
        val slots = times.getCustomView().findViewById<RecyclerView>(R.id.rvList).adapter as BaseQuickAdapter<*, *>
        assertEquals(listOf("09:00-10:00"), slots.data)
        slots.getOnItemClickListener()!!.onItemClick(slots, times.getCustomView(), 0)
        times.getCustomView().findViewById<View>(R.id.tvConfirm).performClick()
        val info = dialog()
        info.getCustomView().findViewById<EditText>(R.id.etContent).setText("疑难病例会诊")
        info.getActionButton(WhichButton.POSITIVE).performClick()
        waitFor { week.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(week).resultCode)
        // A booking is appended to expertOrders, so the last element is the new order.
        val booked = backend.col("expertOrders").map { it.asJsonObject }.last()
        assertEquals("疑难病例会诊", booked.get("purpose").asString)
        // subscribeTime joins the schedule's Monday date and the chosen slot with a space, e.g.
        // the monDate followed by " 09:00-10:00".
        assertEquals(backend.col("expertSchedules")[0].asJsonObject.get("monDate").asString + " 09:00-10:00", booked.get("subscribeTime").asString)
        assertEquals("刘教授", booked.get("toDoctorName").asString)
        // A new booking starts at status 0, the pending state that H34 accepts or refuses.
        assertEquals(0, booked.get("status").asInt)
    }

    /** H35 rule: a slot that is taken (or not offered) can't be booked. */
    @Test
    fun h35TakenSlotRefused() {
        // param builds the screen's extras for the ids 1001 and o1 directly, without walking the
        // lists.
        val week = open(SpecialistDoctorReservationActivity::class.java, SpecialistDoctorReservationActivity.param("1001", "o1"))
        waitFor(week) { week.binding.tvWedPm.text.toString() == "预约" }
        val before = backend.col("expertOrders").size()
        // Asks for a Wednesday slot that is refused; an unchanged order count shows nothing was
        // stored.
        week.presenter.launchConsultation(week, "o1", backend.col("expertSchedules")[0].asJsonObject.get("wedDate").asString, 0, 1, "20:00-21:00", "1001", "会诊")
        waitFor { false }
        assertEquals(before, backend.col("expertOrders").size())
        assertFalse(week.isFinishing)
    }

    /** H36: the room shows the group chat on the IM stand-in; summary (diagnosis from the picker), sign, end, PDF. */
    @Test
    fun h36ConsultationRoomSummaryEndAndPdf() {
        // Logs into the IM service before the room opens; SPUtil.imId must have been set by the
        // login, or the !! fails.
        ARouter.getInstance().navigation(IMService::class.java).initSDKLogin(SPUtil.imId!!, null, null)
        val id = newExpertOrder("eo_h36", 1)
        val room = open(SpecialistChatActivity::class.java, Bundle().apply { putString("id", id) })
        // The bar action only becomes visible with text after the order has loaded.
        waitFor(room) { room.tvBarRight.visibility == View.VISIBLE && room.tvBarRight.text.isNotEmpty() }
        assertEquals("结束会诊", room.tvBarRight.text.toString())
        // button1 sends the text in the edit field; the message may show as "<imId>：text" or in
        // any other non-edit TextView ending with the text, and either form passes.
        room.findViewById<EditText>(android.R.id.edit).setText("请看一下舌苔照片")
        room.findViewById<View>(android.R.id.button1).performClick()
        waitFor(room) { shown(room, "${SPUtil.imId}：请看一下舌苔照片") || views(room.window.decorView).any { it is TextView && it.text.endsWith("请看一下舌苔照片") && it !is EditText } }

        // While the order has no summary, confirming the end dialog opens the summary screen
        // instead of ending.
        room.tvBarRight.performClick()
        dialog().getActionButton(WhichButton.POSITIVE).performClick()
        val toSummary = shadowOf(room).nextStartedActivity
        assertEquals(SpecialistSummaryActivity::class.java.name, toSummary.component!!.className)

        val summary = open(SpecialistSummaryActivity::class.java)
        summary.binding.tvDiagnosis.performClick()
        val toPicker = shadowOf(summary).nextStartedActivity
        assertEquals(SelectZdActivity::class.java.name, toPicker.component!!.className)
        // Simulates the diagnosis picker's answer: select holds JSON that maps a group key to the
        // chosen diagnoses with id, name and code; the screen shows the name and keeps the code.
        shadowOf(summary).receiveResult(toPicker, Activity.RESULT_OK,
            Intent().putExtra("select", """{"c1":[{"id":"k1","name":"胃炎","code":"K29"}]}"""))
        assertEquals("胃炎", summary.binding.tvDiagnosis.text.toString())
        summary.binding.etResolution.setText("中药调理两周")
        summary.binding.etSummary.setText("脾胃虚弱")
        summary.binding.tvSave.performClick()
        assertTrue(summary.isFinishing)
        // Saving finishes the screen with a SpecialistSummaryDto in the data extra.
        val result = shadowOf(summary).resultIntent
        assertEquals("K29", (result.getSerializableExtra("data") as SpecialistSummaryDto).diagnosisCode)

        // Handing the result back to the room makes it store the summary and diagnosis on the
        // order, then open the signing page.
        shadowOf(room).receiveResult(toSummary, Activity.RESULT_OK, result)
        waitFor { expertOrder(id).get("summarize")?.asString == "脾胃虚弱" }
        assertEquals("胃炎", expertOrder(id).get("diagnosis").asString)
        var sign: Intent? = null
        waitFor { shadowOf(room).nextStartedActivity?.also { sign = it } != null }
        assertEquals(WebActivity::class.java.name, sign!!.component!!.className)
        assertEquals(128, sign!!.getIntExtra("type", 0))

        // With a summary stored, the same action now ends the consultation: status 2, the room
        // finishes and the consultation PDF screen starts.
        room.tvBarRight.performClick()
        dialog().getActionButton(WhichButton.POSITIVE).performClick()
        waitFor { room.isFinishing }
        assertEquals(2, expertOrder(id).get("status").asInt)
        val toPdf = shadowOf(room).nextStartedActivity
        assertEquals(ExpertConsultationPdfActivity::class.java.name, toPdf.component!!.className)
        // The PDF screen forwards at once to PdfActivity, passing on the imgUrl it received.
        val pdf = open(ExpertConsultationPdfActivity::class.java, toPdf.extras!!)
        val shown = shadowOf(pdf).nextStartedActivity
        assertEquals(PdfActivity::class.java.name, shown.component!!.className)
        assertTrue(shown.extras!!.toString().contains(toPdf.getStringExtra("imgUrl")!!))
    }

    /** H36 rule: a consultation can't be ended before its summary is written (the server refuses, the room stays). */
    @Test
    fun h36EndWithoutSummaryRefused() {
        val id = newExpertOrder("eo_h36e", 1)
        val room = open(SpecialistChatActivity::class.java, Bundle().apply { putString("id", id) })
        waitFor(room) { room.tvBarRight.visibility == View.VISIBLE && room.tvBarRight.text.isNotEmpty() }
        // Ends through the presenter with no summary written; the fixed wait then lets the refusal
        // arrive.
        room.presenter.endSpecialistConsultation(room, id)
        waitFor { false }
        assertEquals(1, expertOrder(id).get("status").asInt)
        assertFalse(room.isFinishing)
    }

    /** H36: starting a call in the room reports its room id to the server before entering. */
    @Test
    fun h36CallReportsRoomId() {
        val id = newExpertOrder("eo_h36c", 1)
        open(SpecialistChatActivity::class.java, Bundle().apply { putString("id", id) })
        var entered = false
        // Drives the call listener's room-id callback directly, as starting a call would: the room
        // must store roomId on the order before the enter callback runs.
        com.tencent.qcloud.tuicore.DoctorAddRoom.getInstance().onCallingListener.roomIdCallback("778899", true) { entered = true }
        waitFor { entered }
        assertEquals("778899", expertOrder(id).get("roomId").asString)
    }

    /** H38: the patient's abnormal indicators, lab and exam reports, visits and a visit's record. */
    @Test
    fun h38PatientReports() {
        // Each report screen below is opened with the same patientId extra.
        val patient = Bundle().apply { putString("patientId", "u3") }
        val yczd = open(PatientYczdActivity::class.java, patient)
        waitFor(yczd) { shown(yczd, "血压偏高") }
        val jybg = open(PatientJybgActivity::class.java, patient)
        waitFor(jybg) { shown(jybg, "检验号 JY001") }
        val jcbg = open(PatientJcbgActivity::class.java, patient)
        waitFor(jcbg) { shown(jcbg, "检查号 JC001") }
        assertTrue(shown(jcbg, "胸部CT"))

        val szxx = open(PatientSzxxActivity::class.java, patient)
        waitFor(szxx) { shown(szxx, "问诊编号：MR0001") }
        // The visit list is the first list in the window; its first row opens that visit's record.
        val toInfo = tap(lists(szxx).first(), 0, szxx)!!
        assertEquals(SzxxInfoActivity::class.java.name, toInfo.component!!.className)
        val info = open(SzxxInfoActivity::class.java, toInfo.extras!!)
        waitFor(info) { shown(info, "头晕") }
        assertTrue(shown(info, "西药处方") && shown(info, "高血压5年") && shown(info, "低盐饮食"))
    }

    /** H38: a patient without reports sees empty lists. */
    @Test
    fun h38NoReportsForOtherPatient() {
        // Patient u1 has no lab reports, so after the fixed wait the list must still be empty.
        val jybg = open(PatientJybgActivity::class.java, Bundle().apply { putString("patientId", "u1") })
        waitFor(jybg) { false }
        assertEquals(0, lists(jybg).first().data.size)
    }

    /** H39: the area service gives provinces (first preselected), a province's cities and a city's districts. */
    @Test
    fun h39AreaService() {
        // The service is looked up through ARouter by its interface.
        val area = ARouter.getInstance().navigation(AreaService::class.java)
        var got: List<ProvinceEntity>? = null
        val callback = object : AreaService.AreaCallback {
            override fun error(error: String) {}
            override fun success(list: List<ProvinceEntity>) { got = list }
        }
        // Every call answers through the same callback; got is reset to null before the next call,
        // so each wait sees only the new answer.
        area.getProvince(callback)
        waitFor { got != null }
        assertTrue(got!!.any { it.name == "四川省" } && got!![0].isChecked)
        got = null; area.getCity("510000", callback)
        waitFor { got != null }
        assertEquals(listOf("成都市"), got!!.map { it.name })
        got = null; area.getArea("510100", callback)
        waitFor { got != null }
        assertEquals(listOf("锦江区"), got!!.map { it.name })
    }

    /** H40: the upload service stores one file and a batch; the returned URLs serve the bytes back. */
    @Test
    fun h40OssUpload() {
        val oss = ARouter.getInstance().navigation(OSSService::class.java)
        // A temporary file with four known bytes, so the downloaded copy can be compared byte for
        // byte.
        val file = File.createTempFile("sig", ".png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        var one: OSSEntity? = null
        var more: List<OSSEntity>? = null
        val callback = object : OSSService.Callback {
            override fun onError(error: String) {}
            override fun onSuccess(entity: OSSEntity) { one = entity }
            override fun onSuccessMore(list: List<OSSEntity>) { more = list }
        }
        oss.upload(file, "autograph", 0, callback)
        waitFor { one != null }
        // Fetches the returned url with java.net.URL, so that url must be reachable from the test
        // JVM.
        assertTrue(java.net.URL(one!!.url).readBytes().contentEquals(byteArrayOf(1, 2, 3, 4)))
        // The list overload answers through onSuccessMore with one entity per file, here two for
        // the same file given twice.
        oss.upload(listOf(file, file), "auth", 0, callback)
        waitFor { more != null }
        assertEquals(2, more!!.size)
    }
}
