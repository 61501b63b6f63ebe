package com.draneria.base

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.draneria.base.activity.PdfActivity
import com.draneria.base.activity.WebActivity
import com.draneria.common_ui.PictureActivity
import com.draneria.common_ui.model.PictureEntity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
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
        // Three rounds of idling and a 300 ms sleep, then one last idle: about 0.9 s for replies
        // to post back. A slower reply leaves the assertions looking at the old state.
        repeat(3) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(300) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * first throws if the id is not seeded, so a wrong id fails loudly instead of reading as zero.
     */
    private fun seeCount(id: String) =
        backend.col("articles").map { it.asJsonObject }.first { it.get("id").asString == id }.get("seeCount").asInt

    /**
     * setup takes the activity through creation up to resumed and visible, with the extras carried
     * on the intent.
     */
    private fun <T : android.app.Activity> open(cls: Class<T>, extras: android.os.Bundle): T =
        Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls).putExtras(extras)).setup().get()

    /** B1: a page from the server stand-in is loaded into the web view. */
    @Test
    fun b1_webActivityLoadsServedPage() {
        loginAsDoctor()
        val url = "${backend.url}/files/sample.png"
        val activity = open(WebActivity::class.java, WebActivity.params(url))
        idle()
        // Checks only the address handed to the web view, not what was rendered.
        assertEquals(url, shadowOf(activity.agentWeb.webView).lastLoadedUrl)
    }

    /** B1: opening an article page counts a view on the server. */
    @Test
    fun b1_articleParamsCountView() {
        loginAsDoctor()
        val before = seeCount("ar2")
        // No activity is opened here, yet after idling the count has risen by one, so building the
        // article params must itself reach the server.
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
        // Help type with an article id: the title and body below come from the server's copy of
        // ar4.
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

    /** The latest toast's text (ToastUtils shows its own view). */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.let { v ->
        if (v is TextView) v.text.toString() else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) }.filterIsInstance<TextView>().firstOrNull()?.text?.toString() }
    } ?: ShadowToast.getTextOfLatestToast()

    /**
     * Two page objects under a Pages node with Count 2, the second page with its own landscape
     * media box; pageCount is checked against those two.
     */
    private val twoPagePdf = "%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n" +
        "2 0 obj << /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 /MediaBox [0 0 595 842] >> endobj\n" +
        "3 0 obj << /Type /Page /Parent 2 0 R >> endobj\n4 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 842 595] >> endobj\n" +
        "trailer << /Root 1 0 R >>\n%%EOF\n"

    /**
     * Grants both storage permissions in the shadow application, so the viewer finds them held and
     * asks nothing.
     */
    private fun grantStorage() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)

    /** B2: a base64 prescription PDF (as AuditDetailActivity passes it) opens with its pages once storage is granted. */
    @Test
    fun b2_pdfFromBase64() {
        grantStorage()
        // Base64.DEFAULT wraps lines, so the viewer receives the encoded text with line breaks, as
        // the test passes it.
        val base64 = android.util.Base64.encodeToString(twoPagePdf.toByteArray(), android.util.Base64.DEFAULT)
        val activity = open(PdfActivity::class.java, PdfActivity.params("电子处方", base64Url = base64))
        // Two idle rounds, about 1.8 s, for decoding and loading to finish before the page count
        // is read.
        idle(); idle()
        assertEquals("电子处方", activity.titleName)
        assertEquals(2, activity.findViewById<com.github.barteksc.pdfviewer.PDFView>(R.id.pdfView).pageCount)
    }

    /** B2 error path: nothing to load closes the viewer with a notice. */
    @Test
    fun b2_pdfWithoutAddress() {
        grantStorage()
        // Only a title, no address or base64: the notice and finish happen during setup, so no
        // idling is needed.
        val activity = open(PdfActivity::class.java, PdfActivity.params("报告"))
        assertEquals("无法获取加载地址", toast())
        assertTrue(activity.isFinishing)
    }

    /** B3: the gallery opens at the given picture, counts pages as it is swiped, and plays videos on the stand-in media. */
    @Test
    fun b3_pictureGallery() {
        val url = "${backend.url}/files/sample.png"
        // Three entries, the middle one carrying the mp4 address; opened at index 1, the one-based
        // counter shows "2/3".
        val list = listOf(PictureEntity(url), PictureEntity("${backend.url}/files/visit.mp4", url), PictureEntity(url))
        val activity = open(PictureActivity::class.java, PictureActivity.getParams(list, 1))
        idle()
        val num = activity.findViewById<TextView>(com.draneria.common_ui.R.id.tvNum)
        assertEquals("2/3", num.text.toString())
        val pager = activity.findViewById<androidx.viewpager2.widget.ViewPager2>(com.draneria.common_ui.R.id.vpImg)
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child; the holder at
        // position 1 exists because it is the current page.
        val video = (pager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView).findViewHolderForAdapterPosition(1)!!
            .itemView.findViewById<cn.jzvd.JzvdStd>(com.draneria.common_ui.R.id.jzVideo)
        assertEquals(android.view.View.VISIBLE, video.visibility)
        assertEquals(com.draneria.common_ui.media.JZMediaIjk::class.java, video.mediaInterfaceClass)
        // Jumping to the last page must update the counter to "3/3" once the looper has run.
        pager.currentItem = 2
        idle()
        assertEquals("3/3", num.text.toString())
    }

    /** B6: picking photos opens PictureSelector's gallery over the calling screen. */
    @Test
    fun b6_takePhotoOpensGallery() {
        // A bare AppCompatActivity is enough as the caller; the app theme is set before the picker
        // is launched from it.
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        host.setTheme(R.style.AppTheme)
        com.draneria.base.utils.takePhoto(host, com.draneria.base.utils.pictureImg, object : com.luck.picture.lib.listener.OnResultCallbackListener<com.luck.picture.lib.entity.LocalMedia> {
            override fun onResult(result: MutableList<com.luck.picture.lib.entity.LocalMedia>?) {}
            override fun onCancel() {}
        }, null, maxSelectNum = 1)
        // Only the launched component's class is checked; the gallery itself is not run.
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", shadowOf(host).nextStartedActivity.component!!.className)
    }

    /** B6 rules: a missing permission is explained first, then asked; granted it runs the action, refused it offers settings. */
    @Test
    fun b6_permissionUtil() {
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        var granted = 0
        // Rationale, failure and settings texts, request code 100 and the camera permission; the
        // lambda counts how often the action runs.
        val util = com.draneria.base.utils.PermissionUtil(host, "需要相机权限", "获取失败", "请到设置开启", 100,
            arrayOf(android.Manifest.permission.CAMERA)) { granted++ }
        // The permission is not held yet, so a dialog appears and the action must not run.
        util.requestPermission()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(0, granted)
        // A granted result for code 100 runs the action once; the denied result after it shows a
        // different dialog and leaves the count at 1.
        util.onRequestPermissionResult(100, intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        assertEquals(1, granted)
        util.onRequestPermissionResult(100, intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        assertTrue(ShadowDialog.getLatestDialog() !== dialog)
        assertEquals(1, granted)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        // Now that the shadow application holds the permission, requestPermission runs the action
        // directly, taking the count to 2.
        util.requestPermission()
        assertEquals(2, granted)
    }
}
