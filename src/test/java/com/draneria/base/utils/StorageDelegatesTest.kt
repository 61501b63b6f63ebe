/*
 * Round-trips values through two storage layers: SPUtil, backed by MMKV and holding strings,
 * flags, ints and a Parcelable user, and AndroidSPUtil, backed by SharedPreferences. clearAll must
 * empty the first. The second must write into a preferences file named after it, keyed by property
 * name.
 */
package com.draneria.base.utils

import com.draneria.base.entity.UserInfoEntity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * 存储委托：MMKV（SPUtil，含 Parcelable）与 SharedPreferences（AndroidSPUtil）写入后能读回，clearAll 全部清掉
 */
@RunWith(RobolectricTestRunner::class)
class StorageDelegatesTest {

    @Test
    fun mmkvDelegatesRoundTripIncludingParcelableAndClearAll() {
        // MMKV has to be initialised before SPUtil is first touched.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        // Written through a setter and read back through the property, so both forms reach the
        // same stored value; the same holds for the refresh token the other way round.
        SPUtil.setToken("access")
        SPUtil.refreshToken = "refresh"
        SPUtil.Login.login = true
        SPUtil.Login.loginType = 2
        SPUtil.userInfoEntity = UserInfoEntity(id = "d1", name = "王医生", medicinerType = 2, goodRate = "98%")

        assertEquals("access", SPUtil.token)
        assertEquals("refresh", SPUtil.getRefreshToken())
        assertTrue(SPUtil.Login.isLogin())
        assertEquals(2, SPUtil.Login.loginType)
        val user = SPUtil.getUserInfoEntity()
        assertEquals("王医生", user?.name)
        assertEquals(2, user?.medicinerType)
        assertEquals("98%", user?.goodRate)

        // After clearAll, the reads fall back to null and false.
        SPUtil.clearAll()
        assertNull(SPUtil.token)
        assertFalse(SPUtil.Login.isLogin)
        assertNull(SPUtil.userInfoEntity)
    }

    @Test
    fun sharedPreferencesDelegatesRoundTrip() {
        // Hands the utils layer the Robolectric application before AndroidSPUtil is read.
        com.draneria.utils.Utils.init(RuntimeEnvironment.getApplication())
        // Nothing is stored yet in this sandbox, so the default false comes back.
        assertFalse(AndroidSPUtil.isFirst)
        AndroidSPUtil.isFirst = true
        AndroidSPUtil.setPushToken("push-1")
        assertTrue(AndroidSPUtil.isFirst)
        assertEquals("push-1", AndroidSPUtil.pushToken)
        // Reads the raw file directly: file "AndroidSPUtil", key "pushToken", mode 0
        // (MODE_PRIVATE).
        assertEquals(
            "push-1",
            RuntimeEnvironment.getApplication().getSharedPreferences("AndroidSPUtil", 0).getString("pushToken", null)
        )
    }
}
