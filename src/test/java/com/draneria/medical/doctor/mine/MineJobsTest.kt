package com.draneria.medical.doctor.mine

import android.os.Looper
import com.draneria.medical.doctor.AppTestSupport
import com.draneria.medical.doctor.mine.view.activity.BankCardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineJobsTest : AppTestSupport() {

    private fun settle() {
        repeat(3) { Thread.sleep(300); shadowOf(Looper.getMainLooper()).idle() }
    }

    /** M7: the bank card screen shows the stored card and saves a changed one. */
    @Test
    fun m7BankCardSaves() {
        loginAsDoctor()
        val activity = Robolectric.buildActivity(BankCardActivity::class.java).setup().get()
        settle()
        val b = activity.binding
        b.editBankCard.setText("6222020200112233445")
        b.editBankName.setText("工商银行")
        b.editNewBankName.setText("北京分行")
        b.editMasterBankName.setText("张医生")
        b.editPersonCard.setText("11010519491231002X")
        activity.tvBarRight.performClick()
        settle()
        assertTrue(activity.isFinishing)
        assertEquals("6222020200112233445", backend.obj("bankCard").get("cardId").asString)
    }
}
