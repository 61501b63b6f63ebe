/*
 * Extension helpers for building intents, adding a list footer, converting dp to px and filling a
 * share dialog. The JvmName overloads give Java callers plain static forms. Without those names
 * they would clash on the JVM with the matching extension functions.
 */
package com.draneria.base.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draneria.base.R
import com.draneria.utils.ScreenUtils

fun Context.intent(cls: Class<*>, block: Intent.() -> Unit = {}): Intent {
    val intent = Intent(this, cls)
    intent.block()
    return intent
}

@JvmName("intentOf")
fun intent(context: Context, cls: Class<*>, block: Intent.() -> Unit = {}): Intent = context.intent(cls, block)

/**
 * Returns the activity's current intent after changing it in place, so the block alters the intent
 * this activity was started with.
 */
fun Activity.intent(block: Intent.() -> Unit = {}): Intent {
    val intent = this.intent
    intent.block()
    return intent
}

/**
 * The RecyclerView's parent is the inflate root so the footer gets matching layout params. The
 * RecyclerView must be attached to a parent, or the cast fails.
 */
fun BaseQuickAdapter<*, *>.addFooter(context: Context) {
    addFooterView(
        LayoutInflater.from(context).inflate(R.layout.view_footer, recyclerView.parent as ViewGroup, false)
    )
}

fun Float.dp2px(): Int = ScreenUtils.dp2px(this)


/**
 * Inflates the share layout as the dialog's custom view and hands the two rows to the caller,
 * which wires up their clicks.
 */
fun MaterialDialog.shareDialog(view: (llWeChat: LinearLayoutCompat, llWeChatPYQ: LinearLayoutCompat) -> Unit){
    val contentView = LayoutInflater.from(this.context).inflate(R.layout.dialog_share,null,false)
    customView(view = contentView)
    val llWeChat = contentView.findViewById<LinearLayoutCompat>(R.id.llWeChat)
    val llWeChatPYQ = contentView.findViewById<LinearLayoutCompat>(R.id.llWeChatPYQ)
    view.invoke(llWeChat,llWeChatPYQ)
}

@JvmName("dp2pxOf")
fun dp2px(dp: Float): Int = dp.dp2px()

/**
 * Because T is reified, callers can write intent<SomeActivity>() without passing a Class.
 */
inline fun <reified T : Activity> Context.intent(noinline block: Intent.() -> Unit = {}): Intent = intent(T::class.java, block)

@JvmName("intentOfActivity")
inline fun <reified T : Activity> Activity.intent(noinline intentPutExtra: Intent.() -> Unit = {}): Intent = intent(T::class.java, intentPutExtra)
