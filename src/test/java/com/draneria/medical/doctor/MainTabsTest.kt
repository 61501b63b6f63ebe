package com.draneria.medical.doctor

import android.os.Looper
import com.draneria.medical.doctor.home.view.fragment.HomeFragment
import com.draneria.medical.doctor.mine.view.fragment.MineFragment
import com.draneria.medical.doctor.patient.view.fragment.PatientFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainTabsTest : AppTestSupport() {

    /** S3: the main screen opens on the Home tab (H1's fragment, by its route) and switches between the tabs; recreated, it keeps one of each. */
    @Test
    fun tabsSwitchFragments() {
        loginAsDoctor()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        var main = controller.get()
        // Only fragments with isVisible count, so tabs that are added but hidden are left out.
        // This is how a tab switch is observed.
        fun visible() = main.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass }
        // Fragment transactions commit on the main looper, so it is drained before every check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(HomeFragment::class.java), visible())

        main.findViewById<android.view.View>(R.id.tabPatient).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(PatientFragment::class.java), visible())

        main.findViewById<android.view.View>(R.id.tabMine).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(MineFragment::class.java), visible())

        // recreated (as after rotation), it opens on Home again with the restored tabs, none of them twice
        main = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(HomeFragment::class.java), visible())
        // Exactly three means the restored tabs are reused rather than added again beside new
        // copies. A duplicate would push the count to 4 or more.
        assertEquals(3, main.supportFragmentManager.fragments.count { it is HomeFragment || it is PatientFragment || it is MineFragment })
    }
}
