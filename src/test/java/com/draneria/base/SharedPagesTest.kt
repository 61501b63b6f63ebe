package com.draneria.base

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.draneria.base.activity.WebActivity
import com.draneria.base.activity.view.activity.RichTextActivity
import com.draneria.medical.doctor.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SharedPagesTest : AppTestSupport() {

    private fun idle() {
        repeat(3) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(300) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun seeCount(id: String) =
        backend.col("articles").map { it.asJsonObject }.first { it.get("id").asString == id }.get("seeCount").asInt

    private fun <T : android.app.Activity> open(cls: Class<T>, extras: android.os.Bundle): T =
        Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls).putExtras(extras)).setup().get()

    /** B1: a page from the server stand-in is loaded into the web view. */
    @Test
    fun b1_webActivityLoadsServedPage() {
        loginAsDoctor()
        val url = "${backend.url}/files/sample.png"
        val activity = open(WebActivity::class.java, WebActivity.params(url))
        idle()
        assertEquals(url, shadowOf(activity.agentWeb.webView).lastLoadedUrl)
    }

    /** B1: opening an article page counts a view on the server. */
    @Test
    fun b1_articleParamsCountView() {
        loginAsDoctor()
        val before = seeCount("ar2")
        val extras = WebActivity.params(WebActivity.Companion.WebUrlParam.Type.WEB_TYPE_ARTICLE, mapOf(WebActivity.Companion.WebUrlParam.Params.PARAM_ART_ID to "ar2"), "指南")
        idle()
        assertTrue(extras.getString("url")!!.endsWith("artId=ar2"))
        assertEquals(before + 1, seeCount("ar2"))
    }

    /** B4: a help item is fetched by id, shown, and its view counted. */
    @Test
    fun b4_helpItem() {
        loginAsDoctor()
        val before = seeCount("ar4")
        val activity = open(RichTextActivity::class.java, RichTextActivity.getParams(RichTextActivity.RICH_TYPE_HELP, "ar4"))
        idle()
        assertEquals("如何开具处方", activity.titleName)
        assertTrue(activity.findViewById<TextView>(R.id.tvContent).text.contains("进入问诊"))
        assertEquals(before + 1, seeCount("ar4"))
    }

    /** B4: the privacy policy and the about page come from the system notices by type. */
    @Test
    fun b4_privacyAndAbout() {
        loginAsDoctor()
        val privacy = open(RichTextActivity::class.java, RichTextActivity.getParams(RichTextActivity.RICH_TYPE_PRIVACY))
        idle()
        assertEquals("隐私政策", privacy.titleName)
        assertTrue(privacy.findViewById<TextView>(R.id.tvContent).text.contains("隐私政策正文"))
        val about = open(RichTextActivity::class.java, RichTextActivity.getParams(RichTextActivity.RICH_TYPE_ABOUT))
        idle()
        assertEquals("关于德兰医生", about.titleName)
    }

    /** B4: plain content passed in is shown without the server. */
    @Test
    fun b4_givenContent() {
        val activity = open(RichTextActivity::class.java, RichTextActivity.getParams("须知", "<p>正文</p>"))
        assertEquals("须知", activity.titleName)
        assertTrue(activity.findViewById<TextView>(R.id.tvContent).text.contains("正文"))
    }
}
