// Stand-in for the phone: runs the app under Robolectric from its launcher activity and takes one action a line on standard input.
package com.draneria.device

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.draneria.backend.Backend
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Actions: `tap <id>`, `type <id> <text>`, `back`, `wait <ms>`, `show`, `png <file>`, `quit`.
 * An id is a resource id name of the app (`btnLogin`) or of Android (`android:button1`).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Device {

    private val stack = ArrayList<ActivityController<out Activity>>()
    private val app get() = RuntimeEnvironment.getApplication()
    private val top get() = stack.last().get()

    @Test
    fun run() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        start(launch)
        show()
        val input = System.`in`.bufferedReader()
        while (stack.isNotEmpty()) {
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            val (action, rest) = line.split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            try {
                when (action) {
                    "tap" -> find(rest).performClick()
                    "type" -> rest.split(" ", limit = 2).let { (find(it[0]) as EditText).setText(it.getOrElse(1) { "" }) }
                    "back" -> dialog()?.dismiss() ?: top.onBackPressed()
                    "wait" -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(rest.toLong()))
                    "png" -> png(File(rest))
                    "quit" -> return
                    "show" -> Unit
                    else -> println("? tap <id> | type <id> <text> | back | wait <ms> | show | png <file> | quit")
                }
            } catch (e: Exception) {
                println("! ${e.javaClass.simpleName}: ${e.message}")
            }
            settle()
            if (stack.isNotEmpty()) show()
        }
    }

    private fun start(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        stack.lastOrNull()?.pause()?.stop()
        stack.add(Robolectric.buildActivity(cls, intent).setup())
    }

    /** Lets the main thread and the network run, then follows started and finished activities. */
    private fun settle() {
        repeat(20) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            val started = stack.asReversed().firstNotNullOfOrNull { shadowOf(it.get()).nextStartedActivity }
                ?: shadowOf(app).nextStartedActivity
            if (started != null && started.component != null) start(started)
            while (stack.isNotEmpty() && top.isFinishing) {
                val done = stack.removeAt(stack.size - 1)
                val result = shadowOf(done.get())
                done.pause().stop().destroy()
                stack.lastOrNull()?.let { below ->
                    shadowOf(below.get()).peekNextStartedActivityForResult()?.let {
                        shadowOf(below.get()).receiveResult(it.intent, result.resultCode, result.resultIntent)
                    }
                    below.restart().resume()
                }
            }
        }
    }

    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun roots(): List<View> = listOfNotNull(dialog()?.window?.decorView, top.window.decorView)

    private fun find(name: String): View {
        val (pkg, id) = if (name.startsWith("android:")) "android" to name.substring(8) else app.packageName to name
        val res = app.resources.getIdentifier(id, "id", pkg)
        return roots().firstNotNullOfOrNull { it.findViewById<View>(res)?.takeIf { v -> v.isShown } }
            ?: error("no view $name on screen")
    }

    private fun show() {
        println("== ${top.javaClass.name}")
        roots().forEach { texts(it) }
    }

    private fun texts(view: View) {
        if (!view.isShown) return
        if (view is TextView && (view.text.isNotEmpty() || view is EditText)) {
            val name = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            println("  ${name?.let { "[$it] " } ?: ""}${view.text}")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i))
    }

    private fun png(file: File) {
        val root = top.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.absolutePath}")
    }
}

/** Starts the server stand-in, points the app at it, and runs the app. */
fun main() {
    val backend = Backend(port = 0).start()
    System.setProperty("server.url", backend.url)
    val result = JUnitCore.runClasses(Device::class.java)
    result.failures.forEach { println(it.trace) }
    backend.stop()
    System.exit(0)
}
