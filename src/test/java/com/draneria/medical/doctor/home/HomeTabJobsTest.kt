package com.draneria.medical.doctor.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.medical.doctor.AppTestSupport
import com.draneria.medical.doctor.home.patient.view.activity.HomePatientCaseActivity
import com.draneria.medical.doctor.home.patient.view.activity.HomePatientRecordActivity
import com.draneria.medical.doctor.home.patient.view.activity.chat.ChatActivity
import com.draneria.medical.doctor.home.view.activity.CaseCardInfoActivity
import com.draneria.medical.doctor.home.view.activity.ConsultationActivity
import com.draneria.medical.doctor.home_export.service.IMService
import com.google.gson.JsonObject
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeTabJobsTest : AppTestSupport() {

    /**
     * Each round sleeps 150 ms and then runs what is queued on the main looper, so results posted
     * back from other threads get handled. Five rounds give about 750 ms in all. A slower response
     * than that would not be seen.
     */
    private fun settle() {
        repeat(5) { Thread.sleep(150); shadowOf(Looper.getMainLooper()).idle() }
    }

    /** Every text on screen, after a layout pass. */
    private fun texts(activity: Activity): List<String> {
        val root = activity.window.decorView
        repeat(2) { // pages of a ViewPager2 lay out their lists in the second pass
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 5000)
        }
        fun walk(v: View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { walk(v.getChildAt(it)) }
            else -> emptyList()
        }
        return walk(root)
    }

    /** A consultation order of its own in the server stand-in (the store is shared by the JVM's tests). */
    private fun order(name: String, status: Int): JsonObject = backend.col("orders")[0].asJsonObject.deepCopy().apply {
        val id = "h" + System.nanoTime()
        listOf("id", "orderId", "conId").forEach { addProperty(it, id) }
        addProperty("userId", "p$id"); addProperty("patientId", "p$id")
        addProperty("name", name); addProperty("patientName", name); addProperty("status", status)
        backend.col("orders").add(this)
    }

    /**
     * Throws NoSuchElementException when no stored order has this id.
     */
    private fun order(id: String) = backend.col("orders").map { it.asJsonObject }.first { it.get("id").asString == id }

    private fun imLogin() {
        val service = ARouter.getInstance().build("/home/imService").navigation() as IMService
        service.initSDKLogin("d1", null, null)
        settle()
    }

    /**
     * These extras are what the chat reads. An empty endTime is passed along as it is.
     */
    private fun chat(o: JsonObject) = Robolectric.buildActivity(ChatActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java).apply {
        putExtra("orderId", o.get("id").asString)
        putExtra("imId", o.get("userId").asString)
        putExtra("status", o.get("status").asInt)
        putExtra("consultType", 1)
        putExtra("endTime", "")
    }).setup().get().also { settle() }

    /**
     * This throws if no dialog is showing, or if the latest one is not a MaterialDialog.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as MaterialDialog

    /** H4: the consultation list shows the doctor's orders by tab; an order waiting for the doctor opens its chat, also from a re-created page. */
    @Test
    fun h4ConsultationListByTabOpensChat() {
        loginAsDoctor()
        val waiting = order("候诊甲", 1)
        order("已完成乙", 4)
        val activity = Robolectric.buildActivity(ConsultationActivity::class.java).setup().get()
        settle()
        assertTrue(activity.findViewById<View>(R.id.vpContent).height > 0) // the screen leaves the list room
        fun shownList(): androidx.recyclerview.widget.RecyclerView {
            // Only the page on screen is resumed, so the last resumed fragment is the shown tab.
            val tab = activity.supportFragmentManager.fragments.last { it.isResumed }
            return tab.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rootRecycler).apply {
                // A RecyclerView only adds child views for rows that fit. The tall exact size
                // makes every row a child, so it can be read.
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 5000)
            }
        }
        fun names(list: androidx.recyclerview.widget.RecyclerView) =
            (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.itemTvUserName)?.text?.toString() }
        // The first tab, 全部, lists orders of every status.
        assertTrue(names(shownList()).containsAll(listOf("候诊甲", "已完成乙")))

        val pager = activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vpContent)
        pager.setCurrentItem(1, false) // 待接诊
        settle()
        val names = names(shownList())
        assertTrue("候诊甲" in names)
        assertFalse("已完成乙" in names)

        // 问诊中 → 已完成 → 全部: ViewPager2 re-creates the first page, whose rows still open the chat
        listOf(2, 3, 0).forEach { pager.setCurrentItem(it, false); settle() }
        val list = shownList()
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.itemTvUserName)?.text == "候诊甲" }.performClick()
        // nextStartedActivity hands each started intent out once.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, next.component!!.className)
        assertEquals(waiting.get("id").asString, next.getStringExtra("orderId"))
        assertEquals(1, next.getIntExtra("status", 0))
    }

    /** H5 + H41: the doctor accepts a waiting consultation, chats over IM (the patient's reply arrives), then ends it. */
    @Test
    fun h5AcceptChatAndEnd() {
        loginAsDoctor()
        imLogin()
        assertTrue(TUILogin.isUserLogined())
        val o = order("问诊丙", 1)
        val activity = chat(o)
        assertTrue(texts(activity).contains("问诊丙"))
        // While the order waits (status 1), the input stays hidden.
        assertFalse(activity.findViewById<View>(android.R.id.edit).isShown)

        // Opening a waiting order shows the accept dialog. Its positive button accepts and moves
        // the order to status 3.
        latestDialog().getActionButton(WhichButton.POSITIVE).performClick() // 接诊
        settle()
        assertEquals(3, order(o.get("id").asString).get("status").asInt)
        assertTrue(activity.findViewById<View>(android.R.id.edit).isShown) // the input opens once accepted

        activity.findViewById<EditText>(android.R.id.edit).setText("您好，请描述症状")
        activity.findViewById<View>(android.R.id.button1).performClick()
        // The patient's reply arrives as a group message; the group id and sender are both the
        // order's userId.
        V2TIMManager.getInstance().receiveGroupMessage(o.get("userId").asString, o.get("userId").asString, "问诊丙",
            V2TIMManager.getMessageManager().createTextMessage("胃痛三天"))
        settle()
        val shown = texts(activity)
        // endsWith is used because the row's text may carry more before the message itself.
        assertTrue(shown.any { it.endsWith("您好，请描述症状") })
        assertTrue(shown.any { it.endsWith("胃痛三天") })
        var stored = listOf<V2TIMMessage>()
        // stored is read right after this call, so onSuccess must have run by then. If onError
        // runs instead, the list stays empty and the count check fails.
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(o.get("userId").asString, 100, null, object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(t: List<V2TIMMessage>) { stored = t }
            override fun onError(code: Int, desc: String?) {}
        })
        // Two messages: the doctor's greeting and the patient's reply.
        assertEquals(2, stored.size)

        activity.tvBarRight.performClick() // 结束问诊
        latestDialog().getActionButton(WhichButton.POSITIVE).performClick()
        settle()
        // Ending moves the order to status 4 and closes the chat.
        assertEquals(4, order(o.get("id").asString).get("status").asInt)
        assertTrue(activity.isFinishing)
    }

    /** H5: refusing a consultation asks for the reason and the order is refused with it. */
    @Test
    fun h5RefuseWithReason() {
        loginAsDoctor()
        val o = order("问诊丁", 1)
        chat(o)
        // The negative button refuses and opens a second dialog for the reason, which latestDialog
        // now returns.
        latestDialog().getActionButton(WhichButton.NEGATIVE).performClick() // 拒绝
        val reason = latestDialog()
        reason.getInputField().setText("非本科室病症")
        reason.getActionButton(WhichButton.POSITIVE).performClick()
        settle()
        val stored = order(o.get("id").asString)
        // Status 9 marks the order refused, with the typed reason kept on it.
        assertEquals(9, stored.get("status").asInt)
        assertEquals("非本科室病症", stored.get("reason").asString)
    }

    /** H5 rule: an order already handled can't be accepted again, nor a finished one ended. */
    @Test
    fun h5HandledOrderRefused() {
        loginAsDoctor()
        val o = order("问诊戊", 4)
        val api = com.draneria.network.HttpManager.getInstance().instanceRetrofit(com.draneria.network.api.RequestApi::class.java)
        // These calls go straight to the API, so the server's own rule is checked without the
        // screens. The order already has status 4.
        val accept = api.post("/hospital/doctor/con/order/checkConOrder", mapOf("id" to o.get("id").asString, "status" to 1)).blockingFirst().string()
        assertTrue(accept.contains("该问诊已处理"))
        val end = api.post("/hospital/doctor/con/order/endConOrder", mapOf("id" to o.get("id").asString)).blockingFirst().string()
        assertTrue(end.contains("问诊未在进行中"))
        // Both rejected calls leave the status as it was.
        assertEquals(4, order(o.get("id").asString).get("status").asInt)
    }

    /** X2: a medical-record card arriving in the chat shows its complaint and diagnosis and opens the case card. */
    @Test
    fun x2CaseCardInChatOpensCaseCard() {
        loginAsDoctor()
        imLogin()
        val o = order("问诊己", 3)
        val activity = chat(o)
        // The businessID marks this custom message as a case card. Its id is what the case card
        // screen is opened with.
        val card = """{"businessID":"electronic_view","id":"o3","chiefComplaint":"头晕","diagnosis":"高血压"}"""
        V2TIMManager.getInstance().receiveGroupMessage(o.get("userId").asString, o.get("userId").asString, "问诊己",
            V2TIMManager.getMessageManager().createCustomMessage(card.toByteArray()))
        settle()
        assertTrue(texts(activity).containsAll(listOf("头晕", "高血压")))

        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(android.R.id.list)
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<View>(com.tencent.qcloud.tuikit.tuichat.R.id.tvDetail) }.single().performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CaseCardInfoActivity::class.java.name, next.component!!.className)
        assertEquals("o3", next.getStringExtra("id"))
    }

    /** H7: the patient's past consultations, as the patient sheet opens them. */
    @Test
    fun h7PatientRecords() {
        loginAsDoctor()
        // The property is added after the order is already stored. It still reaches the server
        // because the returned object is the stored instance.
        val o = order("记录庚", 4).apply { addProperty("conditions", "H7既往咳嗽") }
        val activity = Robolectric.buildActivity(HomePatientRecordActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), HomePatientRecordActivity::class.java)
                .putExtra("title", "就诊记录").putExtra("patientId", o.get("patientId").asString)).setup().get()
        settle()
        val shown = texts(activity)
        assertTrue(shown.toString(), shown.contains("病情描述：H7既往咳嗽"))
        // Records of other patients in the seed must not be listed.
        assertFalse(shown.any { it.contains("胃脘胀痛两周") })
    }

    /** H8: the consultation's medical record shows, is signed through FDD, and is sent back as a card; the card opens its PDF. */
    @Test
    fun h8CaseSignSendAndCard() {
        loginAsDoctor()
        val o = order("病历辛", 3)
        val id = o.get("id").asString
        // Status 0 means not yet signed, which is why send starts disabled.
        o.addProperty("mrCheckStatus", 0)
        // The record is copied from the seed and tied to this order through coId.
        backend.col("records").add(backend.col("records")[0].asJsonObject.deepCopy().apply {
            addProperty("id", "mr$id"); addProperty("coId", id); addProperty("chiefComplaint", "H8咽痛"); addProperty("diagnosis", "急性咽炎")
        })
        val controller = Robolectric.buildActivity(HomePatientCaseActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), HomePatientCaseActivity::class.java).putExtra("orderId", id)).setup()
        val activity = controller.get()
        settle()
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("H8咽痛", "急性咽炎")))
        val send = activity.findViewById<View>(R.id.btnSend)
        assertFalse(send.isEnabled)

        activity.findViewById<View>(R.id.btnSign).performClick()
        settle()
        // Signing sets the order's record status to 1 and opens the signing web page.
        assertEquals(1, order(id).get("mrCheckStatus").asInt)
        assertEquals("com.draneria.base.activity.WebActivity", shadowOf(activity).nextStartedActivity.component!!.className)
        // Pausing and resuming stands for returning from the signing page. The screen then reloads
        // the record and enables send.
        controller.pause().resume()
        settle()
        assertTrue(send.isEnabled)
        send.performClick()
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("急性咽炎", result.resultIntent.getStringExtra("diagnosis"))

        val card = Robolectric.buildActivity(CaseCardInfoActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CaseCardInfoActivity::class.java).putExtra("id", id)).setup().get()
        settle()
        // The case card opens its PDF as soon as it loads.
        val pdf = shadowOf(card).nextStartedActivity
        assertEquals("com.draneria.base.activity.PdfActivity", pdf.component!!.className)
    }

    /** A HomePresenter attached to a view that records the calls it gets (HomeFragment itself waits on its menu's targets). */
    private fun homePresenter(calls: MutableList<String>): com.draneria.medical.doctor.home.presenter.HomePresenter {
        val owner = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        // Every call on the view only records the method name and returns null. That is enough for
        // Unit methods, but a view method returning a primitive would throw NullPointerException.
        val view = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(com.draneria.medical.doctor.home.contract.HomeContract.IHomeView::class.java)) { _, m, _ ->
            calls += m.name; null
        } as com.draneria.medical.doctor.home.contract.HomeContract.IHomeView
        return com.draneria.medical.doctor.home.presenter.HomePresenter().apply { attachView(view, owner, owner) }
    }

    /** H2: the version check offers the update only when the server holds a newer version than the installed 1.0.0. */
    @Test
    fun h2VersionCheck() {
        loginAsDoctor()
        val calls = mutableListOf<String>()
        val presenter = homePresenter(calls)
        presenter.checkVersion()
        settle()
        // The server holds 1.0.0, the same as installed, so no update is offered.
        assertFalse("checkVersion" in calls)
        backend.obj("version").addProperty("version", "1.1.0")
        try {
            presenter.checkVersion()
            settle()
            assertTrue("checkVersion" in calls)
        } finally {
            backend.obj("version").addProperty("version", "1.0.0")
        }
    }

    /** H3: certification on resume: without a signature (1001) the signature screen opens; with one, the FDD page is handed to the view. */
    @Test
    fun h3CertificationNeedsSignature() {
        loginAsDoctor()
        val calls = mutableListOf<String>()
        val presenter = homePresenter(calls)
        // With the signature removed, the server answers 1001. The finally block puts it back for
        // the other tests that share the store.
        val autograph = backend.db.remove("autograph")
        try {
            presenter.isAuth()
            settle()
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals("com.draneria.medical.doctor.mine.view.activity.SignatureActivity", next.component!!.className)
        } finally {
            backend.db.add("autograph", autograph)
        }
        // The signature is back now, so isAuth reaches the view instead of opening a screen.
        presenter.isAuth()
        settle()
        assertTrue("isAuth" in calls)
    }

    /** H41: IM login with the signature from the server stand-in; kicked offline, the doctor is logged out and told so. */
    @Test
    fun h41KickedOffline() {
        loginAsDoctor()
        imLogin()
        assertEquals("d1", TUILogin.getLoginUser())
        Robolectric.buildActivity(ConsultationActivity::class.java).setup()
        V2TIMManager.getInstance().kickOffline()
        settle()
        assertFalse(TUILogin.isUserLogined())
        assertFalse(com.draneria.base.utils.SPUtil.Login.isLogin)
        assertTrue(latestDialog().isShowing)
    }

    /** H1 + S5: logged in, the main screen's Home tab shows the doctor card from the server (the profile is stored on resume); the grid's 问诊 entry opens the consultation list. */
    @Test
    fun h1HomeTabCardAndGrid() {
        loginAsDoctor()
        val main = Robolectric.buildActivity(com.draneria.medical.doctor.MainActivity::class.java).setup().get()
        settle()
        val home = main.supportFragmentManager.fragments.filterIsInstance<com.draneria.medical.doctor.home.view.fragment.HomeFragment>().single()
        val view = home.requireView()
        assertEquals("陈医生", view.findViewById<TextView>(R.id.tvUserName).text.toString())
        assertEquals("已认证", view.findViewById<TextView>(R.id.tvAuth).text.toString())
        assertEquals("陈医生", com.draneria.base.utils.SPUtil.getUserInfoEntity()?.name)
        assertEquals("126", view.findViewById<TextView>(R.id.tvReceiveNumberValue).text.toString())
        assertEquals("98%", view.findViewById<TextView>(R.id.tvEvaluateValue).text.toString())
        assertEquals("30分", view.findViewById<TextView>(R.id.tvReTimeValue).text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) // a frame: the screen lays itself out
        listOf(R.id.rvStrategy, R.id.rvVisit).forEach { assertTrue(view.findViewById<androidx.recyclerview.widget.RecyclerView>(it).childCount > 0) } // rows laid out on the screen
        val consultations = (view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvSurvey).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data
            .map { it as com.draneria.medical.doctor.home.entity.DoctorMsgEntity } // waiting and in consultation only: not 李四 (unpaid) nor 王五 (finished)
        // Statuses 1 to 3 cover waiting and in consultation. The names go into the failure
        // message.
        assertTrue(consultations.map { it.name }.toString(), consultations.isNotEmpty() && consultations.all { it.status in 1..3 })

        val grid = view.findViewById<ViewGroup>(R.id.trLayout)
        assertEquals(null, shadowOf(main).nextStartedActivity) // the seed doctor's real-name is done: no FDD page
        ((grid.getChildAt(0) as ViewGroup).getChildAt(0)).performClick()
        assertEquals(ConsultationActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /** H6: the patient sheet, opened as the chat opens it, shows the order's patient; its prescription entry opens the prescriptions. */
    @Test
    fun h6PatientSheetShowsPatientAndOpensRecipes() {
        loginAsDoctor()
        val o = order("患者壬", 3)
        val activity = Robolectric.buildActivity(com.draneria.medical.doctor.home.patient.view.activity.HomePatientInfoActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), com.draneria.medical.doctor.home.patient.view.activity.HomePatientInfoActivity::class.java)
                .putExtra("orderId", o.get("id").asString).putExtra("title", "医生信息").putExtra("isSpecialist", false)).setup().get()
        settle()
        assertTrue(texts(activity).toString(), texts(activity).any { it.startsWith("患者壬") })

        activity.findViewById<View>(R.id.tvToView).performClick()
        assertEquals(com.draneria.medical.doctor.home.patient.view.activity.HomePatientRecipeActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
        backend.col("orders").remove(o) // H4 counts the rows its list lays out
    }

    /** H2 + H3 from the screen: on resume the Home tab offers the server's newer version and, for a new account (real-name auth still open), opens the FDD page. */
    @Test
    fun h2h3HomeTabOnResume() {
        // This account is not in the seed, so its real-name auth is still open and the FDD page is
        // expected.
        backend.col("accounts").add(JsonObject().apply { addProperty("phone", "13900000023"); addProperty("pwd", "pass23"); addProperty("imId", "doctor_23") })
        loginAsDoctor("13900000023", "pass23")
        // The FDD data is read from the store to compare with the url the web page gets.
        val fdd = backend.obj("fdd")
        backend.obj("version").addProperty("version", "1.1.0")
        try {
            val main = Robolectric.buildActivity(com.draneria.medical.doctor.MainActivity::class.java).setup().get()
            settle()
            val dialog = latestDialog()
            assertTrue(dialog.isShowing)
            fun walk(v: View): List<String> = if (v is TextView) listOf(v.text.toString()) else if (v is ViewGroup) (0 until v.childCount).flatMap { walk(v.getChildAt(it)) } else emptyList()
            assertTrue(walk(dialog.window!!.decorView).contains("发现新版本，是否立即更新？"))
            // Started intents are taken one by one and skipped until a WebActivity comes up. When
            // none are left the sequence ends and first throws.
            val web = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component!!.className.endsWith("WebActivity") }
            assertEquals("com.draneria.base.activity.WebActivity", web.component!!.className)
            assertEquals(fdd.get("fddTransactionUrl").asString, web.getStringExtra("url"))
        } finally {
            // The version is reset to 1.0.0 so later tests again see no newer version.
            backend.obj("version").addProperty("version", "1.0.0")
        }
    }
}
