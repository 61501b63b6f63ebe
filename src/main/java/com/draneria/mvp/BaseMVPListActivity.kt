/*
 * Builds a pull-to-refresh list screen: a default layout from ActivityBaseListBinding is returned
 * as the content view, and initView then looks up its SmartRefreshLayout and RecyclerView by id.
 * initView also sets a fade-in item animator, a header and footer from getISettingActivity(), and
 * this activity as the refresh/load-more listener. Subclasses, being abstract, supply onRefresh
 * and onLoadMore. afterNetwork closes both indicators as successful, while onFailed may toast the
 * message and closes them as failed. recyclerView and rootRefresh must not be read before initView
 * has assigned them.
 */
package com.draneria.mvp

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.draneria.mvp.base.IBasePresenter
import com.draneria.mvp.databinding.ActivityBaseListBinding
import jp.wasabeef.recyclerview.animators.FadeInAnimator
import me.jessyan.autosize.AutoSize

abstract class BaseMVPListActivity<P : IBasePresenter, VB : ViewBinding> :
    BaseMVPActivity<P, VB>(),
    OnRefreshLoadMoreListener {
    // 默认列表布局
    private val defaultListBinding: ActivityBaseListBinding by lazy {
        // Calls the binding's static inflate(LayoutInflater) through reflection. It runs only on
        // the first read, so when initListLayout is overridden the default layout is never
        // inflated.
        ActivityBaseListBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java
        ).invoke(
            null,
            layoutInflater
        ) as ActivityBaseListBinding
    }

    private var _recyclerView: RecyclerView? = null
    /**
     * The !! throws NullPointerException until initView runs, and also when the active layout has
     * no view with id rootRecycler.
     */
    val recyclerView: RecyclerView
        get() = _recyclerView!!

    private var _rootRefresh: SmartRefreshLayout? = null
    val rootRefresh: SmartRefreshLayout
        get() = _rootRefresh!!

    /**
     * @return View
     * 如果要用自己的 layout 进行覆盖
     */
    override fun initLayoutView(): View = initListLayout()

    override fun initView(savedInstanceState: Bundle?) {
        // These ids must exist in whatever view initListLayout returned, including an overriding
        // layout, or the getters below throw.
        _rootRefresh = findViewById(R.id.rootRefresh)
        _recyclerView = findViewById(R.id.rootRecycler)

        // 默认动画
        recyclerView.itemAnimator = FadeInAnimator()
        // 刷新 与 加载更多
        rootRefresh(rootRefresh)
        // 默认的刷新加载更多
        rootRefresh.setOnRefreshLoadMoreListener(this)
    }

    /**
     * Called once from initView. Override it to configure the refresh layout in some other way,
     * for example to skip the header or footer.
     */
    open fun rootRefresh(rootRefresh: SmartRefreshLayout) {
        rootRefresh.setRefreshHeader(setRefreshHeader(this))
        rootRefresh.setRefreshFooter(setRefreshFooter(this))
    }

    /**
     * @param context Context
     * @return RefreshHeader
     * 自定义刷新header
     */
    open fun setRefreshHeader(context: Context): RefreshHeader = getISettingActivity().setRefreshHeader(context)

    /**
     * @param context Context
     * @return RefreshFooter
     * 自定义刷新footer
     */
    open fun setRefreshFooter(context: Context): RefreshFooter = getISettingActivity().setRefreshFooter(context)


    // 初始化默认 reView View
    open fun initListLayout(): View = defaultListBinding.root

    /**
     * Closes both load-more and refresh together, so it covers whichever gesture started the
     * request.
     */
    override fun afterNetwork() {
        super.afterNetwork()

        // 刷新完毕
        rootRefresh.finishLoadMore(true)
        rootRefresh.finishRefresh(true)
    }

    /**
     * The toast is shown only when the setting's isErrorToast() is true. A null or empty message
     * shows and logs nothing, but both indicators are still closed as failed.
     */
    override fun onFailed(errorMsg: String?) {
        super.onFailed(errorMsg)

        // error is toast?
        if (getISettingActivity().isErrorToast()) {
            // toast
            try {
                // Looked up by reflection so the utility library is optional. If the class is
                // missing or either invoke throws, the catch block shows a plain Toast instead.
                val c = Class.forName("com.blankj.utilcode.util.ToastUtils")
                if (!errorMsg.isNullOrEmpty()) {
                    // Messages of 12 characters or fewer get a short toast: "Timeout" (7) is
                    // short, while "Network unreachable" (19) is long.
                    if (errorMsg.length <= 12) {
                        c.getMethod("showShort", CharSequence::class.java).invoke(null, errorMsg)
                    } else {
                        c.getMethod("showLong", CharSequence::class.java).invoke(null, errorMsg)
                    }
                    Log.e("NetworkLogError", errorMsg)
                }
            } catch (e: Exception) {
                if (!errorMsg.isNullOrEmpty()) {
                    if (errorMsg.length <= 12) {
                        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this, errorMsg, Toast.LENGTH_LONG).show()
                    }
                    Log.e("NetworkLogError", errorMsg)
                }
            }
        }

        // 刷新完毕
        rootRefresh.finishLoadMore(false)
        rootRefresh.finishRefresh(false)
    }

    /**
     * Density adaptation is applied again on every resume, not only once at creation.
     */
    override fun onResume() {
        super.onResume()
        AutoSize.autoConvertDensityOfGlobal(this)
    }
}
