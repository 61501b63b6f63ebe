package com.draneria.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Round trips over HTTP against the backend stand-in: login, lists, adds, refusals. */
class BackendTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own running backend,
     * stopped after it.
     */
    private val backend = Backend().start()

    @After
    fun stop() = backend.stop()

    private fun call(method: String, path: String, form: Map<String, String> = emptyMap(), token: String? = null): JsonObject {
        val c = URL(backend.url + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        if (form.isNotEmpty()) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            // The headers are set before the output stream is opened; the connection refuses new
            // headers once it is open.
            c.outputStream.use { o -> o.write(form.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }.toByteArray()) }
        }
        return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
    }

    private fun login() = call("POST", "/system/api/doctor/login", mapOf("phone" to "13800000000", "pwd" to "123456"))
        .getAsJsonObject("data").get("access_token").asString

    @Test
    fun loginListAddListAgain() {
        val token = login()
        val before = call("GET", "/hospital/doctor/group/getDoctorGroupList", token = token).getAsJsonArray("data").size()
        val added = call("POST", "/hospital/doctor/group/addGroup", mapOf("groupName" to "术后"), token)
        assertEquals(200, added.get("code").asInt)
        val after = call("GET", "/hospital/doctor/group/getDoctorGroupList", token = token).getAsJsonArray("data")
        assertEquals(before + 1, after.size())
        assertTrue(after.any { it.asJsonObject.get("name").asString == "术后" })
        // Page 1 with limit 2 over the three seeded orders: total still reports 3 while the list
        // holds 2.
        val page = call("GET", "/hospital/doctor/con/order/getDocConOrderList?page=1&limit=2", token = token).getAsJsonObject("data")
        assertEquals(3, page.get("total").asInt)
        assertEquals(2, page.getAsJsonArray("list").size())
    }

    @Test
    fun wrongPasswordAndMissingTokenAreRefused() {
        val wrong = call("POST", "/system/api/doctor/login", mapOf("phone" to "13800000000", "pwd" to "bad"))
        assertEquals("账号或密码错误", wrong.get("message").asString)
        // No Authorization header at all; the refusal text is matched anywhere in the reply.
        assertTrue(call("GET", "/hospital/doctor/group/getDoctorGroupList").toString().contains("需要登录"))
        val badCode = call("POST", "/system/api/doctor/login-sms", mapOf("phone" to "13800000000", "code" to "000000"))
        assertEquals("验证码错误", badCode.get("message").asString)
    }

    @Test
    fun herbMutexAndUploadServedBack() {
        val token = login()
        val mutex = call("POST", "/hospital/doctor/mutex-setting/selectMutexSettingBySkuName", mapOf("skuName" to "甘草"), token)
        assertTrue(mutex.getAsJsonArray("data").any { it.asString == "海藻" })
        val c = URL(backend.url + "/system/m/ct/oss/upload").openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Authorization", "Bearer $token")
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=XyZ")
        // The boundary in the body matches the one in the header. One part named "file" carries
        // "hello" as a.txt, and the closing "--XyZ--" ends the body; the CRLFs are part of the
        // format.
        c.outputStream.use { it.write("--XyZ\r\nContent-Disposition: form-data; name=\"file\"; filename=\"a.txt\"\r\nContent-Type: text/plain\r\n\r\nhello\r\n--XyZ--\r\n".toByteArray()) }
        val url = JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject.getAsJsonObject("data").get("url").asString
        // The returned address is fetched with no token and must yield exactly the uploaded text.
        assertEquals("hello", URL(url).readText())
    }
}
