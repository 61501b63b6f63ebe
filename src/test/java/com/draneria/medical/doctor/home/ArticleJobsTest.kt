package com.draneria.medical.doctor.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.draneria.base.activity.WebActivity
import com.draneria.medical.doctor.AppTestSupport
import com.draneria.medical.doctor.home.entity.ArticleEntity
import com.draneria.medical.doctor.home.entity.IdAndNameEntity
import com.draneria.medical.doctor.home.entity.RecommendEntity
import com.draneria.medical.doctor.home.entity.SelectImgEntity
import com.draneria.medical.doctor.home.view.activity.ArticleDraftActivity
import com.draneria.medical.doctor.home.view.activity.ArticleListActivity
import com.draneria.medical.doctor.home.view.activity.ArticleMineActivity
import com.draneria.medical.doctor.home.view.activity.ArticlePublishActivity
import com.draneria.medical.doctor.home.view.activity.SelectArticleCateActivity
import com.draneria.medical.doctor.home.view.adapter.ArticleDraftAdapter
import com.draneria.medical.doctor.home.view.adapter.ArticleListAdapter
import com.draneria.medical.doctor.home.view.adapter.ArticleMineAdapter
import com.draneria.medical.doctor.home.view.adapter.TextAdapter
import com.draneria.medical.doctor.home.view.fragment.ArticleMineFragment
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ArticleJobsTest : AppTestSupport() {

    private fun settle() {
        repeat(3) { Thread.sleep(300); shadowOf(Looper.getMainLooper()).idle() }
    }

    /** Lays the list out and taps row [pos] (or its child view [id]). */
    private fun RecyclerView.tapRow(pos: Int, id: Int = 0) {
        val spec = { n: Int -> android.view.View.MeasureSpec.makeMeasureSpec(n, android.view.View.MeasureSpec.EXACTLY) }
        measure(spec(1080), spec(5000)); layout(0, 0, 1080, 5000)
        val row = findViewHolderForAdapterPosition(pos)!!.itemView
        (if (id == 0) row else row.findViewById(id)).performClick()
    }

    /** The text of the latest toast (ToastUtils shows its own view). */
    private fun toastText(): String? = ShadowToast.getLatestToast()?.let { t ->
        ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotEmpty() }
            ?: (t.view?.findViewById<android.widget.TextView>(android.R.id.message))?.text?.toString()
    }

    private fun articles() = backend.col("articles").map { it.asJsonObject }
    private fun article(name: String) = articles().firstOrNull { it.get("name")?.asString == name }

    /** H29: the article screen lists the case articles; a tap opens the article page, the icons open publish/drafts/mine. */
    @Test
    fun h29ArticleListOpensArticle() {
        loginAsDoctor()
        val activity = Robolectric.buildActivity(ArticleListActivity::class.java).setup().get()
        settle()
        val adapter = activity.recyclerView.adapter as ArticleListAdapter
        assertTrue(adapter.data.any { it.name == "秋冬季节如何养胃" })
        assertFalse(adapter.data.any { it.name == "高血压诊疗指南" })
        activity.recyclerView.tapRow(0)
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertTrue(web.getStringExtra("url")!!.endsWith("artId=" + adapter.data[0].id))
        activity.binding.ivDraftArticle.performClick()
        assertEquals(ArticleDraftActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** H29: publishing a new article (category picked, cover uploaded) sends it for review; it shows under "pending". */
    @Test
    fun h29PublishArticle() {
        loginAsDoctor()
        val activity = Robolectric.buildActivity(ArticlePublishActivity::class.java).setup().get()
        settle()
        val b = activity.binding
        b.editTitle.setText("冬季进补须知")
        b.editContent.setText("进补宜循序渐进。")
        // the category picker lists the server's categories and hands one back
        b.tvSelectCate.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        val cate = Robolectric.buildActivity(SelectArticleCateActivity::class.java, pick.intent).setup().get()
        settle()
        val cates = (cate.recyclerView.adapter as TextAdapter).data
        assertTrue(cates.any { it.name == "健康科普" })
        cate.recyclerView.tapRow(cates.indexOfFirst { it.name == "健康科普" })
        assertTrue(cate.isFinishing)
        val result = shadowOf(cate).resultIntent
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, result)
        assertEquals("健康科普", b.tvSelectCate.text.toString())
        // the cover as the upload hands it back
        activity.selectCoverSuccess(listOf(SelectImgEntity(key = "article/cover.png", imgUrl = backend.url + "/files/sample.png")))
        b.btnPublish.performClick()
        b.btnPublish.performClick()
        settle()
        val saved = article("冬季进补须知")!!
        assertEquals("ac1", saved.get("cateId").asString)
        assertEquals("article/cover.png", saved.get("imgUrl").asString)
        assertEquals(0, saved.get("isDraft").asInt)
        assertEquals(0, saved.get("isReview").asInt)
        assertTrue(activity.isFinishing)

        val mine = Robolectric.buildActivity(ArticleMineActivity::class.java).setup().get()
        settle()
        mine.binding.vpContent.currentItem = 1
        settle()
        fun tab(i: Int) = (mine.supportFragmentManager.findFragmentByTag("f$i") as ArticleMineFragment).recyclerView.adapter as ArticleMineAdapter
        assertTrue(tab(1).data.any { it.name == "冬季进补须知" })
        assertTrue(tab(0).data.none { it.name == "冬季进补须知" })
        assertTrue(tab(0).data.any { it.name == "秋冬季节如何养胃" })
    }

    /** H29: "save draft" keeps the article as a draft; the drafts screen lists it and deletes it. */
    @Test
    fun h29DraftSavedListedDeleted() {
        loginAsDoctor()
        val activity = Robolectric.buildActivity(ArticlePublishActivity::class.java).setup().get()
        settle()
        activity.binding.editTitle.setText("草稿：春季养肝")
        activity.binding.editContent.setText("未完成")
        activity.binding.tvSelectCate.text = "临床指南"
        activity.binding.tvSelectCate.setTag(R.id.tag_view_content_id, "ac2")
        activity.selectCoverSuccess(listOf(SelectImgEntity(key = "article/draft.png")))
        activity.tvBarRight.performClick()
        settle()
        assertEquals(1, article("草稿：春季养肝")!!.get("isDraft").asInt)

        val drafts = Robolectric.buildActivity(ArticleDraftActivity::class.java).setup().get()
        settle()
        val adapter = drafts.recyclerView.adapter as ArticleDraftAdapter
        assertEquals(listOf("草稿：春季养肝"), adapter.data.map { it.name }.filter { it == "草稿：春季养肝" })
        assertFalse(adapter.data.any { it.name == "秋冬季节如何养胃" })
        drafts.recyclerView.tapRow(adapter.data.indexOfFirst { it.name == "草稿：春季养肝" }, R.id.itemIvbDelete)
        val dialog = ShadowDialog.getLatestDialog() as com.afollestad.materialdialogs.MaterialDialog
        dialog.findViewById<android.view.View>(com.afollestad.materialdialogs.R.id.md_button_positive).performClick()
        settle()
        assertEquals(null, article("草稿：春季养肝"))
        assertFalse(adapter.data.any { it.name == "草稿：春季养肝" })
    }

    /** H29: a draft opened from the drafts list loads into the editor and is saved back through edit. */
    @Test
    fun h29EditDraft() {
        loginAsDoctor()
        backend.col("articles").add(JsonObject().apply {
            addProperty("id", "ard9"); addProperty("name", "旧草稿"); addProperty("cateId", "ac1"); addProperty("cateName", "健康科普")
            addProperty("content", "旧内容"); addProperty("imgUrl", "article/old.png"); addProperty("doctorId", "d1")
            addProperty("isDraft", 1); addProperty("createTime", "2026-12-01 10:00:00")
        })
        val intent = Intent(RuntimeEnvironment.getApplication(), ArticlePublishActivity::class.java)
            .putExtras(ArticlePublishActivity.getParams("ard9"))
        val activity = Robolectric.buildActivity(ArticlePublishActivity::class.java, intent).setup().get()
        settle()
        assertEquals("旧草稿", activity.binding.editTitle.text.toString())
        assertEquals("健康科普", activity.binding.tvSelectCate.text.toString())
        activity.binding.editContent.setText("新内容")
        // the first tap arms the button's debounced listener (ClickUtils.applySingleDebouncing), the second publishes
        activity.binding.btnPublish.performClick()
        activity.binding.btnPublish.performClick()
        settle()
        val saved = article("旧草稿")!!
        assertEquals("新内容", saved.get("content").asString)
        assertEquals(0, saved.get("isDraft").asInt)
    }

    /** H29 rule: an article without a title or a category is not sent; the screen says what is missing. */
    @Test
    fun h29PublishNeedsTitleAndCategory() {
        loginAsDoctor()
        val activity = Robolectric.buildActivity(ArticlePublishActivity::class.java).setup().get()
        settle()
        val before = articles().size
        activity.binding.editContent.setText("只有正文")
        activity.selectCoverSuccess(listOf(SelectImgEntity(key = "article/x.png")))
        activity.binding.btnPublish.performClick()
        activity.binding.btnPublish.performClick()
        settle()
        assertEquals("请输入文章标题", toastText())
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3)) // past the button's debounce
        activity.binding.editTitle.setText("没有分类")
        activity.binding.btnPublish.performClick()
        settle()
        assertEquals("请选择文章分类", toastText())
        assertEquals(before, articles().size)
        assertFalse(activity.isFinishing)
    }
}
