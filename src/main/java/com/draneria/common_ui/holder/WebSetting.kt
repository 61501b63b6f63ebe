/*
 * Declares an empty singleton object with no members or state.
 */
package com.draneria.common_ui.holder

object WebSetting
