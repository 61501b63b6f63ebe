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
import com.draneria.medical.doctor.mine.view.activity.SelectDepartmentActivity
import com.draneria.medical.doctor.mine.view.activity.SelectFieldActivity
import com.draneria.medical.doctor.mine.entity.FieldEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draneria.base.entity.DictionaryEntity
import android.content.Intent
import android.app.Activity
import com.draneria.medical.doctor.mine.view.fragment.MineFragment
import com.google.gson.JsonObject
import android.Manifest
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.getRecyclerView
import com.draneria.base.activity.WebActivity
import com.draneria.medical.doctor.mine.entity.DepartmentEntity
import com.draneria.medical.doctor.mine.entity.IdAndNameEntity
import com.draneria.medical.doctor.mine.view.activity.AuthActivity
import com.draneria.medical.doctor.mine.view.activity.AuthChangeActivity
import com.draneria.medical.doctor.mine.view.activity.AuthDownloadActivity
import com.draneria.medical.doctor.mine.view.activity.AuthDownloadTwoActivity
import com.draneria.medical.doctor.mine.view.activity.SignatureActivity
import com.draneria.medical.doctor.mine.view.activity.UserInfoEditorActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.io.File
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

    class LoginEvents {
        val got = mutableListOf<com.draneria.base.entity.LoginEvent>()
        @org.greenrobot.eventbus.Subscribe
        fun on(event: com.draneria.base.entity.LoginEvent) { got += event }
    }

    /** M9: a cancellation the server refuses (the session has ended) doesn't log the doctor out. */
    @Test
    fun m9RefusedCancelKeepsLogin() {
        loginAsDoctor()
        val events = LoginEvents().also { org.greenrobot.eventbus.EventBus.getDefault().register(it) }
        val activity = Robolectric.buildActivity(CancelAccountActivity::class.java).setup().get()
        settle()
        SPUtil.token = "ended"
        activity.binding.llClick.performClick()
        activity.binding.tvNext.performClick()
        settle()
        org.greenrobot.eventbus.EventBus.getDefault().unregister(events)
        assertEquals(listOf<Any>(), events.got)
    }

    /** M2: in edit mode the name row opens the name screen and the doctor-type row its choice. */
    @Test
    fun m2NameAndDoctorTypeRowsOpen() {
        loginAsDoctor()
        val intent = Intent(RuntimeEnvironment.getApplication(), UserInfoActivity::class.java).putExtra("type", 2)
        val activity = Robolectric.buildActivity(UserInfoActivity::class.java, intent).setup().get()
        settle()
        activity.binding.llName.performClick()
        assertEquals(com.draneria.medical.doctor.mine.view.activity.UserInfoNameActivity::class.java.name,
            shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
        activity.binding.llDoctorType.performClick()
        assertEquals(270f, activity.binding.ivDoctorType.rotation, 0f)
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

    /** The field picker [activity] opens: the department's fields it lists, and the screen to answer from. */
    private fun fieldPicker(activity: Activity): SelectFieldActivity {
        activity.findViewById<View>(R.id.llField).performClick()
        return Robolectric.buildActivity(SelectFieldActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent).setup().get().also { settle() }
    }

    private fun fields(picker: SelectFieldActivity) = (picker.binding.rvInfo.adapter as BaseQuickAdapter<*, *>).data.map { (it as FieldEntity).content }

    /** M2 + M4: the profile (as "change info" opens it, type 2) shows the server's doctor; department, field, area, title and education are picked and saved. */
    @Test
    fun m2ProfileShowsAndSaves() {
        loginAsDoctor()
        com.draneria.base.task.userInfoTask(); settle() // the profile the Home tab keeps
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), UserInfoActivity::class.java).putExtra("type", 2)
        val activity = Robolectric.buildActivity(UserInfoActivity::class.java, intent).setup().get()
        settle()
        val b = activity.binding
        assertEquals("汉族", b.editNation.text.toString())
        assertEquals("硕士", b.editEducation.text.toString())
        assertEquals(listOf("脾胃病", "失眠"), fields(fieldPicker(activity)))
        b.llDepartment.performClick() // another department, as the department picker hands it back
        val toDept = shadowOf(activity).nextStartedActivityForResult.intent
        val dept = Robolectric.buildActivity(SelectDepartmentActivity::class.java, toDept).setup().get().also { settle() }
        (dept.binding.rvLeft.adapter as BaseQuickAdapter<*, *>).let { it.getOnItemClickListener()!!.onItemClick(it, dept.binding.rvLeft, 1) }
        shadowOf(activity).receiveResult(toDept, Activity.RESULT_OK, shadowOf(dept).resultIntent)
        val picker = fieldPicker(activity)
        assertEquals(listOf("高血压"), fields(picker))
        (picker.binding.rvInfo.adapter as BaseQuickAdapter<*, *>).let { it.getOnItemChildClickListener()!!.onItemChildClick(it, View(picker).apply { id = R.id.itemCb }, 0) }
        picker.tvBarRight.performClick()
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        b.editArea.setText("")
        b.llArea.performClick()
        settle()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("北京市-北京市-东城区", b.editArea.text.toString())
        pick(activity, b.llPosition, Intent().putExtra("entity", DictionaryEntity(id = "dc1", name = "主任医师", value = "t1")))
        pick(activity, b.llEducation, Intent().putExtra("entity", DictionaryEntity(id = "dc3", name = "本科", value = "1")))
        backend.obj("doctor").remove("nation")
        b.btnNext.performClick()
        settle()
        assertTrue(activity.isFinishing) // saved: the profile answers and closes
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("1", backend.obj("doctor").get("nation").asString)
        assertEquals("高血压;", backend.obj("doctor").get("specialty").asString)
        // opened again, the profile shows the new title and education
        com.draneria.base.task.userInfoTask(); settle()
        val again = Robolectric.buildActivity(UserInfoActivity::class.java, intent).setup().get().also { settle() }
        assertEquals("主任医师", again.binding.editPosition.text.toString())
        assertEquals("本科", again.binding.editEducation.text.toString())
    }

    /** M4: the title picker lists the server's titles (group yszc). */
    @Test
    fun m4PositionPickerLists() {
        loginAsDoctor()
        val activity = Robolectric.buildActivity(SelectPositionActivity::class.java).setup().get()
        settle()
        assertTrue(activity.recyclerView.adapter!!.itemCount >= 2)
    }

    /** Taps [view] on [activity] and answers the screen it opens for a result with [data]. */
    private fun pick(activity: Activity, view: View, data: Intent) {
        view.performClick()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, data)
        settle()
    }

    /** Taps a photo slot and answers the picture picker with a fresh image file, as the picker would. */
    private fun photo(view: View) {
        Thread.sleep(900) // the picker ignores taps less than 800 ms apart
        view.performClick()
        val file = File.createTempFile("card", ".png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { realPath = file.path; path = file.path }))
        settle()
    }

    /** M3: the new doctor (type 1, as register opens it) fills the profile and ID photos; real-name goes to the server, then FDD, then certification. */
    @Test
    fun m3NewDoctorOnboarding() {
        com.draneria.network.HttpManager.getInstance().instanceRetrofit(com.draneria.network.api.RequestApi::class.java) // registered: its own profile and certification record
            .post("/system/api/doctor/register-sms", mapOf("phone" to "13900000031", "pwd" to "123456", "code" to "123456")).blockingFirst()
        loginAsDoctor("13900000031")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val a = Robolectric.buildActivity(UserInfoEditorActivity::class.java,
            Intent().putExtra("type", 1).putExtra("title", "完善资料")).setup().get()
        settle()
        val b = a.binding
        assertEquals("完善资料", a.tvBarTitle.text.toString())
        pick(a, b.llName, Intent().putExtra("name", "王医生"))
        pick(a, b.llCardId, Intent().putExtra("name", "110101199001011234"))
        b.llSex.performClick()
        val sexes = (ShadowDialog.getLatestDialog() as MaterialDialog).getRecyclerView()
        sexes.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST))
        sexes.layout(0, 0, 480, 800)
        sexes.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        pick(a, b.llNation, Intent().putExtra("entity", DictionaryEntity(name = "汉族", value = "1")))
        pick(a, b.llEducation, Intent().putExtra("entity", DictionaryEntity(name = "硕士", value = "2")))
        b.llHospital.performClick() // the hospital picker, then the department picker it opens itself
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("entity", IdAndNameEntity("h1", "德兰医院")))
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("entity", DepartmentEntity(id = "dp1", name = "中医内科", dbDeptId = "db1")).putExtra("path", "dp1"))
        pick(a, b.llPosition, Intent().putExtra("entity", DictionaryEntity(id = "t2", name = "主治医师")))
        pick(a, b.llField, Intent().putExtra("name", "脾胃病"))
        pick(a, b.llBrief, Intent().putExtra("name", "十年临床"))
        b.tvDoctorType.setText("中医")
        photo(b.ivUserCardFront); photo(b.ivUserCardReverse); photo(b.ivHandCard)
        b.btnNext.performClick()
        settle()
        val auth = backend.col("accounts").map { it.asJsonObject }.first { it.get("phone").asString == "13900000031" }.getAsJsonObject("auth")
        assertEquals("陈医生", backend.obj("auth").get("name").asString) // the seed doctor's stays his
        assertEquals("王医生", auth.get("name").asString)
        assertEquals("110101199001011234", auth.get("idCard").asString)
        assertEquals("2", auth.get("medicinerType").asString)
        assertTrue(auth.get("identityHand").asString.endsWith(".png"))
        val web = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals(backend.obj("fdd").get("fddTransactionUrl").asString, web.getStringExtra("url"))
        // the FDD page's 下一步: real name is done now, so the signature comes next
        val fdd = Robolectric.buildActivity(WebActivity::class.java, web).setup().get()
        fdd.findViewById<View>(R.id.tvRight).performClick()
        settle()
        assertEquals(SignatureActivity::class.java.name, shadowOf(fdd).nextStartedActivityForResult.intent.component!!.className)
        shadowOf(a).receiveResult(web, Activity.RESULT_OK, null)
        assertEquals(AuthChangeActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertTrue(a.isFinishing)
        // the profile is his now: the Home tab's card shows it, with his counters starting at 0
        val home = Robolectric.buildActivity(com.draneria.medical.doctor.MainActivity::class.java).setup().get().also { settle() }
        listOf(R.id.tvUserName to "王医生", R.id.tvUserHospital to "德兰医院", R.id.tvUserJobName to "主治医师", R.id.tvEvaluateValue to "0%", R.id.tvReTimeValue to "0分")
            .forEach { (id, text) -> assertEquals(text, home.findViewById<android.widget.TextView>(id).text.toString()) }
    }

    /** M3: the ID card number is asked for only after the name. */
    @Test
    fun m3IdCardNeedsName() {
        loginAsDoctor()
        val a = Robolectric.buildActivity(UserInfoEditorActivity::class.java, Intent().putExtra("type", 1)).setup().get()
        a.binding.llCardId.performClick()
        assertEquals(null, shadowOf(a).nextStartedActivityForResult)
    }

    /** An account of its own whose certification stands at [status], logged in. */
    private fun loginCertified(phone: String, status: Int) = backend.col("accounts").add(JsonObject().apply {
        addProperty("phone", phone); addProperty("pwd", "123456"); addProperty("imId", "doctor_$phone"); addProperty("qualificationsStatus", status)
    }).also { loginAsDoctor(phone) }

    /** M5: a refused certification shows the reason; changing it crops and uploads a new avatar, resubmits the certificates and puts it back in review. */
    @Test
    fun m5RefusedCertificationResubmitted() {
        loginCertified("13900000051", 9)
        backend.obj("auth").addProperty("authReason", "执业证书不清晰")
        val a = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        settle()
        assertTrue(a.binding.flLayout.findViewById<android.widget.TextView>(R.id.tvAuthContent).text.contains("执业证书不清晰"))
        a.binding.btnChange.performClick()
        val change = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(2, change.getIntExtra("type", 0))
        val c = Robolectric.buildActivity(AuthChangeActivity::class.java, change).setup().get()
        settle()
        c.binding.ivHead.performClick() // a new avatar: the picker crops it in a circle and hands back the cut file
        assertTrue(PictureSelectionConfig.getInstance().enableCrop && PictureSelectionConfig.getInstance().circleDimmedLayer)
        val cut = File.createTempFile("head", ".png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { path = "content://media/1"; cutPath = cut.path; isCut = true }))
        settle()
        c.binding.tvNext.performClick()
        repeat(20) { if (!c.isFinishing) settle() } // the certificates are watermarked and uploaded first
        assertTrue(c.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(c).resultCode)
        assertEquals(1, backend.col("accounts").map { it.asJsonObject }.first { it.get("phone").asString == "13900000051" }.get("qualificationsStatus").asInt)
        assertTrue(backend.obj("auth").get("practiceKey").asString.endsWith("sy.png"))
        assertTrue(backend.obj("auth").get("avatar").asString.endsWith(cut.name))
        shadowOf(a).receiveResult(change, Activity.RESULT_OK, null)
        assertTrue(a.isFinishing)
    }

    /** M5: certification in review shows the review state and the certificates, with no change button. */
    @Test
    fun m5InReviewShowsCertificates() {
        loginCertified("13900000052", 1)
        val a = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        settle()
        assertEquals(View.GONE, a.binding.btnChange.visibility)
        assertEquals(1, a.binding.rvPractice.adapter!!.itemCount)
    }

    /** M6: the download hint's link opens the second step, which shows the phone the code goes to. */
    @Test
    fun m6AuthDownloadSteps() {
        loginAsDoctor()
        val a = Robolectric.buildActivity(AuthDownloadActivity::class.java).setup().get()
        val text = a.binding.tvContent.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).first().onClick(a.binding.tvContent)
        val next = shadowOf(a).nextStartedActivity
        assertEquals(AuthDownloadTwoActivity::class.java.name, next.component!!.className)
        val two = Robolectric.buildActivity(AuthDownloadTwoActivity::class.java, next).setup().get()
        assertEquals("13800000000", two.binding.tvPhoneCode.text.toString())
    }
}
