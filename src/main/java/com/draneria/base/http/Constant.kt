/*
 * Holds shared constants: a page size and string keys for the data field, follow-up status and
 * dictionary groups.
 */
package com.draneria.base.http

object Constant {

    const val LIMIT = 10

    //公共
    const val DATA = "data"
    const val SFLX_KEY = "followup_status"

    //分组键

    const val PD_KEY = "pd"//判断
    const val YSZC_KEY = "yszc"//院所转出

    const val YF_KEY = "yf" //月份

    const val JF_KEY = "jf" //季度

    const val FF_KEY = "ff" //方法

    const val MBLX_KEY = "mblx"//目标类型

    const val ZLDW_KEY = "zldw"

    const val DCYLDW_KEY = "dcyldw"

}
