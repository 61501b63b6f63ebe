/*
 * Runs the app's Retrofit request path against a JDK HttpServer on a free loopback port, one
 * server per test. Each test sends a GET through RequestApi, composes HttpManager.rxUd(), and
 * subscribes a Recorder that keeps whatever its callbacks receive. It then polls the main looper
 * until the Recorder reports finish or failure, or 5 s pass. The asserts read only the Recorder's
 * fields.
 */
package com.draneria.network

import android.os.Looper
import com.draneria.base.entity.UserInfoEntity
import com.draneria.base.http.BaseResponse
import com.draneria.mvp.base.IBaseView
import com.draneria.network.api.RequestApi
import com.sun.net.httpserver.HttpServer
import io.reactivex.rxjava3.disposables.Disposable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

/**
 * 响应体约定：code == 200 时解析 data（对象或数组），否则把 message 交给 onFailure 与 view.onFailed
 */
@RunWith(RobolectricTestRunner::class)
class ResponseEnvelopeTest {

    private lateinit var server: HttpServer
    /**
     * Fixed bodies keyed by request path. Any other path gets "{}".
     */
    private val answers = mapOf(
        "/info" to """{"code":200,"message":"ok","data":{"id":"d1","name":"王医生","medicinerType":2}}""",
        "/list" to """{"code":200,"message":"ok","data":[{"id":"a"},{"id":"b"}]}""",
        "/refused" to """{"code":401,"message":"密码错误","data":null}"""
    )

    @Before
    fun startServer() {
        // Port 0 makes the OS pick a free port. A backlog of 0 means the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // A single "/" context serves every path. Only the path is looked up, so the page=1 query
        // is ignored.
        server.createContext("/") { exchange ->
            val body = (answers[exchange.requestURI.path] ?: "{}").toByteArray()
            // Every answer is HTTP 200, even /refused, so a failure can only come from the code
            // field in the body.
            exchange.sendResponseHeaders(200, body.size.toLong())
            // Closing the body stream ends the exchange.
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // The base URL carries the chosen port and a trailing slash. stopServer clears it, so it
        // does not carry into other tests.
        System.setProperty("server.url", "http://127.0.0.1:${server.address.port}/")
    }

    @After
    fun stopServer() {
        server.stop(0)
        System.clearProperty("server.url")
    }

    /**
     * UserInfoEntity::class.java tells BaseResponse what to parse data into. View() here is the
     * nested IBaseView below, not android.view.View.
     */
    private class Recorder : BaseResponse<UserInfoEntity>(UserInfoEntity::class.java, View()) {
        var entity: UserInfoEntity? = null
        var list: List<UserInfoEntity>? = null
        var failure: String? = null
        /**
         * Set by onFinishNetwork, and it ends the polling in get.
         */
        var done = false
        override fun onStartNetwork(disposable: Disposable) {}
        override fun onFailure(message: String) { failure = message }
        override fun onSuccess(entity: UserInfoEntity) { this.entity = entity }
        override fun onSuccess(entity: List<UserInfoEntity>) { list = entity }
        override fun onFinishNetwork() { done = true }
    }

    /**
     * Keeps the message from onFailed. These tests assert only Recorder.failure.
     */
    private class View : IBaseView {
        var failed: String? = null
        override fun beforeNetwork(text: String, isShowDialog: Boolean) {}
        override fun afterNetwork() {}
        override fun onFailed(errorMsg: String?) { failed = errorMsg }
    }

    private fun get(path: String): Recorder {
        val recorder = Recorder()
        HttpManager.instance.instanceRetrofit(RequestApi::class.java)
            .get(path, mapOf("page" to 1))
            .compose(HttpManager.rxUd())
            .subscribe(recorder)
        // A 5 s deadline. On timeout the Recorder is returned as is, so its fields stay null and
        // the asserts fail.
        val until = System.currentTimeMillis() + 5000
        while (!recorder.done && recorder.failure == null && System.currentTimeMillis() < until) {
            // Idling runs whatever is queued on the main looper. Callbacks delivered on the main
            // thread would otherwise never run under Robolectric.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return recorder
    }

    @Test
    fun successCodeParsesTheDataObject() {
        val r = get("/info")
        // The data object from the /info body is parsed into the entity: name "王医生", medicinerType
        // 2.
        assertEquals("王医生", r.entity?.name)
        assertEquals(2, r.entity?.medicinerType)
        assertNull(r.failure)
    }

    @Test
    fun successCodeWithAnArrayGivesTheList() {
        val r = get("/list")
        // An array in data goes to the list overload with its order kept: ids a, b.
        assertEquals(listOf("a", "b"), r.list?.map { it.id })
    }

    @Test
    fun otherCodeIsAFailureWithTheServersMessage() {
        val r = get("/refused")
        // Code 401 makes the body's message the failure. Neither success callback fires, so entity
        // stays null.
        assertEquals("密码错误", r.failure)
        assertNull(r.entity)
    }
}
