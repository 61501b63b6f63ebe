/*
 * Runs the patient screens under Robolectric against `backend`: each test logs in, opens a screen,
 * waits with settle() and checks rows or server records. Row texts are read through texts(), which
 * forces a fixed-size layout so the rows exist. Screen-to-screen steps follow the intent the
 * shadow recorded. The test then builds the next activity from it or passes a result back with
 * receiveResult. Server effects are checked in `backend.col(...)`, and several tests change those
 * records and then read them back.
 */
package com.draneria.medical.doctor.patient

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.draneria.medical.doctor.AppTestSupport
import com.draneria.medical.doctor.patient.view.activity.GroupManageActivity
import com.draneria.medical.doctor.patient.view.fragment.PatientFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.draneria.medical.doctor.patient.view.activity.GroupChangeActivity
import com.draneria.medical.doctor.patient.view.activity.GroupHistoryActivity
import com.draneria.medical.doctor.patient.view.activity.GroupPersonActivity
import com.draneria.medical.doctor.patient.view.activity.GroupSelectActivity
import com.draneria.medical.doctor.patient.view.activity.GroupSendActivity
import com.draneria.medical.doctor.patient.view.activity.NodeChangeActivity
import com.draneria.medical.doctor.patient.view.activity.PatientDetailActivity
import com.draneria.medical.doctor.patient.view.activity.PatientSelectActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PatientJobsTest : AppTestSupport() {

    /**
     * Sleeps 150 ms before each of four looper drains, so the last step is always a drain; the
     * wait is about 600 ms in total.
     */
    private fun settle() {
        repeat(4) { Thread.sleep(150); shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * Measures and lays out the list at an exact 1080×5000, so rows are bound at a known size
     * before they are read. Only rows that fit in 5000 px are seen; rows without the given view id
     * are skipped. The index in the returned list matches the child index as long as every row has
     * that id, and p7 and p8 rely on that to click getChildAt(i).
     */
    private fun texts(list: RecyclerView, id: Int): List<String> {
        val exactly = android.view.View.MeasureSpec.EXACTLY
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, exactly), android.view.View.MeasureSpec.makeMeasureSpec(5000, exactly))
        list.layout(0, 0, 1080, 5000)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }

    /** The latest toast's text (ToastUtils shows its own view). */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.let { v ->
        if (v is TextView) v.text.toString() else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) }.filterIsInstance<TextView>().firstOrNull()?.text?.toString() }
    } ?: ShadowToast.getTextOfLatestToast()


    /**
     * Names in the order they are stored in `groups`; the drag test reads that order as the saved
     * order.
     */
    private fun groupNames() = backend.col("groups").map { it.asJsonObject.get("name").asString }


    /** P1: the Patients tab lists the doctor's groups with their patient counts. */
    @Test
    fun p1PatientTabShowsGroups() {
        loginAsDoctor()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = PatientFragment()
        // PatientFragment is hosted in a bare AppCompatActivity; commitNow attaches it at once, so
        // requireView works after settle().
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        settle()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rootRecycler)
        // Only the group title is checked here.
        assertTrue(texts(list, R.id.itemTvTitle).contains("慢病随访"))
    }

    /** P2: managing groups adds a group and deletes it again on the server. */
    @Test
    fun p2ManageGroupsAddAndDelete() {
        loginAsDoctor()
        val activity = Robolectric.buildActivity(GroupManageActivity::class.java).setup().get()
        settle()
        // addGroup is called directly, without going through any input dialog.
        activity.addGroup("P2测试组")
        settle()
        assertTrue(groupNames().contains("P2测试组"))
        val list = activity.findViewById<RecyclerView>(R.id.rootRecycler)
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        // The new group's id is taken from the backend, so deleteGroup targets the record the
        // server created.
        val id = backend.col("groups").map { it.asJsonObject }.first { it.get("name").asString == "P2测试组" }.get("id").asString
        activity.deleteGroup(id)
        settle()
        assertFalse(groupNames().contains("P2测试组"))
    }

    /** P2: a group dragged to the end of the list stays last on the server. */
    @Test
    fun p2DragGroupToLastIsSaved() {
        loginAsDoctor()
        val activity = Robolectric.buildActivity(GroupManageActivity::class.java).setup().get()
        settle()
        activity.addGroup("P2拖甲"); settle()
        activity.addGroup("P2拖乙"); settle()
        val list = activity.findViewById<RecyclerView>(R.id.rootRecycler)
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        list.itemAnimator = null // rows move without animation here
        val adapter = list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        // Drags the second-to-last row (P2拖甲) onto the last (P2拖乙) through the adapter's draggable
        // module. It calls start, moving and end in the order a real drag would.
        val from = list.findViewHolderForAdapterPosition(adapter.data.size - 2)!!
        adapter.draggableModule.onItemDragStart(from)
        adapter.draggableModule.onItemDragMoving(from, list.findViewHolderForAdapterPosition(adapter.data.size - 1)!!)
        adapter.draggableModule.onItemDragEnd(from)
        settle()
        // The backend's last two groups are now P2拖乙 then P2拖甲, so ending the drag saved the new
        // order.
        assertEquals(listOf("P2拖乙", "P2拖甲"), groupNames().takeLast(2))
    }

    /** P2 rule: a group name that exists already is refused. */
    @Test
    fun p2DuplicateGroupRefused() {
        loginAsDoctor()
        val activity = Robolectric.buildActivity(GroupManageActivity::class.java).setup().get()
        settle()
        // Compares counts before and after rather than checking for absence, because the seed data
        // already holds this name.
        val before = groupNames().count { it == "慢病随访" }
        activity.addGroup("慢病随访")
        settle()
        assertEquals(before, groupNames().count { it == "慢病随访" })
    }

    /**
     * Builds an explicit intent for cls, lets block add extras, and runs the activity through
     * setup() to the resumed state.
     */
    private fun <T : Activity> open(cls: Class<T>, block: Intent.() -> Unit = {}): T =
        Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls).apply(block)).setup().get()

    /**
     * first throws if no patient has this id, which fails the test.
     */
    private fun patient(id: String) = backend.col("patients").map { it.asJsonObject }.first { it.get("id").asString == id }

    /** P3: a group's screen lists the patients of that group, and an item opens the patient's detail. */
    @Test
    fun p3GroupPersonListsGroupPatients() {
        loginAsDoctor()
        // Group "2" is the one whose patients are 张三 and 王五.
        val activity = open(GroupPersonActivity::class.java) { putExtra("title", "慢病随访"); putExtra("groupId", "2") }
        settle()
        val list = activity.findViewById<RecyclerView>(R.id.rootRecycler)
        val names = texts(list, R.id.itemTvName)
        assertEquals(listOf("张三", "王五"), names)
        list.getChildAt(0).performClick()
        val next = shadowOf(activity).nextStartedActivity
        // Clicking the first row, 张三, starts the detail screen with patientId p1.
        assertEquals(PatientDetailActivity::class.java.name, next.component!!.className)
        assertEquals("p1", next.getStringExtra("patientId"))
    }

    /** P4 + P6: the detail shows the patient; the remark edited in NodeChangeActivity is saved by the detail screen. */
    @Test
    fun p4p6PatientDetailAndRemark() {
        loginAsDoctor()
        val activity = open(PatientDetailActivity::class.java) { putExtra("patientId", "p2") }
        settle()
        // startsWith lets the name view hold more text after the name.
        assertTrue(activity.findViewById<TextView>(R.id.tvName).text.startsWith("李四"))
        activity.findViewById<android.view.View>(R.id.viewClickNode).performClick()
        val toNode = shadowOf(activity).nextStartedActivity
        assertEquals(NodeChangeActivity::class.java.name, toNode.component!!.className)
        val node = Robolectric.buildActivity(NodeChangeActivity::class.java, toNode).setup().get()
        node.findViewById<EditText>(R.id.editContent).setText("P6 复诊提醒")
        node.findViewById<android.view.View>(R.id.tvSave).performClick()
        assertTrue(node.isFinishing)
        // The node screen only finishes with its result. Handing that result to the detail screen
        // is what sends the remark to the server, and the detail then shows it too.
        shadowOf(activity).receiveResult(toNode, shadowOf(node).resultCode, shadowOf(node).resultIntent)
        settle()
        assertEquals("P6 复诊提醒", patient("p2").get("remark").asString)
        assertEquals("P6 复诊提醒", activity.findViewById<TextView>(R.id.tvNode).text.toString())
    }

    /** P5: the group picker marks the patient's groups; the choice saved by the detail screen lands on the server. */
    @Test
    fun p5ChangePatientGroups() {
        loginAsDoctor()
        val detail = open(PatientDetailActivity::class.java) { putExtra("patientId", "p3") }
        settle()
        // p3 starts in 慢病随访 only.
        assertEquals("慢病随访", detail.findViewById<TextView>(R.id.tvGroup).text.toString())
        detail.findViewById<android.view.View>(R.id.viewClickGroup).performClick()
        val toChange = shadowOf(detail).nextStartedActivity
        val change = Robolectric.buildActivity(GroupChangeActivity::class.java, toChange).setup().get()
        settle()
        val list = change.findViewById<RecyclerView>(R.id.rootRecycler)
        assertTrue(texts(list, R.id.itemTvTitle).containsAll(listOf("未分组", "慢病随访")))
        list.getChildAt(0).findViewById<android.view.View>(R.id.flView).performClick() // 未分组 on, 慢病随访 stays on
        change.findViewById<android.view.View>(R.id.btnSave).performClick()
        shadowOf(detail).receiveResult(toChange, shadowOf(change).resultCode, shadowOf(change).resultIntent)
        settle()
        // Ids joined with commas: 1 for 未分组 and 2 for 慢病随访.
        assertEquals("1,2", patient("p3").get("groupIds").asString)
    }

    /** P7: a mass message to the chosen patients is sent; the history lists it and re-opens it with its recipients, and it is sent again. */
    @Test
    fun p7GroupSendAndHistory() {
        loginAsDoctor()
        val send = open(GroupSendActivity::class.java)
        settle()
        send.findViewById<EditText>(R.id.editContent).setText("P7 群发通知")
        send.findViewById<android.view.View>(R.id.tvConfirmSend).performClick()
        // One drain is enough to post the toast for a send with no recipients.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请选择接收患者", toast())
        send.findViewById<android.view.View>(R.id.clickSelected).performClick()
        val toSelect = shadowOf(send).nextStartedActivity
        assertEquals(GroupSelectActivity::class.java.name, toSelect.component!!.className)
        // The select screen is never built; the result carries the recipient id u1 and send type 1
        // directly.
        shadowOf(send).receiveResult(toSelect, Activity.RESULT_OK, Intent()
            .putStringArrayListExtra(GroupSelectActivity.PARAM_ID_LIST, arrayListOf("u1")).putExtra(GroupSelectActivity.PARAM_SEND_TYPE, 1))
        send.findViewById<android.view.View>(R.id.tvConfirmSend).performClick()
        settle()
        val sent = backend.col("mass").map { it.asJsonObject }.first { it.get("content").asString == "P7 群发通知" }
        // The backend stored the recipient's name, 张三, for u1.
        assertEquals("张三", sent.get("patientNames").asString)
        assertTrue(send.isFinishing)

        val history = open(GroupHistoryActivity::class.java)
        settle()
        val list = history.findViewById<RecyclerView>(R.id.rootRecycler)
        // The row index found in texts() is also the child index clicked below.
        val i = texts(list, R.id.itemTvTitle).indexOf("P7 群发通知")
        assertTrue(i >= 0)
        list.getChildAt(i).performClick()
        val again = Robolectric.buildActivity(GroupSendActivity::class.java, shadowOf(history).nextStartedActivity).setup().get()
        settle()
        assertEquals("P7 群发通知", again.findViewById<EditText>(R.id.editContent).text.toString())
        // The count text is built from the same string resource with "1", so one recipient was
        // restored.
        assertEquals(again.getString(R.string.patient_select_person, "1"), again.findViewById<TextView>(R.id.tvSelectedNum).text.toString())
        again.findViewById<android.view.View>(R.id.tvConfirmSend).performClick() // sent again to its recipients
        settle()
        // Two stored copies: the first send and the re-send.
        assertEquals(2, backend.col("mass").count { it.asJsonObject.get("content").asString == "P7 群发通知" })
        assertTrue(again.isFinishing)
    }

    /** P8: the picker lists groups; a group opens its patients, and the chosen ids come back to the caller. */
    @Test
    fun p8SelectPatientsByGroup() {
        loginAsDoctor()
        val groups = open(GroupSelectActivity::class.java) { putExtra("title", "选择患者") }
        settle()
        val list = groups.findViewById<RecyclerView>(R.id.rootRecycler)
        val i = texts(list, R.id.itemTvTitle).indexOf("慢病随访")
        // The row titled 慢病随访 opens that group's patients.
        list.getChildAt(i).performClick()
        val toPatients = shadowOf(groups).nextStartedActivity
        assertEquals(PatientSelectActivity::class.java.name, toPatients.component!!.className)
        val patients = Robolectric.buildActivity(PatientSelectActivity::class.java, toPatients).setup().get()
        settle()
        val plist = patients.findViewById<RecyclerView>(R.id.rootRecycler)
        assertEquals(listOf("张三", "王五"), texts(plist, R.id.itemTvName))
        // The second row, 王五, whose id is p3.
        plist.getChildAt(1).performClick()
        patients.findViewById<android.view.View>(R.id.tvConfirm).performClick()
        val picked = shadowOf(patients).resultIntent
        assertEquals(arrayListOf("p3"), picked.getStringArrayListExtra(PatientSelectActivity.PARAM_ID_LIST))
        // The patient screen's result is handed back to the group picker, which passes the same
        // ids on to its own caller when confirmed.
        shadowOf(groups).receiveResult(toPatients, Activity.RESULT_OK, picked)
        groups.findViewById<android.view.View>(R.id.tvConfirm).performClick()
        assertEquals(arrayListOf("p3"), shadowOf(groups).resultIntent.getStringArrayListExtra(GroupSelectActivity.PARAM_ID_LIST))
    }
}
