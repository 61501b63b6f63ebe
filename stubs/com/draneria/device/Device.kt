// Stand-in for the phone: runs the app under Robolectric from its launcher activity and takes one action a line on standard input.
package com.draneria.device

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.content.ContextWrapper
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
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
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.time.Duration

/**
 * Actions: `tap <id>`, `type <id> <text>`, `draw <id>`, `back`, `grant <permission> …`, `wait <ms>`, `show`, `png <file>`, `quit`.
 * An id is a resource id name of the app (`btnLogin`) or of Android (`android:button1`), or else a shown text;
 * `<id>#<n>` names the n-th shown view with that id or text (1 = the first), in the topmost shown window (popups included).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Device {

    private val stack = ArrayList<ActivityController<out Activity>>()
    private val app get() = RuntimeEnvironment.getApplication()
    private val top get() = stack.last().get()

    @Test
    fun run() {
        Robolectric.setupContentProvider(Gallery::class.java, "media")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        start(launch)
        show()
        val input = System.`in`.bufferedReader()
        while (stack.isNotEmpty()) {
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            val (action, rest) = line.split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            val toasts = shadowOf(app).shownToasts.size
            try {
                when (action) {
                    "tap" -> find(rest).let { v -> generateSequence(v) { it.parent as? View }.firstOrNull { it.isClickable } ?: v }
                        .let { if (it.isEnabled) it.performClick() else println("not enabled: $rest") }
                    // focused before and left after, as a finger moving on would: a wheel takes the typed entry
                    "type" -> rest.split(" ", limit = 2).let { (find(it[0]) as EditText).apply { requestFocus(); setText(it.getOrElse(1) { "" }); clearFocus() } }
                    "draw" -> draw(find(rest))
                    "back" -> window().takeIf { it !== top.window.decorView }?.let { w ->
                        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { w.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
                    } ?: top.onBackPressed()
                    "grant" -> grant(rest.split(" ").map { if ('.' in it) it else "android.permission.$it" })
                    // the time passes for the main thread's clock and for the network and background timers alike
                    "wait" -> repeat(((rest.toLong() + 49) / 50).toInt()) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
                    "png" -> png(File(rest))
                    "quit" -> return
                    "show" -> Unit
                    else -> println("? tap <id> | type <id> <text> | draw <id> | back | grant <permission> … | wait <ms> | show | png <file> | quit")
                }
            } catch (e: Exception) {
                println("! ${e.javaClass.simpleName}: ${e.message}")
            }
            settle()
            shadowOf(app).shownToasts.drop(toasts).forEach { t ->
                println("toast: ${t.view?.let { v -> views(v).filterIsInstance<TextView>().firstOrNull()?.text } ?: ShadowToast.getTextOfLatestToast()}")
            }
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
                    // only a screen that was started for a result hands one back
                    runCatching { shadowOf(below.get()).receiveResult(done.get().intent, result.resultCode, result.resultIntent) }
                    below.restart().resume()
                }
            }
        }
    }

    /** The topmost shown window of the top activity: its own, or a dialog's or popup's over it. */
    private fun window(): View = WindowManagerGlobal.getInstance().windowViews.lastOrNull { root ->
        root.isShown && generateSequence(root.context) { (it as? ContextWrapper)?.baseContext }.any { it === top }
    } ?: top.window.decorView

    /** A finger's stroke across the view: down, moves, up. */
    private fun draw(view: View) {
        val start = SystemClock.uptimeMillis()
        for (i in 0..10) {
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val event = MotionEvent.obtain(start, start + 20L * i, action, view.width * (0.1f + 0.08f * i), view.height * (0.3f + 0.4f * (i % 2)), 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    private var answered: Any? = null

    /** Grants the permissions and answers the request on screen, if any, as "allow" would. */
    private fun grant(permissions: List<String>) {
        shadowOf(app).grantPermissions(*permissions.toTypedArray())
        val request = shadowOf(top).lastRequestedPermission?.takeIf { it !== answered } ?: return
        answered = request
        val asked = request.requestedPermissions
        top.onRequestPermissionsResult(request.requestCode, asked, IntArray(asked.size) { top.checkSelfPermission(asked[it]) })
    }

    private fun find(name: String): View {
        val (key, n) = Regex("(.+)#(\\d+)").matchEntire(name)?.destructured?.let { (k, i) -> k to i.toInt() } ?: (name to 1)
        val (pkg, id) = if (key.startsWith("android:")) "android" to key.substring(8) else app.packageName to key
        val res = app.resources.getIdentifier(id, "id", pkg).takeIf { it != 0 } ?: app.resources.getIdentifier(id, "id", "android")
        return views(window())
            .filter { it.isShown && if (res != 0) it.id == res else (it as? TextView)?.text?.toString() == key }
            .getOrNull(n - 1) ?: error("no view $name on screen")
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun show() {
        val window = window()
        val over = window.takeIf { it !== top.window.decorView }?.let { w ->
            ShadowDialog.getShownDialogs().lastOrNull { it.window?.decorView === w }?.javaClass?.simpleName ?: "popup"
        }
        println("== ${top.javaClass.name}${over?.let { " / $it" } ?: ""}")
        views(window).filterIsInstance<TextView>().filter { it.isShown && (it.text.isNotEmpty() || it is EditText) }.forEach { view ->
            val name = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            println("  ${name?.let { "[$it] " } ?: ""}${view.text}")
        }
    }

    private fun png(file: File) {
        val root = top.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.absolutePath}")
    }
}

/** The phone's gallery (Android's media provider): one picture, the server stand-in's sample, with the columns a picker reads. */
class Gallery : ContentProvider() {
    private val file by lazy {
        File(context!!.getExternalFilesDir("DCIM"), "sample.png").apply { writeBytes(URL(System.getProperty("server.url") + "/files/sample.png").readBytes()) }
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) = rows(projection, 0)

    /** A page of the gallery: the picker asks with `limit N offset M`. */
    override fun query(uri: Uri, projection: Array<String>?, args: Bundle?, signal: CancellationSignal?) =
        rows(projection, args?.getString(ContentResolver.QUERY_ARG_SQL_LIMIT)?.substringAfter("offset ", "0")?.trim()?.toInt() ?: 0)

    private fun rows(projection: Array<String>?, offset: Int) =
        (projection ?: arrayOf("_id", "_data")).let { columns ->
            val row = mapOf("_id" to 1L, "_data" to file.path, "mime_type" to "image/png", "media_type" to 1, "width" to 8, "height" to 8,
                "_size" to file.length(), "duration" to 0L, "bucket_id" to 1L, "bucket_display_name" to "DCIM", "_display_name" to file.name,
                "date_added" to file.lastModified() / 1000, "orientation" to 0)
            MatrixCursor(columns).apply { if (offset == 0) addRow(columns.map { row[it] }) }
        }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    override fun getType(uri: Uri) = "image/png"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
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
