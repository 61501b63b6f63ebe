/*
 * Robolectric tests that put tabbed list screens through a rotation-style re-creation, then check
 * that each restored tab is the right fragment with the right rows. recreated builds a screen,
 * moves its ViewPager2 to a page, re-creates the activity and returns the new instance. page looks
 * up a tab's fragment by its pager tag, and rows reads the adapter data of a list tab. settle lets
 * network replies from the test backend reach the main thread between steps.
 */
package com.draneria.medical.doctor

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draneria.medical.doctor.home.entity.ArticleEntity
import com.draneria.medical.doctor.home.entity.ConsultationEntity
import com.draneria.medical.doctor.home.entity.MeetingListEntity
import com.draneria.medical.doctor.home.view.activity.ArticleMineActivity
import com.draneria.medical.doctor.home.view.activity.AuditPageActivity
import com.draneria.medical.doctor.home.view.activity.ConsultationActivity
import com.draneria.medical.doctor.home.view.activity.MeetingSignInActivity
import com.draneria.medical.doctor.home.view.activity.RecordPageActivity
import com.draneria.medical.doctor.home.view.activity.SzxxInfoActivity
import com.draneria.medical.doctor.home.view.fragment.AuditListFragment
import com.draneria.medical.doctor.home.view.fragment.RecordListFragment
import com.draneria.medical.doctor.home.view.fragment.SzxxInfoItemFragment
import com.draneria.medical.doctor.mine.view.activity.QuickActivity
import com.draneria.medical.doctor.mine.view.fragment.QuickListFragment
import com.draneria.mvp.BaseMVPListFragment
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

/** Paged lists re-created by the system (rotation, restored process) keep each page's kind. */
@RunWith(RobolectricTestRunner::class)
class PagesRecreatedTest : AppTestSupport() {

    /**
     * Four rounds of sleeping and draining the main looper. Background replies need real time to
     * arrive and then a looper pass to run their callbacks, and chained requests need more than
     * one round.
     */
    private fun settle() = repeat(4) { Thread.sleep(200); shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Depth-first list of a view and all its descendants, parent before children. It is used to
     * find the first ViewPager2 or EditText on screen.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: listOf())

    /** [cls] shown on [page], then re-created as after a rotation: the new screen. */
    private fun <T : FragmentActivity> recreated(cls: Class<T>, page: Int = 0, extras: Intent.() -> Unit = {}): T {
        // setup takes the activity through create, start, resume and visible, with the extras
        // applied to its launch intent.
        val controller = Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls).apply(extras)).setup()
        settle()
        // Jumps without animation so the chosen page is created right away. The first ViewPager2
        // in the tree is assumed to be the screen's pager.
        views(controller.get().window.decorView).filterIsInstance<ViewPager2>().first().setCurrentItem(page, false)
        settle()
        // recreate destroys the activity and builds a new instance from saved state; get returns
        // the new one, not the old controller object.
        return controller.recreate().get().also { settle() }
    }

    /**
     * ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which by
     * default is the position. The non-null assertion fails when that page was never created.
     */
    private fun FragmentActivity.page(i: Int): Fragment = supportFragmentManager.findFragmentByTag("f$i")!!

    private fun Fragment.rows() = ((this as BaseMVPListFragment<*, *>).recyclerView.adapter as BaseQuickAdapter<*, *>).data

    /**
     * The meeting spans the whole current day, so it counts as under way whenever the test runs.
     * nanoTime keeps the id unique across calls.
     */
    private fun meetingUnderWay(name: String) = backend.col("meetings").add(JsonObject().apply {
        val day = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
        addProperty("id", "mt" + System.nanoTime()); addProperty("name", name); addProperty("address", "三楼会议室"); addProperty("organizer", "德兰医院")
        addProperty("content", "<p>议程</p>"); addProperty("startTime", "$day 00:00:00"); addProperty("endTime", "$day 23:59:59")
        addProperty("status", 1); addProperty("percent", "0")
    })

    @Test
    fun pagesKeepTheirKindWhenRecreated() {
        loginAsDoctor()
        // the seed holds a waiting order and a finished one
        val waiting = recreated(ConsultationActivity::class.java, 1).page(1).rows().map { it as ConsultationEntity }
        // The restored page 1 must still show only status 1 orders. Rows of another status would
        // mean the page came back with another tab's kind.
        assertTrue(waiting.isNotEmpty() && waiting.all { it.status == 1 })

        meetingUnderWay("重建沙龙")
        val meetings = recreated(MeetingSignInActivity::class.java, 1)
        // Page 1 must not list the meeting under way, so it has not turned into a page that shows
        // it.
        assertFalse(meetings.page(1).rows().any { (it as MeetingListEntity).name == "重建沙龙" })

        val passed = recreated(ArticleMineActivity::class.java).page(0).rows().map { it as ArticleEntity }
        // The first tab of the user's articles restores with only isReview 1 rows.
        assertTrue(passed.isNotEmpty() && passed.all { it.isReview == 1 })

        assertTrue(recreated(AuditPageActivity::class.java).page(0) is AuditListFragment)
        assertTrue(recreated(RecordPageActivity::class.java).page(0) is RecordListFragment)
        assertTrue(recreated(SzxxInfoActivity::class.java) { putExtra("id", "mr1") }.page(0) is SzxxInfoItemFragment)
        assertTrue(recreated(QuickActivity::class.java) { putExtra("selectType", 2) }.page(0) is QuickListFragment)
    }

    /** H32: a search after re-creation filters the page that is shown. */
    @Test
    fun meetingSearchReachesRestoredPage() {
        loginAsDoctor()
        meetingUnderWay("重建后搜索沙龙")
        val meetings = recreated(MeetingSignInActivity::class.java, 2)
        assertTrue(meetings.page(2).rows().any { (it as MeetingListEntity).name == "重建后搜索沙龙" })
        // Types a query that matches nothing and fires the keyboard's search action on the first
        // text field. The restored page 2 must then react and end up empty.
        views(meetings.window.decorView).filterIsInstance<EditText>().first().apply { setText("没有这个会议") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle()
        assertEquals(listOf<Any>(), meetings.page(2).rows())
    }
}
