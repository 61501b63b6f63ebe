package com.draneria.base.utils

/**
 * PhotoUtil 用的图片引擎，与 common_ui 的是同一个
 */
typealias GlideEngine = com.draneria.common_ui.holder.GlideEngine
