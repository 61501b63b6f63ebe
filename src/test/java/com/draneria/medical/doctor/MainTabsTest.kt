package com.draneria.medical.doctor

import com.draneria.medical.doctor.mine.view.fragment.MineFragment
import com.draneria.medical.doctor.patient.view.fragment.PatientFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainTabsTest : AppTestSupport() {

    /** S3: the main screen holds the tabs and switches between them. */
    @Test
    fun tabsSwitchFragments() {
        loginAsDoctor()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragments = main.supportFragmentManager.fragments
        assertTrue(fragments.first().isVisible)

        main.findViewById<android.view.View>(R.id.tabPatient).performClick()
        assertTrue(fragments.single { it is PatientFragment }.isVisible)

        main.findViewById<android.view.View>(R.id.tabMine).performClick()
        assertTrue(main.supportFragmentManager.fragments.single { it is MineFragment }.isVisible)
        assertTrue(fragments.none { it is PatientFragment && it.isVisible })
    }
}
