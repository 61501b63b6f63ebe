/*
 * Robolectric tests that walk the HIS report screens of two hospital integrations from list to
 * detail. Each test opens a list activity with the extras its getParams builds for a patient,
 * pumps the main looper until the screen's adapter has rows, and fires the adapter's item click
 * listener on a row. It then takes the intent that click started and opens that intent's target
 * with the same extras, so each detail screen gets exactly what the list passed it. The helpers
 * find the list and the texts by walking the window's view tree, so no view ids are needed.
 */
package com.draneria.medical.his

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draneria.base.activity.PdfActivity
import com.draneria.medical.doctor.AppTestSupport
import com.draneria.medical.his.chengdu.hengbo.bean.ChengDuHengBoJybgListEntity
import com.draneria.medical.his.chengdu.hengbo.view.activity.ChengDuHengBoJcbgActivity
import com.draneria.medical.his.chengdu.hengbo.view.activity.ChengDuHengBoJcbgDetailActivity
import com.draneria.medical.his.chengdu.hengbo.view.activity.ChengDuHengBoJybgActivity
import com.draneria.medical.his.chengdu.hengbo.view.activity.ChengDuHengBoJybgDetailActivity
import com.draneria.medical.his.chengdu.hengbo.view.activity.ChengDuHengBoSzxxActivity
import com.draneria.medical.his.chengdu.renan.bean.ChengDuRenAnJcbgListEntity
import com.draneria.medical.his.chengdu.renan.bean.ChengDuRenAnJybgDetailEntity
import com.draneria.medical.his.chengdu.renan.bean.ChengDuRenAnJybgListEntity
import com.draneria.medical.his.chengdu.renan.bean.ChengDuRenAnSzxxDetailEntity
import com.draneria.medical.his.chengdu.renan.bean.ChengDuRenAnSzxxListEntity
import com.draneria.medical.his.chengdu.renan.view.activity.ChengDuRenAnJcbgActivity
import com.draneria.medical.his.chengdu.renan.view.activity.ChengDuRenAnJybgActivity
import com.draneria.medical.his.chengdu.renan.view.activity.ChengDuRenAnJybgDetailActivity
import com.draneria.medical.his.chengdu.renan.view.activity.ChengDuRenAnSzxxActivity
import com.draneria.medical.his.chengdu.renan.view.activity.ChengDuRenAnSzxxDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class HisTest : AppTestSupport() {

    /**
     * Runs before every test, so each screen's requests are made as a logged-in doctor.
     */
    @Before
    fun login() = loginAsDoctor()

    /**
     * setup() takes the activity through create, start and resume, so any request started in
     * onCreate is already pending when this returns.
     */
    private fun <T : Activity> open(cls: Class<T>, extras: Bundle): T =
        Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls).putExtras(extras)).setup().get()

    private fun waitFor(ok: () -> Boolean) {
        // Up to 50 rounds of idling the main looper, checking, then sleeping 100 ms, so about 5 s
        // at most. A timeout returns silently, so the assertion that follows is the real check.
        // With { false } it always waits the full 5 s, which gives a request time to finish before
        // asserting that nothing arrived.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); if (ok()) return; Thread.sleep(100) }
    }

    /**
     * Depth-first flattening of the view tree, including the root itself. A view that is not a
     * ViewGroup yields just itself.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: listOf())

    /**
     * Takes the first RecyclerView in tree order. It throws if the screen has none, and the cast
     * fails if that list's adapter is not a BaseQuickAdapter.
     */
    private fun list(a: Activity): BaseQuickAdapter<*, *> =
        views(a.window.decorView).filterIsInstance<RecyclerView>().first().adapter as BaseQuickAdapter<*, *>

    /**
     * Exact match on the whole text of any TextView, subclasses included. A substring does not
     * count.
     */
    private fun shown(a: Activity, text: String) = views(a.window.decorView).any { it is TextView && it.text.toString() == text }

    /** Taps a list row and returns the screen it opens. */
    private fun tap(a: Activity, position: Int = 0): Intent {
        val adapter = list(a)
        // Calls the listener directly rather than clicking a row view, passing the decor view as
        // the clicked view. The !! fails if the screen set no item click listener.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, a.window.decorView, position)
        // Pops the oldest intent started since the last read, or gives null if none was started.
        return shadowOf(a).nextStartedActivity
    }

    /** HIS1: patient sheet's visit records (its extras) → visit detail. */
    @Test
    fun his1RenAnVisitRecordsToDetail() {
        val a = open(ChengDuRenAnSzxxActivity::class.java, ChengDuRenAnSzxxActivity.getParams("u3"))
        waitFor { list(a).data.isNotEmpty() }
        // Reading data[0] is only safe because the wait above saw a non-empty list.
        val visit = list(a).data[0] as ChengDuRenAnSzxxListEntity
        assertEquals("V1", visit.visitId)
        val next = tap(a)
        assertEquals(ChengDuRenAnSzxxDetailActivity::class.java.name, next.component!!.className)
        assertEquals("C001", next.getStringExtra("crdId"))

        // The detail screen gets the very extras the visit list put on its intent, crdId included.
        val d = open(ChengDuRenAnSzxxDetailActivity::class.java, next.extras!!)
        waitFor { list(d).data.isNotEmpty() }
        val detail = list(d).data[0] as ChengDuRenAnSzxxDetailEntity
        assertEquals("头晕一周", detail.complaints)
        assertEquals(1, detail.outVisitTypeId)
    }

    /** HIS1: lab reports (looked up by the patient's HIS card) → report items. */
    @Test
    fun his1RenAnLabReportsToDetail() {
        val a = open(ChengDuRenAnJybgActivity::class.java, ChengDuRenAnJybgActivity.getParams("u3"))
        waitFor { list(a).data.isNotEmpty() }
        assertEquals("肝功能", (list(a).data[0] as ChengDuRenAnJybgListEntity).reportName)
        val next = tap(a)
        assertEquals("he1", next.getStringExtra("reportId"))

        val d = open(ChengDuRenAnJybgDetailActivity::class.java, next.extras!!)
        waitFor { list(d).data.isNotEmpty() }
        assertEquals("谷丙转氨酶", (list(d).data[0] as ChengDuRenAnJybgDetailEntity).itemName)

        // Same screen for a second patient. Its list must still be empty after the full wait
        // below.
        val none = open(ChengDuRenAnJybgActivity::class.java, ChengDuRenAnJybgActivity.getParams("u1")) // 张三 has no Ren'an card
        waitFor { false }
        assertEquals(0, list(none).data.size)
    }

    /** HIS1: exam reports → detail → the original report opens as a PDF. */
    @Test
    fun his1RenAnExamReportsToDetailAndPdf() {
        val a = open(ChengDuRenAnJcbgActivity::class.java, ChengDuRenAnJcbgActivity.getParams("u3"))
        waitFor { list(a).data.isNotEmpty() }
        assertEquals("胸部CT", (list(a).data[0] as ChengDuRenAnJcbgListEntity).reportName)
        val next = tap(a)

        // An exam report row opens the same detail activity that lab reports use.
        assertEquals(ChengDuRenAnJybgDetailActivity::class.java.name, next.component!!.className)
        val d = open(ChengDuRenAnJybgDetailActivity::class.java, next.extras!!)
        waitFor { list(d).data.isNotEmpty() }
        // The right-hand bar button asks for the original report.
        d.tvBarRight.performClick()
        var pdf: Intent? = null
        // nextStartedActivity consumes the intent, so also keeps it in pdf the moment one appears.
        // Reading it a second time would give null.
        waitFor { shadowOf(d).nextStartedActivity?.also { pdf = it } != null }
        assertEquals(PdfActivity::class.java.name, pdf!!.component!!.className)
        // The PDF arrives as a base64 string extra. ISO-8859-1 maps each byte to one char, so the
        // binary header can be compared as text.
        val bytes = Base64.getDecoder().decode(pdf!!.getStringExtra("base64Url"))
        assertTrue(String(bytes, Charsets.ISO_8859_1).startsWith("%PDF"))
    }

    /** HIS1 error path: a report the HIS doesn't know gives no original (the server says so, no PDF opens). */
    @Test
    fun his1UnknownReportOpensNoPdf() {
        // Opened straight from getParams with a report id the HIS does not know, so the list must
        // stay empty.
        val d = open(ChengDuRenAnJybgDetailActivity::class.java, ChengDuRenAnJybgDetailActivity.getParams("nope", true))
        waitFor { false }
        assertEquals(0, list(d).data.size)
        d.tvBarRight.performClick()
        waitFor { false }
        // Null means the button click started no screen at all.
        assertNull(shadowOf(d).nextStartedActivity)
    }

    /** HIS2: Hengbo visit info, lab reports → detail, exam reports → detail, opened with the patient id. */
    @Test
    fun his2HengBoScreensShowTheirData() {
        val v = open(ChengDuHengBoSzxxActivity::class.java, ChengDuHengBoSzxxActivity.getParams("u3"))
        waitFor { list(v).data.isNotEmpty() }
        // The wait does not fail on timeout, so this is what fails if no visit arrives.
        assertTrue(list(v).data.size >= 1)

        val lab = open(ChengDuHengBoJybgActivity::class.java, ChengDuHengBoJybgActivity.getParams("u3"))
        waitFor { list(lab).data.isNotEmpty() }
        val next = tap(lab)
        // This lab list passes the whole row as a Parcelable "entity" extra, not a report id.
        assertEquals("谷丙转氨酶", next.getParcelableExtra<ChengDuHengBoJybgListEntity>("entity")!!.itemName)
        val labDetail = open(ChengDuHengBoJybgDetailActivity::class.java, next.extras!!)
        // Checked without waiting, so the "0-40" range must be on screen as soon as setup returns.
        assertTrue(shown(labDetail, "0-40"))

        val exam = open(ChengDuHengBoJcbgActivity::class.java, ChengDuHengBoJcbgActivity.getParams("u3"))
        waitFor { list(exam).data.isNotEmpty() }
        val examNext = tap(exam)
        assertEquals("HI0001", examNext.getStringExtra("code"))
        val examDetail = open(ChengDuHengBoJcbgDetailActivity::class.java, examNext.extras!!)
        // The exam detail fills in later, so the test waits for one text before checking another.
        waitFor { shown(examDetail, "双肺纹理清晰") }
        assertTrue(shown(examDetail, "定期复查"))
    }
}
