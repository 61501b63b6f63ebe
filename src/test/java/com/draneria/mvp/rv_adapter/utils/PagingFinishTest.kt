/*
 * Robolectric test of the RecyclerView.finish paging extension, feeding one adapter a full first
 * page and then a short second page. A JDK dynamic proxy stands in for the RefreshLayout and logs
 * every call made on it into calls, so the assertions check that log alongside the adapter's data
 * and footer count.
 */
package com.draneria.mvp.rv_adapter.utils

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/**
 * 分页：第一页替换、之后追加；不足一页关闭加载更多并加底部布局；每次都结束刷新与加载
 */
@RunWith(RobolectricTestRunner::class)
class PagingFinishTest {

    /**
     * Each entry is the method name plus its arguments in parentheses, e.g.
     * "setEnableLoadMore(true)" or "finishRefresh()".
     */
    private val calls = mutableListOf<String>()

    // 记录调用的 RefreshLayout
    private val refresh = Proxy.newProxyInstance(
        RefreshLayout::class.java.classLoader, arrayOf(RefreshLayout::class.java)
    ) { proxy, method, args ->
        calls.add(method.name + (args?.joinToString(",", "(", ")") ?: "()"))
        // Methods returning RefreshLayout get the proxy back, so chained calls keep being
        // recorded. Every other method returns null.
        if (method.returnType == RefreshLayout::class.java) proxy else null
    } as RefreshLayout

    @Test
    fun firstPageReplacesFullPageKeepsLoadingShortPageEnds() {
        val recyclerView = RecyclerView(RuntimeEnvironment.getApplication()).linear()
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            override fun convert(holder: BaseViewHolder, item: String) {}
        }
        // The "old" row makes replacement visible: after page 1 the size is 10, not 11.
        adapter.setList(listOf("old"))
        recyclerView.adapter = adapter

        // Page 1 with exactly 10 of a page size of 10, so it counts as full: loading more stays on
        // and no footer is added.
        recyclerView.finish((1..10).map { "p1-$it" }, refresh, 1, 10, false, android.R.layout.simple_list_item_1)
        assertEquals(10, adapter.data.size)
        assertEquals("p1-1", adapter.data[0])
        assertEquals(0, adapter.footerLayoutCount)
        assertTrue("setEnableLoadMore(true)" in calls)
        assertTrue("finishRefresh()" in calls && "finishLoadMore()" in calls)

        // Clears the log so the checks below see only page 2's calls.
        calls.clear()
        // Page 2 brings 2 rows, fewer than 10. They are appended (10 + 2 = 12), one footer is
        // added and loading more is switched off.
        recyclerView.finish(listOf("p2-1", "p2-2"), refresh, 2, 10, false, android.R.layout.simple_list_item_1)
        assertEquals(12, adapter.data.size)
        assertEquals(1, adapter.footerLayoutCount)
        assertTrue("setEnableLoadMore(false)" in calls)
        assertTrue("finishLoadMore()" in calls)
    }
}
