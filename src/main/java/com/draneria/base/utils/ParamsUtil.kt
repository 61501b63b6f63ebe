/*
 * Top-level helpers for request parameters, list placeholders, display formatting and picked-media
 * paths. finish ends a SmartRefreshLayout refresh or load-more and uses the footer and empty-view
 * inflaters to mark the last page on a BaseQuickAdapter. The trailing wrappers expose the
 * extensions as plain functions, with JvmName keeping their JVM names apart.
 */
package com.draneria.base.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.draneria.base.R
import java.io.File
import java.math.BigDecimal
import java.util.Calendar
import kotlin.math.round

private const val APP_SYSTEM = 1

fun MutableMap<String, Any>.publicParams() {
    // Adds the fixed device value 1 to a request map, overwriting any existing "device" entry.
    this["device"] = APP_SYSTEM
}

@SuppressLint("InflateParams")
fun getEmptyView(context: Context, recyclerView: RecyclerView): View {
    // The parent supplies layout params only, since attachToRoot is false; the cast fails if that
    // parent is not a ViewGroup.
    return LayoutInflater.from(context)
        .inflate(R.layout.global_empty_layout, recyclerView.parent as ViewGroup, false)
}

@SuppressLint("InflateParams")
fun getFooterView(
    context: Context,
    recyclerView: RecyclerView,
    layoutId: Int = R.layout.adapter_footer
): View {
    return LayoutInflater.from(context)
        .inflate(layoutId, recyclerView.parent as ViewGroup, false)
}

fun String?.sex(): String {
    // Any value other than "1", including null, gets the same label as "2".
    return when (this) {
        "1" -> "男"
        "2" -> "女"
        else -> "女"
    }
}

fun String?.age(): String {
    if (this.isNullOrEmpty()) {
        return ""
    }
    val birth = TimeUtils.string2Date(this, "yyyy-MM-dd")
    val curr = Calendar.getInstance()
    // An unparsable or future birthday gives an empty string rather than a negative age.
    if (birth == null || curr.time.before(birth)) {
        return ""
    }
    val currYear = curr[Calendar.YEAR]
    val currMonth = curr[Calendar.MONTH]
    val currDay = curr[Calendar.DAY_OF_MONTH]
    curr.time = birth
    val birthYear = curr[Calendar.YEAR]
    val birthMonth = curr[Calendar.MONTH]
    val birthDay = curr[Calendar.DAY_OF_MONTH]
    var age = currYear - birthYear
    // Subtracts a year when this year's birthday is still ahead: born on month 5 day 20, on month
    // 5 day 19 the difference drops by one.
    if (currMonth <= birthMonth) {
        if (currMonth == birthMonth) {
            if (currDay < birthDay) {
                age--
            }
        } else {
            age--
        }
    }
    return "${age}岁"
}

fun Int.day(unit: Int): String {
    var time = this.toString()
    when (unit) {
        1 -> time += "日"
        2 -> time += "周"
        3 -> time += "月"
    }
    return time
}

fun Int?.f2y(): String {
    if (this == null || this == 0) {
        return "0.00"
    }
    // Divides by 100 without a fixed scale, so 150 gives "1.5" and 100 gives "1", unlike the
    // "0.00" returned for null or zero.
    return BigDecimal.valueOf(this.toLong()).divide(BigDecimal(100)).toString()
}

fun Long?.f2y(): String {
    if (this == null || this == 0L) {
        return "0.00"
    }
    return BigDecimal.valueOf(this).divide(BigDecimal(100)).toString()
}


fun Double?.removeZero(): String? {
    if (this == null) {
        return null
    }
    // Rounds half-up to two decimals, then drops the fraction for whole results: 3.004 gives "3",
    // while 2.5 gives "2.5".
    val newF = BigDecimal(this).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
    if (round(newF) - newF == 0.0) {
        return newF.toLong().toString()
    }
    return newF.toString()
}

/**
 * 获取图片的本地路径
 */
fun LocalMedia.path(): String {
    // From Android Q on, androidQToPath is used when it is non-empty; otherwise realPath is used.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        if (this.androidQToPath.isNullOrEmpty()) {
            this.realPath
        } else {
            this.androidQToPath
        }
    } else {
        this.realPath
    }
}

fun LocalMedia.pathToFile(): File {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        if (this.androidQToPath.isNullOrEmpty()) {
            File(this.realPath)
        } else {
            return File(this.androidQToPath)
        }
    } else {
        File(this.realPath)
    }
}

fun Int.visitTaskType(): String {
    return when (this) {
        1 -> "复诊提醒"
        2 -> "用药提醒"
        3 -> "换药提醒"
        4 -> "随访问卷"
        5 -> "医生留言"
        else -> ""
    }
}



@SuppressLint("SetTextI18n")
fun SmartRefreshLayout.finish(
    list: List<*>,
    adapter: BaseQuickAdapter<*, *>,
    footerLayoutId: Int = R.layout.adapter_footer,
    isAutoEnable: Boolean = true,
    pageSize: Int = 10
) {
    // A page shorter than pageSize counts as the last one. With the default 10, seven items add
    // the end footer and turn load-more off, while ten items remove the footer and allow another
    // load.
    if (list.size < pageSize) {
        adapter.removeAllFooterView()
        adapter.addFooterView(getFooterView(context, adapter.recyclerView, footerLayoutId))
        if (isAutoEnable) {
            setEnableLoadMore(false)
        }
        if (list.isEmpty()) {
            adapter.setEmptyView(getEmptyView(context, adapter.recyclerView))
        }
    } else {
        adapter.removeAllFooterView()
        if (isAutoEnable) {
            setEnableLoadMore(true)
        }
    }
    // Both finish calls run on every path, so whichever of refresh or load-more was active is
    // stopped.
    finishLoadMore()
    finishRefresh()
}

// 调用方也把下面的扩展函数当普通函数用（或反之）
fun finish(refresh: SmartRefreshLayout, list: List<*>, adapter: BaseQuickAdapter<*, *>) = refresh.finish(list, adapter)
/**
 * Without JvmName this would compile to the same getEmptyView(Context, RecyclerView) signature as
 * the top-level function.
 */
@JvmName("getEmptyViewOf")
fun Context.getEmptyView(recyclerView: RecyclerView): View = getEmptyView(this, recyclerView)
fun getEmptyView(recyclerView: RecyclerView): View = getEmptyView(recyclerView.context, recyclerView)
@JvmName("sexOf") fun sex(sex: String?) = sex.sex()
@JvmName("ageOf") fun age(birthday: String?) = birthday.age()
/**
 * A null unit becomes 0, which matches no suffix, so only the number is returned.
 */
@JvmName("dayOf") fun day(num: Int?, unit: Int?) = (num ?: 0).day(unit ?: 0)
@JvmName("f2yOf") fun f2y(fen: Int?) = fen.f2y()
@JvmName("f2yOf") fun f2y(fen: Long?) = fen.f2y()
@JvmName("removeZeroOf") fun removeZero(d: Double?) = d.removeZero()
@JvmName("pathToFileOf") fun pathToFile(media: LocalMedia) = media.pathToFile()
@JvmName("visitTaskTypeOf") fun visitTaskType(type: Int) = type.visitTaskType()
