/*
 * Gives a Fragment the same loading dialog, built eagerly in onCreate and only when a context is
 * available. Every call reaches the dialog through safe calls, so while it is null, loading and
 * dismissLoading do nothing. onStop dismisses it.
 */
package com.draneria.mvp

import android.os.Bundle
import android.widget.TextView

import androidx.annotation.Px
import androidx.fragment.app.Fragment

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView

abstract class BaseDialogFragment : Fragment() {

    private var dialogText: TextView? = null
    private var dialog: MaterialDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let {
            dialog = loadingDialog(MaterialDialog(it))
        }
    }

    /**
     * 展示loading框
     */
    fun loading(text: String = "加载中") {
        // Updating the text before the check lets a repeat call change the message of a visible
        // dialog.
        dialogText?.text = text
        when {
            // A null dialog yields null here, not false, so nothing is shown.
            dialog?.isShowing == false -> dialog?.show()
            else -> return
        }
    }

    /**
     * 关闭loading框
     */
    fun dismissLoading() {
        when {
            // Only an existing, visible dialog is dismissed.
            dialog?.isShowing == true -> dialog?.dismiss()
            else -> return
        }
    }

    override fun onStop() {
        super.onStop()
        dismissLoading()
    }

    private fun loadingDialog(dialog: MaterialDialog): MaterialDialog {
        dialog.run {
            customView(dialogView(), null, false, true, false, true)
            cancelable(false)
            cornerRadius(8f)
            maxWidth(literal = dip2px())
            // If dialogView() lacks loading_text, dialogText stays null and text changes are
            // ignored.
            dialogText = findViewById(R.id.loading_text)
        }
        return dialog
    }

    open fun dialogView() = R.layout.dialog_loading
    fun dialogMaxWidth(@Px widthPx: Int) {
        dialog?.maxWidth(literal = widthPx)
    }

    private fun dip2px(): Int {
        val density = resources.displayMetrics.density
        // Fixed 160dp to pixels: density 3.0 gives 480.5, stored as 480.
        return (160f * density + 0.5f).toInt()
    }
}
