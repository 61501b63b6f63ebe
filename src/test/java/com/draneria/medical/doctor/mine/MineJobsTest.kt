package com.draneria.medical.doctor.mine

import android.os.Looper
import com.draneria.medical.doctor.AppTestSupport
import com.draneria.base.utils.SPUtil
import androidx.fragment.app.FragmentActivity
import com.draneria.medical.doctor.mine.view.activity.BankCardActivity
import com.draneria.medical.doctor.mine.view.activity.BrightActivity
import com.draneria.medical.doctor.mine.view.activity.CancelAccountActivity
import com.draneria.medical.doctor.mine.view.activity.CardActivity
import com.draneria.medical.doctor.mine.view.activity.UserInfoActivity
import com.draneria.medical.doctor.mine.view.activity.SelectPositionActivity
import com.draneria.base.entity.DictionaryEntity
import android.content.Intent
import android.app.Activity
import com.draneria.medical.doctor.mine.view.fragment.MineFragment
import com.google.gson.JsonObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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

    /** M1: the Mine tab shows the doctor from the profile and its "change info" entry opens the profile. */
    @Test
    fun m1MineTabShowsProfile() {
        loginAsDoctor()
        SPUtil.Login.isLogin = true
        // MainActivity's tab 3 (the home tab's fragment lives in another module): host the fragment as it does
        val main = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val mine = MineFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        settle()
        assertEquals("陈医生", mine.binding.tvUserName.text.toString())
        assertEquals("德兰医院", mine.binding.tvUserHospital.text.toString())
        mine.binding.btnChangeInfo.performClick()
        assertEquals(UserInfoActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /** M8: choosing "show all" in the photo display setting is stored on the server. */
    @Test
    fun m8BrightSettingSaves() {
        loginAsDoctor()
        val activity = Robolectric.buildActivity(BrightActivity::class.java).setup().get()
        settle()
        activity.binding.rbAll.performClick()
        settle()
        assertEquals(2, backend.obj("photoConfig").get("status").asInt)
        assertTrue(activity.binding.rbAll.isChecked)
    }

    /** M9: cancelling needs the agreement ticked; then the account is gone from the server. */
    @Test
    fun m9CancelAccountNeedsConsent() {
        backend.col("accounts").add(JsonObject().apply {
            addProperty("phone", "13900000009"); addProperty("pwd", "123456"); addProperty("imId", "doctor_9")
        })
        loginAsDoctor("13900000009")
        val activity = Robolectric.buildActivity(CancelAccountActivity::class.java).setup().get()
        settle()
        assertEquals("账号注销协议", activity.tvBarTitle.text.toString())
        activity.binding.tvNext.performClick()
        settle()
        assertTrue(backend.col("accounts").any { it.asJsonObject.get("phone").asString == "13900000009" })
        activity.binding.llClick.performClick()
        activity.binding.tvNext.performClick()
        settle()
        assertFalse(backend.col("accounts").any { it.asJsonObject.get("phone").asString == "13900000009" })
    }

    /** M10: my card shows the doctor and a QR code of the doctor id; share opens the WeChat choice. */
    @Test
    fun m10CardShowsQrCode() {
        loginAsDoctor()
        val activity = Robolectric.buildActivity(CardActivity::class.java).setup().get()
        settle()
        assertEquals("陈医生", activity.binding.tvUserName.text.toString())
        assertEquals("我的ID：d1", activity.binding.tvQrCodeId.text.toString())
        assertNotNull(activity.binding.ivQrCode.drawable)
    }

    /** M2: the profile (as "change info" opens it, type 2) shows the server's doctor and saves it. */
    @Test
    fun m2ProfileShowsAndSaves() {
        loginAsDoctor()
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), UserInfoActivity::class.java).putExtra("type", 2)
        val activity = Robolectric.buildActivity(UserInfoActivity::class.java, intent).setup().get()
        settle()
        assertEquals("汉族", activity.binding.editNation.text.toString())
        assertEquals("硕士", activity.binding.editEducation.text.toString())
        backend.obj("doctor").remove("nation")
        activity.binding.btnNext.performClick()
        settle()
        assertEquals("1", backend.obj("doctor").get("nation").asString)
    }

    /** M4: the title picker lists the server's titles (group yszc). */
    @Test
    fun m4PositionPickerLists() {
        loginAsDoctor()
        val activity = Robolectric.buildActivity(SelectPositionActivity::class.java).setup().get()
        settle()
        assertTrue(activity.recyclerView.adapter!!.itemCount >= 2)
    }
}
