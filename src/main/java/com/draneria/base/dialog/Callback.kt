/*
 * Receives clicks on a span built by spannable, together with that span's zero-based position.
 */
package com.draneria.base.dialog

import android.view.View

interface Callback {
    fun onClick(widget: View, spanIndex: Int)
}
