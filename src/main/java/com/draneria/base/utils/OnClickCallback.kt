/*
 * Callback for a click that takes no arguments and returns nothing.
 */
package com.draneria.base.utils

interface OnClickCallback {
    fun onClick()
}
