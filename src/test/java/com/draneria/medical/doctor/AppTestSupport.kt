package com.draneria.medical.doctor

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.draneria.backend.Backend
import com.draneria.base.utils.SPUtil
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.RuntimeEnvironment

/**
 * Base of the app's Robolectric tests: the server stand-in runs in this JVM (one per sandbox, started before
 * the first application is created) and the app reaches it through the `server.url` setting.
 */
abstract class AppTestSupport {

    companion object {
        /**
         * Port 0 lets the OS pick a free port. The URL goes into "server.url" as the server
         * starts, and that must happen before the application reads it.
         */
        val backend: Backend by lazy { Backend(port = 0).start().also { System.setProperty("server.url", it.url) } }

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Touching the lazy value starts the server once per sandbox; later classes reuse it.
            backend
        }
    }

    /** Logs the seed doctor in through the server stand-in and keeps the session as LoginPresenter does. */
    fun loginAsDoctor(phone: String = "13800000000", pwd: String = "123456") {
        // This goes through the app's own HttpManager, so its interceptors apply. blockingFirst
        // waits for the reply.
        val body = HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
            .post("/system/api/doctor/login", mapOf("phone" to phone, "pwd" to pwd)).blockingFirst().string()
        val entity = JSONObject.parseObject(body).getJSONObject("data")
        // These are the same session fields that screens and interceptors read, so later screens
        // see a logged-in doctor.
        SPUtil.token = entity.getString("access_token")
        SPUtil.refreshToken = entity.getString("refresh_token")
        SPUtil.imId = entity.getString("im_id")
        SPUtil.Login.login = true
        SPUtil.Login.username = phone
        SPUtil.Login.password = pwd
    }

    /**
     * Each test creates the application anew, but ARouter keeps its state in statics and initialises once a
     * process: bind it to this test's application the way the start-up does.
     */
    @Before
    fun bindRouter() {
        ARouter.openDebug()
        // Clearing the state left by the previous test's application lets init bind to this test's
        // application.
        ARouter.getInstance().destroy()
        // Routes are registered again for every test.
        RouteTable.register()
        ARouter.init(RuntimeEnvironment.getApplication())
    }
}
