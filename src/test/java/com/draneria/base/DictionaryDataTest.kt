package com.draneria.base

import android.os.Looper
import com.draneria.base.entity.DictionaryEntity
import com.draneria.base.http.BaseResponse
import com.draneria.base.http.dictionaryData
import com.draneria.medical.doctor.AppTestSupport
import io.reactivex.rxjava3.disposables.Disposable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** B7: dictionary lookup by group through the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class DictionaryDataTest : AppTestSupport() {

    @Test
    fun b7_dictionaryDataByGroup() {
        loginAsDoctor()
        var names: List<String>? = null
        dictionaryData("yszc", object : BaseResponse<DictionaryEntity>(DictionaryEntity::class.java) {
            override fun onSuccess(entity: DictionaryEntity) {}
            // The list overload is the one this lookup calls; a null name becomes "" and so fails
            // the comparison instead of throwing.
            override fun onSuccess(entity: List<DictionaryEntity>) { names = entity.map { it.name ?: "" } }
            override fun onFailure(message: String) {}
            override fun onStartNetwork(disposable: Disposable) {}
            override fun onFinishNetwork() {}
        })
        // Polls at most 20 times with 200 ms sleeps (about 4 s), running main-looper tasks so a
        // reply posted there gets delivered. If it never arrives, names stays null and the later
        // !! fails the test.
        repeat(20) { if (names == null) { Thread.sleep(200); shadowOf(Looper.getMainLooper()).idle() } }
        // Rows without a group are skipped by the safe call, not counted.
        val expected = backend.col("dictionaries").map { it.asJsonObject }.filter { it.get("group")?.asString == "yszc" }.map { it.get("name").asString }
        assertEquals(expected.sorted(), names!!.sorted())
    }
}
