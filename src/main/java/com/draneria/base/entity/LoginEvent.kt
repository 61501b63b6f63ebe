package com.draneria.base.entity

/**
 * 登录状态事件（EventBus）：1 退出登录，2 被踢下线，3 重新登录，4 开始登录 IM
 */
data class LoginEvent(val type: Int)
