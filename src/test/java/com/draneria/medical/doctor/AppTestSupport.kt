package com.draneria.medical.doctor

import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.backend.Backend
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.RuntimeEnvironment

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

    /**
     * Each test creates the application anew, but ARouter keeps its state in statics and initialises once a
     * process: bind it to this test's application the way the start-up does.
     */
    @Before
    fun bindRouter() {
        ARouter.openDebug()
        ARouter.getInstance().destroy()
        RouteTable.register()
        ARouter.init(RuntimeEnvironment.getApplication())
    }
}
