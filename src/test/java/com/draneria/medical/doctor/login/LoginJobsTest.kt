/*
 * Drives the doctor app's login, registration, password and phone-binding screens under
 * Robolectric against the in-process backend from AppTestSupport, then checks both the session
 * kept in SPUtil and the records in the backend's "accounts" collection. Each test builds a real
 * activity, types into its view binding, clicks the submit button and calls settle so that network
 * replies posted to the main looper are delivered before asserting. The helpers share that backend
 * and the application's queue of started activities, which several tests drain to find the screen
 * a flow opened.
 */
package com.draneria.medical.doctor.login

import android.app.Activity
import android.os.Looper
import android.view.View
import com.draneria.base.utils.SPUtil
import com.draneria.medical.doctor.AppTestSupport
import android.content.Intent
import com.draneria.medical.doctor.login.presenter.LoginPresenter
import com.draneria.medical.doctor.login.view.activity.BindPhoneActivity
import com.draneria.medical.doctor.login.view.activity.EditPasswordActivity
import com.draneria.medical.doctor.login.view.activity.LoginActivity
import com.draneria.medical.doctor.login.view.activity.RegisterActivity
import com.draneria.medical.doctor.mine.view.activity.SettingActivity
import com.draneria.medical.doctor.mine.view.activity.UserInfoEditorActivity
import com.draneria.medical.doctor.mine.view.activity.AuthChangeActivity
import com.draneria.medical.doctor.mine.view.fragment.MineFragment
import androidx.fragment.app.FragmentActivity
import com.draneria.medical.doctor.wxapi.WXEntryActivity
import com.draneria.base.utils.wx.OnWeChatAuthLoginListener
import com.draneria.base.utils.wx.WxUtil
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginJobsTest : AppTestSupport() {

    /**
     * Ten rounds of a 150 ms sleep followed by idling the main looper give background threads
     * about 1.5 s to post their results. A single idle would run only what is already queued, and
     * a reply arriving after the last round is missed.
     */
    private fun settle() {
        repeat(10) { Thread.sleep(150); shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun login(phone: String, pwd: String): LoginActivity {
        // Clears the session first so that later assertions on SPUtil.Login.login and token can
        // only pass because of this login, not an earlier test.
        SPUtil.Login.login = false
        SPUtil.token = null
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.binding.editUsername.setText(phone)
        activity.binding.editPassword.setText(pwd)
        activity.binding.cbPrivacy.isChecked = true
        activity.binding.btnLogin.performClick()
        settle()
        return activity
    }

    /** L1: phone + password logs in, keeps the session and opens the main screen. */
    @Test
    fun l1LogInWithPassword() {
        val activity = login("13800000000", "123456")
        assertTrue(SPUtil.Login.login)
        assertFalse(SPUtil.token.isNullOrEmpty())
        assertEquals("13800000000", SPUtil.Login.username)
        assertEquals("com.draneria.medical.doctor.MainActivity", shadowOf(activity).nextStartedActivity.component!!.className)
        // isFinishing shows the login screen closes itself once it has started the main screen.
        assertTrue(activity.isFinishing)
    }

    /** L1: a wrong password is refused: no session, the login screen stays. */
    @Test
    fun l1WrongPasswordIsRefused() {
        val activity = login("13800000000", "wrong")
        assertFalse(SPUtil.Login.login)
        // A null nextStartedActivity means no screen was launched at all, not merely that the main
        // screen wasn't.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /**
     * Linear search by phone that returns null when no account matches; l5 relies on that null to
     * prove the old phone's record is gone. An entry without a "phone" property would throw here.
     */
    private fun account(phone: String) = backend.col("accounts").map { it.asJsonObject }.firstOrNull { it.get("phone").asString == phone }

    /**
     * Seeds an account whose imId is derived from the phone, e.g. "13900000004" gives
     * "doctor_13900000004".
     */
    private fun addAccount(phone: String, pwd: String) = backend.col("accounts").add(JsonObject().apply {
        addProperty("phone", phone); addProperty("pwd", pwd); addProperty("imId", "doctor_$phone")
    })

    /** L3: a new doctor registers with phone, SMS code and password, then goes on to complete the profile. */
    @Test
    fun l3RegisterNewDoctor() {
        SPUtil.Login.login = false
        val activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        activity.binding.editPhone.setText("13900000003")
        // "123456" is the code this backend accepts; l4ResetWithWrongSmsCodeIsRefused shows
        // "000000" being refused.
        activity.binding.editPhoneCode.setText("123456")
        activity.binding.editPassword.setText("pass33")
        activity.binding.cbPrivacy.isChecked = true
        activity.binding.btnLogin.performClick()
        settle()
        assertEquals("pass33", account("13900000003")!!.get("pwd").asString)
        assertTrue(SPUtil.Login.login)
        assertTrue(activity.isFinishing)
        // then the new-doctor profile ("/mine/userInfoEditorActivity", type 1), which opens the FDD account
        val next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(UserInfoEditorActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("type", 0))
        val editor = Robolectric.buildActivity(UserInfoEditorActivity::class.java, next).setup().get()
        settle()
        assertEquals("完善资料", editor.tvBarTitle.text.toString())
        assertEquals(android.view.View.VISIBLE, editor.binding.btnNext.visibility)
        // A count of 1 shows that opening the editor with type 1 registered the FDD account
        // exactly once.
        assertEquals(1, backend.obj("fdd").get("registered").asInt)
        // not certified yet: Mine → 认证 offers the certification form
        val mine = MineFragment()
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        settle()
        assertEquals("", mine.binding.tvUserName.text.toString()) // a profile of its own, not the seed doctor's
        // Drains every queued start so that the next read sees only what the certification menu
        // click launches.
        while (shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity != null) continue
        mine.binding.menuView.llAuth.performClick()
        assertEquals(AuthChangeActivity::class.java.name, shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    /** The screen Settings' row [id] opens (ARouter starts it from the application). */
    private fun <T : Activity> fromSettings(id: Int, cls: Class<T>): T {
        // Clicks row id on a fresh Settings screen, settles, then pulls intents from the
        // application queue until one targets cls. generateSequence ends at the first null, so
        // first throws NoSuchElementException if no matching screen was started.
        Robolectric.buildActivity(SettingActivity::class.java).setup().get().findViewById<View>(id).performClick()
        settle()
        val app = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(cls, generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == cls.name }).setup().get()
    }

    /** L4: reset a forgotten password with phone + SMS code, then change it while logged in. */
    @Test
    fun l4ResetThenChangePassword() {
        addAccount("13900000004", "old444")
        // With TYPE_RESET the screen works in two steps on the same two fields. First it takes the
        // phone and the SMS code, then the new password and its repeat.
        val reset = Robolectric.buildActivity(EditPasswordActivity::class.java,
            Intent().putExtra("type", EditPasswordActivity.TYPE_RESET)).setup().get()
        reset.binding.editUsername.setText("13900000004")
        reset.binding.editPassword.setText("123456")
        reset.binding.btnLogin.performClick()
        settle()
        // Second step: both fields now carry the new password.
        reset.binding.editUsername.setText("new444")
        reset.binding.editPassword.setText("new444")
        reset.binding.btnLogin.performClick()
        settle()
        assertEquals("new444", account("13900000004")!!.get("pwd").asString)
        assertTrue(reset.isFinishing)

        // Logging in with the new password also proves the reset took effect.
        loginAsDoctor("13900000004", "new444")
        // Opened from Settings, the screen takes only the new password twice, with no phone or
        // code step.
        val change = fromSettings(R.id.llChangePassword, EditPasswordActivity::class.java)
        change.binding.editUsername.setText("chg444")
        change.binding.editPassword.setText("chg444")
        change.binding.btnLogin.performClick()
        settle()
        assertEquals("chg444", account("13900000004")!!.get("pwd").asString)
        assertTrue(change.isFinishing)
    }

    /** L4: a reset code not issued by the server is refused. */
    @Test
    fun l4ResetWithWrongSmsCodeIsRefused() {
        addAccount("13900000014", "old414")
        val reset = Robolectric.buildActivity(EditPasswordActivity::class.java,
            Intent().putExtra("type", EditPasswordActivity.TYPE_RESET)).setup().get()
        reset.binding.editUsername.setText("13900000014")
        reset.binding.editPassword.setText("000000")
        reset.binding.btnLogin.performClick()
        settle()
        // The button still reading login_next shows the screen never moved past the code step.
        assertEquals(reset.getString(R.string.login_next), reset.binding.btnLogin.text.toString())
        assertEquals("old414", account("13900000014")!!.get("pwd").asString)
    }

    /** L5: change the bound phone from Settings. */
    @Test
    fun l5ChangeBoundPhone() {
        addAccount("13900000005", "pwd555")
        loginAsDoctor("13900000005", "pwd555")
        val activity = fromSettings(R.id.llChangePhone, BindPhoneActivity::class.java)
        // New phone in editUsername, SMS code in editPassword; the assertions below expect the
        // same record moved to the new phone with its password kept.
        activity.binding.editUsername.setText("13900000015")
        activity.binding.editPassword.setText("123456")
        activity.binding.btnLogin.performClick()
        settle()
        assertNull(account("13900000005"))
        assertEquals("pwd555", account("13900000015")!!.get("pwd").asString)
    }

    /** L2: WeChat's answer gives an unbound unionid (code 1111): bind a phone (bindType 2), then the main screen. */
    @Test
    fun l2WeChatUnboundBindsPhone() {
        addAccount("13900000002", "pwd222")
        SPUtil.Login.login = false
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Hands a unionid straight to the activity, skipping the WeChat SDK round trip.
        login.weChatSuccess("union_l2")
        settle()
        val bind = shadowOf(login).nextStartedActivity
        assertEquals(BindPhoneActivity::class.java.name, bind.component!!.className)
        // bindType 2 is the WeChat-started bind, as opposed to the type 0 the extra defaults to
        // here.
        assertEquals(2, bind.getIntExtra("bindType", 0))
        val activity = Robolectric.buildActivity(BindPhoneActivity::class.java, bind).setup().get()
        activity.binding.editUsername.setText("13900000002")
        activity.binding.editPassword.setText("123456")
        activity.binding.btnLogin.performClick()
        settle()
        // The unionid landing on the existing account shows the bind attached WeChat to that
        // account instead of creating a new one.
        assertEquals("union_l2", account("13900000002")!!.get("unionid").asString)
        assertTrue(SPUtil.Login.login)
    }

    /**
     * L2: WeChat's SendAuth answer reaches WXEntryActivity; the code is traded at the (stand-in) WeChat host and the
     * unionid goes on to the login. WeChat isn't installed here, so `authLogin` stops before keeping the listener:
     * the test keeps LoginPresenter.weChatLogin's own listener (its anonymous class) in its place.
     */
    @Test
    fun l2WeChatAnswerThroughWXEntryActivity() {
        // Points the code exchange at the test backend's URL.
        System.setProperty("wechat.url", backend.url)
        SPUtil.Login.login = false
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Loads the first anonymous class compiled inside LoginPresenter.weChatLogin by its JVM
        // name and builds it with the presenter as the outer instance. Renaming that method or
        // adding an anonymous class before it breaks this lookup.
        WxUtil.mOnWeChatAuthLoginListener = Class.forName(LoginPresenter::class.java.name + "\$weChatLogin\$1")
            .getDeclaredConstructor(LoginPresenter::class.java).apply { isAccessible = true }
            .newInstance(login.presenter) as OnWeChatAuthLoginListener
        // errCode 0 marks a successful SendAuth reply. The backend trades code "wxl2" for unionid
        // "union_wxl2", which the final assertion expects.
        val resp = SendAuth.Resp().apply { errCode = 0; code = "wxl2"; state = "s" }
        val content = "weixin://sendresp"; val sdk = 0x27000D00; val pkg = "com.tencent.mm"
        // The checksum extra is computed by the SDK's own helper over the same content, version
        // and package as the extras beside it, so changing any of those three changes the checksum
        // with it.
        val answer = Intent(login, WXEntryActivity::class.java).putExtras(android.os.Bundle().also { resp.toBundle(it) })
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", sdk).putExtra("_mmessage_appPackage", pkg).putExtra("_wxapi_command_type", 1)
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, sdk, pkg))
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, answer).setup().get()
        // WXEntryActivity finishes during setup, before settle, while the login result only
        // arrives after settling.
        assertTrue(entry.isFinishing)
        settle()
        val bind = shadowOf(login).nextStartedActivity
        assertEquals(BindPhoneActivity::class.java.name, bind.component!!.className)
        assertEquals("union_wxl2", bind.getStringExtra("unionid"))
    }
}
