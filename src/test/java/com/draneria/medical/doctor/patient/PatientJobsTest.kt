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
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PatientJobsTest : AppTestSupport() {

    private fun settle() {
        repeat(4) { Thread.sleep(150); shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun texts(list: RecyclerView, id: Int): List<String> {
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }

    private fun groupNames() = backend.col("groups").map { it.asJsonObject.get("name").asString }


    /** P2: managing groups adds a group and deletes it again on the server. */
    @Test
    fun p2ManageGroupsAddAndDelete() {
        loginAsDoctor()
        val activity = Robolectric.buildActivity(GroupManageActivity::class.java).setup().get()
        settle()
        activity.addGroup("P2测试组")
        settle()
        assertTrue(groupNames().contains("P2测试组"))
        val list = activity.findViewById<RecyclerView>(R.id.rootRecycler)
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        val id = backend.col("groups").map { it.asJsonObject }.first { it.get("name").asString == "P2测试组" }.get("id").asString
        activity.deleteGroup(id)
        settle()
        assertFalse(groupNames().contains("P2测试组"))
    }

    /** P2 rule: a group name that exists already is refused. */
    @Test
    fun p2DuplicateGroupRefused() {
        loginAsDoctor()
        val activity = Robolectric.buildActivity(GroupManageActivity::class.java).setup().get()
        settle()
        val before = groupNames().count { it == "慢病随访" }
        activity.addGroup("慢病随访")
        settle()
        assertEquals(before, groupNames().count { it == "慢病随访" })
    }
}
