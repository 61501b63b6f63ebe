package com.draneria.mvp

import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView

import com.gyf.immersionbar.ImmersionBar

abstract class BaseContentViewActivity : SwipeBackActivity() {

    private var _ibBarBack: AppCompatImageButton? = null
    private var _tvBarTitle: AppCompatTextView? = null
    private var _tvBarRight: AppCompatTextView? = null
    private var _ibBarRight: AppCompatImageButton? = null
    private var _errorLayout: FrameLayout? = null
    private var _contentLayout: FrameLayout? = null
    private var _titleLayout: FrameLayout? = null

    val ibBarBack: AppCompatImageButton get() = _ibBarBack!!
    val tvBarTitle: AppCompatTextView get() = _tvBarTitle!!
    val tvBarRight: AppCompatTextView get() = _tvBarRight!!
    val ibBarRight: AppCompatImageButton get() = _ibBarRight!!
    val errorLayout: FrameLayout get() = _errorLayout!!
    val contentLayout: FrameLayout get() = _contentLayout!!
    val titleLayout: FrameLayout get() = _titleLayout!!

    override fun setContentView(view: View?) {
        contentView(baseLayoutView(), view)
    }

    private fun contentView(rootView: View, view: View?) {
        loadTitleView(rootView)
        view?.let { loadContentView(rootView, it) }
        loadNoNetView(rootView)
        super.setContentView(rootView)
    }

    //加载TitleLayout布局
    private fun loadTitleView(rootView: View) {
        _titleLayout = rootView.findViewById(R.id.baseTitleLayout)
                ?: throw RuntimeException("找不到默认ID为 baseTitleLayout 的 FrameLayout")
        val titleView = titleLayoutView()
        if (titleView == null) {
            titleLayout.visibility = View.GONE
        } else {
            titleLayout.removeAllViews()
            titleLayout.addView(titleView)
            if (isStatusPadding()) setStatusBarPadding(titleView)

            _ibBarBack = titleView.findViewById(R.id.ibBarBack)
            ibBarBack.setImageResource(titleLeftIcon())
            _tvBarTitle = titleView.findViewById(R.id.tvBarTitle)
            _tvBarRight = titleView.findViewById(R.id.tvBarRight)
            _ibBarRight = titleView.findViewById(R.id.ibBarRight)
            getISettingActivity().setTitleLayoutView(
                this,
                ibBarBack,
                tvBarTitle,
                tvBarRight,
                ibBarRight
            )
            getISettingActivity().setCustomTitleLayoutView(this, titleView)
        }
    }

    //加载ContentLayout布局
    private fun loadContentView(rootView: View, childView: View) {
        _contentLayout = rootView.findViewById(R.id.baseContentLayout) ?: throw RuntimeException("找不到默认ID为 baseContentLayout 的 FrameLayout")
        contentLayout.removeAllViews()
        contentLayout.addView(childView)
    }

    //加载NoNetLayout布局
    private fun loadNoNetView(rootView: View) {
        _errorLayout = rootView.findViewById(R.id.baseNoNetLayout) ?: throw RuntimeException("找不到默认ID为 baseNoNetLayout 的 FrameLayout")
        val noNetView = noNetLayoutView()
        if (noNetView == null) {
            errorLayout.visibility = View.GONE
        } else {
            errorLayout.removeAllViews()
            errorLayout.addView(noNetView)
            noNetView.findViewById<View>(noNetClickId())?.setOnClickListener { reload() }
        }
    }

    /**
     * 让标题栏适配状态栏高度
     */
    private fun setStatusBarPadding(linearBar: View) {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.titleBar(linearBar)
        immersionBar.init()
        immersionBar.init()

    }

    /**
     * baseLayoutView 主页面布局实现，重写它使你的Activity布局不再继承主页面布局
     */
    open fun baseLayoutView(): View = getISettingActivity().baseLayoutId(layoutInflater).root

    /**
     * 是否让status进行Padding填充，填充后会自适应状态栏高度，所有view不会压入状态栏
     */
    open fun isStatusPadding(): Boolean = getISettingActivity().isStatusPadding()

    /**
     * titleLayoutView 标题栏布局实现，重写它使你的Activity布局不再继承主页面布局的标题栏
     */
    open fun titleLayoutView(): View? = getISettingActivity().customTitleLayout(layoutInflater)?.root

    open fun noNetLayoutView(): View? = getISettingActivity().noNetLayoutId(layoutInflater)?.root

    /**
     * 点击触发重试的obj
     */
    open fun noNetClickId(): Int = getISettingActivity().noNetClickId()

    open fun titleLeftIcon(): Int = getISettingActivity().titleLeftIcon()

    //设置标题栏的标题
    fun setTitleName(title: String) {
        tvBarTitle.text = title
    }

    var titleName: String
        @JvmName("titleNameText") get() = tvBarTitle.text.toString()
        @JvmName("titleNameSet") set(value) = setTitleName(value)

    fun setErrorLayout(visibility: Int){
        when(visibility){
            View.GONE -> hideErrorLayout()
            View.VISIBLE -> showErrorLayout()
            else -> errorLayout.visibility = visibility
        }
    }

    fun showErrorLayout(){
        errorLayout.visibility = View.VISIBLE
        contentLayout.visibility = View.GONE
    }

    fun hideErrorLayout(){
        errorLayout.visibility = View.GONE
        contentLayout.visibility = View.VISIBLE
    }

    fun setContentLayout(visibility: Int){
        contentLayout.visibility = visibility
    }

    fun showContentLayout(){
        contentLayout.visibility = View.VISIBLE
        errorLayout.visibility = View.GONE
    }

    fun hideContentLayout(){
        contentLayout.visibility = View.GONE
        errorLayout.visibility = View.VISIBLE
    }


    open fun reload() {
    }

}
