package com.draneria.medical.doctor.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.base.utils.SPUtil
import com.draneria.medical.doctor.AppTestSupport
import com.draneria.medical.doctor.home_export.service.IMService
import com.draneria.medical.doctor.home.entity.IdAndTitleEntity
import com.draneria.medical.doctor.home.view.activity.AddVisitActivity
import com.draneria.medical.doctor.home.view.activity.AddVisitDiagnoseActivity
import com.draneria.medical.doctor.home.view.activity.AddVisitInputActivity
import com.draneria.medical.doctor.home.view.activity.AddVisitLibraryActivity
import com.draneria.medical.doctor.home.view.activity.VisitActivity
import com.draneria.medical.doctor.home.view.activity.VisitChatActivity
import com.draneria.medical.doctor.home.view.activity.VisitDiagnoseDetailActivity
import com.draneria.medical.doctor.home.view.activity.VisitLibraryActivity
import com.draneria.medical.doctor.home.view.activity.VisitOrderActivity
import com.draneria.medical.doctor.home.view.activity.VisitPatientListActivity
import com.draneria.medical.doctor.home.view.fragment.VisitLibraryFragment
import com.draneria.medical.doctor.home.view.fragment.VisitOrderFragment
import com.draneria.medical.doctor.home.view.fragment.VisitPlanFragment
import com.draneria.medical.doctor.patient_export.entity.PatientInfoEntity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Follow-up (随访) jobs H22–H28 against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class VisitJobsTest : AppTestSupport() {

    private fun settle() {
        repeat(5) { Thread.sleep(150); shadowOf(Looper.getMainLooper()).idle() }
    }

    /** Lays [list] out so that its rows are bound (the task adapters build their child lists when bound). */
    private fun bind(list: RecyclerView) {
        // The width is exactly 1080 and the height is at most 5000, so rows beyond 5000 px stay
        // unbound and are not read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
    }

    private fun texts(list: RecyclerView, id: Int): List<String> {
        bind(list)
        // Rows without a view of that id are skipped, and the rest keep their child order.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }

    private fun toast(): String? {
        fun find(v: View?): TextView? = v as? TextView ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // A makeText toast exposes its text directly. One with a custom view gives null there, so
        // the first TextView in that view is used instead. The result is null when no toast was
        // shown.
        return ShadowToast.getTextOfLatestToast()?.toString() ?: find(ShadowToast.getLatestToast()?.view)?.text?.toString()
    }

    private fun col(name: String) = backend.col(name).map { it.asJsonObject }

    /**
     * ViewPager2's FragmentStateAdapter tags each fragment "f" plus its item id, which by default
     * is the position. The result is null until that page exists.
     */
    private fun page(activity: FragmentActivity, position: Int) = activity.supportFragmentManager.findFragmentByTag("f$position")

    /** Hands [data] back to [activity] as the result of the last screen it opened. */
    private fun answer(activity: Activity, data: Intent) {
        // Takes the next recorded start off the queue and answers it with its own intent, so the
        // request codes match.
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data)
        settle()
    }

    /**
     * Only the id is given. The title the form then shows comes from loading that plan.
     */
    private fun planPick(id: String) = Intent().putExtra("data", IdAndTitleEntity(id, "")).putExtra("conType", 1)

    /** H22: the follow-up hub lists the pending orders and the doctor's plans. */
    @Test
    fun h22HubShowsOrdersAndPlans() {
        loginAsDoctor()
        val activity = Robolectric.buildActivity(VisitActivity::class.java).setup().get()
        settle()
        assertTrue(texts(activity.binding.includeOrder.rv, R.id.itemTvContent).contains("慢病随访：高血压随访"))
        val plans = page(activity, 0) as VisitPlanFragment
        assertTrue(texts(plans.recyclerView, R.id.itemTvContent).contains("高血压随访计划"))

        activity.binding.vpContent.currentItem = 1 // 我的随访问卷: the pager takes the page's height
        settle()
        // A height above 0 shows the pager was laid out for the newly selected page.
        assertTrue(activity.binding.vpContent.height > 0)
        assertTrue(texts((page(activity, 1) as VisitPlanFragment).recyclerView, R.id.itemTvContent).contains("术后随访表"))
    }

    /** H23: a new order for a patient from a plan: import the plan, choose the patient, save. */
    @Test
    fun h23CreateOrderFromPlan() {
        loginAsDoctor()
        val activity = Robolectric.buildActivity(AddVisitActivity::class.java).setup().get()
        settle()
        activity.binding.ivNameNext.performClick()
        answer(activity, planPick("pl1"))
        assertEquals("高血压随访计划", activity.binding.etName.text.toString())
        activity.binding.ivAddPatient.performClick()
        answer(activity, Intent().putParcelableArrayListExtra("patient_info", arrayListOf(PatientInfoEntity("p3", "王五", "1")))) // PatientSelectActivity hands back the patient's row id
        activity.binding.etName.setText("H23随访")
        // Rows must be bound before saving, or the task lists are never built and the order goes
        // out without tasks.
        bind(activity.binding.rvTask)
        activity.binding.tvSave.performClick()
        settle()
        val order = col("visitOrders").single { it.get("title").asString == "H23随访" }
        assertEquals("u3", order.get("patientId").asString) // as the seed's orders of 王五: the follow-up patient list shows him once
        assertEquals("慢病随访", order.get("followupTypeName").asString)
        // The plan's first group brings its two tasks into the order.
        assertEquals(2, order.getAsJsonArray("taskGroups")[0].asJsonObject.getAsJsonArray("tasks").size())
        assertTrue(activity.isFinishing)
    }

    /** H23 rule: an order without a patient is refused before it reaches the server. */
    @Test
    fun h23OrderNeedsPatient() {
        loginAsDoctor()
        val activity = Robolectric.buildActivity(AddVisitActivity::class.java).setup().get()
        settle()
        activity.binding.ivNameNext.performClick()
        answer(activity, planPick("pl1"))
        activity.binding.etName.setText("H23无患者")
        bind(activity.binding.rvTask)
        activity.binding.tvSave.performClick()
        settle()
        assertEquals("请选择随访对象", toast())
        // Nothing reached the store.
        assertTrue(col("visitOrders").none { it.get("title").asString == "H23无患者" })
    }

    /** H23: viewing an order shows its state, start time and tasks; cancelling it marks it on the server. */
    @Test
    fun h23ViewAndCancelOrder() {
        loginAsDoctor()
        val intent = Intent().putExtras(AddVisitActivity.params(2, 0, "vo1"))
        val activity = Robolectric.buildActivity(AddVisitActivity::class.java, intent).setup().get()
        settle()
        assertEquals("待接受", activity.binding.tvStatus.text.toString())
        assertEquals("高血压随访", activity.binding.tvTitle.text.toString())
        assertEquals("2026-12-01", activity.binding.tvStartTime.text.toString())
        activity.binding.tvDelete.performClick()
        settle()
        ShadowDialog.getLatestDialog().findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_button_positive).performClick()
        settle()
        // Cancelling sets orderStatus to 2.
        assertEquals(2, col("visitOrders").single { it.get("id").asString == "vo1" }.get("orderStatus").asInt)
    }

    /** H24: the plan library lists plans; a plan imported into a new one is saved to my library. */
    @Test
    fun h24PlanLibrarySaveAsMine() {
        loginAsDoctor()
        val library = Robolectric.buildActivity(VisitLibraryActivity::class.java).setup().get()
        settle()
        assertTrue(texts((page(library, 0) as VisitLibraryFragment).recyclerView, R.id.itemTvContent).contains("高血压随访计划"))
        val activity = Robolectric.buildActivity(AddVisitLibraryActivity::class.java, Intent().putExtras(AddVisitLibraryActivity.params(0, 0)))
            .setup().get()
        settle()
        activity.binding.ivNameNext.performClick()
        answer(activity, planPick("pl1"))
        activity.binding.etName.setText("H24我的计划")
        bind(activity.binding.rvTask)
        activity.binding.tvSave.performClick()
        settle()
        val plan = col("plans").single { it.get("title").asString == "H24我的计划" }
        // A new id: the imported plan is copied, not reused.
        assertTrue(plan.get("id").asString != "pl1")
        assertEquals(1, plan.getAsJsonArray("taskGroups").size())
    }

    /** H24 rule: a plan without tasks is refused before it reaches the server. */
    @Test
    fun h24PlanNeedsTasks() {
        loginAsDoctor()
        val activity = Robolectric.buildActivity(AddVisitLibraryActivity::class.java, Intent().putExtras(AddVisitLibraryActivity.params(0, 0)))
            .setup().get()
        settle()
        activity.binding.etName.setText("H24空计划")
        // No plan was imported and no task was added.
        activity.binding.tvSave.performClick()
        settle()
        assertEquals("请添加随访任务", toast())
        assertTrue(col("plans").none { it.get("title").asString == "H24空计划" })
    }

    /** H25: one of my questionnaires opens with its choice question's options, and is deleted. */
    @Test
    fun h25DeleteQuestionnaire() {
        loginAsDoctor()
        // A deep copy, so the new questionnaire does not share f1's subjects array.
        val choice = col("followUps").first { it.get("id").asString == "f1" }.get("subjects").deepCopy()
        backend.col("followUps").add(JsonObject().apply { addProperty("id", "f_h25"); addProperty("title", "H25待删"); add("subjects", choice) })
        val intent = Intent().putExtras(AddVisitDiagnoseActivity.params(2, 1, "f_h25"))
        val activity = Robolectric.buildActivity(AddVisitDiagnoseActivity::class.java, intent).setup().get()
        settle()
        assertEquals("H25待删", activity.binding.etName.text.toString())
        bind(activity.binding.rv)
        // The outer list is bound first, so that the first question's nested option list exists.
        assertEquals(listOf("A、是", "B、否"), texts(activity.binding.rv.getChildAt(0).findViewById(R.id.rv), R.id.itemTvTitle))
        activity.binding.tvDelete.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_button_positive).performClick()
        settle()
        assertTrue(col("followUps").none { it.get("id").asString == "f_h25" })
    }

    /** H25: a new questionnaire with a question typed on the input screen is saved. */
    @Test
    fun h25CreateQuestionnaire() {
        loginAsDoctor()
        val activity = Robolectric.buildActivity(AddVisitDiagnoseActivity::class.java, Intent().putExtras(AddVisitDiagnoseActivity.params(1, 1)))
            .setup().get()
        settle()
        activity.binding.etName.setText("H25问卷")
        activity.binding.tvAnswer.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        val input = Robolectric.buildActivity(AddVisitInputActivity::class.java, started.intent).setup().get()
        input.binding.etSingle.setText("最近睡眠如何")
        input.binding.tvConfirm.performClick()
        // The input screen's result is relayed as its caller would receive it.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(input).resultIntent)
        settle()
        activity.binding.tvSave.performClick()
        settle()
        val saved = col("followUps").single { it.get("title").asString == "H25问卷" }
        assertEquals("最近睡眠如何", saved.getAsJsonArray("subjects")[0].asJsonObject.get("question").asString)
    }

    /** H26: the order list shows orders by state. */
    @Test
    fun h26OrderListByState() {
        loginAsDoctor()
        val activity = Robolectric.buildActivity(VisitOrderActivity::class.java).setup().get()
        settle()
        val all = page(activity, 0) as VisitOrderFragment
        assertTrue(texts(all.recyclerView, R.id.itemTvContent).contains("慢病随访：高血压随访"))
    }

    /** H27: the follow-up patients are those of the orders; one opens that patient's orders. */
    @Test
    fun h27PatientList() {
        loginAsDoctor()
        val activity = Robolectric.buildActivity(VisitPatientListActivity::class.java).setup().get()
        settle()
        bind(activity.recyclerView)
        assertTrue(activity.recyclerView.adapter!!.itemCount >= 1)
        activity.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(VisitOrderActivity::class.java.name, next.component!!.className)
        assertEquals("u3", next.getStringExtra("patientId"))
    }

    /** H28: an accepted order's "contact patient" opens the interaction chat; a questionnaire is sent in it; ending it closes it on the server. */
    @Test
    fun h28ContactPatientAndEnd() {
        loginAsDoctor()
        val order = col("visitOrders").single { it.get("id").asString == "vo1" }
        // col returns the stored objects themselves, so this edit changes vo1 in the store.
        order.addProperty("orderStatus", 1)
        val activity = Robolectric.buildActivity(AddVisitActivity::class.java, Intent().putExtras(AddVisitActivity.params(2, 1, "vo1")))
            .setup().get()
        settle()
        assertEquals("联系患者", activity.binding.tvSave.text.toString())
        activity.binding.tvSave.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_button_positive).performClick()
        settle()
        val chatIntent = shadowOf(activity).nextStartedActivity
        assertEquals(VisitChatActivity::class.java.name, chatIntent.component!!.className)
        // The entry the contact action just added.
        val rel = col("relCons").last()
        assertEquals("u3", rel.get("patientId").asString)
        // the app signs in to IM on the Home tab
        (ARouter.getInstance().build("/home/imService").navigation() as IMService).initSDKLogin(SPUtil.imId!!, null, null)
        // Throws if SPUtil.imId is null.
        settle()
        val chat = Robolectric.buildActivity(VisitChatActivity::class.java, chatIntent).setup().get()
        settle()
        assertEquals("王五", chat.tvBarTitle.text.toString())
        chat.findViewById<View>(android.R.id.button2).performClick() // send a questionnaire, picked from the library
        answer(chat, Intent().putExtra("data", IdAndTitleEntity("f1", "术后随访表")).putExtra("conType", 1))
        val sent = col("answers").last()
        // The sent questionnaire is tied to the interaction just opened.
        assertEquals(rel.get("id").asString, sent.get("relConRecordId").asString)
        assertEquals("术后随访表", sent.get("title").asString)
        chat.findViewById<View>(android.R.id.button3).performClick() // end the interaction
        ShadowDialog.getLatestDialog().findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_button_positive).performClick()
        settle()
        // rel is the stored object itself, so this read sees the change made by ending the
        // interaction.
        assertEquals(1, rel.get("status").asInt)
        assertTrue(chat.isFinishing)
    }

    /** H28: a questionnaire sent in the chat is answered on the server and its answers are shown. */
    @Test
    fun h28QuestionnaireAnswers() {
        loginAsDoctor()
        val answer = JsonObject().apply { addProperty("id", "an_h28"); addProperty("title", "术后随访表") }
        answer.add("subjects", backend.col("followUps")[0].asJsonObject.getAsJsonArray("subjects").deepCopy())
        // The first subject carries the answer "A".
        answer.getAsJsonArray("subjects")[0].asJsonObject.addProperty("answer", "A")
        backend.col("answers").add(answer)
        val intent = Intent().putExtra("id", "an_h28")
        val activity = Robolectric.buildActivity(VisitDiagnoseDetailActivity::class.java, intent).setup().get()
        settle()
        assertEquals("术后随访表", activity.binding.tvName.text.toString())
        assertEquals(1, activity.binding.rvContent.adapter!!.itemCount)
    }
}
