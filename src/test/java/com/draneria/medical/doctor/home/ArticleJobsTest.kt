/*
 * Robolectric tests that drive the doctor app's screens against the test backend and check both
 * what is shown and what is stored. The screens covered are articles (list, publish, drafts, edit,
 * required fields), the strategy tabs, the survey, meeting sign-in, the business card and invites,
 * and case collection. Each test logs in, builds an activity and calls settle so network replies
 * land. It then acts through real views, using tapRow for list rows and the shadow for started
 * intents and dialogs. Results are read from adapter data and from backend collections through
 * articles, article and backend.col.
 */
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
import com.draneria.medical.doctor.home.api.ApiHome
import com.draneria.medical.doctor.home.view.activity.BusinessCardActivity
import com.draneria.medical.doctor.home.view.activity.InviteActivity
import com.draneria.medical.doctor.home.view.activity.MeetingCalendarSignActivity
import com.draneria.medical.doctor.home.view.activity.MeetingDetailActivity
import com.draneria.medical.doctor.home.view.activity.MeetingDetailContentActivity
import com.draneria.medical.doctor.home.view.activity.MeetingSignInActivity
import com.draneria.medical.doctor.home.view.activity.SolicitationDetailActivity
import com.draneria.medical.doctor.home.view.activity.SolicitationListActivity
import com.draneria.medical.doctor.home.view.activity.StrategyActivity
import com.draneria.medical.doctor.home.view.activity.SurveyActivity
import com.draneria.medical.doctor.home.view.adapter.InviteAdapter
import com.draneria.medical.doctor.home.view.adapter.MeetingCalendarAdapter
import com.draneria.medical.doctor.home.view.adapter.MeetingSignInListAdapter
import com.draneria.medical.doctor.home.view.adapter.QuestionAdapter
import com.draneria.medical.doctor.home.view.adapter.SolicitationAdapter
import com.draneria.medical.doctor.home.view.adapter.SolicitationDetailAdapter
import com.draneria.medical.doctor.home.view.adapter.StrategyNewAdapter
import com.draneria.medical.doctor.home.view.fragment.InviteFragment
import com.draneria.medical.doctor.home.view.fragment.MeetingSignInListFragment
import com.draneria.medical.doctor.home.view.fragment.StrategyFragment
import com.draneria.medical.doctor.patient.view.activity.GroupSelectActivity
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

    /**
     * Three rounds of 300 ms sleep plus a main-looper drain. One round can leave a second request
     * unanswered, such as the reload that follows a delete.
     */
    private fun settle() {
        repeat(3) { Thread.sleep(300); shadowOf(Looper.getMainLooper()).idle() }
    }

    /** Lays the list out and taps row [pos] (or its child view [id]). */
    private fun RecyclerView.tapRow(pos: Int, id: Int = 0) {
        // EXACTLY specs force the given size whatever the layout params say.
        val spec = { n: Int -> android.view.View.MeasureSpec.makeMeasureSpec(n, android.view.View.MeasureSpec.EXACTLY) }
        // A detached RecyclerView binds no rows until measured and laid out. Without this,
        // findViewHolderForAdapterPosition returns null and the non-null assertion below throws.
        // The 5000 px height keeps many rows bound at once.
        measure(spec(1080), spec(5000)); layout(0, 0, 1080, 5000)
        val row = findViewHolderForAdapterPosition(pos)!!.itemView
        (if (id == 0) row else row.findViewById(id)).performClick()
    }

    /** The text of the latest toast (ToastUtils shows its own view). */
    private fun toastText(): String? = ShadowToast.getLatestToast()?.let { t ->
        ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotEmpty() }
            ?: (t.view?.findViewById<android.widget.TextView>(android.R.id.message))?.text?.toString()
    }

    /**
     * Every backend article as a JsonObject; the list is read fresh on each call, so counts taken
     * before and after an action differ.
     */
    private fun articles() = backend.col("articles").map { it.asJsonObject }
    /**
     * Null when no article has that name, which is how a deletion is checked.
     */
    private fun article(name: String) = articles().firstOrNull { it.get("name")?.asString == name }

    /** H29: the article screen lists the case articles; a tap opens the article page, the icons open publish/drafts/mine. */
    @Test
    fun h29ArticleListOpensArticle() {
        loginAsDoctor()
        // setup takes the activity all the way to resumed and visible, which starts its first
        // load.
        val activity = Robolectric.buildActivity(ArticleListActivity::class.java).setup().get()
        settle()
        val adapter = activity.recyclerView.adapter as ArticleListAdapter
        assertTrue(adapter.data.any { it.name == "秋冬季节如何养胃" })
        // The seed data holds both articles; the second must be kept out of this list.
        assertFalse(adapter.data.any { it.name == "高血压诊疗指南" })
        assertTrue(activity.binding.tvContent.text.contains("原创文章经平台审核通过后展示"))
        activity.recyclerView.tapRow(0)
        // nextStartedActivity removes the latest started intent from the shadow's queue, so each
        // call sees a new intent.
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        // The web page address ends with the first row's id, so the row tapped and the page opened
        // match.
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
        // The category picker is started for a result; its request intent is reused below, both to
        // build the picker and to route the reply back.
        val pick = shadowOf(activity).nextStartedActivityForResult
        // Built as a separate activity from the captured intent, since Robolectric does not open
        // started activities on its own.
        val cate = Robolectric.buildActivity(SelectArticleCateActivity::class.java, pick.intent).setup().get()
        settle()
        val cates = (cate.recyclerView.adapter as TextAdapter).data
        assertTrue(cates.any { it.name == "健康科普" })
        cate.recyclerView.tapRow(cates.indexOfFirst { it.name == "健康科普" })
        // Picking a row finishes the picker; its result intent is then available from the shadow.
        assertTrue(cate.isFinishing)
        val result = shadowOf(cate).resultIntent
        // The reply is handed back to the publish screen by hand, with the same request intent so
        // it reaches the launcher that asked.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, result)
        assertEquals("健康科普", b.tvSelectCate.text.toString())
        // the cover as the upload hands it back
        activity.selectCoverSuccess(listOf(SelectImgEntity(key = "article/cover.png", imgUrl = backend.url + "/files/sample.png")))
        b.btnPublish.performClick()
        settle()
        val saved = article("冬季进补须知")!!
        // The saved record carries the id the backend paired with the picked category name, not
        // the name.
        assertEquals("ac1", saved.get("cateId").asString)
        assertEquals("article/cover.png", saved.get("imgUrl").asString)
        assertEquals(0, saved.get("isDraft").asInt)
        // isDraft 0 with isReview 0 is the stored form of an article sent for review; the
        // fragment's own comment lists isReview 0 as pending.
        assertEquals(0, saved.get("isReview").asInt)
        assertTrue(activity.isFinishing)

        val mine = Robolectric.buildActivity(ArticleMineActivity::class.java).setup().get()
        settle()
        // ViewPager2 creates page fragments only when shown, so tab 1 exists after this switch and
        // the settle that follows.
        mine.binding.vpContent.currentItem = 1
        settle()
        // tab looks up a page by its "f" tag and returns that page's list adapter.
        fun tab(i: Int) = (mine.supportFragmentManager.findFragmentByTag("f$i") as ArticleMineFragment).recyclerView.adapter as ArticleMineAdapter
        assertTrue(tab(1).data.any { it.name == "冬季进补须知" })
        // Tab 0 holds only passed articles, so the new pending article must stay off it while the
        // seeded passed one stays on.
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
        // Sets the category label and its id tag directly, in place of going through the picker.
        activity.binding.tvSelectCate.text = "临床指南"
        activity.binding.tvSelectCate.setTag(R.id.tag_view_content_id, "ac2")
        activity.selectCoverSuccess(listOf(SelectImgEntity(key = "article/draft.png")))
        // The bar's right action saves a draft rather than publishing.
        activity.tvBarRight.performClick()
        settle()
        assertEquals(1, article("草稿：春季养肝")!!.get("isDraft").asInt)

        val drafts = Robolectric.buildActivity(ArticleDraftActivity::class.java).setup().get()
        settle()
        val adapter = drafts.recyclerView.adapter as ArticleDraftAdapter
        // Filtering to the one name checks that exactly one copy of the draft is listed, whatever
        // else the seed holds.
        assertEquals(listOf("草稿：春季养肝"), adapter.data.map { it.name }.filter { it == "草稿：春季养肝" })
        // A published article must not show among drafts.
        assertFalse(adapter.data.any { it.name == "秋冬季节如何养胃" })
        drafts.recyclerView.tapRow(adapter.data.indexOfFirst { it.name == "草稿：春季养肝" }, R.id.itemIvbDelete)
        // The delete icon opens a MaterialDialog; its positive button confirms.
        val dialog = ShadowDialog.getLatestDialog() as com.afollestad.materialdialogs.MaterialDialog
        dialog.findViewById<android.view.View>(com.afollestad.materialdialogs.R.id.md_button_positive).performClick()
        settle()
        assertEquals(null, article("草稿：春季养肝"))
        // The same adapter instance is checked, so the screen must have reloaded or removed the
        // row after the server deleted it.
        assertFalse(adapter.data.any { it.name == "草稿：春季养肝" })
    }

    /** H29: a draft opened from the drafts list loads into the editor and is saved back through edit. */
    @Test
    fun h29EditDraft() {
        loginAsDoctor()
        // A draft owned by doctorId d1, placed in the backend before the editor opens, so the
        // editor can load it by id.
        backend.col("articles").add(JsonObject().apply {
            addProperty("id", "ard9"); addProperty("name", "旧草稿"); addProperty("cateId", "ac1"); addProperty("cateName", "健康科普")
            addProperty("content", "旧内容"); addProperty("imgUrl", "article/old.png"); addProperty("doctorId", "d1")
            addProperty("isDraft", 1); addProperty("createTime", "2026-12-01 10:00:00")
        })
        // getParams builds the extras for an existing article; with them the editor loads the
        // article instead of starting empty.
        val intent = Intent(RuntimeEnvironment.getApplication(), ArticlePublishActivity::class.java)
            .putExtras(ArticlePublishActivity.getParams("ard9"))
        val activity = Robolectric.buildActivity(ArticlePublishActivity::class.java, intent).setup().get()
        settle()
        assertEquals("旧草稿", activity.binding.editTitle.text.toString())
        // The category label comes from the stored cateName.
        assertEquals("健康科普", activity.binding.tvSelectCate.text.toString())
        activity.binding.editContent.setText("新内容")
        activity.binding.btnPublish.performClick()
        settle()
        val saved = article("旧草稿")!!
        assertEquals("新内容", saved.get("content").asString)
        // Publishing an opened draft updates that record, matched here by name, so it stops being
        // a draft and takes the new content.
        assertEquals(0, saved.get("isDraft").asInt)
    }

    /** H29 rule: an article without a title or a category is not sent; the screen says what is missing. */
    @Test
    fun h29PublishNeedsTitleAndCategory() {
        loginAsDoctor()
        val activity = Robolectric.buildActivity(ArticlePublishActivity::class.java).setup().get()
        settle()
        // Count before the attempts; no record may be added by either refused publish.
        val before = articles().size
        activity.binding.editContent.setText("只有正文")
        activity.selectCoverSuccess(listOf(SelectImgEntity(key = "article/x.png")))
        activity.binding.btnPublish.performClick()
        settle()
        assertEquals("请输入文章标题", toastText())
        // Without this, the second click falls inside the debounce window and is ignored, and the
        // toast would still be the title message.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3)) // past the button's debounce
        activity.binding.editTitle.setText("没有分类")
        activity.binding.btnPublish.performClick()
        settle()
        assertEquals("请选择文章分类", toastText())
        assertEquals(before, articles().size)
        // A refused publish keeps the editor open.
        assertFalse(activity.isFinishing)
    }

    // ---------- H30 strategy ----------

    /** H30: the strategy screen adds a tab per category; an article opens in WebActivity as a shareable strategy page. */
    @Test
    fun h30StrategyOpensInWeb() {
        loginAsDoctor()
        val activity = Robolectric.buildActivity(StrategyActivity::class.java).setup().get()
        settle()
        // The tab strip's children are TextViews built from the server's categories, read here in
        // order.
        val tl = activity.binding.tlTitle
        assertEquals(listOf("推荐", "平台介绍"), (0 until tl.childCount).map { (tl.getChildAt(it) as android.widget.TextView).text.toString() })
        // Clicking the second tab loads its page, found afterwards under tag f1.
        tl.getChildAt(1).performClick()
        settle()
        val tab = activity.supportFragmentManager.findFragmentByTag("f1") as StrategyFragment
        val adapter = tab.recyclerView.adapter as StrategyNewAdapter
        assertEquals(listOf("德兰医生平台介绍"), adapter.data.map { it.name })
        tab.recyclerView.tapRow(0)
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        // The test pins the exact type extra WebActivity receives.
        assertEquals(32, web.getIntExtra("type", 0))
        assertEquals("德兰医生平台介绍", web.getStringExtra("shareTitle"))
        // The address ends with the id of that tab's only article.
        assertTrue(web.getStringExtra("url")!!.endsWith("artId=ar3"))
    }

    // ---------- H31 survey ----------

    /** H31: the survey lists its questions; an answered survey is sent, then shown as done with the chosen option. */
    @Test
    fun h31SurveyAnswered() {
        loginAsDoctor()
        val activity = Robolectric.buildActivity(SurveyActivity::class.java).setup().get()
        settle()
        val rv = activity.binding.rvQuestion
        val adapter = rv.adapter as QuestionAdapter
        assertEquals("您每天平均接诊多少患者？", adapter.data[0].name)
        // the commit without an answer is refused
        activity.binding.btnCommit.performClick()
        settle()
        assertEquals("请选择您每天平均接诊多少患者？", toastText())
        // surveyAnswers is still empty, so the refusal happened on the device.
        assertTrue(backend.col("surveyAnswers").size() == 0)
        // Taps the first question row before its nested option list is used.
        rv.tapRow(0)
        // Each question row holds its own RecyclerView of options under rvContent.
        val options = rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rvContent)
        // Taps the radio button of the second option in the nested list.
        options.tapRow(1, R.id.rbClick)
        activity.binding.btnCommit.performClick()
        settle()
        val answer = backend.col("surveyAnswers").first().asJsonObject
        assertEquals("sv1", answer.get("surveyId").asString)
        // The stored answer names the survey and, as its first option entry, the chosen option id.
        assertEquals("op2", answer.getAsJsonArray("optionList")[0].asJsonObject.get("optionId").asString)
        // Once the answer is stored, the commit button is hidden, marking the survey as done.
        assertEquals(android.view.View.GONE, activity.binding.btnCommit.visibility)
        // single throws unless exactly one option is selected, so a second selected option would
        // also fail here.
        assertTrue(adapter.data[0].optionList!!.single { it.isSelect }.id == "op2")
    }

    /** H31: an answer the server refuses (the session has ended) is not reported as sent. */
    @Test
    fun h31SurveyRefusedIsNotShownAsSent() {
        loginAsDoctor()
        // Empties the collection by removing index 0 until nothing is left, so answers from
        // another test cannot be counted.
        backend.col("surveyAnswers").apply { while (size() > 0) remove(0) }
        val activity = Robolectric.buildActivity(SurveyActivity::class.java).setup().get()
        settle()
        val rv = activity.binding.rvQuestion
        rv.tapRow(0)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rvContent).tapRow(0, R.id.rbClick)
        // Replaces the stored login token with one the backend does not accept, so the commit
        // comes back refused.
        com.draneria.base.utils.SPUtil.token = "ended"
        activity.binding.btnCommit.performClick()
        settle()
        // The toast shows the server's refusal message, so the refusal reaches the screen.
        assertEquals("需要登录", toastText())
        // A refused answer leaves the commit button visible, so the survey is not shown as done.
        assertEquals(android.view.View.VISIBLE, activity.binding.btnCommit.visibility)
    }

    // ---------- H32 meetings ----------

    private fun day(offset: Int) = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date(System.currentTimeMillis() + offset * 86_400_000L))

    /** H32: a meeting under way is listed under "under way"; signing in is stored once a day and marked on the calendar. */
    @Test
    fun h32MeetingSignIn() {
        loginAsDoctor()
        // Starts at the beginning of today and ends late tomorrow, with status 1, so it counts as
        // under way now.
        backend.col("meetings").add(JsonObject().apply {
            addProperty("id", "mt9"); addProperty("name", "今日学术沙龙"); addProperty("address", "三楼会议室"); addProperty("organizer", "德兰医院")
            addProperty("content", "<p>议程</p>"); addProperty("startTime", day(0) + " 00:00:00"); addProperty("endTime", day(1) + " 23:59:59")
            addProperty("status", 1); addProperty("percent", "0")
        })
        val list = Robolectric.buildActivity(MeetingSignInActivity::class.java).setup().get()
        settle()
        // Switches the pager first and settles, since a page fragment and its list exist only
        // after it has been shown.
        fun tab(i: Int): MeetingSignInListFragment {
            list.binding.vpContent.currentItem = i; settle()
            return list.supportFragmentManager.findFragmentByTag("f$i") as MeetingSignInListFragment
        }
        fun names(f: MeetingSignInListFragment) = (f.recyclerView.adapter as MeetingSignInListAdapter).data.map { it.name }
        assertTrue("今日学术沙龙" in names(tab(0)))
        // Listed on tab 0 and tab 2 but not on tab 1, which holds another kind of meeting.
        assertFalse("今日学术沙龙" in names(tab(1)))
        val underWay = tab(2)
        assertTrue("今日学术沙龙" in names(underWay))
        // Taps the sign button inside the meeting's row, found by its index in the under-way list.
        underWay.recyclerView.tapRow(names(underWay).indexOf("今日学术沙龙"), R.id.itemBtnSign)
        val signIntent = shadowOf(list).nextStartedActivity
        assertEquals("mt9", signIntent.getStringExtra("id"))

        // The sign screen is built from the intent the list started, so it receives the meeting
        // id.
        val sign = Robolectric.buildActivity(MeetingCalendarSignActivity::class.java, signIntent).setup().get()
        settle()
        assertEquals("今日未签到", sign.binding.tvTitle.text.toString())
        sign.binding.tvSign.performClick()
        settle()
        assertEquals("今日已签到", sign.binding.tvTitle.text.toString())
        // After signing, the button is disabled so it cannot be pressed twice the same day.
        assertFalse(sign.binding.tvSign.isEnabled)
        // Exactly one sign-in row is stored for this meeting.
        assertEquals(1, backend.col("meetingChecks").count { it.asJsonObject.get("meetingId").asString == "mt9" })

        val intent = Intent(RuntimeEnvironment.getApplication(), MeetingDetailActivity::class.java)
            .putExtras(MeetingDetailActivity.getParams(day(0) + " 00:00:00", day(1) + " 23:59:59", "mt9", 1))
        val detail = Robolectric.buildActivity(MeetingDetailActivity::class.java, intent).setup().get()
        settle()
        val cells = (detail.findViewById<RecyclerView>(R.id.listDate).adapter as MeetingCalendarAdapter).data
        // A cell for a day of the shown month has dayType 0 and its day without a leading zero; a
        // day part of 05 is matched as 5. single fails unless exactly one such cell exists.
        val today = cells.single { it.dayType == 0 && it.day == day(0).takeLast(2).trimStart('0') }
        assertEquals(1, today.isSign)
    }

    /** H32: the meeting page shows the meeting and leads to the calendar and the sign-in. */
    @Test
    fun h32MeetingContent() {
        loginAsDoctor()
        val intent = Intent(RuntimeEnvironment.getApplication(), MeetingDetailContentActivity::class.java).putExtra("id", "mt1")
        val activity = Robolectric.buildActivity(MeetingDetailContentActivity::class.java, intent).setup().get()
        settle()
        assertEquals("中医内科学术会议", activity.binding.tvName.text.toString())
        assertEquals("北京国际会议中心", activity.binding.tvAddress.text.toString())
        activity.binding.btnSign.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MeetingCalendarSignActivity::class.java.name, next.component!!.className)
        assertEquals("mt1", next.getStringExtra("id"))
    }

    /** H32 rule: a second sign-in on the same day is refused by the server. */
    @Test
    fun h32SignInOnceADay() {
        loginAsDoctor()
        // Calls the backend straight through the app's Retrofit instance, with no screen involved.
        val api = com.draneria.network.HttpManager.getInstance().instanceRetrofit(ApiHome::class.java)
        val first = api.sign("mt1").blockingFirst()
        // blockingFirst waits for each reply, so the second call is sent only after the first has
        // been stored.
        val second = api.sign("mt1").blockingFirst()
        assertEquals(200, first.code)
        assertEquals("今日已签到", second.message)
        // isSign returns its answer as the string "true" in data, not as a boolean.
        assertEquals("true", api.isSign("mt1").blockingFirst().data)
    }

    // ---------- H33 business card ----------

    /** H33: the Home grid's 我的名片 opens the card; it shows the doctor and a QR code; saving writes the QR image; "invited" lists patients and doctors apart. */
    @Test
    fun h33BusinessCard() {
        loginAsDoctor()
        val main = Robolectric.buildActivity(com.draneria.medical.doctor.MainActivity::class.java).setup().get()
        settle()
        // The home grid is a table of rows, each row holding cells; both levels are flattened into
        // one list of cells.
        val grid = main.findViewById<android.view.ViewGroup>(R.id.trLayout)
        val cells = (0 until grid.childCount).map { grid.getChildAt(it) as android.view.ViewGroup }.flatMap { row -> (0 until row.childCount).map { row.getChildAt(it) } }
        // Finds the cell by its label text; first throws if no cell has it.
        cells.first { it.findViewById<android.widget.TextView>(R.id.itemTvContent)?.text == "我的名片" }.performClick()
        // Takes started intents one by one until the card screen shows up. If the queue runs out,
        // the sequence ends and first throws.
        val toCard = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component!!.className == BusinessCardActivity::class.java.name }
        val app = RuntimeEnvironment.getApplication()
        // Grants storage permissions and mounts external storage so the save can write a file in
        // the tests.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        // Creates the pictures folder ahead of time so files can be counted before the save.
        val dir = java.io.File(com.blankj.utilcode.util.PathUtils.getExternalPicturesPath()).apply { mkdirs() }
        val activity = Robolectric.buildActivity(BusinessCardActivity::class.java, toCard).setup().get()
        settle()
        assertEquals("陈医生", activity.binding.tvUserName.text.toString())
        assertEquals("德兰医院", activity.binding.tvUserHospital.text.toString())
        // A QR image was set on the card.
        assertTrue(activity.binding.ivQrCode.drawable != null)
        // Choosing the doctor option changes the text under the QR code.
        activity.binding.rbDoctor.performClick()
        assertEquals(activity.getString(R.string.home_qr_code_info2), activity.binding.tvQrCodeInfo.text.toString())
        val before = dir.listFiles()?.size ?: 0
        activity.binding.btnSave.performClick()
        settle()
        assertEquals("保存成功", toastText())
        // Saving adds exactly one file to the pictures folder.
        assertEquals(before + 1, dir.listFiles()!!.size)

        // The right bar action opens the invite list.
        activity.binding.tvRight.performClick()
        val inviteIntent = shadowOf(activity).nextStartedActivity
        assertEquals(InviteActivity::class.java.name, inviteIntent.component!!.className)
        val invite = Robolectric.buildActivity(InviteActivity::class.java, inviteIntent).setup().get()
        settle()
        // Switches to tab i, settles, and returns that tab's row names.
        fun tab(i: Int): List<String?> {
            invite.binding.vpContent.currentItem = i; settle()
            val f = invite.supportFragmentManager.findFragmentByTag("f$i") as InviteFragment
            return (f.recyclerView.adapter as InviteAdapter).data.map { it.name }
        }
        assertEquals(listOf("王小明"), tab(0))
        // Patients and doctors come back on separate tabs, one name each.
        assertEquals(listOf("周医生"), tab(1))
    }

    // ---------- H37 case collection ----------

    /** H37: joining a campaign picks patients whose cases are uploaded; the joined campaign opens its detail with them. */
    @Test
    fun h37JoinCaseCollection() {
        loginAsDoctor()
        // Adds an open campaign, status 1, that the doctor has not joined (isCanjia 0).
        backend.col("cases").add(JsonObject().apply {
            addProperty("id", "cs9"); addProperty("name", "失眠医案征集"); addProperty("imgUrl", ""); addProperty("status", 1); addProperty("isCanjia", 0)
            addProperty("startTime", "2026-12-01 00:00:00"); addProperty("endTime", "2027-02-01 00:00:00")
        })
        val activity = Robolectric.buildActivity(SolicitationListActivity::class.java).setup().get()
        settle()
        val adapter = activity.recyclerView.adapter as SolicitationAdapter
        val pos = adapter.data.indexOfFirst { it.id == "cs9" }
        // On a campaign not yet joined, the row button opens patient selection for a result.
        activity.recyclerView.tapRow(pos, R.id.itemBtn)
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(GroupSelectActivity::class.java.name, pick.intent.component!!.className)
        assertEquals("上传病例", pick.intent.getStringExtra("title"))
        // The reply the selection screen would send back: two patient ids under PARAM_ID_LIST.
        val picked = Intent().putStringArrayListExtra("PARAM_ID_LIST", arrayListOf("u1", "u2"))
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, picked)
        // Delivering the result starts the upload of one case per picked patient.
        settle()
        activity.onRefresh(activity.rootRefresh) // pulled down (the screen's autoRefresh animates only in a real window)
        settle()
        // Two caseDocs rows now exist for this campaign, one for each picked patient.
        assertEquals(2, backend.col("caseDocs").count { it.asJsonObject.get("caseId").asString == "cs9" })
        // The adapter object is the same one read before; the refresh replaced its data, so the
        // row is looked up again.
        val joined = adapter.data.first { it.id == "cs9" }
        assertEquals(1, joined.isCanjia)

        // On a joined campaign the same button opens the detail screen instead of the picker.
        activity.recyclerView.tapRow(adapter.data.indexOf(joined), R.id.itemBtn)
        val detailIntent = shadowOf(activity).nextStartedActivity
        assertEquals(SolicitationDetailActivity::class.java.name, detailIntent.component!!.className)
        val detail = Robolectric.buildActivity(SolicitationDetailActivity::class.java, detailIntent).setup().get()
        settle()
        val docs = (detail.recyclerView.adapter as SolicitationDetailAdapter).data
        // The detail lists the two uploaded patients in this order.
        assertEquals(listOf("张三", "李四"), docs.map { it.name })
    }

    /** H37 rule: uploading a case of an unknown patient is refused and nothing is stored. */
    @Test
    fun h37UnknownPatientRefused() {
        loginAsDoctor()
        // Uses the generic RequestApi with a relative address, resolved against the Retrofit base
        // address.
        val body = com.draneria.network.HttpManager.getInstance().instanceRetrofit(com.draneria.network.api.RequestApi::class.java)
            .formPost("/cms/doctor/case/add", mapOf("id" to "cs1", "patientId" to "nobody")).blockingFirst().string()
        // The refusal comes back in the reply body as a not-found message, read with string().
        assertTrue(body.contains("数据不存在"))
        // No case row was stored for the unknown patient id.
        assertEquals(0, backend.col("caseDocs").count { it.asJsonObject.get("patientId")?.asString == "nobody" })
    }
}

