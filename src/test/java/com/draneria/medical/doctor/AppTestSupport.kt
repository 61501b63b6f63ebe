package com.draneria.medical.doctor

import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.backend.Backend
import org.junit.After
import org.junit.BeforeClass

/**
 * Base of the app's Robolectric tests: the server stand-in runs in this JVM (one per sandbox, started before
 * the first application is created) and the app reaches it through the `server.url` setting.
 */
abstract class AppTestSupport {

    companion object {
        val backend: Backend by lazy { Backend(port = 0).start().also { System.setProperty("server.url", it.url) } }

        @JvmStatic
        @BeforeClass
        fun startServer() {
            backend
        }
    }

    /** Each test creates the application anew: ARouter, which keeps its state in statics, is set up again. */
    @After
    fun resetRouter() {
        ARouter.openDebug()
        ARouter.getInstance().destroy()
    }
}
