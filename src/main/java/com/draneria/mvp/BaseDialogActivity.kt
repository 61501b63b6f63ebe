/*
 * Gives an activity a non-cancelable MaterialDialog loading indicator that is built lazily on
 * first use. loading() updates the message and shows the dialog if it is hidden, and
 * dismissLoading() hides it. onStop calls the overridable dialogStop(), which by default dismisses
 * it.
 */
package com.draneria.mvp

import android.widget.TextView

import androidx.annotation.Px

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView

abstract class BaseDialogActivity : BaseActivity() {

    private var dialogText: TextView? = null
    /**
     * The first call to loading, dismissLoading or dialogMaxWidth builds the dialog, even if that
     * call is a dismiss.
     */
    private val dialog: MaterialDialog by lazy {
        loadingDialog(MaterialDialog(this))
    }

    /**
     * 展示loading框
     */
    fun loading(text: String = "加载中") {
        // The text is set before the showing check, so calling loading again while visible still
        // updates the message.
        dialog.run { dialogText?.text = text }
        when {
            dialog.isShowing -> return
            else -> dialog.show()
        }
    }

    /**
     * 关闭loading框
     */
    fun dismissLoading() {
        when {
            dialog.isShowing -> dialog.dismiss()
            else -> return
        }
    }

    override fun onStop() {
        super.onStop()
        dialogStop()
    }

    open fun dialogStop() {
        dismissLoading()
    }

    private fun loadingDialog(dialog: MaterialDialog): MaterialDialog {
        dialog.run {
            customView(dialogView(), null, false, true, false, true)
            cancelable(false)
            cornerRadius(8f)
            maxWidth(literal = dip2px())
            // The lookup is on the dialog's custom view; if the layout lacks loading_text, text
            // updates are silently skipped.
            dialogText = findViewById(R.id.loading_text)
        }
        return dialog
    }

    open fun dialogView(): Int = R.layout.dialog_loading

    fun dialogMaxWidth(@Px widthPx: Int) {
        dialog.maxWidth(literal = widthPx)
    }

    private fun dip2px(): Int {
        val density = resources.displayMetrics.density
        // Converts a fixed 160dp to pixels, rounded to nearest; density 2.75 gives 440.5, stored
        // as 440.
        return (160f * density + 0.5f).toInt()
    }

    override fun initBindingView() {

    }
}
