/*
 * Checks that a group created through the app's Retrofit interface appears in the next group list.
 * It logs in as a doctor, reads the group names, posts a new group and reads the list again, then
 * expects exactly one more name, including the new one.
 */
package com.draneria.medical.doctor

import com.alibaba.fastjson.JSONObject
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's own network layer (HttpManager, the token interceptor) against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class NetworkRoundTripTest : AppTestSupport() {

    /**
     * A getter rather than a stored value, so each use asks HttpManager for the RequestApi
     * instance again.
     */
    private val api get() = HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)

    /**
     * Blocks for the first emission, parses the body with fastjson and maps each element of the
     * data array to its groupName string.
     */
    private fun groups() = JSONObject.parseObject(
        api.get("/hospital/doctor/group/getDoctorGroupList", mapOf()).blockingFirst().string()
    ).getJSONArray("data").map { (it as JSONObject).getString("groupName") }

    @Test
    fun logInListAddListAgain() {
        loginAsDoctor()
        val before = groups()
        val added = JSONObject.parseObject(
            api.post("/hospital/doctor/group/addGroup", mapOf("groupName" to "往返测试")).blockingFirst().string()
        )
        assertEquals(200, added.getIntValue("code"))
        val after = groups()
        // Compares sizes rather than sets, so the new group counts even if its name duplicates an
        // existing one.
        assertEquals(before.size + 1, after.size)
        assertTrue("往返测试" in after)
    }
}
