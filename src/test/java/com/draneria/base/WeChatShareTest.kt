/*
 * Opens the business card screen as a logged-in doctor, taps its share button, picks WeChat in the
 * share sheet, and expects the notice the share gives when no WeChat app is installed, as in the
 * Robolectric sandbox.
 */
package com.draneria.base

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.draneria.medical.doctor.AppTestSupport
import com.draneria.medical.doctor.mine.view.activity.CardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WeChatShareTest : AppTestSupport() {

    /**
     * Four rounds of a 250 ms sleep and a main-looper idle, about 1 s, for replies and posted work
     * to land.
     */
    private fun idle() = repeat(4) { Thread.sleep(250); shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Reads only the toast view itself or its direct children, then falls back to the plain toast
     * text.
     */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.let { v ->
        if (v is TextView) v.text.toString() else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) }.filterIsInstance<TextView>().firstOrNull()?.text?.toString() }
    } ?: ShadowToast.getTextOfLatestToast()

    /**
     * The sheet is taken as the latest dialog after the click; its WeChat row is looked up in the
     * sheet, not in the activity.
     */
    private fun shareFrom(activity: CardActivity) {
        activity.findViewById<View>(com.draneria.medical.doctor.mine.R.id.btnShare).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        sheet.findViewById<View>(R.id.llWeChat).performClick()
        idle()
    }

    /** B5: the business card's share sheet hands the card to the WeChat SDK, which finds no WeChat here: the user is told. */
    @Test
    fun b5_shareCardToWeChat() {
        loginAsDoctor()
        val activity = Robolectric.buildActivity(CardActivity::class.java).setup().get()
        // Lets the card screen's own loading settle before the share is started.
        idle()
        shareFrom(activity)
        assertEquals("请先安装微信", toast())
    }
}
